package com.dorvinia.cylavik.common.base.router.provider.host

import androidx.fragment.app.Fragment
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：播放模块
 */
interface IPlayModuleService : IBaseService {

    /**
     * 获取播放器页Fragment
     */
    fun getPlayFragment(): Fragment
}
