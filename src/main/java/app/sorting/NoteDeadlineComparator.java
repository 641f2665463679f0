/*
 * Orders notes by deadline date with compareValues, so a null deadline sorts first and set dates
 * follow their natural order.
 */
package app.sorting;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public final class NoteDeadlineComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((NoteView) t).getDeadlineDate(), ((NoteView) t2).getDeadlineDate());
    }
}
