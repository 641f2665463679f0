/*
 * String callback that discards its argument; invoke forwards to an empty onText.
 */
package app.ceilings.objects

private object IgnoreStringConsumer : (String) -> Unit {
    fun onText(it: String) {}

    override fun invoke(it: String) {
        onText(it)
    }
}
