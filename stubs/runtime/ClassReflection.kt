// Bridge: runtime.ClassReflection is a renamed kotlin.jvm.internal.Reflection in the decompiled code;
// kotlinClass hands on to Reflection.getOrCreateKotlinClass.
package runtime

import kotlin.reflect.KClass

object ClassReflection {
    @JvmStatic fun kotlinClass(type: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}
