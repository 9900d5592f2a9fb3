/*
 * Keeps the row typed as LanguageItemView, so binding can reach its text and check icon without a
 * cast.
 */
package com.dorvinia.cylavik.setting.view.activity

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.setting.view.widget.LanguageItemView

class LanguageViewHolder(val languageView: LanguageItemView) : RecyclerView.ViewHolder(languageView)
