// Bridge: vl.r_2 is the obfuscated kotlin.collections.CollectionsKt; each member hands on to the
// Kotlin standard library function it stands for.
package vl

object r_2 {
    /** Collection<Int>.toIntArray() */
    @JvmStatic fun C0(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** Iterable<T>.toList() */
    @JvmStatic fun <T> D0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** Iterable<T>.union(other) */
    @JvmStatic fun <T> J0(iterable: Iterable<T>, other: Iterable<T>): Set<T> = iterable.union(other)
    @JvmStatic fun <T> G0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** listOf(vararg elements) */
    @JvmStatic fun <T> n(elements: Array<out T>): List<T> = elements.toList()
    /** mutableListOf(vararg elements) */
    @JvmStatic fun <T> p(elements: Array<out T>): MutableList<T> = elements.toMutableList()
}
