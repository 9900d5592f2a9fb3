package pushutils

import app.system.DefaultPushTypeProvider

/** The push type's name for logs; a missing type reads as -1. */
fun Int?.getPushTypeStr(): String = DefaultPushTypeProvider.getPushName(this ?: -1)
