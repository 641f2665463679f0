@file:JvmName("ScopeExtKt")

package app.di4

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

/**
 * Kotlin callers' `getScope()` on an activity or fragment: the scope ScopeResolverKt resolves.
 */
fun ComponentCallbacks.getScope(): Scope = ScopeResolverKt.getScope(this)
