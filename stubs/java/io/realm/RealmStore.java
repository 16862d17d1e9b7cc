// Stand-in for Realm Java's storage core (the native part, which does not load on the JVM): an
// in-memory store, one per RealmConfiguration name, of tables of RealmObject models, one per
// model class, whose columns are read from the class fields by reflection. Migrations may add
// columns (kept beside the object) and tables (through the dynamic schema).
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static Context owner;

    final String name;
    long schemaVersion;
    /** Bumped by every structural change and commit; results re-run their query when it moves. */
    volatile long version;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Table> byClass = new HashMap<>();
    /** Results that have listeners or wait for an async load. */
    final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /** A new application (a new process, or a new test) starts with no stored data. */
    static synchronized void attach(Context context) {
        // Data lives only in memory here, so a new Context drops every store and all its rows,
        // whereas Realm keeps its data in files that outlast the process.
        if (owner != context) {
            owner = context;
            STORES.clear();
        }
    }

    static synchronized RealmStore get(RealmConfiguration config) {
        // Stores are keyed by file name alone, so two configurations with the same name in
        // different directories share one store here, unlike Realm, where each file path is a
        // separate Realm.
        RealmStore store = STORES.get(config.getRealmFileName());
        if (store == null) {
            store = new RealmStore(config.getRealmFileName(), config.getSchemaVersion());
            STORES.put(config.getRealmFileName(), store);
        }
        return store;
    }

    // ---- tables ----

    synchronized Table table(Class<?> cls) {
        Table table = byClass.get(cls);
        if (table == null) {
            table = new Table(this, cls.getSimpleName(), cls);
            byClass.put(cls, table);
            tables.put(table.name, table);
            table.readColumns();
        }
        return table;
    }

    /**
     * Finds a table by its schema name: the exact name, or a model class name with the "R" prefix
     * of the schema names left off, compared without case ("RChatMessage" is ChatMessage).
     */
    synchronized Table findTable(String className) {
        Table table = tables.get(className);
        if (table != null) {
            return table;
        }
        // Realm's RealmSchema.get matches the class name exactly. This stub also matches it
        // ignoring case, and matches a name whose leading "R" is dropped, so a name Realm would
        // give null for can return a table here.
        for (Table t : tables.values()) {
            if (t.name.equalsIgnoreCase(className)
                    || (className.length() > 1 && className.charAt(0) == 'R' && t.name.equalsIgnoreCase(className.substring(1)))) {
                return t;
            }
        }
        return null;
    }

    synchronized Table createTable(String className) {
        Table table = new Table(this, className, null);
        tables.put(className, table);
        version++;
        return table;
    }

    synchronized void removeTable(Table table) {
        delete(new ArrayList<>(table.rows));
        tables.remove(table.name);
        if (table.modelClass != null) {
            byClass.remove(table.modelClass);
        }
        version++;
    }

    synchronized List<Table> tables() {
        return new ArrayList<>(tables.values());
    }

    synchronized Table tableOf(Object row) {
        return table(row.getClass());
    }

    // ---- writes ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Copies an unmanaged model (and the models it links) into the store; managed ones are returned as they are. */
    synchronized <E> E copy(E object, boolean update) {
        checkInTransaction();
        @SuppressWarnings("unchecked") E result = (E) copy(object, update, new IdentityHashMap<>());
        version++;
        return result;
    }

    private Object copy(Object src, boolean update, IdentityHashMap<Object, Object> done) {
        if (src == null) {
            return null;
        }
        if (src instanceof RealmObject && ((RealmObject) src).realm$store == this) {
            return src;
        }
        Object copied = done.get(src);
        if (copied != null) {
            return copied;
        }
        Table table = table(src.getClass());
        RealmObject target = null;
        if (table.primaryKey != null) {
            Object key = table.get(src, table.primaryKey);
            target = (RealmObject) table.findByKey(key);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " (" + table.name + ")");
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + table.name);
        }
        boolean created = target == null;
        if (created) {
            target = (RealmObject) table.newInstance();
        }
        done.put(src, target);
        for (Column column : table.columns.values()) {
            if (column.field == null) {
                continue;
            }
            Object value = table.get(src, column.name);
            if (column.kind == Column.LINK) {
                value = copy(value, update, done);
            } else if (column.kind == Column.LIST) {
                RealmList<Object> list = new RealmList<>();
                list.attach(this, table.target(column));
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        list.items.add(copy(item, update, done));
                    }
                }
                value = list;
            }
            table.set(target, column.name, value);
        }
        if (created) {
            target.realm$store = this;
            table.addRow(target);
        } else {
            target.realm$writes++;
        }
        return target;
    }

    synchronized void delete(Collection<?> rows) {
        if (rows.isEmpty()) {
            return;
        }
        IdentityHashMap<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object row : rows) {
            Table table = tableOf(row);
            table.removeRow(row);
            ((RealmObject) row).realm$deleted = true;
            gone.put(row, Boolean.TRUE);
        }
        // Links to a deleted object become null and lists lose it, as in Realm.
        for (Table table : tables.values()) {
            for (Column column : table.columns.values()) {
                if (column.kind == Column.VALUE) {
                    continue;
                }
                for (Object row : table.rows) {
                    Object value = table.get(row, column.name);
                    if (column.kind == Column.LINK && value != null && gone.containsKey(value)) {
                        table.set(row, column.name, null);
                    } else if (column.kind == Column.LIST && value != null) {
                        ((List<?>) value).removeIf(gone::containsKey);
                    }
                }
            }
        }
        version++;
    }

    /** Called once a write transaction is committed: every observed result checks for changes. */
    void committed() {
        version++;
        for (RealmResults<?> results : observed) {
            results.scheduleCheck();
        }
    }

    // ---- a table ----

    static final class Table {
        final RealmStore store;
        String name;
        final Class<?> modelClass;
        final LinkedHashMap<String, Column> columns = new LinkedHashMap<>();
        String primaryKey;
        final List<Object> rows = new ArrayList<>();
        private final Map<Object, Object> byKey = new HashMap<>();

        Table(RealmStore store, String name, Class<?> modelClass) {
            this.store = store;
            this.name = name;
            this.modelClass = modelClass;
        }

        private void readColumns() {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    Column column = new Column(field.getName(), field.getType());
                    column.field = field;
                    if (RealmModel.class.isAssignableFrom(field.getType())) {
                        column.kind = Column.LINK;
                        column.targetClass = field.getType();
                    } else if (RealmList.class.isAssignableFrom(field.getType())) {
                        column.kind = Column.LIST;
                        Type generic = field.getGenericType();
                        if (generic instanceof ParameterizedType) {
                            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                            if (arg instanceof Class) {
                                column.targetClass = (Class<?>) arg;
                            }
                        }
                    }
                    // Only primitive fields are treated as non-nullable in this stub. In Realm, a
                    // String, boxed or Date field annotated @Required also rejects null, but here
                    // it takes it.
                    column.required = field.getType().isPrimitive();
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        column.primaryKey = true;
                        column.indexed = true;
                        primaryKey = column.name;
                    }
                    columns.put(column.name, column);
                }
            }
        }

        /** The linked table of a link or list column (model tables are made when first needed). */
        Table target(Column column) {
            if (column.target == null && column.targetClass != null) {
                column.target = store.table(column.targetClass);
            }
            return column.target;
        }

        /**
         * A query or schema name of a column: the column name itself, or the same words in
         * another case style ("group_id" is groupId, "is_read" is isRead), or without an "is_"
         * prefix ("is_locked" is locked).
         */
        Column column(String fieldName) {
            Column column = columns.get(fieldName);
            if (column != null) {
                return column;
            }
            // Realm looks up a field by its exact name. This stub also matches names that differ
            // only in underscores or case, and then retries without an "is_" prefix, so it can
            // accept a field name that Realm rejects.
            String key = squash(fieldName);
            for (Column c : columns.values()) {
                if (squash(c.name).equals(key)) {
                    return c;
                }
            }
            if (fieldName.startsWith("is_")) {
                return column(fieldName.substring(3));
            }
            return null;
        }

        Column requireColumn(String fieldName) {
            Column column = column(fieldName);
            if (column == null) {
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in class " + name);
            }
            return column;
        }

        private static String squash(String s) {
            return s.replace("_", "").toLowerCase(Locale.ROOT);
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + modelClass.getName(), e);
            }
        }

        Object get(Object row, String columnName) {
            Column column = columns.get(columnName);
            if (column != null && column.field != null) {
                try {
                    return column.field.get(row);
                } catch (IllegalAccessException e) {
                    throw new RealmException(e.getMessage(), e);
                }
            }
            Map<String, Object> extras = ((RealmObject) row).realm$extras;
            return extras == null ? null : extras.get(columnName);
        }

        void set(Object row, String columnName, Object value) {
            Column column = columns.get(columnName);
            if (column != null) {
                if (value == null && column.required) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + columnName + "' to null.");
                }
                value = column.coerce(value);
            }
            if (column != null && column.field != null) {
                try {
                    column.field.set(row, value);
                } catch (IllegalAccessException e) {
                    throw new RealmException(e.getMessage(), e);
                }
                return;
            }
            RealmObject object = (RealmObject) row;
            if (object.realm$extras == null) {
                object.realm$extras = new HashMap<>();
            }
            object.realm$extras.put(columnName, value);
        }

        void addRow(Object row) {
            rows.add(row);
            if (primaryKey != null) {
                byKey.put(keyOf(get(row, primaryKey)), row);
            }
        }

        void removeRow(Object row) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                    break;
                }
            }
            if (primaryKey != null) {
                byKey.remove(keyOf(get(row, primaryKey)));
            }
        }

        Object findByKey(Object key) {
            Object row = byKey.get(keyOf(key));
            if (row != null && RealmQuery.same(keyOf(get(row, primaryKey)), keyOf(key))) {
                return row;
            }
            return null;
        }

        void rebuildKeys() {
            byKey.clear();
            if (primaryKey != null) {
                for (Object row : rows) {
                    byKey.put(keyOf(get(row, primaryKey)), row);
                }
            }
        }

        private static Object keyOf(Object key) {
            return key instanceof Number ? (Object) ((Number) key).longValue() : key;
        }

        /** A copy of the row's values and its write count, to tell later whether the row changed. */
        Object[] fingerprint(Object row) {
            Object[] values = new Object[columns.size() + 1];
            values[0] = ((RealmObject) row).realm$writes;
            int i = 1;
            for (Column column : columns.values()) {
                Object value = get(row, column.name);
                if (value instanceof byte[]) {
                    value = ((byte[]) value).clone();
                } else if (value instanceof Date) {
                    value = ((Date) value).getTime();
                } else if (value instanceof List) {
                    value = new ArrayList<>((List<?>) value);
                }
                values[i++] = value;
            }
            return values;
        }

        static boolean sameFingerprint(Object[] a, Object[] b) {
            if (a.length != b.length) {
                return false;
            }
            for (int i = 0; i < a.length; i++) {
                Object x = a[i];
                Object y = b[i];
                if (x instanceof RealmModel || y instanceof RealmModel) {
                    if (x != y) {
                        return false;
                    }
                } else if (x instanceof List && y instanceof List) {
                    List<?> lx = (List<?>) x;
                    List<?> ly = (List<?>) y;
                    if (lx.size() != ly.size()) {
                        return false;
                    }
                    for (int j = 0; j < lx.size(); j++) {
                        if (lx.get(j) != ly.get(j)) {
                            return false;
                        }
                    }
                } else if (x instanceof byte[] && y instanceof byte[]) {
                    if (!Arrays.equals((byte[]) x, (byte[]) y)) {
                        return false;
                    }
                } else if (x == null ? y != null : !x.equals(y)) {
                    return false;
                }
            }
            return true;
        }
    }

    // ---- a column ----

    static final class Column {
        static final int VALUE = 0;
        static final int LINK = 1;
        static final int LIST = 2;

        final String name;
        Class<?> type;
        int kind = VALUE;
        Field field;
        Class<?> targetClass;
        Table target;
        boolean required;
        boolean primaryKey;
        boolean indexed;

        Column(String name, Class<?> type) {
            this.name = name;
            this.type = type;
        }

        /** Numbers are stored in the column's own width (an Int given to a long field is widened). */
        Object coerce(Object value) {
            if (kind == LINK && value instanceof DynamicRealmObject) {
                return ((DynamicRealmObject) value).row();
            }
            if (!(value instanceof Number) || type == null) {
                return value;
            }
            Number n = (Number) value;
            if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == short.class || type == Short.class) {
                return n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return n.byteValue();
            } else if (type == double.class || type == Double.class) {
                return n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return n.floatValue();
            }
            return value;
        }

        /** The value that a required field of this type takes where it has none. */
        Object defaultValue() {
            if (type == String.class) {
                return "";
            } else if (type == boolean.class || type == Boolean.class) {
                return Boolean.FALSE;
            } else if (type == byte[].class) {
                return new byte[0];
            } else if (type == Date.class) {
                return new Date(0);
            }
            return coerce(0);
        }
    }
}
