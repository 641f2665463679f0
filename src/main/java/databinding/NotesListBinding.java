package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the space notes list (fragment_notes_list): the list of notes, the add button, and
 * whether the notes are still loading.
 */
public abstract class NotesListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView notesList;

  protected boolean mIsLoading;

  protected NotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView notesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.notesList = notesList;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);
}
