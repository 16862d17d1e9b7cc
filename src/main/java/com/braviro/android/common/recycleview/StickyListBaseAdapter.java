/*
 * Adapts a list of StickyGroup entries to QMUI's sticky-section adapter, turning each group's
 * header and items into one QMUISection. Every holder is a bare FrameLayout. On each bind its
 * content is cleared and a fresh child is added, inflated from the layout the subclass gives for
 * the row's item type or built by a fallback method when that id is 0, and then the subclass binds
 * it. setDataListPointer converts groups to sections, taking each section's fold state from its
 * StickyGroup or, when state is remembered, from the previous sections. Header taps toggle folding
 * by default.
 */
package com.braviro.android.common.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class StickyListBaseAdapter<H extends AbstractSectionItem<H>, T extends AbstractSectionItem<T>> extends QMUIStickySectionAdapter<H, T, SuperViewHolder> {

    /**
     * The groups last passed to setDataListPointer, kept as given. sections holds the converted
     * list handed to setData and is read again during the next conversion.
     */
    public List<StickyGroup<H, T>> groups = new ArrayList<>();
    private List<QMUISection<H, T>> sections = new ArrayList<>();

    @Override
    protected void onBindSectionItem(final SuperViewHolder holder, int position, QMUISection<H, T> section, int indexInSameSection) {
        // Recycled holders still contain the previous row's view, so it is removed before the new
        // child is added. Each bind inflates a new child.
        FrameLayout container = (FrameLayout) holder.itemView;
        container.removeAllViews();
        T itemData = section.getItemAt(indexInSameSection);
        int itemType = itemData.getItemType();
        int layoutResId = getItemLayoutRes(itemType);
        // A layout id of 0 makes createItemView build the child from the item itself.
        View dynamicItem = layoutResId == 0 ? createItemView(container, itemData, itemType) : LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
        container.addView(dynamicItem);
        bindItem(holder, position, itemData, itemType);
    }

    public abstract void bindItem(@NonNull final SuperViewHolder holder, final int position, @NonNull final T item, final int itemType);

    /**
     * 可选实现
     */
    public View createItemView(ViewGroup parent, @NonNull final T item, final int viewType) {
        return new View(parent.getContext());
    }

    public abstract int getItemLayoutRes(int itemType);

    @Override
    protected void onBindSectionHeader(final SuperViewHolder holder, final int position, final QMUISection<H, T> section) {
        FrameLayout container = (FrameLayout) holder.itemView;
        container.removeAllViews();
        H headerData = section.getHeader();
        int itemType = headerData.getItemType();
        int layoutResId = getHeaderLayoutRes(itemType);
        View dynamicHeader = layoutResId == 0 ? createDefaultHeaderView(container, itemType) : LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
        container.addView(dynamicHeader);
        // isOpen is the inverse of the section's fold flag.
        bindHeader(holder, position, headerData, itemType, !section.isFold());
        // The listener is attached to the newly inflated header and captures this bind's position
        // and fold state, so onHeaderClick receives the values as of the last bind.
        if (isHeaderClickable()) {
            dynamicHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHeaderClick(holder, position, headerData, itemType, !section.isFold());
                }
            });
        }
    }

    public abstract int getHeaderLayoutRes(int itemType);

    public boolean isHeaderClickable() {
        return true;
    }

    public abstract void bindHeader(@NonNull final SuperViewHolder holder, final int position, @NonNull final H item, final int itemType, boolean isOpen);

    /**
     * A normal header holder uses its current adapter position, which reflects any moves since the
     * bind. The holder drawn as the sticky header uses the position passed at bind instead.
     */
    public void onHeaderClick(@NonNull final SuperViewHolder holder, final int position, @NonNull final H item, final int itemType, boolean isOpen) {
        int headerPos;
        if (!holder.isForStickyHeader) {
            headerPos = holder.getAdapterPosition();

            toggleFold(headerPos, false);
        } else {
            toggleFold(position, false);
        }
    }

    @NonNull
    @Override
    protected SuperViewHolder onCreateSectionHeaderViewHolder(@NonNull ViewGroup viewGroup) {
        return createContainerHolder(viewGroup.getContext());
    }

    @NonNull
    @Override
    protected SuperViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup viewGroup) {
        return createContainerHolder(viewGroup.getContext());
    }

    @NonNull
    @Override
    protected SuperViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup viewGroup) {
        return createContainerHolder(viewGroup.getContext());
    }

    @NonNull
    @Override
    protected SuperViewHolder onCreateCustomItemViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return createContainerHolder(viewGroup.getContext());
    }

    /**
     * All four holder kinds share this empty container; the bind methods shown here add content
     * only to item and header rows.
     */
    private SuperViewHolder createContainerHolder(Context context) {
        return new SuperViewHolder(new FrameLayout(context));
    }


    /**
     * 可选实现
     */
    public View createDefaultHeaderView(ViewGroup parent, int viewType) {
        return new View(parent.getContext());
    }

    public void setDataListPointer(List<StickyGroup<H, T>> groups) {
        this.groups = groups;
        // The new sections are built before this field is replaced, so resolveGroupExpanded still
        // compares against the previous sections.
        sections = toSections(groups);
        setData(sections);
        notifyDataSetChanged();
    }

    /**
     * Defaults to false, so each group starts from its StickyGroup.isOpen rather than from its
     * previous state.
     */
    public boolean isStateRemembered() {
        return false;
    }

    /**
     * The value returned is a fold flag, matching the third QMUISection argument. With remembered
     * state, the first old section whose header has an equal itemKey and the same item type
     * supplies its isFold; otherwise defaultReturn is used. Example: a folded old header with key
     * "a" and type 1 makes a new header "a" of type 1 start folded.
     */
    private boolean resolveGroupExpanded(H newItem, boolean defaultReturn) {
        if (isStateRemembered()) {
            for (int i = 0; i < sections.size(); i++) {
                QMUISection<H, T> oldSection = sections.get(i);
                H oldItem = oldSection.getHeader();
                // Group keys are compared together with item type. The first matching old section
                // wins.
                if (oldItem.itemKey().equals(newItem.itemKey()) && oldItem.getItemType() == newItem.getItemType()) {
                    return oldSection.isFold();
                }
            }
        }
        return defaultReturn;
    }

    private List<QMUISection<H, T>> toSections(List<StickyGroup<H, T>> stickyGroups) {
        // This local list shadows the field, so the field still holds the previous sections while
        // resolveGroupExpanded runs.
        List<QMUISection<H, T>> sections = new ArrayList<>();
        for (int i = 0; i < stickyGroups.size(); i++) {
            StickyGroup<H, T> groupData = stickyGroups.get(i);
            // Without a remembered state, a group starts open as its StickyGroup says (the section
            // takes its fold state: the inverse of isOpen).
            boolean expanded = resolveGroupExpanded(groupData.getGroupItem(), !groupData.isOpen());
            sections.add(new QMUISection<>(groupData.getGroupItem(), groupData.getDataList(), expanded));
        }
        return sections;
    }
}
