// Stand-in for Realm Java's io.realm.RealmResults: the live result of a RealmQuery on the
// in-memory store (RealmStore). It re-runs its query when the store has changed; after each
// committed write its listeners are told, on the Looper of the thread that made it (at once where
// that thread has none), what was deleted, inserted and changed since they were last told.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> implements RealmQuery.Source {

    private final RealmQuery<E> query;
    private final List<RealmStore.Column> sortPath;
    private final Sort sortOrder;
    private final Looper looper;
    private volatile boolean loaded;
    private List<Object> rows = Collections.emptyList();
    private long evaluatedAt = -1;

    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> orderedListeners = new CopyOnWriteArrayList<>();
    private List<Object> seenRows;
    private List<Object[]> seenValues;
    private boolean checkPending;

    RealmResults(RealmQuery<E> query, List<RealmStore.Column> sortPath, Sort sortOrder, boolean async) {
        this.query = query;
        this.sortPath = sortPath;
        this.sortOrder = sortOrder;
        this.looper = Looper.myLooper();
        // On a thread with no Looper, this stub loads the results at once, whereas Realm throws
        // IllegalStateException for an async query there.
        if (async && looper != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        } else {
            loaded = true;
        }
    }

    private synchronized void load() {
        loaded = true;
        if (!isValid()) {
            return;
        }
        snapshot();
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : orderedListeners) {
            listener.onChange(this, null);
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    @Override
    public List<Object> rawRows() {
        if (!loaded) {
            return Collections.emptyList();
        }
        // Any commit or write to the store moves its version, from whichever thread, so these
        // results see it on their next read. In Realm, each thread keeps its own version until its
        // Realm refreshes, and writes not yet committed by another thread stay invisible.
        long version = query.store.version;
        if (version != evaluatedAt) {
            rows = query.evaluate(sortPath, sortOrder);
            evaluatedAt = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return query.wrap(rawRows().get(location));
    }

    @Override
    public int size() {
        return rawRows().size();
    }

    /** False once the Realm that ran the query is closed. */
    public boolean isValid() {
        return query.realm == null || !query.realm.isClosed();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.store, query.table, this);
    }

    /** Deletes every object of these results from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        query.store.checkInTransaction();
        List<Object> all = new ArrayList<>(rawRows());
        if (all.isEmpty()) {
            return false;
        }
        query.store.delete(all);
        return true;
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        listeners.add(listener);
        observe();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        orderedListeners.add(listener);
        observe();
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        orderedListeners.remove(listener);
        unobserveIfIdle();
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        orderedListeners.clear();
        unobserveIfIdle();
    }

    private void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Realm refuses a change listener on a thread with no Looper (IllegalStateException), but
        // this stub accepts one and scheduleCheck then delivers to it directly on the committing
        // thread.
        if (query.realm != null) {
            query.realm.checkOpen();
        }
    }

    private synchronized void observe() {
        // Results compare equal by their rows (AbstractList), so membership goes by identity.
        if (query.store.observed.stream().noneMatch(r -> r == this)) {
            if (loaded) {
                snapshot();
            }
            query.store.observed.add(this);
        }
    }

    private void unobserveIfIdle() {
        if (listeners.isEmpty() && orderedListeners.isEmpty()) {
            query.store.observed.removeIf(r -> r == this);
        }
    }

    private void snapshot() {
        seenRows = new ArrayList<>(rawRows());
        seenValues = values(seenRows);
    }

    private List<Object[]> values(List<Object> rows) {
        List<Object[]> values = new ArrayList<>(rows.size());
        synchronized (query.store) {
            for (Object row : rows) {
                values.add(query.store.tableOf(row).fingerprint(row));
            }
        }
        return values;
    }

    /** After a commit: the check runs on this results' Looper, or at once where there is none. */
    void scheduleCheck() {
        if (looper == null) {
            deliver();
            return;
        }
        synchronized (this) {
            if (checkPending) {
                return;
            }
            checkPending = true;
        }
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                synchronized (RealmResults.this) {
                    checkPending = false;
                }
                deliver();
            }
        });
    }

    /** Tells the listeners what changed since they were last told, if anything did. */
    synchronized void deliver() {
        if (!loaded || seenRows == null || !isValid() || (listeners.isEmpty() && orderedListeners.isEmpty())) {
            return;
        }
        List<Object> now = new ArrayList<>(rawRows());
        List<Object[]> nowValues = values(now);
        IdentityHashMap<Object, Integer> before = new IdentityHashMap<>();
        for (int i = 0; i < seenRows.size(); i++) {
            before.put(seenRows.get(i), i);
        }
        IdentityHashMap<Object, Integer> after = new IdentityHashMap<>();
        for (int i = 0; i < now.size(); i++) {
            after.put(now.get(i), i);
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < seenRows.size(); i++) {
            if (!after.containsKey(seenRows.get(i))) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < now.size(); i++) {
            Integer old = before.get(now.get(i));
            if (old == null) {
                insertions.add(i);
            } else if (!RealmStore.Table.sameFingerprint(seenValues.get(old), nowValues.get(i))) {
                changes.add(i);
            }
        }
        OrderedCollectionChangeSet changeSet = new OrderedCollectionChangeSet(
                toArray(deletions), toArray(insertions), toArray(changes));
        if (changeSet.isEmpty()) {
            return;
        }
        seenRows = now;
        seenValues = nowValues;
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : orderedListeners) {
            listener.onChange(this, changeSet);
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
