/*
 * Fetches gift effects, either the full list or one effect by ID, from a remote service and hands
 * the outcome to a caller-supplied callback. Each request is reported to EffectResourceTracker
 * before it starts, and its result is reported after the callback runs. After that, any "prompt"
 * property on the response is read by reflection and passed to showPrompt. The work runs in
 * coroutines launched on GlobalScope, so callbacks run on that coroutine's thread, not the
 * caller's.
 */
package com.dorvinia.cylavik.effect_res

import com.tortevan.protocol.business.bean.Effect
import com.tortevan.protocol.business.request.RequestGetEffectById
import com.tortevan.protocol.business.request.RequestGetEffectList
import com.tortevan.protocol.business.request.ResponseGetEffectById
import com.tortevan.protocol.business.request.ResponseGetEffectList
import com.tortevan.protocol.business.service.GiftServiceClient
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import effect.stats.EffectResourceTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class EffectResModel {
  /**
   * A single configured client is reused for every request this model makes.
   */
  private val giftServiceClient = GiftServiceClient().applyDefaultConfig()
  private val dispatcher = GlobalScope

  /**
   * 请求所有特效
   */
  fun requestData(response: (Result<ResponseGetEffectList>) -> Unit) {
    EffectResourceTracker.reportEffectListRequest()
    dispatcher.launch {
      launch {
        val itResponse = giftServiceClient.getEffectList(RequestGetEffectList())
        val responseGetEffectList = itResponse.data
        // Success needs code 0, a data body and a non-null effects list; an empty list still
        // counts as success.
        if (itResponse.code == 0 && responseGetEffectList != null && responseGetEffectList.effects != null) {
          response.invoke(Result.success(responseGetEffectList))
          EffectResourceTracker.reportEffectListResult(
            isSuccess = true,
            effectIDs = responseGetEffectList.effects.effectIds(),
            count = responseGetEffectList.effects?.size ?: -1
          )
        } else {
          // The failure message carries the service code, so code 500 becomes "code = 500".
          response.invoke(Result.failure(Exception("code = ${itResponse.code}")))
          EffectResourceTracker.reportEffectListResult(
            isSuccess = false,
            effectIDs = arrayOf(),
            count = -1,
            errorCode = itResponse.code,
            errorMessage = itResponse.msg
          )
        }
        var prompt: Prompt? = null
        // The prompt is found by property name. When data is null, return@forEach skips the read,
        // so showPrompt receives null.
        ResponseGetEffectList::class.memberProperties.forEach {
          if (it.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            prompt = (it as KMutableProperty1<ResponseGetEffectList, Prompt?>).get(itResponse.data ?: return@forEach)
          }
        }
        prompt.showPrompt()
      }
    }
  }

  /**
   * 根据特效ID请求特效
   */
  fun requestDataByEffectId(
    effectId: String,
    response: (Result<ResponseGetEffectById>) -> Unit,
  ) {
    EffectResourceTracker.reportSingleEffectRequest(effectId)
    dispatcher.launch {
      launch {
        val itResponse = giftServiceClient.getEffectById(
          RequestGetEffectById(effectId)
        )
        val responseGetEffectById = itResponse.data
        // Unlike the list call, a null effect inside the data still counts as success; the tracked
        // URL then falls back to "empty".
        if (itResponse.code == 0 && responseGetEffectById != null) {
          response.invoke(Result.success(responseGetEffectById))
          EffectResourceTracker.reportSingleEffectResult(
            isSuccess = true,
            effectIDs = effectId,
            url = responseGetEffectById.effect?.url ?: "empty"
          )
        } else {
          // This failure has no message, so callers cannot read the code from it.
          response.invoke(kotlin.Result.failure(Exception()))
          EffectResourceTracker.reportSingleEffectResult(
            isSuccess = false,
            effectIDs = effectId,
            errorCode = itResponse.code,
            errorMessage = itResponse.msg
          )
        }
        var prompt: Prompt? = null
        ResponseGetEffectById::class.memberProperties.forEach {
          if (it.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            prompt = (it as KMutableProperty1<ResponseGetEffectById, Prompt?>).get(itResponse.data ?: return@forEach)
          }
        }
        prompt.showPrompt()
      }
    }
  }

  /**
   * Keeps positions aligned with the list: a null list gives an empty array, and a null effectId
   * becomes "", so [A, null] yields ["A", ""].
   */
  private fun List<Effect>?.effectIds(): Array<String> {
    return this?.let { effects ->
      Array(effects.size) { index ->
        effects[index].effectId ?: ""
      }
    } ?: arrayOf()
  }
}
