package androidx.databinding;

/**
 * The data-binding compiler writes this class for each app; it does not run here. DataBindingUtil
 * creates it and finds the app's own layouts through the mapper added below.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new represent.ozonosphere.outrageous.DataBinderMapperImpl());
  }
}
