/*
 * Loads quick-reply texts and emoticons from the live comment service, exposes them as read-only
 * LiveData, and warms the caches those emoticons need. refreshQuickReplyData runs in
 * viewModelScope and publishes both lists only on a zero response code. It then caches each
 * emoticon and starts downloads for SVGA packages that are not found locally. The emoticon cache
 * is cleared when the ViewModel is cleared.
 */
package com.dorvinia.cylavik.game.game.widget.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.tortevan.protocol.live.request.RequestGetQuickReplyComments
import com.tortevan.protocol.live.response.ResponseGetQuickReplyComments
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.live_center.controller.model.LiveCommentModel
import app.live.EmoticonCache
import kotlinx.coroutines.launch

class FBLiveCommentViewModel : EventBusViewModel() {

    companion object {
        private const val TAG = "FBLiveCommentViewModel"
    }

    private val quickReplyTextData = MutableLiveData<List<String>>()

    val quickReplyTexts:LiveData<List<String>>
        get() = quickReplyTextData

    private val quickReplyEmoticonData = MutableLiveData<List<LiveEmoticon>>()

    val quickReplyEmoticons:LiveData<List<LiveEmoticon>> get()=quickReplyEmoticonData

    fun refreshQuickReplyData(){
        viewModelScope.launch {
            val serviceClient =
                LiveCommentModel.instance.serviceClient
            val response =
                serviceClient.getQuickReplyComments(RequestGetQuickReplyComments())
            // A non-zero code leaves previously published lists untouched.
            if (response.code == 0) {
                // A null payload publishes null to both LiveData, and the preload steps then do
                // nothing.
                val data = response.data as ResponseGetQuickReplyComments?
                quickReplyTextData.value = data?.quickReplyContents
                quickReplyEmoticonData.value = data?.quickReplyEmoticons
                preloadEmoticons(quickReplyEmoticonData.value)
                preloadSvgaPackages()
            }
        }
    }

    private fun preloadEmoticons(emoticonData:List<LiveEmoticon>?){
        emoticonData?.forEach { EmoticonCache.cacheEmoticon(it) }
    }

    private fun preloadSvgaPackages(){
        quickReplyEmoticons.value?.forEach {
            val effectId = it.svgaPackageId
            if (effectId != null){
                val files = PCEffectResMgr.findByEffectId(effectId)
                if (files == null){
                    PCEffectResMgr.downloadByEffectId(effectId)
                }
            }
        }
    }


    /**
     * Clearing here ties the global emoticon cache's lifetime to this ViewModel's owner.
     */
    override fun onCleared() {
        super.onCleared()
        EmoticonCache.clearAll()
    }
}
