/*
 * Hosts a fragment that lets a logged-in user choose one of their groups and share a link, an
 * image or a text into it. Static starters put an action code and its payload into the intent,
 * with 2 for an image, 4 for text, and a caller-chosen code for links. restoreArguments reads only
 * the fields for that action, from saved state if there is any and from the intent otherwise, and
 * setupViews passes all of them to a new QyShareToGroupFragment. The title's right button forwards
 * to the fragment through ShareActionListener, which is captured in onAttachFragment. onCreate
 * requires a non-empty group array, and onResume asks LoginManager to load groups again.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.deesport.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.fragment.qiuyou.QyShareToGroupFragment;
import com.braviro.mobile.score.fragment.qiuyou.ShareActionListener;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.ToastUtil;

/**
 * 分享到我的圈子
 */
@CheckLogin
public class QyShareToGroupActivity extends BaseActivity {

    /**
     * Set in onAttachFragment rather than setupViews, so it is also filled when the fragment
     * manager reattaches a restored fragment; until then the title button ignores taps.
     */
    private ShareActionListener shareFragment;

    /**
     * Which of these fields matter depends on action: codes 1 and 3 use iconUrl, shareTitle,
     * content, url and kind; code 2 uses imagePath, from and sendDirect; code 4 uses only content.
     */
    private boolean isGroupChat;
    private int action;
    private String imagePath;
    private String iconUrl;
    private String shareTitle;
    private String content;
    private String url;
    private int kind;
    private int from;
    private boolean sendDirect;

    public static void startImageShare(Activity activity, boolean isGroupChat, String imagePath, int from, boolean sendDirect) {
        Intent intent = new Intent(activity, QyShareToGroupActivity.class);
        intent.putExtra("isGroupChat", isGroupChat);
        // 2: image share
        intent.putExtra("action", 2);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("from", from);
        intent.putExtra("sendDirect", sendDirect);
        activity.startActivity(intent);
    }

    /**
     * Any other action value, including the intent default 0, leaves every payload field null or
     * zero.
     */
    private void restoreArguments(Bundle savedInstanceState) {

        // Bundle.getString with a default also returns that default when a null was stored, so
        // strings saved as null come back as "".
        if (savedInstanceState != null) {
            isGroupChat = savedInstanceState.getBoolean("isGroupChat", true);
            action = savedInstanceState.getInt("action");
            // The saved state can hold every key, because onSaveInstanceState writes them all, but
            // only the keys for the current action are read back here.
            if (action == 1 || action == 3) {

                iconUrl = savedInstanceState.getString("iconUrl", "");
                shareTitle = savedInstanceState.getString("title", "");
                content = savedInstanceState.getString("content", "");
                url = savedInstanceState.getString("url", "");
                kind = savedInstanceState.getInt("kind", 0);

            } else if (action == 2) {
                imagePath = savedInstanceState.getString("imagePath", "");
                from = savedInstanceState.getInt("from", 3);
                sendDirect = savedInstanceState.getBoolean("sendDirect", false);
            } else if (action == 4) {
                content = savedInstanceState.getString("content", "");
            }
            // With saved state present, the intent is not read at all.
            return;
        }

        Intent intent = getIntent();
        isGroupChat = intent.getBooleanExtra("isGroupChat", true);
        action = intent.getIntExtra("action", 0);
        if (action == 1 || action == 3) {

            // Missing intent strings are replaced by "", so the fragment gets non-null text for
            // the selected action.
            iconUrl = intent.getStringExtra("iconUrl");
            if (null == iconUrl) {
                iconUrl = "";
            }
            shareTitle = intent.getStringExtra("title");
            if (null == shareTitle) {
                shareTitle = "";
            }
            content = intent.getStringExtra("content");
            if (null == content) {
                content = "";
            }
            url = intent.getStringExtra("url");
            if (null == url) {
                url = "";
            }
            kind = intent.getIntExtra("kind", 0);

        } else if (action == 2) {
            imagePath = intent.getStringExtra("imagePath");
            if (null == imagePath) {
                imagePath = "";
            }
            from = intent.getIntExtra("from", 3);
            sendDirect = intent.getBooleanExtra("sendDirect", false);
        } else if (action == 4) {
            content = intent.getStringExtra("content");
            if (null == content) {
                content = "";
            }
        }
    }

