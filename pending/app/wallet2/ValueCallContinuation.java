package app.wallet2;

public final class ValueCallContinuation extends X4.c_2 {
  public Object savedValue;

  public Object result;

  public int label;

  public final AuthService service;

  public ValueCallContinuation(AuthService service, X4.c_2 value)
  {
    super(value);
    this.service = service;

  }

  @Override
  public final Object n(Object value)
  {
    this.result = value;
    // Sets only the sign bit of label and keeps its low bits. A COROUTINE_SUSPENDED result passes
    // through, and anything else is wrapped.
    this.label |= Integer.MIN_VALUE;
    Object coroutine_SUSPENDED = this.service.valueCall(
          null,
          this
      );
    if (coroutine_SUSPENDED == W4.a_2.COROUTINE_SUSPENDED) {
      return coroutine_SUSPENDED;
    }
    Object wrapped = new R4.i_2(coroutine_SUSPENDED);
    return wrapped;
  }
}
