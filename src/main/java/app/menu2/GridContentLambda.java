/*
 * Receives the staggered grid scope that GridLambda supplies and passes it to a0_2.a three times,
 * once for each item lambda held by MenuComposables as lambda_23, lambda_24 and lambda_25, in that
 * order; unlike the other callbacks it takes no composer.
 */
package app.menu2;

import app.functions.Function1;

import collections.Intrinsics;
import collections.Lambda;

import ul.Unit;

import y.LazyStaggeredGridScope;
import y.a0_2;

final class GridContentLambda extends Lambda implements Function1 {

   public static final GridContentLambda INSTANCE = new GridContentLambda();

   GridContentLambda() {
      super(1);
   }

   public final void renderGrid(LazyStaggeredGridScope gridScope) {
      // The scope is checked before any a0_2.a call is made.
      Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalStaggeredGrid");
      MenuComposables menu = MenuComposables.instance;
      a0_2.a(gridScope, null, null, null, menu.getItemTasksLambda(), 7, null);
      a0_2.a(gridScope, null, null, null, menu.getItemTasksDescLambda(), 7, null);
      a0_2.a(gridScope, null, null, null, menu.getItemEmailLambda(), 7, null);
   }

   @Override
   public Object invoke(Object gridScope) {
      // Casts the raw argument to LazyStaggeredGridScope and returns Unit.INSTANCE.
      this.renderGrid((LazyStaggeredGridScope)gridScope);
      return Unit.INSTANCE;
   }
}
