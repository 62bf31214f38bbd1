package androidx.databinding;

/**
 * The runtime's entry point that the data-binding compiler normally generates: DataBindingUtil
 * asks it for every binding. It hands on to the app's mapper, unnamed.LayoutDataBinderMapper,
 * which MergedDataBinderMapper loads by name the first time a layout is asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("unnamed.LayoutDataBinderMapper");
    }
}
