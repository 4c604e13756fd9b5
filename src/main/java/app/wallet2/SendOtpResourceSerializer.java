package app.wallet2;

import K5.o0_2;
import kotlinx.serialization.UnknownFieldException;

public final class SendOtpResourceSerializer implements K5.E_2 {

  public static final SendOtpResourceSerializer INSTANCE = new SendOtpResourceSerializer();
  private static final I5.g_2 descriptor;

  @Override
  public final G5.a_2[] a()
  {
    return K5.b0_2.b;
  }

  @Override
  public final Object b(J5.b_2 decoder)
  {
    // bit 0 is set once otpTypeApiPath has been read
    int index = 0;
    boolean initialized = true;
    I5.g_2 descriptor = SendOtpResourceSerializer.descriptor;
    J5.a_2 input = decoder.u(descriptor);
    String otpTypeApiPath = null;
    do
    {
      // Element indices are read until -1 ends the object. Only index 0 exists, so any other index
      // throws UnknownFieldException.
      int element = input.A(descriptor);
      switch (element) {
        case -1:
          initialized = false;
          break;
        case 0:
          otpTypeApiPath = input.r(descriptor, 0);
          index |= 1;
          break;
        default:
          throw new UnknownFieldException(element);
      }
    } while (initialized);
    input.B(descriptor);
    // If otpTypeApiPath never appeared, bit 0 stays clear and the SendOtpResource constructor
    // rejects it.
    return new SendOtpResource(index, otpTypeApiPath);
  }

  @Override
  public final G5.a_2[] c()
  {
    return new G5.a_2[] { o0_2.a };
  }

  @Override
  public final I5.g_2 d()
  {
    return descriptor;
  }

  @Override
  public final void e(Y5.d_2 encoder, Object value)
  {
    SendOtpResource value1 = (SendOtpResource) value;
    I5.g_2 descriptor = SendOtpResourceSerializer.descriptor;
    Y5.d_2 output = encoder.g(descriptor);
    output.V(descriptor, 0, value1.otpTypeApiPath);
    output.Z(descriptor);
  }

  static
  {
    // INSTANCE is declared above this block, so it is already set when passed here.
    K5.d0_2 serialDescriptor = new K5.d0_2(
          "io.privy.auth.SendOtpResource",
          INSTANCE,
          1
      );
    serialDescriptor.m("otpTypeApiPath", false);
    // The route placeholder matches the element name registered above.
    serialDescriptor.n(new ApiRoute("{otpTypeApiPath}/init"));
    descriptor = serialDescriptor;
  }
}
