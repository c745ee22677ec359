// Stand-in for the androidx.databinding.DataBinderMapperImpl the data-binding compiler generates per app: it merges the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvolia.jianyoutongregulatory.DataBinderMapperImpl());
  }
}
