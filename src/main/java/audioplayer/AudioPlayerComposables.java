package audioplayer;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import s0.c_2;

import u.a0_2;

import ul.x_2;

// Composable lambdas shared by the audio player screen
public final class AudioPlayerComposables {
   public static final AudioPlayerComposables INSTANCE = new AudioPlayerComposables();
   /**
    * Each key passed to c_2.c matches the number its lambda reports to n_2.V, so changing one
    * without the other breaks the link between the wrapper and its trace section.
    */
   public static p_2<l_2, Integer, x_2> lambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-885604723, false, AudioPlayerLambda1.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(88690678, false, AudioPlayerLambda2.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1040522517, false, AudioPlayerLambda3.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1992354356, false, AudioPlayerLambda4.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda5 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1350781101, false, AudioPlayerLambda5.INSTANCE);
   /**
    * Unlike the first five, this lambda takes a scope value before the composer and so uses the
    * three-argument q_2 type.
    */
   public static q_2<a0_2, l_2, Integer, x_2> lambda6 = (q_2<a0_2, l_2, Integer, x_2>) (q_2) c_2.c(-915663734, false, AudioPlayerLambda6.INSTANCE);

   /**
    * The getters return the static fields as they stand, so reassigning a field changes what every
    * later caller gets.
    */
   public final p_2<l_2, Integer, x_2> getLambda1() {
      return lambda1;
   }

   public final p_2<l_2, Integer, x_2> getLambda2() {
      return lambda2;
   }

   public final p_2<l_2, Integer, x_2> getLambda3() {
      return lambda3;
   }

   public final p_2<l_2, Integer, x_2> getLambda4() {
      return lambda4;
   }

   public final p_2<l_2, Integer, x_2> getLambda5() {
      return lambda5;
   }
}
