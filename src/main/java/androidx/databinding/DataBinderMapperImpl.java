package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates. It names the package of the app module's mapper,
 * com.valravia.live.DataBinderMapperImpl, which brings in the mappers of the modules it depends
 * on; MergedDataBinderMapper loads that class by name on the first lookup that the mappers added
 * so far cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.valravia.live");
  }
}
