/*
 * Factory that builds a new SMSBroadcastReceiver on every call rather than sharing one instance.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.dorvinia.cylavik.login.login.receiver.SMSBroadcastReceiver

object SmsBroadcastReceiverProvider : () -> SMSBroadcastReceiver {
    override fun invoke(): SMSBroadcastReceiver = SMSBroadcastReceiver()
}
