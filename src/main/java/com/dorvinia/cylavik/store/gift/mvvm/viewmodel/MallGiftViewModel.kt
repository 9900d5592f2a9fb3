/*
 * Holds the state of the piece-gifting screens and routes their requests either to the shared
 * piece controller or to a fresh MallGiftModel. Owned, giveable and received pieces are published
 * as LiveData lists that updateAllPiecesBannerData and requestPiecesBannerData refill from
 * controller results. The selected items, friend data, draw results and give records sit in plain
 * fields that the screens set and read directly. Membership status and non-friend giving limits
 * are taken from whichever stats response arrives last. When the controller is null, every call
 * that goes through it does nothing and its callback is never invoked.
 */
package com.dorvinia.cylavik.store.gift.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortevan.protocol.business.bean.GivePieceParams
import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.tortevan.protocol.business.response.ResponseMyFunboxFriends
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.response.ResponsePiece4PlatformBack
import com.tortevan.protocol.business.response.ResponsePieceGiveByFriends
import com.tortevan.protocol.business.response.ResponseQueryPieceCanGive
import com.dorvinia.cylavik.assets_module.controller.component.IPieceController
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceGiveRecordItem
import com.dorvinia.cylavik.store.gift.mvvm.model.MallGiftModel
import com.dorvinia.cylavik.store.gift.widget.ReceivePieceData

import assets.controller.UserAssetsManager

class MallGiftViewModel : EventBusViewModel() {
    /**
     * Read once when the ViewModel is created; a null here silently disables the banner refresh,
     * claiming, replacing and giving calls below.
     */
    private val pieceController: IPieceController? = UserAssetsManager.getPieceController()

    //当前页面
    private val _currentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> by this::_currentPage

    //进入类型（ENTER_TYPE）
    var selectedType = 0

    //进入来源（SOURCE）与派对评论 id
    var source = 0

    var partyCommentId = -1L

    //最近一次碎片统计里的会员状态
    private var vipUser = false

    var selectedQuality = 0

    var selectedId : Long = -1L

    //选中的可转赠碎片
    private val _selectPiecesInfo = MutableLiveData<PieceSocialPieceCanGiveItem?>()
    val selectPiecesInfo: LiveData<PieceSocialPieceCanGiveItem?> by this::_selectPiecesInfo

    //选中的替换碎片信息
    private val _selectReplacePiecesInfo = MutableLiveData<PieceSocialPieceBaseInfo?>()
    val selectReplacePiecesInfo: LiveData<PieceSocialPieceBaseInfo?> by this::_selectReplacePiecesInfo

    //拼图碎片配置信息
    var pieceBaseInfo : PieceSocialPieceBaseInfo? = null

    //所有拼图碎片
    private val _ownPieceList = MutableLiveData<ArrayList<PieceSocialPieceStats>>()
    val ownPieceList: LiveData<ArrayList<PieceSocialPieceStats>> by this::_ownPieceList

    //可以转赠的碎片
    private val _ownCanGivePieceList = MutableLiveData<ArrayList<PieceSocialPieceStats>>()
    val ownCanGivePieceList: LiveData<ArrayList<PieceSocialPieceStats>> by this::_ownCanGivePieceList

    //所有领到的碎片
    private val _ownReceivePieceList = MutableLiveData<ArrayList<PieceSocialPieceStats>>()
    val ownReceivePieceList: LiveData<ArrayList<PieceSocialPieceStats>> by this::_ownReceivePieceList

    private val _receiveFriendPieceData = MutableLiveData<ReceivePieceData>()
    val receiveFriendPieceData: LiveData<ReceivePieceData> by this::_receiveFriendPieceData

    //赠送记录
    var giveRecord: PieceSocialPieceGiveRecordItem? = null

    var currentPieces = arrayListOf<PieceSocialPieceStats>()

    //平台回赠数据
    var currentReplacePieceListData: ResponsePiece4PlatformBack? = null

    //赠送好友数据
    var currentFriendData : PieceSocialFriendDataItem? = null

    //抽取回来的碎片
    var currentDrawResult : PieceSocialDrawResultData? = null

    var autoMode = true

    //接受好友碎片
    var currentReceiveFriendData : PieceSocialFriendDataItem? = null

