/*
 * androidx.databinding.DataBinderMapperImpl: the mapper the data binding compiler generates into the
 * app (not in the tree), which DataBindingUtil uses. It merges the app module's mapper
 * net.zalrenor.app.DataBinderMapperImpl (which brings in the adapters library's mapper). The app's
 * mapper is found by name, as the library finds feature modules' mappers, so this stand-in compiles
 * while that class is still out of the build.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "net.zalrenor.app.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // The generated class calls the app mapper's constructor directly; this stub loads it
            // by name, with a fallback.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app module's mapper is not built: only the library mappers remain.
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + APP_MAPPER, e);
        }
    }
}
