package app.settings;

import N.d0_2;

import P1.y_2;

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
    y_2 unit = y_2.a;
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
    P1.a_2.e(result);
    this.$mobileExempt.setValue("mobile-exempt");
    return y_2.a;
  }
}
