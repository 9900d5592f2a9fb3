/*
 * Checks which preview provider PreviewViewProviderFatory.create returns for a goods' prop type,
 * and how the returned provider's preview height depends on the goods' duration type and
 * countdown. Each test builds its goods through goods(), varying only those three values, after
 * setUp has put the Robolectric application into AppContext.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The unlock dialog's preview: the factory picked for a goods' prop type, and the preview height
 * that grows for a limited-time goods.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewViewProviderFatoryTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Only prop type, duration type and countdown vary. durationType defaults to 1, which the
     * height test treats as permanent; 2 with time left is the limited-time case.
     */
    private fun goods(propType: Int?, durationType: Int? = 1, countdownMillis: Long? = null) = GoodsInfoItem(
        "g", null, null, 1, null, durationType, countdownMillis, null, null, null, "p1", propType,
        null, null, null, null, null, null, null, null, null, null, null, null
    )

    @Test
    fun picksTheFactoryByPropType() {
        val ctx = RuntimeEnvironment.getApplication()
        // Prop types 3 and 10003 both map to the dice factory, so each is checked.
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(3)) is DiceDetailUnlockFactory)
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(10003)) is DiceDetailUnlockFactory)
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(4)) is VehicleDetailGoodsView)
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(10002)) is ChessPreviewView)
        // An unlisted type such as 77, and a null type, both fall back to the image factory.
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(77)) is ImageUnlockFactory)
        assertTrue(PreviewViewProviderFatory.create(ctx, goods(null)) is ImageUnlockFactory)
    }

    @Test
    fun limitedTimeGoodsGetTheTallerPreview() {
        val ctx = RuntimeEnvironment.getApplication()
        // All three use prop type 10001, so only duration and countdown differ: type 2 with 60000
        // ms left is limited, type 2 with 0 left has run out, and type 1 is permanent whatever its
        // countdown.
        val limited = PreviewViewProviderFatory.create(ctx, goods(10001, 2, 60_000L)).getPreviewHeight()
        val expired = PreviewViewProviderFatory.create(ctx, goods(10001, 2, 0L)).getPreviewHeight()
        val permanent = PreviewViewProviderFatory.create(ctx, goods(10001, 1, 60_000L)).getPreviewHeight()
        assertTrue(limited > permanent)
        // A countdown at zero gets the permanent height, not the taller one.
        assertEquals(permanent, expired)
    }
}
