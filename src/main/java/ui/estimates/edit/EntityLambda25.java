/*
 * Renders one estimate row through BuildEstimateRow from a hard-coded EstimateEntity with a count
 * of 4.0, wiring in three callbacks that discard their argument; wrapped as entityLambda25.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;

final class EntityLambda25 extends Lambda implements Function2 {
   public static final EntityLambda25 INSTANCE = new EntityLambda25();

   public final void render(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(543224467, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-25.<anonymous> (EstimateEditScreen.kt:1488)");
         }

         // The name is a single long string, far longer than the names in EstimateSampleLambda24's
         // sample rows.
         EstimateEntity entityItem = new EstimateEntity(1, 1, "Мат. белый kjfdsjf kljfsdlkfj lksdjfoisdjflksdjfj sdlf lsdjfs djkljfiowejflsdkjf ljsdlfjsdofiewjfojsd lfkj sldkjfowejflsd jf ldksjf", 0, 1, 3000.0, 2000.0);
         // setCount mutates the new entity before it reaches BuildEstimateRow, so the row receives
         // a count of 4.0.
         entityItem.setCount(4.0);
         // The callbacks fill the third, fourth and seventh positions, with null second and two
         // false flags between them; none of them changes any state.
         EstimateEditScreenKt.BuildEstimateRow(entityItem, null, EntityLambda25Callback1.INSTANCE, EntityLambda25Callback2.INSTANCE, false, false, EntityLambda25Callback3.INSTANCE, $composer, 1576328, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   EntityLambda25() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
