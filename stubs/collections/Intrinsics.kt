// Bridge: collections.Intrinsics is a renamed kotlin.jvm.internal.Intrinsics in the decompiled code;
// each member hands on to the Kotlin runtime function it stands for.
package collections

object Intrinsics {
    /** checkNotNullParameter: throws NullPointerException naming the parameter when it is null. */
    @JvmStatic fun i(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)
    /** areEqual: null-safe equals. */
    @JvmStatic fun d(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
    /** checkNotNull: throws NullPointerException when the value is null. */
    @JvmStatic fun f(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    /** checkNotNull under its own name. */
    @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    /** checkNotNullExpressionValue: throws NullPointerException naming the expression when it is null. */
    @JvmStatic fun h(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    @JvmStatic fun w(propertyName: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}

