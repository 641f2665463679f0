/*
 * Wraps a string as an OkHttp request body with the text/plain media type; the string is required
 * non-null.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TextBodyKt {
    public static final RequestBody toPlainTextBody(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");

        return RequestBody.Companion.create(text, MediaType.Companion.get("text/plain"));
    }

}
