package com.dorvinia.cylavik.middleware.imagepicker.model;

/** How many images a picker session takes. */
public enum SelectMode {
    SELECT_MODE_SINGLE(1),
    SELECT_MODE_MULTIPLE(0);

    private final int value;

    SelectMode(int value) {
        this.value = value;
    }

    /** The picker screen's select-mode extra: 1 picks one image, 0 several. */
    public int getValue() {
        return value;
    }
}
