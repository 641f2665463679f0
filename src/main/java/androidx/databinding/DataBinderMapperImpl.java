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
  }
}
