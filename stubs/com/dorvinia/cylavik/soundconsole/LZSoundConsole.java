// Stand-in for the sound console library's presets (soundconsole, native in the SDK): the names of
// the voice effects the console offers.
package com.dorvinia.cylavik.soundconsole;

public final class LZSoundConsole {
    private LZSoundConsole() {
    }

    public enum LZSoundConsoleType {
        Default, Sweet, KTV, Concert, Minion, fat, women, man, damon, dark
    }
}
