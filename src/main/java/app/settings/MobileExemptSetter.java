package app.settings;

import N.d0_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * This writes the fixed string "mobile-exempt" into the captured state each time it runs. Running
 * it again leaves the same value.
 */
public final class MobileExemptSetter extends V1.i_2 implements c2.e_2 {
  public final d0_2 $mobileExempt;

  public MobileExemptSetter(d0_2 state, Continuation completion) {
    super(2, completion);
    this.$mobileExempt = state;
  }

  @Override
  public final Object j(Object scopeArg, Object completionArg) {
    CoroutineScope $this$invoke = (CoroutineScope) scopeArg;
    MobileExemptSetter $completion = (MobileExemptSetter) m((Continuation) completionArg, $this$invoke);
    Unit unit = Unit.INSTANCE;
    // The body in o runs right away with unit once the copy is built.
    $completion.o(unit);
    return unit;
  }

  @Override
  public final Continuation m(Continuation completion, Object value) {
    // Builds a fresh instance that shares the same state holder, so copies all write to one d0_2.
    return new MobileExemptSetter(this.$mobileExempt, completion);
  }

  @Override
  public final Object o(Object result) {
    ResultKt.throwOnFailure(result);
    this.$mobileExempt.setValue("mobile-exempt");
    return Unit.INSTANCE;
  }
}
