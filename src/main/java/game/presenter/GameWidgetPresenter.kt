/*
 * Builds the game screen's widgets and keeps them in a map keyed by each widget's type, so callers
 * can fetch one by type through getWidget. Construction adds five widgets, then registers
 * observers on those that are LateBaseBlock instances.
 */
package game.presenter

import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game.game.widget.IGameWidget
import com.dorvinia.cylavik.game.game.widget.comment.FBLiveCommentWidget
import com.dorvinia.cylavik.game.game.widget.effects.FBLiveEffectsWidget
import com.dorvinia.cylavik.game.game.widget.ludo_guide.FBLudoGuideWidget
import com.dorvinia.cylavik.game.game.widget.mini_game.FBLiveMiniGameWidget
import com.dorvinia.cylavik.game.game.widget.presenter.IFBGamePresenter
import com.dorvinia.cylavik.game.game.widget.tip.FBGameTipsWidget

/**
 * 工具的提供者
 *
 */
class GameWidgetPresenter(fragment: BaseFragment,widgetContainer:WidgetContainer,containerView:View) : IFBGamePresenter {

    /**
     * Holds one widget per type: adding a second widget with the same type replaces the first.
     */
    private val widgets = hashMapOf<Int, IGameWidget>()

    init {
        addWidget(FBLiveMiniGameWidget(fragment,widgetContainer,containerView))
        // This widget receives the presenter while the map holds only the mini game widget; the
        // others are added afterwards.
        addWidget(FBLudoGuideWidget(fragment,this,widgetContainer))
        addWidget(FBLiveEffectsWidget(fragment,widgetContainer))
        addWidget(FBLiveCommentWidget(fragment,this,widgetContainer,containerView))
        val fbGameTipsWidget = FBGameTipsWidget(fragment,widgetContainer,containerView)
        addWidget(fbGameTipsWidget)
        // HashMap iteration order is not insertion order, so the observers register in no fixed
        // order.
        val iterator = widgets.entries.iterator()
        while (iterator.hasNext()) {
            val (_, value) = iterator.next()
            if (null != value && value is LateBaseBlock) {
                value.registerObserver()
            }
        }
    }

    fun addWidget(widget: IGameWidget) {
        BlockTracer2.enter(76136)
        widgets[widget.type] = widget
        BlockTracer2.exit(76136)
    }

    override fun <T : IGameWidget> getWidget(widgetType: Int): T? {
        BlockTracer2.enter(76137)
        // Returns null when no widget is stored under that type.
        val widget:T? =  widgets[widgetType] as? T?
        BlockTracer2.exit(76137)
        return widget
    }
}
