/*
 * Holds a detail description and a text string in LiveData for a view to observe; both setters
 * assign through value, so they must be called on the main thread.
 */
package com.dorvinia.cylavik.store.store.piece.moreaccess.viewmodel

import androidx.lifecycle.MutableLiveData

import com.tortevan.protocol.business.bean.DetailDescription
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class MoreAccessDetailViewModel : EventBusViewModel() {

    var detailData: MutableLiveData<DetailDescription> = MutableLiveData()

    var textData: MutableLiveData<String> = MutableLiveData()

    fun showDetail(data: DetailDescription) {
        detailData.value = data
    }

    /**
     * A null text is stored as given, so textData observers can receive null.
     */
    fun showText(text: String?) {
        textData.value = text
    }
}
