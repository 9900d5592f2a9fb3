/*
 * Shows a selectable set of user tags and lets the user pick a limited number of them before
 * saving. On create, the screen reads previously saved tags from session storage, then asks the
 * presenter for all available tags; the presenter calls back into requestAllUserTagListSuccess,
 * which builds the tag layout. The layout adapter and the selection callbacks share mLabelData,
 * the list of currently selected tag ids, and refresh the count text after each change. Saving
 * sends mLabelData through the presenter, and a successful save stores the result, posts
 * LabelChangeEvent and closes the screen.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.views.TagFlowLayout
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.user.bean.UserTagInfo
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.event.LabelChangeEvent
import com.dorvinia.cylavik.user.user.mvvm.component.LabelComponent
import com.dorvinia.cylavik.user.user.mvvm.presenter.LabelPresenter
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.android.synthetic.main.activity_lable.*
import kotlinx.android.synthetic.main.item_user_info_lable_tv.view.*
import app.clickreport.ClickReporter

class LabelActivity : BaseActivity(), LabelComponent.IView {

    var mPresenter: LabelPresenter? = null

    // Ids of the currently selected tags
    lateinit var mLabelData: ArrayList<Long>
    /**
     * Set in requestAllUserTagListSuccess; empty until the tags have loaded.
     */
    var tagList: List<LZModelsPtlbuf.UserTagInfo> = emptyList()
    /**
     * Tags saved from an earlier session; a rendered tag starts selected when its id is in this
     * list.
     */
    var userTagInfoList = arrayListOf<UserTagInfo>()
    /**
     * Upper bound on selected tags, applied to the layout and checked again in
     * onItemSelectionChanged.
     */
    var labelMaxSelectCount = 3

    companion object {
        fun intentFor(context: Context?): Intent? {
            return IntentBuilder(context, LabelActivity::class.java)
                .build()
        }
    }

    private fun initViews() {
        header.setRightTxtClickListener {
            // Sends the current selection to the server; requestSetMyTagsSuccess handles the
            // result.
            mPresenter?.requestSetMyTags(mLabelData)
        }
        header.setLeftIconFontClickListener {
            // Passes both the saved tags and the current selection to the presenter.
            mPresenter?.checkLabelSaveResult(userTagInfoList, mLabelData)
        }
        // Shows 0 until initData replaces it with the saved tag count.
        tvSelectCount.text = getFormattedString(R.string.profile_edit_tag_countTips, 0)
    }

    private fun initData() {
        mPresenter = LabelPresenter(this, this)
        mLabelData = arrayListOf()
        if (SessionStorage.getInstance().userTagInfoList.isNotEmpty()) {
            // The stored value is a JSON array of UserTagInfo, parsed only when the stored string
            // is non-empty.
            userTagInfoList = Gson().fromJson(SessionStorage.getInstance().userTagInfoList, object : TypeToken<List<UserTagInfo>>() {}.type)
        }
        tvSelectCount.text = getFormattedString(R.string.profile_edit_tag_countTips, userTagInfoList.size)
    }

    private fun showTagLayout(tagList: List<LZModelsPtlbuf.UserTagInfo>) {
        // The whole tag area is hidden when the server returns no tags.
        layout_tag.setVisibility(if (tagList.isEmpty()) View.GONE else View.VISIBLE)
        layout_tag.maxSelectedCount = labelMaxSelectCount
        layout_tag.adapter = object : TagFlowLayout.Adapter<LZModelsPtlbuf.UserTagInfo>(tagList) {
            override fun createView(context: Context, position: Int): View {
                val tv: View = View.inflate(context, R.layout.item_user_info_lable_tv, null).also {
                    it.background = itemBackground()
                }
                val info = items[position]
                val tagName = info.tagName ?: ""
                tv.item_text.text = tagName
                // Preselection happens while each view is created, so mLabelData and the count
                // text fill in as the tags render.
                val isSelect = userTagInfoList.any { it.tagId == info.tagId }
                if (isSelect) {
                    tv.isSelected = true
                    mLabelData.add(info.tagId)
                    tvSelectCount.text = getFormattedString(R.string.profile_edit_tag_countTips, mLabelData.size)
                }
                return tv
            }

            override fun onItemSelectionChanged(isSelected: Boolean, position: Int) {
                if (isSelected) {
                    // With labelMaxSelectCount of 3, an id is added only while the list holds 0, 1
                    // or 2 ids, so it never grows past 3.
                    if (mLabelData.size <= labelMaxSelectCount - 1) {
                        mLabelData.add(items[position].tagId)
                    }
                } else {
                    mLabelData.remove(items[position].tagId)
                }
                tvSelectCount.text = getFormattedString(R.string.profile_edit_tag_countTips, mLabelData.size)
            }

            override fun onMaxSelectionReached() {
                // The layout calls this when the user tries to select beyond maxSelectedCount.
                logMessage(getLocalizedString(R.string.profile_edit_tag_toast1))
            }

            // Tag background with two states, enabled and selected, each with a corner radius of
            // 6.
            fun itemBackground(): Drawable {
                return AppStyleBackground.creator().withState(AppStyleBackground.State.Enable) {
                    shadowColor = AppStyleColor(234881023)
                    cornerRadius = 6f
                    shadowHeight = 0f
                }.withState(AppStyleBackground.State.Selected) {
                    shadowColor = AppStyleColor(-7605136, -11344812, -14908325)
                    fillColor = AppStyleColor(-15699649)
                    cornerRadius = 6f
                }.build()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lable)
        // Both init steps run after setContentView because they touch views from the inflated
        // layout.
        initViews()
        initData()
        // Requested last, once mPresenter and mLabelData exist, because the success callback's
        // adapter adds to mLabelData.
        mPresenter?.requestAllUserTagList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's reference to this view so late callbacks do not reach a destroyed
        // activity.
        mPresenter?.clearViewRef()
        mLabelData.clear()
    }

    override fun requestAllUserTagListSuccess(data: List<LZModelsPtlbuf.UserTagInfo>) {
        tagList = data
        showTagLayout(data)
    }

    override fun requestAllUserTagListError(errStr: String) {}

    override fun requestSetMyTagsSuccess() {
        // Hands the full tag list and the selected ids to the presenter to store.
        mPresenter?.saveLabelData(tagList, mLabelData)
        // Posts LabelChangeEvent before the screen closes.
        LabelChangeEvent.post()
        logMessage(getLocalizedString(R.string.profile_save_tag_succ))
        finish()
    }

    override fun requestSetMyTagsError(errStr: String) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the back press after the default back handling has run.
        ClickReporter.reportBackPressed()
    }
}
