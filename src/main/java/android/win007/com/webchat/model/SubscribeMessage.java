package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.pptggooep;

import java.util.Date;

/**
 * Keyed by id. message_id is a separate field, so several rows may carry the same message_id.
 */
public class SubscribeMessage extends RealmObject implements pptggooep {
    @PrimaryKey
    public long id;
    public long message_id;
    public String type_name;
    @Override
    public String rrorg() {
        return content;
    }

    @Override
    public void rrod(String content) {
        this.content = content;
    }

    public String content;

    public Date update_time;
    /**
     * Both flags default to false and change only through teepdesgd and dpo.
     */
    public boolean is_read;
    public boolean is_top;
    /**
     * These ids default to 0 while unset, so 0 cannot be told apart from "not present".
     */
    public int article_id;

    public int group_id;

    public String group_name;

    public int user_id;
    public String user_name;
    public String user_avatar;

    @Override
    public String toString() {
        return "RSubscribeMessage{" +
                "id=" + stdgge() +
                ", message_id=" + dpgro() +
                ", type_name='" + eeroperod() + '\'' +
                ", content='" + rrorg() + '\'' +
                ", update_time=" + reg() +
                ", is_read=" + egest() +
                ", is_top=" + drogeegts() +
                ", article_id=" + oggeegg() +
                ", group_id=" + gdspgstge() +
                ", group_name='" + egg() + '\'' +
                ", user_id=" + spe() +
                ", user_name='" + getsgpr() + '\'' +
                ", user_avatar='" + te() + '\'' +
                '}';
    }

    /**
     * In this class dtepp and epro read and write sort_order. In the other models here, the same
     * method names carry an unread count.
     */
    public int sort_order;

    @Override
    public long dpgro() {
        return message_id;
    }

    @Override
    public void dpo(boolean is_top) {
        this.is_top = is_top;
    }

    @Override
    public boolean drogeegts() {
        return is_top;
    }

    @Override
    public void dtepp(int sort_order) {
        this.sort_order = sort_order;
    }

    @Override
    public String eeroperod() {
        return type_name;
    }

    @Override
    public boolean egest() {
        return is_read;
    }

    @Override
    public String egg() {
        return group_name;
    }

    @Override
    public void ep(int article_id) {
        this.article_id = article_id;
    }

    @Override
    public int epro() {
        return sort_order;
    }

    @Override
    public void errp(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public void et(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int gdspgstge() {
        return group_id;
    }

    @Override
    public String getsgpr() {
        return user_name;
    }

    @Override
    public void gggd(long id) {
        this.id = id;
    }

    @Override
    public void gpe(int group_id) {
        this.group_id = group_id;
    }

    @Override
    public void grede(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public int oggeegg() {
        return article_id;
    }

    @Override
    public void peggppteg(String group_name) {
        this.group_name = group_name;
    }

    @Override
    public void pptggooep(Date update_time) {
        this.update_time = update_time;
    }

    @Override
    public Date reg() {
        return update_time;
    }

    @Override
    public void rpd(long message_id) {
        this.message_id = message_id;
    }

    @Override
    public void teepdesgd(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public void tge(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public int spe() {
        return user_id;
    }

    @Override
    public long stdgge() {
        return id;
    }

    @Override
    public String te() {
        return user_avatar;
    }
}
