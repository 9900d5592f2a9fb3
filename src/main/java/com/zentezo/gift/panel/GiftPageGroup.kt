package com.zentezo.gift.panel

import com.zentezo.gift.view.impl.PageGroup

/**
 * The model is responsible to deliver the message to gift-page to update their views.
 *
 * @see GiftPage
 */
class GiftPageGroup(
    val groupType:Int,
    val title: String?,
    raw : List<GiftPage>
    ) : PageGroup<GiftPage>(raw) {

    /**
     * [payload] is flexible field that client will retrieve this later.
     */
    internal var payload: Any? = null

    companion object {
        /**
         * convert [raw] into pages, which are wrapped in [GiftPageGroup].
         */
        @JvmStatic
        fun createFromSet(
            groupType: Int,
            title: String?,
            raw: List<ILiveGift>
        ): GiftPageGroup {
            // An empty raw gives a group with no pages at all; createWithEmptyPage gives one empty
            // page instead.
            return GiftPageGroup(groupType,title, GiftPage.divide(groupType,raw))
        }

        /**
         * create [GiftPageGroup] which only contains empty [GiftPage].
         */
        @JvmStatic
        fun createWithEmptyPage(groupType: Int,title: String?): GiftPageGroup {
            // The single gift-less page makes the adapter show the empty view for this groupType.
            return GiftPageGroup(groupType = groupType,
                title = title,
                raw = listOf(GiftPage(groupType)))
        }
    }
}
