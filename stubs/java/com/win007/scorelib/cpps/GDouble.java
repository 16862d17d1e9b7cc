// Stand-in for the native score library's GDouble (com.win007.scorelib.cpps, not served): hands
// out the signer of the chat login, the library's Encrypt.
package com.win007.scorelib.cpps;

public class GDouble {
    private static final GDouble INSTANCE = new GDouble();

    public static GDouble getInstance() {
        return INSTANCE;
    }

    public Encrypt getSigner() {
        return ScoreLib.getInstance().getEncrypt();
    }
}
