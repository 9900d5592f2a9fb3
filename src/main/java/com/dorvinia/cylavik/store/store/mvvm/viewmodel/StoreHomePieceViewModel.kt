/*
 * Exposes the receivable piece count and a received flag to observers as LiveData, both filled by
 * one callback-based fetch.
 */
package com.dorvinia.cylavik.store.store.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.store.store.mvvm.model.PieceModel

class StoreHomePieceViewModel : EventBusViewModel() {
    val receivePieceNum = MutableLiveData<Int>()
    val pieceReceived = MutableLiveData<Boolean>()

    fun fetchReceivePieceNum() {
        PieceModel.getPieceManageInfo(viewModelScope) { flag, count ->
            receivePieceNum.postValue(count)
            pieceReceived.postValue(flag)
        }
    }
}
