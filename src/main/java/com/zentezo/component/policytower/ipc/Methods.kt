package com.zentezo.component.policytower.ipc

/**
 * The calls a non-main process makes on the main process's provider, sent by name.
 */
enum class Methods {
    CLEAR,
    CLEAR_ALL,
    GETCONFIGJSON,
    SET_RECHECK_INTERNAL,
    SET_SERVER_HOST
}
