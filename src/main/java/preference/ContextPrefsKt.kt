package preference

import android.content.Context
import com.tencent.mmkv.MMKV
import storage.MmkvHelper

/** The app's default MMKV store. */
fun Context.getSharedPreferences(): MMKV = MmkvHelper.defaultInstance(this)
