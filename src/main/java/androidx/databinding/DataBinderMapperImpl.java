package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil creates by this name: it asks each screen
 * group's mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.pelrelin.vp.CeilingsDataBinderMapper());
    addMapper(new databinding.SpaceNotesDataBinderMapper());
    // The money screens' mapper, looked up by name (MergedDataBinderMapper loads
    // net.pelrelin.money.DataBinderMapperImpl when no mapper added here knows a layout).
    addMapper("net.pelrelin.money");
    // By package (the library adds .DataBinderMapperImpl): loaded the first time no mapper above knows a layout (the features' screens and the
    // notes views come in with the start cluster).
    addMapper("net.pelrelin.pelrelin_features");
    addMapper("app.binding");
  }
}
