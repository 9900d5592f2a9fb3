/*
 * Looks up a platform-internal class by name through reflection and calls its static auto-start
 * query with this app's package name, returning the integer it gives, or -1 when the class or
 * method is missing, not accessible, or throws inside.
 */
package com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * des 小米的自启动权限反射检测类
 */

class MiuiAutoStartChecker implements IModelCheckPermmission {
    @Override
    public int checkAutoStartPermission(Context context) {
        MethodTracer.enter(77411);
        // -1 stays the result whenever one of the four caught reflection failures happens;
        // PushPermissionChecker maps anything other than 0 or 1 to NO_SUPPORT.
        int applicationAutoStart = -1;
        try {
            //通过反射调用MIUI的AppOpsUtils类的getApplicationAutoStart方法
            Class clazz = Class.forName("android.miui.AppOpsUtils");
            // The lookup needs the exact parameter list (Context, String); a method with the same
            // name but other parameter types raises NoSuchMethodException.
            Method method = clazz.getMethod("getApplicationAutoStart", Context.class, String.class);
            // The target method is static, so invoke gets null as its receiver; the package name
            // comes from the context's application info.
            applicationAutoStart = (Integer) method.invoke(null, context,
                    context.getApplicationInfo().packageName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        MethodTracer.exit(77411);
        return applicationAutoStart;
    }
}
