/*
 * Drives GsonProtocol both ways. encode2Byte turns a parameter map into JSON bytes, and decode
 * parses bytes into the generic ITResponse type captured by a TypeToken, which keeps the type
 * argument of data despite erasure. The last test checks that input which is not JSON ends in an
 * ITException carrying DECODE_EXCEPTION.
 */
package com.zentezo.quasafen.lthrift

import app.protocol.GsonProtocol
import com.google.gson.reflect.TypeToken
import com.tortevan.protocol.user.request.RequestGetFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseGetFinishGuideRecord
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.Requester
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wire format of a call, as the clients write it: the parameters go out as one JSON object,
 * and the reply is read into ITResponse of the type the client names.
 */
@RunWith(RobolectricTestRunner::class)
class GsonProtocolTest {

    private val protocol = GsonProtocol()

    @Test
    fun callGoesOutAsJsonAndItsReplyComesBackAsTheNamedType() {
        val type = object : TypeToken<ITResponse<ResponseGetFinishGuideRecord>>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.user.service.UserGuideService/getFinishGuideRecord",
            mutableMapOf<String, Any>("request" to RequestGetFinishGuideRecord(listOf(3, 5))),
            type
        )

        // The request object is written by its fields, so the list given to
        // RequestGetFinishGuideRecord appears under the key types as [3,5].
        val body = JSONObject(String(protocol.encode2Byte(requester.parameters)))
        assertEquals("[3,5]", body.getJSONObject("request").getJSONArray("types").toString())

        val reply = """{"code":0,"msg":"ok","data":{"records":[{"type":3,"step":2,"extra":"x"}]}}"""
        // The target type comes from requester.returnType, the same Type handed to the Requester
        // above.
        val response: ITResponse<ResponseGetFinishGuideRecord> =
            protocol.decode(reply.toByteArray(), requester.returnType)!!
        assertEquals(0, response.code)
        assertEquals("ok", response.msg)
        assertEquals(2, response.data!!.records!![0].step)
    }

    @Test
    fun byteArraysTravelAsBase64BothWays() {
        val bytes = byteArrayOf(0, 1, -2, 127)
        val body = JSONObject(String(protocol.encode2Byte(mapOf("reqData" to bytes))))
        // The bytes 0, 1, -2 (0xFE) and 127 (0x7F) are written as one padded standard Base64
        // string, AAH+fw==, not as a JSON number array. Decoding that string gives the same four
        // bytes back.
        assertEquals("AAH+fw==", body.getString("reqData"))

        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        val response: ITResponse<ByteArray> =
            protocol.decode("""{"code":7,"data":"AAH+fw=="}""".toByteArray(), type)!!
        assertEquals(7, response.code)
        assertArrayEquals(bytes, response.data)
    }

    @Test
    fun replyThatIsNotTheNamedTypeFailsWithTheDecodeCode() {
        val type = object : TypeToken<ITResponse<ResponseGetFinishGuideRecord>>() {}.type
        val e = assertThrows(ITException::class.java) {
            protocol.decode<ITResponse<ResponseGetFinishGuideRecord>>("<html>502</html>".toByteArray(), type)
        }
        assertEquals(ITException.DECODE_EXCEPTION, e.code)
    }
}
