package app.auth

/** The forms of the sign-in screen: login, registration, password reset and the reset's confirmation. */
enum class AuthScreenState {
    LOGIN,
    REGISTER,
    FORGOT_PASSWORD,
    FORGOT_FINISH,
}
