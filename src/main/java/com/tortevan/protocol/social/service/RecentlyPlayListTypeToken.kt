/*
 * A Gson TypeToken that keeps the full generic type ITResponse<ResponseRecentlyPlayList> available
 * at runtime despite erasure.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class RecentlyPlayListTypeToken:TypeToken<ITResponse<ResponseRecentlyPlayList>>()
