package app.wallet2;

import kotlinx.serialization.UnknownFieldException;

public final class OtpInitResponseSerializer implements K5.E_2 {

  public static final OtpInitResponseSerializer INSTANCE = new OtpInitResponseSerializer();
  private static final I5.g_2 descriptor;

  @Override
  public final G5.a_2[] a()
  {
    return K5.b0_2.b;
  }

  @Override
  public final Object b(J5.b_2 decoder)
  {
    // bit 0 is set once success has been read
    int index = 0;
    boolean initialized = true;
    I5.g_2 descriptor = OtpInitResponseSerializer.descriptor;
    J5.a_2 input = decoder.u(descriptor);
    // The false default is never returned as data. If success is absent, bit 0 stays clear and the
    // constructor rejects it.
    boolean success = false;
    do
    {
      int element = input.A(descriptor);
      switch (element) {
        case -1:
          initialized = false;
          break;
        case 0:
          success = input.y(descriptor, 0);
          index |= 1;
          break;
        default:
          throw new UnknownFieldException(element);
      }
    } while (initialized);
    input.B(descriptor);
    return new OtpInitResponse(index, success);
  }

  @Override
  public final G5.a_2[] c()
  {
    return new G5.a_2[] { K5.g_2.a };
  }

  @Override
  public final I5.g_2 d()
  {
    return descriptor;
  }

  @Override
  public final void e(Y5.d_2 encoder, Object value)
  {
    OtpInitResponse value1 = (OtpInitResponse) value;
    I5.g_2 descriptor = OtpInitResponseSerializer.descriptor;
    Y5.d_2 output = encoder.g(descriptor);
    // Index 0 is passed before the value, matching element 0 read in b.
    output.H(descriptor, 0);
    output.D(value1.success);
    output.Z(descriptor);
  }

  static
  {
    K5.d0_2 serialDescriptor = new K5.d0_2(
          "io.privy.auth.OtpInitResponse",
          INSTANCE,
          1
      );
    // There is one element and, unlike SendOtpResource, no route annotation.
    serialDescriptor.m("success", false);
    descriptor = serialDescriptor;
  }
}
