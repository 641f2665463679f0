/*
 * Holds six composable lambdas as static singletons. Each is built once, when the class loads, by
 * wrapping a stateless lambda object in ComposableLambdaKt.composableLambdaInstance with a fixed
 * integer key and false for its tracked flag. Each key equals the one its wrapped class passes to
 * traceEventStart, so the two must be changed together. Callers reach the first five through
 * getters that return the current static field. lambda6 takes an extra a0_2 argument ahead of the
 * composer.
 */
package audioplayer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import u.a0_2;

import kotlin.Unit;

// Composable lambdas shared by the audio player screen
public final class AudioPlayerComposables {
   /**
    * Shared instance used to call the getters; the fields are static, so every caller sees one set
    * of lambdas.
    */
   public static final AudioPlayerComposables INSTANCE = new AudioPlayerComposables();
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-885604723, false, AudioPlayerLambda1.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(88690678, false, AudioPlayerLambda2.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1040522517, false, AudioPlayerLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1992354356, false, AudioPlayerLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1350781101, false, AudioPlayerLambda5.INSTANCE);
   /**
    * Three-argument form: the a0_2 value comes first, then the composer and the change mask,
    * matching AudioPlayerLambda6.invoke.
    */
   public static Function3<a0_2, Composer, Integer, Unit> lambda6 = (Function3<a0_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-915663734, false, AudioPlayerLambda6.INSTANCE);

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
}
