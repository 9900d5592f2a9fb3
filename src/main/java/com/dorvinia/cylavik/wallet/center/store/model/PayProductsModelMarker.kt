/*
 * Declares an empty class that has no members and no behaviour.
 */
package com.dorvinia.cylavik.wallet.center.store.model

class PayProductsModelMarker
