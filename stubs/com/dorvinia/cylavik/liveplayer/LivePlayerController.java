// Stand-in for the RTC SDK's live player callbacks (liveplayer): what a stream player tells its owner.
package com.dorvinia.cylavik.liveplayer;

public final class LivePlayerController {
    private LivePlayerController() {
    }

    public interface ILivePlayerListener {
        void onPrepare();

        void onInitResult(boolean isSuccess);

        void reportData(long bytesOfReceived, long bytesOfSent, long recvBytesPerSecond, int open, long hostIpLen, long tcpUrlLen);

        void onNullStream(String errMsg);

        void onError(String errMsg);

        void onPause(int what);

        void onPrepared();

        void onStartPlay();

        void onReceiveSynchronData(byte[] data, int bufLen);
    }

    public interface ILiveProtocolListener {
        void onInitFinished(Object player, boolean success);

        void onFirstFrameRecived(Object player);
    }
}
