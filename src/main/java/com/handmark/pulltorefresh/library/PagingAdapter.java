/*
 * Presents a list of groups to an expandable list and, while paging is on, adds one extra group
 * with no item behind it, which holds a footer for loading, retry or no-data messages. The
 * setPagingState family turns paging on and stores the direction, target page, state and texts.
 * getGroup and getGroupCount then place the extra group first when pullDown is set and last
 * otherwise. createFooter builds the footer view and binds it to loadState, sending page requests
 * through pageCallBack or else callBack. notifyDelayed schedules a later notifyDataSetChanged on a
 * handler that holds the adapter only weakly.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.library.core.extension.view.TextViewKt;
import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.android.common.recycleview.GroupRecyclerItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class PagingAdapter<T extends BaseRecyclerItem> extends BaseExpandableListAdapter {
    public Context context;
    public List<GroupRecyclerItem<T>> groupList;
    protected ListCallBack callBack;
    /**
     * When both callbacks are set, every request path calls pageCallBack and skips callBack.
     */
    protected PageCallBack pageCallBack;
    /**
     * 加载状态
     */
    PagingState loadState;
    /**
     * Compared with "" in bindLoadState, so it must not be null when loadState is 暂无数据.
     */
    String noDataText;
    /**
     * 发起请求的TAG
     */
    String requestTag;

    /**
     * Adds one group to getGroupCount, so the list must be notified whenever this flag changes.
     */
    boolean paging;

    /**
     * 是否云竞风格
     */
    protected boolean yjMode;

    /**
     * 正在请求下一页
     */
    protected boolean textRefreshing;
    /**
     * 翻页下拉
     */
    protected boolean pullDown;
    /**
     * 请求的页数
     */
    int goToPage;
    /**
     * 是否需要自动加载更多
     */
    protected boolean autoLoadMore;
    /**
     * 是否显示Logo图标
     */
    boolean hasLogoIcon;

    /**
     * 文本消息的大小
     */
    int messageFontSize;

    public PagingAdapter(Context context, List<GroupRecyclerItem<T>> groupList, ListCallBack callBack) {
        this.context = context;
        this.groupList = groupList;
        this.callBack = callBack;
    }

    /**
     * This constructor leaves callBack null, so only pageCallBack receives requests.
     */
    public PagingAdapter(List<GroupRecyclerItem<T>> groupList, Context context, PageCallBack pageCallBack) {
        this.groupList = groupList;
        this.context = context;
        this.callBack = null;
        this.pageCallBack = pageCallBack;
    }

    public View inflate(int resID, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resID, parent, false);
    }

    /**
     * A blank row, for child types the subclass does not draw.
     */
    public View createEmptyView() {
        return new View(context);
    }

    /**
     * 停止再继续添加分页信息
     */
    public void stopPaging() {
        // Removes the extra footer group, so the group count drops by one.
        paging = false;
    }

    public void setGroupList(List<GroupRecyclerItem<T>> groupList) {
        this.groupList = groupList;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        GroupRecyclerItem<T> group = getGroup(groupPosition);
        if (group == null) return null;
        // childPosition must lie within the group's items, since List.get is not guarded.
        return group.items.get(childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        T child = getChild(groupPosition, childPosition);
        // A missing group yields type 0, the same value getGroupType returns for the footer group.
        return child != null ? child.itemType : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        GroupRecyclerItem<T> group = getGroup(groupPosition);
        // The footer group has no GroupRecyclerItem, yet reports one child while paging.
        if (group == null) return paging ? 1 : 0;
        return group.items.size();
    }

    /**
     * 设置分页状态
     *
     * @param isHasLogo 分页Logo更改
     */
    public void setPagingState(boolean pullDown, int goToPage, PagingState state, boolean isHasLogo, String strNoData, String requestTag) {
        // Turning paging on shifts group positions when pullDown is true, because the footer then
        // takes position 0.
        paging = true;
        this.pullDown = pullDown;
        this.goToPage = goToPage;
        this.loadState = state;
        this.hasLogoIcon = isHasLogo;
        this.noDataText = strNoData;
        this.requestTag = requestTag;
    }

    public void setStateWithoutTag(boolean pullDown, int goToPage, PagingState state, boolean isHasLogo, String strNoData) {
        setPagingState(pullDown, goToPage, state, isHasLogo, strNoData, "");
    }

    /**
     * Unlike setPagingState, this leaves pullDown and goToPage unchanged, so later requests reuse
     * the earlier direction and page.
     */
    public void setStateWithTag(PagingState state, boolean isHasLogo, String strNoData, String tag) {
        paging = true;
        this.loadState = state;
        this.hasLogoIcon = isHasLogo;
        this.noDataText = strNoData;
        this.requestTag = tag;
    }

    /**
     * 设置分页状态
     */
    public void setState(boolean pullDown, int goToPage, PagingState loadState) {
        // Uses empty strings, so the no-data footer falls back to the default text.
        setPagingState(pullDown, goToPage, loadState, false, "", "");
    }

    /**
     * 设置是否自动加载
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public GroupRecyclerItem<T> getGroup(int groupPosition) {
        if (paging) {
            if (pullDown) {//下拉
                // For example, with three groups and pullDown set, the count is 4: position 0 is
                // null and positions 1 to 3 map to indices 0 to 2.
                if (groupPosition > 0 && groupPosition <= groupList.size()) {
                    return groupList.get(groupPosition - 1);
                } else {
                    return null;//引导下拉去刷新页面的条目
                }
            } else {//上拉
                // With three groups and pull-up paging, position 3 is the footer and positions 0
                // to 2 map straight to the list.
                if (groupPosition == groupList.size()) {
                    return null; //引导上拉加载的条目
                } else if (groupPosition >= 0 && groupPosition < groupList.size()) {
                    return groupList.get(groupPosition);//正常条目
                }
            }
        } else {
            if (groupPosition >= 0 &&
                    groupPosition < groupList.size()
                    ) {
                return groupList.get(groupPosition);
            }
        }
        // Reached for any out-of-range position in either mode, as well as for the footer
        // position.
        return null;
    }

    @Override
    public int getGroupType(int groupPosition) {
        BaseRecyclerItem group = getGroup(groupPosition);
        return group == null ? 0 : group.itemType;
    }

    @Override
    public int getGroupCount() {
        int count = groupList.size();
        if (paging) {
            return count + 1;
        }
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void notifyDelayed(int timeOut) {
        Message message = new Message();
        message.what = 1985;
        // Adds a fixed 1000 ms to timeOut, so notifyDelayed(0) refreshes after one second.
        handler.sendMessageDelayed(message, timeOut + 1000);
    }

    protected void setMessage(TextView tv, String message) {
        if (yjMode) {
            TextViewKt.setTextColorRes(tv,R.color.dark_font);
        }
        tv.setText(Html.fromHtml(message));
    }

    private void bindLoadState(final LinearLayout ll, final TextView tv) {
        // The layout is hidden and no listener is touched, so a listener set by an earlier bind on
        // the same layout stays attached.
        if (loadState == PagingState.不显示) {
            ll.setVisibility(View.GONE);
            return;
        } else {
            ll.setVisibility(View.VISIBLE);
        }
        if (loadState == PagingState.重新加载) {
            setMessage(tv, "网络异常，点击重试");
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showLoading removes the click listener first, so a second tap cannot send a
                    // second request while this one runs.
                    showLoading(ll, tv);
                    setTextRefreshing(true);

                    if (pageCallBack != null) {
                        pageCallBack.onPageRequested(pullDown, goToPage, PageCallBack.CODE_RETRY);
                    } else if (callBack != null) {
                        callBack.loadData(requestTag);
                    }

                }
            });
        } else if (loadState == PagingState.加载更多) {
            if (autoLoadMore) {//自动更多
                // textRefreshing is only ever set to true here, so it stays true until
                // setTextRefreshing(false) is called, and later binds send no further request.
                if (!textRefreshing) {//没有翻页请求发出
                    showLoading(ll, tv);
                    setTextRefreshing(true);

                    //进行翻页请求
                    if (pageCallBack != null) {
                        pageCallBack.onPageRequested(pullDown, goToPage, PageCallBack.CODE_RETRY);
                    } else if (callBack != null) {
                        callBack.loadData(requestTag);
                    }
                }
            } else {//手动更多
                setMessage(tv, "点击加载更多");
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showLoading(ll, tv);
                        setTextRefreshing(true);//正在加载

                        if (pageCallBack != null) {
                            pageCallBack.onPageRequested(pullDown, goToPage, PageCallBack.CODE_RETRY);
                        } else if (callBack != null) {
                            callBack.loadData(requestTag);
                        }
                    }
                });
            }
        } else {
            if (loadState == PagingState.暂无数据) {
                // An empty noDataText falls back to the default text.
                setMessage(tv, noDataText.equals("") ? "暂无数据" : noDataText);
            } else if (loadState == PagingState.正在加载) {
                setMessage(tv, "正在加载中...");
            }
            ll.setOnClickListener(null);
        }
    }

    /**
     * Shows the loading text and drops the listener, so the footer stays inert until it is
     * rebound.
     */
    private void showLoading(LinearLayout ll, TextView tv) {
        setMessage(tv, "正在加载中...");
        ll.setOnClickListener(null);
    }

    /**
     * 设置是否正在请求下一页
     */
    public void setTextRefreshing(boolean isTextRefreshing) {
        this.textRefreshing = isTextRefreshing;
    }

    /**
     * 创建Footer提示布局
     */
    public View createFooter() {
        //提示加载更多
        LinearLayout ll = (LinearLayout) inflate(R.layout.pager_msg_item, null);
        TextView tv = (TextView) ll.findViewById(R.id.tv_msg);
        // Zero keeps the layout's own size; any other value goes to TextView.setTextSize, which
        // reads it as sp.
        if (messageFontSize != 0) {
            tv.setTextSize(messageFontSize);
        }
        if (this.hasLogoIcon) {//显示Logo图标
            // The drawable is placed above the text, and the else branch clears it because the
            // layout may have its own drawables.
            Drawable logoDrawable = context.getResources().getDrawable(R.drawable.icon_logo);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, logoDrawable, null, null);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        bindLoadState(ll, tv);
        return ll;
    }

    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so the adapter must
     * be built on a thread that has one, usually the main thread.
     */
    private AdapterRefreshHandler handler = new AdapterRefreshHandler(this);

    private static class AdapterRefreshHandler extends Handler {
        /**
         * The weak reference lets a queued refresh message outlive the adapter without keeping it
         * in memory, and handleMessage skips the refresh if it has been collected.
         */
        private WeakReference<BaseExpandableListAdapter> adapterRef;

        public AdapterRefreshHandler(BaseExpandableListAdapter adapter) {
            adapterRef = new WeakReference<BaseExpandableListAdapter>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the code sent by notifyDelayed triggers a refresh, and any other message is
            // ignored.
            if (msg.what == 1985) {
                BaseExpandableListAdapter adapter = adapterRef.get();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 设置消息字体的大小
     */
    public void setMessageFontSize(int messageFontSize) {
        this.messageFontSize = messageFontSize;
    }

    /**
     * 设置云竞风格
     */
    public void setYjMode(boolean yjMode) {
        this.yjMode=yjMode;
    }
}
