// Stand-in for the Logan fork's (com.dianping.logan) work item for the Logan thread: an action and
// the one payload it needs (a the action, b the line to write, c the file to send, d and e the
// callbacks of reopen and arrange).
package com.dianping.logan.action;

import logan.ArrangeCallbackHolder;
import logan.LogEntry;
import logan.ReOpenCallbackHolder;
import logan.SendLogTask;

public class LoganModel {

    public enum Action {
        WRITE, SEND, FLUSH, REOPEN, ARRANGE
    }

    public Action a;
    public LogEntry b;
    public SendLogTask c;
    public ReOpenCallbackHolder d;
    public ArrangeCallbackHolder e;

    /** Whether the action has what it needs. */
    public boolean a() {
        if (a == null) {
            return false;
        }
        switch (a) {
            case WRITE:
                return b != null && b.hasText();
            case SEND:
                return c != null && c.hasSendRunnable();
            case REOPEN:
                return d != null && d.hasReOpenCallback();
            default:
                return true;
        }
    }
}
