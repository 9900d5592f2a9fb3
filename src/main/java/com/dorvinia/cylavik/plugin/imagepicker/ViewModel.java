package com.dorvinia.cylavik.plugin.imagepicker;

/** A picker screen's view model: the screen lets it go when it is destroyed. */
public interface ViewModel {
    void destroy();
}
