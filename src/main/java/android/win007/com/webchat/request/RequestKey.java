/*
 * Wraps a request id so it can serve as a map key, and makes ids from the clock.
 */
package android.win007.com.webchat.request;

/**
 * 请求的key
 */

public class RequestKey {
    private static final int ID_SCALE = 1000;
    private long requestId = 0;

    public static long generateId() {
        // Multiplies the millisecond time by 1000 and adds a random value from 0 to 999. For
        // example, 5000 ms with a random value of 0.42 gives 5000420, so two ids made in the same
        // millisecond differ only by chance.
        return System.currentTimeMillis() * ID_SCALE + (long) (Math.random() * ID_SCALE);
    }

    public RequestKey(long mid) {
        this.requestId = mid;
    }

    public long getRequestId() {
        return requestId;
    }

    @Override
    public int hashCode() {
        // Hashes the decimal string, so equal ids give equal hashes as equals requires.
        return String.valueOf(requestId).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RequestKey) {
            RequestKey key = (RequestKey) obj;
            // Id 0 counts as unset: a key holding 0 equals no key, itself included.
            return requestId != 0 && key.getRequestId() != 0 && requestId == key.getRequestId();
        }
        return false;
    }
}
