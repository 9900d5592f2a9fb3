/*
 * Builds every request through the same chain in ask and records what the onGranted and onDenied
 * callbacks receive. The results go into the granted and denied fields, which start null in each
 * test because JUnit makes a fresh instance per test. The shadow activity is used to pre-grant
 * permissions and to read the last request the activity made. That request's code and names are
 * then fed back into onRequestPermissionsResult to play the system's reply.
 */
package com.dorvinia.cylavik.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The runtime permission requests that the game mic, the flutter pages and the reward reminder
 * make: held permissions are granted at once, missing ones are asked for through the activity,
 * and without an activity they are refused.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    /**
     * Null means that callback never fired, which the tests assert directly.
     */
    private var granted: List<String>? = null
    private var denied: List<String>? = null

    private fun ask(context: android.content.Context, vararg names: String) =
        PermissionRequester.with(context).runtime().overOnce().permission(*names)
            .onGranted { granted = it }.onDenied { denied = it }.start()

    @Test
    fun heldPermissionIsGrantedWithoutAsking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ask(activity, Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), granted)
        // No request reached the activity, so the held permission skipped the system prompt.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun missingPermissionIsAskedAndTheRefusalReported() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ask(activity, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The first result grants RECORD_AUDIO and the second denies CAMERA, so denied lists only
        // CAMERA.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals(listOf(Manifest.permission.CAMERA), denied)
        // onGranted is not called at all once any permission in the request is refused.
        assertNull(granted)
    }

    @Test
    fun aRequestTheSystemInterruptsReportsTheMissingPermissionsAsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ask(activity, Manifest.permission.RECORD_AUDIO)
        val request = shadowOf(activity).lastRequestedPermission
        // an interrupted request is answered with no permissions and no results
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), denied)
        assertNull(granted)
    }

    @Test
    fun withoutAnActivityMissingPermissionsAreRefused() {
        // The application context is not an activity, so there is nothing to ask through and the
        // missing permission goes straight to onDenied.
        ask(RuntimeEnvironment.getApplication(), Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), denied)
    }
}
