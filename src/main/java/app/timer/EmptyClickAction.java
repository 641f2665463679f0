package app.timer;

import collections.r_2;

import ul.x_2;

/**
 * A no-op click handler used as the default when FolderWidget gets no onClick. It is one shared
 * instance, so it always compares equal across compositions.
 */
final class EmptyClickAction extends r_2 implements gm.a_2 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    EmptyClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
