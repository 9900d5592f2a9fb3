package com.dorvinia.lizhi.lzauthorize.presenter

/**
 * A screen's presenter: the screen calls onCreate when it is set up and onDestroy when it goes,
 * so the presenter can start and cancel its work with it.
 */
interface IPresenter {
    fun onCreate()

    fun onDestroy()
}
