/*
 * Resumption object for AuthService.fetchCall; each resume stores the incoming value in result and
 * calls fetchCall again, passing itself.
 */
package app.wallet2;

public final class FetchCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int label;

  public final AuthService service;

  public AuthService delegate;

  public FetchCallContinuation(AuthService service, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.service = service;

  }

  @Override
  public final Object invokeSuspend(Object value)
  {
    this.result = value;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
    // its low bits survive.
    this.label |= Integer.MIN_VALUE;
    Object callResult = this.service.fetchCall(
          null,
          this
      );
    if (callResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return callResult;
    }
    return util.ResultBoxing.boxResult(callResult);
  }
}
