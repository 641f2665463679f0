/*
 * Builds a remote summary from the model's totals id, name and value, paired with the model's own
 * id.
 */
package app.mapping;

import collections.Intrinsics;

import domain.DatabaseHelper;

import remote.Composer;

public final class SummaryMappers {
    public static final Composer toRemoteSummary(Composer.Companion companion, DatabaseHelper model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        return new Composer(model.getTotals().getTotalId(), model.getId(), model.getTotals().getTotalName(), model.getTotals().getTotalValue());
    }
}
