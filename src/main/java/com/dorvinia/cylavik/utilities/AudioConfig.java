package com.dorvinia.cylavik.utilities;

/** Settings handed to the native voice processor when a recording starts. */
public class AudioConfig {
    public static int processorConfig = 0;
    public static int processorOption = 0;
    public static int processorMode = 0;
    /** The mixer's voice processor: its level and ratio (first recorder), gains (second recorder). */
    public static int processLevel = 0;
    public static int processRatio = 0;
    public static int inputGain = 0;
    public static int outputGain = 0;
}
