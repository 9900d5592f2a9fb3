package app.process

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Display

/**
 * 显示工具类，提供屏幕尺寸、密度和单位转换功能
 * 
 * 核心功能：
 * 1. 屏幕尺寸获取：获取屏幕宽度、高度和缩放密度
 * 2. 单位转换：dp、sp、px三种单位之间的相互转换
 * 3. 密度缓存：缓存初始显示密度，避免重复反射查询
 * 
 * 预期调用流程（外行可理解）：
 * 
 * 屏幕尺寸获取：
 * getScreenWidth(context) / getScreenHeight(context)
 * → 创建DisplayMetrics对象
 * → 将屏幕信息写入metrics
 * → 返回像素宽度/高度（物理像素）
 * 
 * 单位转换：
 * pxToDp(pxValue) / dpToPx(dipValue) / pxToSp(pxValue) / spToPx(spValue)
 * → 根据系统密度计算转换系数
 * → 应用转换公式
 * → 返回整数值（四舍五入）
 * 
 * 初始密度获取：
 * getInitialDisplayDensity()
 * → 检查缓存中是否已有密度值
 * → 如果有缓存直接返回
 * → 通过反射调用WindowManagerGlobal.getWindowManagerService()获取窗口管理服务
 * → 调用其getInitialDisplayDensity()方法
 * → 缓存结果并返回
 * → 失败时返回-1标记
 * 
 * 注意事项：
 * - 像素值为物理像素，非逻辑像素
 * - sp转换使用scaledDensity，随系统字体缩放变化
 * - 反射调用需要异常处理
 * 
 */
object DisplayUtils {


    /**
     * 将像素值转换为dp单位
     * 
     * @param pxValue 像素值
     * @return 对应的dp值，四舍五入
     * 
     * 原理：dp = px / density，使用系统密度进行转换
     */
    fun pxToDp(pxValue: Float): Int {
        // Uses the system Resources, so the result follows the device density and not an
        // Activity's own configuration.
        val scale = Resources.getSystem().displayMetrics.density

        // Adding 0.5 before truncating rounds to the nearest value. For example, 55px at density
        // 2.75 gives 20.0 + 0.5, which becomes 20.
        return (pxValue / scale + 0.5f).toInt()
    }


    /**
     * 将dp值转换为像素单位
     * 
     * @param dipValue dp值
     * @return 对应的像素值，四舍五入
     * 
     * 原理：px = dp * density，使用系统密度进行转换
     */
    fun dpToPx(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density

        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (dipValue * scale + 0.5f).toInt()
    }


    /**
     * 将像素值转换为sp单位
     * 
     * @param pxValue 像素值
     * @return 对应的sp值，四舍五入
     * 
     * 原理：sp = px / scaledDensity，考虑缩放密度
     */
    fun pxToSp(pxValue: Float): Int {
        // scaledDensity includes the user's font scale, so a larger font setting turns the same px
        // into a smaller sp value.
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity

        return (pxValue / fontScale + 0.5f).toInt()
    }


    /**
     * 将sp值转换为像素单位
     * 
     * @param spValue sp值
     * @return 对应的像素值，四舍五入
     * 
     * 原理：px = sp * scaledDensity，使用缩放密度进行转换
     */
    fun spToPx(spValue: Float): Int {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity

        return (spValue * fontScale + 0.5f).toInt()
    }


    /**
     * 获取屏幕宽度（像素）
     * 
     * @param context 当前Activity上下文
     * @return 屏幕宽度像素值
     * 
     * 原理：通过WindowManager获取显示度量信息
     */
    fun getScreenWidth(context: Activity): Int {
        val display_metrics = DisplayMetrics()

        context.windowManager.defaultDisplay.getMetrics(display_metrics)

        return display_metrics.widthPixels
    }


    /**
     * 获取屏幕高度（像素）
     * 
     * @param context 当前Activity上下文
     * @return 屏幕高度像素值
     * 
     * 原理：通过WindowManager获取显示度量信息
     */
    fun getScreenHeight(context: Activity): Int {
        val display_metrics = DisplayMetrics()

        context.windowManager.defaultDisplay.getMetrics(display_metrics)

        return display_metrics.heightPixels
    }


    /**
     * 获取屏幕缩放密度
     * 
     * @param context 当前Activity上下文
     * @return 屏幕缩放密度值
     * 
     * 原理：通过WindowManager获取scaledDensity
     */
    fun getScaledDensity(context: Activity): Float {
        val display_metrics = DisplayMetrics()

        context.windowManager.defaultDisplay.getMetrics(display_metrics)

        return display_metrics.scaledDensity
    }

    /**
     * -1 means no value has been read yet. A failed lookup leaves -1, so the reflective call is
     * tried again on the next request.
     */
    var cachedDensity: Int = -1;
    
    /**
     * 获取系统初始显示密度
     * 
     * 原理：通过反射获取窗口管理服务，并调用其getInitialDisplayDensity方法，结果会被缓存
     * 
     * @return 初始显示密度值，失败时返回-1
     */
    fun getInitialDisplayDensity(): Int {
        if (cachedDensity != -1) {
            return cachedDensity
        }

        try {
            val displayClass = Class.forName("android.view.WindowManagerGlobal")

            // getWindowManagerService is static, which is why it is invoked with a null receiver.
            val getWMSMethod = displayClass.getMethod("getWindowManagerService")
            getWMSMethod.isAccessible = true
            val wm = getWMSMethod.invoke(null)

            // The density is asked for Display.DEFAULT_DISPLAY only.
            val density = wm.javaClass.getMethod("getInitialDisplayDensity", Int::class.java)

            density.isAccessible = true

            cachedDensity = density.invoke(wm, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            cachedDensity = -1;
        }

        return cachedDensity
    }

}
