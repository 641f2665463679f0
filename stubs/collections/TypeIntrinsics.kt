// Bridge: collections.TypeIntrinsics is a renamed kotlin.jvm.internal.TypeIntrinsics in the
// decompiled code; each member hands on to the Kotlin runtime function it stands for.
package collections

object TypeIntrinsics {
    /** asMutableList: the same list as a MutableList (throws ClassCastException if it is read-only). */
    @JvmStatic fun c(list: Any?): MutableList<Any?> = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list)
}
