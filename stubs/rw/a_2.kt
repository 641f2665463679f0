// Bridge: rw.a_2 is the obfuscated name of Koin's org.koin.core.scope.Scope (koin-core 4.0.4, served).
// Scope is final, so a_2 holds one and hands each member on to it.
package rw

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class a_2(val scope: Scope) {
    /** Scope.get(clazz, qualifier, parameters) */
    fun <T> c(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        scope.get(clazz, qualifier, parameters)
}
