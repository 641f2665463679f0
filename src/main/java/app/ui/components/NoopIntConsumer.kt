package app.ui.components

// No-op Int consumer
internal object NoopIntConsumer : (Int) -> Unit {
    /**
     * Default for optional Int callbacks; the value is ignored.
     */
    override fun invoke(index: Int) {}
}
