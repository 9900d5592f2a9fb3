// Stand-in for the Logan fork's (com.dianping.logan) record handed to the writer: one log line and
// the thread and time it came from.
package com.dianping.logan.protocol;

public class LogzLmmapProto {
    private String content;
    private int flag;
    private long time;
    private String threadName;
    private int threadId;
    private boolean main;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getThreadName() { return threadName; }
    public void setThreadName(String threadName) { this.threadName = threadName; }
    public int getThreadId() { return threadId; }
    public void setThreadId(int threadId) { this.threadId = threadId; }
    public boolean isMain() { return main; }
    public void setMain(boolean main) { this.main = main; }
}
