// Stand-in for the native score library's EncryptLoader (com.win007.scorelib.cpps, not served):
// hands out the library's Encrypt.
package com.win007.scorelib.cpps;

public class EncryptLoader {
    private static final EncryptLoader INSTANCE = new EncryptLoader();

    public static EncryptLoader getInstance() {
        return INSTANCE;
    }

    public Encrypt getEncrypt() {
        return ScoreLib.getInstance().getEncrypt();
    }
}
