/*
 * Builds content URIs for files through AndroidX FileProvider and lets other apps' activities open
 * them. getFileUri maps a File to a URI under an authority made from the app's package name.
 * grantUriToActivities takes such a URI and an intent, and gives every activity that can handle
 * that intent read and write access to it.
 */
package com.dorvinia.cylavik.plugin.imagepicker.contentprovider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;
import java.util.List;

public class LzImagePickerFileProvider extends FileProvider {
    public static Uri getFileUri(Context context, File file) {
        BlockTracer2.enter(7183);
        // The authority is the package name plus ".lzimagepicker", so package "p" gives
        // "p.lzimagepicker". getUriForFile throws IllegalArgumentException when no provider path
        // configured for that authority covers the file.
        Uri fromFile = getUriForFile(context,
                context.getApplicationInfo().packageName
                        + ".lzimagepicker",
                file);
        BlockTracer2.exit(7183);
        return fromFile;
    }

    public static void grantUriToActivities(Context context, Uri fileUri, Intent intent) {
        BlockTracer2.enter(7184);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity could pick. An empty list grants nothing.
        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Permission is granted per package, with both flags combined by bitwise OR.
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        BlockTracer2.exit(7184);
    }
}
