// Stand-in for Realm Java's io.realm.DynamicRealmObject: a stored model of the in-memory store
// (RealmStore) read and written by field name (names may be given as the schema writes them,
// "message_id" for messageId, and may be fields that a migration added).
package io.realm;

public class DynamicRealmObject extends RealmObject {

    final RealmStore.Table table;
    /** The stored model this object stands for. */
    private final RealmObject model;

    DynamicRealmObject(RealmStore.Table table, RealmObject model) {
        this.table = table;
        this.model = model;
    }

    @Override
    RealmObject realm$row() {
        return model;
    }

    Object row() {
        return model;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        RealmStore.Column column = table.requireColumn(fieldName);
        Object value = table.get(row(), column.name);
        if (column.kind == RealmStore.Column.LINK && value != null) {
            value = new DynamicRealmObject(table.store.tableOf(value), (RealmObject) value);
        }
        return (E) value;
    }

    public int getInt(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long getLong(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public byte[] getByteArray(String fieldName) {
        return (byte[]) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        RealmStore.Column column = table.requireColumn(fieldName);
        table.set(row(), column.name, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).row() == row();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(table.name).append(" = dynamic[");
        for (RealmStore.Column column : table.columns.values()) {
            sb.append('{').append(column.name).append(':').append(table.get(row(), column.name)).append('}');
        }
        return sb.append(']').toString();
    }
}
