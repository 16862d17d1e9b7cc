/*
 * Lets the user pick one or more of their groups and share a link, an image or a text into the
 * chats of the picked groups. The rows come from LoginManager's group list. Tapping a row goes
 * through dispatchTag, which toggles its id in selectedIds unless the group bars the user from
 * speaking. onShareConfirmed then runs shareToSelectedGroups, which builds messages according to
 * the action number, writes them into the chat store, then toasts and closes the activity. What to
 * share arrives as arguments and is saved under the same keys. A listener on the chat store's
 * notifier, added in onCreate and removed in onDestroy, reloads the list when group data changes.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.DataChangeNotifier;
import android.win007.com.webchat.model.ChatMessage;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.AbstractResultHeader;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.qiuyou.QyShareToGroupAdapter;
import com.braviro.mobile.score.chat.helper.ShutUpChecker;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.fragment.BaseLRecycleViewFragment;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.qiuyou.GroupPermissionKt;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView;

import gggd.rpd.topped.stdgge.util.BitmapUtils;
import gggd.rpd.topped.stdgge.util.FileUtils;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.ArrayList;

public class QyShareToGroupFragment extends BaseLRecycleViewFragment
        implements OnTagClickListener, DataChangeNotifier.DataListener, ShareActionListener {

    /**
     * Passed to each MessageBuilder; defaults to true when the key is missing.
     */
    private boolean isGroupChat;

    /**
     * Kept so onDestroy can remove this fragment from the same notifier it joined in onCreate.
     */
    private DataChangeNotifier chatListener;

    /** The user's groups, the rows to choose from. */
    private final ArrayList<ScoreStats> groups = new ArrayList<>();

    private LRecyclerNoDataHeaderView emptyHeaderView;

    /**
     * Holds groupId strings of ScoreStats rows. The adapter receives this same list object, so
     * toggling entries here changes what it renders.
     */
    private final ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Chooses what is shared: 1 or 3 a link, 2 an image, 4 a text. It also decides which of the
     * other fields onCreate reads.
     */
    private int action;

    private String content;
    private String iconUrl;
    private String title;
    private String url;
    /**
     * Passed unchanged into link messages.
     */
    private int kind;
    private String imagePath;
    /**
     * For action 2, tells where imagePath came from: 2 always copies the file before sending, 3
     * copies unless sendDirect is set. onCreate defaults it to 3.
     */
    private int from;
    private boolean sendDirect;

    private QyShareToGroupAdapter groupAdapter;

    /**
     * Builds an image message using the width and height in imageSize and stores it through save.
     */
    private void sendImage(com.braviro.mobile.score.rrorg.egggg.MessageBuilder builder, int targetId, String filePath, Point imageSize) {
        save(builder.buildImageMessage(ChatDao.getInstance().getRealm(), filePath, imageSize.x, imageSize.y));
    }

    /** A new message goes into the chat store as pending; RequestManager sends it from there. */
    private void save(ChatMessage message) {
        // A builder that returns null leaves the store untouched.
        if (message == null) return;
        io.realm.Realm realm = ChatDao.getInstance().getRealm();
        realm.beginTransaction();
        // The write happens inside one transaction, and copyToRealmOrUpdate replaces any stored
        // object with the same primary key.
        realm.copyToRealmOrUpdate(message);
        realm.commitTransaction();
    }

    @Override
    public void share(String result, String alertMsg, String resultData, int userData, String id, String request) {
        // Replies that arrive after the page is gone are dropped before the base class sees them.
        if (!isPageAlive()) {
            return;
        }
        super.share(result, alertMsg, resultData, userData, id, request);
    }

    /**
     * Re-reads groups into the list the adapter already holds, redraws, then reports the load to
     * the base list with onDataLoaded.
     */
    private void reloadData() {
        loadGroups();
        groupAdapter.notifyDataSetChanged();
        onDataLoaded(0, true, true);
    }

    public static Fragment newInstance(boolean isGroupChat, int action, String iconUrl, String title, String content, String url, int kind, String imagePath, int from, boolean sendDirect) {
        Fragment fragment = new QyShareToGroupFragment();
        Bundle args = new Bundle();
        fillArguments(args, isGroupChat, action, iconUrl, title, content, url, kind, imagePath, from, sendDirect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared by newInstance and onSaveInstanceState, so both write the same keys that onCreate
     * reads.
     */
    private static void fillArguments(Bundle args, boolean isGroupChat, int action, String iconUrl, String title, String content, String url, int kind, String imagePath, int from, boolean sendDirect) {
        args.putBoolean("isGroupChat", isGroupChat);
        args.putInt("action", action);
        args.putString("iconUrl", iconUrl);
        args.putString("title", title);
        args.putString("content", content);
        args.putString("url", url);
        args.putInt("kind", kind);
        args.putString("imagePath", imagePath);
        args.putInt("from", from);
        args.putBoolean("sendDirect", sendDirect);
    }

    private void loadGroups() {
        // Cleared first so that a reload replaces the rows instead of appending duplicates.
        groups.clear();
        groups.addAll(LoginManager.getGroupList());
    }

    /**
     * Without a user id, or for a group the user isn't in, nothing is forbidden. In a group, those
     * who don't run it can't send during its no-speaking window.
     */
    private boolean isChatForbidden(int groupId) {
        if (LoginManager.getUserId3() == 0) {
            return false;
        }
        ScoreStats group = LoginManager.findGroup(groupId);
        if (group == null) {
            return false;
        }
        return !GroupPermissionKt.isManagerRole(group.winCount) && ShutUpChecker.isInShutUpWindow(group.redCards, group.goalsFor);
    }

    private void setupViews() {
        groupAdapter = new QyShareToGroupAdapter(getContext(), selectedIds, this);
        loadGroups();
        // The adapter uses the groups list itself. reloadData later reloads it and calls
        // notifyDataSetChanged without binding again.
        groupAdapter.setDataListPointer(groups);
        setupAdapter(groupAdapter);

        // An empty list shows the no-groups hint in this header view.
        AbstractResultHeader headerView = new LRecyclerNoDataHeaderView(requireContext().getApplicationContext());
        headerView.setNoDataHint(ResUtils.getString(R.string.noGroups));
        recyclerView.setResultHeaderView(headerView);
        setupList(true);
        // Load more is off because loadGroups fills the whole list at once; only pull to refresh
        // reloads it.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    private void shareToSelectedGroups() {
        // Read before the login check, but only used once the user is logged in.
        int userId = LoginManager.getUserId3();
        if (!LoginManager.isLoggedIn()) {
            showToast("请先登录");
            return;
        }

        if (selectedIds.isEmpty()) {
            return;
        }

        boolean hasSentMessage = false;

        // Worked example: with selectedIds ["12", "0"] and action 4, "0" gives targetId 0 and is
        // skipped, group 12 gets a text message, hasSentMessage becomes true, and the activity
        // closes after the toast.
        for (int i = 0; i < selectedIds.size(); ++i) {
            int targetId = NumberUtil.toInt(selectedIds.get(i));
            // Ids that NumberUtil turns into 0 are skipped.
            if (targetId == 0) {
                continue;
            }
            com.braviro.mobile.score.rrorg.egggg.MessageBuilder builder = new com.braviro.mobile.score.rrorg.egggg.MessageBuilder(userId, targetId, isGroupChat);

            if (action == 1 || action == 3) {
                save(builder.buildLinkMessage(ChatDao.getInstance().getRealm(), iconUrl, title, content, url, kind));
            } else if (action == 2) {
                // With no image path there is nothing to send to this group.
                if (TextUtils.isEmpty(imagePath)) {
                    continue;
                }

                if (from == 2) {
                    // Each group gets its own copy, named from the user and group ids. If the copy
                    // fails, only that group is skipped and the loop goes on.
                    String filePath = FileUtils.userImagePath(userId, buildImageName(userId, targetId));
                    if (!FileUtils.copyFile(imagePath, filePath, true, true)) {
                        continue;
                    }
                    sendImage(builder, targetId, filePath, BitmapUtils.getImageSize(filePath));
                } else if (from == 3) {
                    // With sendDirect, the original file is sent in place without a copy.
                    if (sendDirect) {
                        Point imageSize = BitmapUtils.getImageSize(imagePath);
                        sendImage(builder, targetId, imagePath, imageSize);
                    } else {
                        String filePath = FileUtils.userImagePath(userId, buildImageName(userId, targetId));
                        if (!FileUtils.copyFile(imagePath, filePath, true, true)) {
                            continue;
                        }
                        sendImage(builder, targetId, filePath, BitmapUtils.getImageSize(filePath));
                    }
                }
            } else if (action == 4) {
                // The text message gets the content, the target id and the at-everyone string from
                // resources.
                save(builder.buildTextMessage(ChatDao.getInstance().getRealm(), content, false, targetId, ResUtils.getString(R.string
                        .atEveryone)));
            }
            // Reached for any group not skipped by a continue, whichever action is set.
            hasSentMessage = true;
        }

        // When all groups were skipped, the activity stays open with the selection intact.
        if (hasSentMessage) {
            showToast("分享成功");
            requireActivity().finish();
        }
    }

    private String buildImageName(int userId, int targetId) {
        // Builds the file name from the two ids through FileUtils and adds a .jpg extension.
        return FileUtils.buildImageName(String.valueOf(userId), String.valueOf(targetId), false, true) + ".jpg";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments. Only the fields the action uses are read; the
        // rest keep their defaults.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            isGroupChat = savedInstanceState.getBoolean("isGroupChat", true);
            action = savedInstanceState.getInt("action", 0);
            switch (action) {
                case 1:
                case 3:
                    iconUrl = savedInstanceState.getString("iconUrl", "");
                    title = savedInstanceState.getString("title", "");
                    content = savedInstanceState.getString("content", "");
                    url = savedInstanceState.getString("url", "");
                    kind = savedInstanceState.getInt("kind", 0);
                    break;

                case 2:
                    imagePath = savedInstanceState.getString("imagePath", "");
                    from = savedInstanceState.getInt("from", 3);
                    sendDirect = savedInstanceState.getBoolean("sendDirect", false);
                    break;
                case 4:
                    content = savedInstanceState.getString("content", "");
                    break;
            }
        }
        // Registered before any view exists, which is why onDataChanged checks for the adapter.
        chatListener = ChatDao.getInstance().getNotifier();
        chatListener.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatListener != null) {
            chatListener.removeListener(this);
            chatListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fillArguments(outState, isGroupChat, action, iconUrl, title, content, url, kind, imagePath, from, sendDirect);
    }

    @Override
    public void onShareConfirmed() {
        // Entry point from ShareActionListener that starts the send.
        shareToSelectedGroups();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs only after the view has been created.
        setupViews();
    }

    @Override
    public void onDataChanged(DataChangeNotifier.DataKind kind, int groupId, Object value) {
        // Only group changes matter, and only once setupViews has created the adapter.
        if (kind == DataChangeNotifier.DataKind.group && groupAdapter != null) {
            reloadData();
        }
    }

    @Override
    public void dispatchTag(Object model, String tag, String data, View view) {
        // Only ScoreStats rows can be toggled; anything else is ignored.
        if (model == null || !(model instanceof ScoreStats)) {
            return;
        }

        ScoreStats entry = (ScoreStats) model;
        int groupId = NumberUtil.toInt(entry.groupId);

        // Groups where this user is currently barred from speaking can't be picked.
        if (isChatForbidden(groupId)) {
            return;
        }

        // Toggles by the raw groupId string, so a second tap on group 5 turns ["5"] back into [].
        // remove takes the String as an object, not as an index.
        if (selectedIds.contains(entry.groupId)) {
            selectedIds.remove(entry.groupId);
        } else {
            selectedIds.add(entry.groupId);
        }

        if (groupAdapter != null) {
            // Redraws every row, since the adapter reads selectedIds directly.
            groupAdapter.notifyDataSetChanged();
        }
    }
}
