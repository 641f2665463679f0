package app.main

/** Gives the text of a message that MainViewModel queues for the hub's message dialog. */
fun interface MessageProvider {
    fun getText(messageId: Int): String
}
