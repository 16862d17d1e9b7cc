// Stand-in for the native part of the score library (com.win007.scorelib.cpps, not served). There
// is no native code to load: initc reports it started. It reads nothing from the string it is
// given (no hidden text of the program is decoded).
package com.win007.scorelib.cpps;

import android.content.Context;

public class ScoreNative {

    public boolean initc(Context context, String key) {
        return context != null;
    }
}
