/*
 * Groups model, view and presenter contracts; presenters start logic, and presenters and models
 * receive onDestroy.
 */
package com.dorvinia.cylavik.commonbusiness.view.absactivity

interface AbstractComponent {

    /**
     * model层
     */
    interface IModel {
        fun onDestroy()
    }

    /**
     * view层，基类
     */
    interface IView {

    }

    /**
     * presenter层
     */
    interface IPresenter {
        fun onStartLogic()
        fun onDestroy()
    }
}
