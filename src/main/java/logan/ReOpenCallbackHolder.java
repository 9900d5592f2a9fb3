/*
 * Holds an optional reopen callback; hasReOpenCallback is true once one is set.
 */
package logan;

import com.dianping.logan.route.IFileReOpenCallback;

/**
 * 执行打开日志文件的文件夹的回调事件
 */
public class ReOpenCallbackHolder {
    public IFileReOpenCallback reOpenCallback;
    public boolean hasReOpenCallback() {
        return reOpenCallback != null;
    }
}
