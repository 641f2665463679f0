/*
 * Finds the Koin scope for an Android ComponentCallbacks, falling back to a root scope when the
 * component has none.
 */
package app.di4;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeResolverKt {

    /**
     * Расширение ComponentCallbacks для получения Scope
     */
    public static final org.koin.core.scope.Scope getScope(ComponentCallbacks $this$scope) {
        Intrinsics.checkNotNullParameter($this$scope, "<this>");
        // The scoped-component checks run before the KoinComponent check so that a component's own
        // scope wins over the root scope.
        if ($this$scope instanceof org.koin.android.scope.AndroidScopeComponent) {
            return ((org.koin.android.scope.AndroidScopeComponent) $this$scope).getScope();
        }
        if ($this$scope instanceof org.koin.core.component.KoinScopeComponent) {
            return ((org.koin.core.component.KoinScopeComponent) $this$scope).getScope();
        }
        if ($this$scope instanceof org.koin.core.component.KoinComponent) {
            return ((org.koin.core.component.KoinComponent) $this$scope).getKoin().getScopeRegistry().getRootScope();
        }
        // Any other callback uses the global Koin context, which must already be started.
        return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
