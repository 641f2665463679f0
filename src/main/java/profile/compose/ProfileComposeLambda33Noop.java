/*
 * A zero-argument function whose invoke calls an empty method and returns Unit.
 * ProfileComposeLambda33 passes its single instance as the button's click handler.
 */
package profile.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda33Noop extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ProfileComposeLambda33Noop INSTANCE = new ProfileComposeLambda33Noop();

    ProfileComposeLambda33Noop() {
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
