package com.dorvinia.cylavik.flutter.bean

/**
 * The result code that ChannelDataWrapper.wrap sends to Dart under "channelCode": success, a
 * method that no native channel handles, or a call whose arguments a handler could not use.
 */
enum class ChannelCode(val value: Int) {
    SUCCESS(0),
    METHOD_NO_IMPL(1),
    PARAMS_ERROR(2)
}
