package com.braviro.mobile.score.common;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.model.base.Region;

/**
 * The app language as the match texts need it.
 */
public class LanguageUtils {

    /** Whether the app shows traditional Chinese (the Hong Kong language setting). */
    public static boolean isTraditionalChinese() {
        return ScoreApplication.langType == Region.RegionHk.INSTANCE.getValue();
    }
}
