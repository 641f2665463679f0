/*
 * A zero-argument function whose invoke calls an empty method and returns Unit.
 * ProfileComposeLambda23 passes its single instance as the button's click handler.
 */
package profile.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda23Noop extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ProfileComposeLambda23Noop INSTANCE = new ProfileComposeLambda23Noop();

    ProfileComposeLambda23Noop() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
