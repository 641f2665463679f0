package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.q2_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

final class AudioPlayerLambda1 extends r_2 implements p_2 {
   public static final AudioPlayerLambda1 INSTANCE = new AudioPlayerLambda1();

   AudioPlayerLambda1() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // When the masked bits equal 2 and the composer reports it can skip, the icon body is
      // bypassed and J is called instead.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(-885604723, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-1.<anonymous> (AudioPlayerScreen.kt:68)");
         }

         // The icon is given a size of 32 through the modifier.
         h_2 modifier = m_2.r(h_2.b, l2.h_2.k((float)32));
         n1_2.b(q2_2.a(g0.a_2.c_2.a), (String)null, modifier, 0L, $composer, 432, 8);
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         // Skipping path; nothing is emitted here.
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
