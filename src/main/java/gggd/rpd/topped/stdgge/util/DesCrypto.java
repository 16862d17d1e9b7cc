/*
 * Encrypts and decrypts strings with single DES, using key text from the caller or from the config
 * that the shared ConfigManager returns. Ciphertext travels as Android Base64 text. Both public
 * directions catch exceptions from the crypto steps and return an empty string, so a wrong key or
 * bad input looks the same as empty plaintext.
 */
package gggd.rpd.topped.stdgge.util;

import android.util.Base64;

import com.win007.scorelib.cpps.AppConfig;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCrypto {

    /**
     * The config object is fetched once, when the class loads, but getDESKey is still called on
     * every default-key call.
     */
    private static AppConfig appConfig = com.win007.scorelib.cpps.ConfigManager.getInstance().getConfig();

    private static byte[] encryptBytes(byte[] datasource, byte[] password) throws Exception {
        SecureRandom random = new SecureRandom();
        // DESKeySpec uses the first eight key bytes and throws if there are fewer, which encrypt
        // and decrypt turn into an empty result.
        DESKeySpec desKey = new DESKeySpec(password);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // "DES" on its own takes the provider's default mode and padding, so both ends must run on
        // providers that agree on them.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
        return cipher.doFinal(datasource);
    }

    public static String encryptWithDefaultKey(String data) {
        return encrypt(data, appConfig.getDESKey());
    }

    public static String decrypt(String input, String key) {
        if (input == null)
            return null;
        try {
            // key.getBytes() and new String(output) use the platform charset, while encrypt builds
            // its Base64 text as UTF-8.
            byte[] output = decryptBytes(Base64.decode(input, android.util.Base64.DEFAULT), key.getBytes());
            return new String(output);
        } catch (Exception e) {
            return "";
        }
    }

    private static byte[] decryptBytes(byte[] src, byte[] password) throws Exception {
        SecureRandom random = new SecureRandom();
        DESKeySpec desKey = new DESKeySpec(password);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKey);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        return cipher.doFinal(src);
    }

    public static String encrypt(String input, String key) {
        try {
            byte[] output = encryptBytes(input.getBytes(), key.getBytes());
            return new String(Base64.encode(output, android.util.Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptWithDefaultKey(String data) {
        // Empty input returns empty without touching the cipher; null input throws here, whereas
        // decrypt returns null for it.
        if (data.equals("")) {
            return "";
        }
        return decrypt(data, appConfig.getDESKey());
    }


}
