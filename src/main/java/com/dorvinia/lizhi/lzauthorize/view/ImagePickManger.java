package com.dorvinia.lizhi.lzauthorize.view;

/**
 * Where the host app hands the login kit its image picker; without one the register screen cannot
 * pick a portrait.
 */
public class ImagePickManger {

    private static final ImagePickManger INSTANCE = new ImagePickManger();
    private Picker picker;

    public static ImagePickManger getInstance() {
        return INSTANCE;
    }

    public Picker getPicker() {
        return picker;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }

    public interface Picker {
        void selectImage(PickerListener listener);
    }

    public interface PickerListener {
        void onImageSelected(String path);
    }
}
