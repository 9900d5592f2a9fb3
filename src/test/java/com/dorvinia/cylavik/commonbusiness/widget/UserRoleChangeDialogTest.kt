/*
 * Opens the role change dialog through UserInfoManager.showRoleChangeDialog and reads, for each
 * role view, whether its selected mark is visible. The two booleans after the scope are the
 * target's current admin and member flags, and the lambda receives the role the button hands on.
 * ShadowDialog.getLatestDialog returns the dialog just shown, so each dialog is read before the
 * next one opens.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Activity
import android.view.View
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The room's role change dialog, as the user card opens it: the preselected role follows the
 * target's current roles, a tap moves the selection, and the button hands on the picked role.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class UserRoleChangeDialogTest {

    /**
     * Gives AppContext the test application before each test, ahead of any dialog being built.
     */
    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * A getter, so each use builds and sets up a fresh activity; each pass of the loop below opens
     * its dialog over a new one.
     */
    private val activity get() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * A role counts as selected only when its role_view_selected child is VISIBLE; GONE and
     * INVISIBLE both read as not selected.
     */
    private fun selected(dialog: android.app.Dialog, id: Int) =
        dialog.findViewById<RoleView>(id).findViewById<View>(R.id.role_view_selected).visibility == View.VISIBLE

    @Test
    fun adminOnlyStartsOnMemberAndTheButtonHandsOnTheTappedRole() {
        var picked: UserInfoManager.Role? = null
        // isAdmin true and isMember false: the only combination that starts on member.
        UserInfoManager.showRoleChangeDialog(activity, MainScope(), true, false, "Bea") { picked = it }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, selected(dialog, R.id.role_member_view))
        assertFalse(selected(dialog, R.id.role_admin_view))

        dialog.findViewById<View>(R.id.role_admin_view).performClick()
        assertEquals(true, selected(dialog, R.id.role_admin_view))
        assertFalse(selected(dialog, R.id.role_member_view))

        dialog.findViewById<View>(R.id.dialog_full_negative_tv).performClick()
        assertEquals(UserInfoManager.Role.ADMIN, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun everyOtherCombinationStartsOnAdmin() {
        // The three remaining (isAdmin, isMember) pairs; the assert message names the pair that
        // fails.
        for ((isAdmin, isMember) in listOf(false to false, false to true, true to true)) {
            UserInfoManager.showRoleChangeDialog(activity, MainScope(), isAdmin, isMember, "Bea") {}
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("admin=$isAdmin member=$isMember", true, selected(dialog, R.id.role_admin_view))
            assertFalse(selected(dialog, R.id.role_member_view))
        }
    }
}
