package conversations;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import items.CallLogItem;

import app.navigation.ExtraNavigationKt;

import ul.x_2;

import z3.y_2;

/**
 * Opens the details screen of an item through the nav controller.
 */
final class ConversationOpenHandler extends r_2 implements l_2 {
    final y_2 $navController;

    ConversationOpenHandler(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    public final void openConversation(CallLogItem it) {
        q_2.i(it, "it");
        String detailsId = it.getDetailsId();
        // A null details id leaves the navigation untouched rather than opening an empty screen.
        if (detailsId != null) {
            ExtraNavigationKt.navigateToDetails($navController, detailsId);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        openConversation((CallLogItem) p1);
        return x_2.a;
    }
}
