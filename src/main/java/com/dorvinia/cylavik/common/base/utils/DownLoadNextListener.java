/*
 * Callback contract with three no-argument, void methods, all left to implementers.
 */
package com.dorvinia.cylavik.common.base.utils;

public interface DownLoadNextListener {
    public void onStartNext();

    public void resume();

    public void pause();

}
