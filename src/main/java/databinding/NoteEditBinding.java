package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.Item;
import clicks.NoteClickListener;

/**
 * Binding of the space notes' editor (fragment_note_edit): the note's text field and the share
 * button, bound to the note being edited and the editor's click handler.
 */
public abstract class NoteEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText description;

  @NonNull
  public final Button shareButton;

  @Bindable
  protected Item mNote;

  @Bindable
  protected NoteClickListener mHandler;

  protected NoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText description, Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.shareButton = shareButton;
  }

  /** The note last set; null until the editor's note has loaded. */
  @Nullable
  public Item getNote() {
    return mNote;
  }

  public abstract void setNote(@Nullable Item note);

  @Nullable
  public NoteClickListener getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable NoteClickListener handler);
}
