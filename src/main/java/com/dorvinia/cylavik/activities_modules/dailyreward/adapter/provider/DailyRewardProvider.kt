/*
 * Binds daily task items into RecyclerView rows for a MultiType adapter and keeps a stack of item
 * views inflated ahead of time. Construction starts nine asynchronous inflations whose results
 * land on viewStack. onCreateViewHolder takes a view from that stack when one is there, and
 * inflates synchronously otherwise. onBindViewHolder first fills the row from the item: it spreads
 * the prizes over five reward lines and picks which right-side control shows from the task state.
 * It then attaches click handlers that forward to the three listeners given at construction and
 * report go, receive and help events keyed by task id.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.adapter.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.dorvolix.DorvoLixReporter
import com.tortevan.protocol.activities.bean.Prize
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnClaimClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnGoClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnQuestionClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.bean.DailyTaskInfoItem
import com.dorvinia.cylavik.activities_modules.dailyreward.view.widget.DailyRewardLineView
import com.dorvinia.cylavik.ext.setVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.ItemViewBinder
import java.util.Stack

class DailyRewardProvider(
    onClaimClickListener: OnClaimClickListener,
    onGoClickListener: OnGoClickListener,
    onQuestionClickListener: OnQuestionClickListener,
    val context: Context,
    val parentView: ViewGroup
) : ItemViewBinder<DailyTaskInfoItem, DailyRewardProvider.DailyRewardHolder>() {

    private val claimListener: OnClaimClickListener = onClaimClickListener
    private val goListener: OnGoClickListener = onGoClickListener
    private val questionListener: OnQuestionClickListener = onQuestionClickListener

    /**
     * AsyncLayoutInflater callbacks push onto this stack and onCreateViewHolder() pops from it; both run on the
     * main thread.
     */
    val viewStack: Stack<View> = Stack()

    /**
     * Runs at construction, so the stack starts filling before the first onCreateViewHolder. The
     * callbacks arrive later, so early holders may still be inflated synchronously.
     */
    init {
        preloadViews()
    }

    /**
     * Description 复用或创建item holder
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DailyRewardHolder {
        val dailyRewardHolder: DailyRewardHolder
        // Views are taken last-pushed-first. An empty stack is normal while asynchronous
        // inflations are still pending.
        if (!viewStack.empty()) {
            val view = viewStack.pop()
            dailyRewardHolder = DailyRewardHolder(view)
        } else {
            // 如果没有缓存的 View，则使用 LayoutInflater.from(parent.context) 创建
            val inflateView = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_reward_item, parent, false)
            dailyRewardHolder = DailyRewardHolder(inflateView)
        }
        return dailyRewardHolder
    }

    /**
     * Description 绑定holder和item数据
     */
    override fun onBindViewHolder(holder: DailyRewardHolder, data: DailyTaskInfoItem) {
        holder.bind(data)
        // Listeners are set again on every bind, so the click blocks capture this item rather than
        // the one the recycled holder showed before.
        holder.setListener(claimListener, goListener, questionListener, data)
    }

    // 异步预加载 item 视图并缓存到 viewStack
    fun preloadViews() {
        // 0..8 is inclusive, so each call starts nine inflations. Every call, including the one
        // made through the claim callback, adds up to nine more views to the stack with no cap.
        for (i in 0..8) {
            AsyncLayoutInflater(context).inflate(R.layout.daily_reward_item, parentView) { view, _, _ ->
                viewStack.push(view)
            }
        }
    }

    inner class DailyRewardHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Description 填充视图数据
         */
        fun bind(data: DailyTaskInfoItem) {
            // 管理 奖励线条
            val prizeList: ArrayList<Prize> = ArrayList()
            val dailyRewardLineView1 = itemView.findViewById<DailyRewardLineView>(R.id.reward_line1)
            val dailyRewardLineView2 = itemView.findViewById<DailyRewardLineView>(R.id.reward_line2)
            val dailyRewardLineView3 = itemView.findViewById<DailyRewardLineView>(R.id.reward_line3)
            val dailyRewardLineView4 = itemView.findViewById<DailyRewardLineView>(R.id.reward_line4)
            val dailyRewardLineView5 = itemView.findViewById<DailyRewardLineView>(R.id.reward_line5)
            val lineList = listOf(
                dailyRewardLineView1, dailyRewardLineView2, dailyRewardLineView3,
                dailyRewardLineView4, dailyRewardLineView5
            )
            // Rows are reused, so every line is reset before filling. Lines not reached below keep
            // their reset state.
            for (lineView in lineList) {
                lineView.hideAll()
            }
            var index = 0
            if (data.awardList != null) {
                for (prize in data.awardList!!) {
                    // currentLineAddCount 是当前线条已添加的数量，一条线只有4个数据，所以添加满4个就填充当前线条并清空集合
                    val currentLineAddCount = prizeList.size
                    if (currentLineAddCount == 4) {
                        // 填充dataLine
                        lineList[index].setData(prizeList)
                        index++
                        // 清空集合
                        prizeList.clear()
                    }
                    prizeList.add(prize)
                }
            }
            if (prizeList.size != 0) {
                // 绑定最后一个线条
                lineList[index].setData(prizeList)
            }

            //填充 标题
            if (data.name != null) {
                // When name is null, the recycled view keeps its previous text.
                itemView.findViewById<TextView>(R.id.tv_title).text = data.name
            }

            //填充 任务完成度
            val scoreRatioView = itemView.findViewById<TextView>(R.id.score_ratio)
            // For example, userScore 30 and finishScore 50 show "30/50".
            scoreRatioView.text = data.userScore.toString() + "/" + data.finishScore

            //管理 右侧图标
            when (data.state) {
                //未完成
                0, 1 -> {
                    // States 0 and 1 show only the go button. A state outside 0 to 3 matches no
                    // branch and leaves the visibilities from the row's previous binding.
                    itemView.findViewById<View>(R.id.button_go).setVisible()
                    itemView.findViewById<View>(R.id.button_claim).setVisibleOrGone(false)
                    itemView.findViewById<View>(R.id.iv_check).visibility = View.INVISIBLE
                }

                //已完成并点击领取
                2 -> {
                    itemView.findViewById<View>(R.id.button_claim).setVisible()
                    itemView.findViewById<View>(R.id.button_go).setVisibleOrGone(false)
                    itemView.findViewById<View>(R.id.iv_check).visibility = View.INVISIBLE
                }

                //领取成功
                3 ->
                    {
                        itemView.findViewById<View>(R.id.iv_check).setVisible() //显示打勾图标
                        itemView.findViewById<View>(R.id.button_go).setVisibleOrGone(false)
                        itemView.findViewById<View>(R.id.button_claim).setVisibleOrGone(false)
                    }
            }
        }

        /**
         * Description 设置点击监听
         */
        fun setListener(
            onClaimClickListener: OnClaimClickListener,
            onGoClickListener: OnGoClickListener,
            onQuestionClickListener: OnQuestionClickListener,
            data: DailyTaskInfoItem
        ) {
            //前往
            itemView.findViewById<View>(R.id.button_go).let {
                ReplaceMethodProcessor.onClick(it) {
                    // Clicks act only while the go button is shown, which bind does for states 0
                    // and 1.
                    if (itemView.findViewById<View>(R.id.button_go).visibility == View.VISIBLE) {
                        data.taskId?.let { taskId ->
                            DorvoLixReporter.trackGo(taskId)
                        }
                        // actionType 1 selects goAction; any other value selects channelAction.
                        if (data.actionType != 1) {
                            onGoClickListener.onClick(data.channelAction)
                        } else {
                            onGoClickListener.onClick(data.goAction)
                        }
                    }
                }
            }

            //领取奖励
            itemView.findViewById<View>(R.id.button_claim).let {
                ReplaceMethodProcessor.onClick(it) {
                    // The receive event is reported before the visibility check, so it is sent
                    // even when the claim button is hidden.
                    data.taskId?.let { taskId ->
                        DorvoLixReporter.trackReceive(taskId)
                    }
                    if (itemView.findViewById<View>(R.id.button_claim).visibility == View.VISIBLE) {
                        // Only a visible claim button with a non-null taskId reaches the listener.
                        // The callback handed over is preloadViews, so invoking it queues another
                        // nine asynchronous inflations onto viewStack.
                        data.taskId?.let { taskId ->
                            onClaimClickListener.onClick(taskId, { preloadViews() })
                        }
                    }
                }
            }
            itemView.findViewById<View>(R.id.question).let {
                ReplaceMethodProcessor.onClick(it) {
                    // Nothing happens without an introduction. The help event is reported after
                    // the listener is called, and only when taskId is set.
                    data.introduction?.let { jsonStr ->
                        onQuestionClickListener.onClick(jsonStr)
                        data.taskId?.let { taskId ->
                            DorvoLixReporter.trackHelp(taskId)
                        }
                    }
                }
            }
        }
    }
}
