package ui.estimates.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable lambdas of the estimate edit screen under the numbers EstimateEditScreenKt reads them by; each getter
 * hands on to the shared instance in EstimateEditScreenComposables that draws the same slot (the side labels and their
 * "AB =" prefixes of the size fields, the icons and labels of the angles, name and comment rows, the photo button's
 * text, the total's label and the count's empty placeholder).
 */
public final class ComposableSingletons$EstimateEditScreenKt {
    public static final ComposableSingletons$EstimateEditScreenKt INSTANCE = new ComposableSingletons$EstimateEditScreenKt();

    /** Leading "P =" of the perimeter field. */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return EstimateEditScreenComposables.INSTANCE.getLabelLambda10();
    }

    /** Icon of the angles row. */
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return EstimateEditScreenComposables.INSTANCE.getIconLambda12();
    }

    /** Label of the angles field. */
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda14();
    }

    /** Text of the add-photo button (row content). */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
        return EstimateEditScreenComposables.INSTANCE.getTextButtonLambda15();
    }

    /** Icon of the name row. */
    public final Function2<Composer, Integer, Unit> getLambda5() {
        return EstimateEditScreenComposables.INSTANCE.getIconLambda16();
    }

    /** Label of the name field. */
    public final Function2<Composer, Integer, Unit> getLambda6() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda18();
    }

    /** Label of the length (AB) field. */
    public final Function2<Composer, Integer, Unit> getLambda7() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda2();
    }

    /** Icon of the comment row. */
    public final Function2<Composer, Integer, Unit> getLambda8() {
        return EstimateEditScreenComposables.INSTANCE.getIconLambda19();
    }

    /** Label of the comment field. */
    public final Function2<Composer, Integer, Unit> getLambda9() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda21();
    }

    /** Label of the total field. */
    public final Function2<Composer, Integer, Unit> getLambda10() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda22();
    }

    /** Placeholder of the count field (draws nothing). */
    public final Function2<Composer, Integer, Unit> getLambda11() {
        return EstimateEditScreenComposables.INSTANCE.getEmptyLambda23();
    }

    /** Leading "AB =" of the length field. */
    public final Function2<Composer, Integer, Unit> getLambda12() {
        return EstimateEditScreenComposables.INSTANCE.getLabelLambda3();
    }

    /** Label of the width (BC) field. */
    public final Function2<Composer, Integer, Unit> getLambda13() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda4();
    }

    /** Leading "BC =" of the width field. */
    public final Function2<Composer, Integer, Unit> getLambda14() {
        return EstimateEditScreenComposables.INSTANCE.getLabelLambda5();
    }

    /** Label of the area field. */
    public final Function2<Composer, Integer, Unit> getLambda15() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda7();
    }

    /** Leading "S =" of the area field. */
    public final Function2<Composer, Integer, Unit> getLambda16() {
        return EstimateEditScreenComposables.INSTANCE.getLabelLambda8();
    }

    /** Label of the perimeter field. */
    public final Function2<Composer, Integer, Unit> getLambda17() {
        return EstimateEditScreenComposables.INSTANCE.getTextLambda9();
    }
}
