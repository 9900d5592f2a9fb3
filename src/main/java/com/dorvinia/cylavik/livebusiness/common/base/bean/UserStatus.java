/*
 * Builds a plain holder for one user's status from a protobuf userStatus message. Target id and
 * type are copied only when the message has them, and each statusInfo entry is wrapped in a
 * StatusInfo. findBannedTalkInfo scans that list for the first entry of status type 1, and
 * isBannedTalk builds on it by also requiring operation 1.
 */
package com.dorvinia.cylavik.livebusiness.common.base.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.LinkedList;
import java.util.List;

/**
 * 用户状态
 */
public class UserStatus {
    public long targetId;
    public int targetType;
    public List<StatusInfo> infos = new LinkedList<>();

    public UserStatus(LZModelsPtlbuf.userStatus userStatus) {
        // A null message leaves targetId and targetType at 0 and infos empty, so both lookups
        // report no ban.
        if (userStatus == null) {
            return;
        }

        if (userStatus.hasTargetId()) {
            targetId = userStatus.getTargetId();
        }

        if (userStatus.hasTargetType()) {
            targetType = userStatus.getTargetType();
        }

        if (userStatus.getStatusCount() != 0) {
            for (LZModelsPtlbuf.statusInfo statusInfoS : userStatus.getStatusList()) {
                infos.add(new StatusInfo(statusInfoS));
            }
        }
    }


    /**
     * Only the first type-1 entry counts: if it has operation 2 and a later one has operation 1,
     * isBannedTalk still returns false.
     */
    public StatusInfo findBannedTalkInfo() {
        BlockTracer2.enter(78349);
        if (infos != null) {
            for (StatusInfo info : infos) {
                // 状态类型 1 为禁言
                if (info.statusType == 1) {
                    // The exit with the same id runs before each return so that every enter stays
                    // paired.
                    BlockTracer2.exit(78349);
                    return info;
                }
            }
        }

        BlockTracer2.exit(78349);
        return null;
    }

    public boolean isBannedTalk() {
        BlockTracer2.enter(78350);
        StatusInfo statusInfo = findBannedTalkInfo();
        // 禁言状态且操作为 1 时视为被禁言
        boolean bannedTalk = statusInfo != null && statusInfo.statusType == 1
                && statusInfo.operation == 1;
        BlockTracer2.exit(78350);
        return bannedTalk;
    }
}
