package android.win007.com.websocketkit_api.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultListener {
    // 响应超时
    String MESSAGE_THIRD = "响应超时";
    // 成功
    String MESSAGE_SECOND = "成功";
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_ZERO = 0;
    // 普通错误
    String MESSAGE_FIRST = "普通错误";
    String MESSAGE_NOT_CONNECTED = "未连接";


    /**
     * @param code 回调代码
     * @param reason     描述信息
     * @param data       返回的数据
     * @param errorMessage 别的信息
     */
    void onSuccess(int code, @NonNull String reason, @Nullable Object data, @Nullable String errorMessage);

    void onFailure(int code, @NonNull String reason, @Nullable Object data, @Nullable String errorMessage);
}
