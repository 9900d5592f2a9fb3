/*
 * Base activity that inflates a shared root layout with a toolbar, then fills its content
 * container with the subclass's content, either from a layout id or from a fragment. onCreate runs
 * in a fixed order: super, the onPreCreate hook, root inflation, the onPrepareContent hook,
 * toolbar setup from the subclass's buildToolbarConfig, content insertion, and finally ButterKnife
 * binding. The header views found during toolbar setup are cached in fields. postInvalidateToolBar
 * and hideLeftNavBtnView later reuse those fields. Most methods wrap their body in BlockTracer2
 * enter and exit calls that share a per-method number.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.clickreport.ClickReporter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.common.base.views.widget.MarqueeControlTextView;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.AbstractActivity;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.ToolbarConfig;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public abstract class AbstractPPActivity extends AbstractActivity {

    /**
     * Tag of the added content fragment. onCreate looks it up so that, when the fragment manager
     * restores the fragment on recreation, a second copy is not added.
     */
    private static final String REAL_CONTENT_TAG = "real_content";

    private Unbinder butterKnifeUnbinder;

    protected long startTime;

    /**
     * These header fields stay null until setupToolbar receives a non-null config, which is why
     * later callers check them before use.
     */
    private FrameLayout headerLeftButton;
    private IconFontTextView headerRightIcon;
    private ImageView headerRightIconImg;
    private MarqueeControlTextView headerTitle;
    private IconFontTextView headerLeftButtonText;
    private TextView headerRightText;

    private Toolbar toolbar;

    /**
     * Looked up lazily by setContentLayoutParams on its first use.
     */
    private FrameLayout contentRoot;

    /**
     * Null params are ignored. With params, the container's layout is replaced wholesale, so any
     * margin not set in params is lost.
     */
    protected void setContentLayoutParams(FrameLayout.LayoutParams params) {
        BlockTracer2.enter(40160);
        if (params == null) {
            BlockTracer2.exit(40160);
            return;
        }
        if (contentRoot == null) {
            contentRoot = findViewById(R.id.fl_content_root);
        }
        contentRoot.setLayoutParams(params);
        BlockTracer2.exit(40160);
    }

    /**
     * Does nothing if the toolbar was hidden, because headerLeftButton is then never assigned.
     */
    public void hideLeftNavBtnView() {
        BlockTracer2.enter(40159);
        if (headerLeftButton != null) {
            headerLeftButton.setVisibility(View.GONE);
        }
        BlockTracer2.exit(40159);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(40155);
        super.onCreate(savedInstanceState);
        // Runs before the root layout exists, so this hook cannot find any views yet.
        onPreCreate(savedInstanceState);
        // 标题与分割线
        inflateContentLayout(R.layout.activity_pp_root, hasNavBar());
        // Runs after the root is inflated but before the toolbar and content are set up.
        onPrepareContent(savedInstanceState);
        // The subclass gets a default builder, and returning null hides the toolbar entirely.
        setupToolbar(buildToolbarConfig(ToolbarConfig.Builder.createDefault()));
        // A positive layout id takes precedence, and the fragment path is used only when it is 0
        // or negative. getContentLayoutId is called twice, so it must return the same value both
        // times.
        if (getContentLayoutId() > 0) {
            ViewGroup container = findViewById(R.id.fl_content_root);
            getLayoutInflater().inflate(getContentLayoutId(), container, true);
        } else {
            Fragment fragment = getFragment();
            // Adds the fragment only if no fragment with the tag exists yet, which avoids a
            // duplicate on recreation.
            if (fragment != null
                    && getSupportFragmentManager().findFragmentByTag(REAL_CONTENT_TAG) == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(
                                R.id.fl_content_root,
                                fragment,
                                REAL_CONTENT_TAG
                        ).commit();
            }
        }

        // Binding comes last so views inflated from the content layout are already present. A
        // fragment added with commit() is attached asynchronously, so its views are not in place
        // here.
        butterKnifeUnbinder = ButterKnife.bind(this);
        BlockTracer2.exit(40155);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(40156);
        super.onDestroy();
        // The unbinder is assigned only at the very end of onCreate, hence the null check.
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
        BlockTracer2.exit(40156);
    }

    /**
     * 将该方法重写返回true将显示导航栏，否则隐藏
     **/
    protected boolean hasNavBar() {
        return false;
    }

    /**
     * 复写该方法指定填入的布局内容
     */
    protected int getContentLayoutId() {
        return 0;
    }

    protected Fragment getFragment() {
        return null;
    }

    /**
     * 在onCreate中 inflateContentLayout方法之后调用，用于准备填充内容
     */
    protected void onPrepareContent(Bundle savedInstanceState) {

    }

    /**
     * 在super.onCreate(savedInstanceState)之后调用
     */
    protected void onPreCreate(Bundle savedInstanceState) {

    }

    /**
     * A null config hides the toolbar and resets the content to fill the parent with a zero top
     * margin. Otherwise the header views are cached and filled from the config.
     */
    private void setupToolbar(ToolbarConfig toolbarConfig) {
        BlockTracer2.enter(40157);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbarConfig == null) {
            toolbar.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            setContentLayoutParams(layoutParams);
        } else {
            headerLeftButton = (FrameLayout) findViewById(R.id.header_left_button);
            headerRightIcon = (IconFontTextView) findViewById(R.id.header_right_icon);
            headerTitle = (MarqueeControlTextView) findViewById(R.id.header_title);
            headerLeftButtonText = (IconFontTextView) findViewById(R.id.header_left_button_tv);
            headerRightIconImg = (ImageView) findViewById(R.id.header_right_icon_img);
            headerRightText = (TextView) findViewById(R.id.header_right_text);

            headerLeftButtonText.setText(toolbarConfig.leftText);
            headerLeftButtonText.setTextColor(toolbarConfig.leftTextColor);

            // Without a custom left listener, the left button defaults to a back press that also
            // reports its click duration.
            ReplaceMethodProcessor.onClick(headerLeftButton,
                    toolbarConfig.leftClickListener == null ? new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            BlockTracer2.enter(39612);
                            // Elapsed time is measured around onBackPressed only and passed to
                            // ClickReporter as the click duration.
                            long startTime = SystemClock.elapsedRealtime(); // 统计点击速度
                            onBackPressed();
                            ClickReporter.reportObjectClick(
                                    v, SystemClock.elapsedRealtime() - startTime,
                                    0);
                            BlockTracer2.exit(39612);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    } : toolbarConfig.leftClickListener);
            // Each of the three right-side views is shown only when its own config field is set,
            // and all three share rightClickListener. For example, an empty rightIconText, a
            // nonzero rightIconRes and an empty rightText leave only the image visible.
            if (!TextUtils.isEmpty(toolbarConfig.rightIconText)) {
                headerRightIcon.setText(toolbarConfig.rightIconText);
                ReplaceMethodProcessor.onClick(headerRightIcon, toolbarConfig.rightClickListener);
                headerRightIcon.setVisibility(View.VISIBLE);
            } else {
                headerRightIcon.setVisibility(View.GONE);
            }

            // A rightIconRes of 0 means no image.
            if (toolbarConfig.rightIconRes != 0) {
                headerRightIconImg.setVisibility(View.VISIBLE);
                headerRightIconImg.setImageResource(toolbarConfig.rightIconRes);
                ReplaceMethodProcessor.onClick(headerRightIconImg, toolbarConfig.rightClickListener);
            } else {
                headerRightIconImg.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(toolbarConfig.rightText)) {
                headerRightText.setVisibility(View.VISIBLE);
                headerRightText.setText(toolbarConfig.rightText);
                ReplaceMethodProcessor.onClick(headerRightText, toolbarConfig.rightClickListener);
            } else {
                headerRightText.setVisibility(View.GONE);
            }

            headerTitle.setText(toolbarConfig.title);
            headerTitle.setTextColor(toolbarConfig.titleColor);
            toolbar.setBackgroundColor(toolbarConfig.backgroundColor);

            // After setSupportActionBar, the built-in title is turned off so that only the custom
            // headerTitle text appears.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        BlockTracer2.exit(40157);
    }

    /**
     * Returns early if the toolbar was never configured. Only the left button, the title and the
     * background are updated, and the right-side views keep their state from setupToolbar.
     * toolbarConfig itself is dereferenced without a null check.
     */
    public void postInvalidateToolBar(ToolbarConfig toolbarConfig) {
        BlockTracer2.enter(40158);
        if (null == toolbar || null == headerTitle) {
            BlockTracer2.exit(40158);
            return;
        }

        headerLeftButtonText.setText(toolbarConfig.leftText);
        headerLeftButtonText.setTextColor(toolbarConfig.leftTextColor);

        ReplaceMethodProcessor.onClick(headerLeftButton,
                toolbarConfig.leftClickListener == null ? new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        BlockTracer2.enter(40086);
                        long startTime = SystemClock.elapsedRealtime(); // 统计点击速度
                        onBackPressed();
                        ClickReporter.reportObjectClick(
                                v, SystemClock.elapsedRealtime() - startTime,
                                0);
                        BlockTracer2.exit(40086);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                } : toolbarConfig.leftClickListener);

        headerTitle.setText(toolbarConfig.title);
        headerTitle.setTextColor(toolbarConfig.titleColor);
        toolbar.setBackgroundColor(toolbarConfig.backgroundColor);
        BlockTracer2.exit(40158);
    }

    /**
     * Called once from onCreate with a default builder. Return null to hide the toolbar.
     */
    protected abstract ToolbarConfig buildToolbarConfig(ToolbarConfig.Builder builder);
}
