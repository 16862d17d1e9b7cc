package com.braviro.mobile.score.interfaces;

import androidx.annotation.StringRes;

/**
 * The messages and loading dialogs that a screen shows, under the names its implementers
 * (BaseActivity, BaseFragment) hold.
 */
public interface ForwardMsgListener  {
    void showToast(String msg);
    void onSelect(String msg);
    void hideLoading();
    void showDialog(String msg);
    /**
     * Tip and error texts are passed as string resource ids, not literal text.
     */
    void showMessage(@StringRes int resid);
    void showError(@StringRes int resid);
    void showDefaultLoading();
}
