// Bridge: vl.r_2 is the obfuscated kotlin.collections.CollectionsKt; each member hands on to the
// Kotlin standard library function it stands for.
package vl

object r_2 {
    /** Collection<Int>.toIntArray() */
    @JvmStatic fun C0(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** Iterable<T>.toList() */
    @JvmStatic fun <T> G0(iterable: Iterable<T>): List<T> = iterable.toList()
}
