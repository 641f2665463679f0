package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.model3.Item;
import app.res.ids.ViewIds;
import clicks.NoteClickListener;

/**
 * The editor's layout: index 0 is the root, then the text field and the share button by their
 * ids. A newly set note puts its text (code) into the text field.
 */
public class NoteEditBindingImpl extends NoteEditBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.description, 1);
    sViewsWithIds.put(ViewIds.shareButton, 2);
  }

  public NoteEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.note == variableId) {
      setNote((Item) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((NoteClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNote(@Nullable Item Note) {
    this.mNote = Note;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.note);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable NoteClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Item note = mNote;
    // read note.code
    if ((dirtyFlags & 0x5L) != 0 && note != null) {
      this.description.setText(note.getCode());
    }
  }
  // dirty flag
  private  long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): note
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
}
