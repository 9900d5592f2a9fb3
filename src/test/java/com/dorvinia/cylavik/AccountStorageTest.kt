/*
 * Checks the account storage that PongCore.init opens and AppManager exposes. A login written
 * through the session helper is still there after a fresh init. A logout clears the session, posts
 * the log-out notification and stays in effect after another init. A successful upload report
 * removes the matching row from the room database and posts the picture-success notification.
 * Notifications are checked only after the main looper is idled, so queued main-thread work has
 * run.
 */
package com.dorvinia.cylavik

import android.content.Context
import android.os.Looper
import com.dorvinia.cylavik.common.base.models.bean.PhotoUpload
import com.dorvinia.cylavik.common.base.models.db.RoomStorage
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.uploadlibrary.UploadManager2
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account storage that the start opens (PongCore.init, as LizhiCoreInitTask runs it) and that
 * the program reaches through AppManager.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStorageTest {

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // Each test starts from an initialized storage; later calls to init reopen it and show
        // what persisted.
        PongCore.getInstance().init()
    }

    @Test
    fun loggedInAccountIsReadBackAfterTheStorageReopens() {
        val session = AppManager.getAccountStorage().getSessionDbHelper()
        session.loginUser(4242L, "4242")
        // Key 2 holds the display name, which is read back later with getValue on the same key.
        session.setValue(2, "Ana")

        PongCore.getInstance().init()

        val storage = AppManager.getAccountStorage()
        assertTrue(storage.getInstance().isLoggedIn())
        assertEquals(4242L, storage.getSessionDBHelper().getCurrentUid())
        assertEquals("Ana", storage.getInstance().getValue<String>(2))
    }

    @Test
    fun logoutEndsTheSessionForGoodAndTellsTheScreens() {
        AppManager.getAccountStorage().getSessionDbHelper().loginUser(77L, "77")
        val heard = mutableListOf<String>()
        NotificationCenter.getInstance().addObserver(NotificationCenter.NOTIFI_LOG_OUT_OK, object : NotificationObserver {
            override fun onNotify(key: String, data: Any?) {
                heard.add(key)
            }

            override fun getObserverContext(): Context? = null
        })

        // After the looper idles, the observer has heard only the log-out key; the init that
        // follows still finds nobody logged in, so the logout survives reopening the storage.
        AppManager.logoutAccount("kicked")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppManager.getAccountStorage().getInstance().isLoggedIn())
        assertEquals(listOf("notifiLogOutOk"), heard)
        PongCore.getInstance().init()
        assertFalse(AppManager.getAccountStorage().getInstance().isLoggedIn())
    }

    @Test
    fun aFinishedPhotoUploadLeavesTheRoomsUploadsAndIsAnnounced() {
        AppManager.getAccountStorage().getSessionDbHelper().loginUser(9L, "9")
        val photo = PhotoUpload().apply { uploadId = 5L; uploadPath = "/nowhere.jpg" }
        // insertUpload returns a positive value for a stored row, after which the room database
        // finds the upload by its id of 5.
        assertTrue(RoomStorage.getInstance().insertUpload(photo) > 0)
        assertNotNull(AppManager.getAccountStorage().getRoomDb().getUpload(5L))
        val heard = mutableListOf<String>()
        NotificationCenter.getInstance().addObserver("uploadPictureSuccess", object : NotificationObserver {
            override fun onNotify(key: String, data: Any?) {
                heard.add(key)
            }

            override fun getObserverContext(): Context? = null
        })

        // what the upload engine reports when the server has taken the file
        UploadManager2.uploadStatusListener.onSuccess(BaseUpload().apply { uploadId = 5L; mediaType = 0; platform = 1 })
        // Idling runs any main-thread work the success report queued, before the row's removal and
        // the notification are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AppManager.getAccountStorage().getRoomDb().getUpload(5L))
        assertEquals(listOf("uploadPictureSuccess"), heard)
    }
}
