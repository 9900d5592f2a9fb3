/*
 * Holds the gender and portrait chosen on the registration screen and checks them before passing a
 * registration to RegisterUserCase. selectGender and selectHead only store state. Both
 * registerPersonInfo overloads read that state, and they show a long toast and stop when no gender
 * is set or no portrait path can be found. onCreate and onDestroy register and unregister the
 * single use case around the screen's lifetime.
 */
package com.dorvinia.lizhi.lzauthorize.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.lizhi.lzauthorize.R;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.contract.RegisterUserContract;
import com.dorvinia.lizhi.lzauthorize.usecace.RegisterUserCase;
import com.dorvinia.cylavik.library.LZImageLoader;

import java.io.File;

public class RegisterUserPresenter implements RegisterUserContract.Presenter {
    private Activity activity;
    private RegisterUserContract.View view;
    private RegisterUserCase registerUserCase;
    /**
     * Starts at -1 to mean no gender chosen; any negative value blocks registration, and
     * selectGender stores any int without checking it.
     */
    private int gender = -1;
    /**
     * Portrait file path set by selectHead, or, in the bound-platform overload, copied from the
     * image cache; once filled it stays set for later calls.
     */
    private String headPath;

    public RegisterUserPresenter(Activity activity, RegisterUserContract.View view) {
        this.activity = activity;
        this.view = view;
        registerUserCase = new RegisterUserCase(activity, view);
    }

    @Override
    public void onCreate() {
        BlockTracer2.enter(62711);
        registerUserCase.register();
        BlockTracer2.exit(62711);
    }

    @Override
    public void onDestroy() {
        BlockTracer2.enter(62712);
        registerUserCase.unregister();
        BlockTracer2.exit(62712);
    }

    @Override
    public void registerPersonInfo(String name, String birthday) {
        BlockTracer2.enter(62709);
        if (gender < 0) {
            Toast.makeText(activity, R.string.component_oauth_tips_sex_nonnull, Toast.LENGTH_LONG).show();
            BlockTracer2.exit(62709);
            return;
        }

        if (TextUtils.isEmpty(headPath)) {
            Toast.makeText(activity, R.string.component_oauth_tips_head_nonnull, Toast.LENGTH_LONG).show();
            BlockTracer2.exit(62709);
            return;
        }

        registerUserCase.registerUser(name, birthday, gender, headPath);
        BlockTracer2.exit(62709);
    }

    @Override
    public void selectGender(int gender) {
        BlockTracer2.enter(62708);
        this.gender = gender;
        // The view gets true only for gender 0; every other value, including 1, passes false.
        view.showGenderCheck(gender == 0);
        BlockTracer2.exit(62708);
    }

    @Override
    public void registerPersonInfo(String name, String birthday, String phone, int loginType, BindPlatformInfo bindPlatformInfo) {
        BlockTracer2.enter(62710);
        if (gender < 0) {
            Toast.makeText(activity, R.string.component_oauth_tips_sex_nonnull, Toast.LENGTH_LONG).show();
            BlockTracer2.exit(62710);
            return;
        }

        if (TextUtils.isEmpty(headPath)) {
            File cacheFile = LZImageLoader.getInstance().getDiskCacheFile(bindPlatformInfo.getPortrait());
            if (cacheFile == null) {
                Toast.makeText(activity, R.string.component_oauth_tips_head_nonnull, Toast.LENGTH_LONG).show();
                BlockTracer2.exit(62710);
                return;
            } else {
                // Saving the cached path in headPath means later calls skip the cache lookup and
                // reuse this file.
                headPath = cacheFile.getPath();
            }

        }

        registerUserCase.sendRegisterRequest(name, birthday, gender, headPath, phone, loginType, bindPlatformInfo);
        BlockTracer2.exit(62710);
    }

    @Override
    public void selectHead(String path) {
        // Not checked here; an empty or null path is caught later by TextUtils.isEmpty in
        // registerPersonInfo.
        this.headPath = path;
    }
}
