/*
 * Combines the slide animation and login page contracts, with empty show, hide and remove hooks.
 */
package com.dorvinia.cylavik.login.login.view.widget.impl

import com.dorvinia.cylavik.commonbusiness.widget.ISlideAnimView

interface ILoginPageView : ISlideAnimView, ILoginPage {
    override fun onShow() {}

    override fun onHide() {}

    override fun onRemove() {}
}
