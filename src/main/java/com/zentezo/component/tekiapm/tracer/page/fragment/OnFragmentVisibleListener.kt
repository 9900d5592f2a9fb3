package com.zentezo.component.tekiapm.tracer.page.fragment

import androidx.fragment.app.Fragment

/** Told when a fragment that tracks its visibility becomes visible. */
interface OnFragmentVisibleListener {
    /** [firstVisible]: the first time that [fragment] shows. */
    fun onFragmentVisible(fragment: Fragment, firstVisible: Boolean)
}
