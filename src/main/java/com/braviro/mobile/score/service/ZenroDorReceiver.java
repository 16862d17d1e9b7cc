package com.braviro.mobile.score.service;

import android.content.Context;
import android.os.Build;
import android.win007.com.webchat.WebChatClient;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.notify.NotificationHelper;
import com.zenrodor.client.core.message.gpe_2;
import com.zenrodor.client.core.gdspgstge_2;

import gggd.rpd.topped.stdgge.util.LogUtil;
/**
 * Receives the com.zenrodor callbacks. Every handler logs the message under the "ZenroDor_Service"
 * tag first, so all incoming traffic shows up in the debug log even when nothing else happens.
 */
public class ZenroDorReceiver implements com.zenrodor.client.core.gggd_2 {

    private void logMessage(String message) {
        LogUtil.debugWithTag("ZenroDor_Service", message);
    }

    // Channel code for the given push platform
    private int getChannelCode(gdspgstge_2.stdgge_2 pushName) {
        if (pushName == gdspgstge_2.stdgge_2.alicloud) {
            // The code depends on the device's API level: alicloud reports 8 on API 26 or later
            // and 4 below it. The same token can therefore be saved with different codes on
            // different devices.
            return Build.VERSION.SDK_INT >= 26 ? 8 : 4;
        } else if (pushName == gdspgstge_2.stdgge_2.getui) {
            // getui follows the same split, giving 10 on API 26 or later and 9 below it.
            return Build.VERSION.SDK_INT >= 26 ? 10 : 9;
        } else {
            // Every other platform takes its code from the enum constant's own stdgge().
            return pushName.stdgge();
        }
    }

    @Override
    public void gdspgstge(Context context, gpe_2 pushMessage) {
        // Only logs the message and takes no further action.
        logMessage("点击通知 -> " + pushMessage.toString());
    }

    @Override
    public void gggd(Context context, gpe_2 pushMessage) {
        // Only logs the message and takes no further action.
        logMessage("收到通知 -> " + pushMessage.toString());
    }

    @Override
    public void gpe(Context context, gpe_2 pushMessage) {
        logMessage("收到透传 -> " + pushMessage.toString());
        // Only messages whose topped() matches this name produce a notification; all others are
        // logged and dropped. Calling equals on the constant's name means a null topped() fails
        // the match instead of throwing.
        if (com.zenrodor.client.google.stdgge_2.gggd_5.getName().equals(pushMessage.topped())) {
            NotificationHelper.showNotification(context, pushMessage.gpe(), pushMessage.et(),
                    pushMessage.rpd());
        }
    }

    @Override
    public void stdgge(Context context, com.zenrodor.client.core.dpgro.gggd_2 cmdMessage) {
        logMessage("收到响应 -> " + cmdMessage.toString());

        // Any response other than "0" returns early and leaves the stored registration state
        // unchanged.
        if (!cmdMessage.topped().equals("0")) {
            return;
        }
        gdspgstge_2.stdgge_2 platform;
        try {
            // valueOf throws on a null or unknown name. Catching it means a response from an
            // unrecognised platform is ignored rather than crashing the callback.
            platform = gdspgstge_2.stdgge_2.valueOf(cmdMessage.et());
        } catch (Exception e) {
            return;
        }

        String tokenId = cmdMessage.gee();
        // Computed before branching so register and unRegister report the same code for a
        // platform.
        int status = getChannelCode(platform);

        // Registering marks the platform true and saves its token. Unregistering marks it false
        // and overwrites the token with an empty string, still under the same code.
        if (com.zenrodor.client.core.dpgro.stdgge_2.register == cmdMessage.gpe()) {
            gdspgstge_2.rrorg(platform, true);

            WebChatClient.getInstance().savePushRegistration(platform.toString(), tokenId, status);
        } else if (com.zenrodor.client.core.dpgro.stdgge_2.unRegister == cmdMessage.gpe()) {
            gdspgstge_2.rrorg(platform, false);

            WebChatClient.getInstance().savePushRegistration(platform.toString(), "", status);
        }

        // This is a separate chain from register/unRegister, but gpe() is compared by identity, so
        // one command fires at most one branch across both chains. The platform is marked true
        // only when the returned tags include PUSH_TAG. Nothing here ever sets it back to false,
        // and unsetTags does nothing.
        if (com.zenrodor.client.core.dpgro.stdgge_2.setTags == cmdMessage.gpe()) {
            if (cmdMessage.rrod().contains(ScoreApplication.PUSH_TAG)) {
                gdspgstge_2.gteetrpgt(platform, true);
            }
        } else if (com.zenrodor.client.core.dpgro.stdgge_2.unsetTags == cmdMessage.gpe()) {
        }
    }
}
