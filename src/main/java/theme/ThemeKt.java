/*
 * Wraps content in a MaterialTheme whose colors depend on the dark-theme flag, a boolean resource,
 * optional caller-supplied schemes and, when dynamicColor is on, the colors and typography read
 * from the context theme. Arguments left to their defaults are filled in first: system dark mode,
 * dynamicColor true and no overrides. A color scheme is then picked, typography starts from the
 * shared AppTypographyKt instance, and MaterialTheme renders the content. The function keeps
 * change flags for its arguments so the composer can skip it, and it registers itself to run again
 * with the same resolved arguments.
 */
package theme;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.res.ids.BoolRes;
import app.res.ids.ColorRes;

import androidx.compose.material.Colors;
import material.ColorSchemeKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Typography;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import adapter.ThemeOverride;
import adapter.ThemeOverrides;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import resources.ColorResources;

import kotlin.Unit;

public final class ThemeKt {

    /**
     * Dark scheme built from the dark theme colors, used when the dynamicColorSupported resource
     * is true and the theme is dark.
     */
    private static final Colors darkPalette = ColorSchemeKt.darkColorScheme(
            ThemeColors.darkPrimary(),
            ThemeColors.darkSecondary(),
            ThemeColors.darkTertiary(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L,
            4088,
            null
    );

    /**
     * Light scheme built from the light theme colors, used when the resource is true and the theme
     * is light.
     */
    private static final Colors lightPalette = ColorSchemeKt.lightColorScheme(
            ThemeColors.lightPrimary(),
            ThemeColors.lightSecondary(),
            ThemeColors.lightTertiary(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L,
            4088,
            null
    );

    /**
     * A dark scheme built from the light primary, secondary and tertiary colors.
     */
    private static final Colors darkPaletteAlt = ColorSchemeKt.darkColorScheme(
            ThemeColors.lightPrimary(),
            ThemeColors.lightSecondary(),
            ThemeColors.lightTertiary(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L,
            4088,
            null
    );

    private static final Colors lightPaletteAlt = ColorSchemeKt.lightColorScheme(
            ThemeColors.lightPrimary(),
            ThemeColors.lightSecondary(),
            ThemeColors.lightTertiary(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L,
            4088,
            null
    );

    /**
     * A light scheme built from the alt primary, secondary and tertiary colors.
     */
    private static final Colors lightPaletteAlt2 = ColorSchemeKt.lightColorScheme(
            ThemeColors.altPrimary(),
            ThemeColors.altSecondary(),
            ThemeColors.altTertiary(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L,
            4088,
            null
    );

    public static final void appDefaultTheme(
            boolean darkTheme,
            boolean dynamicColor,
            Colors darkSchemeOverride,
            Colors lightSchemeOverride,
            Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            int defaults
    ) {
        // Starts from the caller's flags, and each argument below adds its own bits where the
        // caller left them unset.
        int resolvedFlags = changed;

        Composer composer1 = composer.startRestartGroup(-651424258);

        // The caller left darkTheme's bits empty, so they are set here: 2 when the default will be
        // used or the value is unchanged, and 4 when it changed.
        if ((changed & 0xe) == 0) {
            resolvedFlags |= ((defaults & 1) != 0 || !composer1.changed(darkTheme)) ? 2 : 4;
        }

        // Each later argument has its own three-bit slot; a defaulted argument gets the two low
        // bits of its slot (48 for dynamicColor), and otherwise the composer compares it with the
        // last value.
        if ((defaults & 2) != 0) {
            resolvedFlags |= 48;
        } else if ((changed & 0x70) == 0) {
            resolvedFlags |= composer1.changed(dynamicColor) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            resolvedFlags |= 384;
        } else if ((changed & 0x380) == 0) {
            resolvedFlags |= composer1.changed(darkSchemeOverride) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            resolvedFlags |= 3072;
        } else if ((changed & 0x1c00) == 0) {
            resolvedFlags |= composer1.changed(lightSchemeOverride) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            resolvedFlags |= 24576;
        } else if ((changed & 0xe000) == 0) {
            // Content is compared by instance rather than by equality.
            resolvedFlags |= composer1.changedInstance(content) ? 16384 : 8192;
        }

        // When every argument is reported unchanged (the masked flags equal 9362) and the composer
        // is skipping, the body is not run and the previous output is kept.
        if ((resolvedFlags & 46811) != 9362 || !composer1.getSkipping()) {
            composer1.startDefaults();

            // Defaults are computed on the first call or when they are marked invalid. When the
            // lowest bit of changed is set and defaults are valid, the else branch keeps the
            // values passed in, such as the resolved ones the lambda below supplies.
            if ((changed & 1) == 0 || composer1.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(composer1, 0);
                    // -15 equals ~14, which clears darkTheme's three flag bits because its value
                    // now comes from the system instead of the caller.
                    resolvedFlags &= -15;
                }

                if ((defaults & 2) != 0) {
                    dynamicColor = true;
                }

                if ((defaults & 4) != 0) {
                    darkSchemeOverride = null;
                }

                if ((defaults & 8) != 0) {
                    lightSchemeOverride = null;
                }
            } else {
                composer1.skipToGroupEnd();

                if ((defaults & 1) != 0) {
                    resolvedFlags &= -15;
                }
            }

            composer1.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -651424258,
                        resolvedFlags,
                        -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.theme.AppDefaultTheme (Theme.kt:82)"
                );
            }

            // When this resource is true, the fixed palettes are used and the override arguments
            // are ignored. When it is false, an override is used if given, and otherwise a scheme
            // is built from the primary, secondary and tertiary color resources. For example, with
            // darkTheme true, the resource false and darkSchemeOverride null, the result is a dark
            // scheme built from those three resources.
            boolean dynamicColorSupported =
                    PrimitiveResources_androidKt.booleanResource(BoolRes.dynamicColorSupported, composer1, 0);

            Colors colorScheme;

            if (darkTheme) {
                // The dark and light branches use different group keys, so the composer can tell
                // the two paths apart when darkTheme changes.
                composer1.startReplaceableGroup(-1497395849);
                colorScheme = dynamicColorSupported
                        ? darkPalette
                        : (darkSchemeOverride == null
                        ? ColorSchemeKt.darkColorScheme(
                        ColorResources.colorResource(ColorRes.primary, composer1, 0),
                        ColorResources.colorResource(ColorRes.secondary, composer1, 0),
                        ColorResources.colorResource(ColorRes.tertiary, composer1, 0),
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null)
                        : darkSchemeOverride);
                composer1.endReplaceableGroup();
            } else {
                composer1.startReplaceableGroup(-1497395239);
                colorScheme = dynamicColorSupported
                        ? lightPalette
                        : (lightSchemeOverride == null
                        ? ColorSchemeKt.lightColorScheme(
                        ColorResources.colorResource(ColorRes.primary, composer1, 0),
                        ColorResources.colorResource(ColorRes.secondary, composer1, 0),
                        ColorResources.colorResource(ColorRes.tertiary, composer1, 0),
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null)
                        : lightSchemeOverride);
                composer1.endReplaceableGroup();
            }

            Typography typography = AppTypographyKt.getTypography();

            // The group surrounds the dynamicColor check, so the composer's group structure is the
            // same whether or not the branch runs.
            composer1.startReplaceableGroup(-1497394872);

            // Colors and typography read from the context theme replace the defaults when present.
            if (dynamicColor) {
                // This runs after the palette choice, so a non-null scheme or typography from the
                // context replaces whatever palette or override was picked above.
                ThemeOverride themeOverride = ThemeOverrides.createTheme(
                        composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        false,
                        false,
                        3,
                        null
                );

                Colors overriddenColorScheme = themeOverride.getColorScheme();
                if (overriddenColorScheme != null) {
                    colorScheme = overriddenColorScheme;
                }

                Typography overriddenTypography = themeOverride.getTypography();
                if (overriddenTypography != null) {
                    typography = overriddenTypography;
                }
            }

            composer1.endReplaceableGroup();

            // ((resolvedFlags >> 3) & 7168) moves content's flag bits (0xe000) down to 0x1c00, the
            // slot of MaterialTheme's fourth argument, which is content here.
            MaterialThemeKt.MaterialTheme(
                    colorScheme,
                    typography,
                    ShapeDefaults.defaults(),
                    content,
                    composer1,
                    ((resolvedFlags >> 3) & 7168) | 384,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are copied into final locals so the lambda can capture them.
            boolean finalDarkTheme = darkTheme;
            boolean finalDynamicColor = dynamicColor;
            Colors finalDarkSchemeOverride = darkSchemeOverride;
            Colors finalLightSchemeOverride = lightSchemeOverride;

            // Re-invokes the theme with the same arguments on recomposition.
            final class ThemeContentLambda extends Lambda implements Function2 {
                ThemeContentLambda() {
                    super(2);
                }

                public final void renderContent(
                        Composer innerComposer,
                        int innerChanged
                ) {
                    // Calls the theme again with the captured resolved values and the original
                    // defaults mask, with changed's lowest bit set before it goes through
                    // updateChangedFlags.
                    ThemeKt.appDefaultTheme(
                            finalDarkTheme,
                            finalDynamicColor,
                            finalDarkSchemeOverride,
                            finalLightSchemeOverride,
                            content,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults
                    );
                }

                @Override
                public Object invoke(Object innerComposerObject, Object innerChangedObject) {
                    // Unboxes the composer and the flag from the generic invoke call, then returns
                    // Unit.
                    renderContent(
                            (Composer) innerComposerObject,
                            ((Number) innerChangedObject).intValue()
                    );
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new ThemeContentLambda());
        }
    }
}
