package com.dorvinia.cylavik.utilities;

/** Settings handed to the native voice processor when a recording starts. */
public class AudioConfig {
    public static int processorConfig = 0;
    public static int processorOption = 0;
}
