/*
 * Answers questions about how the logged-in user relates to another user, and opens a preview of a
 * user's photos. Each check reads the session uid or a session value through SessionStorage. The
 * follow checks look up a UsersRelation record in RelatedUsersDao and return false whenever that
 * record or a positive id is missing. isStranger combines the session check with isLoggedInUser
 * and isFollowingUser. Every public method opens a BlockTracer2 block with its own id and ends it
 * before each of its returns.
 */
package user.follow;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.common.base.models.bean.Picture;
import com.dorvinia.cylavik.common.base.models.db.PictureDao;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.bean.UsersRelation;
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.PreviewMode;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import java.util.ArrayList;
import java.util.List;

public class UserRelationHelper {

    /** session 中 10005 标志位为 0 时返回 true **/
    public static boolean isFeatureEnabled() {
        BlockTracer2.start(76551);

        // Without a session the flag is never read, and the method reports false.
        if (!SessionStorage.getInstance().hasSession()) {
            BlockTracer2.end(76551);
            return false;
        }

        boolean isOpenHideRelation = (SessionStorage.getInstance().getValue(10005, 0) == 0);
        BlockTracer2.end(76551);
        return isOpenHideRelation;
    }


    /**
     * 当前用户 是否关注某用户
     *
     * @param userId 用户 id
     * @return 是否关注某用户
     */
    public static boolean isFollowingUser(long userId) {
        BlockTracer2.start(76547);
        // A uid of zero or less is treated as no logged-in user, so no lookup is made and false is
        // returned.
        long uid = SessionStorage.getInstance().getSessionUid();
        LegacyLog.info("uid = " + uid + " , userId = " + userId);
        if (uid > 0) {
            // The session uid is passed first and the target second, the same order isFollowing
            // uses for toUserId and userId.
            UsersRelation usersRelation = RelatedUsersDao.getInstance().getRelation(uid, userId);
            if (null != usersRelation) {
                boolean followed = usersRelation.isFollowed();
                BlockTracer2.end(76547);
                return followed;
            } else {
                LegacyLog.info("relation is null");
            }
        }
        BlockTracer2.end(76547);
        return false;
    }

    /**
     * 两个用户之间是否存在关注关系
     *
     * @param toUserId 用户 id
     * @param userId 用户 id
     * @return 是否关注
     */
    public static boolean isFollowing(long toUserId, long userId) {
        BlockTracer2.start(76548);
        // Both ids must be positive; unlike isFollowingUser this does not depend on the session,
        // so it can test any pair of users.
        if (toUserId > 0 && userId > 0) {
            UsersRelation usersRelation = RelatedUsersDao.getInstance().getRelation(toUserId, userId);
            if (null != usersRelation) {
                boolean followed = usersRelation.isFollowed();
                BlockTracer2.end(76548);
                return followed;
            } else {
                LegacyLog.info("relation is null");
            }
        }
        BlockTracer2.end(76548);
        return false;
    }

    /**
     * 是否为已登录用户
     */
    public static boolean isCurrentUser(long userId) {
        BlockTracer2.start(76549);
        // Compares directly with no session check: with session uid 0 and userId 0 this returns
        // true, where isLoggedInUser returns false.
        boolean isCurrent = SessionStorage.getInstance().getSessionUid() == userId;
        BlockTracer2.end(76549);
        return isCurrent;
    }


    /**
     * 是否为已登录用户（未登录时返回 false）
     */
    public static boolean isLoggedInUser(long userId) {
        BlockTracer2.start(76546);
        long uid = SessionStorage.getInstance().getSessionUid();
        // Guards against a missing login, which isCurrentUser does not do.
        if (uid > 0) {
            boolean isLoggedUser = (uid == userId);
            BlockTracer2.end(76546);
            return isLoggedUser;
        }
        BlockTracer2.end(76546);
        return false;
    }

    /**
     * 陌生人
     */
    public static boolean isStranger(long userId) {
        BlockTracer2.start(76550);
        // Short-circuits in order, so with no session neither lookup runs; with a session, a user
        // who is the current user or who is followed is not a stranger.
        boolean bFlag = (SessionStorage.getInstance().hasSession() && !isLoggedInUser(userId) && !isFollowingUser(userId));
        BlockTracer2.end(76550);
        return bFlag;
    }

    public static void showPhotoPicker(Context context, long userId, int maxSize) {
        BlockTracer2.start(76545);
        List<BaseMedia> baseMedias = new ArrayList<>();
        List<Picture> list = PictureDao.getInstance().getUserPictures(userId);
            // Stored pictures take priority, and the portrait is used only when the user has none.
            if (list.size() > 0) {
                for (Picture picture : list) {
                    BaseMedia baseMedia = new BaseMedia();
                    Photo pt = picture.photo;
                    // The thumb and original file paths of each picture become the paths of its
                    // preview item.
                    baseMedia.thumbPath = pt.thumb.file;
                    baseMedia.originPath = pt.original.file;
                    baseMedias.add(baseMedia);
                }
            } else {
                // Falls back to a single item built from the cached user's portrait; with no user
                // or no portrait the list stays empty.
                User user = UserStorage.getInstance().getUserById(userId);
                if (user != null && user.portrait != null) {
                    BaseMedia baseMedia = new BaseMedia();
                    Photo pt = user.portrait;
                    baseMedia.thumbPath = pt.thumb.file;
                    baseMedia.originPath = pt.original.file;
                    baseMedias.add(baseMedia);
                }
            }
            // Nothing is opened when no media was found.
            if (baseMedias.size() > 0) {
                try {
                    // A package name is set on the picker only if none is configured yet, so an
                    // existing value is kept.
                    if (StringUtils.isBlank(LizhiImagePicker.getInstance().getPackageName())) {
                        LizhiImagePicker.getInstance().setPackageName("com.pelrenia.leyoo");
                    }
                    // The caller's maxSize is passed unchanged into the preview config.
                    FunctionConfig config = new FunctionConfig.Builder()
                            .setPreviewMode(PreviewMode.PREVIEW_MODE_NORMAL)//设置 预览模式
                            .setMaxSize(maxSize)
                            .build();

                    LizhiImagePicker.getInstance().openPreview(context, config,baseMedias);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        BlockTracer2.end(76545);
    }
}
