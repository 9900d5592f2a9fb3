/*
 * Shows the conversation list and handles taps and long presses on its rows. Tapping a type 7
 * conversation opens either a private chat or the friend-request screen, and 30 seconds later it
 * sends a share request through the presenter. Every tap, of any type, sends an element-click
 * report. A long press on a type 7 row offers a one-option dialog that leads to
 * confirmDeleteConversation. The fragment registers with EventBus in onLazyLoad and unregisters in
 * onDestroy, and a chat stored earlier by setPendingChat is opened during onLazyLoad.
 */
package com.dorvinia.cylavik.chat.message.views.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongPongBusiness;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessElementName;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageTitle;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageType;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessReport;
import com.dorvinia.cylavik.chat.cobubevent.IMAccountTypeForReport;
import com.dorvinia.cylavik.chat.cobubevent.IMPageBusinessTypeForReport;
import com.dorvinia.cylavik.chat.cobubevent.ImCobubEventsKt;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.enterroom.presenter.EnterRoomPresenter;
import com.dorvinia.cylavik.chat.message.views.activitys.PrivateChatActivity;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.commonbusiness.models.bean.IM5ConfigBean;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import events.BatchLoadedEvent;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对话列表
 */
public class ConversionListFragment extends AbstractConversionListFragment {

  /**
   * Used only for the delayed share request that follows a conversation tap.
   */
  private EnterRoomPresenter presenter = new EnterRoomPresenter();
  /**
   * Set only through newInstance. It is passed to every chat and friend-request intent, and in
   * onLazyLoad it selects the bottom-in launch and clears the root background.
   */
  private boolean fromBottom = false;
  /**
   * A pending chat is opened in onLazyLoad only when this flag is true and pendingChatId is
   * positive.
   */
  private boolean hasPendingChat = false;
  private long pendingChatId;

  /**
   * 会话操作选项对话框
   *
   * @param title          标题
   * @param ops            按钮
   * @param conversationId conversation
   */
  private void showDeleteDialog(String title, String[] ops, Conversation conversationId) {

    BlockTracer2.start(83579);
    // Does nothing if ops is null or empty or the conversation is null, which is why long presses
    // on non-type-7 rows never reach a dialog.
    if (ops != null && ops.length > 0 && conversationId != null) {
      BaseActivity activity = getBaseActivity();
      Dialog dialog = CommonDialog.createChoiceDialog(activity, title, ops, (dialogInterface, position) ->
          onDeleteDialogClick(ops, conversationId, title, dialogInterface, position));
      DialogController controller = new DialogController(activity, dialog);
      controller.show();
    }
    BlockTracer2.end(83579);
  }

  @SensorsDataInstrumented
  private void onDeleteDialogClick(String[] ops, Conversation conversationId, String title,
      DialogInterface dialog, int position) {
    BlockTracer2.start(83581);
    // The chosen label is matched against the localized delete text, not by position, so the
    // delete action only works if ops holds exactly that string.
    if (ops[position].equals(
        StringUtilsKt.getLocalizedString(R.string.dialog_conversation_op_delete))) {
      confirmDeleteConversation(conversationId, title);
    }
    BlockTracer2.end(83581);
    // The dialog click is tracked after the tracer block ends, whether or not delete was chosen.
    SensorsDataAutoTrackHelper.trackDialog(dialog, position);
  }

  /**
   * 创建Fragment实例
   * @param fromBottom 是否来自底部
   * @return ConversionListFragment
   */
  public static ConversionListFragment newInstance(boolean fromBottom) {
    BlockTracer2.start(83570);
    ConversionListFragment fragment = new ConversionListFragment();
    // The flag is set before the fragment is attached, so it is in place for every later lifecycle
    // callback.
    fragment.fromBottom = fromBottom;
    BlockTracer2.end(83570);
    return fragment;
  }

  @Override
  protected void onPrepareData() {
    BlockTracer2.start(83576);
    // Loading itself is done by loadConversations in the base class.
    loadConversations();
    BlockTracer2.end(83576);
  }

