// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: the toolkit's measurement callbacks.
package com.didichuxing.doraemonkit

import com.didichuxing.doraemonkit.kit.network.bean.NetworkRecord

interface DoKitCallBack {
    fun onCpuCallBack(value: Float, filePath: String) {}
    fun onFpsCallBack(value: Float, filePath: String) {}
    fun onMemoryCallBack(value: Float, filePath: String) {}
    fun onNetworkCallBack(record: NetworkRecord) {}
}
