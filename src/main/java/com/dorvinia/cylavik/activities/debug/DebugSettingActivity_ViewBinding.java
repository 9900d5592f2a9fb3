/*
 * Binds the debug settings screen's views to fields of DebugSettingActivity and routes taps on its
 * items back to that activity. The constructor looks up each view by id under a source view and
 * stores it into the activity. For clickable items it also attaches a debouncing listener that
 * forwards to target.onClick, bracketed by BlockTracer2 begin/end calls. Views that carry a
 * listener are kept in this object's own fields so that unbind can detach them later. unbind is
 * meant to run once: it clears the activity's fields, removes the listeners and drops the target,
 * and a second call throws.
 */
package com.dorvinia.cylavik.activities.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.common.base.views.widget.MyGeneralItemView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

/**
 * 调试设置页面 ViewBinding
 */
public class DebugSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and nulled by unbind, which uses null to
     * detect a repeated unbind.
     */
    private DebugSettingActivity target;
    /** 绑定了点击事件的 View，解绑时清除监听 */
    private View viewSwitchEnv;
    private View viewDocker;
    private View viewEnvAnalysis;
    private View viewSwitchUpload;
    private View viewWebTest;
    private View viewPage;
    private View viewAbtest;
    private View viewActivityCoverage;
    private View viewRushWeb;
    private View viewLudoIp;
    private View viewShortIp;
    private View viewGoToScan;
    private View viewFlutter;

    @UiThread
    public DebugSettingActivity_ViewBinding(DebugSettingActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; otherwise every required lookup below finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView / findRequiredViewAsType call throws IllegalStateException carrying
     * its description string when the id is absent under source. One missing view therefore aborts
     * the whole binding, leaving earlier fields set and later ones unset.
     */
    @UiThread
    public DebugSettingActivity_ViewBinding(final DebugSettingActivity target, View source) {
        this.target = target;
        /**
         * 头部
         */
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.debug_setting_header, "field 'mHeader'", Header.class);
        /**
         * 切换环境
         */
        View viewSwitchEnv = Utils.findRequiredView(source, R.id.debug_switch_environment_item, "field 'mSwitchEnvironmentView' and method 'onClick'");
        // castView throws if the found view is not a MyGeneralItemView. The same view object
        // serves both as the field value and as the click source.
        target.mSwitchEnvironmentView = Utils.castView(viewSwitchEnv, R.id.debug_switch_environment_item, "field 'mSwitchEnvironmentView'", MyGeneralItemView.class);
        // Kept in this binding so that unbind can later detach the listener from this exact view.
        this.viewSwitchEnv = viewSwitchEnv;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread post. Rapid taps on any debounced item in the
        // same frame therefore reach onClick only once.
        ReplaceMethodProcessor.onClick(viewSwitchEnv, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every item forwards to the same target.onClick, so the activity can tell items
                // apart only by the view passed in. The begin/end pair around the call uses one id
                // per item.
                BlockTracer2.begin(564);
                target.onClick(v);
                BlockTracer2.end(564);
            }
        });
        /**
         * APM测试
         */
        target.mApmTestView = Utils.findRequiredViewAsType(source, R.id.debug_apm_page, "field 'mApmTestView'", MyGeneralItemView.class);
        /**
         * Docker 设置
         */
        View viewDocker = Utils.findRequiredView(source, R.id.debug_switch_docker_item, "field 'mSwitchDockerView' and method 'onClick'");
        // The APM test item bound just above gets no listener here, so taps on it never reach
        // target.onClick through this binding.
        target.mSwitchDockerView = Utils.castView(viewDocker, R.id.debug_switch_docker_item, "field 'mSwitchDockerView'", MyGeneralItemView.class);
        this.viewDocker = viewDocker;
        ReplaceMethodProcessor.onClick(viewDocker, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(614);
                target.onClick(v);
                BlockTracer2.end(614);
            }
        });
        /**
         * 环境分析
         */
        View viewEnvAnalysis = Utils.findRequiredView(source, R.id.debug_environment_analysis_item, "field 'mEnvironmentAnalysisView' and method 'onClick'");
        target.mEnvironmentAnalysisView = Utils.castView(viewEnvAnalysis, R.id.debug_environment_analysis_item, "field 'mEnvironmentAnalysisView'", MyGeneralItemView.class);
        this.viewEnvAnalysis = viewEnvAnalysis;
        ReplaceMethodProcessor.onClick(viewEnvAnalysis, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(679);
                target.onClick(v);
                BlockTracer2.end(679);
            }
        });
        /**
         * 切换上传环境
         */
        View viewSwitchUpload = Utils.findRequiredView(source, R.id.debug_switch_upload_environment_item, "field 'mSwitchUploadView' and method 'onClick'");
        target.mSwitchUploadView = Utils.castView(viewSwitchUpload, R.id.debug_switch_upload_environment_item, "field 'mSwitchUploadView'", MyGeneralItemView.class);
        this.viewSwitchUpload = viewSwitchUpload;
        ReplaceMethodProcessor.onClick(viewSwitchUpload, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(866);
                target.onClick(v);
                BlockTracer2.end(866);
            }
        });
        /**
         * H5
         */
        View viewWebTest = Utils.findRequiredView(source, R.id.debug_web_item, "field 'mWebTestView' and method 'onClick'");
        target.mWebTestView = Utils.castView(viewWebTest, R.id.debug_web_item, "field 'mWebTestView'", MyGeneralItemView.class);
        this.viewWebTest = viewWebTest;
        ReplaceMethodProcessor.onClick(viewWebTest, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(915);
                target.onClick(v);
                BlockTracer2.end(915);
            }
        });
        /**
         * 页面测试
         */
        View viewPage = Utils.findRequiredView(source, R.id.debug_page_item, "field 'mPageView' and method 'onClick'");
        target.mPageView = Utils.castView(viewPage, R.id.debug_page_item, "field 'mPageView'", MyGeneralItemView.class);
        this.viewPage = viewPage;
        ReplaceMethodProcessor.onClick(viewPage, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(3);
                target.onClick(v);
                BlockTracer2.end(3);
            }
        });
        /**
         * 设备信息
         */
        target.mDeviceItem = Utils.findRequiredViewAsType(source, R.id.debug_device_id, "field 'mDeviceItem'", MyGeneralItemView.class);
        /**
         * APP 信息
         */
        target.mAppInfoTextView = Utils.findRequiredViewAsType(source, R.id.debug_app_info, "field 'mAppInfoTextView'", TextView.class);
        /**
         * ABTest
         */
        View viewAbtest = Utils.findRequiredView(source, R.id.debug_switch_abtest_item, "field 'debugSwitchAbtestItem' and method 'onClick'");
        // The description string names debugSwitchAbtestItem, so a missing or mistyped view
        // reports that exact field in the exception.
        target.debugSwitchAbtestItem = Utils.castView(viewAbtest, R.id.debug_switch_abtest_item, "field 'debugSwitchAbtestItem'", MyGeneralItemView.class);
        this.viewAbtest = viewAbtest;
        ReplaceMethodProcessor.onClick(viewAbtest, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(70);
                target.onClick(v);
                BlockTracer2.end(70);
            }
        });
        /**
         * 修改 Https URL
         */
        target.editText = Utils.findRequiredViewAsType(source, R.id.debug_https_url_item, "field 'editText'", EditText.class);
        /**
         * Activity 覆盖
         */
        View viewActivityCoverage = Utils.findRequiredView(source, R.id.debug_activity_coverage_view, "field 'mActivityCoverageView' and method 'onClick'");
        // Unlike the other clickable items, this one is cast to TextView, so the layout element
        // only needs to be a TextView, not a MyGeneralItemView.
        target.mActivityCoverageView = Utils.castView(viewActivityCoverage, R.id.debug_activity_coverage_view, "field 'mActivityCoverageView'", TextView.class);
        this.viewActivityCoverage = viewActivityCoverage;
        ReplaceMethodProcessor.onClick(viewActivityCoverage, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(220);
                target.onClick(v);
                BlockTracer2.end(220);
            }
        });
        /**
         * 冲顶 Web 选项
         */
        View viewRushWeb = Utils.findRequiredView(source, R.id.debug_rush_web_option, "field 'rushWebOption' and method 'onClick'");
        target.rushWebOption = Utils.castView(viewRushWeb, R.id.debug_rush_web_option, "field 'rushWebOption'", MyGeneralItemView.class);
        this.viewRushWeb = viewRushWeb;
        ReplaceMethodProcessor.onClick(viewRushWeb, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(270);
                target.onClick(v);
                BlockTracer2.end(270);
            }
        });
        /**
         * svgaDeBug
         */
        target.mSvgaDebugItem = Utils.findRequiredViewAsType(source, R.id.go_svga_debug_page, "field 'mSvgaDebugItem'", MyGeneralItemView.class);
        /**
         * ludo 游戏 IP
         */
        View viewLudoIp = Utils.findRequiredView(source, R.id.debug_ludo_game_ip_item, "field 'mDebugLudoUrlView' and method 'onClick'");
        target.mDebugLudoUrlView = Utils.castView(viewLudoIp, R.id.debug_ludo_game_ip_item, "field 'mDebugLudoUrlView'", MyGeneralItemView.class);
        this.viewLudoIp = viewLudoIp;
        ReplaceMethodProcessor.onClick(viewLudoIp, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(304);
                target.onClick(v);
                BlockTracer2.end(304);
            }
        });
        /**
         * debug_short_ip_item
         */
        viewShortIp = Utils.findRequiredView(source, R.id.debug_short_ip_item, "method 'onClick'");
        // This item and the two after it set no field on the activity. Only the listener is
        // attached, and the view is kept in this binding solely so unbind can detach it.
        ReplaceMethodProcessor.onClick(viewShortIp, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(366);
                target.onClick(v);
                BlockTracer2.end(366);
            }
        });

        /**
         * debug_go_to_scan
         */
        viewGoToScan = Utils.findRequiredView(source, R.id.debug_go_to_scan, "method 'onClick'");
        ReplaceMethodProcessor.onClick(viewGoToScan, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(416);
                target.onClick(v);
                BlockTracer2.end(416);
            }
        });

        /**
         * debug_flutter
         */
        viewFlutter = Utils.findRequiredView(source, R.id.debug_flutter, "method 'onClick'");
        // Last click binding. Any item added later must also get a stored view and a matching
        // detach in unbind, or its listener stays attached.
        ReplaceMethodProcessor.onClick(viewFlutter, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BlockTracer2.begin(642);
                target.onClick(v);
                BlockTracer2.end(642);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockTracer2.begin(904);
        DebugSettingActivity target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected with an exception
        // instead of clearing again.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The tracer block is closed before the throw, so the begin/end pair stays balanced
            // even on this failure path.
            BlockTracer2.end(904);
            throw exception;
        }
        // Cleared before any field is touched, so a later unbind call fails the check above even
        // if this one throws part-way.
        this.target = null;
        /**
         * 头部
         */
        target.mHeader = null;

        /**
         * 环境切换
         */
        target.mSwitchEnvironmentView = null;
        /**
         * APM 页面
         */
        target.mApmTestView = null;
        /**
         * Docker 切换
         */
        target.mSwitchDockerView = null;
        /**
         * 环境分析
         */
        target.mEnvironmentAnalysisView = null;
        /**
         * 上传环境切换
         */
        target.mSwitchUploadView = null;
        /**
         * H5
         */
        target.mWebTestView = null;
        /**
         * Page
         */
        target.mPageView = null;
        /**
         * 设备信息
         */
        target.mDeviceItem = null;
        /**
         * APP 信息
         */
        target.mAppInfoTextView = null;
        /***
         * ABTest
         */
        target.debugSwitchAbtestItem = null;
        /**
         * 修改 Https URL
         */
        target.editText = null;
        /**
         * Activity 覆盖
         */
        target.mActivityCoverageView = null;
        /**
         * 冲顶 web 选项
         */
        target.rushWebOption = null;
        /**
         * svgaDeBug
         */
        target.mSvgaDebugItem = null;
        /**
         * ludo url
         */
        target.mDebugLudoUrlView = null;
        // Each anonymous listener captures the activity, so a view still holding one would keep it
        // reachable. Passing null through the same helper that attached the listener detaches it,
        // and the stored view is then dropped.
        ReplaceMethodProcessor.onClick(viewSwitchEnv, null);
        viewSwitchEnv = null;
        ReplaceMethodProcessor.onClick(viewDocker, null);
        viewDocker = null;
        ReplaceMethodProcessor.onClick(viewEnvAnalysis, null);
        viewEnvAnalysis = null;
        ReplaceMethodProcessor.onClick(viewSwitchUpload, null);
        viewSwitchUpload = null;
        ReplaceMethodProcessor.onClick(viewWebTest, null);
        viewWebTest = null;
        /**
         * Page
         */
        ReplaceMethodProcessor.onClick(viewPage, null);
        viewPage = null;

        /**
         * ABTest
         */
        ReplaceMethodProcessor.onClick(viewAbtest, null);
        viewAbtest = null;
        /**
         * Activity 覆盖
         */
        ReplaceMethodProcessor.onClick(viewActivityCoverage, null);
        viewActivityCoverage = null;
        /**
         * 冲顶 web 选项
         */
        ReplaceMethodProcessor.onClick(viewRushWeb, null);
        viewRushWeb = null;
        /**
         * ludo 游戏 IP
         */
        ReplaceMethodProcessor.onClick(viewLudoIp, null);
        viewLudoIp = null;
        // Click-only views are detached the same way, even though no activity field was ever set
        // for them.
        ReplaceMethodProcessor.onClick(viewShortIp, null);
        viewShortIp = null;

        ReplaceMethodProcessor.onClick(viewGoToScan, null);
        viewGoToScan = null;

        ReplaceMethodProcessor.onClick(viewFlutter, null);
        viewFlutter = null;

        // Closes the tracer block opened at the start of unbind; it is reached only on the
        // successful path.
        BlockTracer2.end(904);
    }
}
