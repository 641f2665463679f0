/*
 * Builds the notifications screen in Jetpack Compose from three tab titles read from string
 * resources and three pages from NotificationsComposables, which ContentLambda hands to
 * buildContentWithHorizontalPager. TopBarLambda builds the bar around NotificationsBarContent,
 * which carries onBack. NotificationsScreen works out dirty bits from $changed and $default, and
 * it skips the body when nothing changed and the composer allows skipping. After endRestartGroup
 * it registers RestartLambda, so Compose can rerun it with the same onBack and default mask.
 */
package notifications;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.components.ComponentsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import app.res.ids.StringRes;

import theme.AppColors;

import app.storage.ViewUtilsKt;

public final class NotificationsScreenKt {
   public static final void NotificationsScreen(Function0<Unit> onBack, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(-1113574459);
      // Bit 0 of $default says the caller left onBack at its default.
      boolean onBackDefault = ($default & 1) != 0;
      Function0<Unit> currentOnBack = onBack;
      if (onBackDefault) {
         // Dirty bits for onBack sit under mask 14, where 2 means unchanged and 4 means changed. A
         // defaulted onBack is marked 6, and when the caller passed no bits the composer compares
         // the instance itself.
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.changedInstance(onBack) ? 4 : 2;
      }

      // Mask 11 keeps the force bit and onBack's same/changed bits; the body is skipped only when
      // the result is 2 and the composer allows skipping. Example: $dirty 6 gives 6 & 11 = 2, so a
      // defaulted onBack can skip; $dirty 4 gives 0, so it recomposes.
      if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
         if (onBackDefault) {
            // A defaulted onBack becomes null, so the back button's click reaches
            // NavigationCallbackWrapper and does nothing.
            currentOnBack = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1113574459, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen (NotificationsScreen.kt:28)");
         }

         ViewUtilsKt.findActivity($composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
         // Coroutine scope remembered for the lifetime of this composition
         $composer2.startReplaceableGroup(773894976);
         $composer2.startReplaceableGroup(-492369756);
         Object it$iv = $composer2.rememberedValue();
         // Created only on the first composition, when nothing is remembered yet, and reused on
         // later passes. The canceller cancels the scope when the composition drops the remembered
         // value, as rememberCoroutineScope does.
         if (it$iv == Composer.Companion.getEmpty()) {
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer2));
            $composer2.updateRememberedValue(canceller);
            it$iv = canceller;
         }

         $composer2.endReplaceableGroup();
         ((CompositionScopedCoroutineScopeCanceller) it$iv).getCoroutineScope();
         $composer2.endReplaceableGroup();
         final List section = new ArrayList();
         // The Kotlin default mask 126 (bits 1 to 6) leaves every Section constructor argument
         // except the title at its declared default, so the nulls and false passed here are not
         // used.
         section.add(new Section(StringResources_androidKt.stringResource(StringRes.firstTabTitle, $composer2, 0), null, null, null, false, null, null, 126, null));
         section.add(new Section(StringResources_androidKt.stringResource(StringRes.secondTabTitle, $composer2, 0), null, null, null, false, null, null, 126, null));
         section.add(new Section(StringResources_androidKt.stringResource(StringRes.thirdTabTitle, $composer2, 0), null, null, null, false, null, null, 126, null));
         // Pages are added in the same order as the three sections.
         final List pages = new ArrayList();
         pages.add(NotificationsComposables.INSTANCE.getFirstPage());
         pages.add(NotificationsComposables.INSTANCE.getSecondPage());
         pages.add(NotificationsComposables.INSTANCE.getThirdPage());
         // Final copies captured by the lambdas below; barOnBack and barDirty reach
         // NotificationsBarContent each time the top bar composes.
         final Function0<Unit> barOnBack = currentOnBack;
         final int barDirty = $dirty;

         final class TopBarLambda extends Lambda implements Function2 {
            TopBarLambda() {
               super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
               // Same skip rule as the screen: masked flags equal to 2 and a skipping composer
               // mean nothing to redraw.
               if (($changed & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1242077642, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:62)");
                  }

                  long barColor = AppColors.INSTANCE.getBarColor($composer, 6);
                  float elevation = l2.h_2.k(0);
                  NotificationsComposables singletons = NotificationsComposables.INSTANCE;
                  // The bar content is wrapped with key 541434052, the same key
                  // NotificationsBarContent traces with, and it gets the captured onBack, so the
                  // back icon follows this screen's onBack.
                  f0.j_2.c(singletons.getTitle(), null, (Function2) ComposableLambdaKt.composableLambda($composer, 541434052, true, new NotificationsBarContent(barOnBack, barDirty)), singletons.getActions(), barColor, 0L, elevation, $composer, 1576326, 34);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         final class ContentLambda extends Lambda implements Function3 {
            ContentLambda() {
               super(3);
            }

            public final void invoke(PaddingValues it, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Skips only when the flags masked by 81 equal 16 and the composer is skipping;
               // otherwise it builds the pager from the captured section and pages lists.
               if (($changed & 81) != 16 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(452305923, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:97)");
                  }

                  ComponentsKt.buildContentWithHorizontalPager(section, pages, 0, false, false, false, false, false, 0L, null, null, null, $composer, 3144, 0, 4084);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

            }

            @Override
            public Object invoke(Object it, Object composer, Object changed) {
               this.invoke((PaddingValues) it, (Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Both lambdas go in as composableLambda instances keyed 1242077642 and 452305923,
         // matching the keys their trace calls use, so Compose can track them across
         // recompositions.
         f0.j2_2.a(null, null, (Function2) ComposableLambdaKt.composableLambda($composer2, 1242077642, true, new TopBarLambda()), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda($composer2, 452305923, true, new ContentLambda()), $composer2, 384, 12582912, 131067);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in this group can invalidate it; otherwise
      // a restart lambda is registered.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final Function0<Unit> restartOnBack = currentOnBack;

         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer composer, int force) {
               // Reruns the screen with the force bit (1) added to the original $changed and the
               // same $default, so a defaulted onBack stays defaulted; restartOnBack is already
               // null in that case.
               NotificationsScreenKt.NotificationsScreen(restartOnBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartLambda());
      }

   }
}
