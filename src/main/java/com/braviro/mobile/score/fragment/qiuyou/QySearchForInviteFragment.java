/*
 * Searches for a user to invite into one group and shows at most one result row with an invite
 * button. buildSearchUrl supplies the request URL for the inherited search, and refreshList takes
 * the reply, parses it into inviteModel and renders it through showEmptyState; resetResults clears
 * the model again. Tapping the button or row opens the invite screen with the parsed model. The
 * target group id arrives as the "groupId" argument and is written back on save, so recreation
 * keeps it.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QySendInviteJoinActivity;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.qiuyou.QySearchInviteModel;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.topped.LoginManager;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.ViewKt;

public class QySearchForInviteFragment extends QyAbstractSearchFragment implements View.OnClickListener {

    private static final String TAG = QySearchForInviteFragment.class.getSimpleName();
    private static final String SEARCH_GROUP_TAG = TAG + "_SEARCH_GROUP_TAG";

    /**
     * Group the invitation is for; stays 0 when neither saved state nor arguments carry "groupId".
     * It goes into both the search URL and the model parser.
     */
    private int groupId;

    private CircleImageView avatarView;
    private TextView usernameView;
    private TextView inviteButton;

    /**
     * The single parsed search hit; null means no result, which showEmptyState renders as the
     * not-found message.
     */
    private QySearchInviteModel inviteModel;

    /**
     * Stores groupId under the same "groupId" key that onCreate and onSaveInstanceState use.
     */
    public static QyAbstractSearchFragment newInstance(int groupId) {
        QySearchForInviteFragment fragment = new QySearchForInviteFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts the query tagged with SEARCH_GROUP_TAG; since that tag starts with TAG, its reply
     * passes the id check in share.
     */
    private void requestSearch(String pNumber) {
        new NetRequest(Roles.ContentType.guess, this, 0, SEARCH_GROUP_TAG, "", ApiUrls.getFansInfo9Url(pNumber)).post();
    }

    @Override
    public void share(String result, String alertMsg, String resultData, int userData, String id, String request) {
        // The base class handles the reply first; when isAndResetHandled reports true, nothing
        // more is done here.
        super.share(result, alertMsg, resultData, userData, id, request);
        if (isAndResetHandled()) {
            return;
        }

        // Only replies whose request id begins with TAG are shown: success toasts the server
        // message, anything else goes to showError with the result code.
        if (id != null && id.startsWith(TAG)) {
            if (ErrorCodes.isSuccessCode(result)) {
                showToast(alertMsg);
            } else {
                showError(result, alertMsg);
            }
        }
    }

    @Override
    public void showEmptyState() {
        if (inviteModel == null) {
            resultLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.INSTANCE.loadAvatar(avatarView, inviteModel.getAvatarUrl());
            usernameView.setText(inviteModel.getUsername());
            resultLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            // A user already in the group gets a joined label with no background and no click
            // listener, so no second invite can start. Otherwise the invite label, button
            // background and listener are set again, because the same views are reused across
            // searches.
            if (inviteModel.getJoined().equals("1")) {
                inviteButton.setText("已加入");
                ViewKt.setBackgroundRes(inviteButton, 0);
                inviteButton.setOnClickListener(null);
            } else {
                inviteButton.setText("邀请");
                ViewKt.setBackgroundRes(inviteButton, 0);
                ViewKt.setBackgroundRes(inviteButton, R.drawable.selector_bg_btn_normal);
                inviteButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public void refreshList(boolean result, String resultData) {
        if (result && !TextUtils.isEmpty(resultData)) {
            // The group id is handed to the parser as a string along with the reply.
            inviteModel = QySearchInviteModel.parse(String.valueOf(groupId), resultData);
            showEmptyState();
        } else {
            // resetResults redraws only when a model was present, so showEmptyState is called
            // again here to show the not-found message even when the previous search also found
            // nothing.
            resetResults();
            showEmptyState();
        }
    }

    @Override
    public String buildSearchUrl(String pNumber) {
        // The URL combines the entered text with the target group id.
        return ApiUrls.getGroupMemberSearchUrl(pNumber, groupId);
    }

    @Override
    public void resetResults() {
        // Does nothing when there is already no result.
        if (inviteModel != null) {
            inviteModel = null;
            showEmptyState();
        }
    }

    @Override
    public void onClick(View v) {
        // The invite button and the result row both open the invite screen; with no model the tap
        // is ignored.
        switch (v.getId()) {
            case R.id.btn_invite:
            case R.id.layout_search_result:
                if (inviteModel == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), QySendInviteJoinActivity.class);
                // The whole model travels under "single_model_tag" for the invite screen to read.
                intent.putExtra("single_model_tag", inviteModel);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the creation arguments; with neither, groupId stays 0.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When LoginManager has no group array yet, asks it to refresh the user info, passing no
        // callback.
        if (LoginManager.getGroupArray() == null) {
            LoginManager.refreshUserInfo(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept under "groupId" so onCreate reads it back after recreation.
        outState.putInt("groupId", groupId);
    }

    @Override
    void initViews(View root, ViewGroup container) {
        // Builds one result row inside resultLayout, with the invite button made visible, followed
        // by a second inflated layout.
        View v = layoutInflater.inflate(R.layout.qy_item_search_result, container, false);
        avatarView = (CircleImageView) v.findViewById(com.deesport.R.id.j2);
        usernameView = (TextView) v.findViewById(com.deesport.R.id.b4t);
        inviteButton = (TextView) v.findViewById(R.id.btn_invite);
        inviteButton.setVisibility(View.VISIBLE);

        resultLayout.addView(v);
        View parentView = layoutInflater.inflate(R.layout.simple_seq_horizontal, container, false);
        resultLayout.addView(parentView);

        inviteButton.setOnClickListener(this);
        emptyText.setText(R.string.notFoundUser);
        // The row and the empty message both start hidden, so nothing shows until the first reply
        // is rendered.
        emptyText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);

        // These casts require emptyText and resultLayout to sit in a LinearLayout; both get their
        // margins zeroed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyText.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        emptyText.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) resultLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        resultLayout.setLayoutParams(layoutParams);
    }
}
