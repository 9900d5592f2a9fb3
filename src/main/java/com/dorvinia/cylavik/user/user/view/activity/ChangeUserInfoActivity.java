/*
 * Lets the logged-in user edit their own profile: nickname, signature and country come back from
 * child editor screens through onActivityResult, gender from a dialog, and the avatar from an
 * image picker as either a still image or an animated GIF. Each text or avatar change goes through
 * IUserController.updateUserProfile; on success updateLocalProfile writes the change to session
 * storage and the contact database, and a UserPlusInfoRequest asks for fresh data. The requestType
 * field links the two steps: onActivityResult sets it and updateLocalProfile switches on it.
 * onCreate registers a net-scene listener, a logout observer and, through refreshUserInfo, a sync
 * observer, and onDestroy removes all three.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortevan.protocol.user.bean.AnimationAvatarPrivilege;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.account_center.AccountCenter;
import com.dorvinia.cylavik.account_center.controller.component.IUserController;
import com.dorvinia.cylavik.account_center.controller.component.IUserPrivilegeController;
import com.dorvinia.cylavik.common.base.models.bean.Picture;
import com.dorvinia.cylavik.common.base.models.db.PictureDao;
import com.dorvinia.cylavik.common.base.utils.FileUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.db.database.DatabaseManager;
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent;
import com.dorvinia.cylavik.commonbusiness.gif.GifHelper;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.net.edit.EditUserInfoRequest;
import com.dorvinia.cylavik.commonbusiness.user.net.info.UserPlusInfoRequest;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageSelectorActivity;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.uploadlibrary.model.QiniuUploadEngine;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.R2;
import com.dorvinia.cylavik.user.common.report.UserInfoReportType;
import com.dorvinia.cylavik.user.user.manager.Gender;
import com.dorvinia.cylavik.user.user.manager.UserInfoChangeManager;
import com.dorvinia.cylavik.user.user.view.widget.UserPersonalSettingItem;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.clickreport.ClickReporter;
import app.report2.HalfScreenReport;
import app.report2.UserInfoReport;
import user.follow.UserRelationHelper;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements QuasaFenSceneEnd so end() receives finished net scenes for the command id registered
 * in onCreate, and NotificationObserver so onNotify can close the screen on logout.
 */
public class ChangeUserInfoActivity extends BaseActivity implements QuasaFenSceneEnd, NotificationObserver {

    /**
     * Click handler for the GIF row of the avatar bottom sheet; it keeps the privilege so the
     * chosen file can later be checked against its limits.
     */
    private class GifAvatarClickListener implements View.OnClickListener {
        public final AnimationAvatarPrivilege privilege;
        public final BottomSheetDialog dialog;

        GifAvatarClickListener(AnimationAvatarPrivilege animationAvatarPrivilege, BottomSheetDialog bottomSheetDialog) {
            this.privilege = animationAvatarPrivilege;
            this.dialog = bottomSheetDialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Every method wraps its body in BlockTracer2.enter/exit with one id, and each early
            // return calls exit with that same id first, so any new return path must do the same.
            BlockTracer2.enter(41416);
            // The elapsed time taken around the handler's work is passed to ClickReporter as the
            // click's duration.
            long id = SystemClock.elapsedRealtime();
            // Set before the picker opens; onAnimatedAvatarSelected resets it to false once a file
            // has been sent.
            ChangeUserInfoActivity.this.setPortrait = true;
            ChangeUserInfoActivity.this.pickAnimatedAvatar(this.privilege);
            this.dialog.dismiss();
            ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - id, 0);
            BlockTracer2.exit(41416);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Only closes the bottom sheet; the click is still timed and reported like the other rows.
     */
    private class CancelClickListener implements View.OnClickListener {
        public final BottomSheetDialog dialog;

        CancelClickListener(BottomSheetDialog bottomSheetDialog) {
            this.dialog = bottomSheetDialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            BlockTracer2.enter(41739);
            long id = SystemClock.elapsedRealtime();
            this.dialog.dismiss();
            ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - id, 0);
            BlockTracer2.exit(41739);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Created in onCreate after the login check, so loadUserPlusInfo must not run before that
     * point.
     */
    private UserNetworkApi userPlusInfoLoader;
    /**
     * Created at most once by refreshUserInfo, which runs both in onCreate and after every
     * plus-info load; the null check stops a second registration, and onDestroy removes it by this
     * reference.
     */
    private NotificationObserver syncUserPlusInfoObserver;

