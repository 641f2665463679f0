package notifications;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import s0.c_2;

import u.i0_2;

import ul.x_2;

// Composable lambdas shared by the notifications screen
public final class NotificationsComposables {
   public static final NotificationsComposables INSTANCE = new NotificationsComposables();
   /**
    * Each key here must match the number the lambda passes to n_2.V, or tooling cannot tie the
    * trace back to its source.
    */
   public static p_2<l_2, Integer, x_2> lambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(499504980, false, NotificationsLambda1.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1447994709, false, NotificationsLambda2.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1898482858, false, NotificationsLambda3.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1413844614, false, NotificationsLambda4.INSTANCE);
   public static p_2<l_2, Integer, x_2> lambda5 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(322438312, false, NotificationsLambda5.INSTANCE);
   /**
    * The sixth lambda receives a scope value first, hence the q_2 type with an extra parameter.
    */
   public static q_2<i0_2, l_2, Integer, x_2> lambda6 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) c_2.c(-1874474181, false, NotificationsLambda6.INSTANCE);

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

   /**
    * Only this screen's holder exposes a getter for the sixth lambda; the audio player one has
    * just the field.
    */
   public final q_2<i0_2, l_2, Integer, x_2> getLambda6() {
      return lambda6;
   }
}
