/*
 * Searches for a group by the entered text and shows at most one match, with its icon, name and
 * member count. refreshList parses a successful reply into groupModel and renders it through
 * showEmptyState. A failed or empty reply goes to resetResults, which also brings up the not-found
 * message. Tapping the result row opens the join screen for that group.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.model.qiuyou.QySearchGroupModel;
import com.braviro.mobile.score.network.ApiUrls;

import de.hdodenhof.circleimageview.CircleImageView;

public class QySearchGroupFragment extends QyAbstractSearchFragment implements View.OnClickListener {

    private CircleImageView avatarView;
    private TextView groupNameView;
    private TextView countView;

    /**
     * Null means no match; showEmptyState then shows the not-found text.
     */
    private QySearchGroupModel groupModel;

    public static QyAbstractSearchFragment newInstance() {
        return new QySearchGroupFragment();
    }

    @Override
    public void showEmptyState() {
        if (groupModel == null) {
            resultLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.INSTANCE.loadAvatar(avatarView, groupModel.getGroupIcon());
            groupNameView.setText(groupModel.getGroupName());
            countView.setText(groupModel.getGroupMembers());
            resultLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshList(boolean result, String resultData) {
        if (result && !TextUtils.isEmpty(resultData)) {
            groupModel = QySearchGroupModel.parse(resultData);
            showEmptyState();
        } else {
            // No separate showEmptyState call is needed here, because resetResults redraws
            // whenever the empty text isn't showing yet.
            resetResults();
        }
    }

    @Override
    public String buildSearchUrl(String pNumber) {
        // Only the entered text goes into this URL; no group id is involved.
        return ApiUrls.getFansInfo9Url(pNumber);
    }

    @Override
    public void resetResults() {
        // The view is redrawn unless the empty message already shows, so repeated resets change nothing.
        if (groupModel != null || emptyText.getVisibility() != View.VISIBLE) {
            groupModel = null;
            showEmptyState();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search_result:
                if (groupModel == null) {
                    return;
                }
                QyJoinGroupActivity.startWithModel(getContext(), groupModel);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initViews(View root, ViewGroup container) {
        // The result row is framed by two copies of the same layout, one added before it and one
        // after.
        View parentView = layoutInflater.inflate(R.layout.simple_seq_horizontal, container, false);
        resultLayout.addView(parentView);

        View v = layoutInflater.inflate(R.layout.qy_item_search_result, container, false);
        avatarView = (CircleImageView) v.findViewById(com.deesport.R.id.j2);
        groupNameView = (TextView) v.findViewById(com.deesport.R.id.b4t);
        // The member count view and one more view in the row are made visible here; the invite
        // fragment, which uses the same row layout, leaves them alone.
        countView = (TextView) v.findViewById(R.id.tv_sum);
        countView.setVisibility(View.VISIBLE);
        v.findViewById(com.deesport.R.id.a23).setVisibility(View.VISIBLE);

        resultLayout.addView(v);
        parentView = layoutInflater.inflate(R.layout.simple_seq_horizontal, container, false);
        resultLayout.addView(parentView);

        v.findViewById(R.id.layout_search_result).setOnClickListener(this);
        emptyText.setText(R.string.notFoundGroup);
        // The row and the empty text both start hidden until the first reply arrives.
        emptyText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
    }
}
