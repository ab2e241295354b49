package app.settings;

import G0.J_2;

import K.B0_2;
import K.D0_2;
import K.q1_2;
import K.r0_2;

import M0.I;

import N.X_2;
import N.d0_2;
import N.o0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.repository.Registration;

import java.util.List;

import r.s_2;
import r.u_2;
import r.v_2;

import x.Q_2;

/**
 * $nameFocused is read as a nullable String and shown as the error line. Every field change
 * handler and the submit action receive it, not just the name field.
 */
public final class CardContent implements c2.f {
  public final Registration $validator;
  public final t2.d_2 $scope;
  public final String $label;
  public final String $hint;
  public final int $strength;
  public final d0_2 $nameState;
  public final d0_2 $nameFocused;
  public final d0_2 $emailState;
  public final d0_2 $emailFocused;
  public final d0_2 $confirmState;
  public final d0_2 $passwordState;
  public final d0_2 $enabledState;
  public final d0_2 $errorState;
  public final c2.a_2 $onSubmit;
  public final d0_2 $messageState;
  public final d0_2 $valid;
  public final c2.a_2 $onValidatedChanged;

  public CardContent(int strength, t2.d_2 scope, Registration validator, c2.a_2 onValidatedChanged, String label, String hint, c2.a_2 onSubmit, d0_2 nameState, d0_2 nameFocused, d0_2 emailState, d0_2 emailFocused, d0_2 confirmState, d0_2 passwordState, d0_2 enabledState, d0_2 errorState, d0_2 messageState, d0_2 valid) {
    this.$strength = strength;
    this.$scope = scope;
    this.$validator = validator;
    this.$onValidatedChanged = onValidatedChanged;
    this.$label = label;
    this.$hint = hint;
    this.$onSubmit = onSubmit;
    this.$nameState = nameState;
    this.$nameFocused = nameFocused;
    this.$emailState = emailState;
    this.$emailFocused = emailFocused;
    this.$confirmState = confirmState;
    this.$passwordState = passwordState;
    this.$enabledState = enabledState;
    this.$errorState = errorState;
    this.$messageState = messageState;
    this.$valid = valid;
  }

