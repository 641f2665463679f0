/*
 * Body wrapped as lambda4 in NotificationsComposables. It emits one layout node by hand: it opens
 * groups, creates or reuses the node, and writes its measure policy, composition locals and
 * composite key hash. It then runs the content derived from the modifier and calls v3_2.b with the
 * string resource StringRes.notificationsTitle and a font family built from
 * ViewIdsCommon.commonIdSecond.
 */
package notifications;

import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import f0.v3_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import p1.i0_2;

import r1.g_2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class NotificationsLambda4 extends Lambda implements Function2 {
   public static final NotificationsLambda4 INSTANCE = new NotificationsLambda4();

   NotificationsLambda4() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413844614, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-4.<anonymous> (NotificationsScreen.kt:65)");
         }

         // inlined column layout holding a single title text
         $composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         g_2.a_2 nodeCompanion = g_2.n;
         kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.a();
         Function3 content = p1.x_2.a(modifier);
         // invalidApplier throws when the current applier is not an Applier, so no node is
         // started.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // Inserting means the node is new in this composition, so createNode builds it with
         // nodeConstructor; otherwise useNode takes the node already in place.
         if ($composer.getInserting()) {
            $composer.createNode(nodeConstructor);
         } else {
            $composer.useNode();
         }

         Composer updater = p3_2.a($composer);
         p3_2.b(updater, measurePolicy, nodeCompanion.c());
         p3_2.b(updater, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // Writes the hash only on insert or when it differs: with 42 remembered and 42 current on
         // recomposition, neither the remembered value nor the node is touched.
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Runs the modifier-derived content after the node's properties are set and before the
         // children are composed.
         content.invoke(runtime.SkippableUpdater.box($composer), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         u.j_2 columnScope = u.j_2.a;
         v3_2.b(StringResources_androidKt.stringResource(StringRes.notificationsTitle, $composer, 0), (Modifier)null, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, (Object)null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
         // Closes in reverse order of opening: this group, then the node, then the -1323940314 and
         // -483455358 groups. Any other order breaks the composer's group nesting.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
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
