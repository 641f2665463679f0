/*
 * Immutable value holding a target scale, a packed transform origin and the finite float animation
 * spec used to reach that scale. Equality, hashing and the text form cover all three fields, with
 * the packed origin passed to TransformOrigin's static methods rather than handled as an object.
 */
package app.animation;

import androidx.compose.ui.graphics.TransformOrigin;

import animationcore.FiniteAnimationSpec;

import intrinsics.DefaultConstructorMarker;
import intrinsics.Intrinsics;

public final class ScaleSpec {
    private final float scale;
    /**
     * The origin is packed into a long and passed to TransformOrigin's static methods in equals,
     * hashCode and toString.
     */
    private final long transformOrigin;
    private final FiniteAnimationSpec<Float> animationSpec;

    private ScaleSpec(float scale, long transformOrigin, FiniteAnimationSpec<Float> animationSpec) {
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    /**
     * Public constructor whose extra marker argument is ignored; it forwards to the private
     * constructor, which throws on a null animation spec.
     */
    public ScaleSpec(float f, long j, FiniteAnimationSpec animationSpec, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, j, animationSpec);
    }

    public final FiniteAnimationSpec<Float> getAnimationSpec() {
        return this.animationSpec;
    }

    public final float getScale() {
        return this.scale;
    }

    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec scaleSpec = (ScaleSpec) other;
        if (Float.compare(this.scale, scaleSpec.scale) != 0) {
            return false;
        }
        if (!TransformOrigin.e(this.transformOrigin, scaleSpec.transformOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, scaleSpec.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31 in the order scale, origin, spec, the same
        // fields that equals compares.
        return (((Float.floatToIntBits(this.scale) * 31) + TransformOrigin.h(this.transformOrigin)) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder returnSb = new StringBuilder();
        returnSb.append("Scale(scale=");
        returnSb.append(this.scale);
        returnSb.append(", transformOrigin=");
        returnSb.append(TransformOrigin.i(this.transformOrigin));
        returnSb.append(", animationSpec=");
        returnSb.append(this.animationSpec);
        returnSb.append(')');
        return returnSb.toString();
    }
}
