/*
 * Provides a base RecyclerView adapter for lists of mixed row types, working in one of two modes
 * fixed at construction. Without a diff callback it keeps items in dataList and sends exact
 * insert, remove or full-change notifications itself. With a callback, each mutation copies the
 * differ's current list, edits the copy and submits it, and the differ then computes and
 * dispatches the changes. Row types come from items that are ListItem, and subclasses map each
 * type to a layout and bind the row.
 */
package com.braviro.android.common.recycleview;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.android.common.adapter.ListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 支持多类型，多条目的adapter
 * 使用diff支持异步刷新数据
 */
public abstract class MultiListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Holds the items only while diver is null. In differ mode it is left untouched and
     * getDataList reads the differ instead.
     */
    protected List<T> dataList = new ArrayList<>();

    /**
     * Non-null selects differ mode; only the constructor sets it, and nothing clears it.
     */
    private AsyncListDiffer<T> diver = null;

    /**
     * Built with the constructing thread's Looper, so the adapter must be created on a thread that
     * has one, and delayed refreshes run on that thread.
     */
    private AdapterHandler notifyHandler = new AdapterHandler(this);

    /**
     * Holds the adapter weakly so a pending delayed message does not keep it reachable. If the
     * adapter has been collected by the time the message arrives, nothing happens.
     */
    private static class AdapterHandler extends Handler {
        private WeakReference<RecyclerView.Adapter> adapterRef;

        AdapterHandler(RecyclerView.Adapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the code posted by notifyDataSetChangedDelayed triggers a full refresh.
            if (msg.what == 1985) {
                RecyclerView.Adapter adapter = adapterRef.get();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    public MultiListBaseAdapter() {
    }

    /**
     * A null callback leaves the adapter in plain-list mode, the same as the no-argument
     * constructor.
     */
    public MultiListBaseAdapter(DiffUtil.ItemCallback<T> callback) {
        if (callback == null) return;
        diver = new AsyncListDiffer<>(this, callback);
    }

    public abstract void bindItem(@NonNull final SuperViewHolder holder, final int position, @NonNull final T item, final int itemType);

    /**
     * 可选实现
     */
    public void bindPayloadItem(@NonNull final SuperViewHolder holder, final int position, List<Object> payloads, @NonNull final T item, final int itemType) {

    }

    @Override
    @NonNull
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = getLayoutResId(viewType);
        // A layout id of 0 means the subclass has no layout for this type. createDefaultView then
        // supplies the row, which by default is an empty View.
        View itemLayout = layoutResId == 0 ? createDefaultView(parent, viewType) : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new SuperViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, final int position) {
        T data = getItem(position);
        int itemType = getItemViewType(position);
        bindItem(holder, position, data, itemType);
    }


    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, final int position, @NonNull List<Object> payloads) {
        T data = getItem(position);
        int itemType = getItemViewType(position);
        // An empty payload list means a full rebind. Otherwise bindPayloadItem handles the partial
        // update, and by default it does nothing.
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
        // The message is posted millis + 1000 ms later, so 500 gives 1500 ms. Each call queues its
        // own message.
        notifyHandler.sendEmptyMessageDelayed(1985, millis + 1000);
    }

    public void addAll(Collection<T> models) {
        if (diver == null) {
            int start = dataList.size();
            // Collection.addAll returns false for an empty collection, so nothing is notified
            // then. Otherwise the new rows are reported from the old size onward; with 3 items
            // present, adding 2 reports an insert at 3 with count 2.
            if (dataList.addAll(models)) {
                notifyItemRangeInserted(start, models.size());
            }
        } else {
            // The differ's current list is copied rather than edited. The new content shows
            // through getDataList only once the differ has applied it, not immediately after this
            // call.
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
            // Submitting null empties the differ's list.
            diver.submitList(null);
        }
    }


    /**
     * In plain mode the adapter keeps the caller's list object itself, so later outside edits to
     * it show up on the next refresh. Differ mode submits a copy instead.
     */
    public void setDataListPointer(List<T> dataList) {
        if (diver == null) {
            this.dataList = dataList;
            notifyDataSetChanged();
        } else {
            ArrayList<T> list = new ArrayList<>(dataList);
            diver.submitList(list);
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
        return getDataList().size();
    }


    /**
     * Reads from whichever list the current mode uses, so positions must lie within getItemCount.
     */
    public T getItem(int pos) {
        return getDataList().get(pos);
    }

    /**
     * 根据ListItem返回itemType
     */
    @Override
    public int getItemViewType(int position) {
        // Null items and items that are not ListItem both map to type 0, and that type is also
        // passed to getLayoutResId.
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
            notifyItemRemoved(pos);
            // Rows after the removed one shift down, so they are marked changed to rebind with
            // their new positions. Removing position 1 from 5 items leaves 4 and changes the range
            // (1, 3); removing the last row skips this step.
            if (pos != getDataList().size()) {
                notifyItemRangeChanged(pos, dataList.size() - pos);
            }
        } else {
            ArrayList<T> list = new ArrayList<>(diver.getCurrentList());
            list.remove(pos);
            diver.submitList(list);
        }

    }
}
