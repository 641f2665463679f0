/*
 * Holds the six composable lambdas of the notifications screen as static singletons. Each is
 * created once, when the class loads, by ComposableLambdaKt.composableLambdaInstance with a fixed
 * key and false for its tracked flag. Each key matches the one its wrapped class passes to
 * traceEventStart. Two sets of getters expose the lambdas: getLambda1 to getLambda6, and the named
 * aliases getFirstPage to getActions, which return the same fields one for one. lambda6 alone is a
 * Function3 whose first argument is a RowScope.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

// Composable lambdas shared by the notifications screen
public final class NotificationsComposables {
   /**
    * Shared instance for calling the getters; the fields are static, so all callers see one set.
    */
   public static final NotificationsComposables INSTANCE = new NotificationsComposables();
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(499504980, false, NotificationsLambda1.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1447994709, false, NotificationsLambda2.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1898482858, false, NotificationsLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1413844614, false, NotificationsLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(322438312, false, NotificationsLambda5.INSTANCE);
   /**
    * The RowScope comes first, so callers invoke it as (scope, composer, changed) instead of the
    * two-argument form used by the other five.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1874474181, false, NotificationsLambda6.INSTANCE);

   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final Function2<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   public final Function2<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   public final Function2<Composer, Integer, Unit> getLambda5() {
      return lambda5;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
      return lambda6;
   }

   /*
    * The slots under the names NotificationsScreenKt and NotificationsBarContent call: the three pages (lambda1-3), the
    * top bar's title (lambda4), its navigation icon (lambda5) and its actions (lambda6).
    */
   public final Function2<Composer, Integer, Unit> getFirstPage() {
      // Reads the same field as getLambda1, so both getters yield one object; each alias below
      // pairs with its numbered getter in the same way.
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getSecondPage() {
      return lambda2;
   }

   public final Function2<Composer, Integer, Unit> getThirdPage() {
      return lambda3;
   }

   public final Function2<Composer, Integer, Unit> getTitle() {
      return lambda4;
   }

   public final Function2<Composer, Integer, Unit> getNavigationIcon() {
      return lambda5;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getActions() {
      // Same object as getLambda6; its body emits only trace events, so nothing is added to the
      // row.
      return lambda6;
   }
}
