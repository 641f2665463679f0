package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.v1_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

final class AudioPlayerLambda3 extends r_2 implements p_2 {
   public static final AudioPlayerLambda3 INSTANCE = new AudioPlayerLambda3();

   AudioPlayerLambda3() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // Same skip test as the other icon lambdas: bits masked with 11 equal 2 plus j true means
      // skip.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(1040522517, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-3.<anonymous> (AudioPlayerScreen.kt:80)");
         }

         // This icon is larger than the others, at 48 instead of 32.
         h_2 modifier = m_2.r(h_2.b, l2.h_2.k((float)48));
         n1_2.b(v1_2.a(g0.a_2.c_2.a), (String)null, modifier, 0L, $composer, 432, 8);
         // U closes the trace section opened by V, so both sit under the same K check.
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
