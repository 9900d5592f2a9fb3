package channel

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONException

/**
 * 处理Channel方法调用的抽象类
 */
abstract class ChannelHandler {

    /**
     * 处理Channel方法调用
     *
     * @param methodName 方法名
     * @param call 调用信息，包含方法名和参数
     * @param methodResult 回调，用于返回结果
     * @return 是否处理了该方法调用
     */
    @Throws(JSONException::class)
    abstract fun onMethodCall(methodName: String, call: MethodCall, methodResult: MethodChannel.Result): Boolean

    /**
     * Returns the concrete subclass's fully qualified name, since javaClass resolves at runtime
     * rather than to ChannelHandler.
     */
    fun getClassName(): String = javaClass.name
}
