package audioplayer;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.a0_2;

import ul.x_2;

final class AudioPlayerLambda6 extends r_2 implements q_2 {
   public static final AudioPlayerLambda6 INSTANCE = new AudioPlayerLambda6();

   AudioPlayerLambda6() {
      super(3);
   }

   public final void Content(a0_2 it, l_2 $composer, int $changed) {
      // The scope argument must not be null; the check runs before any skip decision.
      hm.q_2.i(it, "it");
      // Here the mask is 81 and the skip value 16, because the extra scope parameter shifts the
      // bit layout.
      if (($changed & 81) == 16 && $composer.j()) {
         $composer.J();
      } else {
         if (n_2.K()) {
            n_2.V(-915663734, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-6.<anonymous> (AudioPlayerScreen.kt:107)");
         }

         // All player content comes from AudioPlayerContent; this lambda only wraps it.
         AudioPlayerScreenKt.AudioPlayerContent($composer, 0);
         if (n_2.K()) {
            n_2.U();
         }
      }

   }

   @Override
   public Object x0(Object it, Object composer, Object changed) {
      Content((a0_2) it, (l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
