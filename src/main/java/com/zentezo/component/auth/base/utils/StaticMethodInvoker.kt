package com.zentezo.component.auth.base.utils

/** Calls a one-string method of a class named at run time: on the class when static, else on a new instance. */
object StaticMethodInvoker {
    @JvmStatic
    fun invokeStaticMethod(className: String, methodName: String, arg: String?) {
        val clazz = Class.forName(className)
        val method = clazz.getMethod(methodName, String::class.java)
        val target = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null
        else clazz.getDeclaredConstructor().newInstance()
        method.invoke(target, arg)
    }
}
