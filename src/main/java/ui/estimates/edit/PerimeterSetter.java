/*
 * Handles an edit of the perimeter text field. It settles on the text to keep, stores its parsed
 * number scaled by 100 as the item's perimeter, puts the kept text back into the shared input
 * state, and then calls onDone with false. The fallback reads the text that the previous handled
 * edit stored in that state.
 */
package ui.estimates.edit;

import d2.k0_2;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import net.pelrelin.vp.model.MeasurementItem;

import qm.h_2;

import kotlin.Unit;

import x1.h0_2;

final class PerimeterSetter extends Lambda implements Function1
{
    final MeasurementItem item;
    final Function2<MeasurementItem, Boolean, Unit> onDone;
    /**
     * Source of the fallback text, and destination of the kept text after each edit.
     */
    final MutableState<TextFieldValue> input;

    /**
     * Empty text bypasses the fallback, so the field can be cleared.
     */
    public final void apply(final TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Text that is not a number falls back to the previous input
        final String text = h_2.C(it.getText().length() == 0 ? it.getText() : (h_2.i(it.getText()) == null ? EstimateEditScreenKt.access$getPerimeterValue(this.input).getText() : it.getText()), " ", "", false, 4, null);
        // Parsed a second time from the cleaned text; if h_2.i yields null, 0 is stored.
        final Double doubleOrNull = h_2.i(text);
        // If the parsed value is 3.456, the perimeter becomes roundToInt(345.6) = 346; 1.5 becomes
        // 150.
        this.item.setPerimeter(kotlin.math.MathKt.roundToInt((doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0) * 100));
        // Written after the item is set, so the state holds the kept text rather than the rejected
        // edit.
        EstimateEditScreenKt.access$setPerimeterValue(this.input, k0_2.a(text, h0_2.a(text.length()), null, 4, null));
        // False here, whereas the length and width setters pass true after recomputing the derived
        // values.
        this.onDone.invoke(this.item, false);
    }

    PerimeterSetter(final MeasurementItem item, final Function2<? super MeasurementItem, ? super Boolean, Unit> onDone, final MutableState<TextFieldValue> input) {
        super(1);
        this.item = item;
        this.onDone = (Function2<MeasurementItem, Boolean, Unit>)onDone;
        this.input = input;
    }

    @Override
    public Object invoke(final Object o) {
        this.apply((TextFieldValue)o);
        return Unit.INSTANCE;
    }
}
