/*
 * Receives player callbacks and forwards them to registered listeners. It also keeps the latest
 * state, position and playing data in an extras map that callers can read back. Listener callbacks
 * are posted through AppDebugFlags.handler, while the state field and extras are updated right
 * away on the calling thread. Entering state 5 starts a one-second position poll that delivers
 * onProgress on the Android main thread. Any other state, and every fireEventChange call, stops
 * that poll. Error codes are turned into localized messages before dispatch.
 */
package com.dorvinia.audio.player;

import com.dorvinia.audio.player.bean.PlayingData;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.lzplayer.R;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

class PlayerEventDispatcher extends IPlayerStateResponse.PlayerStateCallback {

    /**
     * The first tick comes one interval after subscription, then one every interval, so the first
     * progress update arrives about one second after entering state 5.
     */
    private static final long progressIntervalMs = 1000;

    /**
     * Starts at 1 before any callback. It is set synchronously in dispatchStateChange, so getState
     * already returns the new value before listeners are notified.
     */
    private int state = 1;

    /**
     * Each posted loop iterates over a snapshot, so a listener can remove itself inside a callback
     * without a ConcurrentModificationException.
     */
    private List<LZAudioPlayer.AudioPlayerListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Non-null only while the progress poll is running.
     */
    private Disposable progressDisposable;
    /**
     * Written here under the keys "position", "state" and "data". Callers may also store their own
     * keys through putExtra.
     */
    private HashMap<String, Object> extras = new HashMap<>();

    /**
     * Safe to call repeatedly: nulling the field makes a second call a no-op.
     */
    private void stopProgressTimer() {
        if (this.progressDisposable != null) {
            this.progressDisposable.dispose();
            this.progressDisposable = null;
        }
    }

