/*
 * Click callback for a single Instance argument that only checks the argument for null and has no
 * other effect; InstancesPreviewLambda passes its shared instance to InstanceEditScreen.
 */
package app.entities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Instance;

/**
 * Click handler for the preview that does nothing with the clicked instance.
 */
final class InstanceClickHandler extends Lambda implements Function1 {
    public static final InstanceClickHandler instance = new InstanceClickHandler();

    InstanceClickHandler() {
        super(1);
    }

    /**
     * Throws if it is null; a non-null instance is left untouched.
     */
    public final void onInstanceClick(Instance it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object it) {
        // A non-Instance argument fails with ClassCastException.
        onInstanceClick((Instance) it);
        return Unit.INSTANCE;
    }
}
