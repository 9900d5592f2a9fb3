package logan;

import com.dianping.logan.send.SendLogRunnable;

/**
 * 记录日志的上传操作
 */
public class SendLogTask {

    /**
     * Values for type.
     */
    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_REALTIME = 2;

    public String fileName; // name of file has been uploaded

    public String date;

    public String uploadUrl; // server url to uploaded

    public String errorMessage; // error info when some error occured

    public int type;

    public SendLogRunnable sendRunnable;

    /**
     * True once a runnable has been assigned.
     */
    public boolean hasSendRunnable() {
        return (sendRunnable != null);
    }

}
