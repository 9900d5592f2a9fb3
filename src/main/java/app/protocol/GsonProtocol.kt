/*
 * Turns parameter maps into JSON bytes or text, and JSON bytes back into a caller-given type, all
 * through GsonHelper.customGson. Any Gson failure becomes an ITException with an encode or decode
 * code, keeping the failing call's stack trace.
 */
package app.protocol

import com.zentezo.quasafen.lthrift.protocol.LProtocol
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.utils.GsonHelper
import java.lang.reflect.Type

/**
 * 内部参数统一使用map
 * 采用Gson解析
 */
class GsonProtocol : LProtocol {

    override fun encode2Byte(parameters:Map<String, Any>): ByteArray {
        try {
            val body = GsonHelper.customGson.toJson(parameters)
            // Kotlin's toByteArray() encodes as UTF-8, matching the UTF-8 String(data) used in
            // decode.
            return body.toByteArray()
        }catch (e: Exception){
            val itException = ITException(ITException.ENCODE_EXCEPTION, "encode error:" + e.message)
            // Copying the stack trace makes the ITException point at the Gson failure rather than
            // at this catch block.
            itException.stackTrace = e.stackTrace
            throw itException
        }
    }



    override fun encode2String(parameters: Map<String, Any>): String {
        try {
            return GsonHelper.customGson.toJson(parameters)
        }catch (e: Exception){
            val itException = ITException(ITException.ENCODE_EXCEPTION, "encode error:" + e.message)
            itException.stackTrace = e.stackTrace
            throw itException
        }
    }

    override fun <T> decode(data:ByteArray,typeofT: Type):T?{
        try {
            return  GsonHelper.customGson.fromJson( String(data), typeofT)
        }catch (e:Exception){
            try {
                // The fallback wraps the raw text as a JSON string literal and parses that, so
                // non-JSON bytes such as hello become "hello", which decodes when typeofT is
                // String.
                return  GsonHelper.customGson.fromJson(
                    GsonHelper.customGson.toJson(String(data)),
                    typeofT
                )
            }catch (e: Exception){
                // This e is the fallback's failure, so the message and stack trace describe the
                // second attempt, not the first.
                val itException = ITException(ITException.DECODE_EXCEPTION, "decode error:" + e.message)
                itException.stackTrace = e.stackTrace
                throw itException
            }
        }
    }
}