  @Override
  protected void markAllRead() {
    BlockTracer2.start(83575);
    // Marking all conversations read is handled here only by calling the manager's logUnreadAsync.
    ConversationDataManager.INSTANCE.logUnreadAsync();
    BlockTracer2.end(83575);
  }

  @SuppressLint("CheckResult")
  @Override
  protected void onConversationClick(Conversation conversationId) {
    BlockTracer2.start(83577);
    // Only messageType 7 conversations navigate or schedule a share request; any other type goes
    // straight to the click report below.
    if (conversationId.messageType == 7) {
      // With no live info the id is -1, and only a positive live id opens the chat tied to that
      // live.
      long liveId = (conversationId.userOnLiveInfo != null) ? conversationId.userOnLiveInfo.getLiveId() : -1;
      if (liveId > 0) {
        startActivity(
            PrivateChatActivity.intentFor(getContext(), conversationId.id, "message", liveId,
                fromBottom));
      } else {
        // Exactly one page-view event is sent, and each one records whether the conversation had
        // unread messages (unreadCount > 0).
        if (ConversationDataManager.INSTANCE.isOfficialActivityUser(conversationId.id)) {
          ImCobubEventsKt.trackSystemMessageListPage(conversationId.unreadCount > 0);
        } else if (conversationId.id == 101L) {
          ImCobubEventsKt.trackFriendRequestListPage(conversationId.unreadCount > 0);
        } else {
          ImCobubEventsKt.trackChatMessageListPage(conversationId.unreadCount > 0,
              String.valueOf(conversationId.id));
        }
        // Id 101 with a context clears the friend-request unread count and opens the
        // friend-request screen. Any other case opens a private chat with live id -1.
        if (conversationId.id == 101L
            && getContext() != null) {
          ConversationDataManager.INSTANCE.setFriendRequestUnread(0);
          startActivity(ModuleServiceUtil.SocialModuleService.socialModuleService
              .getFriendRequestActivityIntent(getContext(), fromBottom));
        } else {
          startActivity(
              PrivateChatActivity.intentFor(getContext(), conversationId.id, "message", -1,
                  fromBottom));
        }
      }

      // Covers both navigation branches. For example, tapping conversation 42 emits once after 30
      // seconds and calls requestShareLivePrivateChat(42). Observable.timer runs on RxJava's
      // computation scheduler by default.
      if (conversationId.id > 0) {
        // 30秒后请求会话分享
        Observable.timer(30L, TimeUnit.SECONDS)
            .subscribe(aLong -> requestLivePrivateChatShare(conversationId, aLong),
                ConversionListFragment::onConversationError);
      }
    }

    // Starts as Normal and becomes Official when the conversation's userId, as a string, is in the
    // config's officialActivityUids list.
    IMAccountTypeForReport imAccountType = IMAccountTypeForReport.Normal;
    //根据im5 config中的小助手对话名单，对比点击的对话中uid是否属于小助手，然后修改埋点字段
    IM5ConfigBean im5Config = this.im5Config;
    if (im5Config != null && im5Config.getOfficialActivityUids()
        .contains(String.valueOf(conversationId.userId))) {
      imAccountType = IMAccountTypeForReport.Official;
    }

    HomeActivityBusinessReport.reportElementClick(
        HomeActivityBusinessElementName.Conversation.getValue(),
        HomeActivityBusinessPageTitle.Conversation, HomeActivityBusinessPageType.PrivateChat,
        IMPageBusinessTypeForReport.Normal, String.valueOf(conversationId.userId), imAccountType,
        null);
    BlockTracer2.end(83577);
  }

  private void requestLivePrivateChatShare(Conversation conversationId, Long aLong)
      throws Exception {
    BlockTracer2.start(83582);
    // Sends a second request whose success result is discarded; only a failure is logged, under
    // the "enter_room" tag.
    presenter.requestShareLivePrivateChat(conversationId.id)
        .subscribe(ConversionListFragment::onShareSuccess, ConversionListFragment::onShareError);
    BlockTracer2.end(83582);
  }

