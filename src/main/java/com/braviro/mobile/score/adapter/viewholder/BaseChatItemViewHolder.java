/*
 * Binds the header shared by chat rows and the sender-state icons. The header holds the avatar,
 * the pinned tag, and the sender name with its role badge. The constructor looks up every view
 * once. bind fills the views from a ChatMessageInfo and stores it in the message field, which
 * getMessage and the delayed runnable in scheduleLoading read later. The collaborators come from
 * public fields of BaseChatMessageViewHolder and must be assigned before bind runs: imageLoader
 * for avatars and handler for scheduleLoading. Listeners and memberRoleProvider are null-checked
 * at use. Subclasses call super.bind first and then fill their own content.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.deesport.R;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.braviro.mobile.score.adapter.qiuyou.QyChatMessageAdapter;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import quavivan.MemberProto.Member;

/**
 * isSender, fixed at construction, selects the sender-only behaviour: the fail icon with resend
 * and the delayed loading indicator. Receiver rows instead keep statusIcon invisible.
 */
public class BaseChatItemViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatMessageViewHolder<MESSAGE> {

    protected TextView timeText;
    protected TextView topTagText;
    protected CircleImageView avatarView;
    protected TextView roleText;
    protected TextView nameText;
    protected ImageView statusIcon;
    protected ImageView failIcon;
    protected AVLoadingIndicatorView loadingView;
    /**
     * Null until the first bind. After that it holds the most recently bound message, not
     * necessarily the one a pending runnable was posted for.
     */
    protected ChatMessageInfo message;
    protected boolean isSender;

    /**
     * The inflated layout must contain each of these ids, because bind uses every field except
     * timeText without a null check. The ids come from two different R classes.
     */
    public BaseChatItemViewHolder(View view, boolean isSender) {
        super(view);
        this.isSender = isSender;
        topTagText = getView(R.id.baz);
        avatarView = getView(R.id.j2);
        roleText = getView(com.braviro.mobile.score.R.id.tv_master);
        nameText = getView(R.id.b4t);
        statusIcon = getView(R.id.a29);
        failIcon = getView(com.braviro.mobile.score.R.id.iv_fail);
        loadingView = getView(com.braviro.mobile.score.R.id.progressbar);
        timeText = getView(com.braviro.mobile.score.R.id.tv_record_time);

    }

    public CircleImageView getAvatarView() {
        return avatarView;
    }

