package ui.estimates.edit;

import app.functions.l_2;
import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import l0.j1_2;

import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Name-field callback that keeps the input state and the item name in step, then reports with flag
 * false.
 */
final class NameSetter extends r_2 implements l_2
{
    final MeasurementItem item;
    final p_2<MeasurementItem, Boolean, x_2> onDone;
    final j1_2<String> input;

    public final void apply(final String s) {
        q_2.i(s, "it");
        EstimateEditScreenKt.setNameInput(this.input, s);
        // Reads back from the input state so the item holds what the field holds.
        this.item.setName(EstimateEditScreenKt.getNameInput(this.input));
        this.onDone.invoke(this.item, false);
    }

    NameSetter(final MeasurementItem item, final p_2<? super MeasurementItem, ? super Boolean, x_2> onDone, final j1_2<String> input) {
        super(1);
        this.item = item;
        this.onDone = (p_2<MeasurementItem, Boolean, x_2>)onDone;
        this.input = input;
    }

    @Override
    public Object invoke(final Object o) {
        this.apply((String)o);
        return x_2.a;
    }
}
