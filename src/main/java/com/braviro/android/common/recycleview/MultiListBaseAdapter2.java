/*
 * Provides the same two-mode mixed-type adapter, plus one placeholder row shown while the list is
 * empty. dataLoaded starts false and only setDataListPointer sets it. An empty list therefore
 * shows the loading row before that first call and the empty row after it, each only if it was
 * configured. getItemCount and getItemViewType report that row under view types taken from
 * resource ids, and onCreateViewHolder builds it from a given View or layout. Both bind paths send
 * it to bindLoadingView or bindEmptyView before any item lookup.
 */
package com.braviro.android.common.recycleview;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.android.common.R;
import com.braviro.android.common.adapter.ListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 支持多类型，多条目的adapter
 * 使用diff支持异步刷新数据
 * 可以设置加载中和为空时的item
 */
public abstract class MultiListBaseAdapter2<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected List<T> dataList = new ArrayList<>();

    private AsyncListDiffer<T> diver = null;

    /**
     * Turns true on the first setDataListPointer call and never goes back. add, addAll and clear
     * leave it as it is, so an empty list after clear shows the empty row.
     */
    private boolean dataLoaded = false;

    /**
     * Set by either empty-view setter and never reset. It decides whether the placeholder row
     * exists, while emptyView and emptyViewResId decide how that row is built.
     */
    private boolean emptyViewSet = false;
    private int emptyViewResId = 0;
    private View emptyView = null;
    /**
     * View type for the empty row, taken from a resource id; loadingViewType below follows the
     * same pattern.
     */
    private final int emptyViewType = R.id.empty_item_type;

    private boolean loadingViewSet = false;
    private int loadingViewResId = 0;
    private View loadingView = null;
    private final int loadingViewType = R.id.loading_item_type;

    /**
     * Uses the constructing thread's Looper and holds the adapter weakly, so a delayed refresh
     * neither keeps the adapter alive nor runs once it is gone.
     */
    private AdapterHandler notifyHandler = new AdapterHandler(this);

    private static class AdapterHandler extends Handler {
        private WeakReference<RecyclerView.Adapter> adapterRef;

        AdapterHandler(RecyclerView.Adapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1985) {
                RecyclerView.Adapter adapter = adapterRef.get();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    public MultiListBaseAdapter2() {
    }

    /**
     * A null callback keeps plain-list mode; otherwise the differ owns the list from then on.
     */
    public MultiListBaseAdapter2(DiffUtil.ItemCallback<T> callback) {
        if (callback == null) return;
        diver = new AsyncListDiffer<>(this, callback);
    }

    public abstract void bindItem(@NonNull final SuperViewHolder holder, final int position, @NonNull final T item, final int itemType);

    /**
     * 可选实现
     */
    public void bindPayloadItem(@NonNull final SuperViewHolder holder, final int position, List<Object> payloads, @NonNull final T item, final int itemType) {

    }

    /**
     * 可选实现
     */
    public void bindLoadingView(@NonNull final SuperViewHolder holder) {

    }

    /**
     * 可选实现
     */
    public void bindEmptyView(@NonNull final SuperViewHolder holder) {

    }

    @Override
    @NonNull
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A given View takes precedence over a layout id. If neither is usable, for example after
        // setEmptyView(null), control falls through to getLayoutResId with the placeholder type.
        // The same View object is wrapped every time a holder is created for this type.
        if (viewType == emptyViewType) {
            if (emptyView != null) {
                return new SuperViewHolder(emptyView);
            } else if (emptyViewResId != 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(emptyViewResId, parent, false);
                return new SuperViewHolder(view);
            }
        } else if (viewType == loadingViewType) {
            if (loadingView != null) {
                return new SuperViewHolder(loadingView);
            } else if (loadingViewResId != 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(loadingViewResId, parent, false);
                return new SuperViewHolder(view);
            }
        }
        int layoutResId = getLayoutResId(viewType);
        View itemLayout = layoutResId == 0 ? createDefaultView(parent, viewType) : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new SuperViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, final int position) {
        int itemType = getItemViewType(position);
        // Placeholder types are checked first because the list is empty at that point and
        // getItem(position) would throw.
        if (itemType == emptyViewType) {
            bindEmptyView(holder);
            return;
        }
        if (itemType == loadingViewType) {
            bindLoadingView(holder);
            return;
        }
        T data = getItem(position);
        bindItem(holder, position, data, itemType);
    }


    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // Same placeholder routing as the full bind, done before payloads are examined.
        int itemType = getItemViewType(position);
        if (itemType == emptyViewType) {
            bindEmptyView(holder);
            return;
        }
        if (itemType == loadingViewType) {
            bindLoadingView(holder);
            return;
        }
        T data = getItem(position);
        if (payloads.isEmpty()) {
            bindItem(holder, position, data, itemType);
        } else {
            bindPayloadItem(holder, position, payloads, data, itemType);
        }
    }


    public View createDefaultView(ViewGroup parent, int viewType) {
        return new View(parent.getContext());
    }


    public abstract int getLayoutResId(int itemType);


    /**
     * 延迟刷新数据
     */
    public void notifyDataSetChangedDelayed(int millis) {
        notifyHandler.sendEmptyMessageDelayed(1985, millis + 1000);
    }

    public void addAll(Collection<T> models) {
        if (diver == null) {
            int start = dataList.size();
            if (dataList.addAll(models)) {
                // Starting from 0 items, the placeholder may be showing as row 0, so a range
                // insert would miscount. With the loading row shown, inserting 3 would imply 4
                // rows while the adapter now reports 3, so a full refresh is used instead.
                if (start == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(start, models.size());
                }
            }
        } else {
            ArrayList<T> list = new ArrayList<>(diver.getCurrentList());
            list.addAll(models);
            diver.submitList(list);
        }
    }


    public void add(T item) {
        if (diver == null) {
            int start = dataList.size();
            if (dataList.add(item)) {
                notifyItemRangeInserted(start, 1);
            }
        } else {
            ArrayList<T> list = new ArrayList<>(diver.getCurrentList());
            list.add(item);
            diver.submitList(list);
        }
    }

    public void clear() {
        if (diver == null) {
            dataList.clear();
            notifyDataSetChanged();
        } else {
            diver.submitList(null);
        }
    }


    public void setDataListPointer(List<T> dataList) {
        // Marks loading as finished even when the new list is empty, which switches the
        // placeholder from the loading row to the empty row.
        dataLoaded = true;
        if (diver == null) {
            this.dataList = dataList;
            notifyDataSetChanged();
        } else {
            ArrayList<T> list = new ArrayList<>(dataList);
            // Checked before submitting: an empty list replacing an empty one gives the differ no
            // row changes to report, yet the placeholder still has to switch from loading to
            // empty.
            boolean bothEmpty = list.isEmpty() && diver.getCurrentList().isEmpty();
            diver.submitList(list);
            if (bothEmpty) {
                notifyDataSetChanged();
            }
        }
    }


    public List<T> getDataList() {
        if (diver != null) {
            return diver.getCurrentList();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Examples: 0 items, not loaded, loading view set gives 1; 0 items, loaded, no empty view
        // gives 0; 5 items gives 5 whatever the flags.
        int count = getDataList().size();
        if (count == 0) {
            if (dataLoaded) {
                if (emptyViewSet) count = 1;
            } else {
                if (loadingViewSet) count = 1;
            }
        }
        return count;
    }


    public T getItem(int pos) {
        return getDataList().get(pos);
    }

    /**
     * 根据ListItem返回itemType
     */
    @Override
    public int getItemViewType(int position) {
        // Follows the same branches as getItemCount, so the single placeholder row at position 0
        // gets its own type.
        if (getDataList().size() == 0) {
            if (dataLoaded) {
                if (emptyViewSet)
                    return emptyViewType;
            } else {
                if (loadingViewSet)
                    return loadingViewType;
            }
            return 0;
        }
        T data = getItem(position);
        if (data == null) return 0;
        if (data instanceof ListItem) {
            return ((ListItem) data).getItemType();
        }
        return 0;
    }

    public void remove(int pos) {
        if (diver == null) {
            dataList.remove(pos);
            // After the last item is removed the count can become a placeholder row rather than 0
            // rows, so a full refresh replaces the per-row notifications.
            if (dataList.isEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(pos);
                if (pos != getDataList().size()) {
                    notifyItemRangeChanged(pos, dataList.size() - pos);
                }
            }
        } else {
            ArrayList<T> list = new ArrayList<>(diver.getCurrentList());
            list.remove(pos);
            diver.submitList(list);
        }

    }

    /**
     * A view given through setLoadingView still takes precedence over this id when holders are
     * created.
     */
    public void setLoadingViewResId(@LayoutRes int loadingViewResId) {
        this.loadingViewResId = loadingViewResId;
        loadingViewSet = true;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        loadingViewSet = true;
    }

    public void setEmptyViewResId(@LayoutRes int emptyViewResId) {
        this.emptyViewResId = emptyViewResId;
        emptyViewSet = true;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        emptyViewSet = true;
    }

    /**
     * Both rows are built through EmptyStateViews, so its init must have run first. They use 大无
     * with centred text, a transparent background and black text, and they replace any earlier
     * loading or empty view.
     */
    public void showLoadingAndEmpty() {
        setLoadingView(EmptyStateViews.getInstance().createMessageView("正在加载中...", ItemEnums.DividerStyle.大无, ItemEnums.Alignment.中, R.color.color_transparent, R.color.color_black));
        setEmptyView(EmptyStateViews.getInstance().createMessageView("暂无数据", ItemEnums.DividerStyle.大无, ItemEnums.Alignment.中, R.color.color_transparent, R.color.color_black));
    }
}
