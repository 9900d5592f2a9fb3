/*
 * Shows a guide card with content text, a button label and an arrow icon. Tapping the container
 * passes an action string to the host's action service, which is fetched lazily on the first tap.
 * Children come from getCachedView, which keeps found views in viewCache until clearViewCache.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zentezo.component.tekiapm.tracer.block.Tracer
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * 聊天页引导内容自定义view
 */
class ChatGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay declared above init. Property initializers and init blocks run in declaration
     * order, and init calls getCachedView.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private var showArrow = false

    /**
     * This may resolve to null, in which case taps do nothing.
     */
    private val actionModel: IActionService? by lazy {
        Tracer.begin(80041)
        val service = ModuleServiceUtil.HostService.actionService
        Tracer.end(80041)
        service
    }

    init {
        inflate(getContext(), R.layout.social_chat_guide_view, this)
        showArrow = LayoutDirectionUtils.isRtl()
        if (showArrow) {
            (getCachedView(R.id.guide_arrow_tv) as IconFontTextView).apply {
                LayoutDirectionUtils.mirrorIfRtl(this)
            }
        }

    }

    /**
     * Each call replaces the container's click listener, so only the latest action is run. A null
     * action makes taps do nothing.
     */
    fun setData(btnText: String?, content: String?, action: String?) {
        Tracer.begin(80048)
        (getCachedView(R.id.guide_content_tv) as TextView).text = content
        (getCachedView(R.id.guide_btn_tv) as TextView).text = btnText
        (getCachedView(R.id.guide_container_rl) as RelativeLayout).setOnClickListener {
            Tracer.begin(80051)
            action?.let {
                actionModel?.action(it, getContext())
            }
            Tracer.end(80051)
        }
        Tracer.end(80048)
    }

    /**
     * 清除findViewById缓存
     */
    fun clearViewCache() {
        Tracer.begin(80049)
        this@ChatGuideView.viewCache.clear()
        Tracer.end(80049)
    }

    fun getCachedView(id: Int): View? {
        Tracer.begin(80050)
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        Tracer.end(80050)
        return view
    }

}
