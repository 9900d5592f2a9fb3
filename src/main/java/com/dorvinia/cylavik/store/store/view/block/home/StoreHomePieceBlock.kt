/*
 * Drives the store home's piece section from the activity-scoped StoreHomePieceViewModel. A badge
 * shows the number of pieces waiting to be received, and the piece layout is shown or hidden by
 * the pieceReceived flag. Creation wires the send and receive buttons, registers both observers
 * and fetches the count, and each resume fetches it again.
 */
package com.dorvinia.cylavik.store.store.view.block.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.view.RoundMessageView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.StoreHomePieceViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.extensions.LayoutContainer
import tracking.GiftFragmentTracker

/// 碎片首页通用块   碎片首页的通用块，包含赠送收礼放及碎片有无的判断。
class StoreHomePieceBlock(
	private val activity: BaseActivity, override val containerView: View
) : BaseBlock(activity), LayoutContainer {

	private val pieceViewModel by lazy {
		ViewModelProvider(activity).get(StoreHomePieceViewModel::class.java)
	}

	init {
		setupClickListeners()
		observePieceData()
		refreshPieces()
	}

	private fun refreshPieces() {
		pieceViewModel.fetchReceivePieceNum()
	}

	private fun observePieceData() {

		// The badge gets the number and is visible only when pieceNum > 0. For example, 3 shows a
		// badge with 3, while 0 hides it.
		pieceViewModel.receivePieceNum.observe(activity) { pieceNum ->
			containerView.findViewById<RoundMessageView>(R.id.receive_msg_count).setMessageNumber(pieceNum)
			containerView.findViewById<RoundMessageView>(R.id.receive_msg_count).setVisibleOrGone(pieceNum > 0)
		}

		pieceViewModel.pieceReceived.observe(activity) { pieceReceived ->
			containerView.findViewById<ConstraintLayout>(R.id.store_home_fragment_layout)
				.setVisibleOrGone(pieceReceived)
		}
	}

	private fun setupClickListeners() {
		// Both buttons play the same sound, log their own tracking event and open
		// MallGiftActivity. The receive button passes 1 and the send button passes 0.
		ReplaceMethodProcessor.onClick(containerView.findViewById<StrokeStyleTextView>(R.id.piece_receive_btn)) {
			PcAudioManager.playSoundEffect("A1")
			GiftFragmentTracker.trackAcceptProductList()
			MallGiftActivity.start(activity, 1)
		}

		ReplaceMethodProcessor.onClick(containerView.findViewById<StrokeStyleTextView>(R.id.piece_send_btn)) {
			PcAudioManager.playSoundEffect("A1")
			GiftFragmentTracker.trackGiftProductList()
			MallGiftActivity.start(activity, 0)
		}
	}

	/**
	 * Fetches the count again whenever the screen resumes, for example after coming back from
	 * MallGiftActivity.
	 */
	override fun onResume(source: LifecycleOwner) {
		refreshPieces()
	}
}
