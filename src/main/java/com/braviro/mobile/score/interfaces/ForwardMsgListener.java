package com.braviro.mobile.score.interfaces;

import androidx.annotation.StringRes;

public interface ForwardMsgListener  {
    void onForward(String id);
    void onSelect(String ids);
    void onDismiss();
    void onCancel(String ids);
    /**
     * Tip and error texts are passed as string resource ids, not literal text.
     */
    void showTip(@StringRes int resid);
    void showError(@StringRes int resid);
    void onRefresh();
}
