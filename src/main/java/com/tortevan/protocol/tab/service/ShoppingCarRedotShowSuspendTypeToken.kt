/*
 * Captures ITResponse<ResponseMallShoppingCarRedotShow> for Gson in the suspend form of
 * getMallShoppingCarRedotShow, same type as its callback-form token.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ShoppingCarRedotShowSuspendTypeToken : TypeToken<ITResponse<ResponseMallShoppingCarRedotShow>>()
