package com.zentezo.component.auth.base.interfaces

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.result.Result2
import com.zentezo.component.auth.base.bean.AuthParams

/**
 * scopes defaults to null, so callers may omit it; authParams may also be null.
 */
interface IAuthorize {
    /**
     * 授权
     * @param context activity context
     * @param onAuthorizeCallback 回调接口
     */
   fun authorize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        onAuthorizeCallback: OnAuthorizeCallback,
        authParams: AuthParams?,
        scopes: Set<String>? = null
    ): Boolean

    /**
     * 判断是否安装了该appp
     * @param context activity context
     */
   fun isAppInstalled(context: Context): Result2

    /**
     * 清除账户信息
     * @param context activity context
     */
    fun clearAccount(context: Context)

    /**
     * 回收必要的授权资源
     * @param context activity context
     */
    fun destroy(context: Context) : Boolean

    /**
     * Read in AuthorizeActivity.onCreate; a throw there makes that activity finish at once.
     */
    val platformType: Int
}
