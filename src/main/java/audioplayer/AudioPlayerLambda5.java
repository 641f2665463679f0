/*
 * Body wrapped as lambda5 in AudioPlayerComposables. It draws the Rounded icon returned by p2_2.a
 * through n1_2.b, with null as the second argument and a Modifier from m_2.r built with 32 as a
 * float.
 */
package audioplayer;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.p2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class AudioPlayerLambda5 extends Lambda implements Function2 {
   public static final AudioPlayerLambda5 INSTANCE = new AudioPlayerLambda5();

   AudioPlayerLambda5() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Skip test: $changed = 2 masks to 2, so a skipping composer keeps the old output; any other
      // masked value, such as 3, runs the body.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1350781101, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-5.<anonymous> (AudioPlayerScreen.kt:93)");
         }

         Modifier modifier = m_2.r(Modifier.Companion, l2.h_2.k((float)32));
         n1_2.b(p2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), (String)null, modifier, 0L, $composer, 432, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reuses what the group emitted before, so n1_2.b is not called on this pass.
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
