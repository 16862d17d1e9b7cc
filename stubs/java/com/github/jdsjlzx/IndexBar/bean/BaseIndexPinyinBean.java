// Stand-in for LRecyclerView's copy of IndexBar (com.github.jdsjlzx.IndexBar.bean.BaseIndexPinyinBean),
// the app's fork: an item of an indexed list. IndexBar gives it its index tag (the first letter of the
// pinyin of getTarget()) unless it needs no pinyin; then its own tag stays and getNoPinyinSort()
// orders it before the others.
package com.github.jdsjlzx.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;
    private boolean showIndexTag = true;
    private boolean showSuspension = true;

    /** The text whose pinyin decides the index tag. */
    public abstract String getTarget();

    public abstract boolean isNeedToPinyin();

    /** Rank of an item that needs no pinyin among such items; they come first, lowest rank first. */
    public abstract int getNoPinyinSort();

    /** Title of the group the item belongs to, shown by SuspensionDecoration. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /** Whether the item's tag is a letter of the IndexBar. */
    public boolean isShowIndexTag() {
        return showIndexTag;
    }

    public void setShowIndexTag(boolean showIndexTag) {
        this.showIndexTag = showIndexTag;
    }

    /** Whether SuspensionDecoration shows a group title above the item. */
    public boolean isShowSuspension() {
        return showSuspension;
    }

    public void setShowSuspension(boolean showSuspension) {
        this.showSuspension = showSuspension;
    }
}
