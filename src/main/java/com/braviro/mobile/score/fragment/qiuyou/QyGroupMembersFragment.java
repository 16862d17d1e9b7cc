/*
 * Shows a group's members in a list and reports the one the user picks to the host activity, which
 * onAttach requires to implement GroupMembersCallback. The page type from the arguments or saved
 * state picks how the members are filtered: all members, members without the current user, or only
 * members with role 2 or role 3. onViewCreated builds the list and then subscribes to an async
 * Realm query of the group's members. Each change to that query reruns search with the last text
 * kept in currentUsername. Login events subscribe again, and logout removes the listener and
 * clears the list.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.User2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.qiuyou.QyReplaceMasterAdapter;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.topped.LoginManager;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QyGroupMembersFragment extends BaseFragment implements OnTagClickListener {
    /**
     * refreshMembers maps TYPE_SORTED, TYPE_SEARCH, TYPE_ADMIN and TYPE_OWNER to their own
     * filters; any other value, TYPE_DEFAULT included, lists every matching member, the current
     * user included.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SORTED = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_ADMIN = 3;
    public static final int TYPE_OWNER = 4;
    public static final int ID_AT_EVERYONE = -1;
    private LRecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private QyReplaceMasterAdapter adapter;
    private LRecyclerViewAdapter wrapperAdapter = null;
    /**
     * Replaced with a new list on each refresh and then handed to the adapter, never changed in
     * place.
     */
    private List<QyGroupMemberModel> members = new ArrayList<>();
    /**
     * Set in onCreateView and written back in onSaveInstanceState under the same KEY_PAGE_TYPE key
     * that newInstance uses.
     */
    private int pageType;
    /**
     * Null before subscribeMembers runs, while signed out, and after a successful removeListener;
     * the filters return an empty list in those cases.
     */
    private RealmResults<Member> results;
    /**
     * Holds the last text passed to search, so that a live Realm update keeps the current filter.
     */
    private String currentUsername = "";
    private GroupMembersCallback callback;

    /**
     * Returns an empty list when rMembers is null or isValid() is false. The text match is a
     * case-sensitive contains on the nickname or getName(true), so an empty search matches
     * everyone. Only members whose role equals the given role are kept.
     */
    private List<QyGroupMemberModel> filterByRole(RealmResults<Member> rMembers, String search, int role) {
        List<QyGroupMemberModel> results = new ArrayList<>();
        if (rMembers == null || !rMembers.isValid()) {
            return results;
        } else {
            for (int i = 0; i < rMembers.size(); i++) {
                Member member = rMembers.get(i);
                if (matches(member, search)) {
                    // refreshMembers passes 2 for TYPE_ADMIN and 3 for TYPE_OWNER.
                    if (member.realmGet$role() == role) {
                        results.add(QyGroupMemberModel.fromMember(member));
                    }
                }
            }
            return results;
        }
    }

    /**
     * Builds the lists that are not filtered by role. Example: with search "", showAtEveryone
     * true, and three members of whom one is the signed-in user, the result is the placeholder
     * followed by the other two members.
     */
    private List<QyGroupMemberModel> filterMembers(RealmResults<Member> rMembers, String search, boolean showAtEveryone, boolean shouldShowMySelf) {
        List<QyGroupMemberModel> results = new ArrayList<>();
        if (rMembers == null || !rMembers.isValid()) {
            return results;
        } else {
            /**
             * atEveryone对象是假对象
             */
            if (TextUtils.isEmpty(search) && showAtEveryone) {
                results.add(new QyGroupMemberModel(ID_AT_EVERYONE, ResUtils.getString(R.string.atEveryone), ResUtils.getString(R.string.atEveryone), "", 0, 0, false, 0));
            }

            List<QyGroupMemberModel> members = new ArrayList<>();

            for (int i = 0; i < rMembers.size(); i++) {
                Member member = rMembers.get(i);
                if (matches(member, search)) {
                    // matches has already rejected members without a user, so realmGet$user() is
                    // non-null here.
                    if (shouldShowMySelf || !LoginManager.isUserLoggedIn(String.valueOf(member.realmGet$user().getUserId()))) {
                        members.add(QyGroupMemberModel.fromMember(member));
                    }
                }
            }

            // Sorting covers only the real members and happens before they are appended, so
            // @everyone stays first.
            if (pageType == TYPE_SORTED) {
                Collections.sort(members);
            }
            results.addAll(members);
            return results;
        }
    }

    /**
     * A case-sensitive contains on the user's nickname or the member's shown name, so an empty
     * search matches everyone. Members without a user never match.
     */
    private static boolean matches(Member member, String search) {
        User2 user = member.realmGet$user();
        if (user == null) {
            return false;
        }
        String nickname = user.getNickname() == null ? "" : user.getNickname();
        return nickname.contains(search) || member.getDisplayName().contains(search);
    }

    private boolean shouldShowAtEveryone() {
        return callback == null ? false : callback.isShowAtEveryone();
    }

    private int currentGroupId() {
        return callback == null ? 0 : callback.getGroupId();
    }

    /**
     * Stores pageType under the key that onCreateView reads back.
     */
    public static Fragment newInstance(int pageType) {
        QyGroupMembersFragment fragment = new QyGroupMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAGE_TYPE", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This fragment is passed as the adapter's tag listener, so row taps come back through
     * dispatchTag. Pull-to-refresh and load-more are turned off, and the rows come only from
     * refreshMembers.
     */
    private void setupRecyclerView() {
        adapter = new QyReplaceMasterAdapter(this.getContext(), this);

        if (callback != null) {
            // Read once at setup; a later change on the host is not picked up.
            adapter.setShowRole(callback.isShowingAllMembers());
        }

        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setHeaderFooterStyle(
                R.color.pull_to_refresh_color_text,
                R.color.pull_to_refresh_color_refresh_time,
                R.color.pull_to_refresh_color_result_tips,
                R.drawable.ic_refresh_rotate,
                R.drawable.ic_refresh_rotate,
                R.drawable.ic_refresh_text_tick,
                R.color.pull_to_refresh_color_progressbar
        );
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setShowResultHeader(false);


        layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        //add a ItemDecoration
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setLineColorResource(R.color.line_normal)
                .build();
        recyclerView.addItemDecoration(divider);


    }

    private void initRecyclerView(View view) {
        // Must run before setupRecyclerView, which uses recyclerView.
        recyclerView = (LRecyclerView) view.findViewById(com.deesport.R.id.recyclerView);
    }

    /**
     * Uses adapter, so setupRecyclerView must have run first; onViewCreated ensures this before
     * any subscription fires.
     */
    private void refreshMembers(RealmResults<Member> rMembers, String search) {
        if (pageType == TYPE_SORTED) {
            members = filterMembers(rMembers, search, shouldShowAtEveryone(), false);
        } else if (pageType == TYPE_SEARCH) {
            members = filterMembers(rMembers, search, false, false);
        } else if (pageType == TYPE_ADMIN) {
            members = filterByRole(rMembers, search, 2);
        } else if (pageType == TYPE_OWNER) {
            members = filterByRole(rMembers, search, 3);
        } else {
            members = filterMembers(rMembers, search, false, true);
        }
        adapter.setDataList(members);
    }

    /**
     * results is set to null only when it is non-null and isValid() is true.
     */
    private void removeListener() {
        if (results != null && results.isValid()) {
            results.removeAllChangeListeners();
            results = null;
        }
    }

    private void refreshFromServer() {
        showDefaultLoading();
        // The request tag "refresh" is what share matches to finish an @everyone selection.
        String groupId = ApiUrls.getGroupInfo30Url(currentGroupId());
        new NetRequest(Roles.ContentType.guess, this, 0, "refresh", "", groupId).get();
    }

    private void subscribeMembers() {

        // When signed out, no query is made, and search("") lists from results, which is usually
        // null here, so the list is empty.
        if (!LoginManager.isLoggedIn()) {
            search("");
            return;
        }

        // Drops any earlier subscription so that repeated login events do not stack listeners on
        // old queries.
        removeListener();
        // findAllAsync returns before loading; the rows arrive through the listener below, which
        // also fires on the first load.
        this.results = ChatDao.getInstance().queryMembers(currentGroupId()).where().findAllAsync();

        // re-run the current search when the member list first loads and whenever it changes
        results.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> members, OrderedCollectionChangeSet changeSet) {
                // The async callback can fire after the view is gone, and search would then touch
                // a dead adapter.
                if (!isPageAlive()) return;
                search(currentUsername);
            }
        });
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        // Replies after the page is gone are ignored, and if the base class reports the reply as
        // handled, nothing more runs.
        if (!isPageAlive()) return;
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (isAndResetHandled()) return;

        if ("refresh".equals(requestTag)) {
            if (ErrorCodes.isSuccessCode(statusCode)) {
                if (callback != null) {
                    // On success, the same @everyone placeholder that filterMembers builds goes to
                    // the host; a failure shows the error instead.
                    callback.onMemberSelected(new QyGroupMemberModel(ID_AT_EVERYONE, ResUtils.getString(R.string.atEveryone), ResUtils.getString(R.string.atEveryone), "", 0, 0, false, 0));
                }
            } else {
                showError(statusCode, alertMsg);
            }
        }
    }

    @Override
    public void onStateEvent(@NonNull LoginManager.LoginStateListener.LoginEvent state) {
        super.onStateEvent(state);
        if (LoginManager.LoginStateListener.LoginEvent.LOGIN_QY == state) {
            subscribeMembers();
        } else if (LoginManager.LoginStateListener.LoginEvent.LOGOUT == state) {
            // removeListener normally leaves results null, so search("") then shows an empty list.
            removeListener();
            search("");
        }
    }

    /**
     * Saves the text before refreshing, so later Realm changes apply it again; calling this before
     * onViewCreated would hit a null adapter.
     */
    public void search(String text) {
        currentUsername = text;
        refreshMembers(results, text);
    }

    public interface GroupMembersCallback {
        void onMemberSelected(QyGroupMemberModel member);

        int getGroupId();

        boolean isShowingAllMembers();

        boolean isShowAtEveryone();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement GroupMembersCallback fails to attach, with a message
        // naming the context.
        try {
            this.callback = (GroupMembersCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement GroupMembersCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_lrecyclerview_fragment, container, false);
        // Saved state takes priority over the arguments, so the page type survives recreation; a
        // missing key gives 0, which is TYPE_DEFAULT.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (null != bundle) {
            this.pageType = bundle.getInt("KEY_PAGE_TYPE", 0);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first so that Realm changes stop calling search once the view is
        // torn down.
        removeListener();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_PAGE_TYPE", this.pageType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: find the list, build the adapter, then subscribe, because subscribing
        // may call search at once.
        initRecyclerView(view);
        setupRecyclerView();
        subscribeMembers();
    }

    @Override
    public void dispatchTag(Object item, String clickTag, String paras, View view) {
        // Only "tagItem" taps on member models act, and only while a callback is attached. The
        // @everyone row is not passed on directly; it starts refreshFromServer, and share reports
        // it when the request succeeds.
        if (item instanceof QyGroupMemberModel) {
            QyGroupMemberModel qyGroupMemberModel = (QyGroupMemberModel) item;
            if (clickTag.equals("tagItem")) {
                if (callback != null) {
                    if (qyGroupMemberModel.userId == ID_AT_EVERYONE) {
                        refreshFromServer();
                    } else {
                        callback.onMemberSelected(qyGroupMemberModel);
                    }
                }
            }
        }
    }
}
