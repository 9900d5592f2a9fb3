/*
 * Holds three LiveData streams for a user's about screen and fills each one by passing a call on
 * the delegate to the base class launch, with that stream as the target.
 */
package com.dorvinia.cylavik.user.user.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.commonbusiness.mvvm.BaseViewModel
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus
import com.dorvinia.cylavik.user.user.mvvm.component.IUserAboutComponent
import com.dorvinia.cylavik.user.user.mvvm.repository.UserAboutRepository
import app.model.PageResult

class UserAboutViewModel : BaseViewModel<UserAboutRepository>(), IUserAboutComponent.IViewModel {

    /**
     * Declared var, so assigning a new MutableLiveData would leave observers of the old instance
     * without further updates.
     */
    var relatedUsers =  MutableLiveData<PageResult<ZalneRaBusiness.ppUserPlus>>()
    var liveGiftWall = MutableLiveData<PageResult<ZalneRaBusiness.wallGift>>()
    var userPlus = MutableLiveData<UserPlus>()

    /**
     * 请求直播礼物墙
     */
    override fun requestLiveGiftWallScene(targetId: Long) {
        // Passes two false flags to launch, as the related-user request does, while the user-plus
        // request keeps launch's defaults.
        launch(liveGiftWall, false, false) {
            delegate.requestLiveGiftWallScene(targetId)
        }
    }

    /**
     * 请求相关用户列表
     */
    override fun requestRelatedUserList(targetId: Long) {

        launch(relatedUsers, false, false) {
            // The trailing arguments are fixed, so every call for the same target sends an
            // identical request.
            delegate.requestRelatedUserList(targetId,1,8,"")
        }

    }

    override fun requestUserPlusInfo(targetId: Long) {
        launch(userPlus) {
            delegate.requestUserPlusInfo(targetId)
        }

    }

    override fun createModel(): UserAboutRepository = UserAboutRepository()
}
