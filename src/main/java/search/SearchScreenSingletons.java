package search;

import app.functions.Function2;
import app.functions.Function3;

import u.i0_2;

import l0.Composer;

import ul.Unit;

import s0.c_2;

/**
 * Holds one shared function object per search-screen lambda, built once when the class loads.
 */
public final class SearchScreenSingletons {
    public static final SearchScreenSingletons instance = new SearchScreenSingletons();



    /**
     * Each number passed to c_2.c here is the same number that lambda passes to n_2.V, so changing
     * one means changing the other.
     */
    public static Function2<Composer, Integer, Unit> searchLambda1 = (Function2<Composer, Integer, Unit>) c_2.c(-1206460228, false, SearchScreenLambda1.instance);

    public static Function2<Composer, Integer, Unit> searchLambda2 = (Function2<Composer, Integer, Unit>) c_2.c(-585379501, false, SearchScreenLambda2.instance);


    /**
     * The only three-argument entry: it takes an i0_2 receiver before the Composer, matching
     * SearchScreenLambda3.x0.
     */
    public static Function3<i0_2, Composer, Integer, Unit> searchLambda3 =(Function3<i0_2, Composer, Integer, Unit>)
            c_2.c(-1062770678, false, SearchScreenLambda3.instance);
    /**
     * Entries 4 to 14 each pass one label to SearchScreenKt.showEmptyView.
     */
    public static Function2<Composer, Integer, Unit> searchLambda4 = (Function2<Composer, Integer, Unit>) c_2.c(-2105370453, false, SearchScreenLambda4.instance);
    public static Function2<Composer, Integer, Unit> searchLambda5 = (Function2<Composer, Integer, Unit>) c_2.c(-124208374, false, SearchScreenLambda5.instance);


    public static Function2<Composer, Integer, Unit> searchLambda6 = (Function2<Composer, Integer, Unit>) c_2.c(1856953705, false, SearchScreenLambda6.instance);
    public static Function2<Composer, Integer, Unit> searchLambda7 = (Function2<Composer, Integer, Unit>) c_2.c(-456851512, false, SearchScreenLambda7.instance);
    public static Function2<Composer, Integer, Unit> searchLambda8 = (Function2<Composer, Integer, Unit>) c_2.c(1524310567, false, SearchScreenLambda8.instance);
    public static Function2<Composer, Integer, Unit> searchLambda9 = (Function2<Composer, Integer, Unit>) c_2.c(-789494650, false, SearchScreenLambda9.instance);
    public static Function2<Composer, Integer, Unit> searchLambda10 = (Function2<Composer, Integer, Unit>) c_2.c(1191667429, false, SearchScreenLambda10.instance);
    public static Function2<Composer, Integer, Unit> searchLambda11 = (Function2<Composer, Integer, Unit>) c_2.c(-1122137788, false, SearchScreenLambda11.instance);
    public static Function2<Composer, Integer, Unit> searchLambda12 = (Function2<Composer, Integer, Unit>) c_2.c(859024291, false, SearchScreenLambda12.instance);
    public static Function2<Composer, Integer, Unit> searchLambda13 = (Function2<Composer, Integer, Unit>) c_2.c(1494917069, false, SearchScreenLambda13.instance);
    public static Function2<Composer, Integer, Unit> searchLambda14 = (Function2<Composer, Integer, Unit>) c_2.c(-818888148, false, SearchScreenLambda14.instance);
    /**
     * Entries 15 to 25 repeat the labels of 4 to 14 in the same order but keep their own keys, so
     * neither run can replace the other without changing those keys.
     */
    public static Function2<Composer, Integer, Unit> searchLambda15 = (Function2<Composer, Integer, Unit>) c_2.c(-371332887, false, SearchScreenLambda15.instance);
    public static Function2<Composer, Integer, Unit> searchLambda16 = (Function2<Composer, Integer, Unit>) c_2.c(915149418, false, SearchScreenLambda16.instance);
    public static Function2<Composer, Integer, Unit> searchLambda17 = (Function2<Composer, Integer, Unit>) c_2.c(-2093335573, false, SearchScreenLambda17.instance);
    public static Function2<Composer, Integer, Unit> searchLambda18 = (Function2<Composer, Integer, Unit>) c_2.c(-806853268, false, SearchScreenLambda18.instance);
    public static Function2<Composer, Integer, Unit> searchLambda19 = (Function2<Composer, Integer, Unit>) c_2.c(479629037, false, SearchScreenLambda19.instance);
    public static Function2<Composer, Integer, Unit> searchLambda20 = (Function2<Composer, Integer, Unit>) c_2.c(1766111342, false, SearchScreenLambda20.instance);
    public static Function2<Composer, Integer, Unit> searchLambda21 = (Function2<Composer, Integer, Unit>) c_2.c(-1242373649, false, SearchScreenLambda21.instance);
    public static Function2<Composer, Integer, Unit> searchLambda22 = (Function2<Composer, Integer, Unit>) c_2.c(44108656, false, SearchScreenLambda22.instance);
    public static Function2<Composer, Integer, Unit> searchLambda23 = (Function2<Composer, Integer, Unit>) c_2.c(1330590961, false, SearchScreenLambda23.instance);
    public static Function2<Composer, Integer, Unit> searchLambda24 = (Function2<Composer, Integer, Unit>) c_2.c(-431569401, false, SearchScreenLambda24.instance);

    public static Function2<Composer, Integer, Unit> searchLambda25 = (Function2<Composer, Integer, Unit>) c_2.c(854912904, false, SearchScreenLambda25.instance);


    /**
     * Only entries 1 to 3 have getters; the rest are read through the public static fields.
     */
    public final Function2<Composer, Integer, Unit> getSearchLambda1() {
        return searchLambda1;
    }

    public final Function2<Composer, Integer, Unit> getSearchLambda2() {
        return searchLambda2;
    }

    public final Function3<i0_2,Composer,Integer, Unit> getSearchLambda3() {
        return searchLambda3;
    }

}
