// Stand-in for the native score library's Encrypt (com.win007.scorelib.cpps, not served): the
// app's own request signatures and encryption, with the stand-in's own keys (ScoreLibKeys).
// It has no secret commands: getSecretCmd matches no text.
package com.win007.scorelib.cpps;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    /** Base64 (one line) of HMAC-SHA256 over the first len bytes; "" when it can't be made. */
    public String sign(byte[] data, int len) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.decode(ScoreLibKeys.SIGN_KEY, Base64.NO_WRAP), "HmacSHA256"));
            mac.update(data, 0, len);
            return Base64.encodeToString(mac.doFinal(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** Base64 (one line) of DES/ECB/PKCS5Padding over the first len bytes; "" when it can't be made. */
    public String encrypt(byte[] data, int len) {
        try {
            return Base64.encodeToString(des(Cipher.ENCRYPT_MODE).doFinal(data, 0, len), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** The UTF-8 text that encrypt made; "" for anything else. */
    public String decrypt(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            return new String(des(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The stand-in grants no secret command: there is none to match. */
    public String getSecretCmd(int num) {
        return null;
    }

    private static Cipher des(int mode) throws Exception {
        DESKeySpec spec = new DESKeySpec(ScoreLibKeys.DES_KEY.getBytes(StandardCharsets.US_ASCII));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }
}
