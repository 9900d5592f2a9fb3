/*
 * Mutable holder of selected uids (nullable), a product id that defaults to 0 and a parcel flag
 * that defaults to false.
 */
package purchase

class ParcelSelection(
    var selectedUids: List<Long>?,
    var productId: Long = 0,
    var selectParcel: Boolean = false
)
