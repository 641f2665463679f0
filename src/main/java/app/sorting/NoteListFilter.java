/*
 * Applies the same selection and reordering rules as for cards to NoteView lists. Open means
 * neither archived nor completed, and notesWithDeadline keeps the open notes that have a deadline.
 * prioritizeByDeadline moves those notes, sorted by NoteDeadlineComparator, to the front of the
 * caller's list in place.
 */
package app.sorting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

import util.CollectionUtils;

public final class NoteListFilter {
    public static final NoteListFilter INSTANCE = new NoteListFilter();

    private NoteListFilter() {
    }

    // Moves the open notes that have a deadline to the front, earliest deadline first.
    public final void prioritizeByDeadline(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<NoteView> deadlineNotes = sortByDeadline(notesWithDeadline(list));
        // Removal goes by equals, so all equal copies are taken out before the sorted notes are
        // inserted at index 0; notes without a deadline, and archived or completed ones, stay
        // behind in their previous order.
        TypeIntrinsics.asMutableList(list).removeAll(deadlineNotes);
        TypeIntrinsics.asMutableList(list).addAll(0, deadlineNotes);
    }

    public final List<NoteView> activeNotes(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            NoteView noteView = (NoteView) obj;
            if (!noteView.getArchived() && !noteView.getCompleted()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final List<NoteView> notesWithDeadline(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            NoteView noteView = (NoteView) obj;
            if (noteView.getDeadlineDate() != null && !noteView.getArchived() && !noteView.getCompleted()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final List<NoteView> sortByDeadline(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Ordering follows NoteDeadlineComparator; every note reaching here from
        // prioritizeByDeadline has a deadline, so null handling matters only for direct callers.
        return CollectionUtils.sortedWith(list, new NoteDeadlineComparator());
    }

    // The list a screen counts as filtered: the open entries (neither archived nor completed).
    public final List<NoteView> filter(List<NoteView> list) {
        return activeNotes(list);
    }
}

