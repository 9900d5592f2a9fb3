/*
 * Shows a VIP room setup panel where the user picks one of three game modes and steps through bet
 * tiers, for either a gold room or another room type. Two StateFlows, modeState and
 * betsIndexState, drive the screen: click handlers write to them, and collectors started in
 * initView redraw the UI. A mode change highlights its button, stores the mode on roomData and
 * restores that mode's remembered tier. A tier change updates the plus and minus buttons, the bet
 * and fee labels, and the shared view model. onViewCreated must pick roomType and roomData before
 * initView, because the collectors read both.
 */
package com.dorvinia.cylavik.game.match.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode
import com.dorvinia.cylavik.commonbusiness.constant.RoomType
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.RuleHelper
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.formatNumber
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.match.bean.VIPRoom
import com.dorvinia.cylavik.game.match.mvvm.viewmodel.CreateVIPRoomViewModel
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CreateVIPRoomFragment : BaseFragment() {

    companion object {
        private const val TAG = "VIPRoomData"
        private const val ARG_MODE = "mode"
        private const val ARG_ROOM_TYPE = "roomType"

        /**
         * Stores the game mode and room type as Serializable arguments; onViewCreated reads them
         * back and falls back to INDIVIDUAL and GOLD when either is missing.
         */
        fun newInstance(ludoGameMode: LudoGameMode, roomType: RoomType): CreateVIPRoomFragment {
            val fragment = CreateVIPRoomFragment()
            val args = Bundle()
            args.putSerializable(ARG_MODE, ludoGameMode)
            args.putSerializable(ARG_ROOM_TYPE, roomType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same instance;
     * the cast throws if the fragment is not attached to a ComponentActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity as ComponentActivity).get(CreateVIPRoomViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; until then mode and tier handlers return early and only the
     * button highlight changes.
     */
    private var roomData: VIPRoom.Data? = null
    /**
     * Mode code from 0 to 5: 0 to 2 for gold rooms and 3 to 5 for other room types, each triple in
     * button order.
     */
    private val modeState = MutableStateFlow(0)

    /**
     * Index into the current mode's tier list; it is not clamped here, and out-of-range values are
     * ignored by onBetsChanged2.
     */
    private val betsIndexState = MutableStateFlow(0)

    private var ludoGameMode: LudoGameMode = LudoGameMode.INDIVIDUAL

    private var roomType: RoomType = RoomType.GOLD

    /**
     * Collection is bound to the view lifecycle, so it stops when the view is destroyed; a
     * StateFlow emits its current value first, so the initial mode is drawn at once.
     */
    private fun initView() {
        viewLifecycleOwner.lifecycleScope.launch {
            modeState.collect { mode ->
                applyModeUi(mode)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            betsIndexState.collect { index ->
                onBetsChanged2(index)
            }
        }
        requireView().findViewById<StrokeStyleTextView>(R.id.tv_mode_battle_knight)
            .setOnClickListener(::onViewClicked)
        requireView().findViewById<StrokeStyleTextView>(R.id.tv_mode_classic)
            .setOnClickListener(::onViewClicked)
        requireView().findViewById<StrokeStyleTextView>(R.id.tv_mode_quick)
            .setOnClickListener(::onViewClicked)
        requireView().findViewById<ImageView>(R.id.btn_bets_minus)
            .setOnClickListener(::onViewClicked)
        requireView().findViewById<ImageView>(R.id.btn_bets_plus)
            .setOnClickListener(::onViewClicked)
        requireView().findViewById<ImageView>(R.id.iv_help)
            .setOnClickListener(::onViewClicked)
    }

    /**
     * applyModeUi passes the config it already found as matchConfig; otherwise the config is
     * looked up from roomData and the current mode.
     */
    private fun onBetsChanged2(
        index: Int,
        matchConfig: VIPRoom.MatchConfig? = null
    ) {
        Log.d(TAG, "onBetsChanged() called with: index = $index")
        val config = matchConfig ?: roomData?.let {
            findConfigForMode(
                it,
                modeState.value
            )
        }
        if (config == null) {
            return
        }
        // Example: with three tiers, pressing plus at index 2 sets the index to 3, which fails
        // this check and leaves the screen unchanged.
        if (index < config.data.size && index >= 0) {
            val currentConfig = config.data[index]
            Log.d(TAG, "onBetsChanged() called with: matchConfig = ${config.toJsonString()}")
            // Writing selectedIndex back into the config lets each mode remember its own tier when
            // the user switches away and back.
            if (index != config.selectedIndex) {
                config.selectedIndex = index
            }

            viewModel.updateCoinsLack(currentConfig)

            // Minus is disabled at the first tier and plus at the last; with a single tier both
            // are disabled.
            requireView().findViewById<ImageView>(R.id.btn_bets_minus)
                .isEnabled = index != 0
            requireView().findViewById<ImageView>(R.id.btn_bets_plus)
                .isEnabled = index != config.data.size - 1

            // A missing bet amount shows an empty label, while a missing cost sets the fee label's
            // text to null.
            requireView().findViewById<TextView>(R.id.tv_bets_cost).text =
                config.data[index].betAmount?.formatNumber() ?: ""
            requireView().findViewById<TextView>(R.id.tv_entry_fee).text =
                config.data[index].cost?.formatNumber()
        }
    }

    /**
     * Each gold code and its non-gold partner (0 and 3, 1 and 4, 2 and 5) share a button; any
     * other code leaves the highlight unchanged.
     */
    private fun applyModeUi(mode: Int) {
        when (mode) {
            0, 3 -> {
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_battle_knight),
                    isSelected = true
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_battle_knight_bg),
                    isSelected = true
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_classic),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_classic_bg),
                    isSelected = false
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_quick),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_quick_bg),
                    isSelected = false
                )
            }

            1, 4 -> {
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_battle_knight),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_battle_knight_bg),
                    isSelected = false
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_classic),
                    isSelected = true
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_classic_bg),
                    isSelected = true
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_quick),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_quick_bg),
                    isSelected = false
                )
            }

            2, 5 -> {
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_battle_knight),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_battle_knight_bg),
                    isSelected = false
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_classic),
                    isSelected = false
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_classic_bg),
                    isSelected = false
                )
                updateTextStroke(
                    requireView().findViewById(R.id.tv_mode_quick),
                    isSelected = true
                )
                updateModeBg(
                    requireView().findViewById(R.id.tv_mode_quick_bg),
                    isSelected = true
                )
            }
        }
        val data = roomData ?: return
        data.selectedMode = mode
        val config = findConfigForMode(data, mode) ?: return

        // A StateFlow does not emit a value equal to its current one. Example: if the old and new
        // modes are both at tier 0, setting betsIndexState to 0 again would not refresh the
        // labels, so the method is called directly.
        if (betsIndexState.value == config.selectedIndex) {
            onBetsChanged2(config.selectedIndex, config)
        } else {
            betsIndexState.value = config.selectedIndex
        }
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_mode_battle_knight -> {
                // The room type chooses the code range, so the same button gives 0 in a gold room
                // and 3 otherwise.
                modeState.value = if (roomType == RoomType.GOLD) 0 else 3
            }

            R.id.tv_mode_classic -> {
                modeState.value = if (roomType == RoomType.GOLD) 1 else 4
            }

            R.id.tv_mode_quick -> {
                modeState.value = if (roomType == RoomType.GOLD) 2 else 5
            }

            R.id.btn_bets_minus -> {
                // The plus and minus buttons only step the index; the collector checks bounds and
                // redraws.
                betsIndexState.value--
            }

            R.id.btn_bets_plus -> {
                betsIndexState.value++
            }

            // Uses the game id from the selected match config; if roomData or that config is
            // missing, nothing opens.
            R.id.iv_help -> {
                val data = roomData ?: return
                val selectedMatchConfig = data.getSelectedMatchConfig() ?: return
                val ludoGameId = selectedMatchConfig.gameId
                // Modes 1 to 5 map to 2006 to 2010, and mode 0 or any other value keeps 2005; the
                // code is passed as a "#/" route and as a string.
                var url = 2005
                when (data.selectedMode) {
                    1 -> {
                        url = 2006
                    }

                    2 -> {
                        url = 2007
                    }

                    3 -> {
                        url = 2008
                    }

                    4 -> {
                        url = 2009
                    }

                    5 -> {
                        url = 2010
                    }
                }
                RuleHelper.showVIPRule(ludoGameId, view.context, "#/$url", url.toString())
            }
        }
    }

    /**
     * Swaps the mode button background between the selected and normal drawables.
     */
    private fun updateModeBg(modeBg: ImageView, isSelected: Boolean) {
        modeBg.setImageDrawable(
            getDrawableRes(
                if (isSelected) {
                    R.drawable.game_btn_select_mode_selected
                } else {
                    R.drawable.game_btn_select_mode_normal
                }
            )
        )
    }

    private fun updateTextStroke(tv: StrokeStyleTextView, isSelected: Boolean) {
        // A selected mode gets a 3 dp outline, converted to pixels and rounded; an unselected one
        // has no outline.
        tv.strokeWidth = if (isSelected) {
            3f.dpToPx().roundToInt()
        } else {
            0
        }
    }

    // Modes 0-2 belong to gold rooms, 3-5 to diamond rooms.
    private fun findConfigForMode(data: VIPRoom.Data, mode: Int): VIPRoom.MatchConfig? {
        // Codes outside 0 to 5 return null, which makes both callers return without updating
        // tiers.
        return when (mode) {
            0 -> data.battleKnightModeData
            1 -> data.classicModeData
            2 -> data.quickModeData
            3 -> data.diamondBattleKnightModeData
            4 -> data.diamondClassicModeData
            5 -> data.diamondQuickModeData
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment manager adds the view itself.
        return inflater.inflate(R.layout.view_create_vip_room_config, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or one of the wrong type falls back to the default instead of
        // throwing.
        ludoGameMode = arguments?.getSerializable(ARG_MODE) as? LudoGameMode
            ?: LudoGameMode.INDIVIDUAL

        roomType = arguments?.getSerializable(ARG_ROOM_TYPE) as? RoomType ?: RoomType.GOLD

        // Uses the individual data set when its ludoGameMode matches this fragment's mode, and the
        // multiplayer data set otherwise.
        roomData = if (viewModel.individualModeData.ludoGameMode == ludoGameMode) {
            viewModel.individualModeData
        } else {
            viewModel.multiplayerModeData
        }

        // Both currency icons show coins for gold rooms and a gem for any other room type.
        requireView().findViewById<ImageView>(R.id.iv_entry_fee)
            .setImageDrawable(
                ColorResUtils.getDrawable(
                    if (roomType == RoomType.GOLD) {
                        R.drawable.ic_coins
                    } else {
                        R.drawable.ic_gem
                    }
                )
            )
        requireView().findViewById<ImageView>(R.id.iv_label_bets)
            .setImageDrawable(
                ColorResUtils.getDrawable(
                    if (roomType == RoomType.GOLD) {
                        R.drawable.ic_coins
                    } else {
                        R.drawable.ic_gem
                    }
                )
            )

        // Sets the first button of the room type's range as the starting mode. It is set before
        // initView so the first value collected is already correct; a gold room's 0 equals the
        // initial value and causes no extra emission.
        modeState.value = if (roomType == RoomType.GOLD) 0 else 3

        initView()

        Log.d(TAG, "match fragment mode: $ludoGameMode")
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
