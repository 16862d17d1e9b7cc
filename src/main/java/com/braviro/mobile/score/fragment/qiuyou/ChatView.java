package com.braviro.mobile.score.fragment.qiuyou;

/**
 * The chat screen's host (QyChatSceneActivity), as QyChatSceneFragment drives it: the title,
 * the chat login result, the article icon's state and the title bar's buttons.
 */
public interface ChatView {
    /** status is a View visibility for the article icon. */
    void onStatusChanged(int status);

    /** The conversation is open on the user's chat store. */
    void onLoginResult(boolean success);

    void setTitle(String title);

    void setJumpIconVisibility(int visibility);

    void setManagerButtonVisibility(int visibility);
}
