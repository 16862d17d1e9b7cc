package gggd.rpd.topped.stdgge.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps serializable objects (configs, cached responses) as text in the settings: the object's
 * serialized form in Base64, read back into the same class.
 */
public class ViewBackgroundUtils {

    /** "" when the object can't be written. */
    public static String objectToString(Object value) {
        if (value == null) return "";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.errorPlain("objectToString: " + e);
            return "";
        }
    }

    public static String toJson(Object value) {
        return objectToString(value);
    }

    public static String encodeConfig(Object value) {
        return objectToString(value);
    }

    /** The object that objectToString wrote, or null for empty or unreadable text. */
    public static Object parseValue(String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            LogUtil.errorPlain("parseValue: " + e);
            return null;
        }
    }
}
