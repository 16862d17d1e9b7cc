// Stand-in for Realm Java's io.realm.RealmObjectSchema: the fields of one class (table) of an
// in-memory store (RealmStore), changed by migrations. Fields that a model class declares stay
// as the class has them: adding one again or removing it changes nothing.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    /** Applied to every object of the class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final RealmStore.Table table;

    RealmObjectSchema(RealmStore store, RealmStore.Table table) {
        this.store = store;
        this.table = table;
    }

    /** Existing objects get null, or the type's default value where the field is required. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        RealmStore.Column column = table.column(fieldName);
        if (column != null) {
            // A field that the model class declares is kept silently here, while Realm throws
            // IllegalArgumentException for any field name already present.
            if (column.field != null) {
                return this;
            }
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        }
        column = new RealmStore.Column(fieldName, fieldType);
        column.required = fieldType.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED) || attrs.contains(FieldAttribute.PRIMARY_KEY);
        column.indexed = attrs.contains(FieldAttribute.INDEXED) || attrs.contains(FieldAttribute.PRIMARY_KEY);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            if (table.primaryKey != null) {
                throw new IllegalStateException(table.name + " already has a primary key: " + table.primaryKey);
            }
            column.primaryKey = true;
        }
        return addColumn(column, column.required ? column.defaultValue() : null);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        RealmStore.Column column = new RealmStore.Column(fieldName, null);
        column.kind = RealmStore.Column.LINK;
        column.target = objectSchema.table;
        return table.column(fieldName) != null && table.column(fieldName).field != null ? this : addColumn(column, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        RealmStore.Column column = new RealmStore.Column(fieldName, null);
        column.kind = RealmStore.Column.LIST;
        column.target = objectSchema.table;
        if (table.column(fieldName) != null && table.column(fieldName).field != null) {
            return this;
        }
        if (table.column(fieldName) != null) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        }
        synchronized (store) {
            table.columns.put(fieldName, column);
            for (Object row : table.rows) {
                RealmList<Object> list = new RealmList<>();
                list.attach(store, objectSchema.table);
                table.set(row, fieldName, list);
            }
            store.version++;
        }
        return this;
    }

    private RealmObjectSchema addColumn(RealmStore.Column column, Object initial) {
        if (table.column(column.name) != null) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + column.name);
        }
        synchronized (store) {
            table.columns.put(column.name, column);
            if (column.primaryKey) {
                table.primaryKey = column.name;
            }
            for (Object row : table.rows) {
                table.set(row, column.name, initial instanceof byte[] ? ((byte[]) initial).clone() : initial);
            }
            table.rebuildKeys();
            store.version++;
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        RealmStore.Column column = table.requireColumn(fieldName);
        // Realm removes the column even for a field that the model declares; this stub leaves such
        // a field in place.
        if (column.field != null) {
            return this;
        }
        synchronized (store) {
            table.columns.remove(column.name);
            if (column.name.equals(table.primaryKey)) {
                table.primaryKey = null;
            }
            for (Object row : table.rows) {
                Map<String, Object> values = ((RealmObject) row).realm$extras;
                if (values != null) {
                    values.remove(column.name);
                }
            }
            table.rebuildKeys();
            store.version++;
        }
        return this;
    }

    /** A field made required gets its type's default value where it held null. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        RealmStore.Column column = table.requireColumn(fieldName);
        synchronized (store) {
            if (!nullable && column.kind == RealmStore.Column.VALUE) {
                for (Object row : table.rows) {
                    if (table.get(row, column.name) == null) {
                        column.required = false;
                        table.set(row, column.name, column.defaultValue());
                    }
                }
            }
            column.required = !nullable;
            store.version++;
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setNullable(fieldName, !required);
    }

    public boolean isRequired(String fieldName) {
        return table.requireColumn(fieldName).required;
    }

    public RealmObjectSchema transform(Function function) {
        List<Object> rows;
        synchronized (store) {
            rows = new ArrayList<>(table.rows);
        }
        for (Object row : rows) {
            function.apply(new DynamicRealmObject(table, (RealmObject) row));
        }
        synchronized (store) {
            table.rebuildKeys();
            store.version++;
        }
        return this;
    }
}
