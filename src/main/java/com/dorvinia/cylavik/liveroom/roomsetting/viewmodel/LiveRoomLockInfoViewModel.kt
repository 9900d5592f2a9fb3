/*
 * Drives a live-room lock settings page, exposing page state, price options, password info and
 * remaining validity time as LiveData that is only ever updated with postValue. requestInfo loads
 * lock info through LiveInfoModel, picks Locked or Unlock from the password's lockState and starts
 * a countdown toward its expiry time, after which the page falls back to Purchase. modifyLockInfo
 * and requestPurchaseLock show Loading while their request runs. On success, modifyLockInfo shows
 * the result state, while a purchase re-runs requestInfo. On failure, both return to an earlier
 * page.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tortevan.protocol.live.bean.LiveLockPriceConfig
import com.tortevan.protocol.live.bean.LivePasswordInfo
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.live_center.controller.model.LiveInfoModel
import com.dorvinia.cylavik.liveroom.R

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class LiveRoomLockInfoViewModel : ViewModel() {
  
  companion object {
    const val TAG = "LiveRoomLockInfoViewModel"
  }
  
  /**
   * Holds the single running countdown so a new one can replace it.
   */
  private var countDownJob: Job? = null
  
  private val _pageType = MutableLiveData(PageType.Loading)
  private val _purchaseData = MutableLiveData<List<LiveLockPriceConfig>>(emptyList())
  private val _lockInfoData = MutableLiveData<LivePasswordInfo?>(null)
  /**
   * Remaining password validity in milliseconds, or null when there is none or it has run out.
   */
  private val _validTimeData = MutableLiveData<Long?>(null)
  
  val lockInfo: LiveData<LivePasswordInfo?>
    get() = _lockInfoData
  
  val pageType: LiveData<PageType>
    get() = _pageType
  
  val purchaseData: LiveData<List<LiveLockPriceConfig>>
    get() = _purchaseData
  
  val validTimeData: LiveData<Long?>
    get() = _validTimeData
  
  enum class PageType {
    Loading,  // 加载中
    Error,    // 加载失败
    Purchase, // 购买页
    Locked,   // 已锁定
    Unlock    // 已解锁
  }
  
  /**
   * 模拟创建返回的密码数据
   */
  private fun createMockPasswordInfo(): LivePasswordInfo {
    return LivePasswordInfo(
      "8989",
      "123456",
      "0",
      "8989",
      System.currentTimeMillis() + TimeUnit.DAYS.toMillis(0) + TimeUnit.MINUTES.toMillis(5),
      true
    )
  }
  
  /**
   * 模拟购买数据
   */
  private fun createMockPriceConfigs(): List<LiveLockPriceConfig> {
    val priceConfigs = mutableListOf<LiveLockPriceConfig>()
    for (i in 0 until 5) {
      val currentTime = System.currentTimeMillis()
      val price = 1.5.roundToInt() * i
      priceConfigs.add(
        LiveLockPriceConfig(
          price,
          15,
          currentTime.toString(),
          currentTime
        )
      )
    }
    return priceConfigs
  }
  
  /**
   * 开始密码有效期内的倒计时
   */
  private fun startValidTimeCountDown(validTime: Long?) {
    // Cancelling first keeps two loops from posting interleaved remaining times.
    if (countDownJob?.isActive == true) {
      countDownJob?.cancel()
    }
    if (validTime != null) {
      countDownJob = viewModelScope.launch {
        // Example: an expiry 3500 ms ahead posts 2500, 1500 and 500, waits the last 500 ms, then
        // posts null and Purchase. An expiry already past skips the loop and switches to Purchase
        // at once.
        var leftTime = validTime - System.currentTimeMillis()
        while (leftTime > 0) {
          if (leftTime <= 1000) {
            delay(leftTime)
            break
          }
          delay(1000)
          leftTime -= 1000
          _validTimeData.postValue(leftTime)
        }
        _validTimeData.postValue(null)
        _pageType.postValue(PageType.Purchase)
      }
    } else {
      // A missing expiry time is handled like an expired one.
      _validTimeData.postValue(null)
      _pageType.postValue(PageType.Purchase)
    }
  }
  
  override fun onCleared() {
    super.onCleared()
  }
  
  /**
   * 管理房间加锁/解锁/修改密码操作请求的ViewModel方法
   */
  fun modifyLockInfo(
    lockOperation: LockOperation,
    password: String? = "",
  ) {
    // Read before Loading is posted so a failed or empty result can restore this state. Error is
    // used when no state was set.
    val previousPageType = _pageType.value ?: PageType.Error
    _pageType.postValue(PageType.Loading)
    
    LiveInfoModel.updateRoomPassword(lockOperation.value, password, viewModelScope) { isSuccess, info ->
      if (isSuccess) {
        // On success with a null info, the page type returns to its state before the request but
        // the lock info is still cleared.
        if (info != null) {
          if (info.lockState == true) {
            _pageType.postValue(PageType.Locked)
          } else {
            _pageType.postValue(PageType.Unlock)
          }
        } else {
          _pageType.postValue(previousPageType)
        }
        _lockInfoData.postValue(info)
        // The toast matches the operation and appears only on success.
        when (lockOperation) {
          LockOperation.Lock -> ToastUtils.showShortToastResource(R.string.liveroom_lock_success_toast)
          LockOperation.Unlock -> ToastUtils.showShortToastResource(R.string.liveroom_unlock_success_toast)
          LockOperation.ChangePassword -> ToastUtils.showShortToastResource(R.string.liveroom_password_success_toast)
        }
      } else {
        // Failure restores the earlier page with no toast, and the lock info is left as it was.
        _pageType.postValue(previousPageType)
      }
    }
  }
  
  /**
   * 房间加锁/解锁/修改密码操作类型
   * @param value 操作类型，1-上锁，2-解锁，3-修改密码
   */
  enum class LockOperation(val value: Int) {
    /**
     * The value is what updateRoomPassword receives for the operation.
     */
    Lock(1),
    Unlock(2),
    ChangePassword(3),
  }
  
  /**
   * 向服务端请求直播间加锁信息
   */
  fun requestInfo(callback: ((Boolean) -> Unit)? = null) {
    _pageType.postValue(PageType.Loading)
    LiveInfoModel.requestRoomLockInfo(viewModelScope) { it: ResponseGetLiveLockInfo? ->
      if (it == null) {
        _pageType.postValue(PageType.Error)
        _purchaseData.postValue(emptyList())
        callback?.invoke(false)
      } else {
        val passwordInfo = it.passwordInfo
        // Without password info, the room has no lock yet, so the purchase page is shown.
        if (passwordInfo == null) {
          _pageType.postValue(PageType.Purchase)
        } else {
          // A later expiry from this countdown switches the page to Purchase whatever lock state
          // is posted next.
          startValidTimeCountDown(passwordInfo.expireTime)
          if (passwordInfo.lockState == true) {
            _pageType.postValue(PageType.Locked)
          } else {
            _pageType.postValue(PageType.Unlock)
          }
        }
        // Missing price configs are published as an empty list.
        val priceConfigs = it.priceConfigs ?: emptyList()
        _purchaseData.postValue(priceConfigs)
        _lockInfoData.postValue(passwordInfo)
        callback?.invoke(true)
      }
    }
  }
  
  /**
   * 调用接口购买房间加锁道具
   */
  fun requestPurchaseLock(goodsId: String, price: Int, callback: (Int) -> Unit) {
    _pageType.postValue(PageType.Loading)
    LiveInfoModel.requestPurchaseRoomLock(goodsId, price, viewModelScope) {
      // Zero means success. The wallet is refreshed and requestInfo reloads the page state, and
      // the callback is not invoked in this case.
      if (it == 0) {
        ToastUtils.showShortToastResource(R.string.liveroom_lock_purchase_success)
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
        requestInfo()
      } else {
        // Any non-zero result returns to the purchase page and is handed to the caller.
        _pageType.postValue(PageType.Purchase)
        callback.invoke(it)
      }
    }
  }
  
}
