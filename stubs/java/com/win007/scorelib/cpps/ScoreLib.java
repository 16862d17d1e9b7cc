// Stand-in for the native score library's entry ScoreLib (com.win007.scorelib.cpps, not served):
// hands out its native part, its Encrypt and its AppConfig.
package com.win007.scorelib.cpps;

public class ScoreLib {
    private static final ScoreLib INSTANCE = new ScoreLib();
    private final ScoreNative scoreNative = new ScoreNative();
    private final Encrypt encrypt = new Encrypt();

    public static ScoreLib getInstance() {
        return INSTANCE;
    }

    public ScoreNative getNative() {
        return scoreNative;
    }

    public Encrypt getEncrypt() {
        return encrypt;
    }

    public AppConfig getConfig() {
        return ConfigManager.getInstance().getConfig();
    }
}
