package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data binding compiler would generate: it hands
 * every layout to the app's own io.pelveren.app.store.DataBinderMapperImpl (and, through its
 * collectDependencies, to the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.pelveren.app.store.DataBinderMapperImpl());
  }
}
