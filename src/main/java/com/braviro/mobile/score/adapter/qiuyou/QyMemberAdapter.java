/*
 * Renders a group's member list from paged QyGroupMemberModel items, where each model's itemType
 * picks the row: 1 a group search and create header, 2 a member search bar, 3 a member row,
 * anything else an empty view. Member rows come from the inner MemberItemDelegate, whose
 * bindChildView reads this adapter's own items, so header and member rows share one data list and
 * one set of positions. Every tap goes to one FollowListener as onResult(model, key, ""), with a
 * null model for header actions and the row's member for "menu" and "item".
 */
package com.braviro.mobile.score.adapter.qiuyou;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.widget.textview.CustomEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

/**
 * 球友群聊列表 - 成员列表Adapter
 */

public class QyMemberAdapter extends PagedBaseAdapter<QyGroupMemberModel> {
    /**
     * Receives every click event from this list, told apart by the action string in the second
     * argument.
     */
    private FollowListener listener;
    private int role;

    /**
     * Both hold color resource ids, not resolved colors, because bindChildView passes them to
     * setTextColorRes; normal is used for the last-active time and highlight for the locked label.
     */
    private int normalTextColor;
    private int highlightTextColor;

    public QyMemberAdapter(List<QyGroupMemberModel> models, Context context, FollowListener listener) {
        super(models, context);
        this.listener = listener;
        normalTextColor = R.color.color_normal_secondary;
        highlightTextColor = R.color.color_shine_text_red;
    }

