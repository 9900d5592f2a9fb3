package com.zentezo.component.share.lzsharebase.interfaces

/** Handed to a platform that can launch this app back; no platform here supports it. */
interface OnOpenLaunchAppListener
