/*
 * Provides RSA helpers around public keys. decryptByPublic splits Base64 ciphertext into
 * modulus-sized blocks, decrypts each with PKCS#1 padding and joins the results as UTF-8 text.
 * encryptByPublic encrypts a whole string in one block. The getPublicKey overloads and
 * getPublicKeyFromX509 build a PublicKey from PEM text in a file or stream, or from a bare Base64
 * string. Each method brackets its work with BlockTracer2 enter/exit calls under its own id, and
 * every return path calls exit.
 */
package com.dorvinia.cylavik.secret;

import android.util.Base64;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 非对称加解密工具包，包含了RSA
 */
public class RSACrypto {
    private static final String ALGORITHM = "RSA";

    /**
     * RSA 公钥解密
     *
     * @param publicKey 公钥
     * @param encrypted 加密字符串
     *
     * @return 明文
     */
    public static String decryptByPublic(PublicKey publicKey, String encrypted) {
		/*
		 * RSA算法可以加密解密的最大文件大小与密钥模长一致，将需要加解密的内容按照最大加密文件大小切割后，
		 * 分批进行加解密，最后将结果组装后，得到最终解密内容。
		 * 不同密钥长度的最大加密文件大小如下：其中“RSA最大加密明文大小”一列与密钥长度差11byte，
		 * 是因为加密填充方式为RSA_PKCS1_PADDING。
		 * 密钥长度   RSA最大加密明文大小   RSA最大解密密文大小
		 * 1024bit  117byte            128byte
		 * 2048bit  245byte            256byte
		 */
        BlockTracer2.enterBlock(23156);
        // A null key returns null before any cipher work, and exitBlock runs first so enter and
        // exit stay paired.
        if (null == publicKey) {
            BlockTracer2.exitBlock(23156);
            return null;
        }
        String result;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            // Any exception from Base64 decoding, cipher setup or decryption is caught below, and
            // the method then returns null.
            InputStream ins = new ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT));
            ByteArrayOutputStream writer = new ByteArrayOutputStream();
            // rsa解密的字节大小等于密钥模长，将需要解密的内容，按模长拆开解密
            byte[] buf = new byte[(((java.security.interfaces.RSAKey) publicKey).getModulus().bitLength() + 7) / 8];
            int bufl;
            // With a 256-byte block, 512 bytes of ciphertext give two full reads. A 300-byte input
            // gives reads of 256 and then 44.
            while ((bufl = ins.read(buf)) != -1) {
                byte[] block = null;
                // A full read reuses buf directly, while a short final read is copied so doFinal
                // sees only the bytes actually read.
                if (buf.length == bufl) {
                    block = buf;
                } else {
                    block = new byte[bufl];
                    for (int i = 0; i < bufl; i++) {
                        block[i] = buf[i];
                    }
                }
                // doFinal returns the cipher to its initialized state, so the same cipher decrypts
                // every block in turn.
                writer.write(cipher.doFinal(block));
            }
            result = new String(writer.toByteArray(), "utf-8");
        } catch (Exception e) {
            BlockTracer2.exitBlock(23156);
            return null;
        }
        BlockTracer2.exitBlock(23156);
        return result;
    }

    /**
     * RSA 公钥加密
     *
     * @param publicKey 公钥
     * @param plainText 明文
     *
     * @return 加密字符串
     */
    public static String encryptByPublic(PublicKey publicKey, String plainText) {
        // The plaintext goes through a single doFinal, so its UTF-8 bytes must fit one padded
        // block, for example at most 245 bytes for a 2048-bit key; longer input throws and the
        // method returns null.
        BlockTracer2.enterBlock(23155);
        if (null == publicKey) {
            BlockTracer2.exitBlock(23155);
            return null;
        }
        final Cipher cipher;
        String result;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] output = cipher.doFinal(plainText.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            result = new String(Base64.encode(output, Base64.NO_WRAP));
        } catch (Exception e) {
            BlockTracer2.exitBlock(23155);
            return null;
        }
        BlockTracer2.exitBlock(23155);
        return result;
    }

    /**
     * 获取公钥
     *
     * @param publicKeyFile 公钥文件
     *
     * @return 公钥
     */
    public static PublicKey getPublicKey(String publicKeyFile, String algorithm) {
        BlockTracer2.enterBlock(23153);
        FileInputStream fis = null;
        PublicKey key = null;

        try {
            fis = new FileInputStream(publicKeyFile);
            // The stream overload closes the stream in its own finally, and any failure there is
            // logged here with null returned.
            key = getPublicKey(fis, algorithm);
        } catch (Exception e) {
            Log.e("", "load rsa public key file err!");
        } finally {
            // Close the file.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                    Log.e("", "load rsa public key file close err!");
                }
            }
            // Exit sits in finally so it runs whether loading succeeded or failed.
            BlockTracer2.exitBlock(23153);
        }
        return key;
    }

    /**
     * 从X.509编码中获取公钥
     *
     * @param algorithm 算法
     * @param pubKey    公钥
     *
     * @return 公钥
     */
    public static PublicKey getPublicKeyFromX509(String algorithm, String pubKey) throws NoSuchAlgorithmException, Exception {
        BlockTracer2.enterBlock(23152);
        // The string must be the Base64 of a DER X.509 SubjectPublicKeyInfo; decoding or key
        // errors propagate to the caller.
        byte[] publicKeyBytes = android.util.Base64.decode(pubKey, android.util.Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey key = keyFactory.generatePublic(x509KeySpec);
        BlockTracer2.exitBlock(23152);
        return key;
    }

    public static PublicKey getPublicKey(InputStream in, String algorithm)
            throws Exception {
        BlockTracer2.enterBlock(23154);
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // Empty lines and lines starting with '-' (the PEM BEGIN/END markers) are skipped;
                // every other line is part of the Base64 body.
                if (line.length() == 0 || line.charAt(0) == '-') {
                    continue;
                } else {
                    sb.append(line);
                    sb.append('\r');
                }
            }
            // The joined body must decode to an X.509 SubjectPublicKeyInfo, so the file needs the
            // "PUBLIC KEY" PEM form and a bare PKCS#1 key body will not parse.
            byte[] keyBytes = android.util.Base64.decode(sb.toString(), android.util.Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            return keyFactory.generatePublic(x509KeySpec);
        } catch (Exception e) {
            // Every read, decode or key failure is wrapped in one Exception, with the original
            // kept as its cause.
            throw new Exception("READ PUBLIC KEY ERROR:", e);
        } finally {
            // The stream is always closed here, so callers cannot reuse it. A close failure throws
            // a new Exception that replaces the returned key or any earlier exception.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    BlockTracer2.exitBlock(23154);
                    throw new Exception("INPUT STREAM CLOSE ERROR:", e);
                }
            }
            BlockTracer2.exitBlock(23154);
        }
    }
}
