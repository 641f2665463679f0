/*
 * Discards the EstimateEntity given to the callback in BuildEstimateRow's fourth argument position
 * by EntityLambda25; only a null check runs before invoke returns Unit.
 */
package ui.estimates.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;

final class EntityLambda25Callback2 extends Lambda implements Function1 {
   public static final EntityLambda25Callback2 INSTANCE = new EntityLambda25Callback2();

   EntityLambda25Callback2() {
      super(1);
   }


   public final void ignore(EstimateEntity it) {
      // A null entity makes checkNotNullParameter throw, naming "it".
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      // The cast accepts null, so a null value reaches the check above.
      ignore((EstimateEntity)value);
      return Unit.INSTANCE;
   }
}
