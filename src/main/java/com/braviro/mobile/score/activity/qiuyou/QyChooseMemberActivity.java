/*
 * Lets a group manager choose one member of a group, for example to fill a vice-master or analyst
 * role, and returns the choice to the caller as an activity result. The caller passes the group, a
 * page type and sometimes the id of the user being acted on. onCreate checks that the current user
 * holds a manager role in the group before showing anything. A search fragment on top sends its
 * queries to the member list fragment below, and selecting a member sets RESULT_OK and closes.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;

import androidx.fragment.app.Fragment;

import com.deesport.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.fragment.common.SearchEditTextFragment;
import com.braviro.mobile.score.fragment.qiuyou.QyGroupMembersFragment;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.model.qiuyou.GroupPermissionKt;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.widget.CustomTopTitle;

@CheckLogin
public class QyChooseMemberActivity extends BaseActivity implements View.OnClickListener, SearchEditTextFragment.OnSearchListener, QyGroupMembersFragment.GroupMembersCallback {
    private static final String TAG = QyChooseMemberActivity.class.getSimpleName();

    private int groupId;
    private int userId;
    private int pageType;

    private SearchEditTextFragment searchFragment;
    private QyGroupMembersFragment memberFragment;
    private QyChooseMemberActivity instance;

    /**
     * Looks up the logged-in user's member row in the local chat database for this group; a
     * missing row or a non-manager role means no access.
     */
    public boolean isPermitted() {
        if (!LoginManager.isLoggedIn()) {
            return false;
        }

        Member member = ChatDao.getInstance().queryMembers(groupId).where().equalTo("user.userId", LoginManager.getUserId3()).findFirst();

        return member != null && GroupPermissionKt.isManagerRole(member.realmGet$role());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a reference to the activity itself.
        instance = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Must run before isPermitted, which needs groupId.
        readIntentArgs(savedInstanceState);
        // The check happens before setContentView, so a user without permission never sees the
        // layout.
        if (!isPermitted()) {
            finish();
            return;
        }
        setContentView(com.braviro.mobile.score.R.layout.choose_member_activity);
        setupPlaceholder();
        setupContent();
    }

    private void setupPlaceholder() {
    }

    private void readIntentArgs(Bundle savedInstanceState) {
        // Saved state is read first; on a first launch the intent is used, and any missing value
        // defaults to 0.
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
            userId = savedInstanceState.getInt("userId", 0);
            pageType = savedInstanceState.getInt("KEY_PAGE_TYPE", 0);
        } else if (getIntent() != null) {
            Intent intent = getIntent();
            groupId = intent.getIntExtra("groupId", 0);
            userId = intent.getIntExtra("userId",0);
            pageType = intent.getIntExtra("KEY_PAGE_TYPE", 0);
        }
    }

    private void setupContent() {
        bindBackButton();
        CustomTopTitle title = (CustomTopTitle)findViewById(R.id.n6);
        // Page type 3 shows the replace-vice-master title, 4 the replace-analysts title and any
        // other value the generic choose-member title.
        title.setTitle(pageType == 3 ? getResString(com.braviro.mobile.score.R.string.replace_vice_master) : ( pageType == 4? getResString(com.braviro.mobile.score.R.string.replace_analysts):getResString(com.braviro.mobile.score.R.string.chooseBallFriend)));
        // Both fragments are reused from the fragment manager after re-creation and created only
        // when absent.
        Fragment searchFrag = getSupportFragmentManager().findFragmentById(com.braviro.mobile.score.R.id.fl_top);
        if (searchFrag instanceof SearchEditTextFragment) {
            searchFragment = (SearchEditTextFragment) searchFrag;
        }

        if (searchFragment == null) {
            searchFragment = SearchEditTextFragment.newInstance(2);
        }
        // The search field does not open at start, so the member list is shown first.
        searchFragment.setShowOnStart(false);

        Fragment contentFrag = getSupportFragmentManager().findFragmentById(R.id.sp);
        if (contentFrag instanceof QyGroupMembersFragment) {
            memberFragment = (QyGroupMembersFragment) contentFrag;
        }

        if (memberFragment == null) {
            memberFragment = (QyGroupMembersFragment) QyGroupMembersFragment.newInstance(pageType);
        }

        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.braviro.mobile.score.R.id.fl_top, searchFragment, "");
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), R.id.sp, memberFragment, "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("groupId", groupId);
        outState.putInt("userId", userId);
        outState.putInt("KEY_PAGE_TYPE", pageType);
    }

    /**
     * No userId is put here, so the result returns userId 0.
     */
    public static void startChoose(Activity activity, int groupId, int pageType, int reqCode) {
        Intent intent = new Intent(activity, QyChooseMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("KEY_PAGE_TYPE", pageType);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * pUserId is the user the caller wants to act on; it is handed back unchanged in the result.
     */
    public static void startForUser(Activity activity, int pUserId, int groupId, int pageType, int reqCode) {
        Intent intent = new Intent(activity, QyChooseMemberActivity.class);
        intent.putExtra("userId", pUserId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("KEY_PAGE_TYPE", pageType);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void share(String statusCode, String msg, String content, int requestType, String requestCode, String code) {
        super.share(statusCode, msg, content, requestType, requestCode, code);
        if (isFinishing()) {
            return;
        }
        // This branch has no body, so share has no effect beyond the call to super.
        if (requestCode != null && !requestCode.startsWith(TAG)) {

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public boolean isShowingAllMembers() {
        return true;
    }

    @Override
    public boolean isShowAtEveryone() {
        // Choosing a member for a role: no "@everyone" row.
        return false;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchSubmitted(String input) {
        if(memberFragment != null) {
            memberFragment.search(input);
        }
    }

    @Override
    public void onSearchCancelled() {
        if (memberFragment != null) {
            memberFragment.search("");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The soft keyboard is hidden using the search field's window token; the null checks cover
        // the case where finish runs before setupContent, as when the permission check fails.
        if (searchFragment != null && searchFragment.getEditText() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchFragment.getEditText().getWindowToken(), 0);
        }
    }



    @Override
    public void onMemberSelected(QyGroupMemberModel model) {
        // The caller receives the chosen member under "single_model_tag" and the userId it passed
        // in, which is 0 when startChoose was used.
        Intent data = new Intent();
        data.putExtra("single_model_tag", model);//选择的用户对象
        data.putExtra("userId", userId);//要操作的用户
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
