// Bridge: compare.ComparisonUtils is a renamed kotlin.comparisons.ComparisonsKt in the decompiled
// code; each member hands on to the Kotlin standard library function of the same name.
package compare

object ComparisonUtils {
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
