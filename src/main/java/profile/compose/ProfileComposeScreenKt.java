/*
 * Holds the profile screen's composable lambdas as public static fields. Each field is made by
 * composableLambdaInstance around the INSTANCE singleton of one ProfileComposeLambda class, with
 * the key that class also passes to traceEventStart. Two sets of accessors reach the same fields:
 * getLambdaN by number and named accessors such as getEmailLabel, so a named accessor and its
 * numbered getter return the same object. Some lambdas read others back through INSTANCE while
 * composing: the buttons in lambda5, 8, 11, 14, 17, 20 and 33, and the layout in lambda23, take
 * their content from the lambda numbered one below them.
 */
package profile.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

/**
 * The getters are instance methods, so callers go through INSTANCE even though they read static
 * fields.
 */
public final class ProfileComposeScreenKt {
    /**
     * Initialized first; the lambda classes use it only inside compose, after class initialization
     * has finished.
     */
    public static final ProfileComposeScreenKt INSTANCE = new ProfileComposeScreenKt();
    /**
     * Each key equals the one the wrapped class passes to traceEventStart; lambda1's 973561344,
     * for example, appears in both places. The double cast only narrows the raw Function2 to its
     * typed form and does no generic check at run time.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(973561344, false, ProfileComposeLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1871726562, false, ProfileComposeLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1316230351, false, ProfileComposeLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(813584564, false, ProfileComposeLambda4.INSTANCE);
    /**
     * The singleton constructors here do not read these fields, so initialization in declaration
     * order never meets a field that is still null. lambda5 reads lambda4 only later, while
     * composing.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(357244696, false, ProfileComposeLambda5.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1464139831, false, ProfileComposeLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(85570639, false, ProfileComposeLambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1944922701, false, ProfileComposeLambda8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1939414034, false, ProfileComposeLambda9.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2014754310, false, ProfileComposeLambda10.INSTANCE);
    /**
     * Wraps the icon button that reads lambda10 as its content.
     */
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(625806954, false, ProfileComposeLambda11.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1146829065, false, ProfileComposeLambda12.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1447282425, false, ProfileComposeLambda13.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1458737515, false, ProfileComposeLambda14.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1979759626, false, ProfileComposeLambda15.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-614351864, false, ProfileComposeLambda16.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2003299220, false, ProfileComposeLambda17.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1482277109, false, ProfileComposeLambda18.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1359644961, false, ProfileComposeLambda19.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(965260421, false, ProfileComposeLambda20.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1584751716, false, ProfileComposeLambda21.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(418894591, false, ProfileComposeLambda22.INSTANCE);
    /**
     * Wraps the layout node whose button content is lambda22.
     */
    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1170368659, false, ProfileComposeLambda23.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(64221954, false, ProfileComposeLambda24.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1086391545, false, ProfileComposeLambda25.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda26 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-440812550, false, ProfileComposeLambda26.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda27 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1968016645, false, ProfileComposeLambda27.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda28 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-657764634, false, ProfileComposeLambda28.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-195196771, false, ProfileComposeLambda29.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1848124894, false, ProfileComposeLambda30.INSTANCE);
    /**
     * The one Function3 field, typed with RowScope as its first parameter to match
     * ProfileComposeLambda31.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda31 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1492068860, false, ProfileComposeLambda31.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda32 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-750517860, false, ProfileComposeLambda32.INSTANCE);
    /**
     * Wraps the icon button that reads lambda32 as its content.
     */
    public static Function2<Composer, Integer, Unit> lambda33 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-907440896, false, ProfileComposeLambda33.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda34 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1670407149, false, ProfileComposeLambda34.INSTANCE);
    /**
     * Wraps the sample-data preview built in ProfileComposeLambda35.
     */
    public static Function2<Composer, Integer, Unit> lambda35 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1197590868, false, ProfileComposeLambda35.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        // Returns the field's current value. Because the fields are not final, a later assignment
        // is seen by every caller afterward.
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda10() {
        // Read by ProfileComposeLambda11 while composing, as its button content.
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        // Read by ProfileComposeLambda14 while composing, as its button content.
        return lambda13;
    }

    public final Function2<Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    public final Function2<Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function2<Composer, Integer, Unit> getLambda16() {
        // Read by ProfileComposeLambda17 while composing, as its button content.
        return lambda16;
    }

    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public final Function2<Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    public final Function2<Composer, Integer, Unit> getLambda19() {
        // Read by ProfileComposeLambda20 while composing, as its button content.
        return lambda19;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }

    public final Function2<Composer, Integer, Unit> getLambda21() {
        return lambda21;
    }

    public final Function2<Composer, Integer, Unit> getLambda22() {
        // Read by ProfileComposeLambda23 inside its layout node, as its button content.
        return lambda22;
    }

    public final Function2<Composer, Integer, Unit> getLambda23() {
        return lambda23;
    }

    public final Function2<Composer, Integer, Unit> getLambda24() {
        return lambda24;
    }

    public final Function2<Composer, Integer, Unit> getLambda25() {
        return lambda25;
    }

    public final Function2<Composer, Integer, Unit> getLambda26() {
        return lambda26;
    }

    public final Function2<Composer, Integer, Unit> getLambda27() {
        return lambda27;
    }

    public final Function2<Composer, Integer, Unit> getLambda28() {
        return lambda28;
    }

    public final Function2<Composer, Integer, Unit> getLambda29() {
        return lambda29;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda30() {
        return lambda30;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda31() {
        // Returns the Function3 field, so callers must supply a RowScope receiver as well as the
        // Composer and flag.
        return lambda31;
    }

    public final Function2<Composer, Integer, Unit> getLambda32() {
        // Read by ProfileComposeLambda33 while composing, as its button content.
        return lambda32;
    }

    public final Function2<Composer, Integer, Unit> getLambda33() {
        return lambda33;
    }

    public final Function2<Composer, Integer, Unit> getLambda34() {
        return lambda34;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        // Read by ProfileComposeLambda5 while composing, as its button content.
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        // Read by ProfileComposeLambda8 while composing, as its button content.
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }

    // The pieces the profile screen's lambdas take under their own names: the lambdas at their places in
    // ProfileComposeScreen.kt (by the lines of their traces).

    public final Function2<Composer, Integer, Unit> topBarTitle() {
        // The same object getLambda1 returns: the layout node holding the lambda1Text string.
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getBackIcon() {
        // The icon drawn from c_2.a, the same object as getLambda2.
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getSaveIcon() {
        // The icon from the rounded set, the same object as getLambda3.
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getEmailTitle() {
        // lambda5 is an icon button whose content is lambda4, not a text.
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getEmailLabel() {
        // lambda6 shows StringRes.lambda6Text.
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getNameTitle() {
        // lambda8 is an icon button around lambda7.
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getNameLabel() {
        // lambda9 shows StringRes.lambda9Text.
        return lambda9;
    }

    public final Function2<Composer, Integer, Unit> getCommentTitle() {
        // lambda11 is an icon button around lambda10, the Info icon.
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getCommentLabel() {
        // lambda12 shows StringRes.lambda12Text.
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getNumberTitle() {
        // lambda14 is an icon button around lambda13.
        return lambda14;
    }

    public final Function2<Composer, Integer, Unit> getNumberLabel() {
        // lambda15 shows StringRes.lambda15Text.
        return lambda15;
    }

    public final Function2<Composer, Integer, Unit> getMailTitle() {
        // lambda17 is an icon button around lambda16.
        return lambda17;
    }

    public final Function2<Composer, Integer, Unit> getMailLabel() {
        // lambda18 shows StringRes.lambda18Text.
        return lambda18;
    }

    public final Function2<Composer, Integer, Unit> getCompanyTitle() {
        // lambda20 is an icon button around lambda19.
        return lambda20;
    }

    public final Function2<Composer, Integer, Unit> getCompanyLabel() {
        // lambda21 shows StringRes.lambda21Text.
        return lambda21;
    }

    public final Function2<Composer, Integer, Unit> getAddressTitle() {
        // lambda23 is a layout node holding an icon button around lambda22.
        return lambda23;
    }

    public final Function2<Composer, Integer, Unit> getCountryLabel() {
        // lambda24 shows StringRes.lambda24Text.
        return lambda24;
    }

    public final Function2<Composer, Integer, Unit> getRegionLabel() {
        // lambda25 shows StringRes.lambda25Text.
        return lambda25;
    }

    public final Function2<Composer, Integer, Unit> getCityLabel() {
        // lambda26 shows StringRes.lambda26Text.
        return lambda26;
    }

    public final Function2<Composer, Integer, Unit> getStreetLabel() {
        // lambda27 shows StringRes.lambda27Text.
        return lambda27;
    }

    public final Function2<Composer, Integer, Unit> getHouseLabel() {
        // lambda28 shows StringRes.lambda28Text.
        return lambda28;
    }

    public final Function2<Composer, Integer, Unit> getRoomLabel() {
        // lambda29 shows StringRes.lambda29Text.
        return lambda29;
    }

    public final Function2<Composer, Integer, Unit> getLevelLabel() {
        // lambda30 shows StringRes.lambda30Text.
        return lambda30;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        // The RowScope text lambda, the same object as getLambda31.
        return lambda31;
    }

    public final Function2<Composer, Integer, Unit> typeProfileIcon() {
        // lambda33 is an icon button around lambda32.
        return lambda33;
    }

    public final Function2<Composer, Integer, Unit> typeProfileLabel() {
        // lambda34 shows StringRes.lambda34Text.
        return lambda34;
    }
}
