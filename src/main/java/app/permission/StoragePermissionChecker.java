/*
 * Asks for write access to external storage with a fixed request code and tells the caller whether
 * it must wait for the permission result. When PermissionUtil reports true, the device id lookup
 * runs at once.
 */
package app.permission;

import android.app.Activity;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.PermissionUtil;
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils;

public class StoragePermissionChecker {
    private static final PermissionUtil.PermissionEnum[] WRITE_STORAGE_PERMISSIONS = {PermissionUtil.PermissionEnum.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_CODE = 1000;

    /**
     * Returns the inverse of PermissionUtil.requestPermissions. getDeviceId runs only when that
     * call returns true.
     */
    public boolean requestPermission(Activity activity) {
        BlockTracer2.start(1978);
        if (PermissionUtil.requestPermissions(activity, REQUEST_CODE, WRITE_STORAGE_PERMISSIONS)) {
            // Its return value is discarded.
            AppUtils.INSTANCE.getDeviceId();
            BlockTracer2.end(1978);
            return false;
        }
        BlockTracer2.end(1978);
        return true;
    }

}
