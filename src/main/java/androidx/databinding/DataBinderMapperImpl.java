package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates and the data-binding compiler writes for
 * each app: it hands every layout to the app's mapper, which names the ui module's mapper as its
 * dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new air.ITVMobilePlayer.DataBinderMapperImpl());
  }
}
