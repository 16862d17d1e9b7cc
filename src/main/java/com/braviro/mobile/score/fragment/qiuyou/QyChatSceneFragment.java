/*
 * Binds one conversation's ChatMessage rows, read from the chat store's Realm, to a RecyclerView
 * through ChatMessageList, and turns keyboard sends, voice recordings and activity results into
 * new rows written to that same Realm. openConversation runs only after the adapter and input
 * fragment exist, gives the adapter its list and attaches messagesListener. From then on, each
 * change to the results runs showMessages, which refreshes the list, scrolls to the end and moves
 * the read mark. Most behaviour arrives as callbacks, because the fragment is itself the adapter's
 * click, resend, avatar and info listener, the keyboard's listener and the image loader. The Realm
 * and its results belong to the fragment from openConversation until onDestroyView, which detaches
 * the listener and closes the Realm.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.User2;
import android.win007.com.webchat.util.MentionUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.library.chatsceneinputlibrary.fragment.EmotionMainFragment;
import com.braviro.library.chatsceneinputlibrary.listener.InputPanelListener;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QyChooseMemberActivity;
import com.braviro.mobile.score.activity.qiuyou.QyImageShowActivity;
import com.braviro.mobile.score.activity.qiuyou.QyRedPacketDetailActivity;
import com.braviro.mobile.score.activity.qiuyou.QyRedPacketSendActivity;
import com.braviro.mobile.score.adapter.qiuyou.QyChatMessageAdapter;
import com.braviro.mobile.score.chat.message.ChatMessageList;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.VoiceRecordController;
import com.braviro.mobile.score.interfaces.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.base.GuessKind;
import com.braviro.mobile.score.model.base.SourceType;
import com.braviro.mobile.score.model.qiuyou.QyChatMessageModel;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.model.qiuyou.QyImageLocModel;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.web.page.WebPageSource;

import java.util.ArrayList;
import java.util.Collections;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import quavivan.MessageProto.Envelope;

/**
 * The chat of one group or one user: the messages the user's chat store holds for it (newest at the
 * bottom, older ones loaded as the list is pulled to its top) over the input keyboard. A sent text
 * is written to the store as a pending message, which RequestManager sends; messages that arrive
 * through the socket land in the store and show at once. Opening the chat marks it read. A red
 * packet, article or link message opens its screen when tapped.
 */
