package app.wallet2;

public final class OtpInitResponseCompanion {

  /**
   * Returns the serializer for {@link OtpInitResponse}.
   */
  public final G5.a_2 serializer()
  {
    // Returns the same shared instance on every call.
    return OtpInitResponseSerializer.INSTANCE;
  }
}
