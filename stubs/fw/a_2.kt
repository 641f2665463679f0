// Bridge: fw.a_2.a is the obfuscated getViewModelFactory(owner, clazz, qualifier, parameters, extras, scope) of
// koin-android; in koin 4.0.4 (served) that factory is org.koin.viewmodel.factory.KoinViewModelFactory.
package fw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(
        owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?, extras: Any?, scope: rw.a_2,
    ): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope.scope, qualifier, parameters)
}
