/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.dorvinia.cylavik.wallet.center

class PaymentCenterUtils
