// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates into the
// application: the merged mapper that starts from the application module's own mapper. The application's mapper
// is looked up by name, so this file builds while that mapper is still left out.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.dorvinia.cylavik.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
