// Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share (transactions,
// close) over an in-memory store (RealmStore).
package io.realm;

public abstract class BaseRealm {

    final RealmStore store;
    final RealmConfiguration configuration;
    int references = 1;
    private boolean closed;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /** Takes the store's write lock (waiting while another thread writes). */
    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
    }

    /** Ends the write transaction; the results that have listeners are then checked for changes. */
    public void commitTransaction() {
        checkOpen();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.writeLock.unlock();
        store.committed();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closes one reference; the instance is closed when every getInstance is matched by a close. */
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        closed = true;
        if (store.writeLock.isHeldByCurrentThread()) {
            store.writeLock.unlock();
        }
        released();
    }

    void released() {
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
