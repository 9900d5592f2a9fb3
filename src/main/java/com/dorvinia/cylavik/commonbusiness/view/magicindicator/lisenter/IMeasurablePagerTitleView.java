package com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter;

/**
 * A tab title that reports where its content (its text) lies inside the navigator, so that an
 * indicator can follow the text rather than the whole tab.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
