package app.sorting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

import org.junit.Test;

public class NoteListFilterTest {
    private static NoteView note(long id, Long deadline, boolean completed) {
        NoteView n = new NoteView();
        n.setId(id);
        n.setDeadlineDate(deadline == null ? null : new Date(deadline));
        n.setCompleted(completed);
        return n;
    }

    @Test
    public void openNotesWithDeadlineComeFirstEarliestFirst() {
        NoteView plain = note(1, null, false);
        NoteView late = note(2, 2000L, false);
        NoteView doneEarly = note(3, 500L, true);
        NoteView early = note(4, 1000L, false);
        List<NoteView> list = new ArrayList<>(Arrays.asList(plain, late, doneEarly, early));

        NoteListFilter.INSTANCE.prioritizeByDeadline(list);

        assertEquals(Arrays.asList(early, late, plain, doneEarly), list);
    }
}
