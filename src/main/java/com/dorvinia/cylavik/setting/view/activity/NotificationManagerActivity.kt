/*
 * Screen with one switch that controls friends-request notifications. The switch is set only by
 * collecting the view model's friendsRequestStateFlow. A tap asks the view model to toggle the
 * setting and shows a toast. onCreate runs initView before initData, so the listener is attached
 * before the first state arrives.
 */
package com.dorvinia.cylavik.setting.view.activity

import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.widget.AYSwitchView
import com.dorvinia.cylavik.notification.NotificationManagerModel
import com.dorvinia.cylavik.notification.SettingNotificationType
import com.dorvinia.cylavik.setting.R
import com.dorvinia.cylavik.setting.view.widget.PersonalSettingItem
import app.clickreport.ClickReporter

class NotificationManagerActivity : BaseActivity() {

    /**
     * Created on first access. ViewModelProvider scopes it to this activity, so the same model
     * survives configuration changes.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this)[NotificationManagerModel::class.java]
    }

    private fun initData() {
        // lifecycleScope cancels this collection when the activity is destroyed. Each emitted
        // value looks up the switch view again and sets its state.
        lifecycleScope.launch {
            _viewModel.friendsRequestStateFlow.collect { isOpen ->
                findViewById<PersonalSettingItem>(R.id.switch_friends_request).setSwitchState(
                    isOpen
                )
            }
        }
    }


    private fun initView() {
        // This calls onBackPressed rather than finish(), so a header tap also sends the back
        // report.
        findViewById<PersonalTitleBarView>(R.id.header).setLeftIconFontClickListener {
            onBackPressed()
        }
        findViewById<PersonalSettingItem>(R.id.switch_friends_request).setOnSwitchEventListener(
            object : AYSwitchView.OnSwitchEventListener {
                override fun onSwitchClick(isSwitchOpen: Boolean): Boolean {
                    // A repeated tap returns before the toggle and the toast, so nothing changes.
                    if (CommonSystemUtils.isDoubleClick()) {
                        return false
                    }
                    // isSwitchOpen is read as the state before the tap. For example, open (true)
                    // shows the "closed" toast.
                    val hint = if (isSwitchOpen) {
                        R.string.setting_push_noti_closed_toast
                    } else {
                        R.string.setting_push_noti_opened_toast
                    }

                    // The switch is not changed here. It moves only when the model emits on
                    // friendsRequestStateFlow.
                    _viewModel.toggleNotification(SettingNotificationType.FriendsRequest)
                    ToastUtils.showShortToastResource(hint)
                    return false
                }

                override fun onSwitchState(isSwitchOpen: Boolean) {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.onPreCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity_notification)
        initView()
        initData()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
