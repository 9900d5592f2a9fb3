package com.dorvinia.cylavik.middleware.imagepicker.model;

/** How many images a picker session takes. */
public enum SelectMode {
    SELECT_MODE_SINGLE,
    SELECT_MODE_MULTIPLE
}
