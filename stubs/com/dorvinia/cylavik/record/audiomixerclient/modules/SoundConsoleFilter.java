// Stand-in for the voice DSP library's sound console (native in the SDK; the device DSP is not
// rebuilt): it keeps the preset and parameters the program sets and hands the samples on unchanged.
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.soundconsole.LZSoundConsole;

public class SoundConsoleFilter implements AudioController.FilterAction {
    private final int sampleRate;
    private final int channels;
    private final int frameSize;
    private LZSoundConsole.LZSoundConsoleType type = LZSoundConsole.LZSoundConsoleType.Default;
    private float[] params = new float[0];
    private boolean released;

    public SoundConsoleFilter(int sampleRate, int channels, int frameSize) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.frameSize = frameSize;
    }

    public void setSoundConsoleType(LZSoundConsole.LZSoundConsoleType type) {
        this.type = type;
    }

    public LZSoundConsole.LZSoundConsoleType getSoundConsoleType() {
        return type;
    }

    public void setConsoleParams(float[] params) {
        this.params = params == null ? new float[0] : params.clone();
    }

    @Override
    public void renderFilterData(int len, short[] data) {
        // the samples pass unchanged
    }

    public void release() {
        released = true;
    }
}
