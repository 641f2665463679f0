// Bridge: util.CollectionUtils is a renamed kotlin.collections.CollectionsKt in the decompiled code;
// each member hands on to the Kotlin standard library function of the same name (joinToString$default,
// the name some callers use, is joinToString with the mask's defaults).
package util

object CollectionUtils {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
    @JvmStatic fun <T> mutableListOf(elements: Array<out T>): MutableList<T> = kotlin.collections.mutableListOf(*elements)
    @JvmStatic fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
    @JvmStatic fun <T> first(iterable: Iterable<T>): T = iterable.first()
    @JvmStatic fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** joinToString$default: bit i of mask set means argument i+1 takes its default. */
    @JvmStatic fun <T> joinToString(
        iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, unused: Any?
    ): String = iterable.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        if (mask and 8 != 0) -1 else limit,
        if (mask and 16 != 0) "..." else truncated!!,
        if (mask and 32 != 0) null else transform
    )
    @JvmStatic @JvmName("joinToString\$default") fun <T> joinToStringDefault(
        iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, unused: Any?
    ): String = joinToString(iterable, separator, prefix, postfix, limit, truncated, transform, mask, unused)
}
