/*
 * Holds what a chat row needs in public fields: listener slots, a role and nickname provider, a
 * Handler, an ImageLoader and a Context. Whoever creates the holder assigns them. Subclasses read
 * these fields during bind and inside click callbacks. Listener and provider fields are
 * null-checked at each use, so leaving one unset just disables that action.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.braviro.mobile.score.adapter.qiuyou.QyChatMessageAdapter;
import com.braviro.mobile.score.interfaces.ImageLoader;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

public abstract class BaseChatMessageViewHolder<MESSAGE extends ChatMessageInfo> extends BaseViewHolder<MESSAGE> {
    /**
     * Serves as both the creation-age threshold and the post delay in
     * BaseChatItemViewHolder.scheduleLoading.
     */
    protected static final int DELAY_MILLIS = 1000;

    /**
     * Despite its type name, this slot receives avatar taps, through onAvatarClick.
     */
    public QyChatMessageAdapter.AvatarClickListener<MESSAGE> contentClickListener;
    public QyChatMessageAdapter.MsgLongClickListener<MESSAGE> chatLongClickListener;
    public QyChatMessageAdapter.AvatarLongClickListener<MESSAGE> avatarLongClickListener;
    public QyChatMessageAdapter.MsgClickListener<MESSAGE> msgClickListener;
    public QyChatMessageAdapter.MsgResendListener<MESSAGE> msgResendListener;

    public QyChatMessageAdapter.InfoProvider memberRoleProvider;
    public Context context;
    public Handler handler;
    public ImageLoader imageLoader;

    public boolean highlighted = false;
    /**
     * This field is passed to onMsgClick when the click happens. Nothing shown here updates it, so
     * it must be set whenever the holder is bound to a new row.
     */
    public int position;
    public float density;

    public BaseChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isHighlighted() {
        return highlighted;
    }


    /**
     * Returns the provider's nickname for uid when it is non-empty. Otherwise, or with no
     * provider, it returns defaultName; for example, a nickname of "" yields defaultName.
     */
    public String getDisplayName(int uid, String defaultName) {
        if (memberRoleProvider != null) {
            String nickname = memberRoleProvider.getNickname(uid);
            if (!TextUtils.isEmpty(nickname)) {
                return nickname;
            }
        }
        return defaultName;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
