/*
 * Holds only the navigation controller and gives the same tap-to-details behaviour: invoke casts
 * to CallLogItem and, when a details id is present, opens that entity's details screen.
 */
package conversations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

import app.navigation.ExtraNavigationKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class ConversationOpenHandler extends Lambda implements Function1 {
    final NavHostController $navController;

    ConversationOpenHandler(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    /**
     * Items with a null details id are skipped without effect. A null item throws from the
     * parameter check.
     */
    public final void openConversation(CallLogItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String detailsId = it.getDetailsId();
        if (detailsId != null) {
            ExtraNavigationKt.openEntityDetails($navController, detailsId);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        openConversation((CallLogItem) p1);
        return Unit.INSTANCE;
    }
}
