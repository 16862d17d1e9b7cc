/*
 * Carries one banner entry as public, mutable string fields for a recycler list, with its row kind
 * kept in the inherited itemType.
 */
package com.braviro.mobile.score.model.qiuyou;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QyBannerModel extends BaseRecyclerItem {
    public String id;
    public String title;
    public String photo;
    public String content;
    public String url;
    public String time;
    public String openKind;

    public QyBannerModel(int item_type) {
        itemType = item_type;
    }

    /**
     * Always sets itemType to 1, whereas the one-argument constructor takes the kind from the
     * caller and leaves every text field null.
     */
    public QyBannerModel(String id, String title, String content, String photo, String time, String url, String openKind) {
        itemType = 1;
        this.id = id;
        this.title = title;
        this.time = time;
        this.photo = photo;
        this.content = content;
        this.url = url;
        this.openKind = openKind;
    }
}
