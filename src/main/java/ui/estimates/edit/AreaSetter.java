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
 * Text-field callback that stores the area scaled by 100 and reports with flag false.
 */
final class AreaSetter extends r_2 implements l_2
{
    final MeasurementItem item;
    final p_2<MeasurementItem, Boolean, x_2> onDone;
    final j1_2<k0_2> input;

    public final void apply(final k0_2 it) {
        q_2.i(it, "it");
        // Text that is not a number falls back to the previous input
        final String text = h_2.C(it.h().length() == 0 ? it.h() : (h_2.i(it.h()) == null ? EstimateEditScreenKt.getAreaInput(this.input).h() : it.h()), " ", "", false, 4, null);
        final Double doubleOrNull = h_2.i(text);
        // The typed value is multiplied by 100 before jm.a_2.c, so 1.5 becomes 150.0; empty text
        // gives 0.
        this.item.setArea(jm.a_2.c((doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0) * 100));
        EstimateEditScreenKt.setAreaInput(this.input, new k0_2(text, h0_2.a(text.length()), null, 4, null));
        this.onDone.invoke(this.item, false);
    }

    AreaSetter(final MeasurementItem item, final p_2<? super MeasurementItem, ? super Boolean, x_2> onDone, final j1_2<k0_2> input) {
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
