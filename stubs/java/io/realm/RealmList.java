// Stand-in for Realm Java's io.realm.RealmList: the list field type of the app's models. Lists
// of stored models are managed by the in-memory store (RealmStore): adding an unmanaged model to
// one stores it, and where() queries the list's objects.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements RealmQuery.Source {

    final List<Object> items = new ArrayList<>();
    private RealmStore store;
    private RealmStore.Table table;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    void attach(RealmStore store, RealmStore.Table table) {
        this.store = store;
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int location, E object) {
        return (E) items.set(location, stored(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, stored(object));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E remove(int location) {
        return (E) items.remove(location);
    }

    private Object stored(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (store != null && object instanceof RealmObject && ((RealmObject) object).realm$store != store) {
            return store.copy(object, table != null && table.primaryKey != null);
        }
        return object;
    }

    @Override
    public List<Object> rawRows() {
        return new ArrayList<>(items);
    }

    /** A query on this list's objects; only a list of stored objects can be queried. */
    public RealmQuery<E> where() {
        RealmStore at = store;
        RealmStore.Table of = table;
        if (at == null && !items.isEmpty() && items.get(0) instanceof RealmObject) {
            at = ((RealmObject) items.get(0)).realm$store;
            of = at == null ? null : at.tableOf(items.get(0));
        }
        if (at == null || of == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(null, at, of, this);
    }
}
