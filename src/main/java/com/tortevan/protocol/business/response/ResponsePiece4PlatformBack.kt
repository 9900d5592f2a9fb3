/*
 * Lists platform back entries grouped with their subcategories, plus the selected prop type as a
 * nullable Int.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PlatformBackWithSubCategory
import com.zentezo.quasafen.lthrift.Struct

data class ResponsePiece4PlatformBack(
    @JvmField var platformBackWithSubCategories: List<PlatformBackWithSubCategory?>?,
    @JvmField var selectedPropType: Int?,
) : Struct
