package profile.compose;

import collections.r_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda14Noop extends r_2 implements gm.a_2 {

    public static final ProfileComposeLambda14Noop INSTANCE = new ProfileComposeLambda14Noop();

    ProfileComposeLambda14Noop() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return x_2.a;
    }
}
