/*
 * Converts a parsed UserRectData in place from game units to screen pixels on a 375dp xhdpi
 * screen. That screen is 750 pixels wide, so one unit is 2 pixels. For the user rect, centre x 100
 * and width 40 give left (100 - 20) * 2 = 160. Y 200 and height 60 give top 1000 - (200 + 30) * 2
 * = 540, measured from gameViewHeight.
 */
package com.dorvinia.cylavik.liveroom

import com.dorvinia.cylavik.liveroom.common.bean.CoordinateConstant
import com.dorvinia.cylavik.liveroom.common.bean.GameRect
import com.dorvinia.cylavik.liveroom.common.bean.TeamRect
import com.dorvinia.cylavik.liveroom.common.bean.UserRectData
import com.dorvinia.cylavik.liveroom.common.bean.toAndroidCoordinate
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The game's rectangles (centre, y up, 375 wide) become screen rectangles (top-left, y down, pixels). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h667dp-xhdpi")
class GameRectTest {

    @Test
    fun gameRectanglesTurnIntoScreenPixels() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // This is the global height that the y flip is measured from, so it must be set before
        // toAndroidCoordinate.
        CoordinateConstant.gameViewHeight = 1000
        // A 750-pixel-wide screen: every game unit is 2 pixels.
        val data = Gson().fromJson(
            """{"userId":"7","userRect":{"x":100,"y":200,"width":40,"height":60},
               "teamRect":{"teamName":"red","x":10,"y":20,"width":4,"height":6}}""",
            UserRectData::class.java
        )
        data.toAndroidCoordinate()
        val user: GameRect = data.userRect!!
        assertEquals(160f, user.x, 0.01f)
        assertEquals(540f, user.y, 0.01f)
        assertEquals(80f, user.width, 0.01f)
        assertEquals(120f, user.height, 0.01f)
        val team: TeamRect = data.teamRect!!
        assertEquals(16f, team.x, 0.01f)
        assertEquals(1000f - 46f, team.y, 0.01f)
        // The JSON has no giftRect, so it stays null through the conversion.
        assertNull(data.giftRect)
    }
}
