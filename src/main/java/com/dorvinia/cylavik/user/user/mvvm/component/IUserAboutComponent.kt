/*
 * Contract for a user profile about section. The view model exposes three requests, each keyed by
 * a target user id, and the repository returns each one as an RxJava Observable of ApiResult. Only
 * the repository's related-user call also takes relation, pageCount and performanceId, which the
 * view model's signature does not carry.
 */
package com.dorvinia.cylavik.user.user.mvvm.component

import app.model.ApiResult
import app.model.PageResult
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus
import io.reactivex.Observable

interface IUserAboutComponent {
    interface IViewModel {

        fun requestLiveGiftWallScene(targetId: Long)

        fun requestRelatedUserList(targetId: Long)

        fun requestUserPlusInfo(targetId: Long)
    }

    interface IRepository {
        /**
         * 获取直播礼物墙
         */
        fun requestLiveGiftWallScene(
                targetId: Long
        ): Observable<ApiResult<PageResult<ZalneRaBusiness.wallGift>>>

        /**
         * 获取个人主页基本信息
         */
        fun requestUserPlusInfo(targetId: Long): Observable<ApiResult<UserPlus>>

        /**
         * 请求关联个人主页
         */
        fun requestRelatedUserList(targetId: Long, relation: Int, pageCount: Int, performanceId: String): Observable<ApiResult<PageResult<ZalneRaBusiness.ppUserPlus>>>
    }
}
