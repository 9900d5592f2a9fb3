/*
 * TypeToken capturing ITResponse<ResponseGetMyWalletInfoList> for the suspend request form.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.response.ResponseGetMyWalletInfoList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class SuspendWalletInfoListType : TypeToken<ITResponse<ResponseGetMyWalletInfoList>>()
