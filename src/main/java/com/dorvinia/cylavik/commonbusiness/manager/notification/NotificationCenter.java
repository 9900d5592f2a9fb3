/*
 * Keeps one process-wide table from notification name to the observers registered for it, and
 * delivers posts later rather than inside the posting call. Posting only queues a NotificationTask
 * on AppDebugFlags.mainHandler. When the task runs, it reads the observer set as it is at that
 * moment, so observers added or removed between the post and the run are taken into account.
 * removeObservers(Context) walks copies of the table and calls removeObserver for each match. No
 * method here synchronizes on the table, so the calls are expected to happen where the handler
 * runs its tasks.
 */
package com.dorvinia.cylavik.commonbusiness.manager.notification;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Single app-wide registry from notification name to a set of observers. Posting wraps the name
 * and data in a NotificationTask and hands it to AppDebugFlags.mainHandler; observers are called from
 * that task's run().
 */
public class NotificationCenter {

  /**
   * Each name's set holds an observer once, by the observer's equals and hashCode. A name's entry
   * is created on first addObserver and never removed from the map; removeObserver only takes
   * observers out of the set, so an empty set can stay behind.
   */
  private HashMap<String, HashSet<NotificationObserver>> observers =
      new HashMap<String, HashSet<NotificationObserver>>();

  /**
   * 显示播放器错误信息
   */
  public final static String SHOW_PLAYER_ERR_MSG = "showPlayerErrMsg";

  /**
   * Constants are only keys: posts and registrations meet when their strings are equal under
   * HashMap lookup, so the constant's text, not its Java name, decides who is notified.
   */
  public final static String AUTO_PLAY_REPORT = "autoPlayReport";

  public final static String LIVE_STATE = "live_state";

  /**
   * 删除我的节目
   */
  public final static String DELETE_MY_PROGRAM = "delete_my_program";

  /**
   * 更新versionNo
   */
  public final static String UPDATE_VERSION_NO_DIALOG = "update_version_no_dialog";

  /**
   * 更新user bullet config
   */
  public final static String USER_BARRAGE_UPDATE = "user_barrage_update";


  /**
   * 支付成功
   */
  public final static String PAY_SUCCESS = "pay_success";

  /**
   * 搜索自媒体
   */
  public final static String SEARCH_WE_MEDIA = "search_we_media";

  /**
   * 购买皮肤
   */
  public final static String BUY_SKIN = "buy_skin";

  /**
   * 关注用户
   */
  public final static String FOLLOW_USER = "follow_user";

  /**
   * 取消关注用户
   */
  public final static String CANCEL_FOLLOW_USER = "cancel_follow_user";

  /**
   * 用户订阅发生变化
   */
  public final static String USER_SUBSCRIBE_CHANGE = "user_subscribe_change";

  /**
   * 清空收藏的更新
   */
  public final static String FAVORITE_UPDATE_COUNT_CLEAR = "favorite_update_count_clear";

  /**
   * 某个收藏的节目发生变化
   */
  public final static String FAVORITE_RADIO_PROGRAM_UPDATE = "favorite_radio_program_update";

  /**
   * 节目下载完毕
   */
  public final static String PROGRAM_DOWNLOAD_FINISH = "program_download_finish";

  /**
   * 开始拖动播放进度
   */
  public final static String PROGRAM_PLAYING_SEEK_START = "program_playing_seek_start";

  /**
   * 结束拖动播放进度
   */
  public final static String PROGRAM_PLAYING_SEEK_END = "program_playing_seek_end";

  /**
   * 播放速度改变
   */
  public final static String PROGRAM_PLAYING_SPEED = "program_playing_speed";

  /**
   * 取消网络连接提示
   */
  public final static String CANCEL_NETWORK_ALERT = "cancel_network_alert";

  /**
   * 更新直播状态
   */
  public final static String UPDATE_LIVE_STATE = "update_live_state";
  /**
   * 更新直播通讯录自己的状态
   */
  public final static String UPDATE_MY_LIVE_STATE = "update_my_live_state";

  /**
   * 音量变化
   */
  public static final String AUDIO_VOLUME_CHANGED = "audio_volume_changed";

  /**
   * 特效播放结束
   */
  public static final String EFFECT_PLAY_FINISHED = "effect_play_finished";

  /**
   * 音效配置，缓存的音乐播放结束
   */
  public static final String MUSIC_PLAY_FINISHED = "music_play_finished";

  /**
   * 推流中断
   */
  public static final String PUSH_STREAM_INTERRUPT = "push_stream_interrupt";

  /**
   * 上传语音到服务器识别，识别出错的时候
   */
  public static final String UPLOAD_VOICE_IDENTIFY_ERR = "upload_voice_identify_err";


  /**
   * 上传语音到服务器识别，识别成功的时候
   */
  public static final String UPLOAD_VOICE_IDENTIFY_SUCC = "upload_voice_identify_succ";

  public static final String NOTIFI_LOGIN_OK = "notifiLoginOk";

