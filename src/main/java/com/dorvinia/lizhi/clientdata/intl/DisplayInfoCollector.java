/*
 * Reads the app's display metrics and returns them as a JSON object with pixel sizes, density
 * values and an estimated diagonal. screenSize is the diagonal in inches, with each side taken as
 * pixels divided by the dpi on that axis: 1080 px at 400 xdpi and 1920 px at 400 ydpi give
 * sqrt(2.7² + 4.8²) ≈ 5.507, which is formatted with one decimal in the default locale as "5.5".
 * Any failure is logged, and whatever was already added is returned.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import org.json.JSONObject;

/**
 * 显示信息收集器
 * 收集屏幕显示相关信息
 *
 */
 class DisplayInfoCollector {


    /**
     * 收集显示相关信息
     *
     * @return 显示信息JSON对象
     */
    @SuppressLint("DefaultLocale")
     JSONObject collectDisplayInfo() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63186);
        JSONObject param = new NullFilteringJsonObject();
        //异常处理
        try {
            //获取显示信息
            DisplayMetrics displayMetrics = AppContext.getContext().getResources().getDisplayMetrics();
            //屏幕高度
            param.put("heightPixels", displayMetrics.heightPixels);
            //屏幕宽度
            param.put("widthPixels", displayMetrics.widthPixels);
            //密度DPI
            param.put("densityDpi", displayMetrics.densityDpi);
            //密度
            param.put("density", displayMetrics.density);
            //屏幕尺寸
            param.put("screenSize", String.format("%.1f", Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2))));
        } catch (Exception e) {
            Logz.d(e);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63186);
        return param;
    }
}
