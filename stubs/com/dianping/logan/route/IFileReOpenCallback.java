// Stand-in for the Logan fork's (com.dianping.logan) callback: the open log file was closed so
// what it holds can be sent.
package com.dianping.logan.route;

public interface IFileReOpenCallback {
    void onReOpenFile();
}
