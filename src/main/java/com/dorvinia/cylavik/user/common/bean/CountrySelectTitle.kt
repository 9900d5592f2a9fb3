/*
 * Holds one country section title as a MultiType list item.
 */
package com.dorvinia.cylavik.user.common.bean

import me.drakeet.multitype.Item

class CountrySelectTitle(val countryTitle: String): Item
