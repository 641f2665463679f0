/*
 * A composable body that takes a layout scope and renders the labels menu items for a fixed sample
 * list of four labels. render checks the scope argument against null. It then calls
 * LabelsScreenKt.BuildLabelsMenuItems with that list and null for the optional arguments, between
 * trace events, or skips the group.
 */
package labels;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.LayoutScope;

import listutil.CollectionUtils;

import net.pelrelin.pelrelin_features.client.models.labels.Label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LabelsLambda5 extends Lambda implements ThreeArgFunction {
   public static final LabelsLambda5 INSTANCE = new LabelsLambda5();

   LabelsLambda5() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.render((LayoutScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(LayoutScope it, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The mask here is 81 and the skip value 16: changed 16 and changed 18 both give 16, since
      // bit value 2 lies outside the mask, while changed 17 gives 17 and always draws.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1552973321, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-5.<anonymous> (LabelsScreen.kt:478)");
         }

         // A fresh list of four labels is built on each draw that is not skipped; each label has
         // id "1" and differs only in its display name.
         LabelsScreenKt.BuildLabelsMenuItems(CollectionUtils.listOf(new Label[]{new Label("1", null, "Звондик", null, null, 26, null), new Label("1", null, "Потолочник", null, null, 26, null), new Label("1", null, "Бизнес", null, null, 26, null), new Label("1", null, "Торговый представитель", null, null, 26, null)}), null, null, null, null, composer, 8, 30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
