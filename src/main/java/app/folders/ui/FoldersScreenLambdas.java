/*
 * Holds one shared wrapper per folder screen content block. Each wrapper is built once, during
 * class initialization, by composableLambdaInstance from a singleton INSTANCE, using the same key
 * that block passes to its trace call. The two-argument blocks are Function2 of Composer and
 * changed flags. The folder list takes a leading a0_2 argument and is therefore a Function3. Six
 * wrappers have getters on INSTANCE; the folder list and folder item wrappers are reached only
 * through their public static fields.
 */
package app.folders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import u.a0_2;

/* Composable lambda singletons used by the folders screen. */
public final class FoldersScreenLambdas {
    public static final FoldersScreenLambdas INSTANCE = new FoldersScreenLambdas();
    /**
     * The false argument creates the wrapper untracked. The double cast only retypes the raw
     * result and converts nothing.
     */
    public static Function2<Composer, Integer, Unit> lambda$1178117643 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1178117643, false, TitleTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$1897397133 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1897397133, false, PaddedIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$_108594699 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-108594699, false, IconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$_2020624459 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2020624459, false, TrailingIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$1357244920 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1357244920, false, SummaryTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$_603557638 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-603557638, false, ActionIconLambda.INSTANCE);
    public static Function3<a0_2, Composer, Integer, Unit> lambda$_1141376606 = (Function3<a0_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1141376606, false, FolderListLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda$1037341307 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1037341307, false, FolderItemLambda.INSTANCE);

    /**
     * Each getter returns the static field, so every caller shares one wrapper and its key.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1178117643() {
        return lambda$1178117643;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1897397133() {
        return lambda$1897397133;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_108594699() {
        return lambda$_108594699;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2020624459() {
        return lambda$_2020624459;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1357244920() {
        return lambda$1357244920;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_603557638() {
        return lambda$_603557638;
    }
}