public class QyChatSceneFragment extends BaseFragment implements InputPanelListener, OnTagClickListener, ImageLoader,
        QyChatMessageAdapter.MsgClickListener<QyChatMessageModel>,
        QyChatMessageAdapter.MsgResendListener<QyChatMessageModel>,
        QyChatMessageAdapter.AvatarClickListener<QyChatMessageModel>,
        QyChatMessageAdapter.InfoProvider {

    /**
     * Red-packet result code; the sender screen is started from the host activity in
     * clearPanelState, and the result is handled in onActivityResult.
     */
    public static final int REQUEST_RED_PACKET = 10021;
    /**
     * @-mention result code; the member chooser is started in selectCategory, and the result is
     * handled in onActivityResult.
     */
    public static final int REQUEST_AT = 10022;

    /**
     * Copied from the arguments in onCreate; when groupChat is true, targetId is a group id,
     * otherwise a user id (see the two queries in openConversation).
     */
    private boolean groupChat;
    private int targetId;
    /**
     * runLaunchAction reads this code together with the fields below: 4 prefills content, 1 or 3
     * sends iconUrl, title, content, url and kind as a link, and 2 sends imagePath as an image.
     */
    private int action;
    private String iconUrl;
    private String title;
    private String content;
    private String url;
    private int kind;
    private String imagePath;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private QyChatMessageAdapter<QyChatMessageModel> adapter;
    private EmotionMainFragment inputFragment;
    private VoiceRecordController voiceRecord;

    /**
     * Opened in openConversation and closed in onDestroyView; save and onMsgResend return early
     * while it is null, so nothing is written without a store.
     */
    private Realm realm;
    /**
     * Sorted by local "id"; markRead scans every row of it, and messagesListener is attached to
     * it.
     */
    private RealmResults<ChatMessage> results;
    /**
     * Null until openConversation has a Realm, which is why showMessages, loadOlderMessages, the
     * recorder callback and the keyboard send all check it first.
     */
    private ChatMessageList chatList;
    /**
     * Restored in onCreate and written in onSaveInstanceState, so the launch action survives
     * recreation as done.
     */
    private boolean actionDone;
    /**
     * The category string last passed to selectCategory, placed before the chosen member's name;
     * it starts as "" so nothing extra is added.
     */
    private String atPrefix = "";

    /**
     * Kept as a field so the same instance can be attached in openConversation and dropped by
     * removeAllChangeListeners in onDestroyView; every change scrolls to the bottom and marks
     * read, including changes to a message's send status.
     */
    private final RealmChangeListener<RealmResults<ChatMessage>> messagesListener = new RealmChangeListener<RealmResults<ChatMessage>>() {
        @Override
        public void onChange(RealmResults<ChatMessage> element) {
            showMessages(true);
        }
    };

    /**
     * The keys written here must match those that onCreate reads; a missing key falls back to
     * onCreate's default.
     */
    public static Fragment newInstance(boolean groupChat, int targetId, int action, String iconUrl, String title,
                                       String content, String url, int kind, String imagePath, int from, boolean sendDirect) {
        QyChatSceneFragment fragment = new QyChatSceneFragment();
        Bundle args = new Bundle();
        args.putBoolean("isGroupChat", groupChat);
        args.putInt("chatTargetId", targetId);
        args.putInt("action", action);
        args.putString("iconUrl", iconUrl);
        args.putString("title", title);
        args.putString("content", content);
        args.putString("url", url);
        args.putInt("kind", kind);
        args.putString("imagePath", imagePath);
        args.putInt("from", from);
        args.putBoolean("sendDirect", sendDirect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments at all, the defaults apply: a group chat with targetId 0 and action 0,
        // so no launch action runs.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        groupChat = args.getBoolean("isGroupChat", true);
        targetId = args.getInt("chatTargetId", 0);
        action = args.getInt("action", 0);
        iconUrl = args.getString("iconUrl");
        title = args.getString("title");
        content = args.getString("content");
        url = args.getString("url");
        kind = args.getInt("kind", 0);
        imagePath = args.getString("imagePath");
        // The launch action runs once, not again after recreation.
        actionDone = savedInstanceState != null && savedInstanceState.getBoolean("actionDone", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qy_fragment_chat_scene, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_chat);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QyChatMessageAdapter<>(getContext(), this, recyclerView, layoutManager, this);
        // The fragment registers itself for all four adapter callbacks; they are handled in the
        // sections below.
        adapter.setOnMsgClickListener(this);
        adapter.setOnMsgResendListener(this);
        adapter.setOnAvatarClickListener(this);
        adapter.setOnGetInfoListener(this);
        recyclerView.setAdapter(adapter);
        // Paging older messages is driven only by scrolling, not by a button or a timer.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Pulled to the top: older messages of the store come into the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });

        // After recreation, the child manager already holds the restored keyboard fragment, so it
        // is reused and only its listener is set again, rather than a second keyboard being added
        // on top.
        Fragment input = getChildFragmentManager().findFragmentById(R.id.fl_chat_input);
        if (input instanceof EmotionMainFragment) {
            inputFragment = (EmotionMainFragment) input;
            inputFragment.setInputListener(this);
        } else {
            Bundle args = new Bundle();
            args.putBoolean(EmotionMainFragment.EXTRA_BIND_TO_EDITTEXT, true);
            inputFragment = EmotionMainFragment.createFragment(EmotionMainFragment.class, args);
            // Set before its view is made: the keyboard hands its edit text to the listener then.
            inputFragment.setInputListener(this);
            // commitNow runs the add at once rather than on a later frame, so the keyboard
            // fragment is attached before bindPopup receives it and before runLaunchAction asks
            // for its edit text.
            getChildFragmentManager().beginTransaction().add(R.id.fl_chat_input, inputFragment).commitNow();
        }
        // Press-to-talk: the finished recording becomes the user's voice message in this chat.
        voiceRecord = new VoiceRecordController(getContext(), String.valueOf(LoginManager.getUserId3()), String.valueOf(targetId));
        // The recorder gets the keyboard and the popup layout; touches on the record button reach
        // it through handleRecordTouch.
        voiceRecord.bindPopup(inputFragment, view.findViewById(R.id.rl_voice_popup));
        voiceRecord.setRecordCallback(new VoiceRecordController.RecordCallback() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordFinished(int recordTime, String recordPath, String recordName) {
                // With no open store there is no chatList, and the finished recording is not
                // turned into a message.
                if (chatList != null) {
                    save(chatList.createVoiceMessage(realm, recordPath, recordTime));
                }
            }
        });
        // This runs last because it gives the adapter its data and may run the launch action,
        // which uses inputFragment and the recorder-independent chatList.
        openConversation();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated fragment would prefill the input again or send the launch link
        // or image a second time.
        outState.putBoolean("actionDone", actionDone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (voiceRecord != null) {
            voiceRecord.release();
        }
        // The listener is detached while the results are still valid; once the Realm is closed,
        // its results can no longer be used.
        if (results != null && results.isValid()) {
            results.removeAllChangeListeners();
        }
        // Clearing both references makes later callbacks such as onMsgResend and save return early
        // instead of touching a closed Realm.
        results = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    private ChatView host() {
        // This is null when the fragment is detached or the activity does not implement ChatView,
        // and every host call checks for that.
        return getActivity() instanceof ChatView ? (ChatView) getActivity() : null;
    }

    /** The conversation's messages from the user's chat store, followed as they change. */
    private void openConversation() {
        realm = ChatDao.getInstance().getRealm();
        ChatView host = host();
        // With no store, only the login failure is reported: chatList stays null, and the list,
        // title and launch action are all skipped.
        if (realm == null) {
            if (host != null) host.onLoginResult(false);
            return;
        }
        if (groupChat) {
            // Every message whose group is the target group, oldest local id first.
            results = realm.where(ChatMessage.class).equalTo("group.groupId", targetId).findAllSorted("id");
        } else {
            // Private chat: messages in no group that were sent by or to the target. For targetId
            // 42, a message from 42 and one the user sent to 42 both match, but a group message
            // from 42 does not.
            results = realm.where(ChatMessage.class).isNull("group")
                    .beginGroup()
                    .equalTo("sender.userId", targetId).or().equalTo("receiver.userId", targetId)
                    .endGroup()
                    .findAllSorted("id");
        }
        chatList = new ChatMessageList(LoginManager.getUserId3(), targetId, groupChat, results);
        // The first page is loaded before the adapter gets the list; afterwards, showMessages and
        // loadOlderMessages never pass a list again and only notify the adapter after changing
        // chatList.
        chatList.loadMore(ChatMessageList.DEFAULT_COUNT);
        adapter.setDataListPointer(chatList.getMessages());
        // The listener is attached after the first load; the explicit showMessages call below
        // draws the current rows, since no change has fired yet.
        results.addChangeListener(messagesListener);

        if (host != null) {
            host.setTitle(conversationTitle());
            // The article icon is shown for group chats only.
            host.onStatusChanged(groupChat ? View.VISIBLE : View.GONE);
            host.onLoginResult(true);
        }
        showMessages(true);
        // This runs after the listener is attached, so a link or image message it saves reaches
        // the list through messagesListener.
        runLaunchAction();
    }

    /**
     * Falls back in order: the stored group name, then the user's display name, then the id as
     * text (for example "42" when neither name is known).
     */
    private String conversationTitle() {
        if (groupChat) {
            GroupInfo group = realm.where(GroupInfo.class).equalTo("groupId", targetId).findFirst();
            if (group != null && !TextUtils.isEmpty(group.getName())) return group.getName();
        } else {
            User2 user = ChatDao.getInstance().getUserInfo(targetId);
            if (user != null && !TextUtils.isEmpty(user.getDisplayName())) return user.getDisplayName();
        }
        return String.valueOf(targetId);
    }

    /** Rebuilds the rows from the store; scrolling to the newest one when asked. */
    private void showMessages(boolean toBottom) {
        // Before a successful openConversation there is nothing to refresh.
        if (chatList == null) return;
        chatList.refresh();
        adapter.notifyDataSetChanged();
        if (toBottom && adapter.getItemCount() > 0) {
            // Scrolls to the last index, so with 30 rows it goes to position 29.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        // Each refresh moves the read mark, so anything that arrives while the chat is open counts
        // as read.
        markRead();
    }

    private void loadOlderMessages() {
        // The isExhausted check stops repeated pulls at the top from doing work once no older
        // messages remain.
        if (chatList == null || chatList.isExhausted()) return;
        chatList.loadMoreOlder(ChatMessageList.DEFAULT_COUNT);
        adapter.notifyDataSetChanged();
    }

    /** Everything shown is read: the read mark moves to the newest message here and on the server. */
    private void markRead() {
        // The highest server message id among all rows wins, whatever the sort order. For ids 105,
        // 0 and 103 it is 105; if no row has a positive id, nothing is marked.
        if (results == null || !results.isValid() || results.isEmpty()) return;
        long lastId = 0;
        for (ChatMessage message : results) {
            lastId = Math.max(lastId, message.getMessageId());
        }
        if (lastId == 0) return;
        // The id goes into a protobuf map keyed by targetId: under counters for a group, under
        // gauges for a private chat.
        Envelope.Counters.Builder counters = Envelope.Counters.newBuilder();
        if (groupChat) {
            counters.putCounters(targetId, lastId);
        } else {
            counters.putGauges(targetId, lastId);
        }
        // The local read table is updated in both cases, but only group chats also send the read
        // flag through WebChatManager.
        ChatDao.getInstance().updateReadTable(counters.build());
        if (groupChat) {
            WebChatManager.getInstance().sendFlagReadTable(ChatDao.getInstance().getChatConfigSafe(), Collections.singletonList(targetId));
        }
    }

    /** What the screen was opened to do: 4 prefills the input, 1 and 3 share a link. */
    private void runLaunchAction() {
        if (actionDone) return;
        // Set before acting, so an action that does nothing (empty content, url or path) still
        // counts as done and is not retried.
        actionDone = true;
        // Action 4 with no content or no edit text falls through every branch and does nothing.
        if (action == 4 && !TextUtils.isEmpty(content) && inputFragment.getEditText() != null) {
            inputFragment.getEditText().setText(content);
        } else if ((action == 1 || action == 3) && !TextUtils.isEmpty(url)) {
            save(chatList.createLinkMessage(realm, iconUrl, title, content, url, kind));
        } else if (action == 2 && !TextUtils.isEmpty(imagePath)) {
            // An image launch sends imagePath with 0 and 0 as its last two arguments.
            save(chatList.createImageMessage(realm, imagePath, 0, 0));
        }
    }

    /** A new message goes into the store as pending; RequestManager sends it from there. */
    private void save(ChatMessage message) {
        // A null message from a ChatMessageList factory is silently dropped.
        if (realm == null || message == null) return;
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces a stored row that has the same primary key instead of
        // adding a duplicate; the commit then changes results, which triggers messagesListener.
        realm.copyToRealmOrUpdate(message);
        realm.commitTransaction();
    }

    public boolean handleBackPressed() {
        // The chat never consumes back, so the host handles it.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A red packet the user sent to the group goes into the chat as its message.
        if (requestCode == REQUEST_RED_PACKET && resultCode == Activity.RESULT_OK && data != null && chatList != null) {
            int packetId = data.getIntExtra("single_integer_tag", 0);
            String greeting = data.getStringExtra("single_string_tag");
            // A result without a packet id (0) adds no message.
            if (packetId != 0) {
                save(chatList.createRedPacketMessage(realm, packetId, greeting));
            }
        }
        // The member chosen for an @ goes into the input where it stands, as a mention.
        if (requestCode == REQUEST_AT && resultCode == Activity.RESULT_OK && data != null) {
            QyGroupMemberModel member = data.getParcelableExtra("single_model_tag");
            EditText input = inputFragment.getEditText();
            if (member != null && input != null) {
                // The mention goes in at the cursor; getSelectionStart gives -1 when there is no
                // cursor, and max makes that 0. With the cursor at 5 after a typed "@", atPrefix
                // is "" and the name lands right after that @; from the icon, atPrefix "@" adds
                // the @ as well. NBSP ends the mention.
                input.getText().insert(Math.max(input.getSelectionStart(), 0), atPrefix + member.username + MentionUtils.NBSP);
            }
        }
    }

    // ---- the message list ----

    @Override
    public void onMsgClick(QyChatMessageModel message, View view, int position) {
        // The message's type code decides which screen opens; any code not listed here ignores the
        // tap.
        switch (message.getIndex()) {
            case 13:
            case 14:
            case 17: {
                // A red packet: its detail, who grabbed how much. getRank is the packet id.
                Intent intent = new Intent(getContext(), QyRedPacketDetailActivity.class);
                intent.putExtra("id", message.getRank());
                // where the detail was opened from: the red packet row's type
                intent.putExtra("single_integer_tag", message.getIndex());
                startActivity(intent);
                break;
            }
            case 15:
            case 16:
                // An article of the group: its detail. getRank is the article id.
                navigate(new Route.ArticleRoute(message.getRank(), targetId));
                break;
            case 3:
            case 7: {
                // A picture: the chat's image viewer, over the chat's pictures from this message on,
                // opening from the tapped thumbnail (placed and sized as the viewer reads them).
                int[] xy = new int[2];
                view.getLocationOnScreen(xy);
                QyImageLocModel location = new QyImageLocModel();
                // The message's local id serves both as the location's index and as showMinId; the
                // viewer gets a single location, the tapped one.
                location.index = message.getId();
                location.top = xy[0];
                location.left = xy[1];
                location.right = view.getWidth();
                location.bottom = view.getHeight();
                ArrayList<QyImageLocModel> locations = new ArrayList<>();
                locations.add(location);
                Intent intent = new Intent(getContext(), QyImageShowActivity.class);
                intent.putExtra("isGroupChat", groupChat);
                intent.putExtra("chatTargetId", targetId);
                intent.putExtra("showMinId", message.getId());
                intent.putParcelableArrayListExtra("modelList", locations);
                startActivity(intent);
                break;
            }
            case 11:
            case 12:
                // A link row with an empty url does nothing when tapped.
                if (!TextUtils.isEmpty(message.getUrl())) {
                    navigate(new Route.UrlRoute(message.getUrl(), WebPageSource.Ignore));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMsgResend(QyChatMessageModel message) {
        // A failed message of the user's is pending again, so RequestManager sends it once more.
        if (realm == null) return;
        // Looked up by local id; a row no longer in the store is ignored. The status change
        // commits through Realm, so messagesListener redraws the row.
        ChatMessage stored = realm.where(ChatMessage.class).equalTo("id", message.getId()).findFirst();
        if (stored != null) {
            realm.beginTransaction();
            stored.setSendStatus(ChatDao.STATE_PENDING);
            realm.commitTransaction();
        }
    }

    @Override
    public void onAvatarClick(QyChatMessageModel message) {
        // A getStatus of 0 opens no profile; otherwise it is the first profile parameter.
        if (message.getStatus() != 0) {
            int showKind = PageState.IdleState.INSTANCE.getValue();
            int guessKind = GuessKind.GuessKindOne.INSTANCE.getValue();
            int source = SourceType.SourceTypeOne.INSTANCE.getValue();
            // The same show, guess and source values are given for both sets of the profile's
            // parameters, followed by 0.
            openUserProfile(new Route.UserProfileParams(message.getStatus(), showKind, guessKind, source, showKind, guessKind, source, 0));
        }
    }

    @Override
    public void dispatchTag(Object rootTag, String tag, String data, @Nullable View view) {
    }

    // ---- who the senders are (role labels and names in a group) ----

    private Member member(int userId) {
        // Looks up the group membership row for the user; private chats and a closed store give
        // null, so getNickname returns null and getRoleCode returns 0.
        if (!groupChat || realm == null) return null;
        return realm.where(Member.class).equalTo("group.groupId", targetId).equalTo("user.userId", userId).findFirst();
    }

    @Override
    public boolean isEnabled() {
        // The adapter's sender info (names and roles) is on only in group chats.
        return groupChat;
    }

    @Override
    public String resolveName(String str) {
        return ChatMessageList.resolveUserNames(str);
    }

    @Override
    public String getNickname(int userId) {
        Member member = member(userId);
        return member == null ? null : member.alias;
    }

    @Override
    public int getRoleCode(int userId) {
        Member member = member(userId);
        return member == null ? 0 : member.role;
    }

    @Override
    public int getRoleColorRes(int role) {
        // Every role gets the same color.
        return R.color.color_shine_text_red;
    }

    // ---- pictures of the rows ----

    @Override
    public void loadThumbnail(ImageView imageView, String url) {
        // Thumbnails and full images load the same way, through the app's ImageLoader object.
        com.braviro.mobile.score.common.gggptg.ImageLoader.INSTANCE.loadImage(imageView, url);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        com.braviro.mobile.score.common.gggptg.ImageLoader.INSTANCE.loadImage(imageView, url);
    }

    @Override
    public void loadResource(ImageView imageView, Object resId) {
        // Only integer resource ids are drawn; any other value leaves the view as it is.
        if (resId instanceof Integer) {
            imageView.setImageResource((Integer) resId);
        }
    }

    // ---- the input keyboard ----

    /** The keyboard's send: the text becomes the user's message in this chat. */
    @Override
    public void setHintText(String hintText) {
        // Empty text and a chat with no store are ignored; a group message passes the group id, a
        // private one passes 0.
        if (chatList == null || TextUtils.isEmpty(hintText)) return;
        save(chatList.createTextMessage(realm, hintText, false, groupChat ? targetId : 0, ""));
    }

    /** The red-packet button: in a group the user sends a red packet (paid in coins). */
    @Override
    public void clearPanelState() {
        // Red packets exist only in group chats; the sender screen is started from the activity
        // under REQUEST_RED_PACKET.
        if (!groupChat || getActivity() == null) return;
        Intent intent = new Intent(getActivity(), QyRedPacketSendActivity.class);
        intent.putExtra("groupId", targetId);
        getActivity().startActivityForResult(intent, REQUEST_RED_PACKET);
    }

    @Override
    public boolean isStickerEnabled() {
        // Stickers and @-mentions are offered only in group chats.
        return groupChat;
    }

    @Override
    public boolean isInputEnabled() {
        // Fixed answers to the keyboard: input is always allowed, while the emoji, write,
        // keyboard-visible and panel-visible queries below always report false.
        return true;
    }

    @Override
    public boolean isEmojiPanelShown() {
        return false;
    }

    @Override
    public boolean isStickerPanelShown() {
        // the keyboard lets a press on its record button through: voice messages are allowed here
        return true;
    }

    @Override
    public boolean isAtEnabled() {
        return groupChat;
    }

    @Override
    public boolean isWriteEnabled() {
        return false;
    }

    @Override
    public boolean isKeyboardVisible() {
        return false;
    }

    @Override
    public boolean isPanelVisible() {
        return false;
    }

    /**
     * The panel callbacks with empty bodies from here on do nothing for this chat.
     */
    @Override
    public void onPanelTouch(View editText, MotionEvent event, View emoticonView) {
    }

    @Override
    public void hideEmojiPanel() {
    }

    @Override
    public void showEmojiPanel() {
    }

    @Override
    public void showStickerPanel() {
    }

    @Override
    public void hideStickerPanel() {
    }

    /** An @ typed ("") or the @ icon ("@"): the circle's member chooser; the chosen name follows the @ (onActivityResult). */
    @Override
    public void selectCategory(String category) {
        // atPrefix is stored before the chooser starts, so onActivityResult puts the right prefix
        // before the chosen name; private chats ignore the request.
        if (groupChat) {
            atPrefix = category;
            QyChooseMemberActivity.startChoose(getActivity(), targetId, QyGroupMembersFragment.TYPE_SORTED, REQUEST_AT);
        }
    }

    @Override
    public void bindEditText(EditText editText) {
    }

    @Override
    public void bindEditTextWithHint(EditText editText, String hintText) {
    }

    @Override
    public void insertTextAt(EditText editText, String text, int position) {
    }

    @Override
    public void clearPanels() {
    }

    @Override
    public void resetPanel() {
    }

    @Override
    public void showKeyboard() {
    }

    @Override
    public void refreshPanel() {
    }

    @Override
    public void onLineCountChanged() {
    }

    @Override
    public void applyAtMention(EditText editText, String text, int position) {
    }

    @Override
    public void applyDraft(EditText editText, String draft) {
    }

    @Override
    public void handleRecordTouch(View view, MotionEvent event, View recordLayout) {
        // Record-button touches are forwarded only once the recorder exists; it is created in
        // onViewCreated.
        if (voiceRecord != null) {
            voiceRecord.handleTouch(view, event, recordLayout);
        }
    }

    @Override
    public void showPicturePanel() {
    }

    @Override
    public void showRecordPanel() {
    }

    @Override
    public void onStickerClicked(String category, String sticker, String displayName) {
    }

    @Override
    public void onCategoryClicked(String category) {
    }
}
