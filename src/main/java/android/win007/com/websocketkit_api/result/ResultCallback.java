/*
 * Callback that gets a result code, a message and an attached value.
 */
package android.win007.com.websocketkit_api.result;

public interface ResultCallback {
    void onResult(int code, String msg, Object bindValue);
}
