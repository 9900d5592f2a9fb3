/*
 * Shows a fans or follows list for one user. intentFor packs the user id and list type into an
 * Intent, and onCreate reads them back. onCreate then builds the header title and places a
 * UserFansFollowListFragment in the container. The activity itself only sets up the status bar,
 * the header and back handling; the list content belongs to the fragment. The session helper is
 * fetched in the constructor, so the signed-in user id is ready when onCreate compares it with the
 * listed user.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.user.view.fragment.UserFansFollowListFragment;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.StatusBarUtils2;

import app.clickreport.ClickReporter;

/**
 *
 *   mine :我的粉丝列表/我的关注列表
 *
 */

@RouteNode(path = "/UserFansFollowListActivity")
public class UserFansFollowListActivity extends BaseActivity {

    /**
     * Extra key for the user whose list is shown; when it is missing, onCreate reads 0.
     */
    public static final String KEY_EXTRA_USER_ID = "user_id";
    /**
     * Extra key for the list type; when it is absent, onCreate falls back to
     * RelatedUserListRequest.TYPE_FAN.
     */
    public static final String USER_LIST_TYPE = "user_list_type";

    private Fragment contentFragment;

    /**
     * The keys written here must match the ones onCreate reads; otherwise the defaults 0 and
     * TYPE_FAN apply.
     */
    public static Intent intentFor(Context context, long userId, int userListType) {
        BlockTracer2.enter(42581);
        IntentBuilder builder = new IntentBuilder(context, UserFansFollowListActivity.class);
        builder.withLong(KEY_EXTRA_USER_ID, userId);
        builder.withInt(USER_LIST_TYPE, userListType);
        Intent intent = builder.build();
        BlockTracer2.exit(42581);
        return intent;
    }

    private FragmentManager fragmentManager;
    public PersonalTitleBarView mHeader;
    private int userListType;
    private long userId;
    /**
     * Final and set in the constructor, so it exists before any lifecycle callback uses it.
     */
    private final SessionDBHelper sessionDBHelper;

    public UserFansFollowListActivity() {
        sessionDBHelper = PongCore.Companion.getInstance().getDatabaseManager().getSessionDbHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(42582);
        super.onCreate(savedInstanceState);
        StatusBarUtils2.translucentStatusBar(this);
        StatusBarUtils2.setLightStatusBar(this, false);
        inflateContentLayout(com.dorvinia.cylavik.user.R.layout.activity_funslist, false);

        mHeader = findViewById(com.dorvinia.cylavik.user.R.id.header);
        // The header is adjusted only after the status bar was made translucent, because it now
        // lies under that bar.
        StatusBarUtils2.fitStatusBarPadding(this, mHeader, mHeader.getLayoutParams());

        Intent intent = getIntent();
        userId = intent.getLongExtra(KEY_EXTRA_USER_ID, 0);
        userListType = intent.getIntExtra(USER_LIST_TYPE, RelatedUserListRequest.TYPE_FAN);
        // The title names the other user when the list belongs to someone else
        User user = UserStorage.getInstance().getUserById(userId);
        long currentUserId = sessionDBHelper.getCurrentUid();

        String title = StringUtilsKt.getLocalizedString(com.dorvinia.cylavik.user.R.string.home_mine_follow);
        // Example: viewing user 42 while signed in as 7 gives the formatted title with user 42's
        // name. If the lookup returns null, or the id equals the signed-in one, the generic string
        // stays.
        if (user != null && user.id != currentUserId) {
            title = StringUtilsKt.getFormattedString(com.dorvinia.cylavik.user.R.string.my_follow_title, user.name);
        }

        mHeader.setLeftIconFontClickListener(this::onBackClick);

        // A list type other than fans and follows is shown as the other list.
        int listType = userListType;
        // Both branches apply the same mapping, so an unknown type such as 5 becomes TYPE_OTHER in
        // either layout direction, while TYPE_FAN and TYPE_FOLLOW pass through unchanged.
        if (LayoutDirectionUtils.INSTANCE.isRtl()) {
            if (userListType != RelatedUserListRequest.TYPE_FAN && userListType != RelatedUserListRequest.TYPE_FOLLOW) {
                listType = RelatedUserListRequest.TYPE_OTHER;
            }
        } else {
            if (userListType != RelatedUserListRequest.TYPE_FAN && userListType != RelatedUserListRequest.TYPE_FOLLOW) {
                listType = RelatedUserListRequest.TYPE_OTHER;
            }
        }
        contentFragment = UserFansFollowListFragment.newInstance(userId, listType);
        fragmentManager = getSupportFragmentManager();
        // replace leaves only this fragment in the container. commit is asynchronous, so the
        // fragment is not yet attached when onCreate returns.
        fragmentManager.beginTransaction().replace(com.dorvinia.cylavik.user.R.id.fl_container, contentFragment).commit();

        mHeader.setTitle(title);
        BlockTracer2.exit(42582);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(42584);
        super.onDestroy();
        BlockTracer2.exit(42584);
    }

    @Override
    protected void onResume() {
        BlockTracer2.enter(42583);
        super.onResume();
        BlockTracer2.exit(42583);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        BlockTracer2.enter(42585);
        finish();
        BlockTracer2.exit(42585);
        // The tracer exit runs before the analytics call, so the timed block covers only finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(42586);
        super.onBackPressed();
        // The back press is reported after super.onBackPressed has handled it.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(42586);
    }
}
