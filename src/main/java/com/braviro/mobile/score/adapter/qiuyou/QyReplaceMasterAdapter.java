/*
 * Lists group members, each with avatar, display name and an optional role tag; tapping a row
 * dispatches "tagItem" with that member to the OnTagClickListener. The first row can be a special
 * everyone entry, shown with no avatar. Role tags appear only after setShowRole(true), and their
 * text and background come from the protobuf Member.Role value.
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.base.ListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.ViewKt;

import quavivan.MemberProto;

public class QyReplaceMasterAdapter extends ListBaseAdapter<QyGroupMemberModel> {

    /**
     * setShowRole does not refresh rows already bound; they change only when rebound.
     */
    private boolean showRole = false;
    /**
     * May be null; the click handler checks it before dispatching.
     */
    private OnTagClickListener viewClick;

    public QyReplaceMasterAdapter(Context context, OnTagClickListener viewClick) {
        super(context, false);
        this.viewClick = viewClick;
    }

    public void setShowRole(boolean showRole) {
        this.showRole = showRole;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qy_item_replace_master;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        QyGroupMemberModel model = mDataList.get(position);
        View layoutItem = holder.getView(R.id.layout_item);
        CircleImageView ivAvatar = holder.getView(com.deesport.R.id.j2);
        TextView tvName = holder.getView(com.deesport.R.id.bb2);
        // first row may be the "@everyone" entry
        if (position == 0 && model.userId == -1 && ResUtils.getString(R.string.atEveryone).equals(model.alias)) {
            // INVISIBLE rather than GONE keeps the avatar's space, so the name stays aligned with
            // the other rows.
            ivAvatar.setVisibility(View.INVISIBLE);
            tvName.setText(
                    ResUtils.getString(R.string.char_at) +
                            model.alias);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadAvatar(ivAvatar, model.avatar);
            // A null or empty alias falls back to the username.
            tvName.setText(TextUtils.isEmpty(model.alias) ? model.username : model.alias);
        }
        TextView tvTag = holder.getView(R.id.tv_tag);
        if (showRole) {
            // forNumber returns null for a number the enum does not define, and the tag is then
            // hidden.
            MemberProto.Member.Role role = MemberProto.Member.Role.forNumber(model.role);
            if (role != null) {
                switch (role) {
                    case OWNER:
                        tvTag.setText(R.string.groupOwner);
                        ViewKt.setBackgroundResourceId(tvTag, R.drawable.chatscene_item_mastertext_bg);
                        tvTag.setVisibility(View.VISIBLE);
                        break;
                    case VICE_MASTER:
                        tvTag.setText(R.string.groupViceMaster);
                        ViewKt.setBackgroundResourceId(tvTag, R.drawable.chatscene_item_vicemastertext_bg);
                        tvTag.setVisibility(View.VISIBLE);
                        break;
                    case MEMBER:
                        // Ordinary members get no tag, which keeps the GONE state a recycled view
                        // may need to reset.
                        tvTag.setVisibility(View.GONE);
                        break;
                    case ANALYSTS:
                        tvTag.setText(R.string.groupAnalysts);
                        ViewKt.setBackgroundResourceId(tvTag, R.drawable.chatscene_item_analyststext_bg);
                        tvTag.setVisibility(View.VISIBLE);
                        break;
                    // Any other role leaves the tag's text, background and visibility as they
                    // were.
                    default:
                        break;
                }
            } else {
                tvTag.setVisibility(View.GONE);
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // The listener captures this bind's model, so each tap reports the member the row showed
        // when it was bound.
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClick != null) {
                    viewClick.dispatchTag(model, "tagItem", "", null);
                }
            }
        });
    }
}
