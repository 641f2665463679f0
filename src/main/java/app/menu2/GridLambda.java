/*
 * Calls LazyStaggeredGridDslKt.a, unless skipped, with a fixed StaggeredGridCells of 2 and
 * GridContentLambda as the content, so the grid's entries are the three item lambdas from
 * MenuComposables. The singleton is wrapped there as lambda_26.
 */
package app.menu2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

import y.LazyStaggeredGridDslKt;
import y.StaggeredGridCells;

final class GridLambda extends Lambda implements Function2 {

   public static final GridLambda instance = new GridLambda();

   GridLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 8 gives 8 & 11 = 8 and composes the grid; only 2 with getSkipping true skips it.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1217026765, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-26.<anonymous> (Menu.kt:1441)");
         }

         // GridContentLambda.INSTANCE goes in directly, not through a MenuComposables field, since
         // it is a one-argument function with no composer parameter.
         LazyStaggeredGridDslKt.a(new StaggeredGridCells.Fixed(2), null, null, null, false, 0.0F, null, null, false, GridContentLambda.INSTANCE, composer, 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
