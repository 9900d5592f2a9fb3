/*
 * Checks that protobuf-lite message classes survive a write and parse, and that presence bits,
 * nested messages and unknown fields behave as the protobuf rules say. The first test finds each
 * concrete message class declared directly in the outer classes of OUTERS. It fills every scalar
 * field through reflection, using distinct values from valueFor that are filtered by
 * getterReturns. It then serializes the message, parses it back with the class's static PARSER,
 * and compares each getter, each has-method and the re-serialized bytes. The other tests build
 * specific messages by hand to cover embedded and repeated fields, duplicate embedded fields
 * merging, conversion into a bean, and presence and unknown-field handling.
 */
package com.dorvinia.cylavik.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRoundTripTest {

    /**
     * getDeclaredClasses returns only classes declared directly in each outer class, so a message
     * nested inside another message is not scanned.
     */
    private static final Class<?>[] OUTERS = {
            LZLivePtlbuf.class, LZSNSModelsPtlbuf.class, LZModelsPtlbuf.class, LZUserCommonPtlbuf.class,
            LZLiveBusinessPtlbuf.class, LZUserSyncPtlbuf.class, LZCommonPartPtlbuf.class,
            com.dorvinia.cylavik.games.protocol.LZGamePtlbuf.class, com.zentezo.zalnera.ZalneRaBusiness.class,
            com.zentezo.pongpong.PongPongBusiness.class, com.zentezo.pongpong.PongpongBasic.class,
            com.zentezo.pongpong.PongpongIM.class, com.zentezo.pongpong.PongpongPush.class,
            com.zentezo.pongpong.LKitPassport.PongPongLKitPassport.class,
            com.zentezo.pongpong.protocol.PongPongModelsPtlbuf.class, com.cylavik.lkit.protocol.LKitPassport.class,
            LZAdBusinessPtlbuf.class, LZAsyncUploadPtlbuf.class, LZBasicBusinessPtlbuf.class, LZConfigurePtlbuf.class,
            LZJsonDataPtlbuf.class, LZMomentPtlbuf.class, LZNotificationPtlbuf.class,
            com.cylavik.lkit.protocol.LauUpload.class,
    };

    /** A distinct value of the setter's parameter type, or null when the type is not a scalar. */
    private static Object valueFor(Class<?> type, int n) {
        // 300 does not fit in one varint byte, so int fields are written as multi-byte varints;
        // with n = 0 the value is 300.
        if (type == int.class) return 300 + n;
        // 2^33 + n is above the int range, so a long field cut to 32 bits would read back wrong;
        // with n = 1 the value is 8589934593.
        if (type == long.class) return (1L << 33) + n;
        // true is the only boolean that differs from the default, so it is the only value that
        // shows the field was really written.
        if (type == boolean.class) return true;
        // Halves and quarters are exact in binary floating point, so the equality check after
        // parsing compares exactly.
        if (type == float.class) return n + 0.5f;
        if (type == double.class) return n + 0.25d;
        // The last character is not ASCII, so the string's UTF-8 byte length differs from its char
        // count.
        if (type == String.class) return "v" + n + "\u00e9";
        if (type == ByteString.class) return ByteString.copyFromUtf8("b" + n);
        // Enums, messages, builders and lists get null, and the caller skips those setters.
        return null;
    }

    /**
     * True only when the message has a public no-argument get<field> returning exactly the
     * setter's parameter type; a missing getter yields false instead of an exception.
     */
    private static boolean getterReturns(Class<?> type, String field, Class<?> valueType) {
        try {
            return type.getMethod("get" + field).getReturnType() == valueType;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Every message of every file: each scalar field is set through its builder, the message is
     * written and parsed back with its PARSER, and each field reads back with its value and its bit.
     */
    @Test
    public void everyMessageWritesAndParsesBackItsFields() throws Exception {
        int messages = 0;
        for (Class<?> outer : OUTERS) {
            for (Class<?> type : outer.getDeclaredClasses()) {
                // Builders, enums and plain classes are not GeneratedMessageLite and are skipped;
                // interfaces count as abstract under reflection, so OrBuilder-style interfaces are
                // skipped too.
                if (!GeneratedMessageLite.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
                Object builder = type.getMethod("newBuilder").invoke(null);
                // Keys are field names without the "set" prefix; insertion order keeps the
                // assertion messages in setter order.
                Map<String, Object> expected = new LinkedHashMap<>();
                // n grows for each setter that passes the name filter, even one later skipped, so
                // no two set fields share a value.
                int n = 0;
                for (Method setter : builder.getClass().getMethods()) {
                    String name = setter.getName();
                    // Setters of repeated fields take an index and a value, so the one-parameter
                    // rule drops them; the *Bytes twins and setUnknownFields are dropped, and a
                    // field that already has a value ignores further overloads.
                    if (!name.startsWith("set") || name.endsWith("Bytes") || name.equals("setUnknownFields") || setter.getParameterCount() != 1
                            || expected.containsKey(name.substring(3))) continue;
                    Object value = valueFor(setter.getParameterTypes()[0], n++);
                    // Fields of non-scalar type, or whose getter returns another type, are left
                    // unset.
                    if (value == null || !getterReturns(type, name.substring(3), setter.getParameterTypes()[0])) continue;
                    setter.invoke(builder, value);
                    expected.put(name.substring(3), value);
                }
                MessageLite message = (MessageLite) builder.getClass().getMethod("build").invoke(builder);
                byte[] bytes = message.toByteArray();
                // The size the message reports must equal the number of bytes it actually wrote.
                assertEquals(type.getName(), message.getSerializedSize(), bytes.length);
                Object parsed = ((Parser<?>) type.getField("PARSER").get(null)).parseFrom(bytes);
                for (Map.Entry<String, Object> field : expected.entrySet()) {
                    String where = type.getName() + "." + field.getKey();
                    // invoke boxes the primitive getter result, so, for example, a boxed 300 is
                    // compared with the boxed 300 stored in expected.
                    assertEquals(where, field.getValue(), type.getMethod("get" + field.getKey()).invoke(parsed));
                    // A missing has-method throws here and fails the test, so every scalar field
                    // that was set must carry a presence bit.
                    assertEquals(where, true, type.getMethod("has" + field.getKey()).invoke(parsed));
                }
                // Writing the parsed message again must give the same bytes, so field order and
                // encoding stay stable across a round trip.
                assertArrayEquals(type.getName(), bytes, ((MessageLite) parsed).toByteArray());
                messages++;
            }
        }
        // The test fails if fewer than 380 messages were exercised, so a scan that finds almost no
        // message classes cannot pass unnoticed.
        assertTrue("messages tried: " + messages, messages >= 380);
    }

    /** Embedded and repeated messages travel whole, and a second copy of an embedded message merges. */
    @Test
    public void nestedAndRepeatedMessagesRoundTrip() throws Exception {
        // Builders passed to setPortrait, setThumb and addRadios are built by those calls, giving
        // a two-level embedded message and two repeated entries.
        LZModelsPtlbuf.user user = LZModelsPtlbuf.user.newBuilder()
                .setId(7L)
                .setName("ann")
                .setPortrait(LZModelsPtlbuf.photo.newBuilder().setUrl("http://img.example/")
                        .setThumb(LZModelsPtlbuf.image.newBuilder().setFile("t.png")))
                .addRadios(LZModelsPtlbuf.radio.newBuilder().setId(1L))
                .addRadios(LZModelsPtlbuf.radio.newBuilder().setId(2L))
                .build();
        LZModelsPtlbuf.user back = LZModelsPtlbuf.user.parseFrom(user.toByteString());
        assertEquals("t.png", back.getPortrait().getThumb().getFile());
        assertEquals(2, back.getRadiosCount());
        // Repeated entries keep their order: index 1 is the second radio added, with id 2.
        assertEquals(2L, back.getRadios(1).getId());

        LZLivePtlbuf.ResponsePKOperation first = LZLivePtlbuf.ResponsePKOperation.newBuilder()
                .setPrompt(LZModelsPtlbuf.Prompt.newBuilder().setMsg("hi")).build();
        LZLivePtlbuf.ResponsePKOperation second = LZLivePtlbuf.ResponsePKOperation.newBuilder()
                .setPrompt(LZModelsPtlbuf.Prompt.newBuilder().setType(3)).build();
        // Concatenated encodings parse as one message, and a singular embedded field that appears
        // twice is merged, so msg from the first copy and type from the second both survive.
        LZLivePtlbuf.ResponsePKOperation merged = LZLivePtlbuf.ResponsePKOperation.parseFrom(
                first.toByteString().concat(second.toByteString()));
        assertEquals("hi", merged.getPrompt().getMsg());
        assertEquals(3, merged.getPrompt().getType());
    }

    /** A received message parses and feeds the program's own bean, which reads only the fields present. */
    @Test
    public void receivedMessageFeedsTheProgramsBean() throws Exception {
        // Only base, step and sum are set; count never reaches the wire.
        byte[] wire = LZModelsPtlbuf.liveGiftRepeatEffect.newBuilder().setBase(10).setStep(5).setSum(99).build().toByteArray();
        com.dorvinia.cylavik.common.base.models.bean.live.LiveGiftRepeatEffect effect =
                com.dorvinia.cylavik.common.base.models.bean.live.LiveGiftRepeatEffect.from(
                        LZModelsPtlbuf.liveGiftRepeatEffect.parseFrom(wire));
        assertEquals(10, effect.getBase());
        assertEquals(5, effect.getStep());
        assertEquals(99, effect.getSum());
        // count was never set, so the bean reads 0 for it.
        assertEquals(0, effect.getCount());
    }

    /** Presence follows the bit, not the value; fields a message does not know survive a rewrite. */
    @Test
    public void presenceBitsAndUnknownFields() throws Exception {
        LZLivePtlbuf.RequestPKOperation unset = LZLivePtlbuf.RequestPKOperation.newBuilder().build();
        assertFalse(unset.hasOperation());
        // A message with no fields set writes zero bytes.
        assertEquals(0, unset.getSerializedSize());

        // Setting the default value 0 explicitly still sets the presence bit, and the field is
        // then written and survives parsing.
        LZLivePtlbuf.RequestPKOperation zero = LZLivePtlbuf.RequestPKOperation.newBuilder().setOperation(0).build();
        assertTrue(zero.hasOperation());
        assertTrue(LZLivePtlbuf.RequestPKOperation.parseFrom(zero.toByteArray()).hasOperation());
        // Clearing the field drops its bit again.
        assertFalse(zero.toBuilder().clearOperation().build().hasOperation());

        LZModelsPtlbuf.head head = LZModelsPtlbuf.head.newBuilder().setUserId(5L).setToken("tok").build();
        // The head bytes are parsed as an unrelated message type; any field that type does not
        // declare is kept as an unknown field and written back unchanged.
        LZCommonPartPtlbuf.ResponseH5VerifySign stranger = LZCommonPartPtlbuf.ResponseH5VerifySign.parseFrom(head.toByteArray());
        assertArrayEquals(head.toByteArray(), stranger.toByteArray());
        assertEquals("tok", LZModelsPtlbuf.head.parseFrom(stranger.toByteArray()).getToken());
    }
}
