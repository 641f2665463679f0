/*
 * Holds one composableLambdaInstance wrapper for each content singleton in this package, all with
 * the tracked flag false and each keyed by the number that singleton passes to traceEventStart;
 * the 22 keys are distinct. The wrappers are public static fields assigned in declaration order
 * during class initialization, after INSTANCE, and the ButtonContent classes and PersonEditPreview
 * reach them through instance getters only when they compose. Because the content singletons read
 * wrappers only inside invoke, neither declaration order nor the nesting of button wrappers around
 * icon wrappers matters during initialization.
 */
package app.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

// Composable lambda singletons used by the person edit screen.
public final class PersonEditComposables {

    /**
     * Singleton through which callers reach the getters; it carries no state of its own, since
     * every wrapper is a static field.
     */
    public static final PersonEditComposables INSTANCE = new PersonEditComposables();

    /**
     * The raw Function2 cast is checked at runtime, while the generic cast is not because type
     * arguments are erased; iconLambda wraps IconContent.
     */
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1439950201,
            false,
            IconContent.INSTANCE
    );
    /**
     * Wraps TopAppBarContent and is cast to Function3 because that body takes a RowScope receiver;
     * the raw cast fails during class initialization if the wrapper does not implement Function3.
     */
    public static Function3<RowScope, Composer, Integer, Unit> topAppBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            236320710,
            false,
            TopAppBarContent.INSTANCE
    );

    /**
     * Wraps IconTintContent2; ButtonContent3 reads it through getTonalIconLambda as its IconButton
     * content.
     */
    public static Function2<Composer, Integer, Unit> tonalIconLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1938167430,
            false,
            IconTintContent2.INSTANCE
    );

    /**
     * Wraps ButtonContent3, whose content is tonalIconLambda above, so rendering this wrapper also
     * invokes that one.
     */
    public static Function2<Composer, Integer, Unit> buttonLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -1995390998,
            false,
            ButtonContent3.INSTANCE
    );

    /**
     * Wraps TextContent4, the R.string.first_label_text body.
     */
    public static Function2<Composer, Integer, Unit> labelLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            758813769,
            false,
            TextContent4.INSTANCE
    );

    /**
     * Wraps IconTintContent3; ButtonContent4 reads it through getSwitchIconLambda.
     */
    public static Function2<Composer, Integer, Unit> switchIconLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            956683837,
            false,
            IconTintContent3.INSTANCE
    );

    /**
     * Wraps ButtonContent4, whose content is switchIconLambda.
     */
    public static Function2<Composer, Integer, Unit> buttonLambda2 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            378255009,
            false,
            ButtonContent4.INSTANCE
    );

    /**
     * Wraps TextContent5, the R.string.second_label_text body.
     */
    public static Function2<Composer, Integer, Unit> textLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1469181760,
            false,
            TextContent5.INSTANCE
    );

    /**
     * Wraps IconTintContent4; ButtonContent reads it through getIconLambda2.
     */
    public static Function2<Composer, Integer, Unit> iconLambda2 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -2072212674,
            false,
            IconTintContent4.INSTANCE
    );

    /**
     * Wraps ButtonContent, an IconButton body whose content is iconLambda2.
     */
    public static Function2<Composer, Integer, Unit> buttonTextLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1644325794,
            false,
            ButtonContent.INSTANCE
    );

    /**
     * Wraps TextContent, the R.string.third_label_text body.
     */
    public static Function2<Composer, Integer, Unit> textLambda2 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -1559714751,
            false,
            TextContent.INSTANCE
    );

    /**
     * Wraps IconTintContent; ButtonContent2 reads it through getButtonLambda3.
     */
    public static Function2<Composer, Integer, Unit> buttonLambda3 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -806141889,
            false,
            IconTintContent.INSTANCE
    );

    /**
     * Wraps ButtonContent2, whose content is buttonLambda3.
     */
    public static Function2<Composer, Integer, Unit> buttonLambda4 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -1384570717,
            false,
            ButtonContent2.INSTANCE
    );

    /**
     * Wraps TextContent2, the R.string.fourth_label_text body.
     */
    public static Function2<Composer, Integer, Unit> textLambda3 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -293643966,
            false,
            TextContent2.INSTANCE
    );

    /**
     * Wraps TextContent3, the R.string.caption_text body.
     */
    public static Function2<Composer, Integer, Unit> textLambda4 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -1973529123,
            false,
            TextContent3.INSTANCE
    );

    /**
     * Function3 wrapper around the row-scoped ButtonTextContent, which shows R.string.button_text.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonLabelLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3)            ComposableLambdaKt.composableLambdaInstance(
            2009698875,
            false,
            ButtonTextContent.INSTANCE
    );

    /**
     * Function3 wrapper around the row-scoped TextButtonContent, which shows
     * R.string.text_button_text.
     */
    public static Function3<RowScope, Composer, Integer, Unit> textButtonLabelLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3)            ComposableLambdaKt.composableLambdaInstance(
            388984904,
            false,
            TextButtonContent.INSTANCE
    );

    /**
     * emptyLambda1 through emptyLambda4 wrap the four bodies that render nothing;
     * PersonEditPreview lists them in this numeric order.
     */
    public static Function2<Composer, Integer, Unit> emptyLambda1 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1630143857,
            false,
            EmptyContent.INSTANCE
    );

    public static Function2<Composer, Integer, Unit> emptyLambda2 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1799395442,
            false,
            EmptyContent2.INSTANCE
    );

    public static Function2<Composer, Integer, Unit> emptyLambda3 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            1968647027,
            false,
            EmptyContent3.INSTANCE
    );

    public static Function2<Composer, Integer, Unit> emptyLambda4 = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            2137898612,
            false,
            EmptyContent4.INSTANCE
    );

    /**
     * Wraps PersonEditPreview, which builds sample data and calls personEditScreen.
     */
    public static Function2<Composer, Integer, Unit> previewLambda = (Function2<Composer, Integer, Unit>) (Function2)            ComposableLambdaKt.composableLambdaInstance(
            -1561021764,
            false,
            PersonEditPreview.INSTANCE
    );

    /**
     * Each getter returns the static field as it is at call time, so reassigning a public field is
     * seen by every later caller.
     */
    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function2<Composer, Integer, Unit> getButtonTextLambda() {
        return buttonTextLambda;
    }

    public final Function2<Composer, Integer, Unit> getTextLambda2() {
        return textLambda2;
    }

    public final Function2<Composer, Integer, Unit> getButtonLambda3() {
        return buttonLambda3;
    }

    public final Function2<Composer, Integer, Unit> getButtonLambda4() {
        return buttonLambda4;
    }

    public final Function2<Composer, Integer, Unit> getTextLambda3() {
        return textLambda3;
    }

    public final Function2<Composer, Integer, Unit> getTextLambda4() {
        return textLambda4;
    }

    /**
     * The three Function3 getters return row-scoped wrappers, which callers must invoke with a
     * RowScope receiver.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getButtonLabelLambda() {
        return buttonLabelLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLabelLambda() {
        return textButtonLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda1() {
        return emptyLambda1;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda2() {
        return emptyLambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarLambda() {
        return topAppBarLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda3() {
        return emptyLambda3;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda4() {
        return emptyLambda4;
    }

    public final Function2<Composer, Integer, Unit> getTonalIconLambda() {
        return tonalIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getButtonLambda() {
        return buttonLambda;
    }

    public final Function2<Composer, Integer, Unit> getLabelLambda() {
        return labelLambda;
    }

    public final Function2<Composer, Integer, Unit> getSwitchIconLambda() {
        return switchIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getButtonLambda2() {
        return buttonLambda2;
    }

    public final Function2<Composer, Integer, Unit> getTextLambda() {
        return textLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda2() {
        return iconLambda2;
    }
}
