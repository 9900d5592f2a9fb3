// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize, not served by Maven Central): how a screen asks to
// be scaled.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
