package app.wallet2;

import kotlinx.serialization.KSerializer;

public final class OtpInitResponseCompanion {

  /**
   * Returns the serializer for {@link OtpInitResponse}.
   */
  public final KSerializer serializer()
  {
    // Returns the same shared instance on every call.
    return OtpInitResponseSerializer.INSTANCE;
  }
}
