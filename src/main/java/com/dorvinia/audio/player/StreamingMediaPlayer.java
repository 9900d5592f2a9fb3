/*
 * Wraps the project's AudioManager singleton behind a remote player interface and forwards its
 * state, buffering, completion and error callbacks to a local PlayerStateResponse and an optional
 * remote IPlayerStateResponse. Commands such as playTrack, playOrPause, seekTo, stop and enable
 * post their work to a Handler, so that work runs in order on the looper of the thread that built
 * this object. Around the stream it manages audio focus, media-button and lock-screen metadata
 * registration, a partial wake lock, a Wi-Fi lock, a headphone-unplug receiver and a call-state
 * listener. A second, looping MediaPlayer holds a bundled noise clip, which starts during uncached
 * online starts when buffering sound is enabled and pauses on several pause, stop and error paths.
 * setMediaButtonReceiverClassName must run before focus requests have any effect, and release must
 * run once at the end.
 */
package com.dorvinia.audio.player;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.player.IntPair;
import com.dorvinia.audio.player.bean.PlayingData;
import com.dorvinia.audio.player.remotecontrol.RemoteControl;
import com.dorvinia.audio.player.remotecontrol.RemoteControlUtils;
import com.dorvinia.audio.player.util.ImageUtils;
import com.dorvinia.audio.player.util.OnlineTempFileUtils;
import com.dorvinia.cylavik.cdn.checker.CdnProfileUtils;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.lzplayer.R;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class StreamingMediaPlayer extends IDispatcher.DispatcherStub implements android.media.AudioManager.OnAudioFocusChangeListener, AudioManager.EventHandleListener {

  public static final String TAG = "StreamingMediaPlayer";
  /**
   * Internal state codes held in state. Listeners never receive them directly: changeState and
   * getState translate them, so STATE_PLAYING (3) is reported as 1 and STATE_IDLE (0) as 5.
   */
  private static final int STATE_IDLE = 0;//空闲
  private static final int STATE_PREPARING = 1;//准备
  private static final int STATE_PAUSED = 2;//暂停
  private static final int STATE_PLAYING = 3;//播放
  private static final int STATE_STOPPED = 4;//停止
  private static final int STATE_COMPLETED = 5;
  private static final int STATE_BUFFERING = 6;//缓存
  /**
   * Event codes passed to fireEventChange and remembered in lastEvent. getLastEvent returns -1
   * until the first event.
   */
  public static final int EVENT_PLAY_COMPLETED = 0;
  public static final int EVENT_PLAY_PAUSED = 1;
  /**
   * Local listener given in the constructor. stopForeground treats it as a Service when it is one.
   */
  private PlayerStateResponse stateResponse;
  /**
   * Remote listener set by registerPlayerStateResponse. The dispatch helpers catch and log any
   * RemoteException from it.
   */
  private IPlayerStateResponse remoteStateResponse;
  private final android.media.AudioManager systemAudioManager;
  /**
   * Project singleton that plays the stream. Its callbacks arrive through the EventHandleListener
   * methods near the end of this class.
   */
  private AudioManager audioManager;
  /**
   * Plays only the looping noise clip; the stream itself goes through audioManager.
   */
  private MediaPlayer mediaPlayer;
  /**
   * Starts as STATE_PLAYING, so registerPlayerStateResponse replays nothing until a real state
   * change arrives.
   */
  private int state;
  private int lastEvent = -1;
  /**
   * Kept so abandonAudioFocus can give back the same request object on API 26 and above.
   */
  private AudioFocusRequest audioFocusRequest;
  /**
   * Last focus request result or focus change code, returned by getAudioFocus. It is 0 until the
   * first request.
   */
  private int audioFocus;
  private WifiManager.WifiLock wifiLock;
  /**
   * Set when a completion event is dispatched, and cleared by every state change and by playTrack.
   * While it is set, unplugging headphones does not stop playback.
   */
  private boolean curCompleted = false;
  private String pendingUrl;

  public StreamingMediaPlayer(PlayerStateResponse response) {
    audioFocus = 0;
    state = STATE_PLAYING;
    pendingUrl = null;
    this.stateResponse = response;
    // The wake lock is only created here, not held, because renewWakeLock finds no old lock.
    // startPlayer acquires it later.
    renewWakeLock(PowerManager.PARTIAL_WAKE_LOCK);
    IntentFilter filter = new IntentFilter();
    filter.addAction(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    //注册拔耳机监听器
    AppContext.getContext().registerReceiver(noisyReceiver, filter);
    audioManager = AudioManager.getInstance();
    audioManager.setEventHandleListener(this);
    mediaPlayer = new MediaPlayer();
    //准备噪音
    prepareNoiseSource();
    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        // The noise player is reset and re-prepared on its first three errors (errorCount 0, 1 and
        // 2); after that, errors are only counted. Returning true marks each error as handled, so
        // MediaPlayer does not also call an OnCompletionListener.
        if (errorCount < 3) {
          mediaPlayer.reset();
          prepareNoiseSource();
        }
        errorCount++;
        return true;
      }
    });
    ((TelephonyManager) AppContext.getContext().getSystemService(Service.TELEPHONY_SERVICE)).
      listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    // Assigned last and used by abandonAudioFocus and the focus-loss handler. requestAudioFocus
    // fetches its own AUDIO_SERVICE instance instead.
    systemAudioManager = (android.media.AudioManager) AppContext.getContext()
      .getSystemService(Context.AUDIO_SERVICE);
  }

  /**
   * Loads the raw noise resource into mediaPlayer, prepares it synchronously and turns looping on.
   * Any failure is only logged and leaves the player unprepared.
   */
  private void prepareNoiseSource() {
    AssetFileDescriptor afd = null;
    try {
      afd = AppContext.getContext().getResources().openRawResourceFd(R.raw.noise);
      if (afd != null) {
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        mediaPlayer.prepare();
        mediaPlayer.setLooping(true);
      }
    } catch (IllegalArgumentException e) {
      Logz.error(e);
    } catch (IllegalStateException e) {
      Logz.error(e);
    } catch (IOException e) {
      Logz.error(e);
    } catch (Exception e) {
      Logz.error(e);
    } finally {
      // The descriptor may be closed as soon as setDataSource returns, because MediaPlayer keeps
      // its own reference.
      if (afd != null) {
        try {
          afd.close();
        } catch (IOException e) {
          Logz.error(e);
        }
      }
    }
  }

  /**
   * Current source and its comma-separated tag. The tag's second field identifies the group for
   * playTrack and setRadioCover.
   */
  private String url;
  private String tag;
  /**
   * Fallbacks used by getCurrentPosition and getDuration when audioManager reports nothing.
   * lastPosition is also the resume and retry point.
   */
  private int lastPosition;
  private int lastDuration;
  private PlayingData playingData;

  /**
   * Both are set together by setMediaButtonReceiverClassName; until then requestAudioFocus does
   * nothing.
   */
  private RemoteControl remoteControl;
  private ComponentName mediaButtonReceiver;

  /**
   * Requests permanent media focus and posts the result on the EventBus as IntPair(0, result). It
   * then registers or unregisters media buttons and the remote control and fills in lock-screen
   * metadata. This registration goes ahead even when focus is refused.
   */
  private void requestAudioFocus() {
    if (mediaButtonReceiver == null || remoteControl == null) {
      return;
    }
    android.media.AudioManager audioManager = (android.media.AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
    if (audioManager == null) {
      return;
    }
    // A fresh request is built on every call and replaces the stored one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_MEDIA)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build();
      audioFocusRequest =
        new AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN)
          .setAudioAttributes(audioAttributes)
          .setAcceptsDelayedFocusGain(false)
          .setOnAudioFocusChangeListener(this)
          .build();
    }
    int res;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
      res = audioManager.requestAudioFocus(audioFocusRequest);
    } else {
      res = audioManager.requestAudioFocus(this, android.media.AudioManager.STREAM_MUSIC,
        android.media.AudioManager.AUDIOFOCUS_GAIN);
    }
    audioFocus = res;
    if (res != android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      Logz.infoFormat("AudioManager requestAudioFocus fail,result is %d", res);
    }
    postAudioFocusEvent(0, res);
    // When playingData forbids headset control, the buttons are unregistered. With no playingData
    // they are registered.
    if (playingData != null && !playingData.allowHeadsetWire) {
      audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
      RemoteControlUtils.unregisterRemoteControl(audioManager, remoteControl);
    } else {
      audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
      RemoteControlUtils.registerRemoteControl(audioManager, remoteControl);
    }
    remoteControl.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
    if (playingData != null) {
      RemoteControl.MetadataEditor metadataEditor = remoteControl.editMetadata(true);
      if (!StringUtils.isEmpty(playingData.voice_jokey_name)) {
        metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, playingData.voice_jokey_name);
        // The album text joins band and name: waveband "101" with voice_jokey_name "X" gives
        // "FM101-X". With no waveband it is the name alone.
        String RadioTitleSub = !StringUtils.isEmpty(playingData.waveband) ? "FM" + playingData.waveband + "-" + playingData.voice_jokey_name : playingData.voice_jokey_name;
        metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, RadioTitleSub);
      }
      if (!StringUtils.isEmpty(playingData.voice_name)) {
        metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, playingData.voice_name);
      }

      metadataEditor.putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, playingData.duration);

      if (!StringUtils.isEmpty(playingData.group_cover)) {
        try {
          // group_cover is read as a local file path. A load failure skips only the artwork; the
          // other fields are still applied.
          metadataEditor.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, ImageUtils.loadBitmap(new File(playingData.group_cover), 320));
        } catch (ImageUtils.ImageException e) {
          Logz.error(e);
        }
      }
      metadataEditor.apply();
    }
  }

  /**
   * Stops playback when audio output is about to become noisy, such as when headphones are
   * unplugged, unless the current track has already completed.
   */
  public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
        Logz.info("android.media.AUDIO_BECOMING_NOISY occur & isCurCompletedState = " + curCompleted);
        if (audioManager != null && audioManager.isPlaying() && !curCompleted) {
          audioManager.stop();
        }
      }
    }
  };


  /**
   * Error code 3, any negative code and any code of 1000000 or more are retried from lastPosition
   * after releasing the stream, up to the retry limit. Other codes go straight to both listeners.
   */
  private void handleError(final int error) {
    // The increment runs only for retryable codes. With retryCount at 0, the first two such
    // failures raise it to 1 and 2 and retry. The third raises it to 3, fails the test and is
    // reported.
    boolean canAutoRetry = (error == 3 || error < 0 || error >= 1000000) && ++retryCount < RELEASE_RETRY_COUNT;
    if (canAutoRetry) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          // Passing true keeps retryCount, so repeated failures add up toward the limit.
          releaseMediaPlayer(true);
          requestPlay(lastPosition, playingData != null ? playingData.serverSize : 0);
        }
      });
    } else {
      if (stateResponse != null)
        stateResponse.fireOnError(tag, error);

      if (remoteStateResponse != null)
        try {
          remoteStateResponse.fireOnError(tag, error);
        } catch (RemoteException e) {
          Logz.error(e);
        }
    }
  }

  /**
   * Records the event for getLastEvent and notifies both listeners with the current playingData. A
   * completion event also sets curCompleted.
   */
  private void dispatchEvent(int event) {
    lastEvent = event;
    if (event == EVENT_PLAY_COMPLETED) {
      curCompleted = true;
    }
    if (stateResponse != null) {
      stateResponse.fireEventChange(tag, event, getPlayingData());
    }

    if (remoteStateResponse != null) {
      try {
        remoteStateResponse.fireEventChange(tag, event, getPlayingData());
      } catch (RemoteException e) {
        Logz.error(e);
      }
    }
  }

  private void dispatchBufferingUpdate(float percent) {
    if (stateResponse != null) {
      stateResponse.fireOnBufferingUpdate(tag, percent);
    }
    if (remoteStateResponse != null) {
      try {
        remoteStateResponse.fireOnBufferingUpdate(tag, percent);
      } catch (RemoteException e) {
        Logz.error(e);
      }
    }
  }

  /**
   * State changes driven by callbacks are never marked as coming from a seek.
   */
  private void dispatchStateChange(int state, long position) {
    changeState(state, position, false);
  }

  /**
   * Stores the internal state, then translates it for listeners: idle gives 5, preparing and
   * buffering give 6, paused -1, playing 1, stopped 3 and completed 4. Unknown codes pass through
   * unchanged. Preparing, buffering and paused also save position into lastPosition.
   */
  private void changeState(int param, long position, boolean fromSeekTo) {
    this.state = param;
    curCompleted = false;
    Logz.infoFormat("mediaPlayer state is %d", param);
    // This local shadows the field set above. It holds the value given to
    // remoteControl.setPlaybackState: stopped for idle, stopped and completed, playing for
    // playing, paused for all others.
    int state = RemoteControlClient.PLAYSTATE_STOPPED;
    switch (param) {
      default:
        state = 2;
        break;
      case STATE_IDLE:
        // Entering idle pauses the noise only when buffering sound is enabled.
        if (buffSoundEnable) {
          mediaPlayer.pause();
        }
        param = 5;
        break;
      case STATE_PREPARING:
      case STATE_BUFFERING:
        lastPosition = (int) position;
        param = 6;
        state = 2;
        break;
      case STATE_PAUSED:
        param = -1;
        lastPosition = (int) position;
        state = 2;
        break;
      case STATE_PLAYING:
        param = 1;
        state = RemoteControlClient.PLAYSTATE_PLAYING;
        break;
      case STATE_STOPPED:
        param = 3;
      break;
      case STATE_COMPLETED:
        param = 4;
      break;
    }
    if (stateResponse != null) {
      stateResponse.fireStateChange(tag, param, position, fromSeekTo, getPlayingData());
    }
    if (remoteStateResponse != null) {
      try {
        remoteStateResponse.fireStateChange(tag, param, position, fromSeekTo, getPlayingData());
      } catch (RemoteException e) {
        Logz.error(e);
      }
    }
    if (remoteControl != null) {
      remoteControl.setPlaybackState(state);
    }
  }

  /**
   * Does nothing until playTrack has stored a URL.
   */
  private void requestPlay(int position, int serverSize) {
    if (url != null) {
      startPlayer(STATE_STOPPED, position, serverSize);
    }
  }

  /**
   * what identifies the source of the event: 0 after a focus request, 1 for a focus change and 2
   * after abandoning focus. value is the system result or change code.
   */
  private void postAudioFocusEvent(int what, int value) {
    try {
      EventBus.getDefault().post(new IntPair(what, value));
    } catch (Exception e) {
      Logz.errorMessage(e.getMessage());
    }
  }


  /**
   * Broadcasts the music-service pause command, which some music players act on by pausing.
   */
  private void sendPauseCommand() {
    Intent localIntent = new Intent();
    localIntent.setAction("com.android.music.musicservicecommand.pause");
    localIntent.putExtra("command", "pause");
    AppContext.getContext().sendBroadcast(localIntent);
  }

  /**
   * Stops and releases the stream, logging any failure. isFromMediErr true keeps retryCount so
   * handleError can limit retries; false resets it for a fresh start.
   */
  private void releaseMediaPlayer(boolean isFromMediErr) {
    if (audioManager != null) {
      Logz.infoFormat("releaseMediaPlayer isFromMedirErr = %s", isFromMediErr);
      try {
        if (audioManager.isPlaying()) {
          audioManager.stop();
        }
        audioManager.release();
      } catch (Exception e) {
        Logz.error(e);
      }
    }
    if (!isFromMediErr) {
      retryCount = 0;
    }
  }

  /**
   * Replaces the wake lock with a new one of the given level plus ON_AFTER_RELEASE. It reacquires
   * the new lock only if the old one was held, so callers keep the same held state.
   */
  private void renewWakeLock(int pid) {
    boolean isHeld = false;
    if (wakeLock != null) {
      if (wakeLock.isHeld()) {
        wakeLock.release();
        isHeld = true;
        Logz.debug("StreamingMediaPlayer mWakeLock is release");
      }
      wakeLock = null;
    }
    PowerManager powermanager = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
    wakeLock = powermanager.newWakeLock(pid | PowerManager.ON_AFTER_RELEASE, StreamingMediaPlayer.class.getName());
    // Not reference counted, so one release undoes any number of acquires, and repeated acquire
    // calls do not stack.
    wakeLock.setReferenceCounted(false);
    if (isHeld) {
      wakeLock.acquire();
      Logz.debug("StreamingMediaPlayer mWakeLock is acquire");
    }
  }


  /**
   * Requests focus and works out which file the source is read from. It may start the noise, then
   * asks audioManager to play and takes the wake and Wi-Fi locks. An exception in any step is
   * logged and skips the remaining steps, including taking the locks.
   */
  private void startPlayer(int state, int position, int serverSize) {
    if (url != null) {
      try {
        Logz.infoFormat("start to request audio,url is %s", url);
        requestAudioFocus();
        boolean isLocalFile = url.startsWith("file://");
        File dataSource;
        if (isLocalFile) {
          dataSource = new File(url.substring(7));
        } else {
          // An online source is checked against its cache file path from OnlineTempFileUtils.
          dataSource = new File(OnlineTempFileUtils.getTempFilePath(url));
        }
        // play the looping noise while an online source is not cached yet
        if (buffSoundEnable && !isLocalFile && !dataSource.exists()) {
          mediaPlayer.start();
        }
        // The rate falls back to 0 when there is no playingData.
        audioManager.play(tag, url, position, true, playingData != null ? playingData.rate : 0, serverSize);
        updateWakeLock(true);
        updateWifiLock(true);
      } catch (Exception e) {
        Logz.errorWithMessage(e, "mediaplayer init error");
      }
    }
  }

  @SuppressLint("Wakelock")
  private void updateWakeLock(boolean b) {
    if (wakeLock != null) {
      if (b && !wakeLock.isHeld()) {
        wakeLock.acquire();
        Logz.debug("StreamingMediaPlayer mWakeLock is acquire");
      } else if (!b && wakeLock.isHeld()) {
        wakeLock.release();
        Logz.debug("StreamingMediaPlayer mWakeLock is release");
      }
    }
  }


  /**
   * Gives focus back, using the stored request on API 26 and above or the listener otherwise. It
   * unregisters media buttons if they were set up, then posts IntPair(2, result).
   */
  private void abandonAudioFocus() {
    if (systemAudioManager != null) {
      int res;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
        res = systemAudioManager.abandonAudioFocusRequest(audioFocusRequest);
      } else {
        res = systemAudioManager.abandonAudioFocus(this);
      }
      if (res != android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        Logz.infoFormat("AudioManager abandonAudioFocus fail,result is %d", res);
      }
      if (mediaButtonReceiver != null && remoteControl != null) {
        systemAudioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
        RemoteControlUtils.unregisterRemoteControl(systemAudioManager, remoteControl);
      }
      postAudioFocusEvent(2, res);
    }
  }

  /**
   * Tears down everything the constructor and playback set up. Call it only once, because
   * unregistering a receiver that is not registered throws IllegalArgumentException.
   */
  public void release() {
    Logz.info("StreamingMediaPlayer mediaPlayer release");
    AppContext.getContext().unregisterReceiver(noisyReceiver);
    releaseMediaPlayer(false);
    // The noise player cannot be used after this.
    mediaPlayer.release();
    if (wakeLock != null) {
      wakeLock.release();
      Logz.debug("StreamingMediaPlayer mWakeLock is release");
      wakeLock = null;
    }
    if (wifiLock != null) {
      wifiLock.release();
      wifiLock = null;
    }
    abandonAudioFocus();
    ((TelephonyManager) AppContext.getContext().getSystemService(Service.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
  }

  private int errorCount = 0;
  /**
   * Created on the constructor's thread, so posted tasks run on that thread's looper.
   */
  private Handler handler = new Handler();

  /**
   * Creates a full Wi-Fi lock on first use. Like the wake lock, it is not reference counted and
   * changes only when the held state differs.
   */
  @SuppressLint({"WifiManagerLeak", "Wakelock"})
  public void updateWifiLock(boolean start) {
    if (wifiLock == null) {
      WifiManager wm = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
      wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, StreamingMediaPlayer.class.getName());
      wifiLock.setReferenceCounted(false);
    }
    if (start && !wifiLock.isHeld()) {
      wifiLock.acquire();
    } else if (!start && wifiLock.isHeld()) {
      wifiLock.release();
    }

  }

  @Override
  public void enable(boolean enable) throws RemoteException {
    if (enabled == enable) return;
    enabled = enable;
    if (!enabled) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          releaseMediaPlayer(false);
          updateWakeLock(false);
          updateWifiLock(false);
        }
      });
    }
  }

  private boolean enabled = true;

  @Override
  public void playOrPause() throws RemoteException {
    if (!enabled || interrupted) {
      Logz.infoFormat("PlayOrPause failed, mEnable = %s , isInterrupted = %s", enabled, interrupted);
      return;
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          // Audio is actually playing, so both players pause and the locks are dropped.
          if (audioManager != null && audioManager.isPlaying()) {
            Logz.info("StreamingMediaPlayer.playOrPause");
            mediaPlayer.pause();
            audioManager.pause();
            updateWakeLock(false);
            updateWifiLock(false);
          } else if (state == STATE_PREPARING || state == STATE_BUFFERING) {
            requestAudioFocus();
            audioManager.resume();
            updateWakeLock(true);
            updateWifiLock(true);
          } else if (state == STATE_COMPLETED || state == STATE_STOPPED) {
            Logz.infoFormat("MediaPlayer occur stop on buffering ,currentState is %d", state);
            audioManager.stop();
            mediaPlayer.pause();
            dispatchEvent(EVENT_PLAY_PAUSED);
            updateWakeLock(false);
            updateWifiLock(false);
          } else if (state == STATE_PAUSED) {
            mediaPlayer.pause();
            startPlayer(STATE_COMPLETED, lastPosition, playingData != null ? playingData.serverSize : 0);
          } else {
            mediaPlayer.pause();
            requestPlay(lastPosition, playingData != null ? playingData.serverSize : 0);
          }
        } catch (Exception e) {
          Logz.error(e);
        }
      }
    });
  }

  @Override
  public void playTrack(final String url, final String tag, final int position, final int duration, final boolean force, final PlayingData data) throws RemoteException {
    if (!enabled) {
      return;
    }
    interrupted = false;
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          boolean needStop = false;
          // force or a null url always releases the current stream.
          if (force || url == null) {
            releaseMediaPlayer(false);
            needStop = true;
          }
          if (!needStop) {
            Logz.infoFormat("StreamingMediaPlayer playTrack url = %s, autoPlay = %s, currentUrl = %s", url, force, StreamingMediaPlayer.this.url);
            // Without force, the stream is kept only when both tags split into exactly two comma
            // fields with equal second fields, as with "a,42" and "b,42". "a,42" against "a,43",
            // or an empty current tag, releases it. A null tag keeps the stream.
            if (!force && url != null && tag != null) {
              if (StringUtils.isEmpty(StreamingMediaPlayer.this.tag)) {
                releaseMediaPlayer(false);
              } else {
                String[] array1 = tag.split(",");
                String[] array2 = StreamingMediaPlayer.this.tag.split(",");
                if (array1 == null || array1.length != 2 || array2 == null || array2.length != 2 || array1[1] == null || !array1[1].equals(array2[1])) {
                  releaseMediaPlayer(false);
                }
              }
            }
          }
          StreamingMediaPlayer.this.url = url;
          StreamingMediaPlayer.this.tag = tag;
          StreamingMediaPlayer.this.lastPosition = position;
          StreamingMediaPlayer.this.lastDuration = duration;
          StreamingMediaPlayer.this.playingData = data;
          AudioManager.setCurrentUrl(url);
          curCompleted = false;
          if (stateResponse != null) {
            // Listeners receive the raw state code 2 and the new program before any play request.
            stateResponse.fireStateChange(tag, 2, position, false, StreamingMediaPlayer.this.playingData);
            stateResponse.fireOnPlayingProgramChanged(tag, StreamingMediaPlayer.this.playingData, force);
          }
          if (remoteStateResponse != null) {
            remoteStateResponse.fireStateChange(tag, 2, position, false, StreamingMediaPlayer.this.playingData);
            remoteStateResponse.fireOnPlayingProgramChanged(tag, StreamingMediaPlayer.this.playingData, force);
          }
          if (force) {
            requestPlay(position, playingData != null ? playingData.serverSize : 0);
          }
        } catch (Exception e) {
          Logz.error(e);
        }
      }
    });
    // The posted task stores the new URL later, so this.url here normally still holds the URL from
    // an earlier call. The pause broadcast goes out only on forced starts when a source already
    // existed.
    if (force && this.url != null) {
      sendPauseCommand();
    }
  }

  //    改变清晰度后，需要重新传data
  @Override
  public boolean changeQuality(String url) throws RemoteException {
    if (playingData == null) {
      return false;
    }
    int position = getCurrentPosition();
    int duration = getDuration();
    String tag = this.tag;
    PlayingData data = playingData;
    // Changes the stored PlayingData in place, so listeners later see the new position in it.
    data.position = position;
    boolean isPlaying;
    if (audioManager != null) {
      isPlaying = audioManager.isPlaying();
    } else {
      isPlaying = false;
    }
    if (url != null && !url.equals(this.url)) {
      releaseMediaPlayer(false);
      playTrack(url, tag, position, duration, isPlaying, data);

    }
    return true;
  }

  @Override
  public void pushPlayingData(PlayingData data) {
    if (playingData != null && data != null) {
      if (playingData.voice_id == data.voice_id) {
        playingData = data;
        if (stateResponse != null) {
          stateResponse.fireOnPlayingProgramChanged(tag, data, true);
        }
        if (remoteStateResponse != null) {
          try {
            remoteStateResponse.fireOnPlayingProgramChanged(tag, data, true);
          } catch (RemoteException e) {
            Logz.error(e);
          }
        }
      }
    }
  }

  @Override
  public void registerPlayerStateResponse(IPlayerStateResponse stateResponse) throws RemoteException {
    this.remoteStateResponse = stateResponse;
    Logz.debug("registerPlayerStateResponse");
    if (state != STATE_PLAYING) {
      dispatchStateChange(state, getCurrentPosition());
    }
  }

  @Override
  public void clearPlayerCache() throws RemoteException {
    OnlineTempFileUtils.deleteTempFile(url);
  }

  @Override
  public void seekTo(final int msec) throws RemoteException {
    if (!enabled) {
      return;
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          if (audioManager != null) {
            // A request for 0 ms is sent as 1 ms; other values pass through unchanged.
            audioManager.seekTo(msec == 0 ? 1 : msec);
          }
        } catch (Exception e) {
          Logz.error(e);
        }
      }
    });
  }

  @Override
  public int getCurrentPosition() throws RemoteException {
    int position = 0;
    try {
      if (audioManager != null)
        position = (int) audioManager.getCurrentPosition();
    } catch (Exception e) {
      Logz.error(e);
    }
    if (position <= 0 && (state == STATE_PAUSED || state == STATE_PLAYING || state == STATE_STOPPED
      || state == STATE_COMPLETED)) {
      position = lastPosition;
    }
    return position;
  }

  @Override
  public int getDuration() throws RemoteException {
    int duration = 0;
    try {
      if (audioManager != null)
        duration = (int) audioManager.getDuration();
    } catch (Exception e) {
      Logz.error(e);
    }
    if (duration <= 0 && (state == STATE_PAUSED || state == STATE_PLAYING || state == STATE_STOPPED
      || state == STATE_COMPLETED)) {
      duration = lastDuration;
    }
    return duration;
  }

  @Override
  public String getTag() throws RemoteException {
    return tag;
  }

  @Override
  public String getUrl() throws RemoteException {
    return url;
  }

  @Override
  public String getFinalUrl() throws RemoteException {
    // Read from AudioManager itself, not from this instance's url field.
    return AudioManager.getFinalUrl();
  }

  @Override
  public void setVolume(float volume) throws RemoteException {
    if (audioManager != null) {
      audioManager.setVolume(volume);
    }

  }

  public PlayingData getPlayingData() {
    return playingData;
  }

  @Override
  public void setMediaButtonReceiverClassName(String action) {
    String pkgName = AppContext.getContext().getPackageName();
    mediaButtonReceiver = new ComponentName(pkgName, action);
    Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    mediaButtonIntent.setComponent(mediaButtonReceiver);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getContext(), 0, mediaButtonIntent, 0);

    remoteControl = new RemoteControl(pendingIntent);
  }

  @Override
  public void stopForeground() throws RemoteException {
    // Only a local listener that is a Service can leave the foreground; otherwise nothing happens.
    if (stateResponse instanceof Service) {
      ((Service) stateResponse).stopForeground(true);
    }
  }

  @Override
  public float getBufferPercent() throws RemoteException {
    if (audioManager != null && audioManager.getTotalSize() > 0) {
      return (1.0f * audioManager.getBufferedSize() / audioManager.getTotalSize());
    } else {
      return 0f;
    }
  }

  @Override
  public void stop(final boolean isPause) throws RemoteException {
    Logz.info("stop currentState = " + state);
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (audioManager != null) {
          long position = 0;
          try {
            // Read before the release so the position is not lost.
            position = getCurrentPosition();
            audioManager.release();
            mediaPlayer.pause();
            if (wakeLock != null) {
              if (wakeLock.isHeld()) {
                wakeLock.release();
                Logz.debug("StreamingMediaPlayer mWakeLock is release");
              }
              // Nulling first makes renewWakeLock see no held lock, so the new lock starts unheld.
              wakeLock = null;
              renewWakeLock(PowerManager.PARTIAL_WAKE_LOCK);
            }
          } catch (Exception e) {
            Logz.error(e);
          }
          if (isPause) {
            // isPause is also passed as the fromSeekTo flag, so that flag is always true here.
            changeState(STATE_PAUSED, position, isPause);
          } else {
            dispatchEvent(EVENT_PLAY_PAUSED);
          }
        }
      }
    });
  }

  @Override
  public int getState() throws RemoteException {
    int state;
    switch (this.state) {
      case STATE_IDLE:
        state = 5;
        break;
      case STATE_PREPARING:
        state = 6;
        break;
      case STATE_PLAYING:
        state = 1;
        break;
      case STATE_STOPPED:
        state = 3;
        break;
      case STATE_COMPLETED:
        state = 4;
        break;
      case STATE_BUFFERING:
        state = 6;
        break;
      default:
        state = -1;
    }
    return state;
  }

  @Override
  public void setRadioCover(long groupId, String group_cover) throws RemoteException {
    String[] tagArr;
    String tagGroupId = "";
    if (!StringUtils.isBlank(tag)) {
      tagArr = tag.split(",");
      if (tagArr != null && tagArr.length > 1) {
        tagGroupId = tagArr[1];
      }
    }

    if (String.valueOf(groupId).equals(tagGroupId) && stateResponse != null && playingData != null) {
      playingData.group_cover = group_cover;
      Logz.debugFormat("Player4_1Widget fireOnPlayingProgramChanged data=%s", playingData);
      stateResponse.fireOnPlayingProgramChanged(tag, playingData, true);
      if (remoteControl != null) {
        RemoteControl.MetadataEditor meatadataEditor = remoteControl.editMetadata(true);
        if (!StringUtils.isEmpty(playingData.voice_jokey_name)) {
          meatadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, playingData.voice_jokey_name);
          String RadioTitleSub = !StringUtils.isEmpty(playingData.waveband) ? "FM" + playingData.waveband + "-" + playingData.voice_jokey_name : playingData.voice_jokey_name;
          meatadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, RadioTitleSub);
        }
        if (!StringUtils.isEmpty(playingData.voice_name)) {
          meatadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, playingData.voice_name);
        }
        meatadataEditor.putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, playingData.duration);

        if (!StringUtils.isEmpty(playingData.group_cover)) {
          try {
            meatadataEditor.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, ImageUtils.loadBitmap(new File(playingData.group_cover), 320));
          } catch (ImageUtils.ImageException e) {
            Logz.error(e);
          }
        }
        meatadataEditor.apply();
      }
    }
  }

  @Override
  public void setAppConfig(String config) throws RemoteException {
    AppConfig.getInstance().setConfig(config);
  }

  @Override
  public float getSpeed() throws RemoteException {
    // 1.0 is returned when there is no audioManager.
    if (audioManager != null) {
      return audioManager.getSpeed();
    } else {
      return 1.0f;
    }
  }

  @Override
  public void setSpeed(float speed) throws RemoteException {
    if (audioManager != null) {
      audioManager.setSpeed(speed);
    }
  }

  @Override
  public void setNetworkAlert(INetworkAlert alert) throws RemoteException {
    if (audioManager != null) {
      audioManager.setNetworkAlert(alert);
    }
  }

  @Override
  public boolean isBufferedFinished(long fileOffset, long fileSize) throws RemoteException {
    if (audioManager != null) {
      return audioManager.isBufferedFinished(fileOffset, fileSize);
    } else {
      return false;
    }
  }

  @Override
  public void syncUserId(long userId) throws RemoteException {
    Logz.syncUserId(userId);
    Logz.debugFormat("Player sync success!userid is %s", String.valueOf(userId));
  }

  @Override
  public void setCachePath(String path) throws RemoteException {
    OnlineTempFileUtils.setCachePath(path);
  }

  @Override
  public int getAudioFocus() throws RemoteException {
    return audioFocus;
  }

  @Override
  public void savePValidCdnHost(String host, List<String> cdnhosts) {
    CdnProfileUtils.writePCdn(host, cdnhosts);
  }

  @Override
  public void saveValidCdnHost(String host, List<String> cdnhosts) {
    CdnProfileUtils.writeCdn(host, cdnhosts);
  }

  @Override
  public String getValidCdn() throws RemoteException {
    return CdnProfileUtils.readCdn();
  }

  @Override
  public int getLastEvent() throws RemoteException {
    return lastEvent;
  }

  @Override
  public void setAudioFocusPauseEnable(boolean enable) throws RemoteException {
    // Also clears interrupted, so an earlier pause from a call or focus loss is no longer resumed
    // automatically and playOrPause is accepted again.
    audioFocusPauseEnable = enable;
    interrupted = false;
  }

  @Override
  public boolean getWakeLockIsHeld() throws RemoteException {
    if (wakeLock != null) {
      return wakeLock.isHeld();
    }
    return false;
  }

  @Override
  public boolean getWifiLockIsHeld() throws RemoteException {
    if (wifiLock != null) {
      return wifiLock.isHeld();
    }
    return false;
  }

  @Override
  public boolean hasBufferToPlay() throws RemoteException {
    if (audioManager != null) {
      return audioManager.hasBufferToPlay();
    }
    return false;
  }

  @Override
  public void onBuffering(float percent) {
    dispatchBufferingUpdate(percent);
  }

  @Override
  public void onStateChanged(int state, long position) {
    dispatchStateChange(state, position);

  }

  @Override
  public void onPlayCompleted() {
    dispatchEvent(EVENT_PLAY_COMPLETED);
  }

  @Override
  public void onError(int error) {
    // Pauses the noise before the error is retried or reported.
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    handleError(error);
  }

  private PowerManager.WakeLock wakeLock;
  /**
   * With retryCount starting at 0, handleError allows two automatic retries after each fresh
   * start.
   */
  private int RELEASE_RETRY_COUNT = 3;
  private int retryCount = 0;
  /**
   * Off by default. When on, the noise plays during uncached online starts and pauses when the
   * state becomes idle.
   */
  private boolean buffSoundEnable = false;

  @Override
  public void setBuffSoundEnable(boolean buffSoundEnable) {
    this.buffSoundEnable = buffSoundEnable;
  }

  private boolean audioFocusPauseEnable = true;

  @Override
  public void onAudioFocusChange(int focusChange) {
    audioFocus = focusChange;
    Logz.infoFormat("mediaplayer on onAudioFocusChange,change is %d", focusChange);
    postAudioFocusEvent(1, focusChange);
    if (!audioFocusPauseEnable) {
      return;
    }
    switch (focusChange) {
      case android.media.AudioManager.AUDIOFOCUS_GAIN:
        try {
          // Regaining focus resumes only a stream paused by a transient loss or a call; otherwise
          // it restores a ducked volume.
          if (audioManager != null && !audioManager.isPlaying() && interrupted) {
            synchronized (lock) {
              interrupted = false;
            }
            audioManager.resume();
          } else {
            // savedVolume is -1 when no volume is saved.
            if (audioManager != null && audioManager.isPlaying() && savedVolume > 0) {
              audioManager.setVolume(savedVolume);
              savedVolume = -1;
            }
          }
        } catch (Exception ex) {
          Logz.error(ex);
        }
        break;
      case android.media.AudioManager.AUDIOFOCUS_LOSS:

        try {
          if (audioManager != null && audioManager.isPlaying()) {
            // A permanent loss clears interrupted so a later gain does not resume playback.
            synchronized (lock) {
              interrupted = false;
            }
            audioManager.pause();
          }
          Logz.debug("unregister MediaButton on AUDIOFOCUS_LOSS");
          // Media buttons are given up whether or not the stream was playing.
          systemAudioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
          RemoteControlUtils.unregisterRemoteControl(systemAudioManager, remoteControl);
        } catch (Exception ex) {
          Logz.error(ex);
        }
        break;

      case android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        try {
          if (audioManager != null && audioManager.isPlaying()) {
            synchronized (lock) {
              // Marks the pause so a later gain resumes it and playOrPause refuses in the
              // meantime.
              interrupted = true;
            }
            audioManager.pause();
          }
        } catch (Exception ex) {
          Logz.error(ex);
        }
        break;

      case android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        try {
          if (audioManager != null && audioManager.isPlaying()) {
            float volume = audioManager.getVolume();
            savedVolume = volume;
            // A volume of 0.3 or more drops by 0.25, so 0.8 becomes 0.55; lower volumes stay
            // unchanged. The current volume is saved either way, for restoring on gain.
            float duckVolume = !(volume < 0.3f) ? volume - 0.25f : volume;
            audioManager.setVolume(duckVolume);
          }
        } catch (Exception ex) {
          Logz.error(ex);
        }
        break;
      default:

    }
  }

  /**
   * Pauses on ringing or an active call and resumes when the line goes idle. It resumes only a
   * stream that it or a transient focus loss paused, using the shared interrupted flag.
   */
  private PhoneStateListener phoneStateListener = new PhoneStateListener() {

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
      switch (state) {
        case TelephonyManager.CALL_STATE_RINGING:
        case TelephonyManager.CALL_STATE_OFFHOOK:
          // Skipped when already interrupted, so ringing followed by off-hook pauses only once.
          if (audioManager != null && audioManager.isPlaying() && !interrupted) {
            Logz.info("StreamingMediaPlayer onPhoneStateListener pause player");
            audioManager.pause();
            interrupted = true;
          }
          break;
        case TelephonyManager.CALL_STATE_IDLE:
          if (audioManager != null && !audioManager.isPlaying() && interrupted) {
            Logz.info("StreamingMediaPlayer onPhoneStateListener Ringing replay");
            audioManager.resume();
            interrupted = false;
          }
          break;
        default:
      }
    }
  };

  /**
   * Shared by the call listener, focus handling, playOrPause, playTrack and
   * setAudioFocusPauseEnable. It is set while playback waits to be resumed automatically.
   */
  private boolean interrupted = false;
  private final Object lock = new Object();
  /**
   * The volume before ducking, or -1 when none is saved.
   */
  private float savedVolume = -1;


}
