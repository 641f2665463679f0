// Bridge: runtime.ComposeTracing is the decompiled code's name for the Compose runtime's tracing members of
// ComposerKt (isTraceInProgress, traceEventStart, traceEventEnd); each hands on to the library's own.
package runtime;

import androidx.compose.runtime.ComposerKt;

public final class ComposeTracing {
    private ComposeTracing() {
    }

    public static boolean isTraceInProgress() {
        return ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        ComposerKt.traceEventEnd();
    }
}
