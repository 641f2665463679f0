/*
 * Abstract NoteDao2 base whose static getRequiredConverters returns an empty list.
 */
package app.notes2;

import java.util.Collections;
import java.util.List;

public abstract class EmptyNoteDao implements NoteDao2 {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
