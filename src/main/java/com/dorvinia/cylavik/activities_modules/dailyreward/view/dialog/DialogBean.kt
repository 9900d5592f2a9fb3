/*
 * One introduction entry read by Gson, with optional text and an optional image URL.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.dialog

import androidx.annotation.Keep

@Keep
class DialogBean(val textDesc: String?, val imageUrl: String?)
