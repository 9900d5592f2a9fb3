/*
 * Loads the user's wallet item list from the repository and hands it out through one LiveData.
 * Each call to loadWalletItemInfoList subscribes to the repository call. On code 0 it posts the
 * info list, on an error it posts null, and on any other code it leaves the value alone.
 * Subscriptions are kept together and disposed in onCleared.
 */
package com.dorvinia.cylavik.wallet.wallet.mvvm.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.tortevan.protocol.common.WalletItemInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.mvvm.BaseViewModel
import com.dorvinia.cylavik.wallet.wallet.mvvm.repository.WalletInfoRepository
import io.reactivex.disposables.CompositeDisposable

class PersonalWalletViewModel : BaseViewModel<WalletInfoRepository>() {

    companion object {
        /**
         * Response code treated as success; any other code posts nothing, so observers keep their
         * previous value.
         */
        private const val SUCCESS_CODE = 0
    }

    /**
     * One LiveData shared by every call to loadWalletItemInfoList, so observers of an earlier
     * return also receive later results.
     */
    private val walletItemInfoList = MutableLiveData<List<WalletItemInfo>>()

    /**
     * Collects each subscription started here so onCleared can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Supplies a new WalletInfoRepository to BaseViewModel each time it is called.
     */
    override fun createModel(): WalletInfoRepository {
        BlockTracer2.begin(30026)
        val repository = WalletInfoRepository()
        BlockTracer2.end(30026)
        return repository
    }

    @SuppressLint("CheckResult")
    fun loadWalletItemInfoList(): MutableLiveData<List<WalletItemInfo>> {
        BlockTracer2.begin(30027)
        // Each call starts a new subscription and returns the LiveData before any result arrives,
        // so callers must observe it rather than read its value; postValue lets results land from
        // any thread.
        disposables.add(delegate.getMyWalletInfoList()
            .subscribe(
                {
                    BlockTracer2.begin(29956)
                    if (it.code == SUCCESS_CODE) {
                        // When data or its infoList is null, null is posted, just as on failure.
                        walletItemInfoList.postValue(it.data?.infoList)
                        BlockTracer2.end(29956)
                        return@subscribe
                    }
                    BlockTracer2.end(29956)
                },
                {
                    BlockTracer2.begin(29989)
                    // A failure posts null so observers learn the load ended without a list.
                    walletItemInfoList.postValue(null)
                    BlockTracer2.end(29989)
                }))
        BlockTracer2.end(30027)
        return walletItemInfoList
    }

    override fun onCleared() {
        // Disposing first stops pending callbacks from posting into a cleared ViewModel.
        disposables.dispose()
        super.onCleared()
    }
}
