/*
 * Serves as CardLambda11's IconButton click handler through one shared instance; invoke calls the
 * empty invokeEmpty and returns Unit, so pressing changes nothing.
 */
package ui.estimates.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardLambda11Action extends Lambda implements Function0 {
   public static final CardLambda11Action INSTANCE = new CardLambda11Action();

   CardLambda11Action() {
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
