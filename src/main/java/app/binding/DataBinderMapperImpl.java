package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;

import app.res.ids.AppLayout;
import databinding.FragmentNotesBinding;

/**
 * Data binding mapper of the notes screens' views (the folder and label sheets, the notes lists and
 * their rows): which binding class a layout inflates into.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == AppLayout.folderItem) {
      return new FolderItemBinding(component, view);
    }
    if (layoutId == AppLayout.labelItem) {
      return new LabelItemBinding(component, view);
    }
    if (layoutId == AppLayout.noteItem) {
      return new NoteItemBinding(component, view);
    }
    if (layoutId == AppLayout.noteSecondaryItem) {
      return new NoteSecondaryItemBinding(component, view);
    }
    if (layoutId == AppLayout.fragment_folder) {
      return new FragmentFolderBinding(component, view);
    }
    if (layoutId == AppLayout.fragment_label) {
      return new FragmentLabelBinding(component, view);
    }
    if (layoutId == R.layout.fragment_notes) {
      return new FragmentNotesBinding(component, view);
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
