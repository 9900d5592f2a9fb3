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
            // Until the application's mapper is built, the module mappers it lists that are built
            // stand in for it.
            for (String name : MODULE_MAPPERS) {
                try {
                    addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException ignored) {
                    // that module's mapper is still left out
                }
            }
        }
    }

    /** The module mappers that the application's mapper collects. */
    private static final String[] MODULE_MAPPERS = {
            "com.chad.library.DataBinderMapperImpl",
            "com.dorvinia.cylavik.abtest.DataBinderMapperImpl",
            "com.dorvinia.cylavik.account_center.DataBinderMapperImpl",
            "com.dorvinia.cylavik.activities_modules.DataBinderMapperImpl",
            "com.dorvinia.cylavik.assets_module.DataBinderMapperImpl",
            "com.dorvinia.cylavik.common.DataBinderMapperImpl",
            "com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl",
            "com.dorvinia.cylavik.effect_res.DataBinderMapperImpl",
            "com.dorvinia.cylavik.flutter.DataBinderMapperImpl",
            "com.dorvinia.cylavik.game_center.DataBinderMapperImpl",
            "com.dorvinia.cylavik.lib_game_container.DataBinderMapperImpl",
            "com.dorvinia.cylavik.live_center.DataBinderMapperImpl",
            "com.dorvinia.cylavik.live_engine.DataBinderMapperImpl",
            "com.dorvinia.cylavik.liveroom.DataBinderMapperImpl",
            "com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl",
            "com.dorvinia.cylavik.room_home.DataBinderMapperImpl",
            "com.dorvinia.cylavik.screen_ad.DataBinderMapperImpl",
            "com.dorvinia.cylavik.social_center.DataBinderMapperImpl",
            "com.dorvinia.cylavik.social_module.DataBinderMapperImpl",
            "com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl",
            "com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl",
            "com.dorvinia.cylavik.web.DataBinderMapperImpl"
    };
}
