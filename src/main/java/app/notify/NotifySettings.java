/*
 * Reads and writes three notification switches (no-disturb, vibrate and voice) in the app's
 * private shared preferences. Each switch defaults to true when it has never been stored.
 * isInNoDisturbPeriod combines the no-disturb switch with the current time, measured from the
 * local midnight that getTodayStartMillis computes. The setters use commit, so each write finishes
 * before the setter returns and later getters see the new value.
 */
package app.notify;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.util.Calendar;

public class NotifySettings
{
  public static final String NO_DISTURB_SWITCH_KEY = "msg_no_disturb_switch";
  public static final String VIBRATE_SWITCH_KEY = "msg_notify_vibrate_switch";
  public static final String VOICE_SWITCH_KEY = "msg_notify_voice_switch";

  public static long getTodayStartMillis()
  {
    BlockTracer2.begin(39693);
    Calendar calendar = Calendar.getInstance();
    // Zeroing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND gives today's 00:00:00.000.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // Calendar.getInstance uses the default time zone, so this is local midnight as epoch
    // milliseconds, and the offsets below are added to it as elapsed milliseconds.
    long startMillis = calendar.getTime().getTime();
    BlockTracer2.end(39693);
    return startMillis;
  }

  // 开启免打扰时，8:00 之前或 23:00 之后处于免打扰时段
  public static boolean isInNoDisturbPeriod()
  {
    BlockTracer2.begin(39692);
    // Stays false when the switch is off, whatever the time is.
    boolean inPeriod = false;
    if (isNoDisturbEnabled())
    {
      long todayStart = getTodayStartMillis();
      long now = System.currentTimeMillis();
      // Set to true first so that both early returns below report being inside the period.
      inPeriod = true;
      // 28800000 ms is 8 h, so any moment before 08:00:00.000 counts as inside the period.
      if (now < todayStart + 28800000L)
      {
        BlockTracer2.end(39692);
        return inPeriod;
      }
      // 82800000 ms is 23 h, and the comparison is strict: exactly 23:00:00.000 is outside, while
      // 23:30 (84600000 ms) is inside.
      if (now > todayStart + 82800000L)
      {
        BlockTracer2.end(39692);
        return inPeriod;
      }
      // Reached only from 08:00 through 23:00 inclusive.
      inPeriod = false;
    }
    BlockTracer2.end(39692);
    return inPeriod;
  }

  public static boolean isNoDisturbEnabled()
  {
    BlockTracer2.begin(39691);
    // Defaults to true, so no-disturb is on until the user turns it off.
    boolean enabled = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getBoolean(NO_DISTURB_SWITCH_KEY, true);

    BlockTracer2.end(39691);
    return enabled;
  }

  public static boolean isVibrateEnabled()
  {
    BlockTracer2.begin(39688);
    // Defaults to true when never set.
    boolean enabled = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getBoolean(VIBRATE_SWITCH_KEY, true);

    BlockTracer2.end(39688);
    return enabled;
  }

  public static boolean isVoiceEnabled()
  {
    BlockTracer2.begin(39686);
    // Defaults to true when never set.
    boolean enabled = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).getBoolean(VOICE_SWITCH_KEY, true);

    BlockTracer2.end(39686);
    return enabled;
  }

  public static void setNoDisturbEnabled(boolean enabled)
  {
    BlockTracer2.begin(39690);
    // commit writes synchronously, and its boolean result is ignored here.
    AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean(NO_DISTURB_SWITCH_KEY, enabled).commit();
    BlockTracer2.end(39690);
  }

  public static void setVibrateEnabled(boolean enabled)
  {
    BlockTracer2.begin(39689);
    AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean(VIBRATE_SWITCH_KEY, enabled).commit();
    BlockTracer2.end(39689);
  }

  public static void setVoiceEnabled(boolean enabled)
  {
    BlockTracer2.begin(39687);
    AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean(VOICE_SWITCH_KEY, enabled).commit();
    BlockTracer2.end(39687);
  }
}
