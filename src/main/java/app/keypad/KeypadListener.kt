package app.keypad

/** The keys of the number keypad: a digit, the decimal comma, and backspace. */
interface KeypadListener {
    fun onBackspace()

    fun onDigit(digit: Int)

    fun onDecimalSeparator()
}
