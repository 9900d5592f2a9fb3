/*
 * Requests one page of users related to userId and stores them locally. onDoScene copies the
 * relation type, source type, cursor and userId into the packet's body and dispatches it with this
 * object as handler. onResponse saves the returned users inside a SqliteDB transaction only when
 * the reply parsed and carries rcode 0, and then calls sceneEnd.end on every path.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.relasation;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusStorage;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

public class RelatedUserListRequest extends NetScene implements ResponseHandle {
    private int relationType;
    private int sourceType;
    public long userId;
    private String cursor;

    public RelatedUserListRequest(long userId, int relationType, int sourceType, String cursor) {
        this.userId = userId;
        this.relationType = relationType;
        this.sourceType = sourceType;
        this.cursor = cursor;
    }

    public static int TYPE_FOLLOW = 1;
    public static int TYPE_FAN = 2;
    public static int TYPE_FRIEND = 3;
    /** Any list type other than the three above. */
    public static int TYPE_OTHER = 0;

    public RelatedUserListPacket request = new RelatedUserListPacket();

    @Override
    public int onDoScene() {
        BlockTracer2.enter(76491);
        // The body is filled right before dispatch, so all four values come from the constructor
        // arguments.
        RelatedUserListRequestBody body = ((RelatedUserListRequestBody) request.buildRequest());
        body.sourceType = sourceType;
        body.relationType = relationType;
        body.cursor = cursor;
        body.userId = userId;
        int result = dispatch(request, this);
        BlockTracer2.exit(76491);
        return result;
    }

    @Override
    public void onResponse(int netId, int errType, int errCode, String errMsg, ITReqResp reqResp) {
        BlockTracer2.enter(76492);
        // errType 0 and 4 both go on to the stored reply; errCode is not checked, and the reply's
        // own rcode decides instead.
        if (errType == 0 || errType == 4) {
            if (reqResp != null) {
                ZalneRaBusiness.ResponsePPRelatedUserList responsePPRelatedUserList = request.getRelatedUserListResponse().response;
                // The rcode must be present and zero; a null reply, a missing rcode or any nonzero
                // code skips the database write.
                if (responsePPRelatedUserList != null && responsePPRelatedUserList.hasRcode() && responsePPRelatedUserList.getRcode() == 0) {
                    int day = SqliteDB.getInstance().beginTransaction();
                    // An empty user list still opens and commits an empty transaction;
                    // saveAllBusiness is only called when at least one user came back.
                    if (responsePPRelatedUserList.getUsersCount() > 0) {
                        UserPlusStorage.getInstance().saveAllBusiness(responsePPRelatedUserList.getUsersList());
                    }
                    SqliteDB.getInstance().setTransactionSuccessful(day);
                    SqliteDB.getInstance().endTransaction(day);
                }
            }
        }
        // Called on success and on failure, so the caller always gets the scene's end.
        sceneEnd.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(76492);
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(76493);
        int op = request.getOP();
        BlockTracer2.exit(76493);
        return op;
    }
}
