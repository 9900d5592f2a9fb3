package com.zalnera.callelin.common.listenter

/**
 * Every callback has a default body, so implementers override only what they need; onHitClick
 * returns false unless overridden.
 */
interface HitAnimaEffectListenter {

    /**
     * 是否响应点击
     * @param totalHitCount 当前已执行的次数
     */
    fun onHitClick(totalHitCount: Int): Boolean = false

    /**
     * 连击循环时回调 第几个回合(循环几轮)
     * @param totalHitCount 首轮时，用户设置的最大数量(基础数量);后续循环的数量根据扩展数据中设置的步长叠加得出,恒大于等于首轮数量
     * @param loopCount 轮数
     */
    fun onHitLoop(totalHitCount: Int, loopCount: Int) {}

    /**
     * 最终点击了多少次
     * @param totalHitCount 最大点击次数
     * @param hitCount 用户实际点击次数
     */
    fun onHitEnd(totalHitCount: Int,hitCount: Int) {}

    /***
     * 点击过程中发现没有余额了，需要充值
     */
    fun onNoEnoughMoney(){

    }

}
