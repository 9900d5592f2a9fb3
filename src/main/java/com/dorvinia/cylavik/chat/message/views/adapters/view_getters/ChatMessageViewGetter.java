/*
 * Turns chat messages into list-row views for a message list adapter. getView picks a row class
 * from the numeric message type and reuses the recycled convertView when it is already that class.
 * It fills in time, send state, sender name, portrait and badges, then hands the row to one bind
 * method per type, which puts a content view in the row's content container. Shared state is the
 * row config in properties, the layout direction read at construction, the inLive flag, the
 * disposables holding background lookups until release, and the set of message ids already
 * reported. Taps on message content go to optionsCallback.
 */
package com.dorvinia.cylavik.chat.message.views.adapters.view_getters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IM5Message;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.message.model.IM5ImageMessage;
import com.zentezo.im5.sdk.message.model.IM5TextMessage;
import com.zentezo.im5.sdk.profile.UserInfo;
import com.zentezo.pongpong.PongpongIM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.cobubevent.ImCobubEventsKt;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.SocialMessageModel;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.models.bean.NobleRefundMsgExtra;
import com.dorvinia.cylavik.chat.message.models.bean.PlatformBack;
import com.dorvinia.cylavik.chat.message.type.IM5ActionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5AffinityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5BigEmoJiMessage;
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage;
import com.dorvinia.cylavik.chat.message.type.IM5NobleRefundMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OptionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyInviteToRoomMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage;
import com.dorvinia.cylavik.chat.message.type.IMOptionBean;
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter;
import com.dorvinia.cylavik.chat.message.views.view.OfficialActivityView;
import com.dorvinia.cylavik.chat.message.views.widget.AffinityView;
import com.dorvinia.cylavik.chat.message.views.widget.ChatCoinView;
import com.dorvinia.cylavik.chat.message.views.widget.ChatFollowView;
import com.dorvinia.cylavik.chat.message.views.widget.ChatGuideView;
import com.dorvinia.cylavik.chat.message.views.widget.EnterRoomView;
import com.dorvinia.cylavik.chat.message.views.widget.EnterRoomViewForLive;
import com.dorvinia.cylavik.chat.message.views.widget.GivePieceView;
import com.dorvinia.cylavik.chat.message.views.widget.MessageListItem;
import com.dorvinia.cylavik.chat.message.views.widget.NobleRefundView;
import com.dorvinia.cylavik.chat.message.views.widget.PartyInviteView;
import com.dorvinia.cylavik.chat.message.views.widget.PartyMemberView;
import com.dorvinia.cylavik.chat.playorder.listener.PlayAudioUrlListener;
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService;
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan;
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView;
import com.dorvinia.cylavik.common.base.views.widget.RoundLayout;
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion;
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache;
import com.dorvinia.cylavik.effect.EffectPlayerView;
import com.dorvinia.cylavik.effect.core.IEffectPlayer;
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener;
import com.dorvinia.cylavik.effect_res.PCEffectResMgr;
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity;
import com.dorvinia.cylavik.ext.ScreenKt;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.ext.ViewExtensionsKt;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.utilities.TextUtilities;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import effectlistener.EffectAnimationAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import ui.view.ViewUtils2;
import uricache.UriCache;
import app.clickreport.ClickReporter;

/** 私信消息列表中各类消息的视图获取器。 */
public class ChatMessageViewGetter implements MessageViewGetter {
  /**
   * Receives content clicks and party-member accept and visit clicks. It also gets requestUser
   * calls for senders or peers whose profile is not in local user storage.
   */
  private MessageOptionsCallback optionsCallback;
  private PlayAudioUrlListener playAudioUrlListener;
  /**
   * Holds the background avatar lookups started by affinity rows in getView; release disposes them
   * all at once.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Row layout config shared by every row this getter builds: padding values, the default
   * direction and the values read through getProperties. getView applies it only to newly created
   * rows and skips it when null.
   */
  private MessageListItem.ListItemConfig properties;
  private UserBadgesGetter userBadgesGetter;
  /**
   * Message ids already passed to reportChatListType. Each message is reported at most once for
   * the lifetime of this getter, however often its row is rebound.
   */
  private HashSet<Long> reportedMsgIds = new HashSet<>();
  /**
   * Read once in the constructor, so rows bound through this instance do not see a later change of
   * layout direction.
   */
  private boolean isRtl;
  /**
   * Set through setInLive. It picks the live variant when an enter-room row is created and is
   * passed to each official activity view on every bind.
   */
  private boolean inLive = false;
  /**
   * Used only by bindNobleRefundMessage to turn the message extra into a NobleRefundMsgExtra.
   */
  private Gson gson = new Gson();

  public ChatMessageViewGetter(
      MessageListItem.ListItemConfig itemCfg,
      MessageOptionsCallback optionesCallback,
      UserBadgesGetter userBadgesGetter) {
    properties = itemCfg;
    this.optionsCallback = optionesCallback;
    this.userBadgesGetter = userBadgesGetter;
    isRtl = LayoutDirectionUtils.INSTANCE.isRtl();
  }

  /**
   * Shows a text message with a prefix tag drawn in a highlight color. bindExtraJsonMessage calls
   * it when the extra JSON has a non-empty "tag". Any exception is logged and the row is left as
   * far as binding got.
   */
  private void bindTagTextMessage(
      final MessageListItem messageListItem, final IMessage message, final String tag) {
    BlockTracer2.start(83390);
    try {
      final IM5TextMessage textContent = (IM5TextMessage) message.getContent();
      final TextView textView = getOrCreateTextView(messageListItem);
      int tagSize = tag.length();
      String messageText = textContent.getText();
      // The space is added only when both parts are non-empty, so an empty body yields just the
      // tag with no trailing space.
      if (!StringUtils.isEmpty(textContent.getText())
          && !StringUtils.isEmpty(tag)) { // 有标签及消息时 中间空格
        messageText = " " + messageText;
      }

      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tag + messageText);
      // The color span covers exactly the tag characters. For tag "[VIP]" and text "hi" the row
      // shows "[VIP] hi" with characters 0 to 4 colored; the inserted space sits just after the
      // span.
      stringBuilder.setSpan(
          new ForegroundColorSpan(Color.parseColor("#ffcb00")),
          0,
          tagSize,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setText(stringBuilder);
      // Unlike bindTextMessage, this padding is applied as configured whatever the message
      // direction or layout direction.
      messageListItem
          .getContentContainer()
          .setPadding(
              properties.paddingLeft,
              properties.paddingTop,
              properties.paddingRight,
              properties.paddingBottom);
      messageListItem.clearBackground();

    } catch (Exception e) {
      LegacyLog.error(e);
    }
    BlockTracer2.end(83390);
  }