    /**
     * ButterKnife fills these views in onCreate after the layout is inflated, so they are null
     * before that call.
     */
    @BindView(R2.id.psiNickname)
    UserPersonalSettingItem mUserName;
    @BindView(R2.id.psiGender)
    UserPersonalSettingItem mUserGender;
    @BindView(R2.id.psiIntro)
    UserPersonalSettingItem mUserSignature;
    @BindView(R2.id.psiAvatar)
    UserPersonalSettingItem mUserAvatar;
    @BindView(R2.id.countryTag)
    UserPersonalSettingItem mCountryTag;
    /**
     * Last nickname accepted from the editor; updateLocalProfile writes it to the session helper
     * when requestType is TYPE_NICKNAME.
     */
    private String nickname;
    /**
     * True from the moment a picker is chosen until a picked file has been handled, when both
     * selection handlers reset it.
     */
    private boolean setPortrait;

    /**
     * Request code of the last RESULT_OK editor return. It starts at 0, which equals TYPE_HEADER,
     * so a successful avatar upload before any editor return takes the header branch of
     * updateLocalProfile.
     */
    private int requestType;
    /**
     * Current session uid, read in onCreate; every contact-db lookup and info request here uses
     * it.
     */
    private long userId;
    /**
     * Starts empty rather than null; onActivityResult also turns a null extra into an empty
     * string.
     */
    private String signature = "";
    private String country;
    @BindView(R2.id.ifBack)
    IconFontTextView mIfBack;
    /**
     * Cached copy from the contact database. Edits change it in place before it is saved, and
     * refreshUserInfo and the sync observer replace it with a new read.
     */
    private User user;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;

