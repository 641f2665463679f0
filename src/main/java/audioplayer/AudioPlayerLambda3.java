/*
 * Body wrapped as lambda3 in AudioPlayerComposables. It draws the Rounded PlayArrow icon through
 * n1_2.b, with null as the second argument and a Modifier from m_2.r built with 48 as a float.
 */
package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.rounded.PlayArrowKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class AudioPlayerLambda3 extends Lambda implements Function2 {
   public static final AudioPlayerLambda3 INSTANCE = new AudioPlayerLambda3();

   AudioPlayerLambda3() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Skip test: $changed = 2 masks to 2 and lets a skipping composer reuse the old output;
      // $changed = 3 masks to 3 and forces a redraw.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1040522517, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-3.<anonymous> (AudioPlayerScreen.kt:80)");
         }

         // 48 here is larger than the 32 used in lambdas 1, 2, 4 and 5, so changing one size does
         // not affect the others.
         Modifier modifier = m_2.r(Modifier.Companion, l2.h_2.k((float)48));
         n1_2.b(PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE), (String)null, modifier, 0L, $composer, 432, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
