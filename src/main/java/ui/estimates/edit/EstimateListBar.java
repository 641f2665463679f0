/*
 * Supplies the content of a row: a single IconButton whose click runs onAction with the captured
 * measurement item and estimates. It is invoked as a three-argument function with the row scope,
 * the Compose composer and an int of change bits. When these bits and the composer allow it,
 * drawing is skipped; otherwise the button is emitted and wrapped in optional trace events.
 */
package ui.estimates.edit;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class EstimateListBar extends Lambda implements Function3
{
    final Function2<MeasurementItem, List<? extends EstimateEntity>, Unit> onAction;
    final MeasurementItem item;
    final List<EstimateEntity> estimates;

    public final void apply(final RowScope $this$BuildDesignAppBar, final Composer composer, final int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
        // Only when n masked with 0x51 equals 0x10 and the composer reports skipping is the body
        // skipped; for example, n = 0x10 can skip, while n = 0x11 always recomposes.
        if ((n & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1095481750, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous>.<anonymous> (EstimateEditScreen.kt:389)");
            }
            // A fresh EstimateListAction is made on every composition, capturing the fields as
            // they are at that time.
            IconButtonKt.IconButton(new EstimateListAction(this.onAction, this.item, this.estimates), null, false, null, EstimateEditScreenComposables.INSTANCE.getEmptyIconLambda(), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    EstimateListBar(final Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> onAction, final MeasurementItem item, final List<? extends EstimateEntity> list) {
        super(3);
        this.onAction = (Function2<MeasurementItem, List<? extends EstimateEntity>, Unit>)(Function2)onAction;
        this.item = item;
        this.estimates = (List<EstimateEntity>)list;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // The change bits arrive boxed and are unboxed through Number.intValue.
        this.apply((RowScope)o, (Composer)o2, ((Number)o3).intValue());
        return Unit.INSTANCE;
    }
}
