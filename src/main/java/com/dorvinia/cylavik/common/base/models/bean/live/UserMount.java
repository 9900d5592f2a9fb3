/*
 * Holds a mount's level and animation URL, copied from the protobuf message by copyFrom; three int
 * constants name the levels.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

public class UserMount {
    public static final int LEVEL_MOUNT_LOW = 0;
    public static final int LEVEL_MOUNT_MIDDLE = 1;
    public static final int LEVEL_MOUNT_HIGH = 2;

    public int level;
    public String svgaAniURL;

    public static UserMount copyFrom(LZModelsPtlbuf.userMount userMount) {
        BlockTracer2.enter(36090);
        // Requires a non-null message; an unset level stays 0, which equals LEVEL_MOUNT_LOW, and
        // an unset URL stays null.
        UserMount temp = new UserMount();
        if (userMount.hasLevel()) {
            temp.level = userMount.getLevel();
        }
        if (userMount.hasSvgaAniURL()) {
            temp.svgaAniURL = userMount.getSvgaAniURL();
        }
        BlockTracer2.exit(36090);
        return temp;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(36091);
        String string = "UserMount{" +
                "level=" + level +
                ", svgaAniURL='" + svgaAniURL + '\'' +
                '}';
        BlockTracer2.exit(36091);
        return string;
    }
}
