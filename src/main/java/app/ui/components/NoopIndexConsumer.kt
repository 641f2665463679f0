package app.ui.components

// No-op index consumer
internal object NoopIndexConsumer : (Int) -> Unit {
    /**
     * Default for optional index callbacks; the index is ignored.
     */
    override fun invoke(index: Int) {}
}
