/*
 * Requests the same piece descriptions as the more-access list, but maps them into MoreWay entries
 * posted to ways. Each entry takes one description's title name, image URL and detail, in response
 * order.
 */
package com.dorvinia.cylavik.store.store.piece.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortevan.protocol.business.request.RequestGetPieceDescription
import com.tortevan.protocol.business.service.DressMallServiceClient
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.store.store.piece.bean.MoreWays

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HowToObtainViewModel : EventBusViewModel() {

    /**
     * Each view model builds and configures its own client once and exposes it read-only through
     * client.
     */
    private val serviceClient = DressMallServiceClient().applyDefaultConfig()

    val client: DressMallServiceClient
        get() = serviceClient

    val ways = MutableLiveData<List<MoreWays.MoreWay>>()

    fun getAll() {
        viewModelScope.launch {
            val response = async {
                client.getPieceDescription(RequestGetPieceDescription())
            }.await()
            val wayList = arrayListOf<MoreWays.MoreWay>()
            // Missing data, a missing description or an empty list leaves wayList empty, and that
            // empty list is still posted.
            response.data?.description?.let {
                if (it.isNotEmpty()) {
                    for (index in it) {
                        wayList.add(
                            MoreWays.MoreWay(
                                index.titleName,
                                index.titleImgUrl,
                                index.detailDes
                            )
                        )
                    }
                }
            }
            // postValue is used because this may run off the main thread; only the latest posted
            // list reaches observers.
            ways.postValue(wayList)
        }
    }
}
