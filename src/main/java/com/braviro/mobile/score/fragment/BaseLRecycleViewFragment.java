/*
 * Hosts one pull-to-refresh LRecyclerView list with a vertical linear layout. The view is inflated
 * from a shared layout in onCreateView, and the list is bound in onViewCreated. A subclass then
 * wraps its own adapter with setupAdapter and attaches and styles it with setupList or initList.
 * Loading starts through refresh, and when the subclass's data arrives it reports back through
 * onDataLoaded or completeRefresh, which end the list's refresh state and redraw the rows.
 */
package com.braviro.mobile.score.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.deesport.R;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.braviro.mobile.score.common.BaseFragment;

/**
 * 基于LRecycleView的加载loading的基类
 *
 */
public class BaseLRecycleViewFragment extends BaseFragment implements OnRefreshListener {
    private static final String TAG = BaseLRecycleViewFragment.class.getSimpleName();
    //基类LinearLayoutManager
    protected LinearLayoutManager layoutManager;
    //常用的Adapter的基类
    protected LRecyclerViewAdapter adapter = null;
    //常用的LRecyclerView
    protected LRecyclerView recyclerView;

    /**
     * Set in onAttach from the context and cleared in onDetach, so it is null whenever the
     * fragment is not attached.
     */
    protected Activity activity;

    protected Boolean flag=false;

    /**
     * Runs from onViewCreated; until then recyclerView is null, which refresh checks for.
     */
    private void bindViews(View view) {
        recyclerView = (LRecyclerView) view.findViewById(R.id.afv);
    }

    /**
     * 创建 适配器
     */
    protected void setupAdapter(RecyclerView.Adapter dataAdapter) {
        // setupList hands this wrapper, not the caller's adapter, to the list, so setupAdapter
        // must run before setupList or the list receives the field's initial null.
        adapter = new LRecyclerViewAdapter(dataAdapter);
    }

    /**
     * 加载完毕数据
     *
     * @param pageSize
     * @param isDeserveFinish
     * @param isRefresh
     */
    public void onDataLoaded(int pageSize, boolean isDeserveFinish, boolean isRefresh) {
        // Same as completeRefresh with force set to false.
        completeRefresh(pageSize, isDeserveFinish, isRefresh, false);
    }

    /**
     * The first show pulls the list. A list that asked for its first page itself (refresh(true) once set up) is
     * still refreshing then, and the list ignores a second pull, so it loads once.
     */
    @Override
    public void handleRefreshing() {
        refresh(true);
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        refresh(true);
    }

    /**
     * 刷新完毕回调
     *
     * @param pageSize        页面条数
     * @param isDeserveFinish 是否加载全部数据完毕
     * @param force           是否显示提示
     */
    public void completeRefresh(int pageSize, boolean isDeserveFinish, boolean isRefresh, boolean force) {
        // Needs both the list bound in onViewCreated and the wrapper built by setupAdapter; all
        // four flags pass to the list unchanged.
        recyclerView.refreshComplete(pageSize, isDeserveFinish, isRefresh, force);
        // Notifies the wrapper, because that is the adapter attached to the list, not the inner
        // one.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化LRecycleView列表数据
     *
     * @param needDivider 是否需要分割线
     */
    protected void setupList(boolean needDivider) {
        recyclerView.setHeaderFooterStyle(
                com.braviro.mobile.score.R.color.pull_to_refresh_color_text,
                com.braviro.mobile.score.R.color.pull_to_refresh_color_refresh_time,
                com.braviro.mobile.score.R.color.pull_to_refresh_color_result_tips,
                com.braviro.mobile.score.R.drawable.ic_refresh_rotate,
                com.braviro.mobile.score.R.drawable.ic_refresh_rotate,
                com.braviro.mobile.score.R.drawable.ic_refresh_text_tick,
                com.braviro.mobile.score.R.color.pull_to_refresh_color_progressbar);
        // Attaches whatever adapter holds at this moment.
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Each call builds a fresh vertical manager and keeps it in layoutManager so subclasses
        // can reach it.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Decorations stack, so calling setupList twice with needDivider true adds two dividers.
        if (needDivider) {
            DividerDecoration divider = new DividerDecoration.Builder(getContext())
                    .setDividerHeight(com.braviro.mobile.score.R.dimen.divider_normal)
                    .setLineHeight(com.braviro.mobile.score.R.dimen.divider_normal)
                    .setLineColorAttr(com.braviro.mobile.score.R.color.line_normal).build();
            recyclerView.addItemDecoration(divider);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflater in a field declared by BaseFragment.
        this.inflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.braviro.mobile.score.R.layout.common_lrecyclerview_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    public void refresh(boolean isFirstPage) {
        // A call made before onViewCreated has bound the list is dropped silently.
        if (recyclerView != null) {
            recyclerView.refresh(isFirstPage);
        }
    }

    /**
     * 初始化列表相关配置数据
     */
    protected void initList() {
        // Default set-up for subclasses: the full list configuration with dividers.
        setupList(true);
    }

}
