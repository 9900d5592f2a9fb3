package com.dorvinia.cylavik.lzlogan.combine

/**
 * One log record as it is written to the log file (as JSON): tag, versions, user, level,
 * process, business id and message.
 */
class SimpleLogout {
    private var tag: String? = null
    private var sver: String? = null
    private var aver: String? = null
    private var uid: String? = null
    private var lv: String? = null
    private var pid: String? = null
    private var bid: String? = null
    private var msg: String? = null

    fun setTag(tag: String?) { this.tag = tag }
    fun setSver(sver: String?) { this.sver = sver }
    fun setAver(aver: String?) { this.aver = aver }
    fun setUid(uid: String?) { this.uid = uid }
    fun setLv(lv: String?) { this.lv = lv }
    fun setPid(pid: String?) { this.pid = pid }
    fun setBid(bid: String?) { this.bid = bid }
    fun setMsg(msg: String?) { this.msg = msg }
}
