package app.wallet2;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request resource for sending an OTP.
 *
 * @property otpTypeApiPath the path segment of the OTP endpoint.
 */
public final class SendOtpResource {
  public final String otpTypeApiPath;

  public SendOtpResource(String otpTypeApiPath)
  {
    super();
    this.otpTypeApiPath = otpTypeApiPath;
  }

  /**
   * Constructor used by the deserializer; {@code seen} flags which fields were read.
   */
  public SendOtpResource(int seen, String otpTypeApiPath)
  {
    super();
    if ((seen & 0x1) == 0) {
      PluginExceptionsKt.throwMissingFieldException(
            seen, 1, SendOtpResourceSerializer.INSTANCE.getDescriptor()
        );
      // Reached only if the call above returns. throw null raises NullPointerException, so the
      // final field is never left unassigned.
      throw null;

    }
    else {
      this.otpTypeApiPath = otpTypeApiPath;

    }
  }
}
