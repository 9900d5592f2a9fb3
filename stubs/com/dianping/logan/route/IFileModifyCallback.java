// Stand-in for the Logan fork's (com.dianping.logan) callback into the app's record of files to
// send: how often a file was tried, and its record dropped once it is sent.
package com.dianping.logan.route;

public interface IFileModifyCallback {
    int onQueryFileRetryTime(String fileName, String filePath);

    void onSyncFileDelete(String fileName, String filePath);

    void onSyncFileDeleteOnlyPath(String filePath);
}
