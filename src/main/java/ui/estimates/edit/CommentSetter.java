/*
 * Handles an edit of the comment field. It writes the new text into the shared input state, copies
 * the state's value onto the measurement item, then reports the item to onDone with false. Unlike
 * the numeric setters, it does no parsing and has no fallback, so any non-null string, including
 * an empty one, is accepted.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class CommentSetter extends Lambda implements Function1
{
    final MeasurementItem item;
    final Function2<MeasurementItem, Boolean, Unit> onDone;
    final MutableState<String> input;

    public final void apply(final String s) {
        Intrinsics.checkNotNullParameter(s, "it");
        EstimateEditScreenKt.access$setCommentValue(this.input, s);
        // Reads back from the state rather than using s, so the item gets whatever the state
        // accessor returns after the write.
        this.item.setComment(EstimateEditScreenKt.access$getCommentValue(this.input));
        // Called after the item is updated, so the callback sees the new comment.
        this.onDone.invoke(this.item, false);
    }

    CommentSetter(final MeasurementItem item, final Function2<? super MeasurementItem, ? super Boolean, Unit> onDone, final MutableState<String> input) {
        super(1);
        this.item = item;
        this.onDone = (Function2<MeasurementItem, Boolean, Unit>)onDone;
        this.input = input;
    }

    @Override
    public Object invoke(final Object o) {
        // The cast fails with ClassCastException if the argument is not a String.
        this.apply((String)o);
        return Unit.INSTANCE;
    }
}
