// Stand-in for the Cocos Creator engine's Android runtime (com.cocos.lib, not served by Maven Central). A whole game
// engine is not rebuilt: the engine asks the program to download effect files and is told when each
// ends; with no engine running, no request comes.
package com.cocos.lib;

public class CocosEffectDownloader {
    public interface CocosEffectDelegate {
        void onLoadFileFromNetwork(long nativePtr, String url);
    }

    private static CocosEffectDelegate delegate;

    public static void setCocosEffectDelegate(CocosEffectDelegate effectDelegate) {
        delegate = effectDelegate;
    }

    public static void onFileDownloadEnd(long nativePtr, int code, String filePath, String msg) {
    }
}
