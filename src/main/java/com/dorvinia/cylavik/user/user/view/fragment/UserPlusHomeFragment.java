/*
 * Shows the profile home screen for one user id taken from the fragment arguments: a collapsing
 * header, a single "about" tab, and one main action button that means edit, chat or add friend
 * depending on who is viewed. The profile is fetched through the account center's user controller
 * on resume (unless skipNextResume is set), after login and after a blacklist event.
 * onUserProfileLoaded turns the relation type into the friend, follow and no-relation flags, then
 * redraws the button and feeds the about tab. The presenter sends friend requests, deletes friends
 * and refreshes friend state, reporting back through deleteFriendSuccess and
 * sendFriendRequestSuccess. EventBus, social-center and notification-center listeners are added in
 * onViewCreated and removed in onDestroyView.
 */
package com.dorvinia.cylavik.user.user.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortevan.protocol.social.bean.UserRelation;
import com.tortevan.protocol.user.bean.ComplexUserInfo;
import com.tortevan.protocol.user.response.ResponseGetUserProfile;
import com.google.android.material.appbar.AppBarLayout;
import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.base.CommCallback;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.account_center.AccountCenter;
import com.dorvinia.cylavik.account_center.controller.component.IUserController;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IIMModuleService;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.tablayout.TabPagerAdapter;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.event.DeleteMyFriendEvent;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserBlackStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.AbstractComponent;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.ext.ViewExtensionsKt;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.social_center.PCSocialCenter;
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.common.event.BlackListEvent;
import com.dorvinia.cylavik.user.common.event.DeleteFriendEvent;
import com.dorvinia.cylavik.user.common.event.LabelChangeEvent;
import com.dorvinia.cylavik.user.common.operation.GeneralOperationItem;
import com.dorvinia.cylavik.user.common.operation.GeneralUserOperationController;
import com.dorvinia.cylavik.user.user.mvvm.component.UserPlusHomeComponent;
import com.dorvinia.cylavik.user.user.mvvm.presenter.UserPlusHomePresenter;
import com.dorvinia.cylavik.user.user.mvvm.viewmodel.BlackListViewModel;
import com.dorvinia.cylavik.user.user.view.activity.BigAnimAvatarActivity;
import com.dorvinia.cylavik.user.user.view.activity.ChangeUserInfoActivity;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.report2.ProfileReport;
import app.router.HostNavigator;
import app.settings.SettingsStore;
import user.follow.UserRelationHelper;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UserPlusHomeFragment extends UserPlusBaseFragment implements UserPlusHomeComponent.IView,
        NotificationObserver, ISocialFriendshipCenterEvent, UserAboutFragment.IUserAboutCallback {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String SOURCE_KEY = "source";

    private static final String TAG = "UserPlusHomeFragment";

    @BindView(R.id.btn_user_others_back) ImageView backBtn;         // 顶部返回按钮
    @BindView(R.id.btn_user_others_more) ImageView moreBtn;         //更多操作按钮
    @BindView(R.id.view_user_others_appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_user_others_nickname) TextView mNickNameTv;   //导航栏用户昵称
    @BindView(R.id.vp_user_others_content) ViewPager mViewPager;     //内容页面
    @BindView(R.id.view_user_backframe_bg) ImageView backFrameBgView;        // 顶部导航栏底色
    @BindView(R.id.view_user_backframe) View backFrameLayout;            //页面模糊背景
    @BindView(R.id.btn_add_friend_icon) ImageView addFriendIcon;
    @BindView(R.id.btn_add_friend_title) StrokeStyleTextView addFriendTitleTv;
    @BindView(R.id.btn_user_others_opr_layout) View addFriendMask;
    @BindView(R.id.chat_msg_tip_layout) ConstraintLayout mLayoutMsgTip;
    @BindView(R.id.tv_msg_tip_text) TextView mChatMsgTip;
    @BindView(R.id.iv_user_portrait_background) ImageView ivImageBackGroupView;

    private UserPlusHomePresenter presenter;

    private long userId;                                        // 用户id
    private String source;                                      // 来源
    private boolean isSelf;                                     // 是否自己主页
    /**
     * When true, the next onResume clears the flag instead of requesting the profile again.
     */
    private boolean skipNextResume;                              // 是否忽略下一次onResume
    private UserAboutFragment aboutFragment;
    private BlackListCallback blackListCallback;
    private BlackListViewModel viewModel;
    private ZalneRaBusiness.ResponsePPUserPlusInfo userPlusInfo;

    /**
     * Set by updateAddFriendButton and cleared by deleteFriendSuccess; decides the main button's
     * action and whether the delete-friend menu item appears.
     */
    private boolean isFriend;           // 是否是或朋友
    /**
     * True only for relation types 1 and 3; a followed friend gets no delete-friend item in the
     * more menu.
     */
    private boolean isFollowed;         // 是否关注了对方
    /**
     * Chooses the direction of a blacklist action: true means remove from the IM5 blacklist and
     * the local black storage, false means add.
     */
    private boolean isBlacklisted;      // 是否在黑名单中
    /**
     * True when the relation type is 1000; hides the blacklist item in the more menu.
     */
    private boolean hasNoRelation;

    private ComplexUserInfo userInfo;

    private GeneralUserOperationController operationController;

    /**
     * Read from the locally cached user; 0 selects the profile_about_other tab title and any other
     * value the user_order_skill_about_her title.
     */
    int gender=0;

    /**
     * Set by sendFriendRequestSuccess so further taps on the main button send no second request.
     */
    private boolean friendRequestSent = false;

    Unbinder unbinder2;

    /**
     * Reused by showMoreOperations, which clears and refills it each time the menu opens.
     */
    private List<GeneralOperationItem> operationItems = new ArrayList<>();

    /**
     * Disposed in onDestroyView if it is still active.
     */
    private Disposable disposable = null;

    /**
     * Builds the fragment with the user id and source in its arguments, so they are restored after
     * the fragment is recreated.
     */
    public static UserPlusHomeFragment newInstance(long userId, String source) {
        Bundle arguments = new Bundle();
        arguments.putLong(USER_ID_KEY, userId);
        arguments.putString(SOURCE_KEY, source);
        UserPlusHomeFragment userPlusHomeFragment = new UserPlusHomeFragment();
        userPlusHomeFragment.setArguments(arguments);
        return userPlusHomeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_plus_home;
    }

    @Override
    protected void onPrepareData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Reads the arguments, decides whether the page is the signed-in user's own, and creates the
     * view model, blacklist callback and operation controller before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getLong(USER_ID_KEY);
            source = getArguments().getString(SOURCE_KEY);
        }

        // Bundle.getLong returns 0 for a missing key, so a missing or non-positive id finishes the
        // host activity; the rest of onCreate still runs.
        if (userId <= 0 && getActivity() != null) {
            getActivity().finish();
        }

        // The loading indicator is shown before any profile data has been requested.
        showDefaultLoading("", true, null);

        // Compared with the session user id; onNotify recomputes this after login and clears it
        // after logout.
        if (userId == SessionStorage.getInstance().getUserId()) {
            isSelf = true;
        }
        viewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
        blackListCallback = new BlackListCallback(getActivity());
        if (getActivity() != null) {
            // Only created while an activity is attached; every later use checks it for null.
            operationController = new GeneralUserOperationController(getActivity(), 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the unbinder is released at the end
        // of onDestroyView, so the views stay bound through the other cleanup steps.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityUtils.applyStatusBarStyle(getActivity(), false);
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(backBtn);
        initView();
        registerEventBus();
        PCSocialCenter pcSocialCenter = PCSocialCenter.Companion.getCenter();
        if (pcSocialCenter != null) {
            pcSocialCenter.registerEvent(this);
        }
    }

    /**
     * The two notification keys are the ones matched in onNotify and removed in
     * unregisterNotifications.
     */
    private void initListeners() {
        PongCore.Companion.getInstance().getNotificationCenter().addObserver("notifiLoginOk", this);
        PongCore.Companion.getInstance().getNotificationCenter().addObserver("notifiLogOutOk", this);
        ReplaceMethodProcessor.onClick(backBtn, view -> {
            getActivity().finish();
        });
        ReplaceMethodProcessor.onClick(moreBtn, view -> {
            showMoreOperations();
        });
    }

    /**
     * Three cases: on the own page it opens profile editing; for a friend, or when either side is
     * an official account, it opens the private chat; otherwise it sends a friend request unless
     * one was already sent.
     */
    @OnClick(R.id.user_others_opr_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.user_others_opr_layout) {
            // Any tap on the main button hides the one-time add-friend tip.
            mLayoutMsgTip.setVisibility(View.GONE);

            if (isSelf) {
                ProfileReport.INSTANCE.reportEditEntry();
                startActivity(ChangeUserInfoActivity.intentFor(getActivity()));
                return;
            }

            IIMModuleService imService = ModuleServiceUtil.IMService.imModuleService;
            if (isFriend || imService.isOfficialAccount(userId) || imService.isOfficialAccount(SessionStorage.getInstance().getUserId())) {
                //开始私聊
                if (PongCore.Companion.getInstance().getStorage().getSessionDbHelper().hasSession()) {
                    ProfileReport.reportEvent("EVENT_PUBLIC_USERHOME_CHAT_CLICK", String.valueOf(userId));
                    ProfileReport.INSTANCE.reportPrivateChat(userId);
                    HostNavigator.openPrivateChat(getActivity(), userId, "userhome");
                } else {
                    // Without a stored session the login entry is opened for a result instead of
                    // the chat.
                    ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivityForResult(getActivity(), 0x1001);
                }

            } else {
                if (!friendRequestSent){
                    presenter.sendFriendRequest(userId, LifecycleOwnerKt.getLifecycleScope(this));
                }
            }
        }
    }


    /**
     * The appbar listener and the pager are set up before the click listeners.
     */
    private void initView() {
        bindAppBarListener();

        initViewPager();

        if (isSelf) {
            // INVISIBLE keeps the more button's space in the layout while hiding it; the action
            // area is removed with GONE only on the own page.
            moreBtn.setVisibility(View.INVISIBLE);
            addFriendMask.setVisibility(View.GONE);
        } else {
            moreBtn.setVisibility(View.VISIBLE);
            addFriendMask.setVisibility(View.VISIBLE);
        }

        initListeners();
    }

    /**
     * Builds a pager with a single about tab whose title depends on self and gender.
     */
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        String tabTitle = StringUtilsKt.getLocalizedString(R.string.profile_about_me);
        User user = UserStorage.getInstance().getUserById(userId);
        if (user != null) {
            gender = user.gender;
        }
        if (!isSelf) {
            tabTitle = gender == 0 ?
                    StringUtilsKt.getLocalizedString(R.string.profile_about_other) : StringUtilsKt.getLocalizedString(R.string.user_order_skill_about_her);
        }
        // A null source is replaced by "empty" before it is passed to the about fragment.
        if (source == null) {
            source = "empty";
        }
        aboutFragment = UserAboutFragment.Companion.newInstance(userId, source, this);
        fragments.add(aboutFragment);
        titles.add(tabTitle);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getFragmentManager(), fragments, titles);
        mViewPager.setAdapter(tabPagerAdapter);
        // The offscreen limit equals the page count, which is 1 here, so the about page stays
        // alive.
        mViewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        if (!isSelf) {
            mViewPager.setCurrentItem(0);
        }
    }

    private void bindAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffset(appBarLayout, verticalOffset);
        });
    }

    /**
     * The header fades in as the appbar collapses: alpha is the absolute offset divided by the
     * total scroll range, capped at 1. With an offset of -150 and a range of 300 the alpha is 0.5,
     * and fully collapsed it is 1.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // The listener can fire after the views are unbound, so a null view stops the update.
        if (backFrameBgView == null) return;

        float alpha = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
        if (alpha > 1) {
            alpha = 1;
        }
        backFrameBgView.setAlpha(alpha);

        if (mNickNameTv != null) {
            mNickNameTv.setTextColor(0xffffffff);
            mNickNameTv.setAlpha(alpha);
        }
    }

    /**
     * Callback for the profile request; it returns null as its Kotlin Unit result. A null profile
     * changes nothing.
     */
    private Unit onUserProfileLoaded(ResponseGetUserProfile profile) {
        if (profile != null) {
            userInfo = profile.userInfo;

            // On the own page, the animated avatar and portrait from the server are written to
            // session storage; null fields leave the stored values as they are.
            if (userId == SessionStorage.getInstance().getUserId()) {
                if (userInfo != null) {
                    if (userInfo.animateAvatar != null) {
                        SessionStorage.getInstance().setValue(84, String.format("%s", userInfo.animateAvatar));
                    }
                    if (userInfo.portrait != null) {
                        SessionStorage.getInstance().setValue(4, String.format("%s", userInfo.portrait));
                        SessionStorage.getInstance().setValue(7, String.format("%s", userInfo.portrait));
                        SessionStorage.getInstance().setValue(4, String.format("%s", userInfo.portrait));
                    }
                }
            }

            if (profile.userInfo != null && profile.userInfo.name != null) {
                if (operationController != null) {
                    operationController.setUserName(profile.userInfo.name);
                }
                if (mNickNameTv != null) {
                    mNickNameTv.setText(profile.userInfo.name);
                }
            }
            UserRelation userRelation = profile.userRelation;
            if (userRelation != null && userRelation.relationType != null) {
                // Relation types 0 and 1000 count as not a friend. For example 1 gives friend and
                // followed, 2 gives friend but not followed, 3 gives friend and followed, and 1000
                // gives not a friend with hasNoRelation set.
                boolean friend = (userRelation.relationType != 0 && userRelation.relationType != 1000);
                isFollowed = (userRelation.relationType == 1 || userRelation.relationType == 3);
                hasNoRelation = userRelation.relationType == 1000;
                updateAddFriendButton(friend);
            } else {
                // With no relation data the button shows the non-friend state, while isFollowed
                // and hasNoRelation keep their earlier values.
                updateAddFriendButton(false);
            }
            // The about fragment is only bound while the host activity is alive and this fragment
            // is still added.
            if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && isAdded()) {
                aboutFragment.bindProfile(profile);
            }
        }
        return null;
    }

    /**
     * A non-empty animated avatar opens the full-screen animated viewer; otherwise the photo
     * picker is shown for this user.
     */
    private void openAvatar() {
        if (userInfo != null && userInfo.animateAvatar != null && !userInfo.animateAvatar.isEmpty()) {
            Intent intent = BigAnimAvatarActivity.Companion.intentFor(getBaseActivity(), userInfo.animateAvatar);
            startActivity(intent);
        } else {
            UserRelationHelper.showPhotoPicker(getActivity(), userId, 0);
        }
    }

    /**
     * Guarded so a second call does not register twice; EventBus throws if a subscriber is
     * registered twice.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Refreshes the profile whenever the page comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logz.debug("onResume: call");
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            requestUserProfile();
        }
    }

    private void unregisterNotifications() {
        PongCore.Companion.getInstance().getNotificationCenter().removeObserver("notifiLoginOk", this);
        PongCore.Companion.getInstance().getNotificationCenter().removeObserver("notifiLogOutOk", this);
    }

    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Clears the old background first; RGB_565 decoding is used, and the default image is shown
     * when loading fails or the URL is null.
     */
    private void renderBackground(String imgUrl) {
        Logz.tag("UserPlusHomeFragment").d("renderPortraitBackground");
        ivImageBackGroupView.setBackground(null);
        ImageLoaderOptions
                userPortBgOptions = new ImageLoaderOptions.Builder()
                .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565)
                .setErrorResId(R.drawable.default_image)
                .setFallbackResId(R.drawable.default_image).build();//加载出错显示默认图片
        LZImageLoader.getInstance().displayImage(imgUrl, ivImageBackGroupView, userPortBgOptions);
    }

    /**
     * Nothing happens until a profile has loaded; the request runs in the activity's lifecycle
     * scope and a success arrives in deleteFriendSuccess.
     */
    @SuppressLint("StringFormatInvalid")
    private void deleteFriend() {
        if (userInfo == null) {
            return;
        }
        if (getActivity() != null) {
            presenter.deleteFriend(userId, LifecycleOwnerKt.getLifecycleScope(getActivity()));
        }
    }

    /**
     * Menu contents follow the relation flags: relation type 2 gives delete friend, blacklist and
     * report; type 1 or 3 gives blacklist and report; type 1000 gives report only.
     */
    private void showMoreOperations() {
        if (getActivity() != null) {

            operationItems.clear();
            if (isFriend && !isFollowed) {
                operationItems.add(GeneralOperationItem.Companion.create(getActivity(), GeneralOperationItem.OPTION_DELETE_FRIEND, true));
            }
            if (!hasNoRelation) {
                operationItems.add(GeneralOperationItem.Companion.create(getActivity(), GeneralOperationItem.OPTION_BLACK_LIST, true));
            }
            operationItems.add(GeneralOperationItem.Companion.create(getActivity(), GeneralOperationItem.OPTION_REPORT, true));
            // The menu is skipped when the controller or the about fragment is missing; the band
            // value comes from the about fragment.
            if (operationController != null && aboutFragment != null) {
                operationController.showOperationMenu(moreBtn, 0L, userId, aboutFragment.getUserBand(), operationItems);
            }
        }
    }

    /**
     * A label change reloads both the plus info and the target info through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLabelChange(LabelChangeEvent event) {
        presenter.requestUserPlusInfo(userId);
        presenter.requestTargetInfo(userId);
    }

    /**
     * The delete request raised elsewhere is handled here by deleteFriend, which needs a loaded
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(DeleteFriendEvent event) {
        deleteFriend();
    }

    /**
     * A blacklist change reloads the profile so the relation flags and the button are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlackList(BlackListEvent event) {
        requestUserProfile();
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Listeners and requests are released before the base class tears down the view; the presenter
     * is destroyed and the bound views released last.
     */
    @Override
    public void onDestroyView() {
        unregisterEventBus();
        disposeRequest();
        super.onDestroyView();
        PCSocialCenter pcSocialCenter = PCSocialCenter.Companion.getCenter();
        if (pcSocialCenter != null) {
            pcSocialCenter.unregisterEvent(this);
        }
        unregisterNotifications();
        if (presenter != null) {
            presenter.onDestroy();
        }
        unbinder2.unbind();
    }

    /**
     * After login the own-page flag is recomputed from the new session and the profile is
     * reloaded; after logout the page is treated as someone else's.
     */
    @Override
    public void onNotify(String key, Object value) {
        Logz.debug("onNotify: call");
        if ("notifiLoginOk".equals(key)) {
            isSelf = PongCore.Companion.getInstance().getStorage().getSessionDbHelper().getUserId() == userId;
            requestUserProfile();
        } else if ("notifiLogOutOk".equals(key)) {
            isSelf = false;
        }
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }

    /**
     * Runs in the fragment's view lifecycle scope, and the result goes to onUserProfileLoaded. If no
     * account center or user controller is available, nothing happens.
     */
    private void requestUserProfile() {
        AccountCenter account = AccountCenter.INSTANCE;
        if (account != null) {
            IUserController controller = account.getUserController();
            if (controller != null) {
                // The id is sent as a string; the result is handled by onUserProfileLoaded.
                controller.getUserProfile(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), "" + userId, null, null, this::onUserProfileLoaded);
            }
        }
    }

    /**
     * Stores the friend flag, then shows one of three states: edit on the own page, chat for
     * friends or official accounts, and add friend otherwise.
     */
    public void updateAddFriendButton(boolean isFriend) {
        this.isFriend = isFriend;
        if (!isSelf) {
            if (!isFriend) {
                IIMModuleService imService = ModuleServiceUtil.IMService.imModuleService;
                if (imService.isOfficialAccount(userId) || imService.isOfficialAccount(SessionStorage.getInstance().getUserId())) {
                    addFriendIcon.setImageDrawable(ViewExtensionsKt.getDrawableRes(R.drawable.icon_user_card_small_chat));
                    addFriendTitleTv.setText(StringUtilsKt.getLocalizedString(R.string.profile_card_chat));
                } else {
                    addFriendIcon.setImageDrawable(ViewExtensionsKt.getDrawableRes(R.drawable.icon_send_friend_re));
                    addFriendTitleTv.setText(StringUtilsKt.getLocalizedString(R.string.social_friends_add));

                    // The add-friend tip is shown at most once, because the settings flag is set
                    // as soon as it appears.
                    if (!SettingsStore.isAddFriendTipShow()) {
                        mLayoutMsgTip.setVisibility(View.VISIBLE);
                        SettingsStore.setAddFriendTipShow(true);
                    }
                }

            } else {
                addFriendIcon.setImageDrawable(ViewExtensionsKt.getDrawableRes(R.drawable.icon_user_card_small_chat));
                addFriendTitleTv.setText(StringUtilsKt.getLocalizedString(R.string.profile_card_chat));
            }

        } else {
            addFriendIcon.setImageDrawable(ViewExtensionsKt.getDrawableRes(R.drawable.icon_user_plus_edit));
            addFriendTitleTv.setText(StringUtilsKt.getLocalizedString(R.string.user_info_edit));
        }
    }

    /**
     * The payload is JSON with a userId field; only an event for the viewed user triggers a
     * friend-state refresh, and a parse failure is printed and ignored.
     */
    @Override
    public void onSocialEventAddFriends(@Nullable String fromUser) {
        if (!StringUtils.isEmpty(fromUser)) {
            try {
                JSONObject jsonObject = new JSONObject(fromUser);
                String userId = jsonObject.optString("userId", "");
                // Compared as strings, since the id in the payload is read with optString.
                if (userId.equals("" + this.userId)) {
                    Logz.debug("UserPlusHomeFragment", "收到成为好友事件");
                    presenter.requestUserFriendState(this.userId, LifecycleOwnerKt.getLifecycleScope(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onSocialEventAddFriendRequest() {
    }

    /**
     * Same matching as the add-friend event, for a removed friendship.
     */
    @Override
    public void onSocialEventRemoveFriends(@Nullable String fromUser) {
        if (!StringUtils.isEmpty(fromUser)) {
            try {
                JSONObject jsonObject = new JSONObject(fromUser);
                String userId = jsonObject.optString("userId", "");
                if (userId.equals("" + this.userId)) {
                    Logz.debug("UserPlusHomeFragment", "收到解除好友事件");
                    presenter.requestUserFriendState(this.userId, LifecycleOwnerKt.getLifecycleScope(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the presenter deletes the friend, the IM5 conversation and the module-side
     * conversation are both removed, the button returns to the non-friend state and other screens
     * are told through DeleteMyFriendEvent.
     */
    @Override
    public void deleteFriendSuccess() {
        isFriend = false;
        IM5Client.getInstance().deleteConversation(String.valueOf(userId), new IM5Observer<Boolean>() {
            @Override
            public void onEvent(Boolean data) {
                // Once the conversation is deleted, messages up to the current time are cleared as
                // well; a deletion error is ignored.
                IM5Client.getInstance().clearMessages(IM5ConversationType.PRIVATE, String.valueOf(userId), System.currentTimeMillis(), true, null);
            }

            @Override
            public void onError(int errType, int errCode, String errMsg) {

            }
        });
        IIMModuleService imService = ModuleServiceUtil.IMService.imModuleService;
        imService.deleteConversation(userId);
        updateAddFriendButton(false);
        DeleteMyFriendEvent.Companion.post();
        ToastUtils.INSTANCE.showToastResource(R.string.user_delete_friend_suc_toast, Toast.LENGTH_SHORT);

    }

    @Override
    public void clickPortrait() {
        openAvatar();
    }

    /**
     * Switches the button to the request-sent look with no stroke and a dimmed color, and blocks
     * further requests from the main button.
     */
    @Override
    public void sendFriendRequestSuccess() {
        friendRequestSent = true;
        addFriendIcon.setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_user_plus_request_sent));
        addFriendTitleTv.setStrokeWidth(0);
        addFriendTitleTv.setText(StringUtilsKt.getLocalizedString(R.string.social_user_add_friend_sent));
        addFriendTitleTv.setTextColor(ColorResUtils.getColor(R.color.black_50));
    }

    /**
     * Creates the presenter once and returns the same instance on later calls.
     */
    @Override
    protected AbstractComponent.IPresenter createPresenter() {
        Logz.debug("bindPresenter: call ");
        if (presenter == null) {
            presenter = new UserPlusHomePresenter(this);
        }
        return presenter;
    }

    /**
     * Reacts to a blacklist result from the view model: 0 starts the IM5 add or remove; any other
     * value hides the loading dialog and shows a failure toast.
     */
    private final Observer<Integer> blacklistObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer value) {
            if (value == 0) {
                if (getActivity() != null) {
                    if (isBlacklisted) {
                        IM5Client.getInstance().removeFromBlacklist(String.valueOf(userId), blackListCallback);
                    } else {
                        IM5Client.getInstance().addToBlacklist(String.valueOf(userId), blackListCallback);
                        // Blocking also deletes the conversation from IM5 and from the IM module.
                        IM5Client.getInstance().deleteConversation(String.valueOf(userId), null);
                        ModuleServiceUtil.IMService.imModuleService.deleteConversation(userId);
                    }
                }
            } else {
                dismissLoadingDialog();
                if (getActivity() != null) {
                    ToastUtils2.showToast(getActivity(), StringUtilsKt.getLocalizedString(R.string.user_block_action_fail), 5000);
                }
            }
        }
    };

    /**
     * 拉黑，pullblack接口的回调
     */
    private class BlackListCallback implements CommCallback {
        /**
         * Held weakly so a pending IM5 callback does not keep the activity alive.
         */
        private final WeakReference<Context> contextRef;
        /**
         * Captured when the callback is created, so local black storage entries are keyed by the
         * user signed in at that time.
         */
        private final long currentUserId = SessionStorage.getInstance().getUserId();

        public BlackListCallback(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * Makes the local black storage match the IM5 result, shows a toast, opens the home
         * activity and finishes the calling activity, which is cast to BaseActivity.
         */
        @Override
        public void onSuccess() {
            // 隐藏进度条
            dismissLoadingDialog();
            if (isBlacklisted) {
                UserBlackStorage.getInstance().deleteBlack(currentUserId, userId);
            } else {
                UserBlackStorage.getInstance().addBlack(currentUserId, userId);
            }
            Context context = contextRef.get();
            if (context != null) {
                ToastUtils2.showToast(context, StringUtilsKt.getLocalizedString(R.string.user_pullblack_add_suc), 5000);
                context.startActivity(new Intent(context, ModuleServiceUtil.HostService.hostModuleService.getHomeActivityClass()));
                ((BaseActivity) context).finish();
            }
        }

        /**
         * Hides the loading dialog, shows a failure toast when the context is still alive, and
         * writes the local black storage in the direction opposite to the requested action.
         */
        @Override
        public void onFail(int code, int msgCode, String msg) {
            // 隐藏进度条
            dismissLoadingDialog();
            if (contextRef != null && contextRef.get() != null) {
                ToastUtils2.showToast(contextRef.get(), StringUtilsKt.getLocalizedString(R.string.user_block_action_fail), 5000);
            }
            if (isBlacklisted) {
                UserBlackStorage.getInstance().addBlack(currentUserId, userId);
            } else {
                UserBlackStorage.getInstance().deleteBlack(currentUserId, userId);
            }

            // The pull type is 1 when isBlacklisted is true and 2 otherwise. The new result does
            // not start another IM5 call.
            int mPullType = (isBlacklisted ? 1 : 2);
            viewModel.pullBlack(userId, mPullType).observe((BaseActivity) contextRef.get(), value -> { });
        }
    }
}
