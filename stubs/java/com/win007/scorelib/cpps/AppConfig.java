// Stand-in for the native score library's AppConfig (com.win007.scorelib.cpps, not served): the
// keys that the app's own Java encryption uses, from ScoreLibKeys.
package com.win007.scorelib.cpps;

public class AppConfig {

    public String getDESKey() {
        return ScoreLibKeys.DES_KEY;
    }

    public String getAppPublicKey() {
        return ScoreLibKeys.APP_PUBLIC_KEY;
    }

    public String getDNSPublicKey() {
        return ScoreLibKeys.DNS_PUBLIC_KEY;
    }
}
