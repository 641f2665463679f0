/*
 * Body wrapped as lambda6 in AudioPlayerComposables. It requires a non-null a0_2 argument, does
 * not otherwise use it, and hands all drawing to AudioPlayerScreenKt.AudioPlayerContent.
 */
package audioplayer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import u.a0_2;

import kotlin.Unit;

final class AudioPlayerLambda6 extends Lambda implements Function3 {
   public static final AudioPlayerLambda6 INSTANCE = new AudioPlayerLambda6();

   AudioPlayerLambda6() {
      super(3);
   }

   public final void Content(a0_2 it, Composer $composer, int $changed) {
      // Throws when it is null, before any composer call is made.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Uses mask 81 instead of 11: with $changed = 16, 16 & 81 = 16 and a skipping composer keeps
      // the old output; $changed = 17 gives 17 and runs the body.
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915663734, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-6.<anonymous> (AudioPlayerScreen.kt:107)");
         }

         // Passes 0 as the change mask rather than forwarding $changed.
         AudioPlayerScreenKt.AudioPlayerContent($composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object it, Object composer, Object changed) {
      // Only forwards to x0, where the casts happen; an argument of the wrong type fails there
      // with ClassCastException.
      return x0(it, composer, changed);
   }

   public Object x0(Object it, Object composer, Object changed) {
      Content((a0_2) it, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
