/*
 * MVP contract for user tags. The presenter loads all tags and sets the user's chosen tag ids. The
 * model issues each request as an RxJava Observable of a protobuf response, and the view gets a
 * success or an error string for each of the two requests.
 */
package com.dorvinia.cylavik.user.user.mvvm.component

import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.common.base.mvp.IBaseModel
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import io.reactivex.Observable

interface LabelComponent {
    interface IPresenter : IBasePresenter {
        fun requestAllUserTagList()
        fun requestSetMyTags(tagIdList: ArrayList<Long>)
    }

    interface IModel : IBaseModel {
        fun requestAllUserTagList(): Observable<PongpongBasic.ResponseAllUserTagList>
        fun requestSetMyTags(tagIdList: ArrayList<Long>): Observable<PongpongBasic.ResponseSetMyTags>
    }

    interface IView {
        fun requestAllUserTagListSuccess(data: List<LZModelsPtlbuf.UserTagInfo>)
        fun requestAllUserTagListError(errStr: String)
        fun requestSetMyTagsSuccess()
        fun requestSetMyTagsError(errStr: String)
    }
}