    var hasMore = false

    var canClaimLiveData = MutableLiveData(false)
    var enabledLiveData = MutableLiveData(true)
    var flagLiveData = MutableLiveData(false)

    /**
     * Stays at this starting value until a type 2 stats response arrives; after that it is the
     * response's value, or 0 when the field is missing.
     */
    var canGiveTotalNotFriend = 10000

    var hadGiveNotFriend = 0

    var requesting = false

    var visibleLiveData = MutableLiveData(false)

    //收到的碎片飞入动画进行中
    val receiveAnimating = MutableLiveData(false)

    var performanceId : String = ""

    var pieceCounts = IntArray(2)

    var receivePieceCounts = IntArray(2)

    var selectIndexes = IntArray(2)

    var replaceIndexes = IntArray(2)

    /**
     * Reflects the latest type 3 banner result or the latest requestMyPieceStats response,
     * whichever arrived last; it is false until then.
     */
    fun isVipUser(): Boolean = vipUser

    /**
     * Entries 3, 5 and 9 bring their friend from outside the friend list, so no row of it is
     * updated after a give.
     */
    fun isSkipFriendUpdate(): Boolean = selectedType == 3 || selectedType == 5 || selectedType == 9

    /**
     * A claimed piece changes the owned and received counts: the banner lists are loaded again.
     */
    fun onReceiveFinished() {
        updateAllPiecesBannerData()
    }

    fun updateAutoMode(auto: Boolean) {
        this.autoMode = auto
    }

    fun setPage(page: Int) {
        _currentPage.postValue(page)
    }

    /**
     * The field is assigned synchronously while the LiveData value is only posted, so code reading
     * pieceBaseInfo sees the new info before observers of selectReplacePiecesInfo are notified.
     */
    fun updatePieceBaseInfo(info: PieceSocialPieceBaseInfo?) {
        _selectReplacePiecesInfo.postValue(info)
        pieceBaseInfo = info
    }

    fun setCanGiveItem(info: PieceSocialPieceCanGiveItem?) {
        _selectPiecesInfo.postValue(info)
    }

    fun clearCanGiveItem() {
        _selectPiecesInfo.postValue(null)
    }

    /**
     * When this is called on the main thread, giveRecord is already assigned by the time the
     * posted data reaches observers, because postValue delivers on a later main-thread pass.
     */
    fun postGiveData(data: ReceivePieceData, info: PieceSocialPieceGiveRecordItem) {
        _receiveFriendPieceData.postValue(data)
        giveRecord = info
    }

    // JVM 名称与属性 setter 冲突，故另起名
    @JvmName("setCurrentReplacePieceListData1")
    fun setCurrentReplacePieceListData(info: ResponsePiece4PlatformBack?) {
        currentReplacePieceListData = info
    }

    fun setFriendData(data: PieceSocialFriendDataItem?) {
        this.currentFriendData = data
    }

    fun setReceiveFriendData(data: PieceSocialFriendDataItem?) {
        this.currentReceiveFriendData = data
    }

    fun setDrawResult(drawResult: PieceSocialDrawResultData?) {
        this.currentDrawResult = drawResult
    }

    /**
     * Issues three separate controller queries, for types 1, 2 and 3, each refilling one list; a
     * null result leaves that list as it was.
     */
    fun updateAllPiecesBannerData() {
        pieceController?.getMyPieces(1) { pieceStats ->
            if (pieceStats != null) {
                // Empties the list that observers currently hold in place, before the replacement
                // list is posted.
                _ownPieceList.value?.clear()
                // A missing stats field, or null entries in it, give an empty list or are left out.
                _ownPieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
            }
        }
        pieceController?.getMyPieces(2) { pieceStats ->
            if (pieceStats != null) {
                _ownCanGivePieceList.value?.clear()
                _ownCanGivePieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
                // Only the type 2 query carries the non-friend giving totals, so the limits are
                // refreshed here and nowhere else in this class.
                canGiveTotalNotFriend = pieceStats.canGiveTotalNotFriend ?: 0
                hadGiveNotFriend = pieceStats.hadGiveNotFriend ?: 0
            }
        }
        pieceController?.getMyPieces(3) { pieceStats ->
            if (pieceStats != null) {
                // Only the type 3 result updates the membership flag on this path; types 1 and 2
                // leave it untouched.
                vipUser = pieceStats.isVip == 1
                _ownReceivePieceList.value?.clear()
                _ownReceivePieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
            }
        }
    }

