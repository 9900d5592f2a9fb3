// Stand-in for the Logan fork's (com.dianping.logan) callback: the log files have been arranged.
package com.dianping.logan.route;

public interface IFileArrangeCallback {
    void onArrangeFile();
}
