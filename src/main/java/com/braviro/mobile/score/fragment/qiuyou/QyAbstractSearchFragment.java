/*
 * Gives search-result fragments one shared view setup and a fixed set of search hooks that each
 * subclass fills in. onCreateView stores the inflater and binds two views into protected fields,
 * and only then calls initViews, so subclasses should use those fields from initViews onward.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseFragment;

/**
 * Base for search-result fragments. It inflates the shared result layout, binds emptyText and
 * resultLayout, then hands the view to initViews.
 */
public abstract class QyAbstractSearchFragment extends BaseFragment {

    /**
     * Kept so subclasses can inflate rows after onCreateView; it is null until onCreateView runs.
     */
    protected LayoutInflater layoutInflater;

    protected TextView emptyText;

    protected LinearLayout resultLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // The empty-text id comes from com.deesport.R, while the layout and the result list id
        // come from the app's own R.
        emptyText = (TextView) view.findViewById(com.deesport.R.id.tv_result);
        resultLayout = (LinearLayout) view.findViewById(R.id.ll_result);
        // initViews runs only after emptyText and resultLayout are bound, so subclass setup can
        // rely on both.
        initViews(view, container);
        return view;
    }

    public abstract void showEmptyState();
    public abstract void refreshList(boolean filterChanged, String searchText);
    abstract void initViews(View view,ViewGroup container);
    public abstract String buildSearchUrl(String searchText);
    public abstract void resetResults();
}
