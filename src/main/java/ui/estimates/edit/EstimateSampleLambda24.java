/*
 * Builds a MeasurementItem with a name, perimeter 1500, area 2000, seven MyLine shapes, total
 * 15400.76 and a comment, plus three EstimateEntity rows with counts 4.0, 2.0 and 7.0, and passes
 * both to MeasurementEditScreen; the singleton is wrapped as estimateSampleLambda24.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

import vl.r_2;

// Renders the measurement edit screen with a sample room and sample estimate rows.
final class EstimateSampleLambda24 extends Lambda implements Function2 {
   public static final EstimateSampleLambda24 INSTANCE = new EstimateSampleLambda24();

   public final void render(Composer $composer, int $changed) {
      // Skips only when $changed & 11 is 2 and the composer allows it, so the sample objects are
      // built anew on every non-skipped pass.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-530568275, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-24.<anonymous> (EstimateEditScreen.kt:1462)");
         }

         MeasurementItem existingItem = new MeasurementItem();
         existingItem.setName("Гостинная");
         existingItem.setPerimeter(1500);
         existingItem.setArea(2000);
         // Seven default-constructed MyLine objects go to r_2.n as one array, and whatever it
         // returns is stored as the item's shapes.
         existingItem.setShapes(r_2.n(new MyLine[]{new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine()}));
         existingItem.setTotal(15400.76);
         existingItem.setComment("Стены из газобетона и плитка на одной стене");
         // The array holds exactly the three rows filled below, and r_2.p receives them in index
         // order 0, 1, 2.
         EstimateEntity[] entities = new EstimateEntity[3];
         EstimateEntity matteWhite = new EstimateEntity(1, 1, "Мат. белый", 0, 1, 3000.0, 2000.0);
         matteWhite.setCount(4.0);
         entities[0] = matteWhite;
         EstimateEntity curtainRod = new EstimateEntity(1, 1, "Гардина", 0, 0, 4320.0, 2000.0);
         curtainRod.setCount(2.0);
         entities[1] = curtainRod;
         EstimateEntity lamps = new EstimateEntity(1, 1, "Светильники", 0, 0, 6300.0, 2000.0);
         lamps.setCount(7.0);
         entities[2] = lamps;
         // Only the item and the entity list carry data; nine nulls and six false flags fill the
         // remaining positional parameters before the composer and three trailing integers.
         EstimateEditScreenKt.MeasurementEditScreen(existingItem, r_2.p(entities), null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, $composer, 72, 0, 131068);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   EstimateSampleLambda24() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
