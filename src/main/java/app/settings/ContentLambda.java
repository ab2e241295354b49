package app.settings;

import app.repository.Accounts;
import app.repository.Registration;

import kotlin.Unit;

/**
 * The variant picks which constructor's types the Object fields hold. Variant 0 holds a Registration
 * owner and a c2.a_2 action; variant 1 holds a SignInForm owner and a SignInModifier action. The casts in j
 * must match.
 */
public final class ContentLambda implements c2.e_2 {
  public final int variant;
  public final Object $action;
  public final Object $owner;
  public final Accounts $state;
  public final c2.a_2 $onDone;
  public final int $$changed1;

  public ContentLambda(Registration stateHolder, Accounts state, c2.a_2 onDone, c2.a_2 action, int $captured) {
    this.variant = 0;
    this.$owner = stateHolder;
    this.$state = state;
    this.$onDone = onDone;
    this.$action = action;
    this.$$changed1 = $captured;
  }

  public ContentLambda(SignInForm stateHolder, SignInModifier modifier, Accounts state, c2.a_2 onDone, int $captured) {
    this.variant = 1;
    this.$owner = stateHolder;
    this.$action = modifier;
    this.$state = state;
    this.$onDone = onDone;
    this.$$changed1 = $captured;
  }

  @Override
  public final Object j(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0: {
        N.p_2 $composer = (N.p_2) composerArg;
        // Bit 0 is always set on the forwarded changed flags. The other bits pass through as
        // captured.
        RegistrationScreen.show((Registration) $owner, $state, $onDone, (c2.a_2) $action, $composer, N.d_2.U($$changed1 | 0x1));
        return Unit.INSTANCE;
      }
      default: {
        N.p_2 $composer = (N.p_2) composerArg;
        SignInScreen.show((SignInForm) $owner, (SignInModifier) $action, $state, $onDone, $composer, N.d_2.U($$changed1 | 0x1));
        return Unit.INSTANCE;
      }
    }
  }
}
