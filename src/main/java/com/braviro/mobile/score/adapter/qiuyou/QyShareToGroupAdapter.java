/*
 * Binds groups in a share picker, where each ScoreStats row shows a check mark, avatar, alias and
 * name, a role badge and a mute icon, reading the item's fields as named here. The check state
 * comes from the caller's selection list, which is kept by reference and only read here. A tap
 * reports the item through OnTagClickListener with the key "tagItem", so the caller owns any
 * change to the selection and the rebind that shows it.
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.deesport.R;
import com.github.jdsjlzx.base.ListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.mobile.score.chat.helper.ShutUpChecker;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.ScoreStats;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.ViewKt;

import java.util.ArrayList;

public class QyShareToGroupAdapter extends ListBaseAdapter<ScoreStats> {

    /**
     * Holds the ids matched against each item's groupId; the constructor replaces this empty list
     * with the caller's.
     */
    private ArrayList<String> selectedUsers = new ArrayList<>();
    private OnTagClickListener clickListener;

    /**
     * selList is kept as the same object, so changes the caller makes to it show up on the next
     * bind.
     */
    public QyShareToGroupAdapter(Context context, ArrayList<String> selList, OnTagClickListener viewClick) {
        super(context, false);
        selectedUsers = selList;
        clickListener = viewClick;
    }

    @Override
    public int getLayoutId() {
        return com.braviro.mobile.score.R.layout.qy_item_group_share;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ScoreStats item = mDataList.get(position);
        View container = holder.getView(R.id.kb);
        CheckedTextView checkBox = (CheckedTextView) holder.getView(com.braviro.mobile.score.R.id.ctv_sel);
        CircleImageView avatar = (CircleImageView) holder.getView(R.id.j2);
        TextView masterText = (TextView) holder.getView(com.braviro.mobile.score.R.id.tv_master);
        TextView aliasText = (TextView) holder.getView(R.id.bb2);
        TextView nameText = (TextView) holder.getView(R.id.ast);
        ImageView forbiddenIcon = (ImageView) holder.getView(R.id.a0o);

        // Re-derived on every bind because holders are reused. A row is checked exactly when its
        // groupId is in the shared list.
        checkBox.setChecked(selectedUsers.contains(item.groupId));
        ImageLoader.INSTANCE.loadAvatar(avatar, item.teamCode);
        aliasText.setText(item.teamLogo);
        nameText.setText(item.teamName);

        masterText.setVisibility(View.VISIBLE);
        // winCount 1, 2 and 3 pick the owner, vice master or analyst badge; other values make it
        // INVISIBLE, which, unlike GONE, keeps its space in the row.
        if (item.winCount == 1) {
            // 1- 群主
            masterText.setText(com.braviro.mobile.score.R.string.groupOwner);
            ViewKt.setBackgroundResourceId(masterText, com.braviro.mobile.score.R.drawable.chatscene_item_mastertext_bg);
        } else if (item.winCount == 2) {
            masterText.setText(com.braviro.mobile.score.R.string.groupViceMaster);
            ViewKt.setBackgroundResourceId(masterText, com.braviro.mobile.score.R.drawable.chatscene_item_vicemastertext_bg);
        } else if (item.winCount == 3) {
            masterText.setText(com.braviro.mobile.score.R.string.groupAnalysts);
            ViewKt.setBackgroundResourceId(masterText, com.braviro.mobile.score.R.drawable.chatscene_item_analyststext_bg);
        } else {
            masterText.setVisibility(View.INVISIBLE);
        }

        // The mute icon shows only while ShutUpChecker.isInShutUpWindow accepts redCards and
        // goalsFor; otherwise it is removed from layout.
        if (ShutUpChecker.isInShutUpWindow(item.redCards, item.goalsFor)) {
            forbiddenIcon.setVisibility(View.VISIBLE);
        } else {
            forbiddenIcon.setVisibility(View.GONE);
        }

        // Only the whole row has a click listener, and this method never toggles the check mark
        // itself; it is read again from selectedUsers on the next bind.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.dispatchTag(item, "tagItem", "", null);
                }
            }
        });
    }
}
