/*
 * Body wrapped as lambda1 in AudioPlayerComposables. It draws the Rounded icon returned by q2_2.a
 * through n1_2.b, passing null as the second argument and, as the third, a Modifier from m_2.r
 * built with 32 as a float.
 */
package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.q2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class AudioPlayerLambda1 extends Lambda implements Function2 {
   public static final AudioPlayerLambda1 INSTANCE = new AudioPlayerLambda1();

   AudioPlayerLambda1() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Skip test: with $changed = 2, 2 & 11 gives 2, so a skipping composer keeps the old output;
      // with $changed = 3 the result is 3 and the body runs.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-885604723, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-1.<anonymous> (AudioPlayerScreen.kt:68)");
         }

         Modifier modifier = m_2.r(Modifier.Companion, l2.h_2.k((float)32));
         n1_2.b(q2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), (String)null, modifier, 0L, $composer, 432, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Keeps what this group emitted last time instead of running the body again.
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
