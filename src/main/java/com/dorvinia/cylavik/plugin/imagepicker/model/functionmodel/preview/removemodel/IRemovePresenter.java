package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.removemodel;

/** What a preview page that can remove images tells the screen that shows it. */
public interface IRemovePresenter {
    void hasOriginalCache(boolean cached);

    void isDelete(boolean isDelete);

    void isDone(boolean isDone);

    void isLoading(boolean isLoading);

    void isLocal(boolean isLocal);

    void isShowSelectBar(boolean show);

    void isShowTitleBar(boolean show);

    void notifyAdapterDataSetChanged();

    void progress(String text);

    void setTitleData(String titleData);
}