    private void startProgressTimer() {
        // Stopping first means a repeated state 5 replaces the running poll instead of leaving two
        // timers that both fire onProgress.
        stopProgressTimer();
        // The position is read on the io scheduler and only the delivery switches to the main
        // thread, so the player query does not run on the UI thread.
        progressDisposable = io.reactivex.Flowable.interval(progressIntervalMs, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return LZAudioPlayer.getInstance().getCurrentPosition();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer position) throws Exception {
                        // The value is stored before the listeners run, so getExtra("position")
                        // inside onProgress already returns this tick's position.
                        putExtra("position", position);
                        for (LZAudioPlayer.AudioPlayerListener listener : listeners) {
                            listener.onProgress(LZAudioPlayer.getInstance().getTag(), position);
                        }
                    }
                });
    }

    /**
     * Shared by fireStateChange and fireEventChange. The state and its extra change immediately,
     * while listeners see the change only when the handler runs the posted loop.
     */
    private void dispatchStateChange(String tag, final int newState, final PlayingData data) {
        Logz.debug("LZAudioPlayer state change:" + newState);
        state = newState;
        putExtra("state", newState);

        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                for (LZAudioPlayer.AudioPlayerListener listener : listeners) {
                    listener.onStateChange(tag, newState, data);
                }
            }
        });

    }

    /**
     * 添加 AudioPlayerListener
     */
    public void addListener(LZAudioPlayer.AudioPlayerListener listener) {
        // The contains check blocks duplicates, so a listener added twice still gets one callback
        // per event, and a single removeListener detaches it.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void fireEventChange(String tag, int event, PlayingData objects) {
        Logz.debug("LZAudioPlayer fireEventChange:tag_%s,event_%d", tag, event);
        // Only event 0 is reported to listeners, as state 7. Other event values reach no listener.
        if (event == 0) {
            dispatchStateChange(tag, 7, objects);
        }
        // Runs for every event value, so any event ends progress updates until the next state 5.
        stopProgressTimer();
    }

    @Override
    public void fireOnBufferingUpdate(final String tag, final float percent) {
        Logz.debug("LZAudioPlayer fireOnBufferingUpdate:tag_%s, percent_%f", tag, percent);

        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                for (LZAudioPlayer.AudioPlayerListener listener : listeners) {
                    listener.onBufferingUpdate(tag, percent);
                }
            }
        });
    }

    @Override
    public void fireOnError(final String tag, final int errorCode) {
        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                // Keeps the incoming code unless the default branch decodes a positive packed
                // error.
                int newErrorCode = errorCode;
                String errorMsg = "";
                // Codes 2 and 5 map to the same message, so listeners tell them apart only by the
                // code.
                switch (errorCode) {
                    case -1001:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_file_name);
                        break;
                    case 9:
                        errorMsg = AppContext.getContext().getString(R.string.resource_content_type_illegal);
                        break;
                    case 1:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_disk);
                        break;
                    case 6:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_disk_create_file_faile);
                        break;
                    case 3:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_media);
                        break;
                    case 2:
                        errorMsg = AppContext.getContext().getString(R.string.cdn_connect_err);
                        break;
                    case 7:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_cdn_failed);
                        break;
                    case 8:
                        errorMsg = AppContext.getContext().getString(R.string.player_no_network);
                        break;
                    case 5:
                        errorMsg = AppContext.getContext().getString(R.string.cdn_connect_err);
                        break;
                    case -1006:
                        errorMsg = AppContext.getContext().getString(R.string.null_buffer_file);
                        break;
                    case -1002:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_file_data_with_mp3);
                        break;
                    case -1003:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_file_decode_with_mp3);
                        break;
                    case -1004:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_file_data_with_m4a);
                        break;
                    case -1005:
                        errorMsg = AppContext.getContext().getString(R.string.fmradio_player_err_opensles_player);
                        break;
                    case -1008:
                        errorMsg = AppContext.getContext().getString(R.string.exception_during_init);
                        break;
                    case -1007:
                        errorMsg = AppContext.getContext().getString(R.string.exception_during_read_head_size);
                        break;
                    default:
                        // other codes may carry a packed method-state error of the local player
                        int sysError = LocalLizhiMediaPlayer.StateError.getErrorCode(errorCode);
                        // If the decoded value is not positive, the message stays empty and
                        // listeners receive the original code unchanged.
                        if (sysError > 0) {
                            newErrorCode = sysError;
                            errorMsg = String.format("执行 %s 方法时状态错误：%s", LocalLizhiMediaPlayer.StateError.getMethodName(errorCode), LocalLizhiMediaPlayer.StateError.getState(errorCode));
                        }
                        break;
                }
                // Logs the incoming code, while listeners may receive the decoded code from the
                // default branch.
                Logz.debug("LZAudioPlayer fireOnError:tag_%s,err_%d, msg_%s", tag, errorCode, errorMsg);
                for (LZAudioPlayer.AudioPlayerListener listener : listeners) {
                    listener.onError(tag, newErrorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void fireOnPlayingProgramChanged(final String tag, final PlayingData data, boolean showNotification) {
        Logz.debug("LZAudioPlayer fireOnPlayingProgramChanged:tag_%s, showNotification_%b", tag, showNotification);
        // Stored before posting, so the new data is readable through getExtra("data") even before
        // listeners run. showNotification is only logged here.
        putExtra("data", data);
        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                for (LZAudioPlayer.AudioPlayerListener listener : listeners) {
                    // Plain AudioPlayerListener instances are skipped. Only listeners that also
                    // implement the plus interface learn of program changes.
                    if (listener instanceof LZAudioPlayer.AudioPlayerPlusPlayingDataChangeListener) {
                        ((LZAudioPlayer.AudioPlayerPlusPlayingDataChangeListener) listener).onPlayingDataChange(tag, data);
                    }
                }
            }
        });
    }

    @Override
    public void fireStateChange(String tag, int newState, long curPos, boolean isExit, PlayingData data) {
        Logz.debug("LZAudioPlayer fireStateChange:tag_%s,state_%d,curPos_%d,isExit_%b", tag, newState, curPos, isExit);
        // curPos and isExit are only logged. For example, newState 5 dispatches the state and then
        // starts the poll, while newState 3 dispatches and stops it.
        dispatchStateChange(tag, newState, data);
        // progress updates run only while in state 5
        if (newState == 5) {
            startProgressTimer();
        } else {
            stopProgressTimer();
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
     * caller's assignment rather than here. A missing key returns null. For example, after
     * fireStateChange with state 5, getExtra("state") read as Integer gives 5.
     */
    public <T> T getExtra(String key) {
        Object obj = extras.get(key);
        if (obj == null) {
            return null;
        } else {
            return (T) obj;
        }
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(LZAudioPlayer.AudioPlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reflects the last dispatched state, including the 7 produced by event 0, even if listeners
     * have not yet been notified.
     */
    public int getState() {
        return state;
    }
}
