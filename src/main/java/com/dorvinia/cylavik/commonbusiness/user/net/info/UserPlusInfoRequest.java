/*
 * Fetches the extended profile of one user by id and caches what comes back. onDoScene writes
 * userId into the packet's request body and dispatches it with this object as the response
 * handler. On success onResponse saves the returned user record inside a SqliteDB transaction and
 * queues an RxDB task that, only for the logged-in user, copies counts, avatar URLs, band and name
 * into the session store. It then saves the record through UserStorage and stores any relation.
 * sceneEnd.end runs on every path, so the caller always learns the outcome.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.info;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.user.bean.UsersRelation;
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;

public class UserPlusInfoRequest extends NetScene implements ResponseHandle {
    public long userId;

    public UserPlusInfoRequest(long userId) {
        this.userId = userId;
    }

    /**
     * onDoScene fills this packet's body and onResponse reads the parsed reply from it, so one
     * scene object serves a single request.
     */
    public UserPlusInfoPacket request = new UserPlusInfoPacket();

    @Override
    public int onDoScene() {
        BlockTracer2.enter(76450);
        ((UserPlusInfoRequestBody) request.buildRequest()).userId = this.userId;
        int result = dispatch(request, this);
        BlockTracer2.exit(76450);
        return result;
    }

    @Override
    public void onResponse(int netId, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        BlockTracer2.enter(76451);
        // Success is judged by errCode alone; errType is only passed on to sceneEnd.
        if (errCode == 0 && reqResp != null) {
            ZalneRaBusiness.ResponsePPUserPlusInfo userPlusInfoInfo = request.getUserPlusInfoResponse().response;
            if (userPlusInfoInfo.hasUserPlus()) {
                // The token returned here must be passed to both setTransactionSuccessful and
                // endTransaction, or the transaction is never closed.
                int day = SqliteDB.getInstance().beginTransaction();
                UserPlusStorage.getInstance().saveBusinessAsync(userPlusInfoInfo.getUserPlus());

                SqliteDB.getInstance().setTransactionSuccessful(day);
                SqliteDB.getInstance().endTransaction(day);

                // mirror the logged-in user's own profile into the session store
                RxDB.execute(new RxDB.DbTask() {
                    // The session store is touched only when its current uid equals the returned
                    // user's id; a lookup of another user's profile skips every write and the
                    // notification. The method returns true on both paths.
                    public Boolean syncMyUserInfo() {
                        BlockTracer2.enter(76442);
                        SessionDBHelper storage = SessionStorage.getHelper();
                        if (storage.getCurrentUid() == userPlusInfoInfo.getUserPlus().getUser().getUserId()) {
                            LZModelsPtlbuf.simpleUser simpleUser = userPlusInfoInfo.getUserPlus().getUser();
                            if (userPlusInfoInfo.getUserPlus().hasExProperty()) {
                                ZalneRaBusiness.ppUserPlusExProperty exProperty = userPlusInfoInfo.getUserPlus().getExProperty();

                                // Counts are written only when the record carries an ex property;
                                // otherwise the values already in the session store stay as they
                                // were.
                                storage.putValue(68, exProperty.getFansCount());
                                storage.putValue(69, exProperty.getFollowCount());
                                storage.putValue(78, exProperty.getFriends());
                            }
                            String portrait = simpleUser.getPortrait().getUrl();
                            String animateAvatar = simpleUser.getPortrait().getAnimateAvatar();
                            String thumbFile = simpleUser.getPortrait().getThumb().getFile();
                            String file = simpleUser.getPortrait().getOriginal().getFile();
                            // The stored thumbnail URL is the portrait prefix joined directly to
                            // the thumb file name, so "p/" and "t.jpg" give "p/t.jpg"; if either
                            // part is empty the old value is kept.
                            if (!StringUtils.isEmpty(portrait) && !StringUtils.isEmpty(thumbFile)) {
                                storage.putValue(4, String.format("%s%s", portrait, thumbFile));//thumb_avatar
                            }
                            // A missing animated avatar is written as an empty string, so a value
                            // left from an earlier sync is cleared rather than kept.
                            if (animateAvatar == null) {
                                storage.putValue(84, "");
                            } else {
                                storage.putValue(84, animateAvatar);//animate_avatar
                            }
                            if (!StringUtils.isEmpty(portrait) && !StringUtils.isEmpty(file)) {
                                storage.putValue(7, String.format("%s%s", portrait, file));//large_avatar
                            }
                            storage.putValue(70, userPlusInfoInfo.getUserPlus().getBand());//band_info
                            storage.putValue(2, userPlusInfoInfo.getUserPlus().getUser().getName());//username

                            // Posted only after every session write above, so listeners read the
                            // updated values.
                            NotificationCenter.getInstance().postNotification("sync_my_user_plus_info");
                        }
                        BlockTracer2.exit(76442);
                        return true;
                    }

                    @Override
                    public Object call() {
                        BlockTracer2.enter(76443);
                        Boolean result = syncMyUserInfo();
                        BlockTracer2.exit(76443);
                        return result;
                    }
                });
                UserStorage.getInstance().saveUserPlus(userPlusInfoInfo.getUserPlus());
            }

            // The relation is handled independently of the user record, so a reply that carries
            // only a relation still updates it.
            if (userPlusInfoInfo.hasRelation()) {
                // update status
                RelatedUsersDao.getInstance().saveRelation(UsersRelation.copyFrom(userPlusInfoInfo.getRelation()));
            }
        }
        // Reached after both success and failure, so the scene always reports its end.
        sceneEnd.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(76451);
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(76452);
        // The command id comes from the packet, so the scene and the packet it dispatches cannot
        // disagree.
        int op = request.getOP();
        BlockTracer2.exit(76452);
        return op;
    }
}
