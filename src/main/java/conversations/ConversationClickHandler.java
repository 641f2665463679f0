/*
 * Turns a tapped call-log item into navigation. The Function1 entry point casts its argument to
 * CallLogItem and, when the item carries a details id, opens that entity's details screen through
 * the held navigation controller; an item without one is ignored.
 */
package conversations;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class ConversationClickHandler extends Lambda implements Function1 {
    final Context $context;
    final MainViewModel $viewModel;
    final NavHostController $navController;
    final CoroutineScope $scope;

    ConversationClickHandler(Context context, CoroutineScope scope, NavHostController navController, MainViewModel viewModel) {
        super(1);
        this.$context = context;
        this.$scope = scope;
        this.$navController = navController;
        this.$viewModel = viewModel;
    }

    /**
     * A null item fails the parameter check and throws before any navigation. A null details id
     * leaves the back stack untouched.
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
        // A non-CallLogItem argument throws ClassCastException here. Unit is returned because the
        // Function1 contract needs an object result.
        openConversation((CallLogItem) p1);
        return Unit.INSTANCE;
    }
}
