package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings the library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welsalia.reproductor.DataBinderMapperImpl());
  }
}
