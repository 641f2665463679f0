/*
 * Zero-argument function singleton that does nothing and returns Unit; FolderWidget uses INSTANCE
 * as the onLongClick value when that argument is defaulted.
 */
package app.timer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyLongClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyLongClickAction INSTANCE = new EmptyLongClickAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    EmptyLongClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
