/*
 * Runs one user-target-info round trip. onDoScene copies the two user ids into the request held by
 * the scene's UserTargetInfoSceneBase and dispatches it with this object as the response handler.
 * onResponse reads the parsed reply back from that same base object. When the reply has rcode 0
 * and a user, it saves that user through UserStorage, and if the user is the logged-in one it also
 * caches profile fields in the session helper. endCallback is reached on every path through
 * onResponse.
 */
package com.dorvinia.cylavik.commonbusiness.network.scene.user;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;

/**
 * User target info scene
 */
public class UserTargetInfoScene extends NetScene implements ResponseHandle {

    /**
     * The sender id is fixed when the scene is built, so the one-argument constructor uses
     * whichever session uid is current at that moment; a later change of login does not affect it.
     */
    private final long currentUserId;

    private final long targetUserId;


    public UserTargetInfoScene(long targetUserId) {
        this.currentUserId = SessionStorage.getHelper().getCurrentUid();
        this.targetUserId = targetUserId;
    }

    /**
     * Lets the caller choose the sender id instead of reading it from the session.
     */
    public UserTargetInfoScene(long targetUserId, long currentUserId) {
        this.currentUserId = currentUserId;
        this.targetUserId = targetUserId;
    }

    @Override
    public int onDoScene() {
        BlockTracer2.enter(75000);
        // The ids are written onto the built request before dispatch, because encode reads them
        // when the packet is serialized.
        UserTargetInfoRequest request = (UserTargetInfoRequest) scene.buildRequest();
        request.senderUserId = currentUserId;
        request.receiverUserId = targetUserId;
        int result = dispatch(scene, this);
        BlockTracer2.exit(75000);
        return result;
    }

    @Override
    public void onResponse(int sceneCmd, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        BlockTracer2.enter(75001);
        LegacyLog.info("ITUserTargetInfoScene onResponse: " +
                "errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, reqResp);
        // Any non-zero errType or a null reqResp skips all storage work and goes straight to the
        // callback.
        if (errType == 0 && reqResp != null) {
            // targetInfo is null if no parse has succeeded on this scene's response object, so it
            // is checked below.
            ZalneRaBusiness.ResponsePPUserTargetInfo response = scene.getUserTargetInfoResponse().targetInfo;
            // A reply without the rcode field is treated as failure, even though getRcode would
            // return the default value.
            if(response != null && response.hasRcode() && response.getRcode() == 0 && response.hasUser())
            {
                // Update the stored profile only when the response describes the logged-in user
                RxDB.execute(new RxDB.DbTask() {
                    @Override
                    public Object call() {
                        BlockTracer2.enter(74987);
                        SessionDBHelper helper = SessionStorage.getHelper();
                        // Replies about other users skip these session writes but still reach
                        // saveUserPlus below.
                        if(helper.getCurrentUid() == response.getUser().getUser().getUserId()) {
                            LZModelsPtlbuf.simpleUser user = response.getUser().getUser();
                            // Fan and follow counts are written only when the extended property
                            // block is present; otherwise the stored values stay as they were.
                            if (response.getUser().hasExProperty()) {
                                ZalneRaBusiness.ppUserPlusExProperty exProperty = response.getUser().getExProperty();
                                helper.setValue(68, exProperty.getFansCount());
                                helper.setValue(69, exProperty.getFollowCount());
                            }

                            String baseUrl = user.getPortrait().getUrl();
                            String avatarUrl = user.getPortrait().getUrl();
                            String thumb = user.getPortrait().getThumb().getFile();
                            String animateAvatar = user.getPortrait().getAnimateAvatar();
                            // String.format with "%s%s" joins the two parts with no separator, so
                            // a base "p/" and a thumb "a.jpg" become "p/a.jpg". Nothing is written
                            // if either part is null or empty.
                            if (!StringUtils.isNullOrEmpty(baseUrl) && !StringUtils.isNullOrEmpty(thumb)) {
                                String thumbUrl = String.format("%s%s", baseUrl, thumb);
                                helper.setValue(4, thumbUrl);
                            }

                            // The full avatar url is stored by itself whenever it is non-empty.
                            if (!StringUtils.isNullOrEmpty(avatarUrl)) {
                                helper.setValue(84, avatarUrl);
                            }

                            if (!StringUtils.isNullOrEmpty(baseUrl) && !StringUtils.isNullOrEmpty(animateAvatar)) {
                                String animate = String.format("%s%s", baseUrl, animateAvatar);
                                helper.setValue(7, animate);
                            }

                            // Band and name are written for the logged-in user without any empty
                            // check.
                            helper.setValue(70, response.getUser().getBand());
                            helper.setValue(2, response.getUser().getUser().getName());
                        }
                        Boolean result = true;
                        BlockTracer2.exit(74987);
                        return result;
                    }
                });
                // This runs for every successful reply, whichever user it describes. It is called
                // after the DbTask is handed to RxDB, not inside that task.
                UserStorage.getInstance().saveUserPlus(response.getUser());
            }
        }
        // The transport error values are passed through unchanged, on success and on failure
        // alike.
        endCallback.end(errType,errCode,errMsg,this);
        BlockTracer2.exit(75001);
    }



    @Override
    public int getCmdId() {
        BlockTracer2.enter(75002);
        // The command id comes from the base object's op, so the request and the handler cannot
        // disagree about it.
        int op = scene.getOP();
        BlockTracer2.exit(75002);
        return op;
    }


    /**
     * Created once per scene object. It holds the request filled in onDoScene and the response
     * read in onResponse.
     */
    public UserTargetInfoSceneBase scene = new UserTargetInfoSceneBase();
}
