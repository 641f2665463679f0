// Bridge: p1.i0_2 is the obfuscated name of Compose UI's MeasurePolicy in the decompiled code's
// inlined layouts; it is that interface, and of wraps the library's own policy (u.h_2, u.g0_2), equal
// when the wrapped policies are, so that the node's policy is set again only when it changes.
package p1

import androidx.compose.ui.layout.MeasurePolicy

interface i0_2 : MeasurePolicy {
    private class Of(val policy: MeasurePolicy) : i0_2, MeasurePolicy by policy {
        override fun equals(other: Any?) = other is Of && other.policy == policy
        override fun hashCode() = policy.hashCode()
    }

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): i0_2 = policy as? i0_2 ?: Of(policy)
    }
}
