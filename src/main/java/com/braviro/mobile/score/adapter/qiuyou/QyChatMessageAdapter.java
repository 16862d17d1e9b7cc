/*
 * Shows chat messages in a list, using each message's getIndex() as its view type. That type picks
 * both a layout in getLayoutResId and a view holder class in onCreateViewHolder, so the two
 * switches must agree. On bind, the adapter gives each BaseChatMessageViewHolder its context,
 * screen density, image loader, listeners, info provider and handler, then calls bind(model). The
 * adapter registers itself with the VoicePlayManager from getInstance. When a voice message plays,
 * onPlayRecord finds its row and sends a payload change, so only a record holder's setModel runs.
 * updateUnPlayedRecords passes the player the unplayed incoming voice messages that follow a given
 * one.
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.braviro.android.common.adapter.ListItem;
import com.braviro.android.common.recycleview.MultiListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.viewholder.BaseChatMessageViewHolder;
import com.braviro.mobile.score.adapter.viewholder.BaseViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemActionViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemArticleViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemPicViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemPraiseViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemRecordViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemRedPacketViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemRewardViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemShareViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemTextViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemTipsViewHolder;
import com.braviro.mobile.score.adapter.viewholder.ChatItemUnidentifiedViewHolder;
import com.braviro.mobile.score.adapter.viewholder.VoicePlayManager;
import com.braviro.mobile.score.interfaces.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * MESSAGE must be both a ChatMessageInfo, for ids, index and enabled state, and a ListItem, for
 * the base adapter.
 */
public class QyChatMessageAdapter<MESSAGE extends ChatMessageInfo & ListItem> extends MultiListBaseAdapter<MESSAGE> implements VoicePlayManager.OnPlayRecordListener {

    public interface PositionListener {
        void onPositionChanged(int position);
    }
    public interface MsgResendListener<MESSAGE extends ChatMessageInfo> {
        void onMsgResend(MESSAGE message);
    }

    public interface AvatarClickListener<MESSAGE extends ChatMessageInfo> {
        void onAvatarClick(MESSAGE message);
    }
    public interface AvatarLongClickListener<MESSAGE extends ChatMessageInfo> {
        void onAvatarLongClick(MESSAGE message);
    }

    public interface MsgClickListener<MESSAGE extends ChatMessageInfo> {
        void onMsgClick(MESSAGE message, View view, int position);
    }

    public interface MsgLongClickListener<MESSAGE extends ChatMessageInfo> {
        void onMsgLongClick(MESSAGE message);
    }

    /**
     * Passed to every holder as memberRoleProvider. It resolves names, nicknames, role codes and
     * role colour resources for user ids.
     */
    public interface InfoProvider {
        boolean isEnabled();
        String resolveName(String str);
        String getNickname(int userId);
        int getRoleCode(int userId);
        int getRoleColorRes(int role);
    }

    /**
     * These are static and hold colour resource ids, not colour values. Every constructor call
     * assigns them, so all adapters share the same values.
     */
    public static int normalTextColor;
    public static int redTextColor;

    /**
     * Keeps the adapter only through a WeakReference, so queued messages do not keep it alive.
     * handleMessage returns at once if the adapter has been collected.
     */
    public static class MessageHandler extends Handler {
        WeakReference<QyChatMessageAdapter> adapterRef;

        public MessageHandler(QyChatMessageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            QyChatMessageAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
        }
    }

    private AvatarLongClickListener<MESSAGE> avatarLongClickListener;
    private AvatarClickListener<MESSAGE> avatarClickListener;
    private PositionListener positionListener;
    private MsgLongClickListener<MESSAGE> msgLongClickListener;
    private MsgResendListener<MESSAGE> msgResendListener;
    private MsgClickListener<MESSAGE> msgClickListener;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private OnTagClickListener itemClickListener;
    private ImageLoader imageLoader;
    private Context context;
    private InfoProvider infoProvider;

    private String title;
    private int lastPosition;
    public static final int LIMIT_COUNT = 1000;
    private VoicePlayManager recordPlayer;
    private MessageHandler handler;
    private boolean enabled;

    /**
     * The caller's layoutManager and recyclerView are used later to find visible rows. The adapter
     * also sets itself as the voice player's play listener so it can refresh rows during playback.
     */
    public QyChatMessageAdapter(Context context, OnTagClickListener itemClickListener, RecyclerView recyclerView, LinearLayoutManager layoutManager, ImageLoader imageLoader) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.imageLoader = imageLoader;