  @Override
  public final Object h(Object receiverArg, Object composerArg, Object changedArg) {
    v_2 $this$Card = (v_2) receiverArg;
    N.p_2 $composer = (N.p_2) composerArg;
    int $changed = ((Number) changedArg).intValue();
    Unit unit = Unit.INSTANCE;
    // This skips only when bit 0x10 is set, bit 0x01 is clear, and the composer allows skipping.
    // Otherwise the whole card is emitted again.
    if (($changed & 0x11) == 16 && $composer.x()) {
      $composer.L();
    } else {
      Z.l_2 companion = Z.l_2.a;
      Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(companion, 32);
      Z.e_2 horizontalAlignment = Z.b_2.q;
      u_2 columnPolicy = s_2.a(r.m_2.c, horizontalAlignment, $composer, 48);
      int compositeKey = $composer.P;
      o0_2 localMap = $composer.m();
      Z.o_2 materialized = Z.a_2.d($composer, paddedModifier);
      x0.n_2 nodeFactory = x0.i_2.b;
      // The node is created on first insert and reused afterward. Policy, locals, key and modifier
      // are then set in that order. The $composer.p(true) at the end closes it, so an early return
      // before that leaves it open.
      $composer.U();
      if ($composer.O_3) {
        $composer.l(nodeFactory);
      } else {
        $composer.d0();
      }
      N.d_2.R($composer, x0.i_2.e, columnPolicy);
      N.d_2.R($composer, x0.i_2.d, localMap);
      x0.h_2 setCompositeKey = x0.i_2.f;
      // The composite key is written only on insert or when the stored value differs.
      if ($composer.O_3 || !Intrinsics.areEqual($composer.G(), compositeKey)) {
        d2.h_2.j(compositeKey, $composer, compositeKey, setCompositeKey);
      }
      N.d_2.R($composer, x0.i_2.c, materialized);
      q1_2.b(a.a_2.o0(2131361929, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          D0_2.l($composer).g, $composer, 0, 0, 65534);
      String subtitle = a.a_2.o0(2131361928, $composer);
      J_2 subtitleStyle = D0_2.l($composer).k;
      q1_2.b(subtitle, null, D0_2.j($composer).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0,
          65530);
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, 24));

      d0_2 nameState = this.$nameState;
      String name = (String) nameState.getValue();
      Q_2 nameKeyboard = new Q_2(0, 6, 119);
      Z.o_2 nameModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
      // Each remembered handler uses Q with a fixed key, then creates and stores it only when the
      // slot is empty, then calls p(false). Every Q needs its matching p(false).
      $composer.Q(-523627227);
      Object nameFill = $composer.G();
      X_2 empty = N.l_2.a;
      if (nameFill == empty) {
        nameFill = new StateSetter(nameState, 8);
        $composer.a0(nameFill);
      }
      c2.c_2 onNameFill = (c2.c_2) nameFill;
      $composer.p(false);
      List nameTypes = AutofillTypes.userName;
      Z.o_2 nameAutofill = Z.a_2.b(nameModifier, new AutofillModifier(onNameFill, nameTypes, 1));
      $composer.Q(-523640173);
      Object nameChange = $composer.G();
      d0_2 nameFocused = this.$nameFocused;
      if (nameChange == empty) {
        nameChange = new FieldChangeHandler(nameState, nameFocused, 3);
        $composer.a0(nameChange);
      }
      c2.c_2 onNameChange = (c2.c_2) nameChange;
      $composer.p(false);
      r0_2.a(name, onNameChange, nameAutofill, false, false, null, CardSlots.nameLabel, null, null, null, null, null, null, false, null, nameKeyboard,
          null, true, 0, 0, null, null, null, $composer, 1572912, 12779520, 0, 8224696);
      float gap = 12;
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, gap));

      d0_2 emailState = this.$emailState;
      String email = (String) emailState.getValue();
      d0_2 emailFocused = this.$emailFocused;
      // While emailFocused is true, the text uses I.a. Otherwise it gets a new M0.u_2 on every
      // recomposition. The VisibilityIcon receives the same flag.
      M0.J_2 transformation = ((Boolean) emailFocused.getValue()).booleanValue() ? I.a : new M0.u_2();
      Q_2 emailKeyboard = new Q_2(7, 6, 115);
      Z.o_2 emailModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
      $composer.Q(-523597435);
      Object emailFill = $composer.G();
      if (emailFill == empty) {
        emailFill = new StateSetter(emailState, 10);
        $composer.a0(emailFill);
      }
      c2.c_2 onEmailFill = (c2.c_2) emailFill;
      $composer.p(false);
      // Email and confirm share the secretTypes autofill list. Only the name field uses AutofillTypes.userName.
      List secretTypes = AutofillTypes.newPassword;
      Z.o_2 emailAutofill = Z.a_2.b(emailModifier, new AutofillModifier(onEmailFill, secretTypes, 1));
      $composer.Q(-523620860);
      Object emailChange = $composer.G();
      if (emailChange == empty) {
        // Email, confirm, password and message handlers all receive nameFocused, not their own
        // focus flag. They differ only by the trailing number.
        emailChange = new FieldChangeHandler(emailState, nameFocused, 4);
        $composer.a0(emailChange);
      }
      c2.c_2 onEmailChange = (c2.c_2) emailChange;
      $composer.p(false);
      r0_2.a(email, onEmailChange, emailAutofill, false, false, null, CardSlots.emailLabel, null, null, V.f.b(-748589706, new VisibilityIcon(emailFocused, 1), $composer), null,
          null, null, false, transformation, emailKeyboard, null, true, 0, 0, null, null, null, $composer, 806879280, 12779520, 0, 8207800);
      // This group opens whether or not the bar is drawn, so the group structure stays the same
      // when the field empties.
      $composer.Q(-523594055);
      // Strength indicator, shown once something has been typed
      if (((String) emailState.getValue()).length() > 0) {
        $composer.Q(-523591667);
        int strength = this.$strength;
        boolean strengthChanged = $composer.d(strength);
        Object progress = $composer.G();
        // The supplier is rebuilt when strength changes, so the bar never reports a stale score.
        if (strengthChanged || progress == empty) {
          progress = new QuarterDpSupplier(strength);
          $composer.a0(progress);
        }
        c2.a_2 progressSupplier = (c2.a_2) progress;
        $composer.p(false);
        B0_2.b(progressSupplier,
            androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(companion, 1.0F),
            0.0F, 4, 1), 0L, 0L, 0, 0.0F, null, $composer, 48);
        String strengthText;
        // Zero and negative scores share the lowest label. Any value of 4 or more shares the
        // highest.
        if (strength <= 1) {
          $composer.Q(-523584468);
          strengthText = a.a_2.o0(2131361927, $composer);
          $composer.p(false);
        } else if (strength == 2) {
          $composer.Q(-523581076);
          strengthText = a.a_2.o0(2131361924, $composer);
          $composer.p(false);
        } else if (strength == 3) {
          $composer.Q(-523577684);
          strengthText = a.a_2.o0(2131361925, $composer);
          $composer.p(false);
        } else {
          $composer.Q(-523574834);
          strengthText = a.a_2.o0(2131361926, $composer);
          $composer.p(false);
        }
        J_2 strengthStyle = D0_2.l($composer).o;
        q1_2.b(strengthText, null, D0_2.j($composer).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, strengthStyle, $composer,
            0, 0, 65530);
      }
      $composer.p(false);
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, gap));

      d0_2 confirmState = this.$confirmState;
      String confirm = (String) confirmState.getValue();
      M0.u_2 confirmTransformation = new M0.u_2();
      // A mismatch is flagged only once confirm has text. An empty confirm shows no error even
      // when email is filled.
      boolean mismatch = ((String) confirmState.getValue()).length() > 0
          && !Intrinsics.areEqual((String) emailState.getValue(), (String) confirmState.getValue());
      // This repeats the mismatch test, so the text and the error flag always agree.
      V.a_2 mismatchText = ((String) confirmState.getValue()).length() > 0 && !Intrinsics.areEqual((String) emailState.getValue(), (String) confirmState.getValue())
          ? CardSlots.mismatchText : null;
      Q_2 confirmKeyboard = new Q_2(7, 6, 115);
      Z.o_2 confirmModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
      $composer.Q(-523536756);
      Object confirmFill = $composer.G();
      if (confirmFill == empty) {
        confirmFill = new StateSetter(confirmState, 11);
        $composer.a0(confirmFill);
      }
      c2.c_2 onConfirmFill = (c2.c_2) confirmFill;
      $composer.p(false);
      Z.o_2 confirmAutofill = Z.a_2.b(confirmModifier, new AutofillModifier(onConfirmFill, secretTypes, 1));
      $composer.Q(-523561279);
      Object confirmChange = $composer.G();
      if (confirmChange == empty) {
        confirmChange = new FieldChangeHandler(confirmState, nameFocused, 5);
        $composer.a0(confirmChange);
      }
      c2.c_2 onConfirmChange = (c2.c_2) confirmChange;
      $composer.p(false);
      r0_2.a(confirm, onConfirmChange, confirmAutofill, false, false, null, CardSlots.confirmLabel, null, null, null, null, null, mismatchText, mismatch, confirmTransformation, confirmKeyboard, null,
          true, 0, 0, null, null, null, $composer, 1572912, 12779520, 0, 8196024);
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, gap));

      d0_2 passwordState = this.$passwordState;
      String password = (String) passwordState.getValue();
      Q_2 passwordKeyboard = new Q_2(0, 7, 119);
      Z.o_2 passwordModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
      $composer.Q(-523530020);
      Object passwordChange = $composer.G();
      if (passwordChange == empty) {
        passwordChange = new FieldChangeHandler(passwordState, nameFocused, 6);
        $composer.a0(passwordChange);
      }
      c2.c_2 onPasswordChange = (c2.c_2) passwordChange;
      $composer.p(false);
      // Unlike the other fields, password gets no autofill modifier.
      r0_2.a(password, onPasswordChange, passwordModifier, false, false, null, CardSlots.passwordLabel, null, null, null, null, null, null, false, null, passwordKeyboard,
          null, true, 0, 0, null, null, null, $composer, 1573296, 12779520, 0, 8224696);
      float smallGap = 8;
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, smallGap));

      // When enabled, the message editor is shown. When disabled, a fixed notice appears and
      // MobileExemptSetter fills messageState.
      boolean enabled = (Boolean) this.$enabledState.getValue();
      d0_2 messageState = this.$messageState;
      if (enabled) {
        $composer.Q(950903163);
        String error = (String) this.$errorState.getValue();
        $composer.Q(-523511616);
        Object messageChange = $composer.G();
        if (messageChange == empty) {
          messageChange = new FieldChangeHandler(messageState, nameFocused, 7);
          $composer.a0(messageChange);
        }
        c2.c_2 onMessageChange = (c2.c_2) messageChange;
        Object errorChange = H.b_2.c($composer, false, -523509207);
        if (errorChange == empty) {
          errorChange = new StateSetter(nameFocused, 9);
          $composer.a0(errorChange);
        }
        c2.c_2 onErrorChange = (c2.c_2) errorChange;
        $composer.p(false);
        a.a_2.F(error, onMessageChange, onErrorChange, null, $composer, 432);
        $composer.p(false);
      } else {
        // A separate group key keeps this branch's remembered effect apart from the enabled
        // branch's handlers.
        $composer.Q(951152837);
        String notice = a.a_2.o0(2131361853, $composer);
        J_2 noticeStyle = D0_2.l($composer).o;
        long noticeColor = D0_2.j($composer).f;
        q1_2.b(notice, null, noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, $composer, 0, 0,
            65530);
        $composer.Q(-523498344);
        Object exemptEffect = $composer.G();
        if (exemptEffect == empty) {
          exemptEffect = new MobileExemptSetter(messageState, null);
          $composer.a0(exemptEffect);
        }
        c2.e_2 onExempt = (c2.e_2) exemptEffect;
        $composer.p(false);
        // The effect is keyed on the constant unit, so a changed key never restarts it.
        N.d_2.e($composer, onExempt, unit);
        $composer.p(false);
      }
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, 16));
      String errorText = (String) nameFocused.getValue();
      $composer.Q(-523493653);
      // A null value hides both the error text and its spacer.
      if (errorText != null) {
        q1_2.b(errorText, null, D0_2.j($composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            D0_2.l($composer).l, $composer, 0, 0, 65530);
        r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, smallGap));
      }
      $composer.p(false);

      $composer.Q(-523484906);
      t2.d_2 scope = this.$scope;
      // The action is rebuilt only when scope, validator, onValidatedChanged, label or hint
      // change. The d0_2 holders are not compared, so the cached action keeps the holders it was
      // built with.
      boolean inputsChanged = $composer.h(scope);
      Registration validator = this.$validator;
      inputsChanged = inputsChanged | $composer.h(validator);
      c2.a_2 onValidatedChanged = this.$onValidatedChanged;
      inputsChanged = inputsChanged | $composer.f(onValidatedChanged);
      String label = this.$label;
      inputsChanged = inputsChanged | $composer.f(label);
      String hint = this.$hint;
      inputsChanged = inputsChanged | $composer.f(hint);
      Object submit = $composer.G();
      d0_2 valid = this.$valid;
      if (inputsChanged || submit == empty) {
        // The holders map into LaunchAction as follows. valid, nameFocused, nameState and
        // emailState become the four states. confirmState, passwordState and messageState become
        // the three values.
        $composer.a0(submit = new LaunchAction(scope, validator, valid, nameFocused, nameState, emailState, confirmState, passwordState, messageState, onValidatedChanged, label, hint));
      }
      c2.a_2 onClick = (c2.a_2) submit;
      $composer.p(false);
      Z.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
      // Submit needs all of these: valid is false, the name is at least 3 characters, the email is
      // at least 8 characters, email equals confirm, and M0 on password is false. For example,
      // "Al" as a name keeps the button disabled.
      boolean canSubmit = !(Boolean) valid.getValue() && ((String) nameState.getValue()).length() >= 3
          && ((String) emailState.getValue()).length() >= 8 && Intrinsics.areEqual((String) emailState.getValue(), (String) confirmState.getValue())
          && !StringsKt.isBlank((String) passwordState.getValue());
      V.a_2 buttonContent = V.f.b(-2076199304, new AccountButtonLabel(valid, 3), $composer);
      D0_2.a(onClick, buttonModifier, canSubmit, null, null, null, null, null, null, buttonContent, $composer, 805306416, 504);
      r.e_2.a($composer, androidx.compose.foundation.layout.b_2.c(companion, gap));
      V.a_2 secondaryContent = CardSlots.secondaryButtonText;
      // $onSubmit drives the secondary button, not the main one. The main button runs the
      // LaunchAction.
      D0_2.g(this.$onSubmit, null, false, null, null, null, null, null, null, secondaryContent, $composer, 805306368, 510);
      $composer.p(true);
    }
    return unit;
  }
}
