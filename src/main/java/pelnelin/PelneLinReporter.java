/*
 * Sends push message statistics through StatUtil.statisticMessage. Each method builds a list of
 * MessageStat entries keyed by the app's package name and the given task ID or IDs. reportSingle
 * sends one plain entry, and reportMessage sends one entry enriched with the fields of a
 * DataMessage when one is given. reportBatch sends one entry per ID in the list.
 */
package pelnelin;

import android.content.Context;

import com.heytap.mcssdk.utils.StatUtil;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.List;

public class PelneLinReporter
{


    /**
     * 上报单个 taskID 的统计。
     */
    public static boolean reportSingle(Context context, String taskID)
    {
        BlockTracer2.begin(24835);
        List<MessageStat> messageStats = new ArrayList<MessageStat>();
        // The package name is read from the given context, so the context must be non-null.
        String appPackageName = context.getPackageName();
        messageStats.add(new MessageStat(appPackageName, taskID));
        // Returns whatever StatUtil.statisticMessage returns.
        boolean result = StatUtil.statisticMessage(context, messageStats);
        BlockTracer2.end(24835);
        return result;
    }
    /**
     *
     * @param dataMessage  可选字段，为空时只上报包名和 taskID
     */
    public static boolean reportMessage(Context context, String taskID,DataMessage dataMessage)
    {
        BlockTracer2.begin(24838);
        List<MessageStat> messageStats = new ArrayList<MessageStat>();
        String appPackageName = context.getPackageName();
        MessageStat statMsg;
        if(dataMessage==null)
        {
            statMsg = new MessageStat(appPackageName, taskID);
        }
        else{
            // Both the message's own task ID and the taskID argument go into the stat, along with
            // the message type, global id, statistics extra and data extra.
            statMsg = new MessageStat(dataMessage.getMessageType(), appPackageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), taskID, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra());
        }
        messageStats.add(statMsg);
        boolean result = StatUtil.statisticMessage(context, messageStats);
        BlockTracer2.end(24838);
        return result;
    }

    /**
     * 批量上报多个 taskID 的统计。
     */
    public static boolean reportBatch(Context context, List<String> taskIDs)
    {
        BlockTracer2.begin(24840);
        List<MessageStat> messageStats = new ArrayList<MessageStat>();
        String appPackageName = context.getPackageName();
        // A null or empty list still reaches StatUtil.statisticMessage, with no stats.
        if (taskIDs != null && taskIDs.size() != 0)
        {
            for (String taskID : taskIDs)
            {
                // Duplicate IDs are not removed, so each occurrence becomes its own entry, and
                // null IDs are added as they are.
                messageStats.add(new MessageStat(appPackageName, taskID));
            }
        }
        boolean result = StatUtil.statisticMessage(context, messageStats);
        BlockTracer2.end(24840);
        return result;
    }
}