        this.recordPlayer = VoicePlayManager.getInstance(context);
        this.recordPlayer.setOnPlayRecordListener(this);
        this.handler = new MessageHandler(this);
        normalTextColor = R.color.color_normal_secondary;
        redTextColor = R.color.color_shine_text_red;
    }

    /**
     * First checks whether the hinted position in the data list holds the id and returns it if so.
     * Otherwise it scans the RecyclerView's attached children for a ChatItemRecordViewHolder whose
     * message has that id, and returns -1 if none matches. Only voice rows are matched in the
     * scan.
     */
    private int findPositionById(long id, int position) {
        if (getDataList() != null && getDataList().size() > position) {
            ChatMessageInfo msg = getDataList().get(position);
            if (msg.getId() == id) {
                return position;
            }
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // Example: visible positions 3 to 7 give a size of 5.
        int size = lastPosition - firstPosition + 1;
        View view = recyclerView.getChildAt(0);
        // a refresh header shifts the visible children
        if (view != null && view instanceof IRefreshHeader) {
            // Example: a size of 5 grows to 7 children scanned. getChildAt returns null past the
            // last child, and the loop skips null.
            size = size + 2;
        }
        for (int i = 0; i < size; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                if (viewHolder instanceof ChatItemRecordViewHolder) {
                    ChatItemRecordViewHolder holder = (ChatItemRecordViewHolder) viewHolder;
                    if (holder.getMessage().getId() == id) {
                        // This is the position stored on the holder by its last bindItem, not a
                        // live adapter position.
                        return holder.position;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The message's index is used unchanged as the view type; onCreateViewHolder and
        // getLayoutResId both switch on the same value.
        return dataList.get(position).getIndex();
    }

    @Override
    public void bindItem(@NonNull SuperViewHolder holder, int position, @NonNull MESSAGE model, int viewType) {
        // Relies on onCreateViewHolder having created the holder as a BaseChatMessageViewHolder;
        // any other holder type would throw ClassCastException here.
        BaseChatMessageViewHolder viewHolder = (BaseChatMessageViewHolder) holder;
        // The stored position is what findPositionById returns when it finds the row by scanning.
        viewHolder.position = position;
        Context context = viewHolder.context = this.context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        viewHolder.density = dm.density;
        viewHolder.imageLoader = imageLoader;
        viewHolder.chatLongClickListener = msgLongClickListener;
        viewHolder.msgClickListener = msgClickListener;
        // The avatar click listener is stored in the holder's contentClickListener field.
        viewHolder.contentClickListener = avatarClickListener;
        viewHolder.avatarLongClickListener = avatarLongClickListener;
        viewHolder.msgResendListener = msgResendListener;
        viewHolder.memberRoleProvider = infoProvider;
        viewHolder.handler = handler;
        ((BaseViewHolder) holder).bind(model);
    }

    @Override
    public void bindPayloadItem(@NonNull SuperViewHolder holder, int position, List<Object> payloads, @NonNull MESSAGE model, int viewType) {
        // With no payloads the row is fully rebound. With payloads, only a
        // ChatItemRecordViewHolder is refreshed through setModel, and other holder types keep what
        // they show.
        if (payloads.isEmpty()) {
            bindItem(holder, position, model, viewType);
        } else {
            ChatMessageInfo message = dataList.get(position);
            if (holder instanceof ChatItemRecordViewHolder) {
                ((ChatItemRecordViewHolder) holder).setModel(message);
            }
        }
    }

    @Override
    @NonNull
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen by the same viewType, and inflating with attachToRoot false leaves
        // attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        // Example: type 6 gives a ChatItemTextViewHolder with true, on the chatto layout. Types 13
        // and 17 both give the same red-packet holder. Any unlisted type falls back to a tips
        // holder created with true.
        switch (viewType) {
            case 0:
                return new ChatItemTipsViewHolder(view, false);
            case 1:
                return new ChatItemActionViewHolder(view, false);
            case 2:
                return new ChatItemTextViewHolder(view, false);
            case 3:
                return new ChatItemPicViewHolder(view, false);
            case 4:
                return new ChatItemRecordViewHolder(view, false);
            case 5:
                return new ChatItemActionViewHolder(view, true);
            case 6:
                return new ChatItemTextViewHolder(view, true);
            case 7:
                return new ChatItemPicViewHolder(view, true);
            case 8:
                return new ChatItemRecordViewHolder(view, true);
            case 9:
                return new ChatItemUnidentifiedViewHolder(view, false);
            case 10:
                return new ChatItemUnidentifiedViewHolder(view, true);
            case 11:
                return new ChatItemShareViewHolder(view, false);
            case 12:
                return new ChatItemShareViewHolder(view, true);
            case 13:
            case 17:
                return new ChatItemRedPacketViewHolder(view, false);
            case 14:
                return new ChatItemRedPacketViewHolder(view, true);
            case 15:
                return new ChatItemArticleViewHolder(view, false);
            case 16:
                return new ChatItemArticleViewHolder(view, true);
            case 18:
                return new ChatItemPraiseViewHolder(view);
            case 19:
                return new ChatItemRewardViewHolder(view);
            default:
                return new ChatItemTipsViewHolder(view, true);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Unlisted types return the tips layout, which matches the tips holder the default branch
        // of onCreateViewHolder creates.
        switch (viewType) {

            case 0:
                return R.layout.qy_rv_item_chatscene_tips;
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 11:
            case 13:
            case 17:
                return R.layout.qy_rv_item_chatscene_chatfrom;
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
                return R.layout.qy_rv_item_chatscene_chatto;
            case 15:
            case 16:
                return R.layout.qy_rv_item_chatscene_article;
            case 18:
                return R.layout.qy_rv_item_chatscene_praise;
            case 19:
                return R.layout.qy_rv_item_chatscene_reward;
        }
        return R.layout.qy_rv_item_chatscene_tips;
    }

    /**
     * Each listener set here reaches holders only when bindItem copies it over, so rows already
     * bound keep the old one until they are rebound.
     */
    public void setOnAvatarClickListener(QyChatMessageAdapter.AvatarClickListener<MESSAGE> listener) {
        this.avatarClickListener = listener;
    }

    public void setOnAvatarLongClickListener(QyChatMessageAdapter.AvatarLongClickListener<MESSAGE> listener) {
        this.avatarLongClickListener = listener;
    }

    public void setOnGetInfoListener(InfoProvider listener) {
        this.infoProvider = listener;
    }
    public void setOnMsgClickListener(QyChatMessageAdapter.MsgClickListener<MESSAGE> msgClickListener) {
        this.msgClickListener = msgClickListener;
    }

    public void setOnMsgLongClickListener(MsgLongClickListener<MESSAGE> listener) {
        this.msgLongClickListener = listener;
    }

    public void setOnMsgResendListener(MsgResendListener<MESSAGE> listener) {
        this.msgResendListener = listener;
    }

    @Override
    public void onPlayRecord(long msgId, int position) {
        int foundPosition = findPositionById(msgId, position);
        // -1 means the message is neither at the hinted position nor in any attached voice row, so
        // nothing is refreshed.
        if (foundPosition == -1) {
            return;
        }
        // The payload of 1 makes the list non-empty, so bindPayloadItem takes the light path and
        // calls setModel instead of a full bind.
        notifyItemRangeChanged(foundPosition, 1, 1);
    }

    public void updateUnPlayedRecords(ChatMessageInfo recordModel) {
        ArrayList<ChatMessageInfo> list = new ArrayList<>();
        // The player gets an empty list when the model is null, is enabled, or has index 8, the
        // outgoing voice type.
        if ((recordModel == null || recordModel.isEnabled() || recordModel.getIndex() == 8)) {
            recordPlayer.setUnPlayedModels(list);
        } else {
            // indexOf matches by equals. If the model is not in the list, the player still
            // receives an empty list.
            int index = dataList.indexOf(recordModel);
            if (index > -1) {
                // The scan starts just after the given message and keeps list order. Example:
                // after a disabled type-4 message A come B (type 2), C (type 4, disabled) and D
                // (type 4, enabled); the list holds only C.
                index++;
                int size = dataList.size();
                ChatMessageInfo model;
                while (index < size) {
                    model = dataList.get(index++);
                    if (!model.isEnabled() && model.getIndex() == 4) {
                        list.add(model);
                    }
                }
            }
            recordPlayer.setUnPlayedModels(list);
        }
    }
}
