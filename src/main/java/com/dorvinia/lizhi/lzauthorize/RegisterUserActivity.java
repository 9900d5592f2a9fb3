/*
 * Collects a new account's head image, nickname and gender after phone verification and passes
 * them to a presenter to register. onCreate requires phone and code extras, optionally reads a
 * bound third-party profile with its network and lang, creates the presenter, then builds the
 * views. When a profile is present, its portrait and nickname prefill the form. The presenter
 * drives the gender display through showGenderCheck. register validates the name, then picks one
 * of two presenter register calls depending on whether a profile was passed.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.clickreport.ClickReporter;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.contract.RegisterUserContract;
import com.dorvinia.lizhi.lzauthorize.presenter.RegisterUserPresenter;
import com.dorvinia.lizhi.lzauthorize.view.ImagePickManger;
import com.dorvinia.lizhi.lzauthorize.widgets.IconFontTextView;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;

import java.io.File;

public class RegisterUserActivity extends Activity implements RegisterUserContract.View, TextWatcher {

    ImageView headImage;
    private EditText nameEdit;
    private IconFontTextView menCheck;
    private IconFontTextView womenCheck;

    private String phone;
    private String code;
    RegisterUserContract.Presenter presenter;
    /**
     * Set to true only by parseIntent, and only when the bindPlatformInfo extra is non-null.
     */
    private boolean hasPlatformInfo = false;// 是否使用第三方的用户信息
    private int network;
    private String lang;
    private BindPlatformInfo platformInfo;

    /**
     * Must run after the presenter exists, because fillPlatformInfo may call presenter.selectHead.
     */
    private void initViews() {
        headImage = findViewById(R.id.img_head);
        nameEdit = findViewById(R.id.edit_name);
        menCheck = findViewById(R.id.check_men);
        womenCheck = findViewById(R.id.check_women);
        nameEdit.addTextChangedListener(this);
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                .enableCache()
                .centerCrop()
                .asGif()
                .build();
        // The default head is shown first and stays unless a platform portrait replaces it.
        LZImageLoader.getInstance().displayImage(R.mipmap.component_oauth_user_head_default, headImage, imageLoaderOptions);
        if (hasPlatformInfo) {
            fillPlatformInfo(imageLoaderOptions);
        }
    }

    private void fillPlatformInfo(ImageLoaderOptions imageLoaderOptions) {
        if (platformInfo == null) {
            return;
        }
        // The portrait URL is displayed, but the presenter only receives a head path if the image
        // already has a disk cache file; when getDiskCacheFile returns null, no head is selected.
        if (!platformInfo.getPortrait().isEmpty()) {
            LZImageLoader.getInstance().displayImage(platformInfo.getPortrait(), headImage, imageLoaderOptions);
            File imageFile = LZImageLoader.getInstance().getDiskCacheFile(platformInfo.getPortrait());
            if (imageFile != null) {
                presenter.selectHead(imageFile.getPath());
            }
        }
        // A null nickname becomes an empty field instead of the text "null".
        nameEdit.setText(platformInfo.getNickname() != null ? platformInfo.getNickname() : "");
    }

    private void parseIntent(Intent intent) {
        platformInfo = intent.getParcelableExtra("bindPlatformInfo");
        if (platformInfo == null) {
            return;
        }
        hasPlatformInfo = true;
        // network falls back to -1 and lang to null when those extras are absent.
        network = intent.getIntExtra("network", -1);
        lang = intent.getStringExtra("lang");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_oauth_activity_register_user);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // A null or empty phone or code aborts creation before any presenter or view is set up.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            throw new NullPointerException("phone or code can't be null!");
        }
        parseIntent(getIntent());
        (presenter = new RegisterUserPresenter(this, this)).onCreate();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * City, country, birth date and province are not collected here, so empty strings and 0 are
     * returned.
     */
    @Override
    public String getCity() {
        return "";
    }

    @Override
    public String getCountry() {
        return "";
    }

    @Override
    public long getBirthData() {
        return 0;
    }

    @Override
    public String getProvice() {
        return "";
    }

    @Override
    public String getName() {
        // Trimmed, so leading and trailing spaces are ignored, but inner spaces remain and are
        // rejected by register.
        return nameEdit.getText().toString().trim();
    }

    @Override
    public void showGenderCheck(boolean isMen) {
        // The chosen option gets the checked glyph in black, and the other gets the unchecked
        // glyph in black_20.
        if (isMen) {
            menCheck.setTextColor(getColor2(R.color.black));
            menCheck.setText(R.string.component_oauth_icon_checkbox_circle_checked);
            womenCheck.setTextColor(getColor2(R.color.black_20));
            womenCheck.setText(R.string.component_oauth_icon_checkbox_circle_uncheck);
        } else {
            womenCheck.setTextColor(getColor2(R.color.black));
            womenCheck.setText(R.string.component_oauth_icon_checkbox_circle_checked);
            menCheck.setTextColor(getColor2(R.color.black_20));
            menCheck.setText(R.string.component_oauth_icon_checkbox_circle_uncheck);
        }
    }

    private int getColor2(int res) {
        return getResources().getColor(res);
    }

    /**
     * If no picker is registered with ImagePickManger, tapping the head does nothing.
     */
    public void selectHead(View view) {
        ImagePickManger.Picker picker = ImagePickManger.getInstance().getPicker();
        if (picker != null) {
            picker.selectImage(HeadPickListener.create(this));
        }
    }

    /**
     * Gender is passed as a code: 0 for men, 1 for women.
     */
    public void selectMen(View view) {
        presenter.selectGender(0);
    }

    public void selectWomen(View view) {
        presenter.selectGender(1);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Checks run in order and only the first failure is shown. For example, "ab cd" gets the space
     * error, and a 31-character name without spaces gets the length error.
     */
    public void register(View view) {
        String userName = getName();
        if (TextUtils.isEmpty(userName)) {
            nameEdit.setError(getString(R.string.component_oauth_tips_name_nonnull));
        } else if (userName.contains(" ")) {
            nameEdit.setError(getString(R.string.component_oauth_tips_name_has_space));
        } else if (userName.length() > 30) {
            nameEdit.setError(getString(R.string.component_oauth_tips_name_out_limit));
        } else {
            // Without platform info, only phone and code go to the presenter. Otherwise lang,
            // network and the profile are added.
            if (!hasPlatformInfo) {
                presenter.registerPersonInfo(phone, code);
            } else {
                presenter.registerPersonInfo(phone, code, lang, network, platformInfo);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String name = getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // While typing, the length warning appears at 26 characters, but register only rejects
        // names over 30. A 27-character name therefore shows the warning yet still registers.
        if (name.length() >= 26) {
            nameEdit.setError(getString(R.string.component_oauth_tips_name_out_limit));
        } else {
            return;
        }
    }

    /**
     * Empty because the presenter is assigned directly in onCreate.
     */
    @Override
    public void setPresenter(RegisterUserContract.Presenter presenter) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reported after super, which has already started finishing the activity.
        ClickReporter.reportBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes only to the tracking helper. It is not re-parsed, so phone, code and
        // platform info keep their values from the first intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
