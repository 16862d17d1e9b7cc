/*
 * A connection need with its int flag value.
 */
package android.win007.com.websocketkit_api.request;

/**
 * 连接需求：WebSocketManager 把各需求的值按位记在一起，全部移除后断开连接
 */
public enum RequestType {
    /**
     * Value 1 takes exactly one bit.
     */
    登录(1);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
