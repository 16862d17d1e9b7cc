/*
 * Holds one article entry for a recycler list, built once from fifteen constructor values and
 * never changed afterwards because every field is final. Most getters hand back a stored field as
 * it is, while getDisplayTime chooses between the two time strings.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.text.TextUtils;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QyArticleModel extends BaseRecyclerItem {
    private final int articleId;
    private final String title;
    private final String coverUrl;
    private final String publishTime;
    private final String description;
    private final String updateTime;
    private final int checkCoin;
    private final int checkCount;
    private final int authorId;
    private final String name;
    private final String avatar;
    private final int groupStick;
    private final int updateCount;
    private final boolean isEnd;
    private final int cost;

    /**
     * Arguments are stored as given with no checks, so null strings stay null; desc becomes the
     * description field and articleID becomes the articleId field.
     */
    public QyArticleModel(int articleID, String title, String coverUrl, String publishTime, String desc,
                          String updateTime, int checkCoin, int checkCount, int authorId, String name,
                          String avatar, int groupStick, int updateCount, boolean isEnd, int cost) {
        this.articleId = articleID;
        this.title = title;
        this.coverUrl = coverUrl;
        this.publishTime = publishTime;
        this.description = desc;
        this.updateTime = updateTime;
        this.checkCoin = checkCoin;
        this.checkCount = checkCount;
        this.authorId = authorId;
        this.name = name;
        this.avatar = avatar;
        this.groupStick = groupStick;
        this.updateCount = updateCount;
        this.isEnd = isEnd;
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGroupStick() {
        return groupStick;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getArticleId() {
        return articleId;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getCheckCount() {
        return checkCount;
    }

    /**
     * Prefers the update time and falls back to the publish time when the update time is null or
     * empty, since TextUtils.isEmpty treats both alike; for example an empty updateTime with
     * publishTime "A" returns "A", while updateTime "B" returns "B" whatever publishTime holds,
     * and a null publishTime behind an empty updateTime comes back as null.
     */
    public String getDisplayTime() {
        if (TextUtils.isEmpty(updateTime)) {
            return publishTime;
        } else {
            return updateTime;
        }
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getDescription() {
        return description;
    }
}
