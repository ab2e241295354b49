package app.settings;

import app.state.Session;

import app.repository.Accounts;
import app.repository.Registration;

import N.d0_2;

import kotlin.Unit;

import o2.z_2;

/**
 * Each variant launches a different task on $scope. Variant 0 launches SubmitTask and variant 1
 * launches SignInTask. The Object fields change type with the variant, so a cast in b fails if it does
 * not match the constructor that set the variant.
 */
public final class LaunchAction implements c2.a_2 {
  public final int variant;
  public final c2.a_2 $action;
  public final Object $repository;
  public final String $$dirty0;
  public final t2.d_2 $scope;
  public final d0_2 $firstState;
  public final d0_2 $secondState;
  public final d0_2 $thirdState;
  public final d0_2 $fourthState;
  public final Object $firstValue;
  public final Object $secondValue;
  public final Object $thirdValue;
  public final String $$dirty1;

  public LaunchAction(t2.d_2 scope, Registration repository, d0_2 firstState, d0_2 secondState, d0_2 thirdState, d0_2 fourthState, d0_2 firstValue, d0_2 secondValue, d0_2 thirdValue, c2.a_2 action, String $dirty0, String $dirty1) {
    this.variant = 0;
    this.$scope = scope;
    this.$repository = repository;
    this.$firstState = firstState;
    this.$secondState = secondState;
    this.$thirdState = thirdState;
    this.$fourthState = fourthState;
    this.$firstValue = firstValue;
    this.$secondValue = secondValue;
    this.$thirdValue = thirdValue;
    this.$action = action;
    this.$$dirty0 = $dirty0;
    this.$$dirty1 = $dirty1;
  }

  /**
   * In this variant $firstValue holds a Session, and $secondValue and $thirdValue hold Strings.
   * $repository holds an Accounts.
   */
  public LaunchAction(t2.d_2 scope, String $dirty0, String $dirty1, Accounts repository, Session state, String onDone, String action, c2.a_2 $captured, d0_2 firstState, d0_2 secondState, d0_2 thirdState, d0_2 fourthState) {
    this.variant = 1;
    this.$scope = scope;
    this.$$dirty0 = $dirty0;
    this.$$dirty1 = $dirty1;
    this.$repository = repository;
    this.$firstValue = state;
    this.$secondValue = onDone;
    this.$thirdValue = action;
    this.$action = $captured;
    this.$firstState = firstState;
    this.$secondState = secondState;
    this.$thirdState = thirdState;
    this.$fourthState = fourthState;
  }

  @Override
  public final Object b() {
    switch (this.variant) {
      case 0: {
        // Every call builds a new task, so two clicks launch two independent tasks with no
        // deduplication. Both branches pass the same null, null, 3 arguments to z_2.p.
        z_2.p($scope, null, null, new SubmitTask((Registration) $repository, $firstState, $secondState, $thirdState, $fourthState, (d0_2) $firstValue, (d0_2) $secondValue, (d0_2) $thirdValue, $action, $$dirty0, $$dirty1, null), 3);
        return Unit.INSTANCE;
      }
      default: {
        z_2.p($scope, null, null, new SignInTask($$dirty0, $$dirty1, (Accounts) $repository, (Session) $firstValue, (String) $secondValue, (String) $thirdValue, $action, $firstState, $secondState, $thirdState, $fourthState, null), 3);
        return Unit.INSTANCE;
      }
    }
  }
}
