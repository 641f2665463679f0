/*
 * Orders cards by deadline date with compareValues, which puts a null deadline before any set date
 * and compares set dates by their natural order.
 */
package app.sorting;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

public final class CardDeadlineComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BaseCard) t).getDeadlineDate(), ((BaseCard) t2).getDeadlineDate());
    }
}
