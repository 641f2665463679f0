/*
 * Holds the search screen's composable lambda singletons: each public static field wraps one
 * SearchScreenLambdaN.instance with ComposableLambdaKt.composableLambdaInstance, using the same
 * key that lambda passes to traceEventStart. The fields are set once, in declaration order, when
 * this class initializes, and each one loads its lambda class at that point. searchLambda4 to
 * searchLambda14 and searchLambda15 to searchLambda25 pass the same eleven labels to showEmptyView
 * in the same order. Only the first three fields have getters; the rest are read directly.
 */
package search;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SearchScreenSingletons {
    /**
     * instance and INSTANCE point to one shared object, created first during static
     * initialization. It holds no state, since every field below is static.
     */
    public static final SearchScreenSingletons instance = new SearchScreenSingletons();
    public static final SearchScreenSingletons INSTANCE = instance;



    /**
     * The false argument marks the wrapper as untracked, which suits a body that captures nothing.
     * The key must stay equal to SearchScreenLambda1's trace key. The raw (Function2) cast lets
     * the wrapper be stored under the generic type unchecked, so wrong argument types surface only
     * when invoke casts them.
     */
    public static Function2<Composer, Integer, Unit> searchLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1206460228, false, SearchScreenLambda1.instance);

    public static Function2<Composer, Integer, Unit> searchLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-585379501, false, SearchScreenLambda2.instance);


    /**
     * Wrapped as Function3 because SearchScreenLambda3 also takes a RowScope receiver. Callers
     * pass that scope first, then the composer and the change flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> searchLambda3 =(Function3<RowScope, Composer, Integer, Unit>) (Function3)
            ComposableLambdaKt.composableLambdaInstance(-1062770678, false, SearchScreenLambda3.instance);
    /**
     * From here to searchLambda14, each field wraps one showEmptyView label in turn: контактам,
     * задачам, заметкам, разговорам, записям звонков, шаблонам, объектам, прайс-листу,
     * производителям, пользователям, заказам.
     */
    public static Function2<Composer, Integer, Unit> searchLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2105370453, false, SearchScreenLambda4.instance);
    public static Function2<Composer, Integer, Unit> searchLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-124208374, false, SearchScreenLambda5.instance);


    public static Function2<Composer, Integer, Unit> searchLambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1856953705, false, SearchScreenLambda6.instance);
    public static Function2<Composer, Integer, Unit> searchLambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-456851512, false, SearchScreenLambda7.instance);
    public static Function2<Composer, Integer, Unit> searchLambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1524310567, false, SearchScreenLambda8.instance);
    public static Function2<Composer, Integer, Unit> searchLambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-789494650, false, SearchScreenLambda9.instance);
    public static Function2<Composer, Integer, Unit> searchLambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1191667429, false, SearchScreenLambda10.instance);
    public static Function2<Composer, Integer, Unit> searchLambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1122137788, false, SearchScreenLambda11.instance);
    public static Function2<Composer, Integer, Unit> searchLambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(859024291, false, SearchScreenLambda12.instance);
    public static Function2<Composer, Integer, Unit> searchLambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1494917069, false, SearchScreenLambda13.instance);
    public static Function2<Composer, Integer, Unit> searchLambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-818888148, false, SearchScreenLambda14.instance);
    /**
     * searchLambda15 to searchLambda25 repeat the labels of searchLambda4 to searchLambda14 one
     * for one, each under its own key. Editing a label in one set leaves the matching one in the
     * other set unchanged.
     */
    public static Function2<Composer, Integer, Unit> searchLambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-371332887, false, SearchScreenLambda15.instance);
    public static Function2<Composer, Integer, Unit> searchLambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(915149418, false, SearchScreenLambda16.instance);
    public static Function2<Composer, Integer, Unit> searchLambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2093335573, false, SearchScreenLambda17.instance);
    public static Function2<Composer, Integer, Unit> searchLambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-806853268, false, SearchScreenLambda18.instance);
    public static Function2<Composer, Integer, Unit> searchLambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(479629037, false, SearchScreenLambda19.instance);
    public static Function2<Composer, Integer, Unit> searchLambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1766111342, false, SearchScreenLambda20.instance);
    public static Function2<Composer, Integer, Unit> searchLambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1242373649, false, SearchScreenLambda21.instance);
    public static Function2<Composer, Integer, Unit> searchLambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(44108656, false, SearchScreenLambda22.instance);
    public static Function2<Composer, Integer, Unit> searchLambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1330590961, false, SearchScreenLambda23.instance);
    public static Function2<Composer, Integer, Unit> searchLambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-431569401, false, SearchScreenLambda24.instance);

    public static Function2<Composer, Integer, Unit> searchLambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(854912904, false, SearchScreenLambda25.instance);


    /**
     * The getters are instance methods returning the static fields, so callers reach them through
     * INSTANCE. Nothing is cached, so a reassigned field shows through its getter at once.
     */
    public final Function2<Composer, Integer, Unit> getSearchLambda1() {
        return searchLambda1;
    }

    public final Function2<Composer, Integer, Unit> getSearchLambda2() {
        return searchLambda2;
    }

    public final Function3<RowScope,Composer,Integer, Unit> getSearchLambda3() {
        return searchLambda3;
    }

}