    /**
     * These codes are used as startActivityForResult request codes and as the type argument of
     * updateUserProfile, which picks the report. TYPE_HEADER and TYPE_AVATAR_PICKED are only
     * passed as types.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NICKNAME = 1;
    private static final int TYPE_SIGNATURE = 5;
    public static final int RETURN_FROM_SELECT_LOCATION = 4;//地区选择界面返回
    public static final int RETURN_FROM_EDIT_COUNTRY = 6;//国家选择界面返回
    private static final int TYPE_AVATAR_PICKED = 7;//头像选中

    /**
     * Runs after the gender dialog has applied a change. It stores the enum ordinal in the session
     * helper, saves the already-updated user and redraws the avatar. Any exception is logged, so a
     * storage failure cannot crash the dialog callback.
     */
    private void saveGenderLocally(Gender gender) {
        BlockTracer2.enter(42009);
        try {
            if (PongCore.companion.getInstance().getStorage().getSessionDbHelper() != null) {
                PongCore.companion.getInstance().getStorage().getSessionDbHelper().putValue(3, gender.ordinal());
                PongCore.companion.getInstance().getStorage().getContactDb().saveUser(user);
                mUserAvatar.setCoverUrl(user.portrait.original.file, user.portrait.animateAvatar);
            }
            // This step runs whether or not the session helper was found, and it is the only one
            // that checks user for null.
            if (SessionStorage.getHelper().isLoggedIn() && null != user) {
                SessionStorage.getHelper().putValue(4, user.portrait.thumb.file);
                SessionStorage.getHelper().putValue(84,user.portrait.animateAvatar);
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(42009);
    }

    /**
     * Called only after the server accepted an update. It writes the one changed value for
     * requestType into the session helper, saves the whole in-memory user, then copies the avatar
     * URLs into SessionStorage. Any exception is logged and swallowed.
     */
    private void updateLocalProfile() {
        BlockTracer2.enter(42008);
        try {
            if (PongCore.companion.getInstance().getStorage().getSessionDbHelper() != null) {
                switch (requestType) {
                    // The header branch writes no local value here; it asks the server for the
                    // user's info again.
                    case TYPE_HEADER:
                        requestUserInfo();
                        break;
                    case TYPE_NICKNAME:
                        PongCore.companion.getInstance().getStorage().getSessionDbHelper().putValue(2, nickname);
                        break;
                    case TYPE_SIGNATURE:
                        PongCore.companion.getInstance().getStorage().getSessionDbHelper().putValue(43, signature);
                        break;
                    case TYPE_AVATAR_PICKED:
                        requestUserInfo();
                    default:
                        break;
                }
                // Runs for every request type, so the name, signature or country set on user in
                // onActivityResult reaches the contact database here.
                PongCore.companion.getInstance().getStorage().getContactDb().saveUser(user);
                mUserAvatar.setCoverUrl(user.portrait.original.file, user.portrait.animateAvatar);
            }
            if (SessionStorage.getHelper().isLoggedIn() && null != user) {
                SessionStorage.getHelper().putValue(4, user.portrait.thumb.file);
                SessionStorage.getHelper().putValue(84,user.portrait.animateAvatar);
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(42008);
    }


    /**
     * Reads the user from the contact database and fills every row. Gender 0 shows male, 1 shows
     * female, and any other value shows the choose-gender prompt. An empty signature shows a
     * placeholder, and the country row is hidden when there is no flag URL. If the user is not
     * found, the rows keep their previous contents.
     */
    private void refreshUserInfo() {
        BlockTracer2.enter(42004);
        user = PongCore.companion.getInstance().getStorage().getContactDb().getUserById(userId);
        if (user != null) {
            mUserName.setContent(user.name);
            switch (user.gender) {
                case 0:
                    mUserGender.setContent(StringUtilsKt.getString(R.string.profile_male));
                    break;
                case 1:
                    mUserGender.setContent(StringUtilsKt.getString(R.string.profile_female));
                    break;
                default:
                    mUserGender.setContent(StringUtilsKt.getString(R.string.register_gender_choose_gender));
                    break;
            }
            final String no_signature = StringUtilsKt.getString(R.string.setting_user_no_signature);
            mUserSignature.setContent(TextUtils.isEmpty(user.signature) ? no_signature : user.signature);
            mUserAvatar.setCoverUrl(user.portrait.original.file, user.portrait.animateAvatar);
            if (!TextUtils.isEmpty(user.nationalFlagUrl)) {
                mCountryTag.setVisibility(View.VISIBLE);
                mCountryTag.setImgUrl(user.nationalFlagUrl);
            } else {
                mCountryTag.setVisibility(View.GONE);
            }
        }

        // Registered with the NotificationCenter singleton, while the logout observer uses
        // PongCore's notification center; onDestroy removes each from the same center it was added
        // to.
        if (syncUserPlusInfoObserver == null) {
        NotificationCenter.getInstance().addObserver("sync_my_user_plus_info", syncUserPlusInfoObserver = new NotificationObserver() {
            @Override
            public void onNotify(String key, Object obj) {
                BlockTracer2.enter(40798);
                // On sync this only redraws the avatar, but it still replaces the cached user
                // object.
                user = PongCore.companion.getInstance().getStorage().getContactDb().getUserById(userId);
                if (user != null) {
                    mUserAvatar.setCoverUrl(user.portrait.original.file, user.portrait.animateAvatar);
                }
                BlockTracer2.exit(40798);
            }

            @Override
            public Context getObserverContext() {
                return ChangeUserInfoActivity.this;
            }
        });
        }

        BlockTracer2.exit(42004);
    }

    /**
     * The back icon is mirrored in right-to-left layouts so the arrow points the right way.
     */
    private void setupBackButton() {
        BlockTracer2.enter(42002);
        ReplaceMethodProcessor.onClick(mIfBack, this::onBackClicked);
        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(mIfBack);
        BlockTracer2.exit(42002);
    }

    /**
     * Handles the media returned by the animated-avatar picker. The first file that fails
     * GifHelper.checkGif stops the loop with a toast. For a file that passes, the first frame is
     * sent as the still avatar and the whole file as the animated one.
     */
    private void onAnimatedAvatarSelected(AnimationAvatarPrivilege privilege,List<BaseMedia> baseMedia) {
        BlockTracer2.enter(42020);
        // Posted with a delay of 1000 before any checks, so it fires even when the file is
        // rejected.
        CrownUpInfoEvent.Companion.postDelay(1000);
        BaseMedia media = null;
        for (int i = 0; i < baseMedia.size(); ++i) {
            media = baseMedia.get(i);
            if (null != media) {
                if (!TextUtils.isEmpty(media.originPath)) {
                    File originalFile = new File(media.originPath);
                    // A non-zero result is a set of bit flags and rejects the file. The checks run
                    // in order: both bits 2 and 4, then 2, then 4, then 1. For example res=5 gives
                    // (5&6)=4 and (5&2)=0, so the third message is shown, while res=3 gives
                    // (3&2)=2, so the second message is shown.
                    int res = GifHelper.Companion.checkGif(media.originPath,privilege);
                    if(res != 0) {
                        if((res&6) == 6) {
                            // The limit is shown in whole megabytes by integer division, so a size
                            // of 1572864 bytes prints as 1.
                            StringUtilsKt.showToast(StringUtilsKt.formatString(R.string.user_edit_upload_anatar_fail_first, (privilege.size/1024/1024)));
                        }
                        else if((res&2) == 2) {
                            StringUtilsKt.showToast(StringUtilsKt.formatString(R.string.user_edit_upload_anatar_fail_second, (privilege.size/1024/1024)));
                        }
                        else if((res&4) == 4) {
                            StringUtilsKt.showToast(StringUtilsKt.getString(R.string.user_edit_upload_anatar_fail_third));
                        }
                        else if((res&1) == 1) {
                            StringUtilsKt.showToast(StringUtilsKt.getString(R.string.user_edit_upload_anatar_fail_fourth));
                        }
                        BlockTracer2.exit(42020);
                        return;
                    }
                    if (originalFile.exists()) {
                        if (PongCore.companion.getInstance().getStorage() == null) {
                            BlockTracer2.exit(42020);
                            return;
                        }

                        // Both arrays are read before upload: the still avatar comes from the
                        // first frame and the animated avatar from the raw file bytes.
                        byte[] firstFrameData = GifHelper.Companion.getFirstFrame(originalFile.getAbsolutePath());
                        byte[] data = FileUtils2.readBytes(originalFile.getAbsolutePath());
                        updateUserProfile(null, firstFrameData, data,TYPE_AVATAR_PICKED);

                        setPortrait = false;
                        Logz.debug(getClass().getSimpleName() + " reset mReplacePictureId=0,mSetPortrait=false");
                    }
                }
            }
        }
        BlockTracer2.exit(42020);
    }

    /**
     * Handles the media returned by the still-image picker. An upload happens only when storage, a
     * logged-in session and the picture DAO are all present and the picture list is non-null. The
     * file bytes are then sent as the avatar with TYPE_HEADER for reporting.
     */
    private void onAvatarImageSelected(List<BaseMedia> baseMedia) {
        BlockTracer2.enter(42019);
        CrownUpInfoEvent.Companion.postDelay(1000);
        BaseMedia media = null;
        for (int i = 0; i < baseMedia.size(); ++i) {
            media = baseMedia.get(i);
            if (null != media) {
                if (!TextUtils.isEmpty(media.originPath)) {
                    File originalFile = new File(media.originPath);
                    if (originalFile.exists()) {
                        DatabaseManager storage = PongCore.companion.getInstance().getStorage();
                        if (null == storage)
                        {
                            BlockTracer2.exit(42019);
                            return;
                        }
                        SessionDBHelper sessionDBHelper = storage.getSessionDbHelper();
                        if (null != sessionDBHelper&&sessionDBHelper.isLoggedIn())
                        {
                            PictureDao pictureDao = storage.getGiftDb();
                            if (null == pictureDao)
                            {
                                BlockTracer2.exit(42019);
                                return;
                            }
                            long currentUid = sessionDBHelper.getCurrentUid();
                            List<Picture> picList = pictureDao.getUserPictures(currentUid);
                            if (null!=picList)
                            {
                                // An empty picture list also forces the flag to true, but it is
                                // reset to false a few lines later whether or not an upload was
                                // sent.
                                setPortrait = setPortrait || picList.size() == 0;
                                byte[] data = FileUtils2.readBytes(originalFile.getAbsolutePath());
                                updateUserProfile(null, data,null,TYPE_HEADER);
                            }
                        }
                        setPortrait = false;
                        Logz.debug(getClass().getSimpleName() + " reset mReplacePictureId=0,mSetPortrait=false");
                    }
                }
            }
        }
        BlockTracer2.exit(42019);
    }

    /**
     * Sends the request through the shared net core and does not wait for a result here.
     */
    private void requestUserInfo() {
        BlockTracer2.enter(42018);
        UserPlusInfoRequest scene = new UserPlusInfoRequest(userId);
        NetworkHelper.getNetCore().send(scene);
        BlockTracer2.exit(42018);
    }

    /**
     * Builds an edit request that carries only the portrait. ByteString.copyFrom copies the array,
     * so the caller may reuse it. end() casts any scene with the registered command id to
     * EditUserInfoRequest.
     */
    private void sendAvatarUpdate(byte[] avatarMasks) {
        BlockTracer2.enter(42017);
        EditUserInfoRequest.Builder request = new EditUserInfoRequest.Builder()
                .setPortrait(ByteString.copyFrom(avatarMasks));
        NetworkHelper.getNetCore().send(request.build());
        BlockTracer2.exit(42017);
    }

    /**
     * Single path for every profile change. changeName is a JSON string for text fields or null,
     * avatar is still-image bytes, and animateAvatar is GIF bytes. The progress dialog is shown
     * only when a user controller exists, and the callback dismisses it. A non-null profile counts
     * as success and triggers the local update and a fresh info request.
     */
    private void updateUserProfile(String changeName, byte[] avatar, byte[] animateAvatar,int type)
    {
        BlockTracer2.enter(42010);
        AccountCenter accountCenter = AccountCenter.INSTANCE;
        if (accountCenter != null) {
            IUserController userController = accountCenter.getUserController();
            if (userController != null) {
                showProgressDialog("", true, null);
                userController.updateUserProfile(LifecycleOwnerKt.getLifecycleScope(this),changeName, avatar,animateAvatar,(profile, error) -> {
                    BlockTracer2.enter(40839);
                    // Once the activity is finishing, the callback returns early, leaving the
                    // dialog, the local profile and the reports untouched.
                    if (isFinishing()) {
                        BlockTracer2.exit(40839);
                        return null;
                    }
                    dismissProgressDialog();
                    if (null != profile) {
                        updateLocalProfile();
                        requestUserInfo();
                    }
                    // The report is sent whether the update succeeded or failed. Only the
                    // animated-avatar case also reports the error text and whether a profile came
                    // back.
                    switch (type)
                    {
                        case TYPE_HEADER:
                            UserInfoReport.reportResult(UserInfoReportType.HEADER);
                            break;
                        case TYPE_NICKNAME:
                            UserInfoReport.reportResult(UserInfoReportType.NICKNAME);
                            break;
                        case TYPE_SIGNATURE:
                            UserInfoReport.reportResult(UserInfoReportType.SIGNATURE);
                            break;
                        case RETURN_FROM_EDIT_COUNTRY:
                            UserInfoReport.reportResult(UserInfoReportType.COUNTRY);
                            break;
                        case TYPE_AVATAR_PICKED:
                            UserInfoReport.reportResult(UserInfoReportType.HEADER);
                            UserInfoReport.reportUsingGifAvatar(""+error,error,!(null==profile));
                            break;
                    }
                    BlockTracer2.exit(40839);
                    return null;
                });
            }
        }
        BlockTracer2.exit(42010);
    }

    /**
     * Builds the avatar bottom sheet with four rows: view the large image, pick a new still image,
     * pick a GIF, and cancel. The GIF row is shown only when a privilege exists and
     * privilegeVerifier is TRUE. Boolean.TRUE.equals also treats a null flag as false.
     */
    private void showAvatarMoreDialog(AnimationAvatarPrivilege privilege) {
        BlockTracer2.enter(42014);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomDialogTheme);
        View contentView = LayoutInflater.from(this).inflate(R.layout.change_user_avatar_dialog_more_layout, null);

        TextView largeImageTv = contentView.findViewById(R.id.large_image);
        TextView changeProfileTv = contentView.findViewById(R.id.change_profile);
        ConstraintLayout gifLayout = contentView.findViewById(R.id.change_gif_layout);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        if(null == privilege) {
            gifLayout.setVisibility(View.GONE);
        } else {
            if(Boolean.TRUE.equals(privilege.privilegeVerifier)) {
                gifLayout.setVisibility(View.VISIBLE);
                TextView textView = contentView.findViewById(R.id.change_gif_profile_tips);
                // The tip uses float division, so a size of 3145728 bytes shows as 3.0 megabytes.
                float f = privilege.size.intValue() / 1024.0F / 1024.0F;
                textView.setText(StringUtilsKt.formatString(R.string.user_edit_upload_avatar_tips,f));
            } else {
                gifLayout.setVisibility(View.GONE);
            }
        }

        ReplaceMethodProcessor.onClick(largeImageTv, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(41004);
                long id = SystemClock.elapsedRealtime();
                // A non-empty animated avatar URL opens the full-screen animated view; otherwise
                // the photo picker is opened for userId.
                if (user != null && user.portrait != null && user.portrait.animateAvatar!=null && !user.portrait.animateAvatar.isEmpty()) {
                    startActivity(BigAnimAvatarActivity.Companion.intentFor(ChangeUserInfoActivity.this,user.portrait.animateAvatar));
                } else {
                    UserRelationHelper.showPhotoPicker(ChangeUserInfoActivity.this, userId, 0);
                }
                dialog.dismiss();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - id, 0);
                BlockTracer2.exit(41004);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(changeProfileTv, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(41372);
                long id = SystemClock.elapsedRealtime();
                setPortrait = true;
                pickAvatarImage();
                dialog.dismiss();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - id, 0);
                BlockTracer2.exit(41372);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The GIF listener is attached even when the row is hidden, so a null privilege only
        // reaches it when the row is visible.
        ReplaceMethodProcessor.onClick(gifLayout,new GifAvatarClickListener(privilege,dialog));

        ReplaceMethodProcessor.onClick(cancelTv, new CancelClickListener(dialog));
        dialog.setContentView(contentView);
        dialog.show();
        BlockTracer2.exit(42014);
    }

    /**
     * Without a privilege controller the sheet is built with a null privilege, which hides the GIF
     * row.
     */
    private void showAvatarOptions() {
        BlockTracer2.enter(42013);
        IUserPrivilegeController privilegeController = AccountCenter.INSTANCE.getUserPrivilegeController();
        if(null != privilegeController) {
            AnimationAvatarPrivilege privilege = privilegeController.getAnimationAvatarPrivilege();
            showAvatarMoreDialog(privilege);
        } else {
            showAvatarMoreDialog(null);
        }
        BlockTracer2.exit(42013);
    }

    /**
     * Opens the image selector for one GIF. LizhiImagePicker.imageSelectedListener is a static
     * field, so it is assigned before the selector starts, and a later assignment from any caller
     * replaces this one.
     */
    private void pickAnimatedAvatar(final AnimationAvatarPrivilege privilege) {
        BlockTracer2.enter(42015);
        LizhiImagePicker.getInstance();
        LizhiImagePicker.imageSelectedListener = baseMedia -> {
            onAnimatedAvatarSelected(privilege,baseMedia);
        };
        startActivity(ImageSelectorActivity.createSelectActivityIntent(this,
                1,
                SelectMode.SELECT_MODE_SINGLE.getValue(),
                false,
                false,
                false,
                false,
                1));

        BlockTracer2.exit(42015);
    }

    /**
     * Still-image path: single selection with cropping and the camera enabled. The selected media
     * goes to onAvatarImageSelected.
     */
    private void pickAvatarImage() {
        BlockTracer2.enter(42016);
        FunctionConfig config = new FunctionConfig.Builder()
                .setSelectMode(SelectMode.SELECT_MODE_SINGLE)
                .enableCrop(true)
                .enableCamera(true)
                .build();

        LizhiImagePicker.getInstance().selectImage(this, config, baseMedia -> {
            onAvatarImageSelected(baseMedia);
        });

        BlockTracer2.exit(42016);
    }

    /**
     * The result is delivered on the main thread because onUserPlusInfoLoaded touches views.
     * Errors are only printed, and the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private void loadUserPlusInfo(long profileUserId) {
        BlockTracer2.enter(42011);
        userPlusInfoLoader.getUserPlusInfo(profileUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserPlusInfoLoaded, Throwable::printStackTrace);
        BlockTracer2.exit(42011);
    }

    /**
     * Builds the launch intent through IntentBuilder; the screen reads no extras from it.
     */
    public static Intent intentFor(Context context) {
        BlockTracer2.enter(41999);
        Intent intent = new IntentBuilder(context, ChangeUserInfoActivity.class).build();
        BlockTracer2.exit(41999);
        return intent;
    }

    /**
     * Handles finished scenes for the edit command id registered in onCreate. errType 0 or 4 with
     * errCode below 246 is treated as a reply. For example, errType 4 with errCode 10 passes,
     * while errType 0 with errCode 246 falls through both branches. errType 2 only shows the
     * server's prompt.
     */
    @Override
    public void end(final int errType, final int errCode, final String errMsg, final NetScene scene) {
        BlockTracer2.enter(42007);
        if (isFinishing()) {
            BlockTracer2.exit(42007);
            return;
        }

        if (scene.getCmdId() == 12336) {
            if (isFinishing()) {
                BlockTracer2.exit(42007);
                return;
            }
            // The progress dialog is dismissed for every result of this command, whether it
            // succeeded or failed.
            dismissProgressDialog();
            if ((errType == 0 || errType == 4) && errCode < 246) {
                ZalneRaBusiness.ResponsePPChangeUserInfo response = ((EditUserInfoRequest) scene).scene.getTypedResponse().response;
                if (response != null) {
                    if (response.hasPrompt()) {
                        if (isFinishing()) {
                            BlockTracer2.exit(42007);
                            return;
                        }
                        PromptUtil.getInstance().showPromptWithDefaultContext(response.getPrompt());
                    }
                    // An rcode of 0 both re-requests user info and applies the local update. The
                    // local update depends on requestType, which was set by the last editor
                    // result.
                    if (response.getRcode() == 0) {
                        requestUserInfo();
                    }
                    if (response.hasRcode()) {
                        if (response.getRcode() == 0) {
                            updateLocalProfile();
                        }
                    }
                }
            } else if (errType == 2) {
                ZalneRaBusiness.ResponsePPChangeUserInfo response = ((EditUserInfoRequest) scene).scene.getTypedResponse().response;
                if (response != null && response.hasPrompt()) {
                    if (isFinishing()) {
                        BlockTracer2.exit(42007);
                        return;
                    }
                    PromptUtil.getInstance().showPromptWithDefaultContext(response.getPrompt());
                }
            }
        }
        BlockTracer2.exit(42007);
    }

    /**
     * Applies a RESULT_OK editor result to the cached user and the UI at once, then sends the
     * server a JSON object holding only the changed key. For example, a new nickname "Ann" over
     * "Bob" sends {"name":"Ann"}. Results are ignored while user is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.enter(42006);
        super.onActivityResult(requestCode, resultCode, data);
        if (null == user) {
            BlockTracer2.exit(42006);
            return;
        }

        if (resultCode == RESULT_OK) {
            try {
                // Set before the switch, so an unhandled request code still replaces the type that
                // updateLocalProfile will use later.
                this.requestType = requestCode;
                boolean canSend = false;
                JSONObject jsonObject = new JSONObject();
                switch (requestCode) {
                    case TYPE_NICKNAME:
                        nickname = data.getStringExtra("content");
                        // An empty or unchanged nickname is dropped, so a nickname cannot be
                        // cleared this way.
                        if (!TextUtils.isEmpty(nickname)) {
                            if (!nickname.equals(user.name)) {
                                canSend = true;
                                user.name = nickname;
                                mUserName.setContent(user.name);
                                jsonObject.put("name", nickname);
                            }
                        }
                        break;
                    case TYPE_SIGNATURE:
                        signature = data.getStringExtra("content");
                        // Unlike the nickname, an empty signature is accepted, so the user can
                        // clear it; the placeholder is then shown.
                        if (signature == null) {
                            signature = "";
                        }
                        if (!signature.equals(user.signature)) {
                            canSend = true;
                            user.signature = signature;
                            final String no_signature = StringUtilsKt.getString(R.string.setting_user_no_signature);
                            mUserSignature.setContent(TextUtils.isEmpty(user.signature) ? no_signature : user.signature);
                            jsonObject.put("signature", user.signature);
                        }
                        break;
                    case RETURN_FROM_EDIT_COUNTRY:
                        country = data.getStringExtra("content");
                        String flagUrl = data.getStringExtra("flag_url");
                        // An empty country is ignored, but an accepted country may come with an
                        // empty flag URL, which hides the flag row.
                        if (!TextUtils.isEmpty(country)) {
                            if (!country.equals(user.country)) {
                                canSend = true;
                                user.country = country;
                                user.nationalFlagUrl = flagUrl;
                                if (!TextUtils.isEmpty(flagUrl)) {
                                    mCountryTag.setVisibility(View.VISIBLE);
                                    mCountryTag.setImgUrl(flagUrl);
                                } else {
                                    mCountryTag.setVisibility(View.GONE);
                                }
                                jsonObject.put("country", country);
                            }
                        }
                        break;
                    default:
                        break;
                }
                String changeName = jsonObject.toString();
                Logz.tag("changeProfile").d("修改后的数据：" + changeName);
                // Nothing is sent when canSend is still false, which covers unchanged values and
                // unknown request codes.
                if (canSend) {
                    updateUserProfile(changeName, null,null,requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.exit(42006);
    }

    /**
     * Order matters here. The layout is inflated before ButterKnife binds the views, and a
     * logged-out session finishes the screen before any loader or listener is set up. The loader
     * is created before loadUserPlusInfo uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(42000);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_edit_profile, false);
        QiniuUploadEngine.init();
        ButterKnife.bind(this);
        SessionDBHelper sessionHelper = com.dorvinia.cylavik.commonbusiness.PongCore.companion.getInstance().getStorage().getSessionDbHelper();
        if (!sessionHelper.isLoggedIn()) {
            finish();
            BlockTracer2.exit(42000);
            return;
        }
        userPlusInfoLoader = new UserNetworkApi();
        userId = sessionHelper.getCurrentUid();
        setupBackButton();
        refreshUserInfo();
        loadUserPlusInfo(userId);
        // Registered after the initial load; onDestroy removes it with the same command id.
        NetworkHelper.getNetCore().addNetSceneEndListener(12336, this);
        PongCore.companion.getInstance().getNotificationCenter().addObserver("notifiLogOutOk", this);
        BlockTracer2.exit(42000);
    }

    /**
     * Removes the net listener, the logout observer and, if refreshUserInfo created one, the sync
     * observer before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        BlockTracer2.enter(42001);
        NetworkHelper.getNetCore().removeNetSceneEndListener(12336, this);
        PongCore.companion.getInstance().getNotificationCenter().removeObserver("notifiLogOutOk", this);
        if (syncUserPlusInfoObserver != null) {
            NotificationCenter.getInstance().removeObserver("sync_my_user_plus_info", syncUserPlusInfoObserver);
        }
        super.onDestroy();
        BlockTracer2.exit(42001);
    }

    /**
     * A logout notification closes the screen unless it is already finishing.
     */
    @Override
    public void onNotify(String key, Object obj) {
        BlockTracer2.enter(42012);
        if ("notifiLogOutOk".equals(key) && !isFinishing()) {
            finish();
        }
        BlockTracer2.exit(42012);
    }

    /**
     * Routes taps on the five profile rows. Text rows open child screens with their request codes,
     * so the results come back to onActivityResult, while gender is edited in place through a
     * dialog callback.
     */
    @OnClick({R2.id.psiAvatar, R2.id.psiNickname, R2.id.psiGender, R2.id.countryTag, R2.id.psiIntro})
    public void onViewClicked(View view) {
        BlockTracer2.enter(42005);
        if (view.getId() == R.id.psiAvatar) {
                // userId comes from the current session in onCreate, so this branch normally opens
                // the avatar options; the photo picker is the other case.
                if (UserRelationHelper.isLoggedInUser(userId)) {
                    showAvatarOptions();
                } else {
                    UserRelationHelper.showPhotoPicker(this, userId, 0);
                }
                UserInfoReport.reportProfileClick(UserInfoReportType.HEADER,null);
        } else if (view.getId() == R.id.psiNickname) {
            String editNickname = StringUtilsKt.getString(R.string.profile_edit_nickname);
            // Nickname and signature fall back to an empty string when user is not loaded yet.
            startActivityForResult(EditContentActivity.intentFor(this, editNickname, user != null ? user.name : "", -1, 18, false, true), TYPE_NICKNAME);
            UserInfoReport.reportProfileClick(UserInfoReportType.NICKNAME,null);
        } else if (view.getId() == R.id.psiGender) {
            // Gender needs the cached user because the callback writes user.gender directly.
            if (null == user) {
                BlockTracer2.exit(42005);
                return;
            }
            // The callback runs first with loading true, which only shows progress, then with
            // loading false and the chosen gender. Ordinal 0 maps to 0, 1 maps to 1, and anything
            // else maps to -1. The change is then stored locally and reported.
            UserInfoChangeManager.Companion.showGenderChangeDialog(LifecycleOwnerKt.getLifecycleScope(this), this, Gender.Companion.fromValue(user.gender), (loading,gender) -> {
                BlockTracer2.enter(40817);
                if(loading) {
                    showProgressDialog("", true,null);
                } else {
                    if (isFinishing()) {
                        BlockTracer2.exit(40817);
                        return null;
                    }
                    switch (gender.ordinal()) {
                        case 0:
                            mUserGender.setContent(StringUtilsKt.getString(R.string.profile_male));
                            user.gender=0;
                            break;
                        case 1:
                            mUserGender.setContent(StringUtilsKt.getString(R.string.profile_female));
                            user.gender=1;
                            break;
                        default:
                            mUserGender.setContent(StringUtilsKt.getString(R.string.register_gender_choose_gender));
                            user.gender=-1;
                            break;
                    }
                    dismissProgressDialog();
                    saveGenderLocally(gender);
                    requestUserInfo();
                    UserInfoReport.reportResult(UserInfoReportType.GENDER);
                }
                BlockTracer2.exit(40817);
                return null;
            });
            UserInfoReport.reportProfileClick(UserInfoReportType.GENDER,user.gender);
        } else if (view.getId() == R.id.countryTag) {
            startActivityForResult(CountrySelectActivity.Companion.intentFor(ChangeUserInfoActivity.this), RETURN_FROM_EDIT_COUNTRY);
            UserInfoReport.reportProfileClick(UserInfoReportType.COUNTRY,null);
        } else if (view.getId() == R.id.psiIntro) {
            String editSign = StringUtilsKt.getString(R.string.profile_edit_signature);
            startActivityForResult(EditContentActivity.intentFor(this, editSign, user != null ? user.signature : "", -1, 100, true, false), TYPE_SIGNATURE);
            UserInfoReport.reportProfileClick(UserInfoReportType.SIGNATURE,null);
        }
        BlockTracer2.exit(42005);
    }

    /**
     * The edit-page report fires each time the window gains focus, so it repeats when the user
     * comes back from a child screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        BlockTracer2.enter(42003);
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            HalfScreenReport.reportProfileEditPage();
        }
        BlockTracer2.exit(42003);
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    /**
     * The on-screen back icon goes through onBackPressed, so it gets the same back report as the
     * system back key.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        BlockTracer2.enter(42022);
        onBackPressed();
        BlockTracer2.exit(42022);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The response itself is not read; the view is rebuilt from the contact database, which also
     * registers the sync observer if it does not exist yet.
     */
    private void onUserPlusInfoLoaded(ZalneRaBusiness.ResponsePPUserPlusInfo response) throws Exception {
        BlockTracer2.enter(42021);
        refreshUserInfo();
        BlockTracer2.exit(42021);
    }

    /**
     * The back press is reported after the base class has handled it.
     */
    @Override
    public void onBackPressed() {
        BlockTracer2.enter(42028);
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(42028);
    }
}
