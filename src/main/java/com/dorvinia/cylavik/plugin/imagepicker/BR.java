package com.dorvinia.cylavik.plugin.imagepicker;

/**
 * The picker's binding variable and bindable property ids (what the data binding compiler
 * generates as BR). Ids 0-6 are the names that {@link DataBinderMapperImpl} lists; the bindable
 * properties that the bindings listen to follow.
 */
public class BR {
    public static final int _all = 0;
    public static final int isMax = 1;
    public static final int isSelect = 2;
    public static final int item = 3;
    public static final int mode = 4;
    public static final int selectPosition = 5;
    public static final int viewModel = 6;
    public static final int isSelected = 7;
    public static final int max = 8;
    public static final int text = 9;
}