    fun requestMyFunboxFriends(performanceId: String, callback: (ResponseMyFunboxFriends?) -> Unit) {
        MallGiftModel().queryMyFunboxFriends(viewModelScope, performanceId) { responseMyFunboxFriends ->
            callback(responseMyFunboxFriends)
        }
    }

    /**
     * Fills the plain currentPieces list rather than a LiveData, so nothing is notified and
     * callers must read the field after the response has arrived.
     */
    fun requestOwnAllPiecesData() {
        MallGiftModel().queryMyPieceStats(viewModelScope, 1) { responseMyPieceStats ->
            currentPieces.clear()
            if (responseMyPieceStats != null) {
                responseMyPieceStats.stats?.forEach { stats ->
                    stats?.let { currentPieces.add(it) }
                }
            }
        }
    }

    /**
     * Unlike updateAllPiecesBannerData, this does not clear the held list first and never updates
     * vipUser or the giving limits.
     */
    fun requestPiecesBannerData(type: Int, callback: (ResponseMyPieceStats?) -> Unit) {
        pieceController?.getMyPieces(type) { pieceStats ->
            callback(pieceStats)
            if (pieceStats != null) {
                // Any type other than 1, 2 or 3 reaches only the callback, and no list is updated.
                when (type) {
                    1 -> _ownPieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
                    2 -> _ownCanGivePieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
                    3 -> _ownReceivePieceList.postValue(ArrayList(pieceStats.stats?.filterNotNull().orEmpty()))
                }
            }
        }
    }

    fun requestCanGivePieces(performanceId: String, quality: Int, callback: (ResponseQueryPieceCanGive?) -> Unit) {
        // Each request builds its own MallGiftModel and passes viewModelScope, so the work is tied
        // to this ViewModel's scope, not to a shared model instance.
        MallGiftModel().queryPieceCanGive(viewModelScope, performanceId, quality, callback)
    }

    fun requestMyPieceStats(status: Int, callback: (ResponseMyPieceStats?) -> Unit) {
        MallGiftModel().queryMyPieceStats(viewModelScope, status) { stats ->
            if (stats != null) vipUser = stats.isVip == 1
            callback(stats)
        }
    }

    fun requestPlatformBack(oldPropId: String, callback: (ResponsePiece4PlatformBack?) -> Unit) {
        MallGiftModel().requestPieceForPlatformBack(viewModelScope, oldPropId, callback)
    }

    fun claimPlatformBack(drawRecord: String, callback: (Boolean) -> Unit) {
        // Passes the callback straight to the controller; with no controller the callback is never
        // called, so the caller gets neither true nor false.
        pieceController?.claimPlatformBack(drawRecord, callback)
    }

    fun replacePlatformBack(drawRecordId: String, newPropId: String, callback: (Boolean) -> Unit) {
        pieceController?.replacePlatformBack(drawRecordId, newPropId, callback)
    }

    /**
     * The source passed in here is forwarded as given, and the source field of this ViewModel is
     * not consulted.
     */
    fun givePiece(
        receiverId: String,
        givePieceParams: GivePieceParams,
        liveId: String,
        source: Int,
        callback: (Int, PieceSocialDrawResult?) -> Unit
    ) {
        pieceController?.givePiece(receiverId, givePieceParams, liveId, source, callback)
    }

    fun requestGiveByFriends(performanceId: String, callback: (ResponsePieceGiveByFriends?) -> Unit) {
        // Returns the list of pieces that friends have given to the user for this performance; the
        // response reaches the caller unchanged.
        MallGiftModel().pieceGiveByFriends(viewModelScope, performanceId, callback)
    }

    fun claimFriendsGive(giveRecord: String, callback: (Int) -> Unit) {
        // The Int the controller reports is forwarded unchanged to the caller, and no list here is
        // refreshed; onReceiveFinished does that after a claim.
        pieceController?.claimFriendsGive(giveRecord, callback)
    }
}
