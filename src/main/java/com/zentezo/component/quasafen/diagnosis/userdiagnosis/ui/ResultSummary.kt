/*
 * Immutable holder for a result card's title, styled description and orientation.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.text.SpannableString

internal class ResultSummary internal constructor(val title: String? = null,val
description: SpannableString? = null,val orientation: Int = 0)
