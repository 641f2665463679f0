/*
 * Holds one composable-lambda wrapper for every content class in the package. Each wrapper is
 * built by ComposableLambdaKt.composableLambdaInstance with a fixed key and tracked set to false.
 * Getters expose the wrappers, and the button bodies call those getters during composition to
 * fetch the icon lambdas nested inside them. Every key is the same number the wrapped body passes
 * to traceEventStart.
 */
package app.entities;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas used by the entity details screen.
public final class EntityDetailsComposables {
    /**
     * Serves as the receiver for the getters, while the wrappers themselves live in static fields
     * shared by every caller.
     */
    public static final EntityDetailsComposables instance = new EntityDetailsComposables();

    /**
     * The fields are public, static and not final, so assigning a new lambda changes what every
     * later getter call and nesting body sees. They are set in declaration order when the class
     * initialises; the content constructors touch nothing here, so creating them does not loop
     * back into this class.
     */
    public static Function2<Composer, Integer, Unit> descriptionIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-316710602, false, DescriptionIconContent.instance);

    public static Function2<Composer, Integer, Unit> labelIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1191992493, false, LabelIconContent.instance);

    /**
     * labelIconButton wraps LabelButtonContent, which reads labelIcon through getLabelIcon when it
     * runs.
     */
    public static Function2<Composer, Integer, Unit> labelIconButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1729311287, false, LabelButtonContent.instance);

    /**
     * contactIconText wraps LabelTextContent, which shows StringRes.firstActionTitle.
     */
    public static Function2<Composer, Integer, Unit> contactIconText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1539346998, false, LabelTextContent.instance);

    /**
     * iconTextLabel wraps IconLabelBoxContent, and BottomButtonContent reads it through
     * getIconTextLabel.
     */
    public static Function2<Composer, Integer, Unit> iconTextLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-142045098, false, IconLabelBoxContent.instance);

    /**
     * emptyActionButton holds BottomButtonContent, whose callback is BottomActionCallback.
     */
    public static Function2<Composer, Integer, Unit> emptyActionButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1393633906, false, BottomButtonContent.instance);

    /**
     * labelText wraps BottomIconContent, which shows StringRes.secondActionTitle.
     */
    public static Function2<Composer, Integer, Unit> labelText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-734278093, false, BottomIconContent.instance);

    /**
     * bottomIcon wraps BottomIconTextContent, and BottomEmptyButtonContent reads it.
     */
    public static Function2<Composer, Integer, Unit> bottomIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1605540647, false, BottomIconTextContent.instance);

    public static Function2<Composer, Integer, Unit> bottomEmptyButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(768703299, false, BottomEmptyButtonContent.instance);

    /**
     * buttonText wraps IconTextContent, which shows StringRes.thirdActionTitle.
     */
    public static Function2<Composer, Integer, Unit> buttonText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(117850500, false, IconTextContent.instance);

    /**
     * The Function3 wrappers take a RowScope receiver first; buttonContent and infoButton both
     * show StringRes.buttonText.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1068008728, false, ButtonIconContent.instance);

    /**
     * iconLabel wraps ResourceIconContent, and EmptyActionButtonContent reads it.
     */
    public static Function2<Composer, Integer, Unit> iconLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-787345104, false, ResourceIconContent.instance);

    public static Function2<Composer, Integer, Unit> emptyButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-141739628, false, EmptyActionButtonContent.instance);

    /**
     * contactText wraps TextFieldIconContent, which shows StringRes.firstActionTitle.
     */
    public static Function2<Composer, Integer, Unit> contactText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(276729907, false, TextFieldIconContent.instance);

    /**
     * chipIcon wraps IconLabelContent, and TagButtonContent reads it.
     */
    public static Function2<Composer, Integer, Unit> chipIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1575908057, false, IconLabelContent.instance);

    public static Function2<Composer, Integer, Unit> tagButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(375663755, false, TagButtonContent.instance);

    public static Function2<Composer, Integer, Unit> infoText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1202038934, false, InfoTextContent.instance);

    public static Function3<RowScope, Composer, Integer, Unit> infoButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1813708197, false, InfoButtonContent.instance);

    /**
     * The last three wrappers render whole sample screens from hard-coded entity data, and this
     * class gives them no getter, so they are reached through the static fields.
     */
    public static Function2<Composer, Integer, Unit> contactsEntity = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1963004458, false, ContactsEntityContent.instance);

    public static Function2<Composer, Integer, Unit> priceListEntity = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1862369743, false, PriceListEntityContent.instance);

    public static Function2<Composer, Integer, Unit> priceAttribute = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-856177905, false, PriceAttributeContent.instance);

    /**
     * Every getter returns the current value of its static field and reads nothing else, so it
     * reflects any reassignment.
     */
    public final Function2<Composer, Integer, Unit> getDescriptionIcon() {
        return descriptionIcon;
    }

    public final Function2<Composer, Integer, Unit> getLabelIcon() {
        return labelIcon;
    }

    public final Function2<Composer, Integer, Unit> getLabelIconButton() {
        return labelIconButton;
    }

    public final Function2<Composer, Integer, Unit> getContactIconText() {
        return contactIconText;
    }

    public final Function2<Composer, Integer, Unit> getIconTextLabel() {
        return iconTextLabel;
    }

    public final Function2<Composer, Integer, Unit> getEmptyActionButton() {
        return emptyActionButton;
    }

    public final Function2<Composer, Integer, Unit> getLabelText() {
        return labelText;
    }

    public final Function2<Composer, Integer, Unit> getBottomIcon() {
        return bottomIcon;
    }

    public final Function2<Composer, Integer, Unit> getBottomEmptyButton() {
        return bottomEmptyButton;
    }

    public final Function2<Composer, Integer, Unit> getButtonText() {
        return buttonText;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }

    public final Function2<Composer, Integer, Unit> getIconLabel() {
        return iconLabel;
    }

    public final Function2<Composer, Integer, Unit> getEmptyButton() {
        return emptyButton;
    }

    public final Function2<Composer, Integer, Unit> getContactText() {
        return contactText;
    }

    public final Function2<Composer, Integer, Unit> getChipIcon() {
        return chipIcon;
    }

    public final Function2<Composer, Integer, Unit> getTagButton() {
        return tagButton;
    }

    public final Function2<Composer, Integer, Unit> getInfoText() {
        return infoText;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getInfoButton() {
        return infoButton;
    }
}
