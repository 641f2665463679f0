// Bridge: collections.q_2 is an obfuscated name of kotlin.jvm.internal.Intrinsics in the decompiled
// code; each member hands on to the Kotlin runtime check it stands for (i = checkNotNullParameter,
// f = checkNotNull, h = checkNotNullExpressionValue, d = areEqual).
package collections

object q_2 {
    @JvmStatic
    fun i(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun f(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

    @JvmStatic
    fun h(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun d(first: Any?, second: Any?) = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
}
