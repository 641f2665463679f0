// Bridge: zv.a_2.a is the obfuscated ComponentCallbacks.getKoinScope() of koin-android 4.0.4 (served),
// returning the scope wrapped as rw.a_2.
package zv

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

object a_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic fun a(callbacks: ComponentCallbacks): rw.a_2 = rw.a_2(callbacks.getKoinScope())
}
