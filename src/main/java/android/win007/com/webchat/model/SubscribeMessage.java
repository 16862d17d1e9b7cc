/*
 * Stores one subscription message in Realm under its own long id, which is separate from
 * message_id. Alongside the content it holds display details for the article, group and user as
 * plain values, plus flags and a sort order. Every field has a realmGet$/realmSet$ pair for
 * SubscribeMessageRealmProxyInterface. toString reads through those accessors but leaves
 * sort_order out, so two entries that differ only in sort_order print alike.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SubscribeMessageRealmProxyInterface;

import java.util.Date;

public class SubscribeMessage extends RealmObject implements SubscribeMessageRealmProxyInterface {
    /**
     * id is the primary key and message_id is a plain field, so Realm does not stop two rows from
     * holding the same message_id.
     */
    @PrimaryKey
    public long id;
    public long message_id;
    public String type_name;
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    public String content;

    /**
     * Null until realmSet$update_time assigns a date.
     */
    public Date update_time;
    /**
     * Both flags default to false and change only through realmSet$is_read and realmSet$is_top.
     */
    public boolean is_read;
    public boolean is_top;
    /**
     * 0 on a new object until realmSet$article_id sets it.
     */
    public int article_id;

    /**
     * group_id and group_name, like user_id, user_name and user_avatar, are plain values rather
     * than links to other Realm objects, so each one is set separately and nothing here keeps them
     * consistent with a stored group or user.
     */
    public int group_id;

    public String group_name;

    public int user_id;
    public String user_name;
    public String user_avatar;

    @Override
    public String toString() {
        // An unset string prints as 'null' inside its quotes, and sort_order does not appear in
        // the output.
        return "RSubscribeMessage{" +
                "id=" + realmGet$id() +
                ", message_id=" + realmGet$message_id() +
                ", type_name='" + realmGet$type_name() + '\'' +
                ", content='" + realmGet$content() + '\'' +
                ", update_time=" + realmGet$update_time() +
                ", is_read=" + realmGet$is_read() +
                ", is_top=" + realmGet$is_top() +
                ", article_id=" + realmGet$article_id() +
                ", group_id=" + realmGet$group_id() +
                ", group_name='" + realmGet$group_name() + '\'' +
                ", user_id=" + realmGet$user_id() +
                ", user_name='" + realmGet$user_name() + '\'' +
                ", user_avatar='" + realmGet$user_avatar() + '\'' +
                '}';
    }

    /**
     * Declared after toString but stored like the rest, through realmGet$sort_order and
     * realmSet$sort_order; it stays 0 until set.
     */
    public int sort_order;

    @Override
    public long realmGet$message_id() {
        return message_id;
    }

    @Override
    public void realmSet$is_top(boolean is_top) {
        this.is_top = is_top;
    }

    @Override
    public boolean realmGet$is_top() {
        return is_top;
    }

    @Override
    public void realmSet$sort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    @Override
    public String realmGet$type_name() {
        return type_name;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    @Override
    public String realmGet$group_name() {
        return group_name;
    }

    @Override
    public void realmSet$article_id(int article_id) {
        this.article_id = article_id;
    }

    @Override
    public int realmGet$sort_order() {
        return sort_order;
    }

    @Override
    public void realmSet$user_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int realmGet$group_id() {
        return group_id;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$group_id(int group_id) {
        this.group_id = group_id;
    }

    @Override
    public void realmSet$type_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public int realmGet$article_id() {
        return article_id;
    }

    @Override
    public void realmSet$group_name(String group_name) {
        this.group_name = group_name;
    }

    @Override
    public void realmSet$update_time(Date update_time) {
        this.update_time = update_time;
    }

    @Override
    public Date realmGet$update_time() {
        return update_time;
    }

    @Override
    public void realmSet$message_id(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public void realmSet$user_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$user_avatar() {
        return user_avatar;
    }
}
