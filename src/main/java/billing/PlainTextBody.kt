package billing

import okhttp3.RequestBody

/** Kotlin form of TextBodyKt.toPlainTextBody: the string as a text/plain request body. */
fun String.toPlainTextBody(): RequestBody = TextBodyKt.toPlainTextBody(this)
