/*
 * Keeps avatar widget data for a room's users fresh by requesting it over the network and polling
 * again after a delay set by the server. updateUserIds filters the ids and, if no request is in
 * flight, sends a LiveAvatarWidgetScene on the IO executor. The reply arrives in end, which stores
 * widgets, the delay and the comment-list sync time in AvatarWidgetManager under requestType,
 * notifies the listener and arms a one-shot timer. When the timer fires, updateUserIds runs again
 * with the stored userIds, closing the loop. release cancels any pending timer and undoes the
 * constructor's registrations.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget;
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.models.network.scenes.LiveAvatarWidgetScene;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.game3.GetUsersWidgetParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AvatarWidgetPresenter implements QuasaFenSceneEnd {
    private long roomId;
    /**
     * True from dispatching a request until end is called, so at most one request is in flight per
     * presenter; calls made meanwhile are dropped, not queued.
     */
    private boolean requesting;
    private boolean pollingEnabled;
    /**
     * The pending one-shot poll timer, or null once it has been disposed through doOnDispose.
     */
    private DisposableObserver pollDisposable;
    /**
     * Ids polled on each timer tick; they are read when the timer fires, so setUserIds or
     * clearUserIds between polls changes what the next poll asks for.
     */
    private List<Long> userIds = new ArrayList<>();
    private AvatarListener listener;
    /**
     * Poll delay in milliseconds from the latest successful reply; 0 stops polling and also stops
     * retries after failed replies.
     */
    private int delayTime;
    /**
     * Key for this presenter's cache entries in AvatarWidgetManager; the constructor always sets
     * it.
     */
    private int requestType = 1001;

    public AvatarWidgetPresenter(int requestType) {
        this.requestType = requestType;
        this.pollingEnabled = true;
        this.requesting = false;
        Logz.debug("Avatar  - > hashCode = %s AvatarWidgetPresenter create", hashCode());
        // Registers an empty cache for this type and subscribes to command 4864 replies; release
        // undoes both.
        AvatarWidgetManager.getInstance().addWidgetCache(requestType, new AvatarWidgetManager.WidgetCache());
        NetworkHelper.getNetCore().addNetSceneEndListener(4864, this);
    }

    private void requestUsersWidget(List<Long> userIds) {
        BlockTracer2.enter(74361);
        LiveAvatarWidgetScene longAvatarWidgetScene = new LiveAvatarWidgetScene(userIds, roomId);
        NetworkHelper.getNetCore().send(longAvatarWidgetScene);
        BlockTracer2.exit(74361);
    }

    /**
     * Arms a single timer that calls updateUserIds on an io thread after delayTime ms; each reply
     * re-arms it, so polling runs as a chain of one-shot timers rather than a fixed interval.
     */
    private void startPolling() {
        BlockTracer2.enter(74356);
        // Cancelling the previous timer keeps only one poll pending; dispose also runs
        // doOnDispose, which nulls the field before it is reassigned below.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }

        // The old timer is cancelled even when polling is disabled, so setPollingEnabled(false)
        // takes effect at the next reply or retry.
        if (!pollingEnabled) {
            BlockTracer2.exit(74356);
            return;
        }

        pollDisposable = new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                BlockTracer2.enter(74333);
                Logz.debug("[lihb avatarWidget ] startPollingGetPlayersWidget");
                // With no ids this tick sends nothing, and since no reply follows, no further tick
                // is scheduled.
                if (userIds == null || userIds.isEmpty()) {
                    BlockTracer2.exit(74333);
                    return;
                } else {
                    updateUserIds(userIds);
                }
                BlockTracer2.exit(74333);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .doOnDispose(() -> clearPollDisposable())
                .subscribe(pollDisposable);
        BlockTracer2.exit(74356);
    }

    public void clearUserIds() {
        BlockTracer2.enter(74357);
        if (userIds != null) {
            userIds.clear();
        }
        BlockTracer2.exit(74357);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.enter(74358);
        // Cleared before the command check so the next updateUserIds can send again even when this
        // reply fails.
        requesting = false;
        boolean result = false;
        if (scene.getCmdId() == 4864) {
            // Success needs errType 0 or 4 and errCode below 246. Any other outcome falls through
            // to a retry via startPolling with the last known delay, if one is set.
            if (errType == 0 || errType == 4) {
                if (errCode < 246) {
                    result = true;
                    LiveAvatarWidgetScene longAvatarWidgetScene = (LiveAvatarWidgetScene) scene;
                    LZGamePtlbuf.ResponseGetUsersWidget response = ((GetUsersWidgetParser) longAvatarWidgetScene.reqResp.getResponse()).message;
                    List<ChatRoomUserWidget> userWidgetList = new ArrayList<>();
                    if (response.hasRcode()) {
                        if (response.getRcode() == 0) {
                            if (response.getUserWidgetsCount() > 0) {
                                for (LZGamePtlbuf.chatRoomUserWidget chatRoomUserWidget : response.getUserWidgetsList()) {
                                    ChatRoomUserWidget userWidget = ChatRoomUserWidget.copyFrom(chatRoomUserWidget);
                                    userWidgetList.add(userWidget);
                                    userWidget.addTime = System.currentTimeMillis();
                                    // Every returned widget goes into the list for the listener,
                                    // but only ones with a widget payload enter the per-user
                                    // cache.
                                    if (userWidget.widget != null) {
                                        AvatarWidgetManager.getInstance().addUserWidget(requestType, userWidget);
                                    }
                                }
                            }
                            if (response.hasCommentListDelaySyncTime()) {
                                AvatarWidgetManager.getInstance().setCommentListDelaySyncTime(requestType, response.getCommentListDelaySyncTime());
                            }
                        }
                    }

                    // A missing delay counts as 0. For example, stored 0 and reply 3000 gives
                    // delayTime 3000 and polling starts; stored 3000 and reply 3000 schedules the
                    // next poll again; a reply without a delay sets 0 and schedules nothing.
                    int delay = response.hasDelayTime() ? response.getDelayTime() : 0;
                    delayTime = delay;
                    if (delay != 0) {
                        startPolling();
                    }
                    Logz.debug("lihb userWidget isPush = %b, userWidgetListSize = %s, mGetUsersWidgetDelayTime = %d",
                            longAvatarWidgetScene.isSent(), userWidgetList.size(), delayTime);
                    // An empty reply leaves the stored delay and widget list untouched and does
                    // not notify the listener.
                    if (!userWidgetList.isEmpty()) {
                        // 保存延时时间
                        AvatarWidgetManager.getInstance().setDelayTime(requestType, delayTime);
                        AvatarWidgetManager.getInstance().setUserWidgets(requestType, userWidgetList);
                        List<Long> updateList = new ArrayList<>();
                        for (ChatRoomUserWidget widget : userWidgetList) {
                            updateList.add(widget.userId);
                        }
                        if (listener != null) {
                            listener.onUpdate(updateList);
                        }
                    }
                }
            }
            // On success the schedule was already set above, so the result check keeps a second
            // timer from being armed here.
            if (!result && delayTime != 0) {
                startPolling();
            }

        }
        BlockTracer2.exit(74358);
    }

    public void release() {
        BlockTracer2.enter(74359);
        Logz.debug("Avatar  - > hashCode = %s onDestroy call", hashCode());
        // A reply handled after this point finds no listener and does not call back.
        listener = null;
        NetworkHelper.getNetCore().removeNetSceneEndListener(4864, this);
        AvatarWidgetManager.getInstance().removeWidgetCache(requestType);
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        BlockTracer2.exit(74359);
    }

    /**
     * Deduplicates the ids and drops any below 1, keeping first-seen order: [5, 5, 0, 7] becomes
     * [5, 7]. If nothing remains, the listener gets the unfiltered input at once, e.g. [0, -1],
     * and no request is sent.
     */
    public void updateUserIds(List<Long> userIds) {
        BlockTracer2.enter(74355);
        Logz.debug("[lihb userWidget] mRoomId = %d, userIds = %s", roomId, userIds);
        // drop duplicate and non-positive ids
        List<Long> tempUserIds = new ArrayList<>();
        Map<Long, Long> cache = new HashMap<>(16);
        for (int i = 0; i < userIds.size(); i++) {
            Long userId = userIds.get(i);
            if (!cache.containsValue(userId) && userId > 0) {
                tempUserIds.add(userId);
                cache.put(userId, userId);
            }
        }
        Logz.debug("[lihb userWidget] mRoomId = %d, tempUserIds = %s", roomId, tempUserIds);
        if (tempUserIds.size() > 0) {
            if (!requesting) {
                // The send runs off the caller's thread; requesting is set right after scheduling,
                // so another call before end sees it and is ignored.
                ThreadExecutor.IO.execute(() -> requestUsersWidget(tempUserIds));
                requesting = true;
            }
        } else {
            if (listener != null) {
                listener.onUpdate(userIds);
            }
        }
        BlockTracer2.exit(74355);
    }

    /**
     * Runs from doOnDispose; the throws clause matches the signature of RxJava's Action.
     */
    private void clearPollDisposable() throws Exception {
        pollDisposable = null;
    }

    public void setListener(AvatarListener listener) {
        this.listener = listener;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setPollingEnabled(boolean pollingEnabled) {
        this.pollingEnabled = pollingEnabled;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public interface AvatarListener {
        void onUpdate(List<Long> userIds);
    }
}
