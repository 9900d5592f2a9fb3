/*
 * Round-trips LKit passport protobuf messages through their byte form: each message is built,
 * serialized with toByteArray, read back with parseFrom and then compared. The register request
 * carries a nested bind-platform message and leaves country unset. The country-code response
 * carries a repeated list of two entries.
 */
package com.dorvinia.cylavik.login

import com.google.protobuf.ByteString
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The LKit passport messages the login flow sends and reads write and parse back field for field. */
class LKitPassportMessagesTest {

    @Test
    fun aRegisterRequestAndACountryListSurviveTheWire() {
        val bind = PongPongLKitPassport.StructLKitBindPlatform.newBuilder()
            .setOpenId("open-1").setNickname("Ann").setGender(2).setExpiredAt(3600).build()
        val register = PongPongLKitPassport.RequestLKitRegister.newBuilder()
            .setPhone("1-5550100").setCode("123456").setName("Ann").setGender(2)
            .setBirthday(946684800000L).setPortrait(ByteString.copyFrom(byteArrayOf(1, 2, 3)))
            .setInvaterId(42L).setAf_ad_tag("spring").setBindPlatform(bind).build()
        // Serializing the parsed copy again and comparing bytes with the original checks that
        // parsing kept every set field. The single-field asserts then pick out the long birthday
        // and the nested expiredAt.
        val back = PongPongLKitPassport.RequestLKitRegister.parseFrom(register.toByteArray())
        assertArrayEquals(register.toByteArray(), back.toByteArray())
        assertEquals("1-5550100", back.phone)
        assertEquals(946684800000L, back.birthday)
        assertEquals("spring", back.af_ad_tag)
        assertEquals(3600, back.bindPlatform.expiredAt)
        // Country was never set on the builder, so after parsing it must still read as absent
        // rather than present with defaults.
        assertFalse(back.hasCountry())

        // The first entry sets only code and title, so the fields alphaCode and flagUrl are
        // checked on the entry at index 1.
        val list = PongPongLKitPassport.ResponseLKitPhoneCountryCode.newBuilder().setRcode(0)
            .addCountryCodes(PongPongLKitPassport.StructLKitCountryCode.newBuilder().setCode("0").setTitle("A"))
            .addCountryCodes(PongPongLKitPassport.StructLKitCountryCode.newBuilder()
                .setCode("93").setTitle("Afghanistan").setAlphaCode("AF").setFlagUrl("https://cdn.example/af.png"))
            .build()
        val parsed = PongPongLKitPassport.ResponseLKitPhoneCountryCode.parseFrom(list.toByteArray())
        assertEquals(2, parsed.countryCodesCount)
        assertEquals("AF", parsed.getCountryCodes(1).alphaCode)
        assertEquals("https://cdn.example/af.png", parsed.getCountryCodes(1).flagUrl)
    }
}
