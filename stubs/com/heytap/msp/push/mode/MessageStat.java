// Stand-in for the OPPO/HeyTap push SDK's MessageStat (com.heytap.msp.push, not served by Maven Central): one message
// statistic to report. Push is not rebuilt.
package com.heytap.msp.push.mode;

public class MessageStat {
    public final int type;
    public final String packageName;
    public final String globalId;
    public final String taskID;
    public final String eventId;
    public final String property;
    public final String statisticsExtra;
    public final String dataExtra;

    public MessageStat(String packageName, String eventId) {
        this(4096, packageName, null, null, eventId, null, null, null);
    }

    public MessageStat(int type, String packageName, String globalId, String taskID, String eventId, String property,
                       String statisticsExtra, String dataExtra) {
        this.type = type;
        this.packageName = packageName;
        this.globalId = globalId;
        this.taskID = taskID;
        this.eventId = eventId;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
