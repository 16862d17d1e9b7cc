/*
 * Persists one article charge option as a Realm row keyed by id and holding a coin amount;
 * ArticleSetting keeps these in its charges list.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticleCharge extends RealmObject{
    @Override
    public String toString() {
        return "RArticleCharge{" +
                "id=" + id +
                ", coin=" + coin +
                '}';
    }

    @PrimaryKey
    public int id;

    public int coin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
