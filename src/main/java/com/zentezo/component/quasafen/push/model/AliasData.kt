package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

/**
 * 别名数据类
 */
@Keep
data class AliasData(var alias: Array<String>?)
