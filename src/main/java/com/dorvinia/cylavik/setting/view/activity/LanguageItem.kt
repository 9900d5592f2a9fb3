package com.dorvinia.cylavik.setting.view.activity

import com.dorvinia.cylavik.utils.LanguageOption
import me.drakeet.multitype.Item

class LanguageItem(val option: LanguageOption) : Item {
    companion object {
        /**
         * Builds one item per option from getTortevanValue(), keeping that order. If there are no
         * options, the list is empty.
         */
        fun fromLanguageOption(): List<LanguageItem> {
            return mutableListOf<LanguageItem>().apply {
                LanguageOption.getTortevanValue().forEach {
                    add(LanguageItem(it))
                }
            }
        }
    }
}
