package clicks

/**
 * The click handler the space notes' editor binds to its layout (NoteEditBinding.handler); the
 * editor's own handler adds no clicks to it.
 */
interface NoteClickListener
