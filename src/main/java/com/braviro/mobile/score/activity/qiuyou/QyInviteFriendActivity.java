/*
 * Invite screen for a group: it fills three share tiles with their title, hint and icon from
 * parallel arrays, and its search button opens QySearchCommonActivity with 2 and the group id.
 * groupId is read from the saved state or the intent extra, defaulting to 0, and is written back
 * in onSaveInstanceState. The share callback reports the result by toast or status message unless
 * the activity is finishing.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.network.ErrorCodes;

import org.jetbrains.annotations.NotNull;

@CheckLogin
public class QyInviteFriendActivity extends BaseActivity implements View.OnClickListener {
    private int groupId;
    /**
     * The four arrays are parallel: entry i of each configures the tile with id tabViewIds[i], and
     * the loop is bounded by tabViewIds.length, so all four must keep the same length.
     */
    private final int[] tabViewIds = {R.id.cl_moments, R.id.cl_qq, R.id.cl_wechat};
    private final int[] titleResIds = {
            R.string.qiuyou_invite_friend_wmtitle,
            R.string.qiuyou_invite_friend_qqtitle,
            R.string.qiuyou_invite_friend_wxtitle};
    private final int[] hintResIds = {
            R.string.qiuyou_invite_friend_wmhittitle,
            R.string.qiuyou_invite_friend_qqhittitle,
            R.string.qiuyou_invite_friend_wxhittitle};
    private final int[] iconResIds = {
            R.drawable.wechat_moment_f,
            R.drawable.qq_f,
            R.drawable.wechat_f};

    /**
     * Starts the intent built by createIntent, which carries groupId as the only extra.
     */
    public static void start(Context context, int groupId) {
        context.startActivity(createIntent(context, groupId));
    }

    public static Intent createIntent(Context context, int groupId) {
        Intent intent = new Intent(context, QyInviteFriendActivity.class);
        intent.putExtra("groupId", groupId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGroupId(savedInstanceState);
        setContentView(R.layout.qy_invite_friend_layout);
        initViews();
    }

    private void initViews() {
        bindBackButton();
        findViewById(R.id.search_btn).setOnClickListener(this);

        ViewGroup clTagBtnItem;
        final int length = tabViewIds.length;
        for (int i = 0; i < length; i++) {
            // Each tile must be a ConstraintLayout in qy_invite_friend_layout that holds the three
            // child views set below.
            clTagBtnItem = (ConstraintLayout) findViewById(tabViewIds[i]);
            clTagBtnItem.setOnClickListener(this);
            ((TextView) clTagBtnItem.findViewById(com.deesport.R.id.bb2)).setText(titleResIds[i]);
            ((TextView) clTagBtnItem.findViewById(com.deesport.R.id.ast)).setText(hintResIds[i]);
            ((ImageView) clTagBtnItem.findViewById(com.deesport.R.id.a0y)).setImageResource(iconResIds[i]);
        }
    }

    private void readGroupId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        } else {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    @Override
    public void share(String code, String msg, String data, int gcode, String userData, String t) {
        super.share(code, msg, data, gcode, userData, t);
        // The result is reported only while the activity is still active.
        if (isFinishing()) return;
        // A success code shows the server's message, or a fixed text when it is empty; any other
        // code goes to showStatusMessage.
        if (ErrorCodes.isSuccessCode(code)) {
            showToast(TextUtils.isEmpty(msg) ? "分享成功" : msg);
        } else {
            showStatusMessage(code, msg);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tiles also route clicks here, but only the search button is handled.
        if (id == R.id.search_btn) {
            QySearchCommonActivity.start(this, 2, groupId);
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("groupId", groupId);
    }
}
