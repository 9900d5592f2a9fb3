package promote

import android.os.Handler
import android.os.Looper
import app.promote.PromoteEventHelper
import java.util.concurrent.TimeUnit

/**
 * Reports the promote event "app_5min" once the home screen has been open for five minutes.
 */
class AppFiveMinTimer {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        handler.postDelayed({
            PromoteEventHelper.trackEvent(EVENT, -1, 1, "{}")
        }, TimeUnit.MINUTES.toMillis(5))
    }

    companion object {
        const val EVENT = "app_5min"
    }
}
