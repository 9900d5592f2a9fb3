/*
 * Keeps the app running as a foreground service while the user is in a room. The companion start
 * uses startForegroundService on Android O and later and plain startService before that. On O and
 * later, onStartCommand then promotes the service with startForeground and a live notification.
 * onDestroy removes that notification. Binding is not offered, so callers use only start and stop.
 */
package com.dorvinia.cylavik.liveroom.live.view.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.dorvinia.cylavik.liveroom.common.utils.LiveNotificationUtils
import com.dorvinia.cylavik.lzlogan.Logz

class BeInLivingService : Service() {
    companion object {
        private const val TAG = "BeInLivingService"
        /**
         * Fixed id for the foreground notification, reused on every start command.
         */
        private const val NOTIFICATION_ID = 59814

        /** The room screen starts it once the user is in a room (see LiveActivity.enterLive). */
        fun start(context: Context) {
            val intent = Intent(context, BeInLivingService::class.java)
            // On O and later, a service started this way must soon call startForeground, which
            // onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /** Stopped when the user leaves the room (not when the room is only minimized). */
        fun stop(context: Context) {
            context.stopService(Intent(context, BeInLivingService::class.java))
        }
    }

    /**
     * Returning null means no client can bind; the service lives only between start and stop.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    //更改服务到前台服务并调用startForeground方法
    private fun startForegroundNotification() {
        startForeground(NOTIFICATION_ID, LiveNotificationUtils.getMyLiveNotification(this))
    }

    override fun onCreate() {
        super.onCreate()
        Logz.tag(TAG).d("Foreground service onCreate()")
    }

    override fun onDestroy() {
        Logz.tag(TAG).d("Foreground service onDestroy()")
        // Passing true also removes the notification shown by startForegroundNotification.
        stopForeground(true)//移除前台服务通知
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logz.tag(TAG).d("Foreground service onStartCommand()，startForeground")
            startForegroundNotification()
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // never read, so a null one on restart changes nothing.
        return START_STICKY
    }

}