    /**
     * Every visibility is set explicitly on each path, so a recycled holder does not keep the
     * previous message's tag, badge or icons.
     */
    @Override
    public void bind(final MESSAGE chatMessage) {
        this.message = chatMessage;

        // TextUtils.isEmpty covers both null and "", so either falls back to the bundled
        // icon_guess drawable. Only a non-empty value from getDescription reaches imageLoader,
        // which must then be set.
        if (!TextUtils.isEmpty(chatMessage.getDescription())) {
            imageLoader.loadThumbnail(avatarView, chatMessage.getDescription());
        } else {
            avatarView.setImageResource(com.braviro.mobile.score.R.drawable.icon_guess);
        }
        // The tag text is written only for pinned messages; unpinned rows just hide the view and
        // leave its old text in place.
        if (chatMessage.isTop()) {
            topTagText.setText(chatMessage.getTag());
            topTagText.setVisibility(View.VISIBLE);
        } else {
            topTagText.setVisibility(View.GONE);
        }

        // 17 marks a message from the group's official account
        if (message.getIndex() == 17) {

            // Official-account rows use the raw sender name and skip the nickname lookup done in
            // the other branch.
            nameText.setText(chatMessage.getSenderName());
            // A colour of 0 is treated as unset, and the name then keeps whatever colour this
            // reused view last had.
            int scond_textColor = QyChatMessageAdapter.redTextColor;
            if (scond_textColor != 0) {
                TextViewKt.setTextColorRes(nameText, scond_textColor);
            }
            // The official badge shares the master background with OWNER but has its own string.
            roleText.setText(com.braviro.mobile.score.R.string.groupOfficial);
            ViewKt.setBackgroundResourceId(roleText, com.braviro.mobile.score.R.drawable.chatscene_item_mastertext_bg);
            roleText.setVisibility(View.VISIBLE);
        } else {

            // The badge is shown only when a provider exists, is enabled, and maps the code to a
            // known Member.Role. A missing or disabled provider hides it, and so does a null from
            // forNumber.
            if (memberRoleProvider != null) {
                if (memberRoleProvider.isEnabled()) {
                    // getStatus is used as the lookup key for both the role code here and the
                    // nickname below. For example, a code that matches no Role makes forNumber
                    // return null, which hides the badge.
                    Member.Role role = Member.Role.forNumber(memberRoleProvider.getRoleCode(chatMessage.getStatus()));
                    if (role != null) {
                        switch (role) {
                            case ANALYSTS:
                                roleText.setText(com.braviro.mobile.score.R.string.groupAnalysts);
                                ViewKt.setBackgroundResourceId(roleText, com.braviro.mobile.score.R.drawable.chatscene_item_analyststext_bg);
                                roleText.setVisibility(View.VISIBLE);
                                break;
                            case OWNER:
                                roleText.setText(com.braviro.mobile.score.R.string.groupOwner);
                                ViewKt.setBackgroundResourceId(roleText, com.braviro.mobile.score.R.drawable.chatscene_item_mastertext_bg);
                                roleText.setVisibility(View.VISIBLE);
                                break;
                            case VICE_MASTER:
                                roleText.setText(com.braviro.mobile.score.R.string.groupViceMaster);
                                ViewKt.setBackgroundResourceId(roleText, com.braviro.mobile.score.R.drawable.chatscene_item_vicemastertext_bg);
                                roleText.setVisibility(View.VISIBLE);
                                break;
                            case MEMBER:
                                roleText.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        roleText.setVisibility(View.GONE);
                    }
                } else {
                    roleText.setVisibility(View.GONE);
                }
            } else {
                roleText.setVisibility(View.GONE);
            }


            // The name colour is reset on each bind because this holder may last have shown an
            // official-account name in the red colour. A value of 0 skips the reset.
            int textColor = QyChatMessageAdapter.normalTextColor;
            if (textColor != 0) {
                TextViewKt.setTextColorRes(nameText, textColor);
            }
            // A non-empty provider nickname wins; otherwise the sender name is used. With no
            // provider, the sender name is always used. This matches getDisplayName but is keyed
            // by getStatus.
            if (memberRoleProvider != null) {
                String nickname = memberRoleProvider.getNickname(chatMessage.getStatus());
                if (TextUtils.isEmpty(nickname)) {
                    nameText.setText(chatMessage.getSenderName());
                } else {
                    nameText.setText(nickname);
                }
            } else {
                nameText.setText(chatMessage.getSenderName());
            }

        }

        // All three state views start hidden, so only the switch below can show one.
        statusIcon.setVisibility(View.GONE);
        failIcon.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        // Only state codes 1 and 4 show an icon, the fail icon with a resend action. Any other
        // code leaves all three hidden.
        if (isSender) {
            switch (chatMessage.getStateCode()) {
                case 1:
                case 4:
                    failIcon.setVisibility(View.VISIBLE);
                    // The listener reads msgResendListener at click time, so a listener assigned
                    // after bind still receives the resend.
                    failIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (msgResendListener != null) {
                                msgResendListener.onMsgResend(chatMessage);
                            }
                        }
                    });
                    break;
            }

        } else {
            // INVISIBLE rather than GONE hides the icon but keeps its space in the layout.
            statusIcon.setVisibility(View.INVISIBLE);
        }

        // Listeners capture chatMessage and are replaced on every bind, so a reused row never reports an
        // earlier message.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentClickListener != null) {
                    contentClickListener.onAvatarClick(chatMessage);
                }
            }
        });

        // Returning true consumes the long press even when no listener is set, so the ordinary
        // avatar click does not also fire.
        avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (avatarLongClickListener != null) {
                    avatarLongClickListener.onAvatarLongClick(chatMessage);
                }
                return true;
            }
        });

    }

    /**
     * If the message was created more than DELAY_MILLIS (1000 ms) ago, the loading view appears at
     * once. Otherwise a runnable is posted on handler to act after 1000 ms. For example, a message
     * created 1500 ms ago shows the loading view immediately, while one created 300 ms ago defers
     * the check. getCreateTime must be in the same milliseconds as System.currentTimeMillis, and
     * handler must be set on this path.
     */
    protected void scheduleLoading(final MESSAGE chatMessage) {
        if (System.currentTimeMillis() - chatMessage.getCreateTime() > DELAY_MILLIS) {
            loadingView.setVisibility(View.VISIBLE);

        } else {
            if (message.getStateCode() == 4 &&
                    (message.getStateCode() == 0 ||
                            message.getStateCode() == 2)) {
                timeText.setVisibility(View.VISIBLE);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable reads the field message, not chatMessage, so it sees whatever this row
                    // is bound to when it runs.
                    if (isSender) {
                        switch (message.getStateCode()) {
                            case 3:
                                if (message.getStateCode() == 2) {
                                    loadingView.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                            case 4:
                            case 5:
                                if (message.getStateCode() == 0 ||
                                        message.getStateCode() == 2) {
                                    loadingView.setVisibility(View.VISIBLE);
                                    timeText.setVisibility(View.INVISIBLE);
                                }
                                break;

                        }
                    }
                }
            }, DELAY_MILLIS);
        }

    }

    /**
     * Returns the last bound message, or null before the first bind.
     */
    public ChatMessageInfo getMessage() {
        return message;
    }

    /**
     * Reads the dimension through the application context and truncates it to whole pixels with
     * getDimensionPixelOffset.
     */
    protected int getDimensionOffset(Context context, int resId) {
        return context.getApplicationContext().getResources().getDimensionPixelOffset(resId);
    }
}