    /**
     * action is passed through as given; restoreArguments treats codes 1 and 3 the same way.
     */
    public static void startShareLink(Activity activity, boolean isGroupChat, int action, String iconUrl,
                                      String title, String content, String url, int kind) {
        Intent intent = new Intent(activity, QyShareToGroupActivity.class);
        intent.putExtra("isGroupChat", isGroupChat);
        intent.putExtra("action", action);
        intent.putExtra("iconUrl", iconUrl);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("url", url);
        intent.putExtra("kind", kind);
        activity.startActivity(intent);
    }

    private void setupViews() {

        CustomTopTitle title = (CustomTopTitle) findViewById(com.braviro.mobile.score.R.id.ctt_title);

        title.setTitle("选择圈");
        bindBackButton();
        title.setRightButtonWhiteText("选择");
        title.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareFragment != null) {
                    shareFragment.onShareConfirmed();
                }
            }
        });

        // Reuse a fragment restored into the container after recreation, and create one only when
        // none is attached.
        Fragment innerFrag = getSupportFragmentManager().findFragmentById(com.deesport.R.id.tq);

        if (innerFrag == null) {
            innerFrag = QyShareToGroupFragment.newInstance(isGroupChat, action, iconUrl,
                    shareTitle, content, url, kind, imagePath, from, sendDirect);
        }
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.deesport.R.id.tq, innerFrag, "");
    }

    public static void startTextShare(Activity activity, boolean isGroupChat, String content) {
        Intent intent = new Intent(activity, QyShareToGroupActivity.class);
        intent.putExtra("isGroupChat", isGroupChat);
        // 4: text content share
        intent.putExtra("action", 4);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    /**
     * Checks run in order: without a current user, or with getUserId3 equal to 0, the login screen
     * opens; then an empty or missing group array only shows a toast. A messageType other than 2
     * or 3 does nothing.
     */
    public static void shareContent(Activity activity, boolean isGroupChat, int messageType, String content, int from, boolean sendDirect) {
        if (null == LoginManager.getCurrentUser() || LoginManager.getUserId3() == 0) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        if (null == LoginManager.getGroupArray() || LoginManager.getGroupArray().length == 0) {
            ToastUtil.showShort(activity.getApplicationContext(), com.braviro.mobile.score.R.string.youAreNotJoinQiuyouGroup);
            return;
        }

        // 2: text, 3: image
        if (messageType == 2) {
            startTextShare(activity, isGroupChat, content);
        } else if (messageType == 3) {
            // For images, content is the image path passed to startImageShare.
            startImageShare(activity, isGroupChat, content, from, sendDirect);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ShareActionListener) {
            shareFragment = (ShareActionListener) fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The group check runs before the arguments are read or a layout is inflated.
        if (null == LoginManager.getGroupArray() || LoginManager.getGroupArray().length == 0) {
            showError(com.braviro.mobile.score.R.string.youAreNotJoinQiuyouGroup);
            finish();
            return;
        }
        restoreArguments(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.common_framelayout_activity);
        setupViews();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        LoginManager.loadGroups(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every field is saved whatever the action is; unused ones hold null or zero.
        super.onSaveInstanceState(outState);
        outState.putBoolean("isGroupChat", isGroupChat);
        outState.putInt("action", action);
        outState.putString("iconUrl", iconUrl);
        outState.putString("title", shareTitle);
        outState.putString("content", content);
        outState.putString("url", url);
        outState.putInt("kind", kind);
        outState.putString("imagePath", imagePath);
        outState.putInt("from", from);
        outState.putBoolean("sendDirect", sendDirect);
    }
}
