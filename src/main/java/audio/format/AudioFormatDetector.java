/*
 * Guesses an audio file's type from its leading bytes and returns a file extension.
 * detectAudioExtension reads the first 2048 bytes and asks isAudioContainer for an MP4 or AAC
 * header. Failing that, it keeps reading blocks and scans each one with containsAudioSync against
 * SYNC_SIGNATURES. Files that start with a RIFF or fLaC tag skip that scan, and the ending of the
 * path decides their type. isMp4Header and isMp3Frame are standalone header tests over a buffer
 * the caller supplies. All members are static, and the class keeps no mutable state.
 */
package audio.format;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioFormatDetector {


    /**
     * Byte sequences that containsAudioSync looks for at any position in a buffer; the two-byte
     * entries all begin with 0xFF and differ only in the second byte.
     */
    private static final byte[] ID3_HEADER = {0x49, 0x44, 0x33};
    private static final byte[] SYNC_FF_FA = {(byte) 0xff, (byte) 0xfa};
    private static final byte[] SYNC_FF_FB = {(byte) 0xff, (byte) 0xfb};
    private static final byte[] SYNC_FF_FC = {(byte) 0xff, (byte) 0xfc};
    private static final byte[] SYNC_FF_FD = {(byte) 0xff, (byte) 0xfd};
    private static final byte[] SYNC_FF_FE = {(byte) 0xff, (byte) 0xfe};
    private static final byte[] SYNC_FF_FF = {(byte) 0xff, (byte) 0xff};
    private static final byte[] SYNC_FF_F2 = {(byte) 0xff, (byte) 0xf2};
    private static final byte[] SYNC_FF_F3 = {(byte) 0xff, (byte) 0xf3};
    private static final byte[] SYNC_FF_F4 = {(byte) 0xff, (byte) 0xf4};
    private static final byte[] SYNC_FF_F5 = {(byte) 0xff, (byte) 0xf5};
    private static final byte[] SYNC_FF_F6 = {(byte) 0xff, (byte) 0xf6};
    private static final byte[] SYNC_FF_F7 = {(byte) 0xff, (byte) 0xf7};
    private static final byte[] SYNC_FF_E2 = {(byte) 0xff, (byte) 0xe2};
    private static final byte[] SYNC_FF_E3 = {(byte) 0xff, (byte) 0xe3};
    private static final byte[] SYNC_FF_E4 = {(byte) 0xff, (byte) 0xe4};
    private static final byte[] SYNC_FF_E5 = {(byte) 0xff, (byte) 0xe5};
    private static final byte[] SYNC_FF_E6 = {(byte) 0xff, (byte) 0xe6};
    private static final byte[] SYNC_FF_E7 = {(byte) 0xff, (byte) 0xe7};

    private static final byte[] FTYP_MARKER = {0x66, 0x74, 0x79, 0x70};// ftyp

    /**
     * The order of entries changes nothing in the result, because containsAudioSync stops at the
     * first full match wherever it is in this array.
     */
    private static final byte[][] SYNC_SIGNATURES = {
            ID3_HEADER,
            SYNC_FF_FA,
            SYNC_FF_FB,
            SYNC_FF_FC,
            SYNC_FF_FD,
            SYNC_FF_FE,
            SYNC_FF_FF,
            SYNC_FF_F2,
            SYNC_FF_F3,
            SYNC_FF_F4,
            SYNC_FF_F5,
            SYNC_FF_F6,
            SYNC_FF_F7,
            SYNC_FF_E2,
            SYNC_FF_E3,
            SYNC_FF_E4,
            SYNC_FF_E5,
            SYNC_FF_E6,
            SYNC_FF_E7
    };

    /**
     * Aac 检测
     * offset 4 4位是"ftyp"
     */
    public static final boolean isMp4Header(byte[] audioHeader) {
        // Eight bytes are needed because the marker is compared at indices 4 to 7, so a 7-byte
        // array returns false before any index is read.
        if (audioHeader == null || audioHeader.length < 8) {
            return false;
        }

        for (int i = 0; i < FTYP_MARKER.length; i++) {
            if (audioHeader[i + 4] != FTYP_MARKER[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测音频文件后缀名
     */
    public static String detectAudioExtension(String audioPath) {
        BlockTracer2.start(23054);
        String ext = "";

        FileInputStream fis = null;
        try {
            // The same 2048-byte buffer is reused for every read, and count holds how many bytes
            // the last read filled, or -1 at end of file.
            byte[] bytes = new byte[2048];
            File file = new File(audioPath);

            int offset = 0;
            fis = new FileInputStream(file);
            int count = fis.read(bytes);
            // count is passed so that a header shorter than 10 bytes is refused; a match returns
            // ".m4a" without any further reads.
            if (isAudioContainer(bytes, count)) {
                ext = ".m4a";
            } else {
                // A "RIFF" or "fLaC" header means the sample data is not searched, and the name
                // decides at end of file. Otherwise reads 2048 bytes at a time until one buffer
                // contains a sync sequence, which gives ".mp3". Each buffer is checked alone, so a
                // sequence split across two reads is not seen.
                boolean pcmContainer = count >= 4
                        && ((bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F')
                        || (bytes[0] == 'f' && bytes[1] == 'L' && bytes[2] == 'a' && bytes[3] == 'C'));
                while (pcmContainer || !containsAudioSync(bytes)) {
                    // offset totals the bytes read so far and is compared with the file length to
                    // stop; for an empty file the first read gives -1, offset becomes -1, and the
                    // next read returning -1 ends the loop.
                    offset += count;
                    if (offset >= file.length() || ((count = fis.read(bytes)) <= 0)) {
                        // Only the exact lower, upper and capitalized spellings are matched, and
                        // no dot is required, so a path ending "a.wAV" gets "".
                        if (audioPath.endsWith("wav") || audioPath.endsWith("WAV") || audioPath.endsWith("Wav")) {
                            ext = ".wav";
                        } else if (audioPath.endsWith("flac") || audioPath.endsWith("FLAC") || audioPath.endsWith("Flac")) {
                            ext = ".flac";
                        } else {
                            ext = "";
                        }
                        return ext;
                    }
                }

                // Reached as soon as any buffer holds a sync sequence, even after many blocks that
                // did not match.
                ext = ".mp3";
                return ext;
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, is logged, and the method falls through to
            // return ext, which is still "" on every path that can throw.
            LegacyLog.error(e);
        } finally {
            // The finally block also runs for each return above, so the stream is closed and the
            // tracer block ended on every path.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LegacyLog.error(e);
                }
            }
            BlockTracer2.end(23054);
        }
        return ext;
    }


    public static final boolean containsAudioSync(byte[] fileHeader) {
        if (fileHeader == null) {
            return false;
        }
        // Start by assuming it doesn't
        boolean retVal = false;
        boolean found = false;

        // Every start position is tried, but a signature that would run past the end of the array
        // is skipped, so a lone 0xFF in the last byte never matches.
        for (int i = 0; i < fileHeader.length; i++) {
            // found is cleared for each start position and set only when the last byte of a
            // signature matches, so 0xFF followed by 0x00 leaves it false.
            found = false;
            for (int j = 0; j < SYNC_SIGNATURES.length; j++) {
                byte[] sync = SYNC_SIGNATURES[j];

                if (sync.length + i <= fileHeader.length) {
                    for (int k = 0; k < sync.length; k++) {
                        if (fileHeader[i + k] != sync[k]) {
                            break;
                        }
                        if (sync.length - 1 == k) {
                            found = true;
                        }
                    }

                    if (found) {
                        // No need to check anything more
                        break;
                    }
                }
            }

            if (found) {
                // No need to check anything more
                break;
            }
        }

        retVal = found;

        return retVal;
    }

    public static boolean isAudioContainer(byte[] audioHeader, int count) {
        // At least 10 bytes must have been read even though only indices 0 to 7 are inspected, so
        // a 9-byte file returns false.
        if (audioHeader == null || count < 10) {
            return false;
        }
        boolean retValue =
                audioHeader[4] == 'f'
                        && audioHeader[5] == 't'
                        && audioHeader[6] == 'y'
                        && audioHeader[7] == 'p'; //MP4
        if (retValue) {
            return true;
        }

        // Checked only after the ftyp test fails; a header of 0xFF 0xF1 returns true here, while
        // 0xFF 0xFB does not and is left to the sync scan.
        retValue =
                audioHeader[0] == (byte) 0xFF
                        && (audioHeader[1] == (byte) 0xF1
                        || audioHeader[1] == (byte) 0xF0
                        || audioHeader[1] == (byte) 0xF9
                        || audioHeader[1] == (byte) 0xF8); //AAC
        if (retValue) {
            return true;
        }
        retValue = audioHeader[0] == 'A' && audioHeader[1] == 'D' && audioHeader[2] == 'I' && audioHeader[3] == 'F'; //AAC
        if (retValue) {
            return true;
        }
        return false;
    }

    /**
     * mp3 是否为正确的
     */
    public static boolean isMp3Frame(byte[] header, int count) {
        // More than four bytes are required, so a count of 4 returns false even though only
        // indices 0 to 2 are read.
        if (header == null || (count <= 4)) {
            return false;
        }

        // These are the same three bytes as ID3_HEADER.
        if (header[0] == 0x49 && header[1] == 0x44 && header[2] == 0x33) {
            //此区域检测为mp3
            return true;
        }

        // Masks two bits of the second byte: 0xFB & 0x06 is 0x02, so 0xFF 0xFB passes, while 0xF1
        // & 0x06 is 0 and fails.
        if (header[0] == (byte) 0xFF && (header[1] & 0x06) != 0x0) {
            //此区域检测为mp3
            return true;
        }
        return false;
    }
}
