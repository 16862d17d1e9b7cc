/*
 * Wraps RSA with PKCS#1 v1.5 padding in ECB mode. It parses Base64 X.509 public keys and PKCS#8
 * private keys, encrypts and decrypts strings and byte arrays, and verifies SHA1withRSA
 * signatures. The app and DNS public keys are read from ScoreLib's config and parsed anew on each
 * call. Most methods catch every exception and answer with null, an empty string, an empty array
 * or false, so callers must check results. Block sizes are worked out for a 1024-bit key.
 */
package gggd.rpd.topped.stdgge.util;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.win007.scorelib.cpps.ScoreLib;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    /**
     * 每次加密最大约117字节
     * RSA最大加密明文大小 : 模长(bit) / 8 - 11
     *              公钥长度1024  128-11
     */
    private static int PKCS1_OVERHEAD = 11;

    /**
     * Assumed key length in bits. The block sizes below follow from this value, not from the key
     * actually passed in.
     */
    private static int KEY_SIZE = 1024;
    private static int KEY_BYTES = KEY_SIZE / 8;

    private static int ENCRYPT_BLOCK_SIZE = KEY_BYTES - PKCS1_OVERHEAD;

    public static String encryptWithKey(String plainText, PublicKey publicKey, int flags) {
        String s = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // There is a single doFinal call, so the text's bytes in the default charset must fit
            // one block: at most 117 for a 1024-bit key. Longer input throws, the stack trace is
            // printed, and null is returned.
            byte[] output = cipher.doFinal(plainText.getBytes());
            // The Base64 flags come from the caller, e.g. Base64.DEFAULT inserts line breaks and
            // Base64.NO_WRAP does not.
            s = new String(Base64.encode(output, flags), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String encryptWithAppKeyFlags(String plainText, int flags) {
        try {
            // 加密
            return encryptWithKey(plainText, parsePublicKey(ScoreLib.getInstance().getConfig().getAppPublicKey()), flags);
        } catch (Exception e) {
        }

        // Reached when reading or parsing the app key throws. A failed encryption itself still
        // returns null from encryptWithKey.
        return "";
    }

    public static String encryptWithAppKey(String plainText) {
        return encryptWithAppKeyFlags(plainText, Base64.DEFAULT);
    }

    @Nullable
    public static PublicKey getAppPublicKey2() {
        PublicKey appPublicKey = null;
        try {
            appPublicKey = parsePublicKey(ScoreLib.getInstance().getConfig().getAppPublicKey());
        } catch (Exception e) {
            // ignored
        }
        return appPublicKey;
    }

    public static PublicKey parsePublicKey(String base64PublicKey) throws Exception {
        byte[] keyBytes;
        // Expects DER SubjectPublicKeyInfo bytes in Base64. A bad string or key makes decode or
        // generatePublic throw to the caller.
        keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    public static String decryptWithKey(String secretText, PrivateKey privateKey) {
        String s = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            // The input is Base64, the form encryptWithKey produces. The plaintext is read back as
            // UTF-8, and any failure leaves null.
            byte[] output = cipher.doFinal(Base64.decode(secretText, Base64.DEFAULT));

            s = new String(output, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static PrivateKey parsePrivateKey(String base64PrivateKey) throws Exception {
        byte[] keyBytes;
        keyBytes = Base64.decode(base64PrivateKey, Base64.DEFAULT);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }


    public static byte[] encryptBytes(byte[] bts, PublicKey publicKey) {
        byte[] output = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // Same single-block limit as encryptWithKey, with null rather than an exception on
            // failure.
            output = cipher.doFinal(bts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    public static byte[] decryptBytes(byte[] encryptedBytes, PrivateKey privateKey) {
        byte[] output = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            output = cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    public static byte[] encryptChunkedOrEmpty(byte[] source, PublicKey publicKey) throws Exception {
        try {
            // Chunks follow the plaintext block size. For example, 250 bytes give block 2 and
            // buffer 16, so there are three chunks of 117, 117 and 16 bytes.
            int block = source.length / ENCRYPT_BLOCK_SIZE;
            int buffer = source.length % ENCRYPT_BLOCK_SIZE;
            ByteArrayOutputStream bytesOutput = new ByteArrayOutputStream(
                    buffer != 0 ? ENCRYPT_BLOCK_SIZE * (block + 1) : ENCRYPT_BLOCK_SIZE * block);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            for (int offset = 0; offset < source.length; offset += ENCRYPT_BLOCK_SIZE) {
                int needEncrypt;
                if (source.length - offset > ENCRYPT_BLOCK_SIZE) {
                    needEncrypt = ENCRYPT_BLOCK_SIZE;
                } else {
                    needEncrypt = source.length - offset;
                }
                // Each chunk is its own doFinal, so each is padded separately and yields 128 bytes
                // with a 1024-bit key. The 250-byte example gives 384 bytes. Empty input skips the
                // loop and returns an empty array.
                byte[] encryptedBytes = cipher.doFinal(source, offset, needEncrypt);
                bytesOutput.write(encryptedBytes);
            }
            bytesOutput.close();
            return bytesOutput.toByteArray();
        } catch (Exception e) {
            // Any failure discards the partial output and returns an empty array instead of
            // throwing.
            return new byte[0];
        }
    }

    public static byte[] encryptLongData(byte[] source, PublicKey publicKey) throws Exception {
        // Chunks by the full 128-byte key length, so each piece lines up with one RSA output
        // block.
        int block = source.length / KEY_BYTES;
        int buffer = source.length % KEY_BYTES;
        ByteArrayOutputStream bytesOutput = new ByteArrayOutputStream(
                buffer != 0 ? KEY_BYTES * (block + 1) : KEY_BYTES * block);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The cipher runs in decrypt mode with the given public key. Each 128-byte chunk goes
        // through its own doFinal and the outputs are joined. Unlike the method above, exceptions
        // reach the caller.
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        for (int offset = 0; offset < source.length; offset += KEY_BYTES) {
            int needEncrypt;
            if (source.length - offset > KEY_BYTES) {
                needEncrypt = KEY_BYTES;
            } else {
                needEncrypt = source.length - offset;
            }
            byte[] encryptedBytes = cipher.doFinal(source, offset, needEncrypt);
            bytesOutput.write(encryptedBytes);
        }
        bytesOutput.close();
        return bytesOutput.toByteArray();
    }

    private static PublicKey loadCertificatePublicKey(Context context, String crtPath) throws Exception {
        // The certificate is read from the app's assets. The stream is closed in finally even when
        // parsing throws.
        InputStream inputStream = context.getResources().getAssets().open(crtPath);
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            return certificate.getPublicKey();
        } finally {
            inputStream.close();
        }
    }

    /* 使用DNS公钥验证签名 **/
    public static boolean verifySignature(byte[] item, String sign) {
        try {
            // Parsed from ScoreLib's DNS public key on every call.
            PublicKey publicKey = RsaUtils.parsePublicKey(ScoreLib.getInstance().getConfig().getDNSPublicKey());
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initVerify(publicKey);
            signature.update(item);
            // sign is the Base64 of the raw signature over item. A bad key, bad Base64 or a
            // mismatch all end as false.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
        }
        return false;
    }
}
