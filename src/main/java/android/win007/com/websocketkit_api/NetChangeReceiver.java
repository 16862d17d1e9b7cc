/*
 * Broadcast receiver that, on each broadcast, checks whether an active network is connected or
 * connecting and calls onNetworkAvailable or onNetworkLost on every registered listener to match.
 * Listeners sit in a static list, so all receiver instances share them and they stay registered
 * until removed.
 */
package android.win007.com.websocketkit_api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.ArrayList;

public class NetChangeReceiver extends BroadcastReceiver {

    public interface NetworkListener {
        void onNetworkLost();

        void onNetworkAvailable();
    }

    /**
     * addListener refuses null and duplicates, so each listener gets one call per broadcast.
     */
    static ArrayList<NetworkListener> handlers = new ArrayList<>();

    public static void removeListener(NetworkListener h) {
        if (h != null && handlers.contains(h)) {
            handlers.remove(h);
        }
    }

    public static void addListener(NetworkListener h) {
        if (h != null && !handlers.contains(h)) {
            handlers.add(h);
        }
    }

    //判断网络是否连接
    public boolean isNetworkConnected(Context context) {
        // A missing service, a missing active network or any thrown exception each count as
        // disconnected.
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final boolean isConnected = isNetworkConnected(context);
        LogUtil.info("net onReceive isConnected: " + isConnected);

        // Every listener hears the current state, even if it has not changed since the last
        // broadcast.
        for (NetworkListener nl : handlers) {
            if (isConnected) {
                nl.onNetworkAvailable();
            } else {
                nl.onNetworkLost();
            }
        }
    }
}
