/*
 * Holds four shared Compose lambdas, each created once when the class loads by wrapping one of the
 * singleton lambda classes with composableLambdaInstance and a fixed key. The getters hand out
 * these same objects, and the title and actions getters return the content and top bar lambdas
 * again, so a caller gets one instance however it asks.
 */
package app.ui.preferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

/**
 * Singleton holder for Compose lambdas
 */
public final class PreferencesComposables {
    /**
     * Gives callers an instance through which to reach the getters; the lambdas themselves are
     * static and shared by every caller.
     */
    public static final PreferencesComposables INSTANCE = new PreferencesComposables();

    /**
     * The cast through the raw Function2 stores the returned lambda under the generic
     * composer-and-flags signature.
     */
    public static Function2<Composer, Integer, Unit> contentLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(714511596, false, PreferencesContentLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> iconLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1649136266, false, PreferencesIconLambda.INSTANCE);

    /**
     * Three parameters because the top bar content runs with a RowScope receiver ahead of the
     * composer and flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> topBarLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-638489193, false, PreferencesTopBarLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> footerLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(414738085, false, PreferencesFooterLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTopBarLambda() {
        return topBarLambda;
    }

    /** The top bar's title slot (the screen title text): the content lambda under its caller's name. */
    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return contentLambda;
    }

    /** The top bar's actions slot (RowScope receiver): the top bar lambda under its caller's name. */
    public final Function3<RowScope, Composer, Integer, Unit> getActionsLambda() {
        return topBarLambda;
    }
}
