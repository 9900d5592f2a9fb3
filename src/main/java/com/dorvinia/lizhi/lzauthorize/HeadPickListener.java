/*
 * Receives the image path chosen through the image picker for RegisterUserActivity. It shows that
 * image in the activity's head image view and records the path with the activity's presenter.
 */
package com.dorvinia.lizhi.lzauthorize;

import com.dorvinia.lizhi.lzauthorize.view.ImagePickManger;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;

final class HeadPickListener implements ImagePickManger.PickerListener {

    private final RegisterUserActivity activity;

    private HeadPickListener(RegisterUserActivity activity) {
        this.activity = activity;
    }

    public static ImagePickManger.PickerListener create(RegisterUserActivity activity) {
        return new HeadPickListener(activity);
    }

    @Override
    public void onImageSelected(String path) {
        // Uses the same cached, center-cropped, GIF-capable options as the default head in
        // RegisterUserActivity.initViews, so a picked image renders the same way.
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                .enableCache()
                .centerCrop()
                .asGif()
                .build();
        LZImageLoader.getInstance().displayImage(path, activity.headImage, imageLoaderOptions);
        activity.presenter.selectHead(path);
    }
}
