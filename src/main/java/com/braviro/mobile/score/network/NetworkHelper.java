/*
 * Reports on the active network through ConnectivityManager and, for mobile data, reads the
 * preferred APN to decide whether traffic goes through a WAP proxy. The static checks work
 * independently and return false or an empty string on any failure. An instance does its APN
 * lookup once, in the constructor, and stores the name, proxy host and port in fields that the
 * getters only read back, so a new instance is needed after the network changes.
 */
package com.braviro.mobile.score.network;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class NetworkHelper {
    /**
     * APN URI
     */
    public static final Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn"); // 首选 Uri
    // 信息
    private String apnName; // APN 当前接入点名称
    /**
     * Stays false unless queryApn matches a WAP APN; apnName, proxyHost and port stay null when no
     * APN row was read.
     */
    private boolean wapProxy; // wap 方式标记
    private String proxyHost; // 代理服务器地址
    private String port; // 端口号

    /**
     * 构造函数
     * @param context 应用程序上下文
     */
    public NetworkHelper(Context context) {
        initApn(context);
    }

    /**
     * 表示 WIFI 是否可用
     * @param ctx 应用程序上下文
     * @return 这个连接是否可以被使用
     */
    public static boolean isWifi(Context ctx) {
        try {
            // 获取网络链接管理对象
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return false;
            }
            NetworkInfo fInfo = cm.getActiveNetworkInfo();

            if (null != fInfo) {
                String name = fInfo.getTypeName();
                // The type name is compared case-insensitively, and any exception also gives
                // false.
                if ("WIFI".equalsIgnoreCase(name)) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * 获取当前网络连接的类型信息
     * @param ctx 应用程序上下文
     * @return 当前网络连接的类型信息
     */
    public static String getNetworkInfoText(Context ctx) {
        try {
            // 获取网络链接管理对象
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return "";
            }
            NetworkInfo fInfo = cm.getActiveNetworkInfo();

            if (null != fInfo) {
                // Joins the type, extra info and subtype name with ", "; any part that is null is
                // printed as the text null.
                return fInfo.getTypeName() + ", " + fInfo.getExtraInfo() + ", "
                        + fInfo.getSubtypeName();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * 获取当前接入点，并判断接入方式
     * @param ctx 应用程序上下文
     */
    private void initApn(Context ctx) {
        try {
            // 获取网络链接管理对象
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getApplicationContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return;
            }
            NetworkInfo fInfo = cm.getActiveNetworkInfo();

            if (null == fInfo) {
                return;
            }
            // Only non-WiFi connections whose subtype is not 13 query the APN; WiFi and subtype 13
            // fall through and clear the WAP flag.
            if (!"wifi".equalsIgnoreCase(fInfo.getTypeName())) {
                if ((fInfo.getSubtype() != 13)) {
                    queryApn(ctx);
                    return;
                }
            }

            wapProxy = false;
        } catch (Exception ex) {
            // Exceptions thrown from queryApn, such as a failed content query, also land here and
            // leave the connection treated as non-WAP.
            wapProxy = false;
        }
    }

    /**
     * 判网络是否可用
     * @param ctx 应用程序上下文
     * @return 是否可用网络
     */
    public static boolean isNetworkAvailable(Context ctx){
        try {
            // 获取网络链接管理对象
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return false;
            }
            NetworkInfo fInfo = cm.getActiveNetworkInfo();
            if (null != fInfo) {
                // A connection that is still being set up counts as available.
                return fInfo.isConnectedOrConnecting();
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * 查询接入模式
     * @param ctx 应用程序上下文
     */
    private void queryApn(Context ctx) {
        // 查询首选网络
        Cursor cursor = ctx.getContentResolver().query(PREFERRED_APN_URI,
                new String[] { "apn", "proxy", "port" }, null, null, null);

        // Only the first row of the preferred APN is read; without a row, every field keeps its
        // default.
        if (cursor != null && cursor.moveToFirst()) {
            apnName = cursor.getString(cursor.getColumnIndex("apn"));
            proxyHost = cursor.getString(cursor.getColumnIndex("proxy"));
            port = cursor.getString(cursor.getColumnIndex("port"));
            // A proxy stored in the APN takes precedence. The fixed host and port 80 are filled in
            // only when that proxy is empty and the APN name, compared in upper case, matches one
            // of the listed WAP names.
            if (null == proxyHost || proxyHost.length() <= 0) {
                String upperApnName = apnName.toUpperCase();
                if (upperApnName.equals("CMWAP") || upperApnName.equals("UNIWAP")
                        || upperApnName.equals("3GWAP")) {
                    wapProxy = true;
                    proxyHost = "10.0.0.172";
                    port = "80";
                } else if (upperApnName.equals("CTWAP")) {
                    wapProxy = true;
                    proxyHost = "10.0.0.200";
                    port = "80";
                }
            }
        }
        // Closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 返回 当前端口号
     * @return 当前端口号
     */
    public String getPort() {
        return port;
    }

    /**
     * 返回前接入点名称
     * @return apn名称
     */
    public String getApnName() {
        return apnName;
    }

    /**
     * 返回当前代理主机
     * @return 代理地址
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * 检测上网方式是否为 wap
     * @return 是否为wap
     */
    public boolean isWap() {
        return wapProxy;
    }
}
