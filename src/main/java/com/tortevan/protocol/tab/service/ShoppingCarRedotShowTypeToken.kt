/*
 * Gson TypeToken holding ITResponse<ResponseMallShoppingCarRedotShow> at runtime for the callback
 * form of getMallShoppingCarRedotShow.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ShoppingCarRedotShowTypeToken : TypeToken<ITResponse<ResponseMallShoppingCarRedotShow>>()
