/*
 * Body wrapped as lambda4 in AudioPlayerComposables. It draws the Rounded icon returned by i0_2.a
 * through n1_2.b, with null as the second argument and a Modifier from m_2.r built with 32 as a
 * float.
 */
package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.i0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class AudioPlayerLambda4 extends Lambda implements Function2 {
   public static final AudioPlayerLambda4 INSTANCE = new AudioPlayerLambda4();

   AudioPlayerLambda4() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Skip test: 2 & 11 = 2 allows skipping when the composer is skipping, while 3 & 11 = 3 or 0
      // & 11 = 0 always runs the body.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Same key as lambda4 in AudioPlayerComposables.
            ComposerKt.traceEventStart(1992354356, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-4.<anonymous> (AudioPlayerScreen.kt:87)");
         }

         Modifier modifier = m_2.r(Modifier.Companion, l2.h_2.k((float)32));
         n1_2.b(i0_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), (String)null, modifier, 0L, $composer, 432, 8);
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
