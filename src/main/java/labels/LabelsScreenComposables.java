/*
 * Registers the six label-screen composable bodies once, in the static initializer. Each singleton
 * lambda is wrapped with composableLambdaInstance under the same integer key its render method
 * passes to traceEventStart, and published as a static field. The first four take a composer and
 * flags; the last two also take a LayoutScope. Getters exist only for lambda1 to lambda4, so
 * lambda5 and lambda6 are reached through their public static fields.
 */
package labels;

import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import layout.LayoutScope;

import androidx.compose.runtime.Composer;

public final class LabelsScreenComposables {
   public static final LabelsScreenComposables instance = new LabelsScreenComposables();
   public static TwoArgFunction<Composer, Integer, Unit> lambda1;
   public static TwoArgFunction<Composer, Integer, Unit> lambda2;
   public static TwoArgFunction<Composer, Integer, Unit> lambda3;
   public static TwoArgFunction<Composer, Integer, Unit> lambda4;
   public static ThreeArgFunction<LayoutScope, Composer, Integer, Unit> lambda5;
   public static ThreeArgFunction<LayoutScope, Composer, Integer, Unit> lambda6;

   static {
      // The double cast through the raw type only re-types the wrapped lambda for the field; false
      // is passed as the second argument for every entry.
      lambda1 = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(359374351, false, LabelsLambda1.INSTANCE);
      lambda2 = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(2104490063, false, LabelsLambda2.INSTANCE);
      lambda3 = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(-2069720596, false, LabelsLambda3.INSTANCE);
      lambda4 = (TwoArgFunction<Composer, Integer, Unit>) (TwoArgFunction) ComposableLambdaKt.composableLambdaInstance(1582323754, false, LabelsLambda4.INSTANCE);
      lambda5 = (ThreeArgFunction<LayoutScope, Composer, Integer, Unit>) (ThreeArgFunction) ComposableLambdaKt.composableLambdaInstance(1552973321, false, LabelsLambda5.INSTANCE);
      lambda6 = (ThreeArgFunction<LayoutScope, Composer, Integer, Unit>) (ThreeArgFunction) ComposableLambdaKt.composableLambdaInstance(-1725096266, false, LabelsLambda6.INSTANCE);
   }

   public final TwoArgFunction<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final TwoArgFunction<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final TwoArgFunction<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   public final TwoArgFunction<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }
}
