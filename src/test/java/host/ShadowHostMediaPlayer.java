// Host set-up (test scope) for MediaPlayer: the Robolectric host decodes no sound and plays only a data
// source whose media info it was given (ShadowMediaPlayer.addMediaInfo). A phone plays the program's
// own sound files (its assets and raw resources, handed over as a file descriptor, an offset and a
// length), so here the data at that place is read: MP3 (MPEG audio layer III frames, after any ID3
// tag) or WAVE gives its duration as the media info, and the player prepares, plays and completes it
// as the host's player does. Other data stays unknown to the host, as before.
package host;

import android.media.MediaPlayer;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class ShadowHostMediaPlayer extends ShadowMediaPlayer {
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        int duration = durationMs(read(fd, offset, length));
        if (duration >= 0) {
            addMediaInfo(DataSource.toDataSource(fd, offset, length), new MediaInfo(duration, 0));
        }
        super.setDataSource(fd, offset, length);
    }

    /**
     * A looping sound restarts once per play-through. The host's player schedules the next event twice
     * after a loop ends (in the restart and again after the event), so every loop doubled the pending
     * events, and a clock moved on by seconds kept the main looper busy for ever. An event is pending once.
     */
    @Override
    public void postEventDelayed(MediaEvent e, long delay) {
        getHandler().removeMessages(MEDIA_EVENT, e);
        super.postEventDelayed(e, delay);
    }

    /** The bytes at [offset] (the rest of the file for an unknown length); the descriptor stays open. */
    private static byte[] read(FileDescriptor fd, long offset, long length) throws IOException {
        FileChannel channel = new FileInputStream(fd).getChannel();
        long size = length >= 0 ? length : channel.size() - offset;
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.max(0, Math.min(size, Integer.MAX_VALUE)));
        while (buffer.hasRemaining() && channel.read(buffer, offset + buffer.position()) > 0) {
        }
        return buffer.array();
    }

    /** The sound's duration in milliseconds, or -1 when the data is neither MP3 nor WAVE. */
    static int durationMs(byte[] data) {
        if (data.length > 12 && new String(data, 0, 4).equals("RIFF") && new String(data, 8, 4).equals("WAVE")) {
            try {
                AudioFileFormat format = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(data));
                return (int) (format.getFrameLength() * 1000L / (long) format.getFormat().getFrameRate());
            } catch (Exception e) {
                return -1;
            }
        }
        int at = 0;
        if (data.length > 10 && new String(data, 0, 3).equals("ID3")) {
            at = 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f));
        }
        double seconds = 0;
        int frames = 0;
        while (at + 4 <= data.length) {
            int header = (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
            int version = header >>> 19 & 3;      // 3: MPEG 1, 2: MPEG 2, 0: MPEG 2.5
            int layer = header >>> 17 & 3;        // 1: layer III
            int bitrate = header >>> 12 & 15;
            int rate = header >>> 10 & 3;
            if ((header >>> 21) != 0x7ff || version == 1 || layer != 1 || bitrate == 0 || bitrate == 15 || rate == 3) {
                break;
            }
            boolean mpeg1 = version == 3;
            int sampleRate = MPEG1_RATES[rate] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            int samples = mpeg1 ? 1152 : 576;
            int kbps = (mpeg1 ? MPEG1_KBPS : MPEG2_KBPS)[bitrate];
            at += samples / 8 * kbps * 1000 / sampleRate + (header >>> 9 & 1);
            seconds += (double) samples / sampleRate;
            frames++;
        }
        return frames == 0 ? -1 : (int) Math.round(seconds * 1000);
    }
}
