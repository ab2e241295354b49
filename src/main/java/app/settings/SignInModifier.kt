package app.settings

/** The sign-in screen's modifier. */
class SignInModifier : Z.o_2