  //动态时间线收信未读更新
  public static final String TREND_TIMELINE_UPDATE = "trend_timeline_update";

  public static final String NOTIFI_LOG_OUT_OK = "notifiLogOutOk";

  //动态消息更新
  public static final String TREND_MESSAGE_UPDATE = "trend_message_update";

  public static final String ADD_FAVOR = "addFavor";

  //订阅重置选中
  public static final String PODCAST_TAG_RESET_SELECT = "podcast_tag_reset_select";

  public static final String REMOVE_FAVOR = "removeFavor";
  //订阅更新通知相关
  public static final String PODCAST_TAG_NOTICE_SUBSCRIBE = "podcast_tag_notice_subscribe";

  public static final String UPDATE_PROGRAM_ITEM_PLAY_STATE = "updateProgramItemPlayState";

  public static final String PODCAST_TAG_NOTICE_SUBSCRIBE_CLEAR = "podcast_tag_notice_subscribe_clear";

  public static final String UPDATE_FAVOR_STATE = "updateFavorState";

  /**
   * 音效配置，缓存的音乐播放结束之前
   */
  public static final String MUSIC_PLAY_FINISHED_BEFOR = "music_play_finished_befor";

  /**
   * 更新消息状态
   */
  public static final String UPDATE_MESSAGE_STATE = "updateMessageState";

  public static final String SOCIAL_ROOM_EFFECT_PLAY_FINISHED = "social_room_effect_play_finished";

  public static final String UPDATE_SNS_MESSAGE_STATE = "updateSNSMessageState";

  public static final String NAV_BIND_PHONE = "nav_bind_phone";

  public static final String UPLOAD_PROGRAM_ERROR = "uploadProgramError";

  /**
   * 检测是否显示订阅更新
   */
  public static final String CHECK_SUB_UPDATE_VISIBLE = "check_sub_update_visible";

  public static final String UPLOAD_PROGRAM_SESSION_TIME_OUT = "uploadProgramSessionTimeOut";

  /**
   * 检测订阅更新是否曝光
   */
  public static final String CHECK_SUB_UPDATE_EXPOSURE = "check_sub_update_exposure";

  public static final String UPLOAD_PICTURE_SUCCESS = "uploadPictureSuccess";

  /**
   * 检测趣配音是否显示
   */
  public static final String CHECK_VOICE_LAB_VISIBLE = "check_voice_lab_visible";

  public static final String DOWNLOAD_PROGRAM_IO_ERROR = "downloadProgramIOError";

  /**
   * 检测主会场命中电台曝光
   */
  public static final String CHECK_MAIN_VENUE_HIT_STATION_EXPOSURE = "check_main_venue_hit_station_exposure";

  public static final String DOWNLOAD_CREATE_FILE_ERROR = "downloadCreateFileError";

  /**
   * 检测主会场我的电台/命中贴曝光
   */
  public static final String CHECK_MAIN_VENUE_MINE_STATION_OR_HIT_POST_EXPOSURE =
      "check_main_venue_mine_station_or_hit_post_exposure";

  public static final String DOWNLOAD_PROGRAM_NETWORK_ERROR = "downloadProgramNetworkError";

  public final static String JSBUNDLE_DOWNLOAD_STATE = "jsbundle_download_state";

  public final static String UPDATE_NOTIFY_STATE = "updateNotifyState";

  public final static String NOTIFICATION_KEY_NETWORK_STATE = "notification_key_network_state";

  public static final String NEW_APP_VERSION_CHANGED = "newAppVersionChanged";

  public static final String NOTIFICATION_KEY_PLAYERVIEW_STATE = "notification_key_playerview_state";

  /**
   * 显示下载页小红点
   */
  public static final String SHOW_DOWNLOAD_BADGE = "show_download_badge";

  public static final String NOTIFICATION_KEY_WEEX_SDK_INITIALIZED = "notification_key_weex_sdk_initialized";

  public static final String SYNC_MY_USER_PLUS_INFO = "sync_my_user_plus_info";

  public static final String WEEX_NEED_STOP_ALL_PLAYER = "weex_need_stop_all_player";
  public static final String UPDATE_TOTAL_MESSAGE_STATE = "updateTotalMessageState";


  //权限检查
  public static final String CHECK_PERMISSION = "check_permission";
  //更新好友申请状态
  public static final String UPDATE_ADD_FRIEND_STATE = "updateAddFriendState";
  /**
   * 权限检查返回的通信事件Key
   */
  public static final String CHECK_PERMISSION_RESULT = "check_permission_result";
  /**
   * 更新好友列表
   */
  public static final String UPDATE_FRIEND_MESSAGE_STATE = "updateFriendMessageState";

  //添加或者删除专辑
  public static final String ADD_OR_DELETE_ALBUM = "add_or_delete_album";
  public static final String CONTRIBUTE_SUCCESS = "contribute_success";
  public static final String PUB_PROGRAM_SUCCESS = "pub_program_success";

  public static final String PROGRAM_DELETE = "program_delete";

