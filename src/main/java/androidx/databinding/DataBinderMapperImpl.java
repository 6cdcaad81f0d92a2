package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates and the data-binding compiler writes for
 * each app: it hands every layout to the mapper of the module that holds the bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valbelio.itvplayer.ui.DataBinderMapperImpl());
  }
}
