/*
 * Puts the main UI inside the app theme. BuildMaterialApp opens a restart group, wraps a call to
 * MainComposeActivityKt.BuildMainUI in a tracked composable lambda, and passes that lambda as the
 * content to ThemeKt.appDefaultTheme. When the composer hands back a scope, a lambda is registered
 * that re-enters BuildMaterialApp with the same view models and default mask. Bit 1 of $default
 * marks accountsViewModel as not given, and in that case it becomes null.
 */
package app.uibuilder;

import app.compose.main.MainComposeActivityKt;

import app.main.MainViewModel;

import theme.ThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class MaterialAppKt {
    public static final void BuildMaterialApp(final MainViewModel viewModel, AccountsViewModel accountsViewModel, Composer $composer, final int $changed, final int $default) {
        final AccountsViewModel accountsViewModel2;
        Composer $composer2 = $composer.startRestartGroup(-2146504361);
        // For example, $default = 2 gives 2 & 2 = 2, so any accountsViewModel argument is replaced
        // with null; $default = 0 keeps the caller's value.
        if (($default & 2) != 0) {
            accountsViewModel = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2146504361, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildMaterialApp (MaterialApp.kt:19)");
        }
        // Copied into a final local so that both nested lambdas can capture it after the
        // defaulting above.
        accountsViewModel2 = accountsViewModel;
        final class BuildMaterialAppContent extends Lambda implements Function2 {
            public final void invoke(Composer $composer3, int $changed2) {
                // May skip only when (changed2 & 11) == 2 and the composer allows it.
                if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1076634627, $changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildMaterialApp.<anonymous> (MaterialApp.kt:22)");
                }
                // Reads viewModel and accountsViewModel2 from the enclosing call, since this body
                // has no view model arguments of its own.
                MainComposeActivityKt.BuildMainUI(viewModel, accountsViewModel2, $composer3, 72, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            BuildMaterialAppContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda ties the content to key -1076634627, the same key its trace uses, with
        // tracking turned on.
        ThemeKt.appDefaultTheme(false, false, null, null, (Function2) ComposableLambdaKt.composableLambda($composer2, -1076634627, true, new BuildMaterialAppContent()), $composer2, 24624, 13);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means no restart scope is needed, so no lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class BuildMaterialAppRestart extends Lambda implements Function2 {
                BuildMaterialAppRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int changed) {
                    // Sets the lowest bit of the original flags before updateChangedFlags. It
                    // passes the original $default, so a restart applies the same defaults as the
                    // first call.
                    MaterialAppKt.BuildMaterialApp(viewModel, accountsViewModel2, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BuildMaterialAppRestart());
        }
    }
}
