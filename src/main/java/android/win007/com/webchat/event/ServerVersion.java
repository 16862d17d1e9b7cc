/*
 * Wraps one long version number, set in the constructor and read through getVersion.
 */
package android.win007.com.webchat.event;

public class ServerVersion {

    public ServerVersion(long version) {
        this.version = version;
    }

    long version;

    public long getVersion() {
        return version;
    }
}
