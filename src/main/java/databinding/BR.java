package databinding;

/**
 * Data-binding field ids of the space notes' bindings (NotesListBinding, NoteEditBinding), numbered
 * as the data-binding compiler numbers them: _all is 0, then the variable names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int isLoading = 2;
    public static final int note = 3;
}
