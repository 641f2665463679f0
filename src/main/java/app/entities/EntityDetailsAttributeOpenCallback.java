/*
 * One-argument callback given to the entity details screen. It receives an Attribute and opens the
 * attribute editor for that attribute's gId, passing "-1" as the second argument.
 */
package app.entities;

import app.navigation.ExtraNavigationKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityDetailsAttributeOpenCallback extends Lambda implements Function1 {
    final NavHostController $navController;

    EntityDetailsAttributeOpenCallback(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    public final void openAttributeDetails(Attribute it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the gId matches an attribute in the view model's list, buildAttributeEditScreen
        // edits that attribute and does not use the second argument.
        ExtraNavigationKt.openAttributeEdit(this.$navController, it.getGId(), "-1");
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        openAttributeDetails((Attribute) obj);
        return Unit.INSTANCE;
    }
}
