/*
 * Receiver for an Int whose accept call ignores its argument.
 */
package app.ceilings.objects

object IntValueSink {
    fun accept(i: Int) {}
}
