/*
 * Passes the vector that e0_2.a builds from the g0.a_2.b_2.a object to IconKt.b, with a color
 * computed from the value composer.consume returns for ContentColorKt.getLocalContentColor(), so
 * the color follows the enclosing content color on each pass that is not skipped. MenuComposables
 * wraps this singleton as lambda_12, returned by getTintedLabelLambda.
 */
package app.menu2;

import c1.Color;

import f0.ContentColorKt;
import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import i0.e0_2;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class TintedLabelLambda extends Lambda implements Function2 {

   public static final TintedLabelLambda INSTANCE = new TintedLabelLambda();

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip; changed = 3 gives 3 & 11 = 3 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1203064833, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-12.<anonymous> (Menu.kt:732)");
         }

         // Current content color with 70% alpha
         IconKt.b(e0_2.a(g0.a_2.b_2.a), "", null, Color.r(composer.consume(ContentColorKt.getLocalContentColor()).B(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 4);
         // Ends the trace only while tracing is in progress, pairing with the start above.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   TintedLabelLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
