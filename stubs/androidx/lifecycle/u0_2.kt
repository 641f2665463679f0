// Bridge: androidx.lifecycle.u0_2 is lifecycle-extensions' ViewModelProviders under its obfuscated name:
// u0_2.a(fragment) is ViewModelProviders.of(fragment), and a(modelClass) on what it gives is ViewModelProvider.get.
package androidx.lifecycle

import androidx.fragment.app.Fragment

class u0_2(private val provider: ViewModelProvider) {
    fun <T : ViewModel> a(modelClass: Class<T>): T = provider.get(modelClass)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun a(fragment: Fragment): u0_2 = u0_2(ViewModelProviders.of(fragment))
    }
}
