package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Provides a [Dispatcher] backed by the main (UI) thread's [Looper].
 */
object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    val dispatcher: Dispatcher?

    init {
        // Any failure while building the dispatcher, such as no main looper outside Android, is
        // swallowed and leaves dispatcher null, so callers must handle null.
        dispatcher = runCatching {
            val looper = Looper.getMainLooper()
            // An async handler's messages are not held back by sync barriers, so posted work can
            // run before the next frame is drawn.
            val handler = createHandler(looper, true)
            HandlerDispatcher(handler)
        }.getOrNull()
    }

    /**
     * Create a handler using [android.os.Handler.createAsync]
     * on API 28 or later, or the hidden async constructor on older versions,
     * both looked up via reflection.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // With async false, both reflective lookups are skipped and a plain handler is returned.
        return if (async) {
            // createAsync exists only from API 28; it is looked up reflectively rather than called
            // directly.
            if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Before API 28 the three-argument constructor is hidden; if it cannot be found, a
                // plain handler is returned.
                try {
                    val ctor: Constructor<Handler> =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        )
                    ctor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Fall back to a plain handler when the hidden constructor is missing
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }

    /**
     * The name is handed to the dispatcher unchanged and may be null.
     */
    fun wrapHandler(handler: Handler, name: String?): Dispatcher {
        return HandlerDispatcher(handler, name)
    }
}
