/*
 * Stores settings in Realm as string key-value pairs, one record per key, and names the keys in
 * the constants below. Every value is kept as text, including numeric settings such as the reward
 * maximum and minimum.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.ConfigRealmProxyInterface;

public class Config extends RealmObject implements ConfigRealmProxyInterface {
    /**
     * Primary key, so at most one stored record exists for each setting name.
     */
    @PrimaryKey
    public String key;
    /**
     * Kept as a string whatever the setting means.
     */
    public String value;

    public Config() {
    }

    @Override
    public String toString() {
        return "RConfigs{" +
                "key='" + realmGet$key() + '\'' +
                ", value='" + realmGet$value() + '\'' +
                '}';
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Ignore
    /**
     * 最后一条单聊消息的id
     */
    public final static  String LAST_SINGLE_MSG_ID = "last_single_msg_id";

    @Ignore
    public final static  String ARTICLE_LATEST_TIME = "article_latest_time";

    @Ignore
    /**
     * 当前操作的群id
     */
    public final static  String CURRENT_GROUP_ID = "current_group_id";

    /**
     * REWARD_MAX and REWARD_MIN together give the configured reward range.
     */
    @Ignore
    /** 配置的奖励最大数 */
    public final static String REWARD_MAX = "o_reward_max";

    @Ignore
    /** 配置的奖励最小数 */
    public final static String REWARD_MIN = "o_reward_min";

    @Ignore
    public final static String GROUP_EDIT_CHARGE = "o_group_edit_charge";

    @Ignore
    /** 是否设置过本机的deviceId **/
    public final static String SET_TOKEN_DEV_ID = "o_set_token_dev_id";

    @Ignore
    /** 此devid是否被注册过**/
    public final static String DEV_REGISTER_ID = "o_dev_register_id";


    @Ignore
    /**
     * 不再提示标记
     */
    public final static String NO_PROMPT_FWP = "no_prompt_fwp";


}
