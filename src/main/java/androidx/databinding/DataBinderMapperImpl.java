/*
 * Builds a merged mapper whose single child is the app's layout mapper, created by reflection
 * through its no-argument constructor; only a missing class is tolerated.
 */
package androidx.databinding;

/**
 * The runtime's entry point that the data-binding compiler normally generates: DataBindingUtil
 * asks it for every binding. It hands on to the app's mapper, unnamed.LayoutDataBinderMapper,
 * loaded by its class name (addMapper(String) would look for a feature's DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("unnamed.LayoutDataBinderMapper")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app's mapper is not in the build yet, so no layout gets a binding.
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as a missing constructor, makes construction
            // itself fail.
            throw new IllegalStateException(e);
        }
    }
}
