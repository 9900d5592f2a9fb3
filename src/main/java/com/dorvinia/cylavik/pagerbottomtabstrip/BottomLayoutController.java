/*
 * Declares the operations a bottom tab layout offers: binding it to a ViewPager and hiding or
 * showing it.
 */
package com.dorvinia.cylavik.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

interface BottomLayoutController {
    void setupWithViewPager(ViewPager pager);
    void hideBottomLayout();
    void showBottomLayout();
}
