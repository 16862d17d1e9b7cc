/*
 * Shows the member list of the chat group whose id comes from the fragment arguments, with a
 * search bar that filters members by name and a per-member action menu for role changes, muting
 * and removal. A Realm query on the group's members decides visibility: the page is shown and the
 * list rebuilt only while the current user id is among those rows. Menu picks and confirm dialogs
 * post NetRequests marked with a tag, and share handles results by that tag. The vice-master and
 * analyst flows can go through QyChooseMemberActivity, whose result comes back in
 * onActivityResult. onCreate sets groupId before onCreateView builds the option items and adapters
 * that the listeners and menu rely on.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.model.Member;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.qiuyou.QyChooseMemberActivity;
import com.braviro.mobile.score.activity.qiuyou.QyCreateGroupActivity;
import com.braviro.mobile.score.activity.qiuyou.QySearchCommonActivity;
import com.braviro.mobile.score.adapter.qiuyou.QyMemberAdapter;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.egggg.GroupMemberList;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.SourceType;
import com.braviro.mobile.score.model.other.OptionItem;
import com.braviro.mobile.score.model.qiuyou.GroupPermissionKt;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.braviro.mobile.score.widget.textview.CustomEditText;
import gggd.rpd.topped.stdgge.util.ColorHelper;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class QyQiuYouFragment extends BaseFragment implements FollowListener, SimpleDialogBuilder.ItemClickListener {


    private static final String TAG = QyQiuYouFragment.class.getSimpleName();
    /**
     * Tags are built from the class name so share and onItemSelected can tell one request or
     * dialog from another; the forbid and cancel-forbid requests use their literal item values as
     * tags instead.
     */
    private static final String removeMemberTag = TAG + "_removeMember";
    private static final String viceMasterTag = TAG + "_viceMaster";
    private static final String cancelViceMasterTag = TAG + "_cancelViceMaster";
    private static final String analystsTag = TAG + "_analysts";
    private static final String cancelAnalystsTag = TAG + "_cancelAnalysts";
    private static final String updateGroupRoleTag = TAG + "_updateGroupRole";
    private static final String menuDialogTag = TAG + "_menuDialog";


    private PullToRefreshListView listView;

    //search layout
    private CustomEditText searchEditText;
    private View clearButton;
    private TextView searchCancelButton;
    private ConstraintLayout searchLayout;

    @NonNull
    private final List<OptionItem> menuItems = new ArrayList<>();
    private OptionItem viceMasterItem;
    private OptionItem cancelViceMasterItem;
    private OptionItem setAnalystsItem;
    private OptionItem cancelAnalystsItem;
    private OptionItem forbidItem;
    private OptionItem cancelForbidItem;
    private OptionItem removeItem;
    private OptionItem cancelItem;

    /**
     * Set by enterSearchMode and cleared by exitSearchMode; cancelSearch does nothing while it is
     * false.
     */
    private boolean searchMode;

    private QyGroupMemberModel selectedMember;
    /**
     * Its filteredMembers list is handed to memberAdapter, so filterByName, loadMembers and
     * showAll change what the list shows once memberAdapter is notified.
     */
    private GroupMemberList adapter;
    private int groupId;
    private View nullView;
    private QyMemberAdapter memberAdapter;
    /**
     * Set in onResume; fetchGroupInfo only fetches once this is true.
     */
    private boolean resumed = false;
    private boolean userLoggedIn;
    /**
     * Live async query for this group's members, replaced by each observeGroupMembers call so at
     * most one change listener stays attached.
     */
    private RealmResults<Member> members;
    /**
     * Captured in onCreate and replaced on a LOGIN_QY event; the Realm listener looks for this id
     * among the members.
     */
    private int userId;
    /**
     * The single confirm dialog; a showing one is dismissed before a new one is built.
     */
    private Dialog dialog;

    private void removeMemberListener() {
        // Listeners are only removed from results that are still valid, and clearing the field
        // lets observeGroupMembers attach a fresh query.
        if (members != null && members.isValid()) {
            members.removeAllChangeListeners();
            members = null;
        }
    }

    /**
     * Items depend on the viewer's role and the target's role. Example: viewer 1 on target 0 gives
     * vice, analysts, forbid or unforbid when canOperate allows it, remove, cancel. Viewer 2 on
     * target 0 gives the forbid item when allowed, remove, cancel. Any other viewer role gets only
     * cancel.
     */
    private void showMemberMenu(Object model, int groupRole, int targetRole, boolean isTop, long endTimeOfForbid) {
        menuItems.clear();

        if (groupRole == 1) { // 群主
            if (targetRole == 0) { // 普通群成员
                menuItems.add(viceMasterItem);
                menuItems.add(setAnalystsItem);
            } else {
                if (targetRole == 2) {
                    menuItems.add(cancelViceMasterItem);
                } else if (targetRole == 3) {
                    menuItems.add(cancelAnalystsItem);
                }
            }

            if (GroupPermissionKt.canOperate(groupRole, targetRole)) {
                // endTimeOfForbid decides whether the member is muted now, which picks the lifting
                // item over the muting one.
                menuItems.add(QyGroupMemberModel.isForbidden(endTimeOfForbid) ? cancelForbidItem : forbidItem);
            }

            menuItems.add(removeItem);
        } else if (groupRole == 2) { // 群副
            if (GroupPermissionKt.canOperate(groupRole, targetRole)) {
                menuItems.add(QyGroupMemberModel.isForbidden(endTimeOfForbid) ? cancelForbidItem : forbidItem);
            }

            if (targetRole == 0) {
                menuItems.add(removeItem);
            }
        }

        // Cancel is always added last, so the menu is never empty.
        menuItems.add(cancelItem);
        // The member model is attached to the dialog so that onItemSelected can get it back
        // through getClickItem.
        CommonUtils.showSingleChoice(this, getActivity(), "", menuItems, -1, menuDialogTag, model);
    }

    private void enterSearchMode() {
        searchMode = true;

        AutoTransition autoTransition = new AutoTransition();
        // The transition has to start before the visibility changes so that those changes are
        // animated.
        TransitionManager.beginDelayedTransition(searchLayout, autoTransition);

        searchCancelButton.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
    }

    private void setNullViewVisible(boolean visible) {
        if (nullView == null) {
            return;
        }
        if (visible) {
            nullView.setVisibility(View.VISIBLE);
        } else {
            nullView.setVisibility(View.GONE);
        }
    }

    private void exitSearchMode() {
        searchMode = false;

        searchCancelButton.setVisibility(View.GONE);

        Transition autoTransition = new AutoTransition();
        // The search layout goes INVISIBLE only when the animation ends, and it keeps its space
        // rather than being removed with GONE.
        autoTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                searchLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });
        TransitionManager.beginDelayedTransition(searchLayout, autoTransition);
    }

    /**
     * The groupId parameter hides the field and, from share, carries the role value 3 or 4; the
     * field is read through QyQiuYouFragment.this. requestCode 10015 or 10016 comes back to
     * onActivityResult.
     */
    private void showResultDialog(String tip, final int userId, final int groupId, final int requestCode) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new SimpleDialogBuilder(getActivity()).setContent(tip)
                .addButton(ResUtils.getString(R.string.ok), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The chooser only opens when this fragment has a real group id.
                        if (QyQiuYouFragment.this.groupId != 0) {
                            QyChooseMemberActivity.startForUser(QyQiuYouFragment.this.getActivity(), userId, QyQiuYouFragment.this.groupId, groupId, requestCode);
                        }
                    }
                })
                .setDismissByBackOrOut(false)
                .addButton(ResUtils.getString(R.string.cancl), false, null)
                .create();

        // The dialog is shown only if creating it did not already show it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * On OK the dealing state is shown and a post to the member URL is made with removeMemberTag;
     * its result falls into the generic branch of share.
     */
    private void showRemoveConfirm(String userName, final int userId) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new SimpleDialogBuilder(getActivity()).setContent(ResUtils.getFormattedString(R.string.ensureToRemoveGroupMember, userName))
                .addButton(ResUtils.getString(R.string.ok), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        onSelect(ResUtils.getString(R.string.dealing));
                        new NetRequest(Roles.ContentType.guess, QyQiuYouFragment.this, 0, removeMemberTag, "", ApiUrls.getGroupMemberUrl(groupId, userId)).post();
                    }
                })
                .setDismissByBackOrOut(false)
                .addButton(ResUtils.getString(R.string.cancl), false, null)
                .create();

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Drops any earlier listener before querying, so at most one listener is attached. Content
     * stays visible only while the user captured in onCreate (or at the last login) is in this group's
     * member rows.
     */
    private void observeGroupMembers() {
        // When logged out, the content is hidden at once, but the query and listener are still set
        // up.
        if (!LoginManager.isLoggedIn()) {
            setNullViewVisible(false);
        }
        removeMemberListener();
        // findAllAsync returns results before they are loaded, so all work is done in the change
        // listener.
        members = ChatDao.getInstance().queryMembers(groupId).where().findAllAsync();
        members.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> groupMembers, OrderedCollectionChangeSet changeSet) {
                // Results can arrive after the page has gone; nothing is touched then.
                if (!isPageAlive()) {
                    return;
                }
                // Example: if userId is 0 after a logout, no member matches, so the page stays
                // hidden and the list is not reloaded.
                if (groupMembers.where().equalTo("user.userId", userId).findFirst() != null) {
                    setNullViewVisible(true);
                    refreshMemberList();
                } else {
                    setNullViewVisible(false);
                }
            }
        });
    }

    private void initSearchViews() {
        // The search bar starts INVISIBLE with the cancel button GONE; enterSearchMode reveals
        // both.
        searchLayout.setVisibility(View.INVISIBLE);
        searchEditText.setHint(R.string.search);
        searchCancelButton.setText(R.string.cancl);
        searchCancelButton.setVisibility(View.GONE);

        searchEditText.setTextChangedCallback(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit filters by the full current text and redraws; the clear button shows
                // only while there is text.
                clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                adapter.filterByName(editable.toString());
                memberAdapter.notifyDataSetChanged();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which resets the filter.
                searchEditText.setText("");
            }
        });
        searchCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSearch();
            }
        });
    }

    /**
     * The search layout is inflated into the content view, which onCreateView passes as the
     * container. This must run before initSearchViews, which uses these views.
     */
    private void initViews(View contentView, ViewGroup container, LayoutInflater inflater) {
        listView = contentView.findViewById(com.deesport.R.id.ag1);
        container.addView(searchLayout = (ConstraintLayout) inflater.inflate(R.layout.search_edittext_layout_gray, container, false));
        searchEditText = searchLayout.findViewById(com.deesport.R.id.ib);
        clearButton = searchLayout.findViewById(com.deesport.R.id.a0e);
        searchCancelButton = searchLayout.findViewById(com.deesport.R.id.b_o);
    }

    /**
     * groupId is stored as an argument, and onCreate reads it when there is no saved state.
     */
    public static Fragment newInstance(int groupId) {
        Fragment fragment = new QyQiuYouFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View itemView, int position, long id) {
        // Only the member menu dialog is handled; other tagged dialogs are ignored.
        if (dialog.getTag().equals(menuDialogTag)) {
            dialog.dismiss();
            // Guards against a position outside the current item list.
            if (position >= menuItems.size()) return;
            OptionItem item = menuItems.get(position);
            // The model is the member passed to showCommonSingleChoice in showMemberMenu.
            QyGroupMemberModel m = ((QyGroupMemberModel) dialog.getClickItem());

            if (item.value.equals("tagBtnRemove")) {
                showRemoveConfirm(m.username, m.userId);
            } else if (item.value.equals("tagBtnVice")) {
                onSelect(ResUtils.getString(R.string.dealing));
                // The target user id goes in extData so that share can parse it if the server
                // replies with status "120"; this request passes 3 as the last value.
                new NetRequest(Roles.ContentType.guess, this, 0, viceMasterTag,
                        String.valueOf(m.userId),
                        ApiUrls.getGroupRoleUrl(1, groupId, m.userId, 0, 3)
                ).post();
            } else if (item.value.equals("tagBtnCancelVice")) {
                onSelect(ResUtils.getString(R.string.dealing));
                // Cancel requests send empty extData and first value 0, so their results take the
                // generic branch of share.
                new NetRequest(Roles.ContentType.guess, this, 0, cancelViceMasterTag,
                        "",
                        ApiUrls.getGroupRoleUrl(0, groupId, m.userId, 0, 3)
                ).post();
            } else if (item.value.equals("tagBtnAnalysts")) {
                onSelect(ResUtils.getString(R.string.dealing));
                // Same as the vice flow, but the last value is 4, matching the analyst branch in
                // share.
                new NetRequest(Roles.ContentType.guess, this, 0, analystsTag,
                        String.valueOf(m.userId),
                        ApiUrls.getGroupRoleUrl(1, groupId, m.userId, 0, 4)
                ).post();
            } else if (item.value.equals("tagBtnCancelAnalysts")) {
                onSelect(ResUtils.getString(R.string.dealing));
                new NetRequest(Roles.ContentType.guess, this, 0, cancelAnalystsTag,
                        "",
                        ApiUrls.getGroupRoleUrl(0, groupId, m.userId, 0, 4)
                ).post();
            } else if (item.value.equals("tagBtnForbid")) {
                onSelect(ResUtils.getString(R.string.dealing));
                // Forbid results carry the literal item value as tag and end in the generic branch
                // of share.
                new NetRequest(Roles.ContentType.guess, this, 0, "tagBtnForbid",
                        "",
                        ApiUrls.getGroupForbidUrl(groupId, m.userId, true)
                ).post();
            } else if (item.value.equals("tagBtnCancelForbid")) {
                onSelect(ResUtils.getString(R.string.dealing));
                new NetRequest(Roles.ContentType.guess, this, 0, "tagBtnCancelForbid",
                        "",
                        ApiUrls.getGroupForbidUrl(groupId, m.userId, false)
                ).post();
            }
        }
    }

    @Override
    public void share(String status, String msg, String responseText, int requestType, String tag, String extData) {
        super.share(status, msg, responseText, requestType, tag, extData);
        // Nothing more is done when the base class has already handled this response.
        if (isAndResetHandled()) return;

        if (viceMasterTag.equals(tag)) {
            // Status "120" opens the result dialog. Example: extData "57" gives user 57, role
            // value 3 and request code 10015; unparsable extData gives 0.
            if ("120".equals(status)) {
                showResultDialog(msg, CommonUtils.parseIntOrZero(extData), 3, 10015);
            } else {
                showToast(msg);
            }
        } else if (analystsTag.equals(tag)) {
            if ("120".equals(status)) {
                showResultDialog(msg, CommonUtils.parseIntOrZero(extData), 4, 10016);
            } else {
                showToast(msg);
            }
        } else {
            // Other tags: success codes show the plain message, and everything else goes to
            // showError.
            if (ErrorCodes.isSuccessCode(status)) {
                showToast(msg);
            } else {
                showError(status, msg);
            }
        }
    }

    @Override
    public void onStateEvent(@NonNull LoginManager.LoginStateListener.LoginEvent state) {
        super.onStateEvent(state);

        // On LOGIN_QY the query is rebuilt for the new user and any open search is closed; a zero
        // id leaves the old listener in place.
        if (state == LoginManager.LoginStateListener.LoginEvent.LOGIN_QY) {
            // The id captured in onCreate is refreshed for the user now logged in.
            userId = LoginManager.getUserId3();
            userLoggedIn = userId != 0;
            if (userLoggedIn) {
                observeGroupMembers();
                cancelSearch();
            }
        } else if (LoginManager.LoginStateListener.LoginEvent.LOGOUT == state) {
            // On logout the page is hidden and live updates stop.
            setNullViewVisible(false);
            removeMemberListener();
        }
    }

    public void fetchGroupInfo() {
        // A fetch needs a logged-in user, a nonzero group and a resumed page; the listener in
        // observeGroupMembers then picks up stored member changes.
        if ((LoginManager.getUserId3() != 0 && groupId != 0) && resumed && LoginManager.isLoggedIn()) {
            WebChatManager.getInstance().fetchItemList(groupId);
        }
    }

    public void refreshMemberList() {
        // Returns until onCreateView has built the adapters and list.
        if (adapter == null || memberAdapter == null || listView == null) {
            return;
        }
        // The current user's role is given to memberAdapter, and onResult later reads it back as
        // the viewer role for showMemberMenu.
        Member member = ChatDao.getInstance().queryMembers(groupId).where().equalTo("user.userId", LoginManager.getUserId3()).findFirst();
        if (member != null) {
            memberAdapter.setRole(member.realmGet$role());
        }
        adapter.loadMembers();
        // showAll drops any name filter, so a refresh during a search shows every member.
        adapter.showAll();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10015 maps to role value 3 and 10016 to 4 in the request below; first value 2 with
            // both user ids asks to update the role.
            if (requestCode == 10015 || requestCode == 10016) {
                QyGroupMemberModel model = data.getParcelableExtra("single_model_tag");
                int userId = data.getIntExtra("userId", 0);
                // Nothing is sent unless the chooser returned a member with a name.
                if (model != null && !TextUtils.isEmpty(model.username)) {
                    onSelect(ResUtils.getString(R.string.dealing));
                    NetRequest request = new NetRequest(Roles.ContentType.guess, this, 0, updateGroupRoleTag,
                            "",
                            ApiUrls.getGroupRoleUrl(2, groupId, userId, model.userId, requestCode == 10015 ? 3 : 4));
                    request.post();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id is captured before any login events reach this fragment.
        userId = LoginManager.getUserId3();

        if (savedInstanceState == null) {
            // Saved state wins over the arguments, so a recreated fragment keeps the group saved
            // in onSaveInstanceState.
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_refreshlistview_null, container, false);
        // The whole content view acts as the null view, so setNullViewVisible shows or hides the
        // entire page.
        nullView = contentView;
        // Order matters: views first, then search wiring, menu items, adapters, and observing
        // last, because the listener calls refreshMemberList, which needs the adapters.
        initViews(contentView, (ViewGroup) contentView, inflater);
        initSearchViews();

        viceMasterItem = new OptionItem(4, "tagBtnVice", ResUtils.getString(R.string.viceGroupMaster));
        cancelViceMasterItem = new OptionItem(4, "tagBtnCancelVice", ResUtils.getString(R.string.cancelViceGroupMaster));
        setAnalystsItem = new OptionItem(4, "tagBtnAnalysts", ResUtils.getString(R.string.qy_set_analysts));
        cancelAnalystsItem = new OptionItem(4, "tagBtnCancelAnalysts", ResUtils.getString(R.string.qy_un_set_analysts));
        forbidItem = new OptionItem(4, "tagBtnForbid", ResUtils.getString(R.string.qy_forbid_user));
        cancelForbidItem = new OptionItem(4, "tagBtnCancelForbid", ResUtils.getString(R.string.qy_cancel_forbid_user));
        removeItem = new OptionItem(4, "tagBtnRemove", ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_pink, ResUtils.getString(R.string.removeGroupMember)));
        cancelItem = new OptionItem(4, "tagBtnCancel", ResUtils.getString(R.string.cancl));

        adapter = new GroupMemberList(groupId);
        memberAdapter = new QyMemberAdapter(adapter.filteredMembers, getContext(), this);

        listView.setAdapter(memberAdapter, null, 0);
        // Pull-to-refresh is off; data comes from the Realm listener.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        observeGroupMembers();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Realm listener so no change arrives after the fragment is destroyed.
        removeMemberListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        fetchGroupInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps groupId for onCreate to read back on recreation.
        outState.putInt("groupId", groupId);
    }

    protected void refreshViews() {
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Leaving the page closes any open search.
        cancelSearch();
    }

    public void cancelSearch() {
        if (!searchMode) {
            return;
        }
        // Views may not exist yet if this is called before onCreateView.
        if (searchEditText == null || searchCancelButton == null || memberAdapter == null || searchLayout == null) {
            return;
        }

        // Clearing the text runs the watcher, which resets the filter before the bar is hidden.
        searchEditText.setText("");
        exitSearchMode();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

        // Reloads members after the search so the list shows the full set.
        adapter.loadMembers();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(Object object, String item, String result) {
        // Callbacks from memberAdapter name an action in item; an empty item is ignored.
        if (TextUtils.isEmpty(item)) {
            return;
        }

        if (object != null && object instanceof QyGroupMemberModel) {
            selectedMember = ((QyGroupMemberModel) object);
            // "item" opens the member's profile and "menu" opens the action menu, using the viewer
            // role stored by refreshMemberList.
            if (item.equals("item")) {
                int showKind = PageState.IdleState.INSTANCE.getValue();
                int source = SourceType.SourceTypeThree.INSTANCE.getValue();
                openRoute(new Route.UserProfileParams(selectedMember.userId, showKind, 0, source, showKind, 0, source, 0));
            } else if (item.equals("menu")) {
                showMemberMenu(selectedMember, memberAdapter.getRole(), selectedMember.role, selectedMember.isTop, selectedMember.endTimeOfForbid);
            }
        } else {
            // Without a member object, the item names a page-level action: search groups, create a
            // group, or open member search.
            if (item.equals("search_group")) {
                QySearchCommonActivity.start(getContext(), 1, 0);
            } else if (item.equals("create_group")) {
                QyCreateGroupActivity.start(getContext(), 1, 0);
            } else if (item.equals("search_member")) {
                enterSearchMode();
                searchEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is shown right after focus so the user can type in the search box
                // at once.
                imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
            }
        }
    }


}
