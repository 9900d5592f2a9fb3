package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * The signed-in user's state kept across starts: user id, session user id and sex. AppMgr resets
 * it to zeros when the app exits for good.
 */
public final class UserSettings {
    private static final String PREFS = "user_settings";

    private UserSettings() {
    }

    public static void saveUserState(long userId, long sessionUserId, int sex) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putLong("user_id", userId);
        editor.putLong("session_user_id", sessionUserId);
        editor.putInt("sex", sex);
        editor.apply();
    }
}
