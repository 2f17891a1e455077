package android.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app module's mapper, which in turn
 * lists its dependencies (the base adapters and the pattern library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvotia.dinerapp.android.DataBinderMapperImpl());
  }
}
