package app.ui.components

// No-op String consumer
internal object NoopStringConsumer : (String) -> Unit {
    /**
     * Default for optional text callbacks; the passed text is ignored.
     */
    override fun invoke(text: String) {}
}
