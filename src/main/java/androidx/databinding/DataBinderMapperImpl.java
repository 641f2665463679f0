package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil creates by this name: it asks each screen
 * group's mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.pelrelin.vp.CeilingsDataBinderMapper());
    addMapper(new databinding.SpaceNotesDataBinderMapper());
    // By name: loaded the first time no mapper above knows a layout (the features' screens and the
    // notes views come in with the start cluster).
    addMapper("net.pelrelin.pelrelin_features.DataBinderMapperImpl");
    addMapper("app.binding.NotesDataBinderMapper");
  }
}
