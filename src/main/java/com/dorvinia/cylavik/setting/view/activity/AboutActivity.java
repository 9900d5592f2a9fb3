/*
 * Shows the About screen: the version line, a back button, a store-rating entry, a three-tap logo
 * trigger for network diagnosis, and seven rows that open policy or contact pages in the web view
 * screen. onCreate inflates the layout, then ButterKnife fills the two view fields and the
 * annotated click handlers, so both fields stay null until that bind. The logo taps share
 * logoClickCount with resetLogoClickCount, which runs from a delayed handler post. All seven rows
 * route to onClickProtocol, which picks a URL and title by view id.
 */
package com.dorvinia.cylavik.setting.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentezo.component.quasafen.diagnosis.QuasaFenDiagnosis;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.protocol.AppProtocol;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.setting.R;
import com.dorvinia.cylavik.setting.R2;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity;

import app.clickreport.ClickReporter;

public class AboutActivity extends BaseActivity {

    @BindView(R2.id.iftv_back)
    IconFontTextView mIfBack;

    @BindView(R2.id.about_tv_version)
    TextView mVersionTextView;

    //logo 点击计数
    private int logoClickCount = 0;

    public static Intent intentFor(Context context) {
        BlockTracer2.enterBlock(48643);
        Intent intent = new IntentBuilder(context, AboutActivity.class).build();
        BlockTracer2.exitBlock(48643);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enterBlock(48645);
        ActivityUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_about, false);
        // Fills mIfBack and mVersionTextView and wires the @OnClick handlers; anything reading
        // those fields must run after this line.
        ButterKnife.bind(this);

        // The last argument joins the version name and the commit hash with a colon. For example,
        // version 2.1.0 and hash a1b2c3 give "2.1.0:a1b2c3", formatted next to "Android" and the
        // device model.
        String version = StringUtilsKt.getFormattedString(R.string.about_version,
                "Android", DeviceUtils.getModel(this),
                DeviceUtils.getVersionName(this) + ":" + ModuleServiceUtil.HostService.hostModuleService.getGitCommitSha());
        mVersionTextView.setText(version);

        // The back button's click is set here rather than through @OnClick, so the generated
        // binding only fills its field.
        ReplaceMethodProcessor.onClick(mIfBack, this::onBackClick);

        // The back icon and each row arrow are mirrored for right-to-left layouts.
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.iftv_back));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_contact_us_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_protocol_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_privacy_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_community_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_us_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_property_rights_arrow));
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(findViewById(R.id.about_cookie_arrow));
        BlockTracer2.exitBlock(48645);
    }

    @OnClick(R2.id.about_logo)
    void onLogoClick() {
        BlockTracer2.enterBlock(48650);
        // A tap that does not reach 3 posts a reset 500 ms later, and those posts are not
        // cancelled, so the three taps must all land within 500 ms of the first. Taps at 0, 300
        // and 450 ms open diagnosis. A third tap at 600 ms finds the count already reset by the
        // first post and starts again at 1.
        logoClickCount++;
        if (logoClickCount == 3) {
            //进入网络诊断
            QuasaFenDiagnosis.openDiagnosisActivity(this);
            // Resetting here lets a later burst of three taps trigger diagnosis again; resets
            // still pending from earlier taps only set 0 again.
            logoClickCount = 0;
        } else {
            AppDebugFlags.handler.postDelayed(this::resetLogoClickCount, 500);
        }
        BlockTracer2.exitBlock(48650);
    }

    @OnClick(R2.id.about_mark)
    void onMark() {
        BlockTracer2.enterBlock(48648);
        CobubEventTracker.trackEventLabel("EVENT_SETTING_SCORE", null, false);
        // The store page is tried only when a market app is present. A failure to start it is
        // logged, and no toast is shown in that case.
        if (DeviceUtils.hasMarketApp()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppContext.getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                Logz.error(e);
            }
        } else {
            ToastUtils2.showLongToast(this, StringUtilsKt.getLocalizedString(R.string.device_has_no_market_app));
        }
        BlockTracer2.exitBlock(48648);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.about_contact_us, R2.id.about_protocol, R2.id.about_us
            , R2.id.about_community, R2.id.about_privacy, R2.id.about_property_rights
            , R2.id.about_cookie})
    void onClickProtocol(View view) {
        BlockTracer2.enterBlock(48653);
        // Both start empty, so a view id not matched below leaves url empty and nothing is opened.
        String url = "";
        String title = "";
        if (view.getId() == R.id.about_us) {
            url = AppProtocol.AboutUs.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.setting_about_us);
        } else if (view.getId() == R.id.about_contact_us) {
            url = AppProtocol.ContactUs.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.app_contact_us);
        } else if (view.getId() == R.id.about_privacy) {
            url = AppProtocol.PrivacyPolicy.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.app_protocol_privacy);
        } else if (view.getId() == R.id.about_protocol) {
            url = AppProtocol.UserAgreement.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.app_service_agreement);
        } else if (view.getId() == R.id.about_community) {
            url = AppProtocol.PlatformManagement.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.app_community_convention);
        } else if (view.getId() == R.id.about_property_rights) {
            url = AppProtocol.IntellectualPropertyRights.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.setting_intellectual_right);
        } else if (view.getId() == R.id.about_cookie) {
            url = AppProtocol.Cookies.getUrl();
            title = StringUtilsKt.getLocalizedString(R.string.setting_cookies_policy);
        }
        // This also skips navigation when AppProtocol returns an empty URL for the tapped row.
        if (!TextUtils.isEmpty(url)) {
            // The URL goes through HttpRedirectUtils.redirectUrl before it is handed to the web view screen.
            startActivity(WebViewActivity.intentFor(this,
                    HttpRedirectUtils.redirectUrl(url), title));
        }
        BlockTracer2.exitBlock(48653);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        BlockTracer2.enterBlock(48656);
        finish();
        BlockTracer2.exitBlock(48656);
        // The click is reported to SensorsData after finish() has been requested and the tracer
        // block closed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 重置为0
     */
    private void resetLogoClickCount() {
        // Runs from the handler post made 500 ms after a logo tap that did not reach 3.
        logoClickCount = 0;
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enterBlock(48658);
        super.onBackPressed();
        // The back press is reported only after the base class has handled it.
        ClickReporter.reportBackPressed();
        BlockTracer2.exitBlock(48658);
    }

}
