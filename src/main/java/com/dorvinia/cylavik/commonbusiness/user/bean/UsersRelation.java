/*
 * Represents the relation from one user id to another as a flag word, reusing the relation that
 * RelatedUsersDao already holds for that pair when there is one. The proto copyFrom goes through
 * mergeFlag, which passes the stored flag (or 0 for a new pair) to FlagUtils.mergeFlag together
 * with the incoming flag and checkFlag. The other copyFrom replaces the flag outright. Nothing
 * here writes the result back to RelatedUsersDao.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.utils.FlagUtils;
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

public class UsersRelation {
    private long userId;
    private long toUserId;
    private long flag;

    public UsersRelation() {

    }

    public static UsersRelation copyFrom(LZModelsPtlbuf.usersRelation source) {
        BlockTracer2.enter(76035);
        UsersRelation relation = UsersRelation.mergeFlag(source.getUserId(), source.getToUserId(), source.getFlag(), source.getCheckFlag());

        BlockTracer2.exit(76035);
        return relation;
    }

    /**
     * from and to form an ordered pair, so swapping them looks up, and builds, the relation in the
     * opposite direction.
     */
    public static UsersRelation mergeFlag(long from, long to, long flag, long checkFlag) {
        BlockTracer2.enter(76037);
        UsersRelation relation = RelatedUsersDao.getInstance().getRelation(from, to);

        if (relation == null) {
            relation = new UsersRelation(from, to, FlagUtils.mergeFlag(0L, flag, checkFlag));
        } else {
            relation.setFlag(FlagUtils.mergeFlag(relation.getFlag(), flag, checkFlag));
        }

        BlockTracer2.exit(76037);
        return relation;
    }

    public UsersRelation(long userId, long toUserId, long flag) {
        this.userId = userId;
        this.toUserId = toUserId;
        this.flag = flag;
    }

    public static UsersRelation copyFrom(ZalneRaBusiness.ppUsersRelation source) {
        BlockTracer2.enter(76036);
        UsersRelation usersRelation = RelatedUsersDao.getInstance()
                .getRelation(source.getUserId(), source.getToUserId());

        if (usersRelation == null) {
            // Unlike the proto variant, this stores the incoming flag as it is, with no checkFlag
            // merge.
            usersRelation = new UsersRelation(source.getUserId(), source.getToUserId(), source.getFlag());
        } else {
            usersRelation.setFlag(source.getFlag());
        }
        BlockTracer2.exit(76036);
        return usersRelation;
    }

    public long getFlag() {
        return flag;
    }

    public long getToUserId() {
        return toUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isFollowed() {
        BlockTracer2.enter(76034);
        // Asks FlagUtils.hasFlag about position 0 of the flag word.
        boolean hasFlag = FlagUtils.hasFlag(getFlag(), 0);
        BlockTracer2.exit(76034);
        return hasFlag;
    }
}
