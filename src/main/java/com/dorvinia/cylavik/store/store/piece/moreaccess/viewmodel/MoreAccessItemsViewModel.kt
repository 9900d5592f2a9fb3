/*
 * Fetches piece descriptions from the service and publishes them as MoreAccess entries. getAll
 * runs in viewModelScope and copies each description's title name, image URL and detail, in
 * response order, into the list posted to items.
 */
package com.dorvinia.cylavik.store.store.piece.moreaccess.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortevan.protocol.business.request.RequestGetPieceDescription
import com.tortevan.protocol.business.service.DressMallServiceClient
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.store.store.piece.moreaccess.bean.MoreAccessBean

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MoreAccessItemsViewModel : EventBusViewModel() {

    private val serviceClient = DressMallServiceClient().applyDefaultConfig()

    val client: DressMallServiceClient
        get() = serviceClient

    val items = MutableLiveData<List<MoreAccessBean.MoreAccess>>()

    fun getAll() {
        viewModelScope.launch {
            // The async block is awaited at once, so the request runs sequentially in this
            // coroutine, not in parallel.
            val response = async {
                client.getPieceDescription(RequestGetPieceDescription())
            }.await()
            val accessList = arrayListOf<MoreAccessBean.MoreAccess>()
            // A null data, a null description or an empty list skips the loop, so accessList stays
            // empty.
            response.data?.description?.let {
                if (it.isNotEmpty()) {
                    for (index in it) {
                        accessList.add(
                            MoreAccessBean.MoreAccess(
                                index.titleName,
                                index.titleImgUrl,
                                index.detailDes
                            )
                        )
                    }
                }
            }
            // postValue delivers on the main thread; with no descriptions, observers get an empty
            // list rather than no update.
            items.postValue(accessList)
        }
    }
}
