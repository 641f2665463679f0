// Bridge: f0.k1_2 is the obfuscated name of Compose Material's FloatingActionButtonElevation in the
// decompiled code; it is that interface, and of wraps the library's own elevation (f0.j1_2).
package f0

import androidx.compose.material.FloatingActionButtonElevation

interface k1_2 : FloatingActionButtonElevation {
    private class Of(val elevation: FloatingActionButtonElevation) : k1_2, FloatingActionButtonElevation by elevation {
        override fun equals(other: Any?) = other is Of && other.elevation == elevation
        override fun hashCode() = elevation.hashCode()
    }

    companion object {
        fun of(elevation: FloatingActionButtonElevation): k1_2 = elevation as? k1_2 ?: Of(elevation)
    }
}
