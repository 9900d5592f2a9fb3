package app.nordera

import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter

/**
 * Every override only forwards to the interface default, so a subclass overrides just the
 * callbacks it needs.
 */
open  class HitAnimaEffectImpl : HitAnimaEffectListenter {
    /**
     * 连击点击
     *
     * @param count         点击次数
     */
    override fun onHitClick(count: Int): Boolean {
       return  super.onHitClick(count)
    }

    /**
     * 连击播放循环，反馈当前循环位置和连击次数
     *
     * @param count         连击次数
     * @param loopIndex     循环位置
     */
    override fun onHitLoop(loopIndex: Int, count: Int) {
        super.onHitLoop(loopIndex, count)
    }

    /**
     * 连击结束
     *
     * @param count         连击次数
     */
    override fun onHitEnd(loopIndex: Int, count: Int) {
        super.onHitEnd(loopIndex, count)
    }

    override fun onNoEnoughMoney() {
        super.onNoEnoughMoney()
    }

}