    /**
     * Builds the member search header fresh on each call and ignores convertView; the box acts as
     * a button that reports "search_member" and takes no text.
     */
    private View createSearchMemberView(ViewGroup parent) {
        View searchView = inflate(R.layout.search_edittext_layout_gray, parent);
        searchView.findViewById(com.deesport.R.id.b_o).setVisibility(View.GONE);
        CustomEditText editText = (CustomEditText) searchView.findViewById(com.deesport.R.id.ib);
        editText.setHint(R.string.search);
        // Hiding the cursor and turning off both kinds of focus stops a tap from opening the
        // keyboard, so the tap reaches the click listener below.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(null, "search_member", "");
                }
            }
        });
        return searchView;
    }

    /**
     * Builds the group header fresh on each call; its two buttons report "search_group" and
     * "create_group", both with a null model.
     */
    private View createSearchGroupView(ViewGroup parent) {
        View searchView = inflate(R.layout.qy_search_group_layout, parent);
        TextView searchBtn = (TextView) searchView.findViewById(com.deesport.R.id.b_o);
        TextView grpBtn = (TextView) searchView.findViewById(com.deesport.R.id.aor);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(null, "search_group", "");
            }
        });
        grpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(null, "create_group", "");
            }
        });
        return searchView;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * getItem(position) must return a non-null model, because itemType is read before any check.
     * Header rows are never recycled; only the member-row path passes convertView on.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QyGroupMemberModel model = getItem(position);
        if (model.itemType == 1) {
            //群组搜索 & 群组创建
            return createSearchGroupView(parent);
        } else if (model.itemType == 2) {
            //群成员搜索
            return createSearchMemberView(parent);
        } else if (model.itemType == 3) {
            // A new delegate is made on each call. The position is passed as childPosition, which
            // bindChildView uses to index this adapter's own items; the group position is always
            // 0.
            return new MemberItemDelegate().getChildView2(0, position, convertView, parent);
        }
        // Any other itemType, for example 0, gets the placeholder from createEmptyView.
        return createEmptyView();
    }

    /**
     * Four types: one each for itemType 1, 2 and 3, plus the fallback row.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Fits the member row to ChildAdapter: getView calls its getChildView2, and this class
     * supplies the createViewHolder and bindChildView hooks.
     */
    class MemberItemDelegate extends ChildAdapter<MemberViewHolder> {

        /**
         * Inflates one member row and keeps its seven child views in the holder, so later binds
         * skip findViewById.
         */
        @Override
        public MemberViewHolder createViewHolder(ViewGroup parent) {
            View view = QyMemberAdapter.this.inflate(R.layout.qy_item_qiuyou_info, parent);
            MemberViewHolder holder = new MemberViewHolder(view);
            holder.container = (RelativeLayout) view.findViewById(R.id.rl);
            holder.avatar = (CircleImageView) view.findViewById(com.deesport.R.id.yj);
            holder.nameText = (TextView) view.findViewById(com.deesport.R.id.bc2);
            holder.roleText = (TextView) view.findViewById(R.id.tv_tag);
            holder.moreButton = (ImageView) view.findViewById(com.deesport.R.id.y5);
            holder.checkedView = view.findViewById(com.deesport.R.id.bf6);
            holder.statusText = (TextView) view.findViewById(com.deesport.R.id.baz);
            return holder;
        }

        /**
         * Binds the member at childPosition of the outer adapter and ignores groupPosition. Each
         * view's visibility is set on every path, because the row may be recycled and still show
         * another member's badge, status or check mark.
         */
        @Override
        public void bindChildView(MemberViewHolder holder, int groupPosition, int childPosition) {
            final QyGroupMemberModel item = QyMemberAdapter.this.getItem(childPosition);
            ImageLoader.INSTANCE.loadAvatar(holder.avatar, item.avatar);
            // An alias that is null or empty falls back to username.
            String name = TextUtils.isEmpty(item.alias) ? item.username : item.alias;
            holder.nameText.setText(name);

            // Role codes 1, 2 and 3 get the owner, vice master or analyst label, each with its own
            // badge background; any other value hides the badge.
            switch (item.role) {
                case 1:
                    holder.roleText.setText(R.string.groupOwner);
                    ViewKt.setBackgroundResourceId(holder.roleText, R.drawable.chatscene_item_mastertext_bg);
                    holder.roleText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.roleText.setText(R.string.groupViceMaster);
                    ViewKt.setBackgroundResourceId(holder.roleText, R.drawable.chatscene_item_vicemastertext_bg);
                    holder.roleText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.roleText.setText(R.string.groupAnalysts);
                    ViewKt.setBackgroundResourceId(holder.roleText, R.drawable.chatscene_item_analyststext_bg);
                    holder.roleText.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.roleText.setVisibility(View.GONE);
                    break;
            }

            // The more button is hidden when LoginManager.isUserLoggedIn returns true for this
            // member's userId as a string, and it is shown for everyone else.
            if (LoginManager.isUserLoggedIn(String.valueOf(item.userId))) {
                holder.moreButton.setVisibility(View.GONE);
            } else {
                holder.moreButton.setVisibility(View.VISIBLE);
            }

            // The status line uses the first case that applies: status 1 shows the locked label in
            // the highlight color, then an active mute time, then the relative last-active date,
            // then nothing. For example, status 0 with an empty mute time and a non-null lastTime
            // shows the date in the normal color.
            if (item.status == 1) {
                holder.statusText.setVisibility(View.VISIBLE);
                TextViewKt.setTextColorRes(holder.statusText, highlightTextColor);
                holder.statusText.setText(R.string.be_locked);
            } else {
                // formatForbidTime gets the role as well as the end time; an empty result means no
                // mute line.
                String time = QyGroupMemberModel.formatForbidTime(item.role, item.endTimeOfForbid);
                if (!TextUtils.isEmpty(time)) {
                    holder.statusText.setVisibility(View.VISIBLE);
                    TextViewKt.setTextColorRes(holder.statusText, R.color.color_red);
                    holder.statusText.setText("禁言中：" + time);
                } else if (item.lastTime != null) {
                    holder.statusText.setVisibility(View.VISIBLE);
                    TextViewKt.setTextColorRes(holder.statusText, normalTextColor);
                    holder.statusText.setText(DateUtil.formatRelativeDate(item.lastTime));
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }
            }
            holder.checkedView.setVisibility(item.isChecked ? View.VISIBLE : View.GONE);

            // Listeners are set again on each bind and capture the final item, so a recycled row
            // reports the member it now shows, not the one it was first bound to.
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(item, "menu", "");
                    }
                }
            });
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(item, "item", "");
                    }
                }
            });
        }
    }

    /**
     * createViewHolder fills every field before any bind reads them.
     */
    class MemberViewHolder extends ViewHolder {
        RelativeLayout container;
        CircleImageView avatar;
        TextView roleText;
        TextView nameText;
        TextView statusText;
        ImageView moreButton;
        View checkedView;

        MemberViewHolder(View itemView) {
            super(itemView);
        }
    }
}
