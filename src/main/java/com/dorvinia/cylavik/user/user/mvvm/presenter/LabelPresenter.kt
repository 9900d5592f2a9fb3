/*
 * Loads the full tag list and submits the user's chosen tag ids through LabelModel, delivering
 * each result to the view on the main thread. Both requests run on the io scheduler and are bound
 * to the activity's DESTROY event. The view is reached only through a SoftReference, so callbacks
 * are dropped once it is cleared or collected. context must be a LabelActivity, because it is cast
 * for lifecycle binding and for finish(). Selected tags are saved to SessionStorage as JSON, and
 * checkLabelSaveResult closes the page only when the saved tags match the current selection.
 */
package com.dorvinia.cylavik.user.user.mvvm.presenter

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.fastjson.JSON
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.user.bean.UserTagInfo
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.mvvm.component.LabelComponent
import com.dorvinia.cylavik.user.user.mvvm.repository.model.LabelModel
import com.dorvinia.cylavik.user.user.view.activity.LabelActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.SoftReference

/**
 * 标签管理
 */
class LabelPresenter(context: Context, iView: LabelComponent.IView) : BasePresenter(), LabelComponent.IPresenter {

    //上下文对象
    var context: Context

    //LabelModel
    var model: LabelModel

    //view的软引用
    var viewRef = SoftReference(iView)

    /**
     * Assigns the two properties declared without initializers; the view reference is already set
     * at declaration.
     */
    init {
        model = LabelModel()
        this.context = context
    }

    /**
     * 过滤出用户选中的标签列表
     *
     * @param labelData List<Long>
     * @param data List<LZModelsPtlbuf.UserTagInfo>
     * @return ArrayList<UserTagInfo> 返回选中的标签列表
     */
    private fun filterUserTags(labelData: ArrayList<Long>, data: List<LZModelsPtlbuf.UserTagInfo>): ArrayList<UserTagInfo> {
        // Output follows labelData order, not data order, and ids with no matching tag are
        // skipped. Example: labelData [3, 1] with tags 1, 2, 3 gives [tag 3, tag 1].
        val userTagInfoList = arrayListOf<UserTagInfo>()
        for (id in labelData) {
            for (uTag in data) {
                if (uTag.tagId == id) {
                    userTagInfoList.add(UserTagInfo(uTag.tagId, uTag.tagName))
                }
            }
        }
        return userTagInfoList
    }

    /**
     * 比较两个集合
     *
     * @param list1 List<E>?
     * @param list2 List<E>?
     * @return Boolean
     */
    private fun <E> isSameList(list1: List<E>?, list2: List<E>?): Boolean {
        // Ignores order: [1, 2] and [2, 1] match through equal size plus containsAll.
        return when {
            list1 === list2 -> true
            // A null list and an empty list count as the same selection.
            list1 == null && list2 != null && list2.isEmpty() || list2 == null && list1 != null && list1.isEmpty() -> true
            list1!!.size != list2!!.size -> false
            else -> list1.containsAll(list2)
        }
    }

    /**
     * 保存标签内容
     *
     * @param data List<LZModelsPtlbuf.UserTagInfo>
     * @param labelData List<Long>
     */
    fun saveLabelData(data: List<LZModelsPtlbuf.UserTagInfo>, labelData: ArrayList<Long>) {
        val userTagInfoList = filterUserTags(labelData, data) // 筛选出用户选中标签对象
        // Stores only the id/name pairs picked by filterUserTags, serialized with fastjson.
        SessionStorage.getInstance().setUserTags(JSON.toJSONString(userTagInfoList)) // 保存选中的标签数据
    }

    /**
     * 比较当前选择的标签与标签列表，一致则关闭页面，否则提示
     *
     * @param userTagInfoList 标签列表
     * @param labelData 当前选择的标签
     */
    fun checkLabelSaveResult(userTagInfoList: ArrayList<UserTagInfo>, labelData: ArrayList<Long>) {
        // Flattens the tag objects to their ids so they can be compared with the Long ids in
        // labelData.
        val currentList = arrayListOf<Long>()
        for (item in userTagInfoList) {
            currentList.add(item.tagId)
        }
        // A match finishes the activity; any difference keeps the page open and shows the
        // not-saved toast.
        if (isSameList(labelData, currentList)) {
            (context as LabelActivity).finish()
        } else {
            ToastUtils.showShortToastResource(R.string.profile_tag_noSave_toast)
        }
    }

    /**
     * 销毁软引用
     */
    fun clearViewRef(){
        //销毁软引用中的对象
        if (viewRef.get() != null) {
            // Only drops the reference; later request callbacks then find null and skip the view
            // through ?.
            viewRef.clear()
        }
    }

    /**
     * 获取所有标签列表
     */
    @SuppressLint("CheckResult")
    override fun requestAllUserTagList() {
        // The empty error consumer passed to subscribe keeps stream errors from reaching RxJava's
        // global error handler once doOnError has run.
        model.requestAllUserTagList()
                .compose((context as LabelActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // On a stream error this path only logs the message and does not notify the
                    // view.
                    Logz.e(it.message.toString())
                }
                .subscribe({
                    // Only rcode 0 counts as success, and then the tag list from the response goes
                    // to the view; any other code reports an error with an empty message.
                    if (it.rcode == 0) {
                        viewRef.get()?.requestAllUserTagListSuccess(it.tagListList)
                    } else {
                        viewRef.get()?.requestAllUserTagListError("")
                    }
                }, {})
    }

    /**
     * 提交用户选中的标签列表
     *
     * @param tagIdList ArrayList<Long>
     */
    @SuppressLint("CheckResult")
    override fun requestSetMyTags(tagIdList: ArrayList<Long>) {
        model.requestSetMyTags(tagIdList)
                .compose((context as LabelActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Unlike requestAllUserTagList, a stream error here is reported to the view,
                    // with an empty message.
                    viewRef.get()?.requestSetMyTagsError("")
                }
                .subscribe({
                    // A nonzero rcode reports an error with an empty message.
                    if (it.rcode == 0) {
                        viewRef.get()?.requestSetMyTagsSuccess()
                    } else {
                        viewRef.get()?.requestSetMyTagsError("")
                    }
                }, {})
    }
}
