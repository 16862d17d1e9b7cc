package com.braviro.mobile.score.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.braviro.mobile.score.model.event.NetChangeEvent;

import gggd.rpd.topped.stdgge.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts a NetChangeEvent on connectivity broadcasts, but only below API 21; on newer versions
 * this receiver does nothing.
 */
public class NetChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= 21) { //API 21及以上不在此处理
            return;
        }
        // Availability is read from the system at receive time, not from the intent's extras.
        boolean isConnected = NetworkHelper.isNetworkAvailable(context);
        LogUtil.debug("net onReceive isConnected: " + isConnected);
        EventBus.getDefault().post(new NetChangeEvent(isConnected));
    }

}
