/*
 * Plays one sound file at a time through a single shared MediaPlayer. play resets the player,
 * loads the file through a read-only descriptor and prepares it asynchronously. onPrepared then
 * starts sound only if autoPlay is set, so playback waits for resume or setAutoPlay(true). The
 * active, prepared and autoPlay flags are shared between the public calls and the player
 * callbacks.
 */
package app.sound.effect

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.ParcelFileDescriptor
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import java.io.File
import java.io.IOException

object SoundEffectPlayerManager : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {
    private val TAG = "SoundEffectPlayerManager"
    /**
     * Set by play and cleared by stop, completion or a failed load; startPlayback starts the
     * player only while this is true.
     */
    private var active = false
    /**
     * Set only by onPrepared and cleared by play, completion and error.
     */
    private var prepared = false
    /**
     * This object is registered as the error, completion and prepared listener of the one player
     * that every play call reuses.
     */
    private val player = MediaPlayer().apply {
        setOnErrorListener(this@SoundEffectPlayerManager)
        setOnCompletionListener(this@SoundEffectPlayerManager)
        setOnPreparedListener(this@SoundEffectPlayerManager)
    }

    private var autoPlay = true
    private var currentUrl = ""

    /**
     * Covers the whole file, from offset 0 to its length. If the file cannot be opened, the
     * exception leaves play before any flag or player state changes.
     */
    private fun openAssetFileDescriptor(path: String): AssetFileDescriptor {
        BlockTracer2.enter(65384)
        val file = File(path)
        val fd: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return AssetFileDescriptor(fd, 0, file.length()).also {
            BlockTracer2.exit(65384)
        }
    }

    private fun startPlayback() {
        BlockTracer2.enter(65394)
        if (active) {
            player.start()
            player.setVolume(1f, 1f)
        }
        BlockTracer2.exit(65394)
    }

    fun resume() {
        BlockTracer2.enter(65385)
        // Before preparation ends, resume only sets autoPlay, and onPrepared starts the sound once
        // it is ready.
        if (prepared) {
            if (!isPlaying()) {
                startPlayback()
            }
        }
        autoPlay = true
        BlockTracer2.exit(65385)
    }
    /**
     * With no callbacks arriving afterwards, the prepared and active flags no longer follow the
     * player.
     */
    fun clearListeners() {
        BlockTracer2.enter(65387)
        player.setOnErrorListener(null)
        player.setOnCompletionListener(null)
        player.setOnPreparedListener(null)
        BlockTracer2.exit(65387)
    }

    fun play(url: String, loop: Boolean) {
        BlockTracer2.enter(65383)
        Logz.tag(TAG).i("SoundEffectPlayerManager startPlay")
        val fd: AssetFileDescriptor = openAssetFileDescriptor(url)
        active = true
        prepared = false
        // Cleared so that prepareAsync finishing does not start sound by itself.
        autoPlay = false
        currentUrl = url
        try {
            player.reset()
            player.isLooping = loop
            player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            player.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            active = false
            player.reset()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            active = false
            player.reset()
        } finally {
            // The descriptor is closed on every path, including after a load failure.
            fd.close()
        }
        BlockTracer2.exit(65383)
    }

    fun stop() {
        BlockTracer2.enter(65386)
        Logz.tag(TAG).i("SoundEffectPlayerManager stop")
        // stop is called on the player only while a play is active, and prepared is not cleared
        // here.
        if (active) {
            active = false
            player.stop()
        }
        BlockTracer2.exit(65386)
    }

    fun isPlaying(): Boolean {
        BlockTracer2.enter(65388)
        val playing = player.isPlaying
        BlockTracer2.exit(65388)
        return playing
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        BlockTracer2.enter(65389)
        Logz.tag(TAG).i("SoundEffectPlayerManager onCompletion")
        active = false
        prepared = false
        BlockTracer2.exit(65389)
    }

    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        BlockTracer2.enter(65390)
        Logz.tag(TAG).i("SoundEffectPlayerManager onError")
        // Returning false makes MediaPlayer call onCompletion next, which also clears active.
        player.reset()
        prepared = false
        BlockTracer2.exit(65390)
        return false
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        BlockTracer2.enter(65392)
        Logz.tag(TAG).i("SoundEffectPlayerManager onPrepared: ")
        prepared = true
        // Plays at once only if resume or setAutoPlay(true) ran after play.
        if (autoPlay) {
            startPlayback()
        }
        BlockTracer2.exit(65392)
    }

    override fun onSeekComplete(mediaPlayer: MediaPlayer) {
        BlockTracer2.enter(65393)
        Logz.tag(TAG).i("SoundEffectPlayerManager onSeekComplete")
        BlockTracer2.exit(65393)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun getCurrentUrl(): String = currentUrl

    fun isActive(): Boolean = active

    fun getTag(): String = TAG
}
