package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.AppLayout;

/**
 * Data binding mapper of the space notes' screens: which binding class a layout inflates into.
 */
public class SpaceNotesDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == AppLayout.fragmentNotesList) {
      return new NotesListBindingImpl(component, view);
    }
    if (layoutId == AppLayout.fragmentNoteEdit) {
      return new NoteEditBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
