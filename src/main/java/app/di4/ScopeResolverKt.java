package app.di4;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeResolverKt {

    /**
     * Расширение ComponentCallbacks для получения Scope
     */
    public static final rw.a_2 getScope(ComponentCallbacks $this$scope) {
        Intrinsics.checkNotNullParameter($this$scope, "<this>");
        // Checks run in order, so a type matching several interfaces takes the first branch.
        if ($this$scope instanceof cw.a_2) {
            return ((cw.a_2) $this$scope).a();
        }
        if ($this$scope instanceof iw.b_2) {
            return ((iw.b_2) $this$scope).a();
        }
        if ($this$scope instanceof iw.a_2) {
            return ((iw.a_2) $this$scope).b().f().b();
        }
        // Fallback when no interface matches: the globally held instance supplies the scope.
        return jw.b_2.a.get().f().b();
    }
}
