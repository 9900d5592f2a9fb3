package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.ActivitiesModel
import com.tortevan.protocol.common.AppDispatch
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * @Title:活动
 *
 */
data class ResponseActivitiesTabList(
    @JvmField var prompt: Prompt?,
    //返回码1:成功
    @JvmField var rcode: Int?,
    @JvmField var bannerList: List<AppDispatch>?,
    @JvmField var activitiesList: List<ActivitiesModel>?,
    @JvmField var activeitesListMd5: String?,
    //商城楼层显示的banner
    @JvmField var homeListBanner: List<AppDispatch>?,
) : Struct
