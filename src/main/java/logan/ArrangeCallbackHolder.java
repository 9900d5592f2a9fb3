/*
 * Holds an optional arrange callback; hasArrangeCallback is true once one is set.
 */
package logan;

import com.dianping.logan.route.IFileArrangeCallback;

/**
 * 日志整理类的回调
 */
public class ArrangeCallbackHolder {
    public IFileArrangeCallback arrangeCallback;
    public boolean hasArrangeCallback() {
        return arrangeCallback != null;
    }
}
