/*
 * Resumption object for AuthService.collectCall: it keeps the resumed value and a label, and
 * re-enters collectCall with itself as the continuation.
 */
package app.wallet2;

import kotlin.jvm.functions.Function2;

public final class CollectCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int label;

  public final AuthService service;

  public Function2<Object, Object, Object> collector;

  public CollectCallContinuation(AuthService service, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.service = service;

  }

  @Override
  public final Object invokeSuspend(Object value)
  {
    this.result = value;
    // Sets the top bit of label while leaving the lower bits as they are, before re-entering the
    // call.
    this.label |= Integer.MIN_VALUE;
    Object callResult = this.service.collectCall(
          null,
          this
      );
    if (callResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return callResult;
    }
    return util.ResultBoxing.boxResult(callResult);
  }
}
