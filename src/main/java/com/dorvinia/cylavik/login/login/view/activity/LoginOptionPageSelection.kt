/*
 * Switches the activity's page controller to the page with index 3.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal fun PongLoginActivity.selectPageThree() {
    pageController.showPage(3)
}
