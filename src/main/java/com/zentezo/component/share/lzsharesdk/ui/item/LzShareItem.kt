/*
 * Maps an integer platform type to the display data of one share-panel item: its sort index, title
 * and icon-text string resources, background drawable and text color. LzShareItem computes each
 * property once at construction from the companion lookups, so changing platformType afterwards
 * does not update them. The lookups cover types 0–8, 10–15 and 18–20. For any other type the title
 * and icon text are null and the index is 0, but the background lookup throws, so an item with
 * such a type cannot be constructed.
 */
package com.zentezo.component.share.lzsharesdk.ui.item

import android.graphics.Color
import com.zentezo.component.share.lzsharesdk.R

/**
 * Property initializers run top to bottom, so for an unsupported type the index, title and icon
 * text are computed before getBackGroupByPlatform throws.
 */
class LzShareItem(var platformType: Int = -1) {
    /**
     * Used only as the sort key for the panel; smaller values come first.
     */
    var index: Int = getIndexByPlatform(platformType)
    /**
     * Nullable because unlisted types map to null here, although such types never finish
     * construction.
     */
    var titleRes: Int? = getTitleByPlatform(platformType)
    var imageTextRes: Int? = getImageTextByPlatform(platformType)
    var backgroundRes: Int? = getBackGroupByPlatform(platformType)
    var textColor: Int = getTextColorPlatform(platformType)

    companion object {
        // Types 6 and 10–14 share the color #66625b; every other type, including 15 and 18–20,
        // gets white.
        fun getTextColorPlatform(platform: Int): Int {
            return when (platform) {
                10,
                11,
                12,
                13,
                14 -> {
                    Color.parseColor("#66625b")
                }
                6 -> {
                    Color.parseColor("#66625b")
                }
                else -> {
                    Color.parseColor("#FFFFFF")
                }
            }
        }

        // Unlike the other lookups this one throws instead of returning a fallback, so it is the
        // step that rejects unsupported types during construction.
        fun getBackGroupByPlatform(platform: Int): Int {
            return when (platform) {
                0 -> {
                    // Types 0, 3 and 7 share this drawable, just as 1 and 5 share the one below.
                    R.drawable.lz_shape_40c4db_circle
                }
                1 -> {
                    R.drawable.lz_shape_1ec659_circle
                }
                2 -> {
                    R.drawable.lz_shape_fe5353_circle
                }
                3 -> {
                    R.drawable.lz_shape_40c4db_circle
                }
                4 -> {
                    R.drawable.lz_shape_ffc341_circle
                }
                5 -> {
                    R.drawable.lz_shape_1ec659_circle
                }
                6 -> {
                    // Type 6 and every listed type from 10 upward use the stroke circle; of these,
                    // 15 and 18–20 still get white text from getTextColorPlatform.
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                7 -> {
                    R.drawable.lz_shape_40c4db_circle
                }
                8 -> {
                    R.drawable.lz_shape_419c5d_circle
                }
                11 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                10 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                12 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                13 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                14 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                15 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                18 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                19 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                20 -> {
                    R.drawable.lz_shape_androidshare_stroke_circle
                }
                else -> {
                    // Raised for any type not listed above, such as 9, 16, 17, negative values
                    // including the constructor default of -1, or anything above 20.
                    throw UnSupportedSharePlatformType(platform)
                }
            }
        }

        // Returns null for unlisted types instead of throwing.
        fun getTitleByPlatform(platform: Int): Int? {
            return when (platform) {
                0 -> {
                    R.string.lz_share_title_qq
                }
                1 -> {
                    R.string.lz_share_title_weixin
                }
                2 -> {
                    R.string.lz_share_title_sinaweibo
                }
                3 -> {
                    R.string.lz_share_title_facebook
                }
                4 -> {
                    R.string.lz_share_title_qzone
                }
                5 -> {
                    R.string.lz_share_title_instagram
                }
                6 -> {
                    R.string.lz_share_title_androidshare
                }
                7 -> {
                    R.string.lz_share_title_whatsapp
                }
                8 -> {
                    R.string.lz_share_title_wechatmoments
                }
                11 -> {
                    R.string.lz_share_title_line
                }
                10 -> {
                    R.string.lz_share_title_copy_url
                }
                12 -> {
                    R.string.lz_share_title_twitter
                }
                13 -> {
                    R.string.lz_share_title_messenger
                }
                14 -> {
                    R.string.lz_share_title_snapchat
                }
                15 -> {
                    R.string.lz_share_title_tiktok
                }
                18 -> {
                    // Types 18, 19 and 20 share this title and the same icon text below; only
                    // their sort index tells them apart.
                    R.string.lz_share_title_douyin
                }
                19 -> {
                    R.string.lz_share_title_douyin
                }
                20 -> {
                    R.string.lz_share_title_douyin
                }
                else -> {
                    null
                }
            }
        }

        // Covers exactly the same types as the title lookup, so both return null for the same
        // inputs.
        fun getImageTextByPlatform(platform: Int): Int? {
            return when (platform) {
                0 -> {
                    R.string.lz_share_icon_qq_client
                }
                1 -> {
                    R.string.lz_share_icon_weixin
                }
                2 -> {
                    R.string.lz_share_icon_sinaweibo
                }
                3 -> {
                    R.string.lz_share_icon_facebook
                }
                4 -> {
                    R.string.lz_share_icon_qzone
                }
                5 -> {
                    R.string.lz_share_icon_instagram
                }
                6 -> {
                    R.string.lz_share_icon_androidshare
                }
                7 -> {
                    R.string.lz_share_icon_whatsapp
                }
                8 -> {
                    R.string.lz_share_icon_wechatmoments
                }
                11 -> {
                    R.string.lz_share_icon_Line
                }
                10 -> {
                    R.string.lz_share_icon_copy_url
                }
                12 -> {
                    R.string.lz_share_icon_twitter
                }
                13 -> {
                    R.string.lz_share_icon_messenger
                }
                14 -> {
                    R.string.lz_share_icon_snapchat
                }
                15 -> {
                    R.string.lz_share_icon_tiktok
                }
                18 -> {
                    R.string.lz_share_icon_douyin
                }
                19 -> {
                    R.string.lz_share_icon_douyin
                }
                20 -> {
                    R.string.lz_share_icon_douyin
                }
                else -> {
                    null
                }
            }
        }

        /**
         * 排序
         */
        fun getIndexByPlatform(platform: Int): Int {
            // Decides panel order: type 4 first, then 0, 2, 3, 5, 7 and 6, the type 10 item
            // eighth, and type 15 last with index 16.
            return when (platform) {
                4 -> {
                    1
                }
                0 -> {
                    2
                }
                2 -> {
                    3
                }
                3 -> {
                    4
                }
                5 -> {
                    5
                }
                7 -> {
                    6
                }
                6 -> {
                    7
                }
                10 -> {
                    8
                }
                11 -> {
                    9
                }
                13 -> {
                    10
                }
                14 -> {
                    11
                }
                12 -> {
                    12
                }
                18 -> {
                    13
                }
                19 -> {
                    14
                }
                20 -> {
                    15
                }
                15 -> {
                    16
                }
                else -> {
                    // Types 1 and 8 have no entry and get 0 here, so after sorting they appear
                    // before type 4, in map iteration order.
                    0
                }
            }
        }
    }
}
