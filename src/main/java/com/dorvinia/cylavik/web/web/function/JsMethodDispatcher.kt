/*
 * Routes JavaScript function names to methods of one registered object using reflection.
 * registerTarget scans the object's public methods once and keeps those marked with
 * WebJavaScriptFunc whose parameters are a JSONObject and a result listener. dispatch later looks
 * up the name and invokes that method on the stored target, and hasFunction lets a caller check
 * for a name first.
 */
package com.dorvinia.cylavik.web.web.function

import com.dorvinia.cylavik.common.js.WebJSFunction
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * [WebView] 通过 JavaScript 调用原生能力的方法的调度者
 *
 * 作为 JavaScript 调用原生 API 的调度者
 *
 */
class JsMethodDispatcher {

    /**
     * 存放 JavaScript 调用方法（使用 [WebJavaScriptFunc] 注解的方法）与对象方法相关的 [Method] 对象
     */
    private val methodMap: MutableMap<String, Method> = HashMap()

    /**
     * JavaScript 调用方法的目标对象
     */
    private var target: Any? = null

    /**
     * 添加 JavaScript 调用方法与方法的目标对象
     *
     * @param target 任意一个定义了使用 [WebJavaScriptFunc] 注解的方法的对象。在通知被调度时，
     * 将使用 `target` 对象，调用其相应（[methodMap]）方法。
     */
    fun registerTarget(target: Any) {
        val methods: Array<out Method> = target.javaClass.methods
        for (method in methods) {
            val annotations = method.annotations

            if (annotations.isNullOrEmpty()) {
                continue
            }

            if (method.modifiers and Modifier.PUBLIC == 0) {
                continue
            }

            val methodParams: Array<out Class<*>> = method.parameterTypes

            // Annotated methods are kept only with the exact signature (JSONObject,
            // OnFunctionResultInvokedListener), so dispatch can always pass exactly those two
            // arguments.
            val functionValue: WebJavaScriptFunc = method.getAnnotation(WebJavaScriptFunc::class.java) ?: continue
            if (methodParams.size != 2 || methodParams[0] != JSONObject::class.java
                || methodParams[1] != WebJSFunction.OnFunctionResultInvokedListener::class.java
            ) {
                continue
            }

            val name: String =  functionValue.funcName
            // An empty funcName is skipped, and a repeated name overwrites the method stored
            // earlier.
            if (name.isNotEmpty()) {
                methodMap[name] = method // 将使用 @WebJavaScriptFunc 注解的方法作为可以被回调处调用的 KEY
            }
        }
        this.target = target
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun dispatch(funcName: String, params: JSONObject, callback: WebJSFunction.OnFunctionResultInvokedListener) {
        // If no target is registered or the name is unknown, the call does nothing. Exceptions
        // thrown by the invoked method arrive wrapped in InvocationTargetException.
        target?.let { target ->
            val method: Method = methodMap[funcName]
                ?: return
            method.invoke(target, params, callback)
        }
    }


    /**
     * 检查提供的 JavaScript 方法名是否存在调度
     * @param funcName [WebView] 中要调用的定义在 JavaScript 中的方法名
     */
    fun hasFunction(funcName: String): Boolean {
        return methodMap.containsKey(funcName)
    }
}