  /**
   * delivers one notification to a snapshot of its observers
   */
  private class NotificationTask implements Runnable {

    /**
     * Both values are captured when the post is made; data may be null and is handed to every
     * observer as the same object.
     */
    private String notificationName;
    private Object data;

    public NotificationTask(String notificationName, Object data) {
      this.notificationName = notificationName;
      this.data = data;
    }

    /**
     * The observer set is looked up here, at run time, not when postNotificationWithData queued
     * the task.
     */
    public void run() {
      BlockTracer2.enter(74752);
      final HashSet<NotificationObserver> list;

      HashSet<NotificationObserver> tempSet = observers.get(notificationName);
      if (tempSet == null || tempSet.isEmpty()) {
        list = null;
      } else {
        HashSet<NotificationObserver> t = null;
        try {
          // Observers are iterated over a copy so that an onNotify that calls addObserver or
          // removeObserver on this name does not change the set during the loop and cause a
          // ConcurrentModificationException. If the copy throws, list stays null and nothing is
          // delivered.
          t = new HashSet<NotificationObserver>(observers.get(notificationName));
        } catch (Exception e) {
          t = null;
        }
        list = t;
      }

      // A null list covers no registration, an emptied set, or a failed copy; in each case the
      // task simply ends.
      if (list != null) {
        for (NotificationObserver obs : list) {
          // HashSet gives no order, so observers of one name must not rely on being called before
          // or after each other. An exception thrown here stops the remaining observers for this
          // post.
          obs.onNotify(notificationName, data);
        }
      }
      BlockTracer2.exit(74752);
    }
  }

  /**
   * get the only instance
   */
  public static NotificationCenter getInstance() {
    BlockTracer2.enter(74764);
    // The holder class is initialized by the JVM on first access, which creates exactly one
    // instance lazily without explicit locking.
    NotificationCenter center = SingletonHolder.instance;
    BlockTracer2.exit(74764);
    return center;
  }

  private static class SingletonHolder {
    private static final NotificationCenter instance = new NotificationCenter();
  }

  public void addObserver(String notification, NotificationObserver observer) {
    BlockTracer2.enter(74765);
    // An empty name or null observer is ignored without any error, so a bad registration simply
    // never receives anything.
    if (StringUtils.isEmpty(notification) || observer == null) {
      BlockTracer2.exit(74765);
      return;
    }

    // The set for a name is created on first registration and reused afterwards.
    if (!observers.containsKey(notification)) {
      observers.put(notification, new HashSet<NotificationObserver>());
    }
    // Registering the same observer twice for one name keeps a single entry, so it is notified
    // once per post.
    if (!observers.get(notification).contains(observer)) {
      observers.get(notification).add(observer);
    }
    BlockTracer2.exit(74765);
  }

  public void postNotification(final String notification) {
    BlockTracer2.enter(74768);
    // Observers of a plain post receive null as their data argument.
    postNotificationWithData(notification, null);
    BlockTracer2.exit(74768);
  }

  public void postNotificationWithData(final String notification, final Object data) {
    BlockTracer2.enter(74769);
    // Returns before any observer runs. The name is not checked here; a name that has no
    // registered set causes the task to deliver nothing.
    AppDebugFlags.mainHandler.post(new NotificationTask(notification, data));
    BlockTracer2.exit(74769);
  }

  /**
   * Removes every observer whose context is the given one
   */
  public void removeObservers(Context context) {
    BlockTracer2.enter(74767);
    if (context == null) {
      BlockTracer2.exit(74767);
      return;
    }

    // The map is copied so its key set is not walked directly. The inner sets are shared by the
    // copy, which is why each one is copied again below before iterating.
    HashMap<String, HashSet<NotificationObserver>> copy =
        new HashMap<String, HashSet<NotificationObserver>>(observers);

    for (String key : copy.keySet()) {

      // Iterating a private copy of the set lets removeObserver change the real set inside the
      // loop.
      HashSet<NotificationObserver> tempSet = new HashSet<NotificationObserver>(copy.get(key));
      Iterator<NotificationObserver> iterator = tempSet.iterator();
      while (iterator.hasNext()) {
        NotificationObserver obs = iterator.next();
        if (obs != null) {
          // Matching is by reference (==), not equals, so only observers reporting this exact
          // Context object are removed; null entries are skipped.
          if (context == obs.getObserverContext()) {
            // Removal goes through removeObserver with the key, so the observer is dropped from
            // every name it was registered under.
            removeObserver(key, obs);
          }
        }
      }
    }
    BlockTracer2.exit(74767);
  }

  public void removeObserver(String notification, NotificationObserver observer) {
    BlockTracer2.enter(74766);
    // An unknown name or an observer that is not registered is ignored.
    if (observers.get(notification) != null) {
      observers.get(notification).remove(observer);
    }
    BlockTracer2.exit(74766);
  }

  /**
   * Private so that getInstance is the only way to reach the shared table.
   */
  private NotificationCenter() {
  }
}
