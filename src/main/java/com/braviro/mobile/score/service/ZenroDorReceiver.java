package com.braviro.mobile.score.service;

import android.content.Context;
import android.os.Build;
import android.win007.com.webchat.WebChatManager;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.rrorg.NotificationHelper;
import com.zenrodor.client.core.message.CmdMessage;
import com.zenrodor.client.core.message.Command;
import com.zenrodor.client.core.message.PushMessage;
import com.zenrodor.client.core.PushCallback;
import com.zenrodor.client.core.PushManager;

import gggd.rpd.topped.stdgge.util.LogUtil;
/**
 * Receives the com.zenrodor callbacks. Every handler logs the message under the "ZenroDor_Service"
 * tag first, so all incoming traffic shows up in the debug log even when nothing else happens.
 */
public class ZenroDorReceiver implements PushCallback {

    private void logMessage(String message) {
        LogUtil.debugWithTag("ZenroDor_Service", message);
    }

    // Channel code for the given push platform
    private int getChannelCode(PushManager.Platform pushName) {
        if (pushName == PushManager.Platform.alicloud) {
            // The code depends on the device's API level: alicloud reports 8 on API 26 or later
            // and 4 below it. The same token can therefore be saved with different codes on
            // different devices.
            return Build.VERSION.SDK_INT >= 26 ? 8 : 4;
        } else if (pushName == PushManager.Platform.getui) {
            // getui follows the same split, giving 10 on API 26 or later and 9 below it.
            return Build.VERSION.SDK_INT >= 26 ? 10 : 9;
        } else {
            // Every other platform takes its code from the enum constant's own getCode().
            return pushName.getCode();
        }
    }

    @Override
    public void onNotificationClicked(Context context, PushMessage pushMessage) {
        // Only logs the message and takes no further action.
        logMessage("点击通知 -> " + pushMessage.toString());
    }

    @Override
    public void onNotificationShown(Context context, PushMessage pushMessage) {
        // Only logs the message and takes no further action.
        logMessage("收到通知 -> " + pushMessage.toString());
    }

    @Override
    public void onMessageArrived(Context context, PushMessage pushMessage) {
        logMessage("收到透传 -> " + pushMessage.toString());
        // Only messages whose getSdkName() matches this name produce a notification; all others
        // are logged and dropped. Calling equals on the constant's name means a null getSdkName()
        // fails the match instead of throwing.
        if (com.zenrodor.client.google.GoogleChannel.INSTANCE.getName().equals(pushMessage.getSdkName())) {
            NotificationHelper.showNotification(context, pushMessage.getContent(), pushMessage.getTitle(),
                    pushMessage.getTargetUrl());
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        logMessage("收到响应 -> " + cmdMessage.toString());

        // Any response other than "0" returns early and leaves the stored registration state
        // unchanged.
        if (!cmdMessage.getResultCode().equals("0")) {
            return;
        }
        PushManager.Platform platform;
        try {
            // valueOf throws on a null or unknown name. Catching it means a response from an
            // unrecognised platform is ignored rather than crashing the callback.
            platform = PushManager.Platform.valueOf(cmdMessage.getSdkName());
        } catch (Exception e) {
            return;
        }

        String tokenId = cmdMessage.getTokenId();
        // Computed before branching so register and unRegister report the same code for a
        // platform.
        int status = getChannelCode(platform);

        // Registering marks the platform true and saves its token. Unregistering marks it false
        // and overwrites the token with an empty string, still under the same code.
        if (Command.register == cmdMessage.getCommand()) {
            PushManager.setStarted(platform, true);

            WebChatManager.getInstance().savePushRegistration(platform.toString(), tokenId, status);
        } else if (Command.unRegister == cmdMessage.getCommand()) {
            PushManager.setStarted(platform, false);

            WebChatManager.getInstance().savePushRegistration(platform.toString(), "", status);
        }

        // This is a separate chain from register/unRegister, but getCommand() is compared by
        // identity, so one command fires at most one branch across both chains. The platform is
        // marked true only when the returned tags include PUSH_TAG. Nothing here ever sets it back
        // to false, and unsetTags does nothing.
        if (Command.setTags == cmdMessage.getCommand()) {
            if (cmdMessage.getSuccessTags().contains(ScoreApplication.brandTag)) {
                PushManager.setEnabled(platform, true);
            }
        } else if (Command.unsetTags == cmdMessage.getCommand()) {
        }
    }
}