  /**
   * Builds a fresh PartyMemberView on every bind and wires its accept and visit buttons to
   * optionsCallback. The view becomes the row content, with the bubble hidden and padding cleared,
   * only when the content is a party member message with a struct extra.
   */
  private void bindPartyMemberMessage(
      final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83401);
    if (message.getContent() instanceof IM5PartyMemberMessage) {
      final IM5PartyMemberMessage partyMemberMessageContent =
          (IM5PartyMemberMessage) message.getContent();
      final PartyMemberView partyMemberView = new PartyMemberView(messageListItem.getContext());
      ReplaceMethodProcessor.onClick(
          partyMemberView.getAcceptButton(),
          new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              BlockTracer2.start(83362);
              long llTime = SystemClock.elapsedRealtime();
              ChatEventReport.reportPartyMemberAcceptClick();
              // Action index 0 marks an accept; the visit button below passes 1. The callback
              // result arrives through onResult, which casts it to Boolean and forwards it.
              optionsCallback.onPartyMemberMessageClick(
                  message,
                  0,
                  new MessageViewGetter.ClickCallback() {
                    public void onAccept(Boolean result) {
                      BlockTracer2.start(83356);
                      Logz.tag("PartyMember").d("accept result: " + result);
                      // On a successful accept the struct extra status is changed in memory to
                      // "2". Nothing here saves it, so only this message object and views bound
                      // from it see the new status.
                      if (result) {
                        IM5PartyMemberMessage partyMemberMessage =
                            (IM5PartyMemberMessage) message.getContent();
                        partyMemberMessage
                            .getStructExtra()
                            .setStatus("2");
                        // After one second the accept button is hidden and the visit button shown
                        // on this same view instance.
                        partyMemberView.postDelayed(
                            new Runnable() {
                              @Override
                              public void run() {
                                BlockTracer2.start(83355);
                                partyMemberView.getAcceptButton().setVisibility(View.GONE);
                                partyMemberView.getVisitButton().setVisibility(View.VISIBLE);
                                BlockTracer2.end(83355);
                              }
                            },
                            1000);
                      }
                      BlockTracer2.end(83356);
                    }

                    @Override
                    public void onResult(Object object) {
                      BlockTracer2.start(83357);
                      onAccept((Boolean) object);
                      BlockTracer2.end(83357);
                    }
                  });
              // The reported duration is the time spent inside this handler, measured with
              // elapsedRealtime before and after the callback call.
              ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - llTime, 0);
              BlockTracer2.end(83362);
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
      ReplaceMethodProcessor.onClick(
          partyMemberView.getVisitButton(),
          new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              BlockTracer2.start(83301);
              long llTime = SystemClock.elapsedRealtime();
              ChatEventReport.reportPartyMemberVisitClick();
              // Visit results are only logged; no view state changes.
              optionsCallback.onPartyMemberMessageClick(
                  message,
                  1,
                  new MessageViewGetter.ClickCallback() {

                    public void onVisit(Boolean result) {
                      BlockTracer2.start(83297);
                      Logz.tag("PartyMember").d("visit result: " + result);
                      BlockTracer2.end(83297);
                    }

                    @Override
                    public void onResult(Object object) {
                      BlockTracer2.start(83298);
                      onVisit((Boolean) object);
                      BlockTracer2.end(83298);
                    }
                  });
              ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - llTime, 0);
              BlockTracer2.end(83301);
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
      IM5PartyMemberMessage.StructExtra structExtra =
          partyMemberMessageContent.getStructExtra();
      partyMemberView.setMessageDirection(message.getMessageDirection());
      // Without a struct extra the new view is discarded and the row keeps its previous content.
      if (structExtra != null) {
        partyMemberView.setData(structExtra);
        messageListItem.hideBubble();
        messageListItem.setContent(partyMemberView);
        messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
      }
    }
    BlockTracer2.end(83401);
  }

  /**
   * Follows the bindPartyMemberMessage pattern without buttons. A new PartyInviteView replaces the
   * row content, with bubble hidden and padding cleared, only when the content is a party invite
   * that has a struct extra.
   */
  private void bindPartyInviteMessage(
      final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83403);
    if (message.getContent() instanceof IM5PartyInviteToRoomMessage) {
      final IM5PartyInviteToRoomMessage content =
          (IM5PartyInviteToRoomMessage) message.getContent();
      final PartyInviteView partyInviteView = new PartyInviteView(messageListItem.getContext());
      IM5PartyInviteToRoomMessage.StructExtra structExtra = content.getStructExtra();
      partyInviteView.setMessageDirection(message.getMessageDirection());
      if (structExtra != null) {
        partyInviteView.setData(structExtra);
        messageListItem.hideBubble();
        messageListItem.setContent(partyInviteView);
        messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
      }
    }
    BlockTracer2.end(83403);
  }

  /**
   * Shows plain message text in the shared text view and sets content padding by direction. It is
   * also the fallback for every branch of bindExtraJsonMessage that finds nothing special.
   * Exceptions, for example when the content is not a text message, are logged and the row stays
   * partly bound.
   */
  private void bindTextMessage(
      final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83389);
    try {
      final IM5TextMessage textContent = (IM5TextMessage) message.getContent();
      final TextView textView = getOrCreateTextView(messageListItem);
      textView.setText(textContent.getText());
      // Left and right padding are swapped for sent messages in RTL and for received messages in
      // LTR; the other two cases use them as configured. With paddingLeft 12 and paddingRight 8, a
      // received LTR message gets left 8 and right 12, and a sent LTR message gets left 12 and
      // right 8.
      if (isRtl) {
        if (message.getMessageDirection() != MsgDirection.RECEIVE) { // 自己
          messageListItem
              .getContentContainer()
              .setPadding(
                  properties.paddingRight,
                  properties.paddingTop,
                  properties.paddingLeft,
                  properties.paddingBottom);

        } else {
          messageListItem
              .getContentContainer()
              .setPadding(
                  properties.paddingLeft,
                  properties.paddingTop,
                  properties.paddingRight,
                  properties.paddingBottom);
        }
      } else {

        if (message.getMessageDirection() != MsgDirection.RECEIVE) { // 自己
          messageListItem
              .getContentContainer()
              .setPadding(
                  properties.paddingLeft,
                  properties.paddingTop,
                  properties.paddingRight,
                  properties.paddingBottom);

        } else {
          messageListItem
              .getContentContainer()
              .setPadding(
                  properties.paddingRight,
                  properties.paddingTop,
                  properties.paddingLeft,
                  properties.paddingBottom);
        }
      }
      messageListItem.clearBackground();

    } catch (Exception e) {
      LegacyLog.error(e);
    }
    BlockTracer2.end(83389);
  }

  /**
   * Fallback for unsupported types and for option messages that fail the check in getView. It puts
   * the localized unknown-type tip in the shared text view.
   */
  private void bindUnknownMessage(
      final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83388);
    if (messageListItem != null) {
      getOrCreateTextView(messageListItem)
          .setText(StringUtilsKt.getLocalizedString(R.string.chat_unknow_msg_type_tips));
    }
    BlockTracer2.end(83388);
  }

  /**
   * Returns the content as a spannable with the icon drawn in place of the last ">" character. The
   * underlying text is unchanged; only the display of that one character is replaced by the image
   * span.
   */
  private SpannableStringBuilder buildTipWithIcon(String content, Drawable icon) {
    BlockTracer2.start(83405);
    SpannableStringBuilder builder = new SpannableStringBuilder(content);
    String match = ">";
    // lastIndexOf searches backward from the end. When there is no ">", the -1 is clamped to 0 and
    // the icon replaces the first character instead. For "Open gift >" (length 11), start is 10
    // and the span covers 10 to 11.
    int start = Math.max(StringsKt.lastIndexOf(builder, match, builder.length(), false), 0);
    if (icon != null) {
      // The icon is forced to a 12dp square before wrapping. With a null icon the builder is
      // returned without any span.
      icon.setBounds(
          0,
          0,
          ViewUtils2.dpToPxWithGlobalDensity(12.0f),
          ViewUtils2.dpToPxWithGlobalDensity(12.0f));
      VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE);
      builder.setSpan(imageSpan, start, start + match.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    BlockTracer2.end(83405);
    return builder;
  }

  /**
   * Picks one image source in priority order. The local file comes first, then the remote URL only
   * when the image loader already has it in its disk cache, then the thumbnail URL. If none
   * applies, nothing is loaded and the view keeps its earlier image. bindImageMessage uses it
   * before Android Q and for app-private local paths on Q and later.
   */
  private void loadImageWithFallback(
      ImageView imageView, IM5ImageMessage content, @Nullable RequestOptions options) {
    BlockTracer2.start(83393);
    if (!StringUtils.isEmpty(content.getLocalPath())) { // 优先用本地
      LegacyLog.info("RongYunMessageListAdapter renderImageMessage 1.1 use local uri! ");
      loadFileInto(imageView, new File(content.getLocalPath()), options);
    } else if (content.getRemoteUrl() != null
        && LZImageLoader.getInstance().getDiskCacheFile(content.getRemoteUrl().toString()) != null
        && LZImageLoader.getInstance()
            .getDiskCacheFile(content.getRemoteUrl().toString())
            .exists()) { // 网络
      LegacyLog.info("RongYunMessageListAdapter renderImageMessage 1.2 use remote uri!");
      loadUrlInto(imageView, content.getRemoteUrl(), options);
    } else if (!StringUtils.isEmpty(content.getThumbUrl())) { // 缩略图
      LegacyLog.info("RongYunMessageListAdapter renderImageMessage 1.3 use thumb uri!");
      loadUrlInto(imageView, content.getThumbUrl(), options);
    }
    BlockTracer2.end(83393);
  }

  /**
   * Sets the row's bottom tip to the localized return text with a direction icon. It hands the
   * open-button text and a callback to setProtocolLink; the callback opens the receive screen for
   * this draw result and message id.
   */
  private void bindGivePieceReturnTip(
      MessageListItem messageListItem, PieceSocialDrawResultData result, Long msgId) {
    BlockTracer2.start(83404);
    String text = StringUtilsKt.getLocalizedString(R.string.chat_give_piece_system_return_tip);

    String btnText = StringUtilsKt.getLocalizedString(R.string.chat_give_piece_open);
    // Arabic and Persian get the left-pointing icon and every other language the right-pointing
    // one. Only the default locale's language code is compared, not the layout direction held in
    // isRtl.
    String language = Locale.getDefault().getLanguage();
    SpannableStringBuilder spannableStringBuilder =
        buildTipWithIcon(
            text,
            language.equals("ar") || language.equals("fa")
                ? ViewExtensionsKt.getDrawableRes(R.drawable.ic_chat_piece_open_left)
                : ViewExtensionsKt.getDrawableRes(R.drawable.ic_chat_piece_open_right));
    messageListItem.setBottomTipsText(spannableStringBuilder);
    // The lambda captures the row, the result and the message id at bind time. A tap opens the
    // receive screen for the message bound when this tip was set.
    ViewExtensionsKt.setProtocolLink(
        messageListItem.getBottomTips(),
        btnText,
        false,
        () -> openPieceReceive(messageListItem, result, msgId));
    BlockTracer2.end(83404);
  }

  /** 创建表情容器 */
  private EffectPlayerView createEffectContainer(
      MessageListItem messageListItem, MsgDirection direction) {
    BlockTracer2.start(83406);
    // A new rounded layout with 8dp top corners and an 8dp bottom diagonal is built on every call.
    // It holds a new 48dp square effect player and replaces the row content; nothing already in
    // the container is reused here.
    RoundLayout roundLayout = new RoundLayout(messageListItem.getContext());
    if (direction == MsgDirection.SEND) {
      if (isRtl) {
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
      } else {
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
      }
    } else {
      if (isRtl) {
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
      } else {
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
      }
    }

    roundLayout.setBottomDiagonal(ViewUtils2.dpToPxWithGlobalDensity(8f));
    EffectPlayerView imageView = new EffectPlayerView(messageListItem.getContext());
    imageView.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewUtils2.dpToPxWithGlobalDensity(48f), ViewUtils2.dpToPxWithGlobalDensity(48f)));
    roundLayout.addView(imageView);
    messageListItem.setContent(roundLayout);
    // Memory cache mode is switched on and clear-after-finish turned off before returning.
    // bindBigEmojiMessage then sets the repeat count and listeners.
    imageView.setMemCacheMode(true);
    imageView.clearAfterFinish(false);
    BlockTracer2.end(83406);
    return imageView;
  }

  /**
   * Builds decode options for the bubble image, with ARGB_8888 decoding and disk caching of the
   * resized resource. It returns null when any of the four sizes is zero or negative, and callers
   * then load without options.
   */
  private @Nullable RequestOptions buildImageRequestOptions(
      int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
    BlockTracer2.start(83398);
    RequestOptions imageReqOptions =
        new RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    // The override target is whichever size has the smaller pixel area. A 1080x1920 source
    // (2,073,600 px) in a 360x640 slot (230,400 px) gives override(360, 640); a 200x300 source in
    // the same slot keeps 200x300.
    if (srcWidth > 0 && srcHeight > 0 && maxWidth > 0 && maxHeight > 0) {
      if (srcWidth * srcHeight > maxWidth * maxHeight) {
        imageReqOptions = imageReqOptions.override(maxWidth, maxHeight);
      } else {
        imageReqOptions = imageReqOptions.override(srcWidth, srcHeight);
      }
      BlockTracer2.end(83398);
      return imageReqOptions;
    }
    BlockTracer2.end(83398);
    return null;
  }

  /**
   * Returns the image view to draw the picture into. If the content container's first child is a
   * rounded layout, that layout's first child is returned as-is. Otherwise a new image view,
   * square at maxWidth dp, is wrapped in a rounded layout and set as row content. bindImageMessage
   * resizes the view afterwards in both cases.
   */
  private ImageView createImageContainer(MessageListItem messageListItem, MsgDirection direction) {
    BlockTracer2.start(83384);
    RoundLayout roundLayout = new RoundLayout(messageListItem.getContext());
    if (direction == MsgDirection.SEND) {
      if (isRtl) {
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
      } else {
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
      }

    } else {
      if (isRtl) {
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
      } else {
        roundLayout.setDrawTopLeft(ViewUtils2.dpToPxWithGlobalDensity(8f));
        roundLayout.setDrawTopRight(ViewUtils2.dpToPxWithGlobalDensity(8f));
      }
    }

    roundLayout.setBottomDiagonal(ViewUtils2.dpToPxWithGlobalDensity(8f));

    View childView = messageListItem.getContentContainer().getChildAt(0);
    ImageView imageView;

    // The reused child is cast to ImageView, so a rounded layout found as first child is expected
    // to hold an image view as its own first child.
    if (childView != null && (childView instanceof RoundLayout)) {
      ImageView existingView = (ImageView) ((RoundLayout) childView).getChildAt(0);
      BlockTracer2.end(83384);
      return existingView;
    } else {
      imageView = new ImageView(messageListItem.getContext());
    }
    imageView.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewUtils2.dpToPxWithGlobalDensity(messageListItem.getProperties().maxWidth),
            ViewUtils2.dpToPxWithGlobalDensity(messageListItem.getProperties().maxWidth)));
    roundLayout.addView(imageView);
    messageListItem.setContent(roundLayout);
    BlockTracer2.end(83384);
    return imageView;
  }

  /**
   * Reuses the container's first child when it is a TextView and builds one otherwise. On every
   * call it then recolors the view for the row direction and sets it as content with wrap-content
   * size. The text, tag text and unknown-type binds share it.
   */
  private TextView getOrCreateTextView(MessageListItem messageListItem) {
    BlockTracer2.start(83383);
    View childView = messageListItem.getContentContainer().getChildAt(0);
    TextView textView;
    // A reused text view keeps the size and typeface it was given at creation. Its text and color
    // are set on every bind.
    if (childView instanceof TextView) {
      textView = (TextView) childView;
    } else {
      textView = new TextView(messageListItem.getContext());
      // The sp size is taken from the row config's startMargin value.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageListItem.getProperties().startMargin);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      textView.setMaxWidth(ViewUtils2.dpToPx(messageListItem.getContext(), 220f));
    }
    // Left rows get black_70 and right rows white, reapplied on every bind so a recycled view
    // matches its new direction.
    if (messageListItem.isLeftDirection()) {
      textView.setTextColor(ColorResUtils.getColor(R.color.black_70));
    } else {
      textView.setTextColor(ColorResUtils.getColor(R.color.white));
    }
    messageListItem.setContent(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    BlockTracer2.end(83383);
    return textView;
  }

  /**
   * Builds one 91x32dp bold option button for the option at optionIndex; bindOptionMessage calls
   * it for indexes 0 and 1 only. The first button differs from the second by a 10dp right margin,
   * background level 1 instead of 2, and primary dark text instead of black.
   */
  private TextView createOptionButton(
      Context context, IM5OptionMessage.StructExtra structExtra, int optionIndex,
      long toId, long fromId) {
    BlockTracer2.start(83387);
    IMOptionBean option = structExtra.getOptions().get(optionIndex);
    TextView button = new TextView(context);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams((int) ScreenKt.dpToPx(91f),
            (int) ScreenKt.dpToPx(32f));
    layoutParams.gravity = Gravity.CENTER;
    if (optionIndex == 0) {
      layoutParams.rightMargin = (int) ScreenKt.dpToPx(10f);
    }
    button.setText(option.getTitle());
    button.setLayoutParams(layoutParams);
    button.setBackgroundResource(R.drawable.bg_btn_option);
    // setLevel must follow setBackgroundResource because it acts on the drawable that call just
    // installed.
    button.getBackground().setLevel(optionIndex == 0 ? 1 : 2);
    button.setTypeface(null, Typeface.BOLD);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(
        ContextCompat.getColor(
            context,
            optionIndex == 0
                ? R.color.colorPrimaryBaseDark
                : R.color.black));
    // The click handler captures the option, context, struct extra and both ids as they were at
    // bind time.
    ReplaceMethodProcessor.onClick(button, v -> onOptionClicked(option, context, structExtra,
        toId, fromId, v));
    BlockTracer2.end(83387);
    return button;
  }

  /**
   * Shows the server's prompt only when the response carries one; a response without a prompt has
   * no visible effect.
   */
  private static void showOptionPrompt(PongpongIM.ResponsePickIMMessageOption result)
      throws Exception {
    BlockTracer2.start(83409);
    if (result.hasPrompt()) {
      PromptUtil.getInstance().showPromptWithDefaultContext(result.getPrompt());
    }
    BlockTracer2.end(83409);
  }

  /**
   * Handles a tap on an option button. An option with an action goes to the host action service,
   * and nothing happens if that service is missing. An option without an action sends the option
   * type, option key, transfer data and both user ids through requestPCFunGuestOperation. The
   * result goes to showOptionPrompt and failures are only logged.
   */
  @SensorsDataInstrumented
  private static void onOptionClicked(
      IMOptionBean option, Context context,
      IM5OptionMessage.StructExtra structExtra,
      long toId,
      long fromId,
      View v) {
    BlockTracer2.start(83408);
    if (option.getAction() != null) {
      IActionService actionService = ModuleServiceUtil.HostService.actionService;
      if (actionService != null) {
        actionService.action(option.getAction(), context, "");
      }
    } else {
      SocialMessageModel.Companion.requestPCFunGuestOperation(
              structExtra.getOptionType(),
              option.getKey(),
              structExtra.getTransferData(),
              toId,
              fromId)
          .subscribe(result -> showOptionPrompt(result),
              throwable -> Logz.tag("IM5OptionMessage").e(throwable));
    }
    BlockTracer2.end(83408);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Dispatches a parsed action through the host action service. When the action is null or the
   * service is missing, the tap does nothing but the click is still tracked.
   */
  @SensorsDataInstrumented
  private static void onActionClicked(
      Action action, IM5ActionMessage actionMessage,
      MessageListItem messageListItem, View v) {
    BlockTracer2.start(83410);
    IActionService actionService = ModuleServiceUtil.HostService.actionService;
    if (action != null && actionService != null) {
      // Type 16 actions first report an enter click: a fake action reports "fake_message" with the
      // encoded message, and any other reports "true_message" with an empty payload.
      // liveLeftAnimator is then set on the captured action object before dispatch, so it stays
      // set for later taps on the same button.
      if (action.type == 16) {
        if (action.isFake) {
          CobubEvents.reportFakeMessageEnterClick("fake_message", actionMessage.encode());
        } else {
          CobubEvents.reportFakeMessageEnterClick("true_message", "");
        }
        action.liveLeftAnimator = true;
      }
      actionService.action(action, messageListItem.getContext(), "");
    }
    BlockTracer2.end(83410);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Starts the receive screen built by the store module service for the given draw result and
   * message id, using the row's context.
   */
  private static Unit openPieceReceive(
      MessageListItem messageListItem,
      PieceSocialDrawResultData result,
      Long msgId) {
    BlockTracer2.start(83407);
    messageListItem
        .getContext()
        .startActivity(
            ModuleServiceUtil.StoreModuleService.storeModuleService.getReceiveSystemPieceIntent(
                messageListItem.getContext(), result, msgId));
    BlockTracer2.end(83407);
    return null;
  }

  /**
   * Loads a content URI into the view with Glide, applying the options when present. A null view
   * or URI is ignored.
   */
  private void loadUriInto(
      ImageView imageView,
      Uri uri,
      @Nullable RequestOptions options) {
    BlockTracer2.start(83395);
    if (imageView != null && uri != null) {
      if (options != null) {
        Glide.with(imageView.getContext()).load(uri).apply(options).into(imageView);
      } else {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
      }
    }
    BlockTracer2.end(83395);
  }

  /**
   * Works like loadUriInto but for a file, and also skips files that do not exist, which leaves
   * the view unchanged.
   */
  private void loadFileInto(
      ImageView imageView,
      File file,
      @Nullable RequestOptions options) {
    BlockTracer2.start(83396);
    if (imageView != null && file != null && file.exists()) {
      if (options != null) {
        Glide.with(imageView.getContext()).load(file).apply(options).into(imageView);
      } else {
        Glide.with(imageView.getContext()).load(file).into(imageView);
      }
    }
    BlockTracer2.end(83396);
  }

  /**
   * Loads a URL string into the view. A null view or URL does nothing.
   */
  private void loadUrlInto(
      ImageView imageView, String url, @Nullable RequestOptions options) {
    BlockTracer2.start(83394);
    if (imageView != null && url != null) {
      if (options != null) {
        // With options, the image is decoded as a bitmap and set directly on the view. A new load
        // on the same view replaces the earlier one, and a cleared load shows the placeholder.
        // Without options, the app image loader is used.
        Glide.with(imageView.getContext())
            .asBitmap()
            .load(url)
            .apply(options)
            .into(
                new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                  @Override
                  public void onResourceReady(
                      @NonNull Bitmap bitmap,
                      @Nullable Transition<? super Bitmap> transition) {
                    BlockTracer2.start(83335);
                    imageView.setImageBitmap(bitmap);
                    BlockTracer2.end(83335);
                  }

                  @Override
                  public void onLoadCleared(@Nullable Drawable placeholder) {
                    imageView.setImageDrawable(placeholder);
                  }
                });
      } else {
        LZImageLoader.getInstance().displayImage(url, imageView);
      }
    }
    BlockTracer2.end(83394);
  }

  /**
   * Builds an invite card: the message text above a full-width 36dp button whose tap runs the
   * action stored in the message extra. A new layout is built on every bind and set as row content
   * 180dp wide. A null row or context returns at once.
   */
  private void bindActionMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83385);
    if (messageListItem == null || messageListItem.getContext() == null) {
      BlockTracer2.end(83385);
      return;
    }

    LinearLayout layout = new LinearLayout(messageListItem.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Left and right padding are swapped from the config for every message, whatever its
    // direction.
    layout.setPadding(
        properties.paddingRight,
        properties.paddingTop,
        properties.paddingLeft,
        properties.paddingBottom);

    TextView textView = new TextView(messageListItem.getContext());
    textView.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    textView.setTextColor(ColorResUtils.getColor(R.color.white));
    IM5ActionMessage content = (IM5ActionMessage) message.getContent();
    String text = content.getText();
    textView.setText(text);

    layout.addView(textView);

    final IM5ActionMessage actionMessage = (IM5ActionMessage) message.getContent();
    TextView button = new TorteVanTextView(messageListItem.getContext());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, (int) ScreenKt.dpToPx(36f));
    layoutParams.gravity = Gravity.CENTER;
    layoutParams.topMargin = (int) ScreenKt.dpToPx(8f);
    button.setLayoutParams(layoutParams);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(
        ContextCompat.getColor(
            messageListItem.getContext(), R.color.white));
    try {
      // The extra is expected as JSON with "action", itself a JSON object in string form, and an
      // optional "title" for the button text. An empty title falls back to the localized invite
      // text.
      JSONObject extraJson = new JSONObject(actionMessage.getExtra());
      String action = extraJson.optString("action");
      String actionText = extraJson.optString("title");
      // When "action" is missing or not a JSON object, building the JSONObject throws and the
      // catch below runs. A non-JSON extra ends there too.
      Action actionObj = Action.parseJson(new JSONObject(action), "");
      if (StringUtils.isEmpty(actionText)) {
        actionText = messageListItem.getContext()
            .getText(R.string.chat_message_open_live_invite_msg_content)
            .toString();
      }
      button.setText(actionText);
      ReplaceMethodProcessor.onClick(button, v -> onActionClicked(actionObj, actionMessage,
          messageListItem, v));
    } catch (Exception e) {
      // On any parse failure the button gets the fallback invite text and no click handler is
      // attached to this new button, so tapping it does nothing.
      button.setText(
          messageListItem.getContext()
              .getText(R.string.chat_message_open_live_invite_msg_content)
              .toString());
      Logz.tag("IM5ActionMessage").d("Action 消息解析出错 " + e.getMessage());
    }
    layout.addView(button);

    layout.setBackgroundDrawable(
        AppStyleBackground.Factory.blueStyle(9.0f, 3.0f));

    messageListItem.setContent(layout, ViewUtils2.dpToPxWithGlobalDensity(180f),
        ViewGroup.LayoutParams.WRAP_CONTENT);
    BlockTracer2.end(83385);
  }

  /**
   * Plays a big emoji animation in a bubble-less container. Content already marked played shows
   * only its resting frame. If the effect file is not yet available, a download starts and the
   * player stays empty. Otherwise the effect plays, and when it ends with a resting frame
   * available the content is marked played and saved back to the conversation, so later binds skip
   * the animation.
   */
  private void bindBigEmojiMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83381);
    if (message.getContent() instanceof IM5BigEmoJiMessage) {
      final IM5BigEmoJiMessage content = (IM5BigEmoJiMessage) message.getContent();
      // Content whose isEnabled() is true returns before the bubble is hidden or any view is
      // created, so the row keeps its previous content.
      if (content.isEnabled()) {
        BlockTracer2.end(83381);
        return;
      }
      messageListItem.hideBubble();
      EffectPlayerView effectPlayerView =
          createEffectContainer(messageListItem, message.getMessageDirection());
      LayoutDirectionUtils.INSTANCE.mirrorIfRtl(effectPlayerView);
      IM5BigEmoJiMessage.StructExtra structExtra = content.getStructExtra();
      if (structExtra != null) {
        // The package id is parsed as a long; a non-numeric id throws NumberFormatException out of
        // this method.
        long effectId = Long.parseLong(structExtra.getSvgaPackageId());
        int stopImageIndex = structExtra.getRepeatStopImageIndex();
        final Emotion emotion = EmotionCache.INSTANCE.getEmotion(structExtra.getEmotionId());
        // Played content shows the resting frame from repeatStopImages as a GIF and returns
        // without playing. With no emotion, a negative index or no image list, the player stays
        // empty.
        if (content.isPlayed()) {
          // 已经播放过了
          if (emotion != null && stopImageIndex >= 0 && emotion.repeatStopImages != null) {
            ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder();
            ImageLoaderOptions imageLoaderOptions =
                builder.enableCrossFade().asGif().build();
            effectPlayerView.loadImage(emotion.repeatStopImages.get(stopImageIndex), imageLoaderOptions);
          }
          BlockTracer2.end(83381);
          return;
        }
        // The effect resource is looked up by the id as a string. A miss starts a download with no
        // callbacks, and this row stays empty until a later bind finds the resource.
        EffectResEntity effectResEntity =
            PCEffectResMgr.INSTANCE.findByEffectId(String.valueOf(effectId));
        if (effectResEntity != null) {
          if (emotion != null && emotion.repeatCount > 0) {
            effectPlayerView.setRepeatCount(emotion.repeatCount);
          }
          // When the emotion has resting frames, the repeat count is forced to 1, overriding the
          // count set just above. The animation then plays once before onAnimationEnd shows the
          // resting frame.
          if (emotion != null
              && emotion.repeatStopImages != null
              && emotion.repeatStopImages.size() > 0) {
            effectPlayerView.setRepeatCount(1);
          }
          effectPlayerView.setFileListener(
              new EffectFileListener() {

                @Override
                public void onSuccess(@NonNull String url,
                    @NonNull IEffectPlayer player) {
                }

                @Override
                public void onError(@NonNull String errorMsg, @NonNull IEffectPlayer player) {
                  BlockTracer2.start(83311);
                  // 失败直接隐藏动画
                  effectPlayerView.clear();
                  BlockTracer2.end(83311);
                }
              });
          effectPlayerView.addListener(
              new EffectAnimationAdapter() {

                @Override
                public void onAnimationEnd(@NonNull IEffectPlayer iEffectPlayer) {
                  BlockTracer2.start(83330);
                  super.onAnimationEnd(iEffectPlayer);
                  // 播放完成，更新信息
                  content.setEnabled(false);
                  // Marking played and saving happen only when a resting frame is available.
                  // Without one the content is just disabled in memory, and the animation plays
                  // again on each later bind.
                  if (emotion != null && stopImageIndex >= 0 && emotion.repeatStopImages != null) {
                    // 可以停留在哪一帧
                    ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder();
                    ImageLoaderOptions imageLoaderOption =
                        builder.enableCrossFade().asGif().build();
                    effectPlayerView.loadImage(
                        emotion.repeatStopImages.get(stopImageIndex), imageLoaderOption);
                    content.setPlayed(true);
                    // The edited content is written back under the private conversation with this
                    // message's target id and server id. That saved copy lets the played check
                    // above take effect after the list is reloaded. Both outcomes are only logged.
                    IM5Client.getInstance()
                        .editMessageContent(
                            IM5ConversationType.PRIVATE,
                            message.getTargetId(),
                            message.getSerMsgId(),
                            content,
                            new IM5Observer<IMessage>() {
                              @Override
                              public void onEvent(IMessage message) {
                                BlockTracer2.start(83327);
                                Logz.tag("GUIOB").e("更新消息成功");
                                BlockTracer2.end(83327);
                              }

                              @Override
                              public void onError(int code, int internalCode, String message) {
                                BlockTracer2.start(83328);
                                Logz.tag("GUIOB").e("更新消息失败：" + message);
                                BlockTracer2.end(83328);
                              }
                            });
                  }
                  BlockTracer2.end(83330);
                }
              });
          effectPlayerView.loadFile(effectResEntity.getFileUrl());
          effectPlayerView.play();
        } else {
          PCEffectResMgr.INSTANCE.downloadByEffectId(String.valueOf(effectId), null, null);
        }
      }
    }
    BlockTracer2.end(83381);
  }

  /**
   * Picks a special view for a text message that carries extra data. A non-empty extra with no "{"
   * is shown as plain text; any other extra must parse as a JSON object. Sent messages are always
   * shown as plain text. For received messages the first matching key wins, in this order:
   * "followType", "replyType", "tag", "guide_extra_key"; with none of them the text is shown
   * plain.
   */
  private void bindExtraJsonMessage(
      final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83391);
    try {
      String content = message.getContent().getExtra();
      if (!TextUtilities.isEmpty(content) && !content.contains("{")) {
        bindTextMessage(messageListItem, message);
        BlockTracer2.end(83391);
        return;
      }
      // An extra that is not a JSON object throws here, and the catch at the end falls back to
      // plain text and logs the error.
      JSONObject extraJson = new JSONObject(content);
      if (message.getMessageDirection() != MsgDirection.RECEIVE) {
        // 自己发出的消息就不处理了
        bindTextMessage(messageListItem, message);
        BlockTracer2.end(83391);
        return;
      }
      // Rows are recycled, so each branch reuses the container's first child when it is already
      // the needed view class instead of creating a new one.
      if (extraJson.has("followType")) {
        View childView = messageListItem.getContentContainer().getChildAt(0);
        ChatFollowView followView =
            childView instanceof ChatFollowView
                ? (ChatFollowView) childView
                : new ChatFollowView(messageListItem.getContext());
        followView.setCotentText(message);
        // The follow target is the sender id parsed as a long. A non-numeric id throws and the row
        // falls back to plain text.
        followView.setFollowUserId(Long.parseLong(message.getFromId()));
        messageListItem.setFollowContent(followView);
        messageListItem.setBackgroundColor(
            ContextCompat.getColor(messageListItem.getContext(), R.color.white));
        messageListItem
            .getContentContainer()
            .setPadding(
                properties.paddingLeft,
                properties.paddingTop,
                properties.paddingRight,
                properties.paddingBottom);
      } else if (extraJson.has("replyType")) {
        int replyType = extraJson.optInt("replyType");
        IM5Message wrapIM5Msg = (IM5Message) message;
        // The coin view is used only for replyType 4 while the message has no server message id.
        // Type 4 with a server id, or any other reply type, shows plain text. The cast to
        // IM5Message throws for other IMessage types, which also ends in the plain-text fallback.
        if (replyType == 4
            && StringUtils.isEmpty(wrapIM5Msg.getSerMsgId())) {
          View replyView = messageListItem.getContentContainer().getChildAt(0);
          ChatCoinView followView =
              replyView instanceof ChatCoinView
                  ? (ChatCoinView) replyView
                  : new ChatCoinView(messageListItem.getContext());
          followView.setCotentText(((IM5TextMessage) message.getContent()).getText());
          messageListItem.setContent(followView);
          messageListItem.setBackgroundColor(
              ContextCompat.getColor(messageListItem.getContext(), R.color.color_7852ff));
          messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
          // Container padding is zeroed and the configured padding moved onto the coin view's text
          // instead.
          followView.setTextPadding(
              properties.paddingLeft,
              properties.paddingTop,
              properties.paddingRight,
              properties.paddingBottom);
        } else {
          bindTextMessage(messageListItem, message);
        }
      } else if (extraJson.has("tag")) {
        // An empty tag value is treated as if there were no tag.
        String tag = extraJson.optString("tag");
        if (StringUtils.isEmpty(tag)) {
          bindTextMessage(messageListItem, message);
        } else {
          bindTagTextMessage(messageListItem, message, tag);
        }
      } else if (extraJson.has("guide_extra_key")) {
        // The guide view gets the button text, the message text and the action string from the
        // extra; missing keys become empty strings through optString. The row background is set
        // transparent and padding cleared.
        View childView = messageListItem.getContentContainer().getChildAt(0);
        ChatGuideView guideView =
            childView instanceof ChatGuideView
                ? (ChatGuideView) childView
                : new ChatGuideView(messageListItem.getContext());
        final IM5TextMessage textContent = (IM5TextMessage) message.getContent();
        guideView.setData(
            extraJson.optString("guide_extra_btn_text"),
            textContent.getText(),
            extraJson.optString("guide_extra_action"));
        messageListItem.setContent(guideView);
        messageListItem.setBackgroundColor(
            ContextCompat.getColor(messageListItem.getContext(), android.R.color.transparent));
        messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
      } else {
        bindTextMessage(messageListItem, message);
      }
    } catch (Exception e) {
      // The fallback rebinds with bindTextMessage, which installs the shared text view as row
      // content.
      bindTextMessage(messageListItem, message);
      LegacyLog.error(e);
    }
    BlockTracer2.end(83391);
  }

  /**
   * Shows a gift-piece card whose claim button goes to onMessageContentClick. A new view is built
   * on each bind and installed, without bubble or padding, only when the struct extra exists.
   */
  private void bindGivePieceMessage(final MessageListItem messageListItem, final IMessage message) {
    BlockTracer2.start(83400);
    if (message.getContent() instanceof IM5GivePieceMessage) {
      final IM5GivePieceMessage content = (IM5GivePieceMessage) message.getContent();
      final GivePieceView givePieceView = new GivePieceView(messageListItem.getContext());
      ReplaceMethodProcessor.onClick(
          givePieceView.getClaimButton(),
          new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
              BlockTracer2.start(83339);
              long llTime = SystemClock.elapsedRealtime();
              ImCobubEventsKt.trackReceiveClick();
              optionsCallback.onMessageContentClick(message);
              ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - llTime, 0);
              BlockTracer2.end(83339);
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
      IM5GivePieceMessage.StructExtra structExtra = content.getStructExtra();
      givePieceView.setMessageDirection(message.getMessageDirection());
      if (structExtra != null) {
        givePieceView.setData(structExtra);
        PlatformBack platformBack = structExtra.getPlatformBack();
        if (!StringUtils.isEmpty(platformBack.getEnMsg())
            && message.getMessageDirection() == MsgDirection.SEND) {

          // The return tip is shown only when all of these hold: the message was sent, the
          // platform feedback has a non-empty enMsg, the draw result is present, and the struct
          // extra's sender id equals the logged-in user id as a string.
          PieceSocialDrawResultData result = platformBack.getPieceSocialDrawResult();
          if (result != null
              && structExtra
                  .getSendUserId()
                  .equals(String.valueOf(SessionStorage.getInstance().getUserId()))) {
            bindGivePieceReturnTip(messageListItem, result, message.getMsgId());
          }
        } else {
          // When the platform feedback has no enMsg, or the message was received, the bottom tip
          // is cleared so a recycled row does not keep an earlier tip.
          messageListItem.setBottomTipsText("");
        }
        messageListItem.hideBubble();
        messageListItem.setContent(givePieceView);
        messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
      }
    }
    BlockTracer2.end(83400);
  }

  /**
   * Shows an image message without a bubble. It reads only the picture's dimensions and sizes the
   * image view to a fixed width at the picture's aspect ratio. It then builds matching decode
   * options, loads from the best available source and routes taps to onMessageContentClick. A null
   * row or message returns at once; getView wraps this call and only logs exceptions.
   */
  private void bindImageMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83392);
    if (messageListItem == null || message == null) {
      BlockTracer2.end(83392);
      return;
    }
    messageListItem.hideBubble();

    IM5ImageMessage content = (IM5ImageMessage) message.getContent();

    ImageView imageView =
        createImageContainer(messageListItem, message.getMessageDirection());
    // inJustDecodeBounds makes BitmapFactory fill outWidth and outHeight without allocating
    // pixels. If no decode call succeeds they stay non-positive, and the view falls back to a
    // square below.
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    String imagePath = content.getThumbUrl(); // 这里还是用缩略图识别
    // When there is no thumbnail, the local path is used to read the dimensions.
    if (StringUtils.isEmpty(imagePath)) {
      imagePath = content.getLocalPath();
    }
    if (!StringUtils.isEmpty(imagePath)) {
      // From Android Q, paths outside app-private storage are read through a content URI from
      // UriCache instead of the raw path. App-private paths and older versions decode the path
      // directly.
      if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        if (ImagePickerFileUtils.isAppPrivatePath(imagePath)) {
          BitmapFactory.decodeFile(imagePath, options);
        } else {
          Uri uri = UriCache.getInstance().getUri(imagePath);
          if (uri != null) {
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
              parcelFileDescriptor =
                  AppContext.getContext()
                      .getContentResolver()
                      .openFileDescriptor(uri, "r");
              if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                if (fileDescriptor != null) {
                  BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              // The descriptor is closed in finally whether or not decoding succeeded. Errors
              // while opening or closing are printed and the size falls back to the square
              // default.
              if (parcelFileDescriptor != null) {
                try {
                  parcelFileDescriptor.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            }
          } else if (!StringUtils.isEmpty(content.getLocalPath())) {
            BitmapFactory.decodeFile(content.getLocalPath(), options);
          }
        }
      } else {
        BitmapFactory.decodeFile(imagePath, options);
      }
    }

    // Width is fixed at 120dp and height follows the aspect ratio with integer division. At
    // density 3, a 1080x1920 picture gives width 360px and height 360 * 1920 / 1080 = 640px;
    // unknown dimensions give a 360x360 square.
    int minWidth = ViewUtils2.dpToPx(messageListItem.getContext(), 120f);
    // A view without layout params gets empty margin params so width and height can be set below.
    ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
    if (imgLayoutParams == null) {
      imgLayoutParams = new ViewGroup.MarginLayoutParams(0, 0);
      imageView.setLayoutParams(imgLayoutParams);
    }
    LegacyLog.info(
        "RongYunMessageListAdapter renderImageMessage width = %d, height = %d",
        options.outWidth,
        options.outHeight);
    if (options.outWidth > 0 && options.outHeight > 0) {
      int imageWidth = options.outWidth;
      int imageHeight = options.outHeight;
      imgLayoutParams.width = minWidth;
      imgLayoutParams.height = minWidth * imageHeight / imageWidth;
    } else {
      imgLayoutParams.width = minWidth;
      imgLayoutParams.height = minWidth;
    }

    // Passes the source size and the view size just computed, so the decoded bitmap is no larger
    // than the slot. With an unknown source size the result is null and the loads below use no
    // options.
    RequestOptions imgReqOptions =
        buildImageRequestOptions(
            options.outWidth,
            options.outHeight,
            imgLayoutParams.width,
            imgLayoutParams.height);

    String localPath = content.getLocalPath();
    // On Q and later the order is: an app-private local path through loadImageWithFallback, other
    // local paths through their UriCache URI, a disk-cached remote URL, then the thumbnail. A
    // non-private local path never falls through to the remote or thumbnail sources, even when
    // UriCache has no URI for it.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      if (ImagePickerFileUtils.isAppPrivatePath(localPath)) {
        loadImageWithFallback(imageView, content, imgReqOptions);
      } else if (!StringUtils.isEmpty(localPath)) { // 优先用本地
        LegacyLog.info("RongYunMessageListAdapter renderImageMessage 2.1 use local uri!");
        Uri localUri = UriCache.getInstance().getUri(localPath);
        if (localUri != null) {
          loadUriInto(imageView, localUri, imgReqOptions);
        }
      } else if (content.getRemoteUrl() != null
          && LZImageLoader.getInstance().getDiskCacheFile(content.getRemoteUrl().toString())
              != null
          && LZImageLoader.getInstance()
              .getDiskCacheFile(content.getRemoteUrl().toString())
              .exists()) { // 网络
        LegacyLog.info("RongYunMessageListAdapter renderImageMessage 2.2 use remote uri!");
        loadUrlInto(imageView, content.getRemoteUrl(), imgReqOptions);
      } else if (!StringUtils.isEmpty(content.getThumbUrl())) { // 缩略图
        LegacyLog.info("RongYunMessageListAdapter renderImageMessage 2.3 use thumb uri!");
        loadUrlInto(imageView, content.getThumbUrl(), imgReqOptions);
      }
    } else {
      // Before Q, the order of local file, cached remote URL and thumbnail comes entirely from
      // loadImageWithFallback.
      loadImageWithFallback(imageView, content, imgReqOptions);
    }

    // A listener is attached on every bind, including when the image view was reused.
    ReplaceMethodProcessor.onClick(
        imageView,
        new View.OnClickListener() {
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
            BlockTracer2.start(83332);
            long llTime = SystemClock.elapsedRealtime();
            if (message != null && optionsCallback != null) {
              optionsCallback.onMessageContentClick(message);
            }
            ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - llTime, 0);
            BlockTracer2.end(83332);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
    BlockTracer2.end(83392);
  }

  /**
   * Shows a refund card parsed from the message extra with Gson. The card becomes content only
   * when the extra is non-empty and parses. Otherwise, or when the content is another type, the
   * row is left as it was.
   */
  private void bindNobleRefundMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83397);
    if (messageListItem == null) {
      BlockTracer2.end(83397);
      return;
    }

    if (message.getContent() instanceof IM5NobleRefundMessage) {
      NobleRefundView view = new NobleRefundView(messageListItem.getContext());
      IM5NobleRefundMessage im5Msg =
          (IM5NobleRefundMessage) message.getContent();
      String extra = im5Msg.getExtra();
      if (!TextUtilities.isEmpty(extra)) {
        try {
          NobleRefundMsgExtra nobleExtra = gson.fromJson(extra, NobleRefundMsgExtra.class);
          view.setData(nobleExtra);
          messageListItem.setContent(view);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    BlockTracer2.end(83397);
  }

  /**
   * Shows an official activity card from the message's struct extra, set up with the direction,
   * the live flag and the sender id.
   */
  private void bindOfficialActivityMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83399);
    if (messageListItem == null) {
      BlockTracer2.end(83399);
      return;
    }

    if (message.getContent() instanceof IM5OfficialActivityMessage) {
      OfficialActivityView view = new OfficialActivityView(messageListItem.getContext());
      IM5OfficialActivityMessage im5Msg =
          (IM5OfficialActivityMessage) message.getContent();
      String extra = im5Msg.getExtra();
      // The raw extra must be non-blank before the card is filled. Exceptions while filling the
      // view are printed, and the row keeps its earlier content.
      if (!StringUtils.isBlank(extra)) {
        try {
          view.setMessageDirection(message.getMessageDirection());
          view.setData(im5Msg.getStructExtra());
          view.setInLive(inLive);
          view.setFromUserId(message.getFromId());
          messageListItem.setContent(
              view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          messageListItem.getContentContainer().setPadding(0, 0, 0, 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    BlockTracer2.end(83399);
  }

  /**
   * Shows the option prompt text with a centered row of two buttons 12dp below it, added only when
   * there are exactly two options. getView calls it only after checking that the struct extra
   * holds two options. A new layout is built on every bind.
   */
  private void bindOptionMessage(MessageListItem messageListItem, IMessage message) {
    BlockTracer2.start(83386);
    IM5OptionMessage im5OptionMessage = (IM5OptionMessage) message.getContent();

    LinearLayout layout = new LinearLayout(messageListItem.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    TextView textView = new TextView(messageListItem.getContext());
    textView.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Text size comes from startMargin as in getOrCreateTextView, but left rows use plain black
    // here instead of black_70.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageListItem.getProperties().startMargin);
    if (messageListItem.isLeftDirection()) {
      textView.setTextColor(ColorResUtils.getColor(R.color.black));
    } else {
      textView.setTextColor(ColorResUtils.getColor(R.color.white));
    }
    textView.setText(im5OptionMessage.getText());
    layout.addView(textView);

    List<IMOptionBean> options = im5OptionMessage.getStructExtra().getOptions();
    if (options != null && options.size() == 2) {
      LinearLayout optionsLayout = new LinearLayout(messageListItem.getContext());
      optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams optionLayoutParams =
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      optionLayoutParams.topMargin = (int) ScreenKt.dpToPx(12f);
      optionsLayout.setLayoutParams(optionLayoutParams);
      optionsLayout.setGravity(Gravity.CENTER);

      // Target and sender ids are parsed as longs at bind time and captured by each button's click
      // handler; non-numeric ids throw here.
      TextView option1 = createOptionButton(
          messageListItem.getContext(), im5OptionMessage.getStructExtra(), 0,
          Long.parseLong(message.getTargetId()),
          Long.parseLong(message.getFromId()));
      TextView option2 = createOptionButton(
          messageListItem.getContext(), im5OptionMessage.getStructExtra(), 1,
          Long.parseLong(message.getTargetId()),
          Long.parseLong(message.getFromId()));

      optionsLayout.addView(option1);
      optionsLayout.addView(option2);

      layout.addView(optionsLayout);
    }
    messageListItem.setContent(layout);
    BlockTracer2.end(83386);
  }

  /**
   * Returns the row view for one list position. Type 10 gets an AffinityView, type 11 an
   * EnterRoomView, and every other type a MessageListItem whose content the inner switch picks.
   * convertView is reused only when it is already the class the type needs; otherwise a new view
   * is made from the parent's context.
   */
  @Override
  public RongYunMessageListAdapter.IMessageListItem getView(
      int pos,
      View convertView,
      ViewGroup parent,
      LZMessage message,
      int msgType,
      boolean showTime,
      int unreadCount) {
    BlockTracer2.start(83380);
    final RongYunMessageListAdapter.IMessageListItem itemView;
    switch (msgType) {
      case 10:
        {
          final AffinityView affinityView;
          if (convertView instanceof AffinityView) {
            affinityView = (AffinityView) convertView;
            itemView = affinityView;
          } else {
            affinityView = new AffinityView(parent.getContext());
            itemView = affinityView;
          }
          final IMessage im5Message = message.getRyMessage();
          if (im5Message != null) {
            // Create times are in milliseconds and the rows take seconds.
            affinityView.setTime(im5Message.getCreateTime() / 1000L, showTime);
            String tips = "";
            if (im5Message.getContent() instanceof IM5AffinityMessage) {
              tips = ((IM5AffinityMessage) im5Message.getContent()).getText();
            }
            final String finalTips = tips;
            // Avatar paths are looked up on an io thread and delivered on the main thread. The
            // emitted map holds "right" for the current user's portrait and "left" for the other
            // party's, each only when found.
            Disposable disposable =
                Observable.create(
                        new ObservableOnSubscribe<Map<String, String>>() {
                          @Override
                          public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                            BlockTracer2.start(83307);
                            Map<String, String> map = new HashMap<String, String>(2);
                            long currentUserId = SessionStorage.getInstance().getUserId();
                            final User myInfo =
                                UserStorage.getInstance().getUserById(currentUserId);
                            if (myInfo != null
                                && myInfo.portrait != null
                                && myInfo.portrait.original != null
                                && myInfo.portrait.original.file != null) {
                              map.put("right", myInfo.portrait.original.file);
                            }

                            String toUserId = String.valueOf(currentUserId);
                            String targetUserId = null;
                            // The other party is the sender when the sender is not the current
                            // user, and the target otherwise, so both incoming and outgoing
                            // affinity messages resolve to the peer.
                            if (im5Message.getFromId() != null
                                && !toUserId.equals(im5Message.getFromId())) {
                              targetUserId = im5Message.getFromId();
                            } else if (im5Message.getTargetId() != null) {
                              targetUserId = im5Message.getTargetId();
                            }
                            if (targetUserId != null) {
                              long otherUserId = Long.parseLong(targetUserId);
                              final User targetInfo =
                                  UserStorage.getInstance().getUserById(otherUserId);
                              if (targetInfo != null) {
                                if (targetInfo != null
                                    && targetInfo.portrait != null
                                    && targetInfo.portrait.original != null
                                    && targetInfo.portrait.original.file != null) {
                                  map.put("left", targetInfo.portrait.original.file);
                                }
                              } else {
                                // When the other user is not in local storage, the portrait comes
                                // from the user info attached to the message. With no attached
                                // info, a profile request is made on this io thread and the left
                                // portrait is left out.
                                UserInfo target2 = im5Message.getUserInfo();
                                if (target2 != null) {
                                  if (target2.getPortraitURL() != null) {
                                    map.put("left", target2.getPortraitURL());
                                  }
                                } else {
                                  // 不在库里的用户信息要异步获取
                                  optionsCallback.requestUser(otherUserId);
                                }
                              }
                            }
                            // Exactly one map is emitted and onComplete is not called.
                            e.onNext(map);
                            BlockTracer2.end(83307);
                          }
                        })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new Consumer<Map<String, String>>() {
                          @Override
                          public void accept(Map<String, String> map) throws Exception {
                            BlockTracer2.start(83291);
                            if (map != null) {
                              String leftPath = map.get("left");
                              String rightPath = map.get("right");
                              // The view is filled only when both portraits are known; if either
                              // is missing, the affinity view keeps its previous data.
                              if (leftPath != null && rightPath != null) {
                                affinityView.setData(leftPath, rightPath, finalTips, showTime);
                              }
                            }
                            BlockTracer2.end(83291);
                          }
                        },
                        new Consumer<Throwable>() {
                          @Override
                          public void accept(Throwable throwable) throws Exception {
                            BlockTracer2.start(83304);
                            Logz.tag("test_chat").e("MessageListItemGetter getView exp.");
                            Logz.tag("test_chat").e(throwable);
                            BlockTracer2.end(83304);
                          }
                        });
            // Added to disposables so release can cancel the lookup if it is still pending.
            disposables.add(disposable);
          }
        }
        break;
      case 11:
        final EnterRoomView enterRoomView;
        if (convertView instanceof EnterRoomView) {
          enterRoomView = (EnterRoomView) convertView;
          itemView = enterRoomView;
        } else {
          // inLive matters only when a row is created. A recycled EnterRoomView keeps its class,
          // so it may be the live or non-live variant whatever the current flag is.
          if (inLive) {
            enterRoomView = new EnterRoomViewForLive(parent.getContext());
          } else {
            enterRoomView = new EnterRoomView(parent.getContext());
          }
          itemView = enterRoomView;
        }

        if (message.getRyMessage() != null) {
          enterRoomView.setData(message.getRyMessage());
        }
        break;
      default:
        {
          final MessageListItem messageListItem;
          if (convertView instanceof MessageListItem) {
            messageListItem = (MessageListItem) convertView;
            itemView = messageListItem;
          } else {
            messageListItem = new MessageListItem(parent.getContext());
            itemView = messageListItem;
            // Config is set only on new rows; recycled rows keep the config they were created
            // with.
            if (properties != null) {
              messageListItem.setProperties(properties);
            }
          }
          LegacyLog.info("RongYunMessageListAdapter getView itemType = %d", msgType);
          messageListItem.setMsgType(msgType);
          final IMessage msg = message.getRyMessage();
          messageListItem.setTag(msg);

          // Received messages go left and all others right, unless the config names a default
          // direction, which then applies to every message.
          MessageListItem.Direction direction = MessageListItem.Direction.RIGHT;
          if (msg.getMessageDirection() == MsgDirection.RECEIVE) { // 对方
            direction = MessageListItem.Direction.LEFT;
          }
          if (properties != null && properties.defaultDirection != null) {
            direction = properties.defaultDirection;
          }
          messageListItem.setDirection(direction, msgType);
          // The seconds value is cast to int before it is passed on.
          messageListItem.setTime((int) (msg.getCreateTime() / 1000L), showTime);
          messageListItem.setSendState(IM5MessageUtils.toSendState(msg));

          final long fromId = Long.parseLong(msg.getFromId());
          // The sender id is parsed as a long and must be numeric. Name and portrait come from
          // local user storage when the user is there.
          final User userBean = UserStorage.getInstance().getUserById(fromId);
          if (userBean != null) {
            messageListItem.setName(userBean.name);

            if (userBean.portrait != null && userBean.portrait.original != null) {
              messageListItem.setPortrait(userBean.portrait.original.file, userBean.portrait.animateAvatar);
              messageListItem.refreshAvatarWidget(fromId);
            }
          } else {
            final UserInfo target = msg.getUserInfo();
            if (target != null) {
              messageListItem.setName(target.getNickName());
              if (target.getPortraitURL() != null) {
                String animateUrl = null;
                try {
                  // The animated avatar URL is read from the user info extra JSON. On a
                  // JSONException the portrait is set with a null animated URL.
                  JSONObject extraData = new JSONObject(target.getExtra());
                  animateUrl = extraData.optString("animateAvatar");
                } catch (JSONException e) {
                  e.printStackTrace();
                }
                messageListItem.setPortrait(target.getPortraitURL(), animateUrl);
                messageListItem.refreshAvatarWidget(fromId);
              }
            } else {
              // With neither a stored user nor attached user info, name and portrait are not
              // updated on this bind and the profile is requested.
              optionsCallback.requestUser(fromId);
            }
          }

          // Without a badge getter, badges are set to null so a recycled row shows none.
          if (userBadgesGetter != null) {
            messageListItem.setUserBadges(userBadgesGetter.getUserBadges(fromId));
          } else {
            messageListItem.setUserBadges(null);
          }

          // A recycled row keeps its listener and only has its message swapped; the cast expects
          // every listener on these rows to be a MessageClickListener.
          if (messageListItem.getOnViewsClickListener() != null) {
            ((RongYunMessageListAdapter.MessageClickListener) messageListItem.getOnViewsClickListener()).setMessage(message);
          } else {
            messageListItem.setOnViewsClickListener(
                new RongYunMessageListAdapter.MessageClickListener(message,
                    this));
          }
          // Each bind method fills the content container; the shared parts above are already set.
          // Where default and case 13 sit among the cases does not matter in a Java switch, so
          // types 23 to 28 listed after them are still matched.
          switch (msgType) {
            case 0:
              // Type 0 with a non-blank extra goes through bindExtraJsonMessage; other text
              // messages bind directly.
              if (msg.getContent() != null
                  && !StringUtils.isBlank(msg.getContent().getExtra())) {
                bindExtraJsonMessage(messageListItem, msg);
              } else {
                bindTextMessage(messageListItem, msg);
              }
              break;
            case 8:
              bindActionMessage(messageListItem, msg);
              break;
            case 4:
              {
                // Any exception from the image bind is caught and logged with a fixed message,
                // which leaves the row partly bound.
                try {
                  bindImageMessage(messageListItem, msg);
                } catch (Exception e) {
                  Logz.error("Glide clearTask  initError");
                }
              }

              break;

            case 9 :
              // Option messages without a struct extra, without options, or with any count other
              // than two show the unknown-type tip instead.
              IM5OptionMessage im5OptionMessage = (IM5OptionMessage) msg.getContent();
              if (im5OptionMessage.getStructExtra() == null
                  || im5OptionMessage.getStructExtra().getOptions() == null
                  || im5OptionMessage.getStructExtra().getOptions().size() != 2) {
                bindUnknownMessage(messageListItem, msg);
              } else {
                bindOptionMessage(messageListItem, msg);
              }

              break;

            case 13:
            default:
              bindUnknownMessage(messageListItem, msg);
              break;

            case 25:
              {
                bindBigEmojiMessage(messageListItem, msg);
              }
              break;
            case 23:
              {
                bindNobleRefundMessage(messageListItem, msg);
              }
              break;
            case 24:
              {
                bindOfficialActivityMessage(messageListItem, msg);
              }
              break;
            case 26:
              {
                bindGivePieceMessage(messageListItem, msg);
              }
              break;
            case 27:
              {
                bindPartyMemberMessage(messageListItem, msg);
              }
              break;
            case 28:
              {
                bindPartyInviteMessage(messageListItem, msg);
              }
              break;
          }
          // Reported once per message id: type 27 reports chat type 2, type 26 reports 1 and every
          // other type 0.
          if (!reportedMsgIds.contains(msg.getMsgId())) {
            int chatType = 0;
            switch (msgType) {
              case 27:
                chatType = 2;
                break;
              case 26:
                chatType = 1;
                break;
            }
            ChatEventReport.reportChatListType(chatType);
            reportedMsgIds.add(msg.getMsgId());
          }
          // refreshBubble runs last, after the per-type bind, for every MessageListItem row.
          messageListItem.refreshBubble(fromId);
        }
        break;
    }
    BlockTracer2.end(83380);
    return itemView;
  }

  /**
   * Disposes all pending affinity lookups. A disposed CompositeDisposable disposes anything added
   * later at once, so affinity rows bound after release never receive their portraits.
   */
  public void release() {
    BlockTracer2.start(83382);
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
    BlockTracer2.end(83382);
  }

  /**
   * Applies to rows bound afterwards: newly created enter-room rows and every later official
   * activity bind. Existing rows are not refreshed.
   */
  public void setInLive(boolean inLive) {
    this.inLive = inLive;
  }

  public void setPlayAudioUrlListener(PlayAudioUrlListener listener) {
    playAudioUrlListener = listener;
  }

  @Override
  public MessageOptionsCallback getMessageOptionsCallback() {
    return optionsCallback;
  }
}
