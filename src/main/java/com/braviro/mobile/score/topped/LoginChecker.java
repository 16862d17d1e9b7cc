/*
 * Decides whether a target class needs login by reading its CheckLogin annotation, and stores each
 * answer in one static map that both lookups share. Entries are keyed by the fully qualified class
 * name, so a result cached by one method is reused by the other.
 */
package com.braviro.mobile.score.topped;

import com.braviro.mobile.score.interfaces.CheckLogin;

import java.util.HashMap;
import java.util.Map;

public class LoginChecker {
    private static final Map<String, Boolean> loginCache = new HashMap<>();
    public static boolean isLoginRequiredByName(String targetActivityCls) {
        boolean result;
        // Reflection runs only on the first call for a name; every later call returns the cached
        // value.
        if (loginCache.containsKey(targetActivityCls)) {
            result = loginCache.get(targetActivityCls);
        } else {
            Class<?> loginActivityClass = null;
            try {
                loginActivityClass = Class.forName(targetActivityCls);
            } catch (ClassNotFoundException e) {
                // an unknown class is treated as not requiring login
            }
            CheckLogin annotation = loginActivityClass != null ? loginActivityClass.getAnnotation(CheckLogin.class) : null;
            // Login is required only when the annotation is present and its value is true. A class
            // that cannot be loaded, or that has no annotation, yields false, and that false is
            // cached like any other result.
            result = (annotation != null && annotation.value());
            loginCache.put(targetActivityCls, result);
        }
        return result;
    }

    public static boolean isLoginRequired(Class<?> targetClass) {
        boolean result;
        if (loginCache.containsKey(targetClass.getName())) {
            result = loginCache.get(targetClass.getName());
        } else {
            CheckLogin annotation = targetClass.getAnnotation(CheckLogin.class);
            result = (annotation != null && annotation.value());
            loginCache.put(targetClass.getName(), result);
        }
        return result;
    }
}
