package conversations;

import android.content.Context;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import items.CallLogItem;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import sm.l0_2;

import ul.x_2;

import z3.y_2;

/**
 * Click handler for history items that opens the details screen of an item. The context, scope and
 * view model are kept but only the nav controller is used.
 */
final class ConversationClickHandler extends r_2 implements l_2 {
    final Context $context;
    final MainViewModel $viewModel;
    final y_2 $navController;
    final l0_2 $scope;

    ConversationClickHandler(Context context, l0_2 scope, y_2 navController, MainViewModel viewModel) {
        super(1);
        this.$context = context;
        this.$scope = scope;
        this.$navController = navController;
        this.$viewModel = viewModel;
    }

    public final void openConversation(CallLogItem it) {
        q_2.i(it, "it");
        String detailsId = it.getDetailsId();
        // Items without a details id are ignored, so clicking them does nothing.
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
