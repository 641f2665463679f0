/*
 * Body wrapped as lambda2 in AudioPlayerComposables. It draws the Rounded icon returned by j0_2.a
 * through n1_2.b, with null as the second argument and a Modifier from m_2.r built with 32 as a
 * float.
 */
package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.j0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class AudioPlayerLambda2 extends Lambda implements Function2 {
   public static final AudioPlayerLambda2 INSTANCE = new AudioPlayerLambda2();

   AudioPlayerLambda2() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // With $changed = 2 the masked value is 2, and the body is skipped only if the composer is
      // also skipping; $changed = 0 gives 0 and the body is drawn again.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key matches the one given for lambda2 in AudioPlayerComposables.
            ComposerKt.traceEventStart(88690678, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-2.<anonymous> (AudioPlayerScreen.kt:74)");
         }

         Modifier modifier = m_2.r(Modifier.Companion, l2.h_2.k((float)32));
         n1_2.b(j0_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), (String)null, modifier, 0L, $composer, 432, 8);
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
