/*
 * Provides static helpers, built on the Android framework, for tolerant text handling, stored id
 * lists, dialogs, odds and score display, time labels, ads and market links. Parsing and
 * comparison fall back to 0, "" or a caller's default instead of throwing, and many formatters and
 * stored-list helpers call these. Odds binding goes through bindOddsColor, which picks a color by
 * comparing the old and new values and then calls setOddsText for the text. The one mutable shared
 * object is a static MediaPlayer set up in the static initializer: playNotificationSound sets its
 * source and calls prepareAsync, and the listeners start it and then reset it. The last group of
 * methods are one-line aliases that forward to the helpers above them, so their behaviour lives in
 * the target method.
 */
package com.braviro.mobile.score.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.OptionListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.AppMarket;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.manager.app.AppUpdateManager;
import com.braviro.mobile.score.model.MatchItem;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ChannelConfig;
import com.braviro.mobile.score.model.other.OptionItem;
import com.braviro.mobile.score.model.other.ScoreSettings;
import com.braviro.mobile.score.model.other.SoundEvent;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.repository.FullNameLanguage;
import com.braviro.mobile.score.protobuf.repository.ShortNameLanguage;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.DesCrypto;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {


    /**
     * Strips zeros after the decimal point and then any point left at the end: "1.500" becomes
     * "1.5", "2.0" becomes "2", and "100" is left alone because it has no point. The test is
     * indexOf > 0, so text that starts with a point, such as ".50", comes back unchanged. Null or
     * empty input gives "".
     */
    public static String trimTrailingZeros(String s) {
        if (TextUtils.isEmpty(s)) return "";
        return s.indexOf(".") > 0 ? s.replaceAll("0+?$", "").replaceAll("[.]$", "") : s;
    }

    /**
     * Text made only of whitespace counts as empty here, while TextUtils.isEmpty, used by other
     * helpers in this class, treats "  " as not empty.
     */
    public static boolean isEmpty(String value) {
        return null == value || value.trim().equals("");
    }

    /**
     * Trims before parsing, so " 42 " gives 42. Null, decimals such as "4.5", values outside the
     * int range and any other unparseable text all give 0, and callers cannot tell that apart from
     * a real zero.
     */
    public static int parseIntOrZero(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the same fallback as parseIntOrZero: null or unparseable text gives 0.0.
     * Double.parseDouble also accepts forms such as "1e3", which gives 1000.0.
     */
    public static double parseDoubleOrZero(String value) {
        if (value == null) return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Compares the two values as integers after trimming, so "05" and " 5" are equal. A null
     * argument, or a side that fails to parse, gives false instead of an exception.
     */
    public static boolean isIntEqual(Object source, Object target) {
        try {
            return (source != null) && (target != null) && Integer.parseInt(source.toString().trim()) == Integer.parseInt(target.toString().trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares the trimmed toString forms, so the integer 5 and the string " 5 " are equal, while
     * "5" and "5.0" are not.
     */
    public static boolean isStringEqual(Object source, Object target) {
        try {
            return source != null
                    && target != null
                    && source.toString().trim().equals(target.toString().trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when both sides parse as integers and the first is larger; a null or unparseable
     * side gives false.
     */
    public static boolean isIntGreater(Object source, Object target) {
        try {
            return source != null && target != null && Integer.parseInt(source.toString().trim()) > Integer.parseInt(target.toString().trim());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns 1, -1 or 0 like a comparator. It also returns 0 when either side is null or not a
     * number, so "abc" compares equal to "1.5". bindOddsColor relies on this to fall back to its
     * default color.
     */
    public static int compareFloat(Object source, Object target) {
        try {
            if (source != null && target != null) {
                float a = Float.parseFloat(source.toString().trim());
                float b = Float.parseFloat(target.toString().trim());
                if (a > b)
                    return 1;
                else if (a < b)
                    return -1;
                else
                    return 0;
            } else
                return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Compares magnitudes only: "-3" against "2" gives 1 because 3 > 2, and "-2" against "2" gives
     * 0. Null or unparseable input also gives 0.
     */
    public static int compareAbsFloat(Object source, Object target) {
        try {
            if (source != null && target != null) {
                float a = Float.parseFloat(source.toString().trim());
                float b = Float.parseFloat(target.toString().trim());
                float c = Math.abs(a);
                float d = Math.abs(b);
                if (c > d)
                    return 1;
                else if (c < d)
                    return -1;
                else
                    return 0;
            } else
                return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A null argument throws inside trim, and the catch turns that into 0, as it does for
     * unparseable text.
     */
    public static float parseFloatSafe(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * String version of compareAbsFloat. An empty or blank side gives 0, and a null side throws
     * inside trim, which is caught and also gives 0.
     */
    public static int compareAbsStrings(String source, String target) {
        try {
            if (!TextUtils.isEmpty(source.trim()) && !TextUtils.isEmpty(target.trim())) {
                float a = Float.parseFloat(source.trim());
                float b = Float.parseFloat(target.trim());
                float c = Math.abs(a);
                float d = Math.abs(b);
                if (c > d)
                    return 1;
                else if (c < d)
                    return -1;
                else
                    return 0;
            } else
                return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Nothing is caught here, so if no installed app can handle the URI, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrl(Context c, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        c.startActivity(intent);
    }

    /**
     * Reads the comma list stored in SystemSettings under key and checks membership with
     * containsId; an empty or null id is never reported as stored.
     */
    public static boolean isStoredId(String strValue, String key) {
        if (TextUtils.isEmpty(strValue)) return false;
        String temp = SystemSettings.getString(key, "");
        return containsId(strValue, temp);
    }

    /**
     * Wrapping both sides in commas makes the test match whole items only: "12" is found in
     * "3,12,45", but "1" is not, and an empty list matches no non-empty id.
     */
    public static boolean containsId(String strValue, String stringArray) {
        return ("," + stringArray + ",").contains("," + strValue + ",");
    }

    /**
     * Appends the id only when it is absent, so ids added through here are never duplicated. The
     * first id is stored without a leading comma, giving "7" and then "7,9".
     */
    public static void saveStoredId(String strValue, String key) {
        if (TextUtils.isEmpty(strValue)) return;
        String temp = SystemSettings.getString(key, "");
        if (!isStoredId(strValue, key)) {
            temp = temp.equals("") ? strValue : temp + "," + strValue;
            SystemSettings.putString(key, temp);
        }
    }

    /**
     * Wraps the list in commas so the id matches as a whole item, removes it, then strips the
     * wrapping commas: removing "12" from "3,12,45" gives ",3,45," and then "3,45". Removing the
     * only id leaves "". The list is written back even when the id was not in it.
     */
    public static void removeStoredId(String strValue, String key) {
        if (TextUtils.isEmpty(strValue)) return;
        String temp = SystemSettings.getString(key, "");
        temp = ("," + temp + ",").replace("," + strValue + ",", ",").replaceAll("(^,|,$)", "");
        SystemSettings.putString(key, temp);
    }

    /**
     * commit writes synchronously and blocks until the preference file is saved. PREF_NAME and the
     * literal used in getSavedLong are the same name, so the two methods share one file. A null
     * Long throws when putLong unboxes it.
     */
    public static void saveLong(Context c, String key, Long values) {
        SharedPreferences mSharedPreferences = c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, values);
        editor.commit();
    }

    /**
     * getLong unboxes defValue, so passing null throws NullPointerException.
     */
    public static Long getSavedLong(Context c, String key, Long defValue) {
        SharedPreferences mSharedPreferences = c.getSharedPreferences("Braviro_Score", Context.MODE_PRIVATE);
        return mSharedPreferences.getLong(key, defValue);
    }

    /**
     * A missing extra gives "" instead of null.
     */
    public static String getStringExtra(Intent intent, String name) {
        return getStringExtraOrDefault(intent, name, "");
    }

    public static int getIntExtra(Intent intent, String name) {
        return getIntExtra(intent, name, 0);
    }

    /**
     * A string extra takes priority. When one exists under name, it is parsed with parseIntOrZero,
     * so an unparseable string gives 0, not defaultValue. Only when there is no string extra is an
     * int extra read, and defaultValue is returned if that is missing too.
     */
    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        String intValue = intent.getStringExtra(name);
        if (intValue == null) {
            return intent.getIntExtra(name, defaultValue);
        } else {
            return parseIntOrZero(intValue);
        }
    }

    public static String getStringExtraOrDefault(Intent intent, String key, String defaultValue) {
        String stringValue = intent.getStringExtra(key);
        return stringValue != null ? stringValue : defaultValue;
    }

    /**
     * A key mapped to null is treated like a missing key and gives defValue.
     */
    public static Object getMapValue(Map<?, ?> mapObject, Object key, Object defValue) {
        if (mapObject == null || mapObject.get(key) == null) {
            return defValue;
        } else {
            return mapObject.get(key);
        }
    }

    public static boolean getBoolExtra(Intent intent, String name, boolean defaultValue) {
        boolean temp = intent.getBooleanExtra(name, defaultValue);
        return temp ? temp : false;
    }

    /**
     * The cast is unchecked and T is never verified, so a Parcelable of another type fails with
     * ClassCastException where the caller assigns the result.
     */
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name) {
        return (T) intent.getParcelableExtra(name);
    }

    /**
     * A key stored with a null value also gives defValue.
     */
    public static String getBundleString(Bundle bundle, String key, String defValue) {
        return bundle.getString(key) == null ? defValue : bundle.getString(key);
    }

    /**
     * The bundle is sized for one entry because only one pair is put in it.
     */
    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createIntBundle(String key, int value) {
        Bundle bundle = new Bundle(1);
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * Seven colors, one for each weekday index 0 to 6 produced by parseWeekInfo, where index 0 is
     * Sunday.
     */
    static String[] COLORS = new String[]{
            "#518ed2",
            "#e8811a",
            "#949720",
            "#8d6dd6",
            "#53ac98",
            "#ffcc66",
            "#cc00ff"
    };

    /**
     * Trailing zeros are removed before HandicapFormatter.formatHandicap runs, and any exception
     * thrown during formatting gives "".
     */
    public static String formatNumberSafe(String result) {
        try {
            return HandicapFormatter.formatHandicap(trimTrailingZeros(result));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatOneDecimalTrim(float result, boolean needTrim) {
        // #.# 1.0->1,0.0->0
        final BigDecimal bd = new BigDecimal(result);
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied to the float's exact binary value.
        // 2.25f is stored exactly and becomes 2.3. With needTrim, 3.0 becomes "3".
        final BigDecimal formatted = bd.setScale(1, 4);
        if (needTrim) return trimTrailingZeros(String.valueOf(formatted));
        else return formatted.toString();
    }

    /**
     * Plain holder filled by parseWeekInfo. The int field name holds the weekday index and text
     * holds the weekday character. setName and getName work on text, while setIndex and getIndex
     * work on name.
     */
    public static class WeekInfo {
        int name;
        String color;
        String text;

        public void setName(String name) {
            text = name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getIndex() {
            return name;
        }

        /**
         * @return the name
         */
        public String getWeekName() {
            return getName();
        }

        public String getName() {
            return text;
        }

        public void setIndex(int name) {
            this.name = name;
        }

        /**
         * @return the color
         */
        public String getColor() {
            return color;
        }
    }

    /**
     * Looks up the installed package by name. If it is missing, the exception is printed and the
     * result is false. Otherwise its versionName must be strictly newer than "1.3.0" under
     * compareVersion, so exactly "1.3.0" gives false and "1.3.1" gives true.
     */
    public static boolean isPackageUpToDate(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null && compareVersion(packageInfo.versionName, "1.3.0") > 0;
    }

    /**
     * @return 1：a版本新，-1：b版本新，0：相同
     */
    public static int compareVersion(String a, String b) {
        // Splits on dots, keeping empty parts, and compares the parts in order as ints through
        // parseIntOrZero, so a non-numeric part counts as 0. For example, "1.2.10" against "1.2.9"
        // gives 1. When all shared parts match, the longer string wins at its first extra part
        // whatever that part's value is, so "1.2" against "1.2.0" gives -1.
        String oC = "\\.";
        String[] aa = a.split(oC, -1);
        String[] ba = b.split(oC, -1);
        int k = aa.length > ba.length ? aa.length : ba.length;
        for (int i = 0; i < k; ++i) {

            if (aa.length > i && ba.length > i) {

                if (parseIntOrZero(aa[i]) > parseIntOrZero(ba[i])) {

                    // a版本新
                    return 1;
                } else if (parseIntOrZero(aa[i]) < parseIntOrZero(ba[i])) {

                    // b版本新
                    return -1;
                }
            } else if (aa.length <= i && ba.length > i) {
                return -1;
            } else {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Left-pads the id with zeros to at least four characters. It then builds the last two
     * characters reversed, a slash, the two before them reversed, a slash, and the padded id. So
     * "123" becomes "0123" and gives "32/10/0123", and "12345" gives "54/32/12345". Empty or null
     * input gives "".
     */
    public static String buildIdPath(String mId) {
        if (TextUtils.isEmpty(mId)) return "";
        StringBuilder sb = new StringBuilder(mId);
        while (sb.length() < 4) {
            sb.insert(0, "0");
        }
        char[] chars = sb.toString().toCharArray();
        return new StringBuilder().append(chars[(chars.length - 1)]).append(chars[(chars.length - 2)]).append("/").append(chars[(chars.length - 3)]).append(chars[(chars.length - 4)]).append("/").append(sb).toString();
    }

    /**
     * Needs at least three characters, otherwise returns "". The result is the first character, a
     * slash, characters 1 and 2, a slash, and the whole id, so "12345" gives "1/23/12345".
     */
    public static String buildShortPath(String mId) {
        if (TextUtils.isEmpty(mId) || mId.length() < 3)
            return "";
        return new StringBuilder().append(mId.charAt(0)).append("/").append(mId.substring(1, 3)).append("/").append(mId).toString();
    }


    /**
     * Returns packed ARGB ints, not resource ids. Only matchtime depends on the theme. Any unknown
     * name gives 0, which is fully transparent, and a null name throws on equals.
     */
    public static int getColorByName(String colorName) {
        if (colorName.equals("matchtime"))
            return AppConfig.isDarkTheme() ? 0xff517551 : 0xff666666;
        else if (colorName.equals("halfscore"))
            return 0xff4295df;
        else if (colorName.equals("green"))
            return 0xff339900;
        else if (colorName.equals("red"))
            return 0xffff3300;
        else if (colorName.equals("black"))
            return 0xff000000;
        else if (colorName.equals("middle"))
            return 0xff2d5c91;
        else
            return 0;
    }

    /**
     * Returns a pair: index 0 is a background drawable resource and index 1 is a text color
     * resource. An unknown name leaves both at 0.
     */
    public static int[] getColorDrawableRes(String colorName) {
        int colorRes = 0;
        int bgDrawableRes = 0;

        if (colorName.equals("red")) {
            bgDrawableRes = R.drawable.shape_rect_red;
            colorRes = R.color.color_in_primary;
        } else if (colorName.equals("blue")) {
            bgDrawableRes = R.drawable.shape_btn_login_off;
            colorRes = R.color.color_in_primary;
        } else if (colorName.equals("white")) {
            bgDrawableRes = R.drawable.sel_btn_white;
            colorRes = R.color.color_primary;
        } else if (colorName.equals("gray")) {
            bgDrawableRes = R.drawable.shape_rect_gray;
            colorRes = R.color.primary_btn_text_invalid;
        }
        int[] resInt = new int[2];
        resInt[0] = bgDrawableRes;
        resInt[1] = colorRes;
        return resInt;
    }

    /**
     * Setting a background drawable can replace the view's padding with the drawable's own
     * padding, so the four padding values are read first and applied again afterwards.
     */
    public static void setBackgroundPreservePadding(View v, int resId) {
        int bottom = v.getPaddingBottom();
        int top = v.getPaddingTop();
        int right = v.getPaddingRight();
        int left = v.getPaddingLeft();
        ViewKt.setBackgroundResourceId(v, resId);
        v.setPadding(left, top, right, bottom);
    }

    /**
     * A resource id of 0 means no drawable on that side. The other sides load through
     * Resources.getDrawable without a theme.
     */
    public static void setCompoundDrawablesRes(Context context, TextView view, int left,
                                               int top, int right, int bottom) {

        Resources res = context.getResources();
        setCompoundDrawablesWithBounds(view, left == 0 ? null : res.getDrawable(left),
                top == 0 ? null : res.getDrawable(top), right == 0 ? null : res
                .getDrawable(right), bottom == 0 ? null : res.getDrawable(bottom));
    }

    /**
     * setCompoundDrawables draws each drawable inside its bounds, and a drawable whose bounds were
     * never set has empty bounds. So each non-null drawable is sized to its intrinsic width and
     * height before being attached.
     */
    public static void setCompoundDrawablesWithBounds(TextView view, Drawable left, Drawable top,
                                                      Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        if (top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
        }
        view.setCompoundDrawables(left, top, right, bottom);
    }


    /**
     * Passes the text to DesCrypto.encryptWithDefaultKey; decryptPayload calls
     * DesCrypto.decryptWithDefaultKey.
     */
    public static String decodePayload(String s) {
        return DesCrypto.encryptWithDefaultKey(s);
    }


    public static String decryptPayload(String s) {
        return DesCrypto.decryptWithDefaultKey(s);
    }


    /**
     * Both buttons and their listeners go straight to SimpleDialogBuilder, and the last flag is
     * passed to setDismissByBackOrOut.
     */
    public static void showTwoButtonDialog(Context context, String contentString,
                                           String button1Str, DialogInterface.OnClickListener button1Listener,
                                           String button2Str, DialogInterface.OnClickListener button2Listener,
                                           boolean showTitle, boolean BackOrOutCanDismiss) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton(button1Str, true, button1Listener)
                .addButton(button2Str, false, button2Listener)
                .setShowTitle(showTitle)
                .setDismissByBackOrOut(BackOrOutCanDismiss)
                .create()
                .show();
    }

    /**
     * The second button gets a null listener.
     */
    public static void showDialogTwoButtons(Context context, String contentString,
                                            String button1Str,
                                            String button2Str,
                                            DialogInterface.OnClickListener button1Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton(button1Str, true, button1Listener)
                .addButton(button2Str, false, null)
                .create()
                .show();
    }

    /**
     * Shows a single button with hard-coded Chinese text and the given listener.
     */
    public static void showConfirmDialog(Context context, String contentString,
                                         DialogInterface.OnClickListener button1Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton("确定", true, button1Listener)
                .create()
                .show();
    }

    public static void showConfirmCancelDialog(Context context, String contentString,
                                               DialogInterface.OnClickListener button1Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton("确定", true, button1Listener)
                .addButton("取消", false, null)
                .create()
                .show();
    }

    /**
     * Passes false to setDismissByBackOrOut. The other confirm helpers leave that setting at the
     * builder's default.
     */
    public static void showConfirmDialogNoTitle(Context context, String contentString,
                                                DialogInterface.OnClickListener button1Listener,
                                                DialogInterface.OnClickListener button2Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton("确定", true, button1Listener)
                .addButton("取消", false, button2Listener)
                .setDismissByBackOrOut(false)
                .create()
                .show();
    }

    /**
     * The content is a CharSequence, so styled text can be shown, and the caller chooses each
     * button's boolean flag.
     */
    public static void showDialogWithIssure(Context context, CharSequence contentString,
                                            String button1Str, boolean issure1, DialogInterface.OnClickListener button1Listener,
                                            String button2Str, boolean issure2, DialogInterface.OnClickListener button2Listener,
                                            boolean showTitle, boolean BackOrOutCanDismiss) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton(button1Str, issure1, button1Listener)
                .addButton(button2Str, issure2, button2Listener)
                .setShowTitle(showTitle)
                .setDismissByBackOrOut(BackOrOutCanDismiss)
                .create()
                .show();
    }

    /**
     * An empty message shows nothing. A null message throws on equals, and that failure, like any
     * failure while building or showing the dialog, is swallowed by the empty catch.
     */
    public static void showMessageDialog(Context context, String msg) {
        try {
            if (msg.equals("")) return;
            new SimpleDialogBuilder(context)
                    .setContent(msg)
                    .addButton(ResUtils.getString(R.string.ok), true, null)
                    .create()
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * 单选对话框
     *
     * @param context
     * @param title
     * @param list
     */
    public static void showSingleChoice(SimpleDialogBuilder.ItemClickListener listener, Context context, String title,
                                        List<OptionItem> list, int selected, String tag, Object clickItem) {
        // Wraps the single selected index in a list so the shared showPickerDialog can take it; in
        // single mode that method reads only element 0.
        List<Integer> result = new ArrayList<Integer>();
        result.add(selected);
        showPickerDialog(true, listener, context, title, list, result, tag, clickItem);
    }

    /**
     * 多选对话框
     *
     * @param context
     * @param title
     * @param typeList
     * @param selectedIndex
     */
    public static void showMultiChoiceDialog(SimpleDialogBuilder.ItemClickListener listener, Context context, String title,
                                             List<OptionItem> typeList, List<Integer> selectedIndex, String tag,
                                             Object domain) {
        // The caller's selectedIndex list is passed on unchanged.
        showPickerDialog(false, listener, context, title, typeList, selectedIndex, tag, domain);
    }

    private static void showPickerDialog(boolean isSingle, SimpleDialogBuilder.ItemClickListener listener, Context context, String title,
                                         List<OptionItem> typeList, List<Integer> selectedIndex, String tag,
                                         Object domain) {

        // Multi-choice lists need a confirm row of itemType 3, and one is appended when none
        // exists. This changes the caller's typeList itself, so a list shown again keeps the added
        // row.
        if (!isSingle) {
            boolean exist = false;
            for (int i = 0; i < typeList.size(); ++i) {
                if (typeList.get(i).itemType == 3) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                typeList.add(new OptionItem(3, "OK", "确定"));
            }
        }

        // A list of fewer than ten items gets 0 for setMaxHeight. Longer lists are capped at
        // ViewMetrics.getDropdownHeight.
        final int maxHeight = typeList.size() < 10 ? 0 : ViewMetrics.getDropdownHeight(context);

        final OptionListAdapter adapter = new OptionListAdapter(typeList, context);
        SimpleDialogBuilder simpleDialogBuilder = new SimpleDialogBuilder(context);
        (isSingle ? simpleDialogBuilder.setSingleChoiceAdapter(adapter, selectedIndex.get(0), listener)
                : simpleDialogBuilder.setMultiChoiceAdapter(adapter, selectedIndex, listener))
                .setTitle(TextUtils.isEmpty(title) ? "" : title).setClickItem(domain)
                .setTag(tag)
                .setMaxHeight(maxHeight)
                .create()
                .show();
    }


    /**
     * Parses a compact yyyyMMddHHmmss time in the device's default zone and returns the whole
     * seconds from then to now, truncated by integer division. A time 90500 ms ago gives 90, a
     * future time gives a negative value, and null or unparseable input gives 0.
     */
    public static long secondsSince(String dtStr) {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        java.util.Date d;
        long diff = 0;
        try {
            d = format.parse(dtStr);
            diff = new java.util.Date().getTime() - d.getTime();
        } catch (Exception e) {
        }
        return diff / 1000;
    }


    /**
     * Returns dt1 minus dt2 in milliseconds, both parsed as yyyyMMddHHmmss. A parse failure in
     * either leaves 0, the same value equal times give.
     */
    public static long timeDiffMillis(String dt1Str, String dt2Str) {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        java.util.Date d1, d2;
        long diff = 0;
        try {
            d1 = format.parse(dt1Str);
            d2 = format.parse(dt2Str);
            diff = d1.getTime() - d2.getTime();
        } catch (Exception e) {
        }
        return diff;
    }

    /**
     * Chooses how setOddsText formats the value: isPanKouToXY goes through HandicapFormatter, and
     * isPanKou goes through NumberUtil.normalizeNumber.
     */
    public static void bindHandicapOdds(TextView tvOdds, String now, String old,
                                        boolean isXY) {
        final Roles.OddsType oddsType = isXY ? Roles.OddsType.isPanKouToXY
                : Roles.OddsType.isPanKou;
        bindOddsColor(tvOdds, now, old, oddsType, 0);
    }

    public static void bindOdds(TextView tvOdds, String now, String old) {
        bindOddsColor(tvOdds, now, old, Roles.OddsType.isOdds, 0);
    }

    /**
     * compareFloat(old, now) is positive when the old value was higher. So a fall gets
     * color_odds_down and a rise gets color_odds_up; for example, old "1.90" and now "1.85" give
     * color_odds_down. Equal, null or unparseable values get defaultColors, which becomes
     * color_normal when passed as 0. The text is set after the color.
     */
    public static void bindOddsColor(TextView view, String now, String old,
                                     Roles.OddsType format, @ColorRes int defaultColors) {
        @ColorRes int colorID = 0;
        int result = compareFloat(old, now);
        if (defaultColors == 0) {
            defaultColors = R.color.color_normal;
        }
        if (result > 0) {
            colorID = R.color.color_odds_down;
        } else if (result < 0) {
            colorID = R.color.color_odds_up;
        } else {
            colorID = defaultColors;
        }
        TextViewKt.setTextColorRes(view, colorID);
        setOddsText(view, now, format);
    }

    /**
     * Every format other than the two handicap types, including isOdds, goes through
     * NumberUtil.formatTwoDecimalsFromString.
     */
    public static void setOddsText(TextView view, String value,
                                   Roles.OddsType format) {

        if (format == Roles.OddsType.isPanKouToXY) {
            view.setText(HandicapFormatter.formatHandicap(value));
        } else if (format == Roles.OddsType.isPanKou) {
            view.setText(NumberUtil.normalizeNumber(value));
        } else {
            view.setText(NumberUtil.formatTwoDecimalsFromString(value));
        }
    }

    /**
     * A value of 1 or more after parseDoubleOrZero gets the up color. Anything else, including
     * unparseable text, which parses to 0, gets color_normal. The raw text is shown unformatted.
     */
    public static void setOddsColorByValue(TextView textView, String newValue) {
        TextViewKt.setTextColorRes(textView, parseDoubleOrZero(newValue) >= 1 ? R.color.color_odds_up : R.color.color_normal);
        textView.setText(newValue);
    }

    /**
     * Besides the pay button, adds an icon-only right button using R.drawable.icon_close, with a
     * null listener.
     */
    public static void showPayDialog(Context context, String contentString, DialogInterface.OnClickListener button1Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton("支付", true, button1Listener)
                .setRightButton("", R.drawable.icon_close, null)
                .create()
                .show();
    }


    public static void showPayAndFollowDialog(Context context, String contentString, DialogInterface.OnClickListener button1Listener) {
        new SimpleDialogBuilder(context)
                .setContent(contentString)
                .addButton("支付并关注", true, button1Listener)  // 支付并关注
                .addButton("取消", false, null)
                .setRightButton("", R.drawable.icon_close, null)
                .create()
                .show();
    }


    /**
     * Returns the stored list wrapped in commas, so a caller can test an id with contains(",id,");
     * an empty list gives ",,". It reads the same named preference file that addStoredId and
     * removeMatchId write.
     */
    public static String getWrappedIds(String key) {
        String ids = ScoreApplication.getAppContext().getSharedPreferences("2017041700", Context.MODE_PRIVATE)
                .getString(key, "");
        return "," + ids + ",";
    }


    /**
     * Follows the same add-if-absent rule as saveStoredId, but works on the named preference file
     * from the application context instead of SystemSettings.
     */
    public static void addStoredId(String id, String key) {
        SharedPreferences preferences = ScoreApplication.getAppContext().getSharedPreferences("2017041700", Context.MODE_PRIVATE);
        // 读取保存的
        String temp = preferences.getString(key, "");
        if (!("," + temp + ",").contains("," + id + ",")) {

            SharedPreferences.Editor editor = preferences.edit();
            temp = temp.equals("") ? id : temp + "," + id;

            editor.putString(key, temp);
            editor.commit();
        }
    }

    /**
     * Uses the same comma-wrapping removal as removeStoredId on the file addStoredId writes. The
     * list is rewritten even when the id was absent.
     */
    public static void removeMatchId(String id, String key) {
        SharedPreferences preferences = ScoreApplication.getAppContext().getSharedPreferences("2017041700", Context.MODE_PRIVATE);
        // 读取保存的
        String temp = preferences.getString(key, "");
        temp = ("," + temp + ",").replace("," + id + ",", ",").replaceAll("(^,|,$)", "");

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, temp);
        editor.commit();

    }

    /**
     * saveLong opens this file; getSavedLong writes the same name as a literal.
     */
    private static final String PREF_NAME = "Braviro_Score";


    /* 图片 */
    public static List<OptionItem> buildPhotoOptions() {
        // Two rows of itemType 4 with empty keys: choose photo first, then take photo. Callers
        // tell them apart by position.
        List<OptionItem> items = new ArrayList<OptionItem>();
        items.add(new OptionItem(4, "", ResUtils.getString(R.string.choosePhoto)));
        items.add(new OptionItem(4, "", ResUtils.getString(R.string.takePhoto)));
        return items;
    }

    /**
     * Entries are separated by '!', and each entry's key and text by '^': "1^A!0^B!2^C" gives
     * (1,A) and (2,C). An entry whose key is "0", or that has no '^', is skipped, and any '^'
     * parts after the second are ignored. Null input throws.
     */
    public static List<OptionItem> parseOptionList(String typeStr) {
        List<OptionItem> items = new ArrayList<OptionItem>();
        String[] types = typeStr.split("\\!", -1);
        for (int i = 0; i < types.length; i++) {
            String[] parts = types[i].split("\\^", -1);
            if (parts.length >= 2 && !parts[0].equals("0")) {
                items.add(new OptionItem(4, parts[0], parts[1]));
            }
        }
        return items;
    }


    /**
     * The first branch of the pattern already matches any run of whitespace, including tabs and
     * line breaks, so all whitespace is removed: "a b" becomes "ab". Null gives "".
     */
    public static String removeWhitespace(String text) {
        return text != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("") : "";
    }


    /**
     * Appends a comma after each value and then drops the last one, so {"a","b"} gives "a,b". An
     * empty array makes substring(0, -1) throw, and a null array throws in the loop; both are
     * caught and give "". Null elements appear as "null".
     */
    public static String joinWithComma(String[] values) {
        final StringBuilder sb = new StringBuilder();
        try {
            for (String value : values) {
                sb.append(value);
                sb.append(",");
            }
            String temp = sb.toString();
            return temp.substring(0, temp.length() - 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * List version of joinWithComma, with the same results for empty or null input.
     */
    public static String joinList(List<String> values) {
        final StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < values.size(); i++) {
                sb.append(values.get(i));
                sb.append(",");
            }
            String temp = sb.toString();
            return temp.substring(0, temp.length() - 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Copies by Java serialization: the whole list is written to bytes and read back. Every
     * element must be Serializable; otherwise the exception is printed and null is returned.
     */
    public static List deepCopyList(List src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            new ObjectOutputStream(byteOut).writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            return (List) new ObjectInputStream(byteIn).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Resolves against the application context's resources; getDimensionPixelOffset truncates the
     * scaled value to an int.
     */
    public static int getDimensionPixel(int resID) {
        final Context context = ScoreApplication.getAppContext();
        return context.getResources().getDimensionPixelOffset(resID);
    }


    /**
     * Shifts the device clock by AppConfig.getServerTimeOffset multiplied by 1000, so the offset
     * is in seconds: an offset of -30 moves the time 30 seconds back.
     */
    public static Date getServerDate() {
        return new Date(new Date().getTime() + AppConfig.getServerTimeOffset() * 1000L);
    }

    /**
     * Uses a fixed UTC+8 zone with no daylight rules. The zone is set before the server-adjusted
     * time, so fields such as HOUR_OF_DAY are read in that zone.
     */
    public static Calendar getBeijingCalendar() {
        Calendar mcalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+08:00");
        mcalendar.setTimeZone(tz);
        mcalendar.setTime(CommonUtils.getServerDate());
        return mcalendar;
    }


    /**
     * Vibrates for 500 ms whenever vibration is enabled, even if no sound flag is set or the
     * volume is off. Sound plays only when at least one of the status, jq or hp flags is set and
     * isVolumeOn passes. The status flag takes precedence and plays the system default
     * notification sound; otherwise the resource from AppConfig.getGoalSoundRes is used, and 0
     * there counts as an error. Failures inside the try are logged, not thrown.
     */
    public static void playNotificationSound(Context context, SoundEvent config) {
        if (config == null) {
            return;
        }
        LogUtil.logMessage("AddSound begin:" + config.toString());

        if (config.isVibrateEnabled()) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);  //震动500ms
        }
        if (!config.isJqEnabled() && !config.isHpEnabled() && !config.isStatusEnabled()) {
            return;
        }
        if (!isVolumeOn(context)) {
            return;
        }
        try {
            // The single shared player may still be playing an earlier sound, so it is stopped and
            // reset before a new data source is set.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            if (config.isStatusEnabled()) {
                Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mediaPlayer.setDataSource(context, ringUri);
            } else if (config.isJqEnabled() || config.isHpEnabled()) {
                int resid = AppConfig.getGoalSoundRes(context, config);
                if (resid == 0) {
                    throw new Exception("sound is null");
                }
                mediaPlayer.setDataSource(context, Uri.parse("android.resource://"
                        + context.getPackageName() + "/" + resid));
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // Preparation runs asynchronously, and the static OnPreparedListener starts playback
            // when it finishes. So this method returns before any sound plays.
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            LogUtil.logMessage("AddSound exp:" + e.toString());
        }
    }

    /**
     * One player for the whole process, created when the class loads. playNotificationSound and
     * the two listeners below all drive it, so a new call stops a sound that is still playing.
     */
    static MediaPlayer mediaPlayer = new MediaPlayer();

    static {
        // After each sound the player is reset to idle so the next playNotificationSound call can
        // set a new data source.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.logMessage("AddSound onCompletion");
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            //准备好就开始播放
            @Override
            public void onPrepared(MediaPlayer mp) {

                mediaPlayer.start();
            }
        });
    }

    /**
     * Returns defaultValue for a null array or for an idx at or past the end.
     */
    public static String getStringAtOr(String[] value, int idx, String defaultValue) {
        return value != null && value.length > idx ? value[idx] : defaultValue;
    }

    public static int getIntAt(String[] value, int idx) {
        return getIntSafe(value, idx, 0);
    }

    /**
     * An entry that is in range but unparseable also gives defaultValue, through parseIntSafe.
     */
    public static int getIntSafe(String[] value, int idx, int defaultValue) {
        return value != null && value.length > idx ? parseIntSafe(value[idx], defaultValue) : defaultValue;
    }

    public static String getStringAt(String[] value, int idx) {
        return getStringAtOr(value, idx, "");
    }

    public static String getListItemOr(List<String> list, int idx, String defaultValue) {
        return list != null && list.size() > idx ? list.get(idx) : defaultValue;
    }

    public static String getListItem(List<String> list, int idx) {
        return getListItemOr(list, idx, "");
    }

    /**
     * Unlike parseIntOrZero, a failure returns the caller's default. Null input throws on trim,
     * which is caught, so it also gives the default.
     */
    public static int parseIntSafe(String str, int defaultValue) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long parseLongSafe(String str, long defaultValue) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDoubleSafe(String str, double defaultValue) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Boolean.parseBoolean never throws: any text other than a case-insensitive "true" gives
     * false. So defaultValue is returned only for null, where trim throws.
     */
    public static boolean parseBooleanSafe(String str, boolean defaultValue) {
        try {
            return Boolean.parseBoolean(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Looks for the middle marker in either full-width or ASCII parentheses; null text throws.
     */
    public static boolean hasMiddleMarker(String text) {
        return text.contains("（中）") || text.contains("(中)");
    }


    /**
     * Renders the HTML, then rebuilds the text so each URLSpan becomes a LinkSpan over the same
     * range. clearSpans removes every span copied from the HTML, including styling, so only the
     * link spans remain. Text that is not Spannable is left as Html.fromHtml produced it.
     * LinkMovementMethod is what lets the link spans receive taps.
     */
    public static void setHtmlWithLinks(TextView tv, String htmlContent)
    {
        tv.setText(Html.fromHtml(htmlContent));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence content = tv.getText();
        if(content instanceof Spannable){
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0,content.length(),URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            style.clearSpans();
            for (URLSpan url : urls) {
                LinkSpan myclick = new LinkSpan(tv.getContext(), url.getURL());
                style.setSpan(myclick, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlCompat(String htmlContent)
    {
        // FROM_HTML_MODE_LEGACY exists from API 24 (N). Older versions use the deprecated
        // one-argument call, which is what the suppression annotation covers.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlContent,Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlContent);
        }
    }

    public static boolean isSweepWindowOpen() {
        return ScoreUtils.isInTimeWindow(5, "13,0");
    }

    public static boolean isSweepWindowAlt() {
        return ScoreUtils.isInTimeWindow(4, "10,30");
    }

    /**
     * Stores the current time next to the flag, under keys ending in index; isSweepTaken uses that
     * time to expire the flag.
     */
    public static void saveSweepState(Context context, int index, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Key_Sweepstakes", Context.MODE_PRIVATE).edit();
        editor.putLong("sweeptime" + index, new Date().getTime());
        editor.putBoolean("isgetsweep" + index, value);
        editor.commit();
    }

    /**
     * A stored true counts only if it was saved today and not across the 11:00 boundary. Saved at
     * 09:00, it holds at 10:00 but not at 12:00; saved at 11:30, it holds for the rest of that
     * day. A stored or default false is returned unchanged. A default true with no saved time is
     * compared against time 0 in 1970, so it gives false.
     */
    public static Boolean isSweepTaken(Context context, int index, boolean defaultValue) {
        boolean taken = false;
        SharedPreferences preferences = context.getSharedPreferences("Key_Sweepstakes", Context.MODE_PRIVATE);
        boolean saved = preferences.getBoolean("isgetsweep" + index, defaultValue);
        if (saved) {
            Long savedTime = preferences.getLong("sweeptime" + index, 0L);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            Calendar last = Calendar.getInstance();
            last.setTime(new Date(savedTime.longValue()));
            if (now.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                    && (now.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH))
                    && (now.get(Calendar.HOUR_OF_DAY) < 11 || last.get(Calendar.HOUR_OF_DAY) >= 11)) {
                taken = saved;
            }
        } else {
            taken = saved;
        }
        return taken;
    }

    /**
     * Passes the same names as both the plain and the alternative variants, so the client-type
     * switch in formatAddTime makes no difference here.
     */
    public static String formatAddTimeSimple(String addTime, String homeName, String guestName) {
        return formatAddTime(addTime, homeName, homeName, guestName, guestName);
    }

    /**
     * addTime holds five fields separated by ';'. ";;;;" gives "", and input with fewer than five
     * fields is returned unchanged. Each non-empty field from 0 to 3 adds a labelled bracket
     * followed by a comma; for example, field 0 "90,1-1" gives "90", the R.string.minute text and
     * "[1-1],". Field 4 of "1" or "2" names the home or guest winner, using the _f names when
     * client type 1 is enabled. The final trailing comma is removed, and a null addTime throws.
     */
    public static String formatAddTime(String addTime, String homeName, String homeName_f, String guestName, String guestName_f) {
        String addTimeString = addTime;
        if (!addTime.equals(";;;;")) {
            String[] addTimeSP = addTime.split(";", -1);
            if (addTimeSP.length >= 5) {
                String temp = "";
                if (!addTimeSP[0].equals("")) {
                    temp += addTimeSP[0].replace(",", ResUtils.getString(R.string.minute) + "[") + "],";
                }
                if (!addTimeSP[1].equals("")) {
                    temp += ResUtils.getString(R.string.two_round) + "[" + addTimeSP[1] + "],";
                }
                if (!addTimeSP[2].equals("")) {
                    temp += addTimeSP[2].replace("1,", ResUtils.getString(R.string.minutes_120) + "[")
                            .replace("2,", ResUtils.getString(R.string.add_time) + "[")
                            .replace("3,", ResUtils.getString(R.string.add_time_sub_1) + "[") + "],";
                }
                if (!addTimeSP[3].equals("")) {
                    temp += ResUtils.getString(R.string.penalty_kick) + "[" + addTimeSP[3] + "],";
                }
                if (addTimeSP[4].equals("1")) {
                    temp += (AppConfig.isClientTypeEnabled(1) ? homeName_f : homeName) + ResUtils.getString(R.string.win);
                }
                if (addTimeSP[4].equals("2")) {
                    temp += (AppConfig.isClientTypeEnabled(1) ? guestName_f : guestName) + ResUtils.getString(R.string.win);
                }
                addTimeString = temp.replaceAll("[,]$", "");
            }
        } else {
            addTimeString = "";
        }

        return addTimeString;
    }

    /**
     * Rounds half up to two places from the double's exact binary value. 2.5 gives "2.50", but
     * 1.005 gives "1.00" because its stored value is slightly below 1.005. A null argument throws
     * when unboxed.
     */
    public static String formatDoubleTwoDecimals(Double value) {
        BigDecimal d = new BigDecimal(value);
        return String.valueOf(d.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Rejects null, blank text, and any response containing either of the two codes anywhere in
     * it; parseValueOrNull uses this as its gate.
     */
    public static boolean isValidResult(String responseString) {
        return null != responseString && !responseString.trim().equals("") && !responseString.contains("1022502") &&
                !responseString.contains("1022503");
    }

    /**
     * Tests whether the channel string contains the AppMarket.googleplay name as a substring; it
     * is not an equality test.
     */
    public static boolean isGooglePlayAvailable() {
        return containsMarket(AppMarket.googleplay.name());
    }

    private static boolean containsMarket(String name) {
        return ScoreApplication.channel.contains(name);
    }


    /**
     * Returns the versionCode of the named package, or 0 when it is not installed.
     */
    private static int getHwidVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo("com.huawei.hwid", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (null != packageInfo) ? packageInfo.versionCode : 0;
    }


    /**
     * Reads a system property by reflection on the hidden SystemProperties.get method. A missing
     * class or method, an unparseable value or any other failure is printed and gives 0.
     */
    private static int getEmuiApiLevel() {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", new Class[]{String.class});
            String emuiVersion = (String) method.invoke(clazz, new Object[]{"ro.build.hw_emui_api_level"});
            return Integer.parseInt(emuiVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns "" when the API level is above 9 and the version code is at least 20401300.
     * Otherwise it returns a diagnostic text with both numbers, for example "HW unPush:(0,0)" when
     * neither value was found. isHwPushNormal only tests for the empty result.
     */
    public static String getHwPushStatus(Context context) {
        int emuiApiLevel = getEmuiApiLevel();
        int hwidVersionCode = getHwidVersionCode(context);
        boolean pushEnabled = emuiApiLevel > 9 && hwidVersionCode >= 20401300;
        return pushEnabled ? "" : "HW unPush:(" + emuiApiLevel + "," + hwidVersionCode + ")";
    }

    public static boolean isHwPushNormal(Context context) {
        String push = getHwPushStatus(context);
        return push.equals("");
    }

    /**
     * Acts only when the current channel is listed in ScoreSettings.getMarketChannels and also
     * equals the name of an AppMarket constant. Otherwise it returns false without starting
     * anything.
     */
    public static boolean openMarketForChannel(Context context) {
        if (!ScoreSettings.getMarketChannels().contains(ScoreApplication.channel)) {
            return false;
        }
        for (AppMarket m : AppMarket.values()) {
            if (m.name().equals(ScoreApplication.channel)) {
                return openMarketDetail(context, m);
            }
        }
        return false;
    }

    public static boolean isHuaweiInstalled() {
        return containsMarket(AppMarket.huawei.name());
    }

    /**
     * Opens the market details URI for this app's own package, restricted by setPackage to that
     * market's app. NEW_TASK lets a non-activity context start it. If the start fails, a toast
     * names the missing market and the result falls back to isGooglePlayAvailable.
     */
    private static boolean openMarketDetail(final Context context, final AppMarket market) {
        try {
            final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(market.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtil.showShortText(context, "您没有安装" + market.getMarketName());
            return isGooglePlayAvailable();
        }
    }


    /**
     * Makes the view focusable in both touch and non-touch modes first, because requestFocus does
     * nothing on a view that cannot take focus.
     */
    public static void requestFocusView(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * Shows the two photo options with -1 passed as the selected index.
     */
    public static void showSingleChoiceDefault(SimpleDialogBuilder.ItemClickListener listener, Context context, String title, String tag) {
        List<OptionItem> typeList = buildPhotoOptions();
        List<Integer> result = new ArrayList<Integer>();
        result.add(-1);
        showPickerDialog(true, listener, context, title, typeList, result, tag, null);
    }

    /**
     * Treats the device as muted if either the music or the ring stream is at 0; any failure
     * counts as volume on.
     */
    public static boolean isVolumeOn(Context context) {
        try {
            AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            if (mgr.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                    || mgr.getStreamVolume(AudioManager.STREAM_RING) == 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Replaces each character in the win, draw and loss classes with a font tag in the matching
     * color that holds ender. With "$1", the tag keeps the matched character, so "WDL" becomes
     * three colored letters. The win pass runs first, then draw, then loss, each over the previous
     * result.
     */
    public static String wrapResultColors(String result, String ender) {
        String finalResult = result;

        finalResult = finalResult.replaceAll("([W赢贏胜勝大])",
                "<font color=\"" + ColorHelper.getInstance().getColorHex(R.color.color_win)
                        + "\">" + ender
                        + "</font>");
        finalResult = finalResult.replaceAll("([D走平])",
                "<font color=\"" + ColorHelper.getInstance().getColorHex(R.color.color_draw)
                        + "\">" + ender + "</font>");
        finalResult = finalResult.replaceAll("([L输輸负負小])",
                "<font color=\"" + ColorHelper.getInstance().getColorHex(R.color.color_lose)
                        + "\">" + ender + "</font>");
        return finalResult;
    }

    public static String wrapResultColorsDefault(String result) {
        return wrapResultColors(result, "$1");
    }

    /**
     * Ids below 1000 come back as plain decimal text. For larger ids, (mId + v2 - 10 * v1) / 6 is
     * turned into digits and three of them are replaced. The last becomes the index i where
     * DIGIT_TABLE[6][i] equals it; digit 2 becomes the row whose entry in column v2 equals it;
     * digit 1 becomes the row whose entry in column v1 equals it. v1 and v2 must be 0 to 9 to
     * index the table.
     */
    public static String decodeMatchId(long mId, int v1, int v2) {

        if (mId < 1000) return String.valueOf(mId);
        String idStr = String.valueOf((mId + v2 - v1 * 10) / 6);
        int len = idStr.length();
        char[] chars = idStr.toCharArray();
        int mCheck = chars[len - 1] - 48;
        int c2 = chars[2] - 48;
        int c1 = chars[1] - 48;

        int m6 = 10;
        int p2 = 10;
        int p1 = 10;
        for (int i = 0; i < 10; i++) {
            if (DIGIT_TABLE[6][i] == mCheck) {
                m6 = i;
                break;
            }
        }

        for (int i = 0; i < 10; i++) {
            if (DIGIT_TABLE[i][v2] == c2) {
                p2 = i;
                break;
            }
        }

        for (int i = 0; i < 10; i++) {
            if (DIGIT_TABLE[i][v1] == c1) {
                p1 = i;
                break;
            }
        }

        chars[1] = (char) (p1 + 48);
        chars[2] = (char) (p2 + 48);
        chars[len - 1] = (char) (m6 + 48);
        return new String(chars);
    }


    /**
     * Decodes Base64 with the DEFAULT flag and reads the bytes as UTF-8. Bad input is printed and
     * gives "", and null throws inside the try and also gives "".
     */
    public static String decodeBase64(String value) {
        String b64s = "";
        try {
            b64s = new String(Base64.decode(value.getBytes(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b64s;
    }

    /**
     * Chooses by ScoreApplication.langType: 1 picks f, 2 picks sb, anything else picks j. The
     * chosen text is trimmed, and null gives "".
     */
    public static String getLocalizedText(String j, String f, String sb) {
        int langType = ScoreApplication.langType;
        if (langType == 1) {
            return f != null ? f.trim() : "";
        }
        if (langType == 2) {
            return sb != null ? sb.trim() : "";
        }
        return j != null ? j.trim() : "";
    }

    /**
     * Below 60, the minutes are wrapped in the red color markup and followed by 分. From 60 up,
     * they split into hours and minutes: 75 gives a colored 1, then 小时 or 小時 depending on
     * AppConfig.isMatchTypeMatched, a colored 15, and 分.
     */
    public static String formatMinute(int minute) {

        if (minute < 60) {
            return ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, minute)
                    + "分";
        } else {
            int mmm = minute / 60;
            int nnn = minute % 60;
            return ColorHelper.getInstance()
                    .wrapObjectWithColor(R.color.color_shine_text_red, mmm)
                    + "小" + (AppConfig.isMatchTypeMatched() ? "時" : "时")
                    + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, nnn)
                    + "分";
        }

    }

    /**
     * Draws from 36 characters, the lowercase letters and digits, using java.util.Random, which is
     * not a cryptographic source.
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            strBuffer.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return strBuffer.toString();
    }

    private static final int MAX_COUNT = 6;

    /**
     * Adds position once for each missing character, so a pad longer than one character
     * overshoots. ("7", 3, "0", true) gives "007", but ("7", 3, "ab", false) gives "7abab". Text
     * that is already long enough is returned as is.
     */
    public static String padString(String contentStr, int needLength, String position, boolean front) {
        if (contentStr.length() < needLength) {
            int needCount = needLength - contentStr.length();
            for (int i = 0; i < needCount; i++) {
                if (front) {
                    contentStr = position + contentStr;
                } else {
                    contentStr += position;
                }
            }
        }
        return contentStr;
    }

    /**
     * The arguments come in a different order from padString. When the text is longer than
     * needLength, needCount is negative, the loop adds nothing and the text comes back unchanged.
     * A needLength of 0 or less returns at once.
     */
    public static String padWithString(String contentStr, String position, int needLength, boolean front) {
        int needCount = needLength - contentStr.length();
        if (needLength <= 0) return contentStr;
        else {
            StringBuffer strBuffer = new StringBuffer();
            if (!front) {
                strBuffer.append(contentStr);
            }
            for (int i = 0; i < needCount; i++) {
                strBuffer.append(position);
            }
            if (front) {
                strBuffer.append(contentStr);
            }
            return strBuffer.toString();
        }
    }

    /**
     * Different status numbers mean the match changed. With status 0 only the minute is compared,
     * with status 2 the match always counts as unchanged, and for any other status the score
     * decides. Status strings go through parseIntOrZero, so null or bad text counts as 0.
     */
    public static boolean isMatchStateUnchanged(MatchItem match, String status, String minute, String score) {
        if (parseIntOrZero(match.getStatus()) != parseIntOrZero(status)) {
            return false;
        }
        if (parseIntOrZero(match.getStatus()) == 0) {
            return match.getMinute().equals(minute);
        }
        if (parseIntOrZero(match.getStatus()) == 2) {
            return true;
        }
        return match.getScore().equals(score);
    }

    public static int boolToInt(boolean condition) {
        if (condition) return 1;
        else return 0;
    }

    /**
     * Checks ASCII letters only; accented letters or letters from other scripts give false.
     */
    public static boolean isLetter(char a) {
        return (a >= 'A' && a <= 'Z') || (a >= 'a' && a <= 'z');
    }

    public static boolean isDigit(char a) {
        return a >= '0' && a <= '9';
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    /**
     * 获取距离，单位米
     */
    public static double getDistance(double lat1, double lng1, double lat2,
                                     double lng2) {
        // Haversine distance on a sphere of radius 6378.137 km. The kilometre result is rounded to
        // four decimals before converting, so distances come in steps of 0.1 m. One degree of
        // longitude along the equator gives 111.3195 km, returned as about 111319.5.
        double a, b, shortest, radius = 6378.137;
        lat1 = toRadians(lat1);
        lat2 = toRadians(lat2);
        a = lat1 - lat2;
        b = toRadians(lng1) - toRadians(lng2);
        shortest = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2)
                * Math.pow(Math.sin(b / 2), 2)));
        shortest = Math.round(shortest * radius * 10000);
        double dis = shortest / 10000;
        return dis * 1000;
    }

    public static String urlEncodeGbk(String url) {
        return urlEncodeWithCharset(url, "GB2312");
    }

    public static String urlEncodeUtf8(String url) {
        return urlEncodeWithCharset(url, "UTF-8");
    }

    /**
     * Blank or null input gives "", and an unsupported charset name also gives "" after the
     * exception is printed. URLEncoder turns spaces into '+'.
     */
    public static String urlEncodeWithCharset(String url, String charset) {
        if (url == null || url.trim().equals("")) return "";

        try {
            url = URLEncoder.encode(url, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return url;
    }

    public static String formatFloatTrimmed(float value) {
        return formatOneDecimalTrim(value, true);
    }

    public static String formatRounded(float value, int place, boolean useUp, boolean needTrim) {
        // #.# 1.0->1,0.0->0
        final BigDecimal bd = new BigDecimal(value);
        // Rounds the float's exact binary value, which can be slightly off the decimal written.
        // 1.2f is stored as a little more than 1.2, so ROUND_UP at one place gives 1.3 while
        // ROUND_DOWN gives 1.2. needTrim then drops trailing zeros as trimTrailingZeros does.
        final int roundingMode = useUp ? BigDecimal.ROUND_UP : BigDecimal.ROUND_DOWN;
        final BigDecimal formatted = bd.setScale(place, roundingMode);
        if (needTrim) return trimTrailingZeros(String.valueOf(formatted));
        else return formatted.toString();
    }

    /**
     * Parses the text as a float and formats it with two decimals in the default locale; null or
     * unparseable input gives "".
     */
    public static String formatFloat2(String value) {
        try {
            float temp = Float.parseFloat(value.trim());
            return String.format("%.2f", temp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only checks that the text is numeric and keeps its own digits: "1.5" gives "1.50", "3" gives
     * "3.00", and "1.234" stays as it is. Non-numeric text gives "".
     */
    public static String formatTwoDecimalText(Object value) {
        String text = value.toString();
        try {
            Double.parseDouble(text.trim());
        } catch (Exception e) {
            return "";
        }
        if (text.contains(".")) {
            if (text.length() - text.indexOf(".") == 2) {
                text = text + "0";
            }
        } else {
            text = text + ".00";
        }
        return text;
    }

    /**
     * With compare set, compareFloat decides which side is larger: that side gets color_win and
     * the other color_lose, joined by critical. For example, 2 and 1 with "-" give a win-colored
     * 2, "-", and a lose-colored 1. Equal or unparseable values are joined without markup, the
     * same as when compare is false.
     */
    public static String formatScore(Object homeObject, Object guestObject, String critical, boolean compare) {
        final StringBuilder result = new StringBuilder();
        if (compare) {
            int score = compareFloat(homeObject, guestObject);
            if (score > 0) {
                result.append(ColorHelper.getInstance()
                        .wrapObjectWithColor(R.color.color_win, homeObject)
                        + critical
                        + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, guestObject));
            } else if (score < 0) {
                result.append(ColorHelper.getInstance()
                        .wrapObjectWithColor(R.color.color_lose, homeObject)
                        + critical
                        + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, guestObject));
            } else {
                result.append(homeObject + critical + guestObject);
            }
        } else {
            result.append(homeObject + critical + guestObject);
        }
        return result.toString();
    }

    /** Whether the active connection is a mobile (cellular) one. */
    public static boolean isOnMobileData(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Build.VERSION.SDK holds the API level as a string. Levels below 8 parse through
     * CompatJsonTokener, and all others use JSONObject's own parser.
     */
    public static JSONObject createJsonObject(String input) throws JSONException {
        final String sdk = Build.VERSION.SDK;
        // 解决安卓2.1，json兼容问题
        if (sdk != null && sdk.matches("\\d+") && Integer.parseInt(sdk) < 8) {
            return new JSONObject(new CompatJsonTokener(input));
        }
        return new JSONObject(input);
    }

    /**
     * Returns an inflated empty layout when the item is null, ads are disabled or the image URL is
     * empty. Otherwise a RelativeLayout holds a full-width FIT_XY image ad_height tall and, in
     * dark theme, a translucent black cover that shares the image's LayoutParams. A tap on the
     * layout goes to handleItemClick.
     */
    public static View buildAdLayout(final Context context, final AdItemInfo item) {
        if (item == null || !AdItemInfo.isAdEnabled() || item.url.equals("")) {
            return LayoutInflater.from(context).inflate(R.layout.empty, null);
        }

        final int adHeight = getDimensionPixel(R.dimen.ad_height);
        // ad view
        final RelativeLayout adLayout = new RelativeLayout(context);
        if (!item.url.equals("")) {
            final ImageView adImageView = new ImageView(context);
            adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adImageView.setLayoutParams(lp);
            adLayout.addView(adImageView);
            ImageLoader.INSTANCE.loadTeamImage(adImageView, item.url);

            // ad cover
            if (AppConfig.isDarkTheme()) {
                final View adCovView = new View(context);
                adCovView.setLayoutParams(lp);
                ViewKt.setBackgroundResourceId(adCovView, R.drawable.bg_black_50);
                adLayout.addView(adCovView);
            }
        }

        // ad click listener
        adLayout.setOnClickListener(view -> handleItemClick(context, item));
        return adLayout;
    }

    /**
     * Order of preference: with no target package, open the link. With a package, launch it if it
     * is installed; if not, fall back to the link when toUrl is set, or else show the uninstalled
     * toast.
     */
    public static void handleItemClick(Context context, AdItemInfo item) {
        final String pkgName = item.toPackageName;
        if (pkgName == null || pkgName.equals("")) {
            openItemLink(context, item);
        } else {
            final Intent pkgIntent = getLaunchIntent(context, item.toPackageName);
            if (pkgIntent != null) {
                context.startActivity(pkgIntent);
            } else {
                final String url = item.toUrl;
                if (url != null && !url.equals("")) {
                    openItemLink(context, item);
                } else ToastUtil.showShortText(context, ResUtils.getString(R.string.uninstalled));
            }
        }
    }

    /**
     * An APK link either asks first, downloading through AppUpdateManager on confirm, or is opened
     * directly with openUrl; exceptions there are swallowed. Any other link goes through
     * UrlIntentResolver and is ignored when that returns null.
     */
    private static void openItemLink(Context context, AdItemInfo item) {
        String linkUrl = item.toUrl;
        if (linkUrl != null && !linkUrl.equals("")) {
            if (item.toUrl.endsWith(".apk")) {
                try {
                    if (item.needConfirm) {
                        new SimpleDialogBuilder(context)
                                .setContent(ResUtils.getString(R.string.sureview))
                                .addButton(ResUtils.getString(R.string.ok), true, (dialog, which) -> {
                                    dialog.dismiss();
                                    AppUpdateManager.getInstance()
                                            .downloadApk(context, "", "", item.toUrl);
                                })
                                .addButton(ResUtils.getString(R.string.cancl), false, null)
                                .create()
                                .show();

                    } else {
                        openUrl(context, item.toUrl);
                    }
                } catch (Exception e) {

                }
            } else {
                final Intent intent = UrlIntentResolver.getUrlIntent(context, item.toUrl);
                if (intent != null)
                    context.startActivity(intent);
            }

        }
    }

    /**
     * Returns null both when the package is not installed and when it has no launcher entry. A
     * found intent gets NEW_TASK so it can start from a non-activity context.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        boolean available = false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            available = true;
        } catch (PackageManager.NameNotFoundException e) {
            available = false;
        }
        if (available) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // 已安装但没有启动入口时返回 null
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }
        return null;
    }

    public static void styleCenteredTextView(Context context, TextView textView) {
        styleLeagueText(context, textView);
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Single line, 13 sp text (the one-argument setTextSize uses sp), a selector text color and
     * background, and a fixed height of 38 dp converted with NumberUtil.dpToPx.
     */
    public static void styleLeagueText(Context context, TextView textView) {
        textView.setSingleLine(true);
        textView.setTextSize(13.0f);
        TextViewKt.setTextColorStateListRes(textView, R.color.selector_color_select_league);
        ViewKt.setBackgroundResourceId(textView, R.drawable.selector_bg_select_league);
        textView.setHeight(NumberUtil.dpToPx(context, 38f));
    }

    /**
     * Returns true when a remote config is loaded and its is_micro_review value does not match the
     * current channel. Otherwise it returns false only for a new build with isWechatAllowed false,
     * and true in every other case, including when no config is loaded.
     */
    public static boolean isReviewMode(boolean isWechatAllowed) {
        final Json_Config jsonConfig = ScoreApplication.jsonConfig;
        if (jsonConfig != null && !ChannelConfig.matchesCurrentChannel(jsonConfig.is_micro_review))
            return true;
        if (ScoreApplication.newBuild && !isWechatAllowed) return false;
        return true;
    }

    public static boolean isDiscoveryHidden() {

        Json_Config jsonConfig = ScoreApplication.jsonConfig;
        if (jsonConfig == null) return false;
        if (ChannelConfig.matchesCurrentChannel(jsonConfig.discovery_hidden_config)) {
        }
        return false;
    }

    /**
     * The stored config is "start^duration" in hours. A duration of 24 means always, and 0 or a
     * malformed value means never. A window inside one day, such as "8^10", covers 8 up to 18; one
     * past midnight, such as "22^4", covers 22 onward or before 2. The hour comes from the
     * device's local clock.
     */
    public static boolean isInRssTimeWindow() {
        String[] config = SystemSettings.getString("Key_Rss_Config", "").split("\\^", -1);
        if (config.length == 2) {
            int startHour = parseIntOrZero(config[0]);
            int duration = parseIntOrZero(config[1]);
            if (duration == 24) {
                return true;
            }
            if (duration != 0) {
                int hours = new Date().getHours();
                int endHour = duration + startHour;
                if (endHour < 24) {
                    return hours >= startHour && hours < endHour;
                }
                // 跨越零点的时段
                return hours >= startHour || hours < endHour - 24;
            }
        }
        return false;
    }

    public static String getUrlSeparator(String url) {
        // 防止多个question mark
        return url.contains("?") ? "&" : "?";
    }

    public static boolean isOne(int value) {
        return value == 1;
    }

    /**
     * Parses mTime through DateUtil.parseCompactOrNow and compares calendar days in the device
     * zone. Other days, and times from yesterday 4 hours or more ago, get absolute labels; times
     * from today 4 hours or more ago get the today label plus HH:mm. Anything more recent falls
     * into buckets: 45 minutes ago gives the 30-minutes label and 100 minutes the 1.5-hours label.
     * Under 5 minutes, or later today, gives just.
     */
    public static String formatMatchDateLabel(String mTime) {

        java.util.Date time = DateUtil.parseCompactOrNow(mTime);

        final Calendar mCal = Calendar.getInstance();
        mCal.setTime(time);
        final Calendar now = Calendar.getInstance();
        final Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        long sinceNow = now.getTimeInMillis() - mCal.getTimeInMillis();
        final int minutesAt = (int) sinceNow / 60000;
        boolean isToday = mCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && mCal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        boolean isYesterday = mCal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && mCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
        // 超过4个小时显示具体时间
        if (!isToday && (!isYesterday || minutesAt >= 240)) {
            return isYesterday ? ResUtils.getString(R.string.yesterday) + new SimpleDateFormat(
                    "HH:mm").format(time) : new SimpleDateFormat("M月d日 HH:mm").format(time);
        }
        if (minutesAt >= 240) {
            return ResUtils.getString(R.string.today) + new SimpleDateFormat("HH:mm").format(time);
        } else if (minutesAt < 240 && minutesAt >= 120) {
            return ResUtils.getFormattedString(R.string.xHoursAgo, 2);
        } else if (minutesAt < 120 && minutesAt >= 90) {
            return ResUtils.getFormattedString(R.string.xHoursAgo, 1.5);
        } else if (minutesAt < 90 && minutesAt >= 60) {
            return ResUtils.getFormattedString(R.string.xHoursAgo, 1);
        } else if (minutesAt < 60 && minutesAt >= 30) {
            return ResUtils.getFormattedString(R.string.xMinutesAgo, 30);
        } else if (minutesAt < 30 && minutesAt >= 20) {
            return ResUtils.getFormattedString(R.string.xMinutesAgo, 20);
        } else if (minutesAt < 20 && minutesAt >= 15) {
            return ResUtils.getFormattedString(R.string.xMinutesAgo, 15);
        } else if (minutesAt < 15 && minutesAt >= 10) {
            return ResUtils.getFormattedString(R.string.xMinutesAgo, 10);
        } else if (minutesAt < 10 && minutesAt >= 5) {
            return ResUtils.getFormattedString(R.string.xMinutesAgo, 5);
        } else {
            return ResUtils.getString(R.string.just);
        }
    }

    /**
     * Buckets by elapsed milliseconds: under a minute gives just, under an hour whole minutes,
     * under a day whole hours (90 minutes gives 1), and under two days yesterday plus HH:mm. After
     * that it gives a date that includes the year only when the year differs from the current one.
     * Future times have a negative diff and give just.
     */
    public static String formatTimeAgo(long milliseconds) {
        long diff = System.currentTimeMillis() - milliseconds;
        if (diff < 60000L) {
            return ResUtils.getString(R.string.just);
        }
        if (diff < 3600000L) {
            return diff / 60000L + ResUtils.getString(R.string.minutesAgo);
        }
        if (diff < 86400000L) {
            return diff / 3600000L + ResUtils.getString(R.string.hoursAgo);
        }
        if (diff < 172800000L) {
            return ResUtils.getString(R.string.yesterday) + " " + DateUtil.formatMillis(milliseconds, "HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);
        if (cal.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            return DateUtil.formatMillis(milliseconds, "yyyy-MM-dd HH:mm");
        }
        return DateUtil.formatMillis(milliseconds, "MM-dd HH:mm");
    }

    /**
     * Only text that passes isValidResult reaches ViewBackgroundUtils.parseValue; anything else
     * gives null.
     */
    public static Object parseValueOrNull(String str) {
        if (!isValidResult(str)) return null;
        else return ViewBackgroundUtils.parseValue(str);
    }

    /**
     * langType 1 picks the hk field and any other value picks cn; each field's bytes are read as
     * UTF-8, and a null message gives "".
     */
    public static String getShortName(int langType, ShortNameLanguage shortNameLanguage) {
        if (shortNameLanguage == null) return "";
        if (langType == 1) return shortNameLanguage.getHk() != null ? shortNameLanguage.getHk()
                .toStringUtf8() : "";
        else return shortNameLanguage.getCn() != null ? shortNameLanguage.getCn()
                .toStringUtf8() : "";
    }

    /**
     * Works like getShortName but has a third choice: langType 2 picks sb.
     */
    public static String getFullName(int langType, FullNameLanguage fullNameLanguage) {
        if (fullNameLanguage == null) return "";
        if (langType == 1) return fullNameLanguage.getHk() != null ? fullNameLanguage.getHk()
                .toStringUtf8() : "";
        else if (langType == 2)
            return fullNameLanguage.getSb() != null ? fullNameLanguage.getSb().toStringUtf8() : "";
        else return fullNameLanguage.getCn() != null ? fullNameLanguage.getCn().toStringUtf8() : "";
    }


    /**
     * Parses yyyyMMddHHmmss in the device zone and maps DAY_OF_WEEK minus 1 to an index from 0 for
     * Sunday to 6 for Saturday. That index picks both the weekday character and the COLORS entry,
     * so a Monday gives 1. Unparseable text gives null; null text throws NullPointerException,
     * which the ParseException catch does not handle.
     */
    public static CommonUtils.WeekInfo parseWeekInfo(String str) {
        WeekInfo w = null;
        try {

            w = new WeekInfo();
            DateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date;

            date = ft.parse(str);
            String[] mon = new String[]{"日", "一", "二", "三", "四", "五", "六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int idx = cal.get(Calendar.DAY_OF_WEEK) - 1;
            w.setName(mon[idx]);
            w.setIndex(idx);
            w.setColor(CommonUtils.COLORS[idx]);

        } catch (ParseException e) {

            e.printStackTrace();
            w = null;
        }
        return w;
    }

    /**
     * XORs each UTF-8 byte of the text with the key byte at the same index modulo the key length,
     * so the key repeats. Applying the same key to the result restores the original bytes. The key
     * must have at least one byte, since i % 0 throws ArithmeticException.
     */
    public static byte[] xorWithKey(String plaintext, String secretKey) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] plaintextBytes = plaintext.getBytes(charset);
        byte[] secretKeyBytes = secretKey.getBytes(charset);
        for (int i = 0, n = plaintextBytes.length; i < n; i++) {
            plaintextBytes[i] = (byte) (plaintextBytes[i] ^ secretKeyBytes[i % secretKeyBytes.length]);
        }
        return plaintextBytes;
    }

    /**
     * Removes an http or https scheme, matched case-insensitively, and keeps everything up to the
     * next slash, including any port; if there is no slash, the rest is kept. Text without a
     * scheme keeps what comes before the first slash after index 0.
     */
    public static String getUrlJustHost(String oldURL) {
        if (oldURL == null) return "";
        String url = oldURL.trim();
        String tempURIString = url.toLowerCase();
        if (tempURIString.startsWith("http://")) {
            int retOffset = url.indexOf("/", 8);
            if (retOffset > 7) url = url.substring(7, retOffset);
            else url = url.substring(7);
        } else if (tempURIString.startsWith("https://")) {
            int retOffset = url.indexOf("/", 9);
            if (retOffset > 8) url = url.substring(8, retOffset);
            else url = url.substring(8);
        } else {
            int retOffset = url.indexOf("/", 1);
            if (retOffset > 1) url = url.substring(0, url.indexOf("/", 1));
        }
        return url;
    }


    /**
     * Lookup table for decodeMatchId. Each row and each column holds every digit 0 to 9 exactly
     * once, so the reverse searches there always find a match.
     */
    private static final int[][] DIGIT_TABLE = {
            {7, 8, 9, 0, 1, 2, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6, 7, 8, 9, 0},
            {3, 4, 5, 6, 7, 8, 9, 0, 1, 2}, {4, 5, 6, 7, 8, 9, 0, 1, 2, 3},
            {2, 3, 4, 5, 6, 7, 8, 9, 0, 1}, {6, 7, 8, 9, 0, 1, 2, 3, 4, 5},
            {9, 0, 1, 2, 3, 4, 5, 6, 7, 8}, {8, 9, 0, 1, 2, 3, 4, 5, 6, 7},
            {5, 6, 7, 8, 9, 0, 1, 2, 3, 4}, {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}};

    // The names below are the ones the callers use for the helpers above.

    public static int parseInt(String value) {
        return parseIntOrZero(value);
    }

    public static int stringToInt(String value) {
        return parseIntOrZero(value);
    }

    public static double parseNumber(String value) {
        return parseDoubleOrZero(value);
    }

    public static int parseCount(String value) {
        return parseIntOrZero(value);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        // Returns the caller's default, not 0, when parsing fails.
        return parseIntSafe(value, defaultValue);
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        return parseLongSafe(value, defaultValue);
    }

    public static String stripTrailingZeros(String value) {
        return trimTrailingZeros(value);
    }

    public static String getStringExtraSafe(Intent intent, String name) {
        return getStringExtra(intent, name);
    }

    public static String getSafeStringExtra(Intent intent, String name) {
        return getStringExtra(intent, name);
    }

    public static int getIntExtraDefault(Intent intent, String name) {
        return getIntExtra(intent, name);
    }

    public static String getStringOrDefault(Bundle bundle, String key, String defValue) {
        return getBundleString(bundle, key, defValue);
    }

    public static String getArrayItem(String[] values, int idx) {
        return getStringAt(values, idx);
    }

    public static String getOrEmpty(String[] values, int idx) {
        return getStringAt(values, idx);
    }

    public static String getStringSafe(String[] values, int idx) {
        return getStringAt(values, idx);
    }

    public static String getArrayOrDefault(String[] values, int idx, String defaultValue) {
        return getStringAtOr(values, idx, defaultValue);
    }

    public static int parseIntAt(String[] values, int idx) {
        return getIntAt(values, idx);
    }

    /** Entry idx of the remote config's text list, or defaultValue. */
    public static String getConfigText(List<String> texts, int idx, String defaultValue) {
        return getListItemOr(texts, idx, defaultValue);
    }

    public static String getTextAt(List<String> texts, int idx, String defaultValue) {
        return getListItemOr(texts, idx, defaultValue);
    }

    public static String getTextByLang(List<String> texts, int idx, String defaultValue) {
        return getListItemOr(texts, idx, defaultValue);
    }

    public static String joinArray(String[] values) {
        return joinWithComma(values);
    }

    /** Match ids kept under key in SystemSettings, where the match lists read them. */
    public static void addTopMatch(String id, String key) {
        saveStoredId(id, key);
    }

    public static void setTopMatch(String id, String key) {
        saveStoredId(id, key);
    }

    public static void appendShareKey(String id, String key) {
        saveStoredId(id, key);
    }

    public static void removeTopMatch(String id, String key) {
        removeStoredId(id, key);
    }

    public static void clearTopMatch(String id, String key) {
        removeStoredId(id, key);
    }

    public static boolean isSameSummary(Object summary, Object other) {
        return isStringEqual(summary, other);
    }

    public static void bindOddsChange(TextView tvOdds, String now, String old) {
        bindOdds(tvOdds, now, old);
    }

    public static void bindOddsChangeText(TextView tvOdds, String now, String old) {
        bindOdds(tvOdds, now, old);
    }

    public static void bindHandicapChange(TextView tvOdds, String now, String old, boolean isXY) {
        bindHandicapOdds(tvOdds, now, old, isXY);
    }

    public static View createAdView(Context context, AdItemInfo item) {
        return buildAdLayout(context, item);
    }

    public static View buildAdView(Context context, AdItemInfo item) {
        return buildAdLayout(context, item);
    }

    public static Spanned fromHtml(String htmlContent) {
        return fromHtmlCompat(htmlContent);
    }

    public static String formatOdds(String value) {
        return formatFloat2(value);
    }

    public static String formatTwoDecimalsString(Object value) {
        return formatTwoDecimalText(value);
    }

    public static Long getLongValue(Context context, String key, long defValue) {
        // The long default is boxed on the way in, so a caller using this form cannot pass a null
        // default into getSavedLong.
        return getSavedLong(context, key, defValue);
    }

    /** The server's compact time's weekday in the device zone, the zone the headers' dates are shown in. */
    public static CommonUtils.WeekInfo getWeekDay(String yyyyMMddHHmmss) {
        return parseWeekInfo(DateUtil.formatTime(yyyyMMddHHmmss, DateUtil.FORMAT_COMPACT));
    }

    public static void setCompoundDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setCompoundDrawablesRes(context, view, left, top, right, bottom);
    }

    public static void setRssBackground(View view, int resId) {
        setBackgroundPreservePadding(view, resId);
    }

    public static String toMatchPath(String matchId) {
        return buildIdPath(matchId);
    }

    public static String shortPathOf(String matchId) {
        return buildShortPath(matchId);
    }

    public static String toCornerPath(String matchId) {
        return buildShortPath(matchId);
    }

    public static String encode(String text, String charset) {
        return urlEncodeWithCharset(text, charset);
    }

    public static String encodeParam(String text) {
        return urlEncodeUtf8(text);
    }

    public static String encodeText(String text) {
        return urlEncodeUtf8(text);
    }

    public static String encodeValue(String text) {
        // Goes through decodePayload, which hands the text to DesCrypto.encryptWithDefaultKey.
        return decodePayload(text);
    }

    public static byte[] encryptParams(String json, String key) {
        // Returns the raw XOR bytes, not text; xorWithKey needs a non-empty key.
        return xorWithKey(json, key);
    }

    /** Stored login values are kept encrypted; these read them back. */
    public static String decodeValue(String value) {
        return decryptPayload(value);
    }

    public static String decrypt(String value) {
        return decryptPayload(value);
    }

    /** A rate already multiplied by 100, shown as a whole percent number: 70f gives "70". */
    public static String GetPercentNum(float percent) {
        // Math.round rounds halves toward positive infinity, so 70.5f gives "71" and -0.5f gives
        // "0".
        return String.valueOf(Math.round(percent));
    }

    public static String trimText(String text) {
        return text == null ? "" : text.trim();
    }

    public static long toLongErrDef(String value, long defaultValue) {
        return parseLongSafe(value, defaultValue);
    }

    public static String getHuaweiInfo(Context context) {
        return getHwPushStatus(context);
    }

    /** Collapsed group tags are kept as a comma list under key. */
    public static boolean isGroupCollapsed(String tag, String key) {
        return isStoredId(tag, key);
    }

    public static void saveGroupCollapsed(String tag, String key) {
        saveStoredId(tag, key);
    }

    public static void saveGroupExpanded(String tag, String key) {
        removeStoredId(tag, key);
    }

    /** The object that ViewBackgroundUtils.toJson stored as text, or null. */
    public static Object deserialize(String text) {
        return ViewBackgroundUtils.parseValue(text);
    }

    /** After 13:00 (remote config text 5) the schedule pages count the days from today. */
    public static boolean isBeforeCutoff() {
        return isSweepWindowOpen();
    }

    /** After 10:30 (remote config text 4) today's odds pages are up. */
    public static boolean isEarlySchedule() {
        return isSweepWindowAlt();
    }
}
