package profile.compose;

import collections.r_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda8Noop extends r_2 implements gm.a_2 {

    public static final ProfileComposeLambda8Noop INSTANCE = new ProfileComposeLambda8Noop();

    ProfileComposeLambda8Noop() {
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
