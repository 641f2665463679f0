/*
 * Zero-argument function singleton whose invoke runs an empty perform and returns Unit;
 * FolderWidget uses INSTANCE when onClick is defaulted.
 */
package app.timer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    EmptyClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
