package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.i0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

final class AudioPlayerLambda4 extends r_2 implements p_2 {
   public static final AudioPlayerLambda4 INSTANCE = new AudioPlayerLambda4();

   AudioPlayerLambda4() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // Skips when changed masked with 11 equals 2 and the composer allows skipping.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(1992354356, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-4.<anonymous> (AudioPlayerScreen.kt:87)");
         }

         // Sized at 32 like most icons on this screen.
         h_2 modifier = m_2.r(h_2.b, l2.h_2.k((float)32));
         n1_2.b(i0_2.a(g0.a_2.c_2.a), (String)null, modifier, 0L, $composer, 432, 8);
         // U must stay paired with V under the same K check so trace sections stay balanced.
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
