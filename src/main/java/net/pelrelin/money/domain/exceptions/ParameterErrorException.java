/*
 * Checked exception that always carries a non-null message; the no-argument constructor goes
 * through the mask constructor, where mask bit 1 swaps the null message for an empty string.
 */
package net.pelrelin.money.domain.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterErrorException extends Exception {
    public ParameterErrorException() {
        this(null, 1, null);
    }

    public ParameterErrorException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message);
    }

    public ParameterErrorException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
