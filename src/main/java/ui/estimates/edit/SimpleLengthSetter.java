package ui.estimates.edit;

import d2.k0_2;

import app.functions.l_2;
import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import l0.j1_2;

import net.pelrelin.vp.model.MeasurementItem;

import qm.h_2;

import ul.x_2;

import x1.h0_2;

/**
 * Text-field callback that stores the simple length, recomputes sizes and reports with flag true.
 */
final class SimpleLengthSetter extends r_2 implements l_2
{
    final MeasurementItem item;
    final p_2<MeasurementItem, Boolean, x_2> onDone;
    final j1_2<k0_2> input;

    public final void apply(final k0_2 it) {
        q_2.i(it, "it");
        // Text that is not a number falls back to the previous input
        final String text = h_2.C(it.h().length() == 0 ? it.h() : (h_2.i(it.h()) == null ? EstimateEditScreenKt.getSimpleLengthInput(this.input).h() : it.h()), " ", "", false, 4, null);
        final Double doubleOrNull = h_2.i(text);
        // Empty text stores 0.0 as the length.
        this.item.setSimpleLength(jm.a_2.c(doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0));
        // Runs after the setter so sizes use the new length and the current width.
        EstimateEditScreenKt.updateMeasurementSizes(this.item.getSimpleLength(), this.item.getSimpleWidth(), this.item);
        EstimateEditScreenKt.setSimpleLengthInput(this.input, new k0_2(text, h0_2.a(text.length()), null, 4, null));
        this.onDone.invoke(this.item, true);
    }

    SimpleLengthSetter(final MeasurementItem item, final p_2<? super MeasurementItem, ? super Boolean, x_2> onDone, final j1_2<k0_2> input) {
        super(1);
        this.item = item;
        this.onDone = (p_2<MeasurementItem, Boolean, x_2>)onDone;
        this.input = input;
    }

    @Override
    public Object invoke(final Object o) {
        this.apply((k0_2)o);
        return x_2.a;
    }
}
