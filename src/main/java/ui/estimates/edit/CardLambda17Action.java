/*
 * Acts as CardLambda17's IconButton click handler via one shared instance; invoke calls
 * invokeEmpty, which does nothing, and then returns Unit.
 */
package ui.estimates.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardLambda17Action extends Lambda implements Function0 {
   public static final CardLambda17Action INSTANCE = new CardLambda17Action();

   CardLambda17Action() {
      super(0);
   }

   @Override
   public Object invoke() {
      invokeEmpty();
      return Unit.INSTANCE;
   }

   public final void invokeEmpty() {
   }
}
