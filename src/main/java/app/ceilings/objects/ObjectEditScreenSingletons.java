/*
 * Holds one shared composable wrapper per LambdaN body: each static field passes that body's
 * INSTANCE and an int key to composableLambdaInstance, with tracking set to false. The getters
 * hand the fields out through the INSTANCE object. Several bodies read their siblings through
 * these getters while rendering: the button bodies 4, 9, 12, 16, 19, 22, 25 and 28 take the
 * wrapper numbered one lower as content, and Lambda33 takes lambda30 to lambda32 as menu entries.
 * Fields are assigned once, in declaration order, during class initialization. Since the getters
 * are only called inside render bodies, that order creates no dependency between the fields.
 */
package app.ceilings.objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fields are public static and not final, so any code can replace a wrapper. Each getter
 * returns whatever is stored at the moment it is called.
 */
public final class ObjectEditScreenSingletons {
    /**
     * The bodies reach the getters through this object, because the getters are instance methods
     * even though the fields are static.
     */
    public static final ObjectEditScreenSingletons INSTANCE = new ObjectEditScreenSingletons();

    /**
     * Wraps Lambda1's icon body. The key equals the number Lambda1 passes to traceEventStart, and
     * false turns off tracking. The cast through Function2<?, ?, ?> only attaches generic types;
     * with erasure nothing is checked at runtime.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-1101750574, false, Lambda1.INSTANCE);
    /**
     * Wraps Lambda2's icon body, keyed like its trace call.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(921558921, false, Lambda2.INSTANCE);
    /**
     * Wraps Lambda3's tinted icon, which Lambda4 reads as button content through getLambda3.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-578289589, false, Lambda3.INSTANCE);
    /**
     * Wraps Lambda4's IconButton, whose content is read from lambda3.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(1940103343, false, Lambda4.INSTANCE);
    /**
     * Wraps Lambda5's label resolved from StringRes.lambda5Title.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(1562316252, false, Lambda5.INSTANCE);
    /**
     * Wraps Lambda6's tinted icon, keyed like its trace call.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(662715970, false, Lambda6.INSTANCE);
    /**
     * Wraps Lambda7's label resolved from StringRes.lambda7Title.
     */
    public static Function2<Composer, Integer, Unit> lambda7 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(495594387, false, Lambda7.INSTANCE);
    /**
     * Wraps Lambda8's tinted icon, which Lambda9 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda8 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-745494781, false, Lambda8.INSTANCE);
    /**
     * Wraps Lambda9's IconButton, whose content is read from lambda8.
     */
    public static Function2<Composer, Integer, Unit> lambda9 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(1363525223, false, Lambda9.INSTANCE);
    /**
     * Wraps Lambda10's label resolved from StringRes.lambda10Title.
     */
    public static Function2<Composer, Integer, Unit> lambda10 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-912616364, false, Lambda10.INSTANCE);
    /**
     * Wraps Lambda11's tinted icon, which Lambda12 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda11 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(2141261764, false, Lambda11.INSTANCE);
    /**
     * Wraps Lambda12's IconButton, whose content is read from lambda11.
     */
    public static Function2<Composer, Integer, Unit> lambda12 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-44685528, false, Lambda12.INSTANCE);
    /**
     * Wraps Lambda13's label resolved from StringRes.lambda13Title.
     */
    public static Function2<Composer, Integer, Unit> lambda13 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(1974140181, false, Lambda13.INSTANCE);
    /**
     * Wraps Lambda14's label resolved from StringRes.lambda14Title.
     */
    public static Function2<Composer, Integer, Unit> lambda14 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-1818405406, false, Lambda14.INSTANCE);
    /**
     * Wraps Lambda15's "S" letter, which Lambda16 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda15 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-561813146, false, Lambda15.INSTANCE);
    /**
     * Wraps Lambda16's IconButton, whose content is read from lambda15.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-403907382, false, Lambda16.INSTANCE);
    /**
     * Wraps Lambda17's label resolved from StringRes.lambda17Title.
     */
    public static Function2<Composer, Integer, Unit> lambda17 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-853857623, false, Lambda17.INSTANCE);
    /**
     * Wraps Lambda18's "P" letter, which Lambda19 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda18 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-683291491, false, Lambda18.INSTANCE);
    /**
     * Wraps Lambda19's IconButton, whose content is read from lambda18.
     */
    public static Function2<Composer, Integer, Unit> lambda19 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(740292353, false, Lambda19.INSTANCE);
    /**
     * Wraps Lambda20's label resolved from StringRes.lambda20Title.
     */
    public static Function2<Composer, Integer, Unit> lambda20 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(2129807648, false, Lambda20.INSTANCE);
    /**
     * Wraps Lambda21's tinted icon, which Lambda22 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda21 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-2091502242, false, Lambda21.INSTANCE);
    /**
     * Wraps Lambda22's IconButton, whose content is read from lambda21.
     */
    public static Function2<Composer, Integer, Unit> lambda22 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-667918398, false, Lambda22.INSTANCE);
    /**
     * Wraps Lambda23's label resolved from StringRes.lambda23Title.
     */
    public static Function2<Composer, Integer, Unit> lambda23 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(721596897, false, Lambda23.INSTANCE);
    /**
     * Wraps Lambda24's tinted icon, which Lambda25 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda24 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(733051013, false, Lambda24.INSTANCE);
    /**
     * Wraps Lambda25's IconButton, whose content is read from lambda24.
     */
    public static Function2<Composer, Integer, Unit> lambda25 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-1452896279, false, Lambda25.INSTANCE);
    /**
     * Wraps Lambda26's label resolved from StringRes.lambda26Title.
     */
    public static Function2<Composer, Integer, Unit> lambda26 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>) 
        ComposableLambdaKt.composableLambdaInstance(-262918968, false, Lambda26.INSTANCE);
    /**
     * Wraps Lambda27's tinted icon, which Lambda28 uses as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda27 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-675159738, false, Lambda27.INSTANCE);
    /**
     * Wraps Lambda28's IconButton, whose content is read from lambda27.
     */
    public static Function2<Composer, Integer, Unit> lambda28 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(1433860266, false, Lambda28.INSTANCE);
    /**
     * Wraps Lambda29's label resolved from StringRes.lambda29Title.
     */
    public static Function2<Composer, Integer, Unit> lambda29 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-1671129719, false, Lambda29.INSTANCE);
    /**
     * Wraps Lambda30's trace-only body, the first menu entry in Lambda33.
     */
    public static Function2<Composer, Integer, Unit> lambda30 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-1904244546, false, Lambda30.INSTANCE);
    /**
     * Wraps Lambda31's trace-only body, the second menu entry in Lambda33.
     */
    public static Function2<Composer, Integer, Unit> lambda31 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(155677951, false, Lambda31.INSTANCE);
    /**
     * Wraps Lambda32's trace-only body, the third menu entry in Lambda33.
     */
    public static Function2<Composer, Integer, Unit> lambda32 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-2079366848, false, Lambda32.INSTANCE);
    /**
     * Wraps Lambda33's body, which builds its own inputs and calls objectEditScreen.
     */
    public static Function2<Composer, Integer, Unit> lambda33 = 
        (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
        ComposableLambdaKt.composableLambdaInstance(-827289244, false, Lambda33.INSTANCE);

    /**
     * Each getter returns the current value of its static field with no copying or checks. If a
     * field has been set to null, the getter returns null, and the body that reads it receives
     * that null as its content or menu entry.
     */
    public final Function2<Composer, Integer, Unit> getLambda4() { return lambda4; }
    public final Function2<Composer, Integer, Unit> getLambda5() { return lambda5; }
    public final Function2<Composer, Integer, Unit> getLambda6() { return lambda6; }
    public final Function2<Composer, Integer, Unit> getLambda7() { return lambda7; }
    public final Function2<Composer, Integer, Unit> getLambda8() { return lambda8; }
    public final Function2<Composer, Integer, Unit> getLambda9() { return lambda9; }
    public final Function2<Composer, Integer, Unit> getLambda1() { return lambda1; }
    public final Function2<Composer, Integer, Unit> getLambda10() { return lambda10; }
    public final Function2<Composer, Integer, Unit> getLambda11() { return lambda11; }
    public final Function2<Composer, Integer, Unit> getLambda12() { return lambda12; }
    public final Function2<Composer, Integer, Unit> getLambda13() { return lambda13; }
    public final Function2<Composer, Integer, Unit> getLambda14() { return lambda14; }
    public final Function2<Composer, Integer, Unit> getLambda15() { return lambda15; }
    public final Function2<Composer, Integer, Unit> getLambda16() { return lambda16; }
    public final Function2<Composer, Integer, Unit> getLambda17() { return lambda17; }
    public final Function2<Composer, Integer, Unit> getLambda18() { return lambda18; }
    public final Function2<Composer, Integer, Unit> getLambda19() { return lambda19; }
    public final Function2<Composer, Integer, Unit> getLambda2() { return lambda2; }
    public final Function2<Composer, Integer, Unit> getLambda20() { return lambda20; }
    public final Function2<Composer, Integer, Unit> getLambda21() { return lambda21; }
    public final Function2<Composer, Integer, Unit> getLambda22() { return lambda22; }
    public final Function2<Composer, Integer, Unit> getLambda23() { return lambda23; }
    public final Function2<Composer, Integer, Unit> getLambda24() { return lambda24; }
    public final Function2<Composer, Integer, Unit> getLambda25() { return lambda25; }
    
    public final Function2<Composer, Integer, Unit> getLambda26() { return lambda26; }
    public final Function2<Composer, Integer, Unit> getLambda27() { return lambda27; }
    public final Function2<Composer, Integer, Unit> getLambda28() { return lambda28; }
    public final Function2<Composer, Integer, Unit> getLambda29() { return lambda29; }
    public final Function2<Composer, Integer, Unit> getLambda3() { return lambda3; }
    public final Function2<Composer, Integer, Unit> getLambda30() { return lambda30; }
    public final Function2<Composer, Integer, Unit> getLambda31() { return lambda31; }
    public final Function2<Composer, Integer, Unit> getLambda32() { return lambda32; }
}
