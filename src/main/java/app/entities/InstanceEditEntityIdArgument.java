/*
 * Configures the entityId query parameter of the instance edit route by setting its default value
 * to the empty string. The shared defaultArg instance is the one handed to navArgument.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavArgumentBuilder;

final class InstanceEditEntityIdArgument extends Lambda implements Function1 {
    /**
     * One instance is enough, because the lambda captures no state.
     */
    public static final InstanceEditEntityIdArgument defaultArg = new InstanceEditEntityIdArgument();

    InstanceEditEntityIdArgument() {
        super(1);
    }

    public final void setEmptyDefault(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setDefaultValue("");
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        setEmptyDefault((NavArgumentBuilder) obj);
        return Unit.INSTANCE;
    }
}
