package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.j0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

final class AudioPlayerLambda2 extends r_2 implements p_2 {
   public static final AudioPlayerLambda2 INSTANCE = new AudioPlayerLambda2();

   AudioPlayerLambda2() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // The masked bits of changed decide skipping: a value of 2 with j true skips straight to J.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(88690678, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-2.<anonymous> (AudioPlayerScreen.kt:74)");
         }

         // This icon is sized at 32 like the first lambda's.
         h_2 modifier = m_2.r(h_2.b, l2.h_2.k((float)32));
         n1_2.b(j0_2.a(g0.a_2.c_2.a), (String)null, modifier, 0L, $composer, 432, 8);
         // U is only called when K is true, pairing with the V call above.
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
