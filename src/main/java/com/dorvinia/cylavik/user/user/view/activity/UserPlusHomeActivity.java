/*
 * Hosts a user home page as a full-screen fragment screen on top of AbstractPPActivity. intentFor
 * writes the user id, a slide-to-top flag and a source tag into the Intent. onPrepareContent reads
 * the id and source back, from the saved state after recreation or from the Intent otherwise, and
 * getFragment hands them to UserPlusHomeFragment. onSaveInstanceState writes the same two keys, so
 * a recreated activity rebuilds the fragment for the same user. Opening and closing both use the
 * same alpha fade animations.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.router.facade.annotation.RouteNode;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.AbstractComponent;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.ToolbarConfig;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.user.view.fragment.UserPlusHomeFragment;
import com.dorvinia.cylavik.utils.StatusBarUtils2;

import app.clickreport.ClickReporter;

@RouteNode(path = "/UserPlusHomeActivity")
public class UserPlusHomeActivity extends AbstractPPActivity {
    private long userId;
    private String source;
    private UserPlusHomeFragment homeFragment;

    private void initWindow() {
        BlockTracer2.enter(42665);
        StatusBarUtils2.translucentStatusBar(this);
        StatusBarUtils2.setLightStatusBar(this, false);
        // FLAG_FULLSCREEN hides the status bar on top of the translucent setting; onCreate calls
        // this before the base class builds anything.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BlockTracer2.exit(42665);
    }

    /**
     * Shorthand for the four-argument form with slideToTop set to false.
     */
    public static Intent intentFor(Context context, long userId, @Nullable String source) {
        BlockTracer2.enter(42660);
        Intent intent = intentFor(context, userId, false, source);
        BlockTracer2.exit(42660);
        return intent;
    }

    public static Intent intentFor(Context context, long userId, boolean slideToTop, String source) {
        BlockTracer2.enter(42661);
        IntentBuilder builder = new IntentBuilder(context, UserPlusHomeActivity.class);
        builder.withLong("user_id", userId);
        builder.withBoolean("key_extra_tag_is_slide_to_top", slideToTop);
        builder.withString("key_source", source);
        Intent intent = builder.build();
        BlockTracer2.exit(42661);
        return intent;
    }


    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void onPrepareContent(Bundle savedInstanceState) {
        BlockTracer2.enter(42663);
        // Saved state wins over the Intent. After a restore, a null source comes back as "empty",
        // because Bundle.getString with a default also replaces a stored null. A fresh launch
        // keeps a missing source as null.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong("user_id", 0);
            source = savedInstanceState.getString("key_source", "empty");
        } else {
            userId = getIntent().getLongExtra("user_id", 0);
            source = getIntent().getStringExtra("key_source");
        }
        BlockTracer2.exit(42663);
    }

    @Nullable
    @Override
    protected ToolbarConfig buildToolbarConfig(ToolbarConfig.Builder builder) {
        return null;
    }

    @Override
    protected AbstractComponent.IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(42664);
        super.onPreCreate(savedInstanceState);
        // Sets the fade for the opening transition while the activity is being created.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        BlockTracer2.exit(42664);
    }

    @Override
    public void finish() {
        BlockTracer2.enter(42667);
        super.finish();
        // Called right after super.finish, so the fade replaces the default closing transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        BlockTracer2.exit(42667);
    }

    @Nullable
    @Override
    protected Fragment getFragment() {
        BlockTracer2.enter(42666);
        // Reads the fields filled in onPrepareContent. If it ran first, the fragment would get
        // user 0 and a null source.
        homeFragment = UserPlusHomeFragment.newInstance(userId, source);
        BlockTracer2.exit(42666);
        return homeFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(42662);
        // Window flags are set before super.onCreate, so they are in place before the base class
        // sets up content.
        initWindow();
        super.onCreate(savedInstanceState);
        BlockTracer2.exit(42662);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same keys onPrepareContent reads when savedInstanceState is non-null.
        outState.putLong("user_id", userId);
        outState.putString("key_source", source);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(42669);
        super.onBackPressed();
        // The back press is reported only after super.onBackPressed returns.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(42669);
    }

}
