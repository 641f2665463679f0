/*
 * Zero-argument function singleton that does nothing and returns Unit; FolderWidget uses INSTANCE
 * as the onMenuClick value when that argument is defaulted.
 */
package app.timer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyMenuClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyMenuClickAction INSTANCE = new EmptyMenuClickAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    EmptyMenuClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
