package com.dorvinia.cylavik.common.base.router.provider.host

import androidx.fragment.app.Fragment
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：房间页
 */
interface IRoomHomeService : IBaseService {

    /**
     * 获取首页Fragment
     */
    fun getRoomHomeFragment(): Fragment
}
