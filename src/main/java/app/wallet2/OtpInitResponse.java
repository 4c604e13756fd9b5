package app.wallet2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Response to an OTP init request.
 *
 * @property success Indicates whether sending the OTP was successful.
 */
@Serializable
public final class OtpInitResponse {

  public static final OtpInitResponseCompanion Companion = new OtpInitResponseCompanion();

  public final boolean success;

  /**
   * Constructor used by the deserializer; {@code seen} flags which fields were read.
   */
  public OtpInitResponse(int seen, boolean success)
  {
    super();
    if ((seen & 0x1) == 0) {
      PluginExceptionsKt.throwMissingFieldException(
            seen, 1, OtpInitResponseSerializer.INSTANCE.getDescriptor()
        );
      // Reached only if the call above returns. throw null raises NullPointerException, so success
      // is never left unassigned.
      throw null;

    }
    else {
      this.success = success;

    }
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other instanceof OtpInitResponse == false)
      return false;
    if (success == ((OtpInitResponse) other).success == false)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    return Boolean.hashCode(success);
  }

  @Override
  public final String toString()
  {
    return "OtpInitResponse(success=" + success + ")";
  }
}
