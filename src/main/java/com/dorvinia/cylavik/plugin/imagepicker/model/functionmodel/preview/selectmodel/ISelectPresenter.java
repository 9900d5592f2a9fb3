package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.selectmodel;

/** What a preview page that selects images tells the screen that shows it. */
public interface ISelectPresenter {
    void isShowSelectBar(boolean show);

    void isShowTitleBar(boolean show);

    void onSelectNumChange(boolean selected, String num);

    void setHasSelectState(boolean hasSelectState);

    void setOriginSelectState(boolean selectOrigin);

    void setOriginSize(String sizeText);

    void setTitleData(String titleData);
}
