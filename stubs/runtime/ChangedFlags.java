// Bridge: runtime.ChangedFlags.update is the renamed Compose runtime's updateChangedFlags(flags)
// (RecomposeScopeImplKt) in the decompiled code; it hands on to it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
