/*
 * Lets Gson deserialize ITResponse<ResponseGetHomeGamePage> by capturing that full generic type at
 * runtime.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGamePage
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeGamePageTypeToken: TypeToken<ITResponse<ResponseGetHomeGamePage>>()
