/*
 * Shows a confirmation dialog for a paid request and, once the user confirms, sends it through
 * NetRequest with netCallback as the callback. The prize and sid come from the JSON given to
 * showPayDialog. On a success code with key "PayForLive" and a positive contentType, netCallback
 * reduces the current user's balance by contentType before passing the reply on.
 */
package com.braviro.mobile.score.rrorg;

import android.content.Context;
import android.content.DialogInterface;

import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;

import org.json.JSONObject;

public class PayForLiveHandler{

    RequestCallback netCallback=new RequestCallback(){

        @Override
        public void share(String code, String errMsg, String result, int contentType,
                          String key, String shopId) {
            if (ErrorCodes.isSuccessCode(code)) {
                if (key.equals("PayForLive") && contentType > 0) {
                    LoginManager.getCurrentUser().reduceQiubi(contentType);
                }
            }
            // Forwards every reply, success or failure, after any deduction, so callback must be
            // set before a request can return.
            callback.share(code, errMsg, result, contentType, key, shopId);
        }
    };
    private Context context;
    private RequestCallback callback;

    public PayForLiveHandler(Context mcontext,RequestCallback outCallback){
        this.context=mcontext;
        this.callback=outCallback;
    }

    // 确认后发起付费请求
    private void payForLive(int sid,int prize,DialogInterface di, int which) {
        di.dismiss();
        String getCountUrl = ApiUrls.getUserDoneSidUrl(sid);
        // Tags the request with the "PayForLive" key that netCallback checks before deducting.
        NetRequest netRequest = new NetRequest(Roles.ContentType.guess, netCallback,
                prize, "PayForLive", "", getCountUrl);
        netRequest.get();
    }

    public void showPayDialog(String errMsg, JSONObject val) {
        try {
            // getInt throws when prize or sid is missing or not a number; the catch below only
            // prints it, so no dialog is shown.
            final int prize = val.getInt("prize");
            final int sid = val.getInt("sid");
            CommonUtils.showConfirmDialog(context, errMsg, (dialog, which) -> {
                payForLive(sid, prize, dialog, which);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
