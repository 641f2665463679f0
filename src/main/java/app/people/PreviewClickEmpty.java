/*
 * A zero-argument function singleton that PersonEditPreview hands to personEditScreen as its
 * fourth argument; invoke runs the empty onClick and returns Unit.
 */
package app.people;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PreviewClickEmpty extends Lambda implements Function0 {

    public static final PreviewClickEmpty INSTANCE = new PreviewClickEmpty();

    PreviewClickEmpty() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
