// Bridge: f0.u1_2 is the obfuscated name of Compose Material's MaterialTheme in the decompiled code: a is the
// object and b its $stable; a.a(composer, changed) is its colors, whose c() is the background colour as the
// packed long Java passes a Color in (the profile screen's surface), n() the surface colour (the
// entities' outlined cards).
package f0;

import androidx.compose.runtime.Composer;

public final class u1_2 {
    public static final u1_2 a = new u1_2();
    public static final int b = 0;

    private u1_2() {
    }

    public Colors a(Composer composer, int changed) {
        return new Colors(material.MaterialTheme.INSTANCE.getColors(composer, changed));
    }

    public static final class Colors {
        private final material.ThemeColors colors;

        Colors(material.ThemeColors colors) {
            this.colors = colors;
        }

        public long c() {
            return colors.getBackground();
        }

        public long n() {
            return colors.getSurface();
        }
    }
}
