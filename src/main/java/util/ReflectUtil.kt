package util

/** Calls into classes that are named at run time, such as a push channel's inject class. */
object ReflectUtil {

    /**
     * Makes an instance of [className] with its no-argument constructor and calls its
     * one-argument method [methodName] with [arg]. False when the class or the method is missing.
     */
    @JvmStatic
    fun invokeMethod(className: String?, methodName: String, arg: Any?): Boolean {
        val clazz = try {
            Class.forName(className ?: return false)
        } catch (e: ClassNotFoundException) {
            return false
        }
        val method = clazz.methods.firstOrNull { it.name == methodName && it.parameterTypes.size == 1 }
            ?: return false
        method.invoke(clazz.getDeclaredConstructor().newInstance(), arg)
        return true
    }
}
