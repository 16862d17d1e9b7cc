package com.braviro.mobile.score.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.braviro.android.common.app.HomeReceiver;
import com.braviro.mobile.score.app.ScoreApplication;

/**
 * Keeps a home-key receiver registered for a fragment between register and unregister: when the
 * system dialogs close because of the home key, the app is marked as sent away, as BaseActivity's
 * own receiver does.
 */
public class HomeReceiverRegistry implements HomeReceiver.HomeListener {
    private final Fragment fragment;
    private Context context;
    private HomeReceiver receiver;

    public HomeReceiverRegistry(Fragment fragment) {
        this.fragment = fragment;
    }

    public void register(Fragment owner) {
        if (receiver != null) return;
        context = (owner != null ? owner : fragment).requireContext();
        receiver = new HomeReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unregister() {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    public void onHomeEvent(boolean byHome) {
        ScoreApplication.screenOn = byHome;
    }
}
