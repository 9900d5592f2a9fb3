// Stand-in for the Logan fork's (com.dianping.logan) send job: the Logan thread hands it one file
// (c) and a state listener (b), then runs it on its send executor. It counts the try through the
// app's file record, has the subclass send the file, and reports 10002 (send over) when done.
package com.dianping.logan.send;

import java.io.File;

import app.logan.LoganManager;
import logan.SendLogTask;

public abstract class SendLogRunnable implements Runnable {

    /** A send is running. */
    public static final int SENDING = 10001;
    /** The send is over; the Logan thread may start the next one. */
    public static final int FINISH = 10002;

    public interface StateListener {
        void onState(int state);
    }

    private volatile SendLogTask task;
    private volatile StateListener listener;

    public void b(StateListener stateListener) {
        listener = stateListener;
    }

    public void c(SendLogTask sendLogTask) {
        task = sendLogTask;
    }

    /** Sends one log file (a day's file or a zip) to the server. */
    public abstract void sendLog(File logFile);

    @Override
    public void run() {
        SendLogTask current = task;
        try {
            if (current != null && current.fileName != null) {
                LoganManager.queryFileRetryTime(current.date, current.fileName);
                sendLog(new File(current.fileName));
            }
        } finally {
            StateListener stateListener = listener;
            if (stateListener != null) {
                stateListener.onState(FINISH);
            }
        }
    }
}
