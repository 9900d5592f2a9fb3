package com.zentezo.component.auth.authsdk.sdk.listener

import com.zentezo.component.auth.authsdk.sdk.bean.AuthorizeInfoBean

/**
 * 一键授权登录接口回调接口
 */
interface OnLZAuthAccountListener {

    /**
     * ERR_INTERNAL also covers network failures, unparseable replies and a missing "code". Other
     * onError codes may be HTTP statuses or server codes.
     */
    companion object {
        const val ERR_INTERNAL = -1//内部错误
        const val ERR_CANCEL = 2  //用户取消
    }

    /**
     * 一键登录成功回调
     *
     * @param code 授权token
     * @param authorizeInfoBean 授权信息，回调的时候设置进来
     */
    fun onSuccess(code: String?, authorizeInfoBean: AuthorizeInfoBean?)

    /**
     * 一键登录失败回调
     *
     * @param code 错误代码
     * @param msg  错误描述
     */
    fun onError(code: Int, msg: String?)
}
