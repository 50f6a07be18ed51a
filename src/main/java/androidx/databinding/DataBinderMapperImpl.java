package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates; the module's mapper adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eltetor.passwordmemo.DataBinderMapperImpl());
  }
}
