package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the modules' mappers together.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dd.core.DataBinderMapperImpl());
    addMapper(new com.dd.tab4.DataBinderMapperImpl());
    addMapper(new com.dd.tab5.DataBinderMapperImpl());
    addMapper(new com.dd.idlefish.DataBinderMapperImpl());
    addMapper(new com.dd.tab1.DataBinderMapperImpl());
    addMapper(new com.dd.tab2.DataBinderMapperImpl());
    addMapper(new com.dd.tab3.DataBinderMapperImpl());
  }
}