  /**
   * Error handler for the 30-second timer; it takes no action.
   */
  private static void onConversationError(Throwable throwable) throws Exception {
  }

  private static void onShareSuccess(PongPongBusiness.ResponseShareLivePrivateChat
      responseShareLivePrivateChat) throws Exception {
  }

  private static void onShareError(Throwable throwable) throws Exception {
    BlockTracer2.start(83583);
    Logz.tag("enter_room").d("requestShareLivePrivateChat err.");
    BlockTracer2.end(83583);
  }

  @Override
  protected void onConversationLongClick(Conversation conversationId) {
    BlockTracer2.start(83578);
    // For any type other than 7 the title stays empty, so the isEmpty check below skips the
    // dialog.
    String title = "";
    String[] ops = null;
    if (conversationId.messageType == 7) {
      title = StringUtilsKt.getLocalizedString(R.string.chat_conversation_delete_alert_title);
      ops = new String[]{
          StringUtilsKt.getLocalizedString(R.string.dialog_conversation_op_delete)
      };
    }

    if (!StringUtils.isEmpty(title)) {
      showDeleteDialog(title, ops, conversationId);
    }
    BlockTracer2.end(83578);
  }

  @Override
  public void onDestroy() {
    BlockTracer2.start(83573);
    // Matches the registration made in onLazyLoad.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    BlockTracer2.end(83573);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLiveInfosChange(BatchLoadedEvent event) {
    BlockTracer2.start(83580);
    // The adapter can still be null if the list has not been built yet; otherwise every row is
    // redrawn.
    if (conversationAdapter != null) {
      conversationAdapter.notifyDataSetChanged();
    }
    BlockTracer2.end(83580);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    BlockTracer2.start(83574);
    super.setUserVisibleHint(isVisibleToUser);
    Logz.tag("enter_room").d("ConversionListFragment visible: %b", isVisibleToUser);
    // Rows are redrawn only when the page becomes visible, not when it is hidden.
    if (isVisibleToUser) {
      if (conversationAdapter != null) {
        conversationAdapter.notifyDataSetChanged();
      }
    }
    BlockTracer2.end(83574);
  }


  @Override
  public void onUserVisibilityChanged(boolean isVisibleToUser) {
    BlockTracer2.start(83571);
    super.onUserVisibilityChanged(isVisibleToUser);
    // The page report is sent only when the page is both visible and resumed.
    if (isVisibleToUser && isResumed()) {
      CobubEvents.reportCustomEvent("消息列表页", "im");
    }
    BlockTracer2.end(83571);
  }

  @Override
  public void onLazyLoad() {
    BlockTracer2.start(83572);
    super.onLazyLoad();
    // EventBus throws if the same subscriber registers twice, so this check lets onLazyLoad run
    // more than once without failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    if (hasPendingChat && pendingChatId > 0) {
      // In bottom mode the chat opens with the bottom-in intent, and then the host activity
      // finishes and the method returns before setRootBackground. If getActivity() is null,
      // execution continues to setRootBackground(null).
      if (fromBottom) {
        startActivity(
            PrivateChatActivity.intentForBottomIn(getContext(), pendingChatId, "message", -1,
                true));
        if (getActivity() != null) {
          getActivity().finish();
          BlockTracer2.end(83572);
          return;
        }
      } else {
        startActivity(
            PrivateChatActivity.intentFor(getContext(), pendingChatId, "message", -1, false));
      }
    }

    if (fromBottom) {
      setRootBackground(null);
    }
    BlockTracer2.end(83572);
  }

  /**
   * These values are read only in onLazyLoad, so this must be called before that callback runs to
   * have any effect.
   */
  public void setPendingChat(boolean has, long id) {
    hasPendingChat = has;
    pendingChatId = id;
  }
}
