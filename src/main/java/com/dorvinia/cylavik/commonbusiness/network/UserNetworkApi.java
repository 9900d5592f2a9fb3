/*
 * Wraps user-related protobuf requests (profile info, target user info, promote attributes,
 * reports, follow and unfollow, relations) as RxJava observables, each built the same way: a
 * request with a fresh head, an empty response builder, a PBRxTask with an op code, and a map step
 * that builds the response. The map steps for profile, follow and relation calls also write the
 * result into local storage, the session store, the EventBus and the NotificationCenter, so these
 * side effects happen only once the returned observable emits. Follow and batch follow both end in
 * updateFollowState, which keeps the current user's follow count and the target's fan count in
 * step with the operation.
 */
package com.dorvinia.cylavik.commonbusiness.network;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongPongBusiness;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.models.bean.ReportUserBean;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlusExProperty;
import com.dorvinia.cylavik.commonbusiness.user.bean.UsersRelation;
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusExPropertyStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;

import app.model2.IdListHolder;
import app.model2.LongFlagHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserNetworkApi {

    /**
     * Operation value treated as "follow" by updateFollowState; any other value passed as
     * operation is handled as an unfollow.
     */
    public static final int FOLLOW_OPERATION = 1;
    public static final int FOLLOW_SOURCE= 1;
    /**
     * Op code set on the batch follow task, used here instead of an entry in NetworkOpCodes.
     */
    public static final int BATCH_FOLLOW_USER_OP = 0x6134;



    /**
     * 获取个人信息
     * @param userId  目标用户Id
     */
    public Observable<ZalneRaBusiness.ResponsePPUserPlusInfo> getUserPlusInfo(long userId) {
        // Each public method builds its request and the mapped observable between a matching
        // BlockTracer2 enter and exit, so the tracing covers only the setup and not the network
        // call or the map step.
        BlockTracer2.enter(74941);
        ZalneRaBusiness.RequestPPUserPlusInfo.Builder request = ZalneRaBusiness.RequestPPUserPlusInfo.newBuilder();
        ZalneRaBusiness.ResponsePPUserPlusInfo.Builder response = ZalneRaBusiness.ResponsePPUserPlusInfo.newBuilder();
        request.setHead(RequestHead.buildHead());
        request.setTargetUserId(userId);
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(NetworkOpCodes.GET_USER_PLUS_INFO_OP);
        // The mapped response is synced into local storage by buildUserPlusInfo, so subscribing
        // triggers database and session writes for the fetched profile.
        Observable map = task.observe().map(builder -> buildUserPlusInfo((ZalneRaBusiness.ResponsePPUserPlusInfo.Builder) builder));
        BlockTracer2.exit(74941);
        return map;
    }

    /**
     * 获取指定用户信息
     */
    public Observable<ZalneRaBusiness.ResponsePPGetTargetUserInfo> getTargetUserInfo(List<Long> uidList) {
        BlockTracer2.enter(74942);
        ZalneRaBusiness.RequestPPGetTargetUserInfo.Builder request = ZalneRaBusiness.RequestPPGetTargetUserInfo.newBuilder();
        ZalneRaBusiness.ResponsePPGetTargetUserInfo.Builder response = ZalneRaBusiness.ResponsePPGetTargetUserInfo.newBuilder();
        request.setHead(RequestHead.buildHead());
        // The whole id list goes into one request, and the response is returned as built with no
        // local caching.
        request.addAllTargetIds(uidList);
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(NetworkOpCodes.GET_TARGET_USER_INFO_OP);
        Observable map = task.observe().map(builder -> buildTargetUserInfo((ZalneRaBusiness.ResponsePPGetTargetUserInfo.Builder) builder));
        BlockTracer2.exit(74942);
        return map;
    }


    public Observable<PongpongBasic.ResponseReportPromoteAttributes> reportPromoteAttributes(String appsFlyerId) {
        BlockTracer2.enter(74943);
        PongpongBasic.RequestReportPromoteAttributes.Builder request = PongpongBasic.RequestReportPromoteAttributes.newBuilder();
        PongpongBasic.ResponseReportPromoteAttributes.Builder response = PongpongBasic.ResponseReportPromoteAttributes.newBuilder();
        request.setHead(RequestHead.buildHead());
        // The given id is sent as the attributes field; the response is returned unchanged.
        request.setAttributes(appsFlyerId);
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(NetworkOpCodes.REPORT_PROMOTE_ATTRIBUTES_OP);
        Observable map = task.observe().map(builder -> buildReportPromoteAttributes((PongpongBasic.ResponseReportPromoteAttributes.Builder) builder));
        BlockTracer2.exit(74943);
        return map;
    }


    /**
     * 举报用户
     */
    public Observable<PongpongBasic.ResponseReportUser> reportUser(ReportUserBean reportUserBean){
        BlockTracer2.enter(74946);
        PongpongBasic.RequestReportUser.Builder request = PongpongBasic.RequestReportUser.newBuilder();
        PongpongBasic.ResponseReportUser.Builder response = PongpongBasic.ResponseReportUser.newBuilder();
        request.setHead(RequestHead.buildHead());
        // A null bean still sends a request carrying only the head; liveId, source and reportEntry
        // are always copied, while text fields are copied only when non-empty and picture only
        // when non-null.
        if (reportUserBean != null){
            if (!(StringUtils.isEmpty(reportUserBean.contact))) {
                request.setContact(reportUserBean.contact);
            }
            request.setLiveId(reportUserBean.liveId);
            if (reportUserBean.picture != null){
                request.setPicture(reportUserBean.picture);
            }
            if (!StringUtils.isEmpty(reportUserBean.toUser)){
                request.setToUser(reportUserBean.toUser);
            }
            request.setSource(reportUserBean.source);
            request.setReportEntry(reportUserBean.reportEntry);
            if (!StringUtils.isEmpty(reportUserBean.reason)){
                request.setReason(reportUserBean.reason);
            }
            if (!StringUtils.isEmpty(reportUserBean.textDesc)){
                request.setTextDesc(reportUserBean.textDesc);
            }
        }
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(NetworkOpCodes.REPORT_USER_OP);
        Observable map = task.observe().map(builder -> buildReportUser((PongpongBasic.ResponseReportUser.Builder) builder));
        BlockTracer2.exit(74946);
        return map;
    }

    /**
     * 批量关注/取关 用户
     */
    public Observable<PongPongBusiness.ResponseBatchFollowUser> batchFollowUser(final List<Long> userIdList, final int operation, long userId) {
        BlockTracer2.enter(74945);
        PongPongBusiness.RequestBatchFollowUser.Builder request = PongPongBusiness.RequestBatchFollowUser.newBuilder();
        PongPongBusiness.ResponseBatchFollowUser.Builder response = PongPongBusiness.ResponseBatchFollowUser.newBuilder();
        request.setHead(RequestHead.buildHead()).setOperation(operation);
        // Zero means "no user id", so the field is left unset rather than sent as 0.
        if (userId != 0) {
            request.setUserId(userId);
        }
        request.addAllUserIds(userIdList);
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(BATCH_FOLLOW_USER_OP);
        // The same userIdList and operation captured here are replayed locally after the response,
        // so each id in the list gets its own updateFollowState call; following ids [5, 6] raises
        // the session follow count by 2.
        Observable map = task.observe().map(builder -> buildBatchFollowUser(userIdList, operation, (PongPongBusiness.ResponseBatchFollowUser.Builder) builder));
        BlockTracer2.exit(74945);
        return map;
    }

    /**
     * 关注/取关用户
     */
    public Observable<ZalneRaBusiness.ResponsePPFollowUser> followUser(final int operation, final long userId, int source){
        BlockTracer2.enter(74944);
        ZalneRaBusiness.RequestPPFollowUser.Builder request = ZalneRaBusiness.RequestPPFollowUser.newBuilder();
        ZalneRaBusiness.ResponsePPFollowUser.Builder response = ZalneRaBusiness.ResponsePPFollowUser.newBuilder();
        request.setHead(RequestHead.buildHead());
        request.setOperation(operation).setUserId(userId);
        request.setSource(source);
        PBRxTask task = new PBRxTask(request, response);
        // Unlike the other calls, the op code here is a literal rather than a named constant.
        task.setOP(12340);
        Observable map = task.observe().map(builder -> buildFollowUser(operation, userId, (ZalneRaBusiness.ResponsePPFollowUser.Builder) builder));
        BlockTracer2.exit(74944);
        return map;
    }

    /**
     * 获取用户关系类型
     */
    public Observable<ZalneRaBusiness.ResponsePPUserRelations> getUserRelations(long owner, final List<Long> targetIds, int type) {
        BlockTracer2.enter(74949);
        ZalneRaBusiness.RequestPPUserRelations.Builder request = ZalneRaBusiness.RequestPPUserRelations.newBuilder();
        ZalneRaBusiness.ResponsePPUserRelations.Builder response = ZalneRaBusiness.ResponsePPUserRelations.newBuilder();
        request.setHead(RequestHead.buildHead()).setUserId(owner).setRelation(type);
        // A null or empty targetIds leaves the target field unset; the same list, possibly null,
        // is still passed to buildUserRelations and ends up in the posted IdListHolder.
        if (targetIds != null && !targetIds.isEmpty()) {
            request.addAllTargetUsers(targetIds);
        }
        PBRxTask task = new PBRxTask(request, response);
        task.setOP(12343);
        // Only this call fixes its subscription to the io scheduler; the other observables leave
        // scheduling to the caller.
        Observable subscribeOn = task.observe().map(builder -> buildUserRelations(targetIds, (ZalneRaBusiness.ResponsePPUserRelations.Builder) builder)).subscribeOn(Schedulers.io());
        BlockTracer2.exit(74949);
        return subscribeOn;
    }

    private static ZalneRaBusiness.ResponsePPGetTargetUserInfo buildTargetUserInfo(ZalneRaBusiness.ResponsePPGetTargetUserInfo.Builder b) throws Exception {
        BlockTracer2.enter(74955);
        ZalneRaBusiness.ResponsePPGetTargetUserInfo e = b.build();
        BlockTracer2.exit(74955);
        return e;
    }

    private static PongpongBasic.ResponseReportPromoteAttributes buildReportPromoteAttributes(PongpongBasic.ResponseReportPromoteAttributes.Builder b) throws Exception {
        BlockTracer2.enter(74954);
        PongpongBasic.ResponseReportPromoteAttributes e = b.build();
        BlockTracer2.exit(74954);
        return e;
    }

    /**
     * Local follow state is updated right after building, without checking any response code in
     * this method.
     */
    private ZalneRaBusiness.ResponsePPFollowUser buildFollowUser(int operation, long userId, ZalneRaBusiness.ResponsePPFollowUser.Builder b) throws Exception {
        BlockTracer2.enter(74953);
        ZalneRaBusiness.ResponsePPFollowUser e = b.build();
        updateFollowState(operation, userId);
        BlockTracer2.exit(74953);
        return e;
    }

    private static PongpongBasic.ResponseReportUser buildReportUser(PongpongBasic.ResponseReportUser.Builder b) throws Exception {
        BlockTracer2.enter(74951);
        PongpongBasic.ResponseReportUser e = b.build();
        BlockTracer2.exit(74951);
        return e;
    }

    private PongPongBusiness.ResponseBatchFollowUser buildBatchFollowUser(List<Long> userIdList, int operation, PongPongBusiness.ResponseBatchFollowUser.Builder b) throws Exception {
        BlockTracer2.enter(74952);
        PongPongBusiness.ResponseBatchFollowUser e = b.build();
        // The local update runs once per id in the request list, whatever the response says about
        // each user.
        for (long id : userIdList) {
            updateFollowState(operation, id);
        }
        BlockTracer2.exit(74952);
        return e;
    }

    private static ZalneRaBusiness.ResponsePPUserRelations buildUserRelations(List<Long> targetIds, ZalneRaBusiness.ResponsePPUserRelations.Builder b) throws Exception {
        BlockTracer2.enter(74950);
        ZalneRaBusiness.ResponsePPUserRelations e = b.build();
        // Relations are saved and the IdListHolder event is posted only when rcode is 0, so
        // listeners refresh only after a successful store.
        if (e.getRcode() == 0) {
            List<ZalneRaBusiness.ppUsersRelation> relations = e.getRelationsList();
            if (relations != null) {
                RelatedUsersDao.getInstance().saveAllFromPP(relations);
                IdListHolder holder = new IdListHolder();
                // The event carries the requested ids rather than ids read from the response, so
                // listeners learn which targets were asked about.
                holder.ids = targetIds;
                EventBus.getDefault().post(holder);
            }
        }
        BlockTracer2.exit(74950);
        return e;
    }

    private ZalneRaBusiness.ResponsePPUserPlusInfo buildUserPlusInfo(ZalneRaBusiness.ResponsePPUserPlusInfo.Builder builder) throws Exception {
        BlockTracer2.enter(74956);
        // The info is built first and synced before being returned, so subscribers receive it only
        // after local storage has been updated.
        ZalneRaBusiness.ResponsePPUserPlusInfo info = builder.build();
        syncUserPlusInfo(info);
        BlockTracer2.exit(74956);
        return info;
    }

    /**
     * Profile data and relation data are handled independently: a response with a relation but no
     * user plus still saves the relation.
     */
    private void syncUserPlusInfo(final ZalneRaBusiness.ResponsePPUserPlusInfo response) {
        BlockTracer2.enter(74948);
        if (response.hasUserPlus()) {
            // The saveBusinessAsync call sits between begin, mark successful and end calls that
            // all use the same token returned by beginTransaction.
            int token = SqliteDB.getInstance().beginTransaction();
            UserPlusStorage.getInstance().saveBusinessAsync(response.getUserPlus());
            SqliteDB.getInstance().setTransactionSuccessful(token);
            SqliteDB.getInstance().endTransaction(token);
            RxDB.execute(new RxDB.DbTask() {
                public Boolean run() {
                    BlockTracer2.enter(74926);
                    SessionDBHelper sessionStorage = SessionStorage.getInstance();
                    // Session values are written only when the fetched profile belongs to the
                    // logged-in user, so viewing another user's profile leaves the session
                    // untouched.
                    if (sessionStorage.getCurrentUid() == response.getUserPlus().getUser().getUserId()) {
                        LZModelsPtlbuf.simpleUser user = response.getUserPlus().getUser();
                        // 保存用户基本信息
                        if (response.getUserPlus().hasExProperty()) {
                            ZalneRaBusiness.ppUserPlusExProperty exProperty = response.getUserPlus().getExProperty();
                            // The fans, follow and friends counts from the extended property go to
                            // keys 68, 69 and 78; without an extended property these keys keep
                            // their old values.
                            sessionStorage.putValue(68, exProperty.getFansCount());
                            sessionStorage.putValue(69, exProperty.getFollowCount());
                            sessionStorage.putValue(78, exProperty.getFriends());
                        }

                        String portraitThumbHost = user.getPortrait().getUrl();
                        String portraitThumbPath = user.getPortrait().getThumb().getFile();
                        String portriatOriginlPath = user.getPortrait().getOriginal().getFile();
                        String portraitExlive = user.getPortrait().getAnimateAvatar();

                        // The avatar is stored as host plus thumb path joined with no separator,
                        // for example "img/" and "a.jpg" give "img/a.jpg"; if either part is
                        // empty, key 4 is not written at all.
                        if (!StringUtils.isEmpty(portraitThumbHost) && !StringUtils.isEmpty(portraitThumbPath)) {
                            sessionStorage.putValue(4,
                                    String.format("%s%s", portraitThumbHost, portraitThumbPath)); //保存头像
                        }

                        if (!StringUtils.isEmpty(portraitExlive)) {
                            sessionStorage.putValue(84, portraitExlive); //保存EXLIVE特效内容
                        }

                        // Key 7 is built the same way from the host and the original file path and
                        // is skipped when either is empty.
                        if (!StringUtils.isEmpty(portraitThumbHost) && !StringUtils.isEmpty(portriatOriginlPath)) {
                            sessionStorage.putValue(7,
                                    String.format("%s%s", portraitThumbHost, portriatOriginlPath)); //second touxiang
                        }
                        sessionStorage.putValue(70, response.getUserPlus().getBand());
                        sessionStorage.putValue(2, response.getUserPlus().getUser().getName());
                        // The notification is posted after all session writes in this task, so
                        // observers read the updated values.
                        NotificationCenter.getInstance().postNotification("sync_my_user_plus_info");

                    }
                    Boolean e = Boolean.TRUE;
                    BlockTracer2.exit(74926);
                    return e;
                }

                // call delegates to run, so the session work and its tracing happen through
                // whichever entry point RxDB invokes.
                @Override
                public Object call() {
                    BlockTracer2.enter(74927);
                    Boolean e = run();
                    BlockTracer2.exit(74927);
                    return e;
                }
            });
            // The full user plus is saved through UserStorage for every response that has one,
            // whether or not it is the current user.
            UserStorage.getInstance().saveUserPlus(response.getUserPlus());

        }
        if (response.hasRelation()) {
            UsersRelation r = UsersRelation.copyFrom(response.getRelation());
            RelatedUsersDao.getInstance().saveRelation(r);  //保存他人关注的数据
        }

        BlockTracer2.exit(74948);
    }

    private void updateFollowState(int operation, long id) {
        BlockTracer2.enter(74947);

        // Nothing at all is updated when no user is logged in, that is when the current uid is 0
        // or negative.
        long users = SessionStorage.getInstance().getCurrentUid();
        if (users > 0) {
            // The target user's cached extended property is loaded, if any, so its fan count can
            // be adjusted and saved back below.
            UserPlusExProperty userPlusExProperty = UserPlusExPropertyStorage.getInstance().getByUserId(id);
            if (operation == FOLLOW_OPERATION) {
                NotificationCenter.getInstance().postNotificationWithData("follow_user", id);
                // The relation saved is owner = current uid, target = id, with flag value 1 for
                // follow and 0 for unfollow, both under the same second argument 1.
                RelatedUsersDao.getInstance().saveRelation(UsersRelation.mergeFlag(users, id, 1L, 1L));  //保存关注的数据
                if (userPlusExProperty != null) {
                    // The target gains or loses one fan locally; a follow on a user with fansCount
                    // 7 stores 8.
                    userPlusExProperty.fansCount++;
                }
            } else {
                NotificationCenter.getInstance().postNotificationWithData("cancel_follow_user", id);
                RelatedUsersDao.getInstance().saveRelation(UsersRelation.mergeFlag(users, id, 0L, 1L));
                if (userPlusExProperty != null) {
                    userPlusExProperty.fansCount--;
                }
            }

            Logz.error("VoiceInfo hasSub operation == OPERATION_FOLLOW " + (operation == FOLLOW_OPERATION));

            // The event's boolean is true only for a follow, so listeners can tell follow from
            // unfollow by this flag.
            EventBus.getDefault().post(new LongFlagHolder(id, operation == FOLLOW_OPERATION));
            // The changed fan count is persisted only when a cached property existed; otherwise no
            // new record is created.
            if (userPlusExProperty != null) {
                UserPlusExPropertyStorage.getInstance().save(userPlusExProperty);
            }
            RxDB.execute(new RxDB.DbTask() {
                public Boolean run() {
                    BlockTracer2.enter(74914);
                    SessionDBHelper sessionStorage = SessionStorage.getInstance();
                    // 69: 关注数
                    int count = (Integer) sessionStorage.getRawValue(69);
                    if (operation == FOLLOW_OPERATION) {
                        sessionStorage.putValue(69, count + 1);
                    } else {
                        sessionStorage.putValue(69, count - 1);
                    }
                    Boolean e = Boolean.TRUE;
                    BlockTracer2.exit(74914);
                    return e;
                }

                @Override
                public Object call() {
                    BlockTracer2.enter(74915);
                    Boolean e = run();
                    BlockTracer2.exit(74915);
                    return e;
                }
            });
        }


        BlockTracer2.exit(74947);
    }
}
