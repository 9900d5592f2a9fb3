/*
 * Turns a string into lowercase hex by flipping every bit of its bytes and hex-encoding the
 * result, and decrypt undoes this. encrypt runs getBytes, invertBytes and bytesToHex; decrypt runs
 * hexToBytes, invertBytes and new String, so inverting twice gives back the original bytes.
 */
package codec.hex;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * 提供16进制加密,解密
 */
public class HexCodec {
    /**
     * Each byte is widened to 0..255 and values below 16 get a leading zero, so each byte gives
     * exactly two digits: -1 becomes 255 and "ff", 10 becomes "0a".
     */
    private static String bytesToHex(byte[] byteArray) throws Exception {
        BlockTracer2.begin(63244);
        int len = byteArray.length;
        // new一个字符串缓冲区，这里也可以用字符串
        StringBuffer md5str = new StringBuffer(len * 2);
        // 把数组每一字结合与0xFF并将结果转换为16进制字符串
        int digital;
        for (int i = 0; i < len; i++) {
            digital = byteArray[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toString(digital, 16));
        }
        String s = md5str.toString();
        BlockTracer2.end(63244);
        return s;
    }

    private static byte[] hexToBytes(String strHex) throws Exception {
        BlockTracer2.begin(63245);
        byte[] bytes = strHex.getBytes();
        int len = bytes.length;
        //新建新字节转换为新字符串，拼成要返回的字符串
        byte[] retByte = new byte[len / 2];
        // Reads two characters per step, so the input is expected to be an even-length run of hex
        // digits; "be" gives 0xBE, cast to the byte -66.
        for (int i = 0; i < len; i += 2) {
            String tmp = new String(bytes, i, 2);
            retByte[i / 2] = (byte) Integer.parseInt(tmp, 16);
        }
        BlockTracer2.end(63245);
        return retByte;
    }

    private static byte[] invertBytes(byte[] bytes) {
        byte[] invertBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The ~ flips all eight bits, so 0x41 becomes 0xBE and flipping again gives 0x41 back.
            invertBytes[i] = (byte) ~bytes[i];
        }
        return invertBytes;
    }

    public static String decrypt(String insurance) throws Exception {
        BlockTracer2.begin(63247);
        String result = new String(invertBytes(hexToBytes(insurance)));
        BlockTracer2.end(63247);
        return result;
    }

    public static String encrypt(String source) throws Exception {
        BlockTracer2.begin(63246);
        String result = bytesToHex(invertBytes(source.getBytes()));
        BlockTracer2.end(63246);
        return result;
    }
}
