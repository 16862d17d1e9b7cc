package android.win007.com.websocketkit_api.result;

/**
 * 用户信息接口
 */
public interface UserInfo {
    /**
     * 获取用户ID
     *
     * @return 用户ID（int类型）
     */
    int getUserId();

    /**
     * 获取组ID
     *
     * @return 组ID（int类型）
     */
    int getGroupId();

    /**
     * 获取用户名
     *
     * @return 用户名（String类型）
     */
    String getUsername();
}
