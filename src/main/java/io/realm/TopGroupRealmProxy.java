/*
 * Binds the TopGroup model to a Realm table named class_RIsTopGroup, whose single persisted
 * column, group_id, is an integer primary key. A proxy instance is a managed view of one row.
 * injectObjectContext takes the realm, row and column indexes from the thread-local
 * BaseRealm.objectContext, which callers fill just before construction and clear afterwards. The
 * static methods cover the ways objects enter or leave the table: JSON objects and streams, copy
 * or copy-and-update of unmanaged objects, bulk insert and insert-or-update by row index, and
 * detached copies back out. Each of these paths finds rows through the group_id value.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.TopGroup;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopGroupRealmProxy extends TopGroup implements RealmObjectProxy, TopGroupRealmProxyInterface {

    /**
     * Holds the resolved column index of group_id for one schema; the count passed to super is 1
     * because the table has one column.
     */
    static final class TopGroupColumnInfo extends ColumnInfo {
        long groupIdIndex;

        /**
         * Looks up the RIsTopGroup object schema and records where group_id lives; getIndex reads
         * the row through this index.
         */
        TopGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RIsTopGroup");
            this.groupIdIndex = addColumnDetails("group_id", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the mutable flag goes to the base class, and the
         * index is then filled in by copy(src, this).
         */
        TopGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Casts both arguments to this class, so src and dst must both be TopGroupColumnInfo
            // or a ClassCastException follows.
            final TopGroupColumnInfo srcInfo = (TopGroupColumnInfo) src;
            final TopGroupColumnInfo dstInfo = (TopGroupColumnInfo) dst;
            dstInfo.groupIdIndex = srcInfo.groupIdIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private TopGroupColumnInfo columnInfo;
    private ProxyState<TopGroup> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("group_id");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TopGroupRealmProxy() {
        // Dereferences proxyState, so the object context must already be injected when this body
        // runs; marking construction finished is what makes later setIndex calls throw instead of
        // returning quietly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Returns early on a repeat call, so a proxy is bound to its row only once.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must have been filled by objectContext.set just before
        // this proxy was constructed, as createOrUpdateUsingJsonObject and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopGroup>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getIndex() {
        // Fails if the owning Realm can no longer be used here, before the row is touched.
        proxyState.getRealm().checkIfValid();
        // The column holds a long; the cast keeps only its low 32 bits, matching the int keys this
        // class writes.
        return (int) proxyState.getRow().getLong(columnInfo.groupIdIndex);
    }

    @Override
    public void setIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key can only be set while the object is being constructed
            return;
        }

        // The validity check runs first, so a closed or wrong-thread Realm fails with its own
        // error before this primary-key message.
        proxyState.getRealm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'group_id' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row index of the same table in a Realm
        // at the same path, even if they are different Java objects; a plain TopGroup never equals
        // a proxy because the classes differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopGroupRealmProxy aTopGroup = (TopGroupRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aTopGroup.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aTopGroup.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aTopGroup.proxyState.getRow().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Combines the same three parts that equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before the int cast; for rowIndex 4294967297
        // (2^32 + 1), 4294967297 ^ 1 is 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RIsTopGroup");
        // Declares group_id as an integer that is the primary key, indexed and required, which
        // fits createUsingJsonStream rejecting a null key.
        builder.addPersistedProperty("group_id", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TopGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopGroupColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        // The class_ prefix joined to the RIsTopGroup name used by the schema builder and the
        // column lookup.
        return "class_RIsTopGroup";
    }

    /**
     * With update set, first looks for an existing row whose key equals the JSON group_id and
     * wraps it in a proxy. Otherwise, or when no row matches, it creates a new row keyed by that
     * value. Since group_id is the only field, no other JSON members are read.
     */
    public static TopGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        TopGroup obj = null;
        if (update) {
            Table table = realm.getTable(TopGroup.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null leaves rowIndex at NO_MATCH, so the creation branch below handles it.
            if (!json.isNull("group_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("group_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Filling the thread-local context first lets the new proxy bind itself to
                    // this row; the finally block clears it so a later construction on this thread
                    // cannot pick up the stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TopGroup.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TopGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a missing key is an error, while an
            // explicit null is passed on as the key.
            if (json.has("group_id")) {
                if (json.isNull("group_id")) {
                    obj = (io.realm.TopGroupRealmProxy) realm.createObjectInternal(TopGroup.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TopGroupRealmProxy) realm.createObjectInternal(TopGroup.class, json.getInt("group_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TopGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged TopGroup and copies it into the Realm only at the end, so a
        // missing or null key throws before anything is written.
        TopGroup obj = new TopGroup();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("group_id")) {
                // A null key throws at once; members other than group_id are skipped whatever
                // their type.
                if (reader.peek() == JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'group_id' to null.");
                } else {
                    ((TopGroupRealmProxyInterface) obj).setIndex((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"name":"x"} is read to its end with the flag still false and throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object already managed by a Realm at the same path unchanged, and rejects one
     * managed on another thread. Otherwise the cache maps each source object to the managed object
     * made for it, so an object met twice during one copy yields the same result.
     */
    public static TopGroup copyOrUpdate(Realm realm, TopGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopGroup) cachedRealmObject;
        } else {
            TopGroup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TopGroup.class);
                final long pkColumnIndex = table.getPrimaryKey();
                // With update set, a row with the same key is wrapped and put in the cache before
                // update is called; with no matching row, canUpdate turns false and copy creates a
                // new row instead.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((TopGroupRealmProxyInterface) object).getIndex());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TopGroup.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TopGroupRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns the existing managed object untouched: the only column is the primary key, and the
     * row was found by that same key.
     */
    static TopGroup update(Realm realm, TopGroup realmObject, TopGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        return realmObject;
    }

    public static TopGroup copy(Realm realm, TopGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopGroup) cachedRealmObject;
        } else {
            // default values are not accepted here
            TopGroup realmObject = realm.createObjectInternal(TopGroup.class, ((TopGroupRealmProxyInterface) newObject).getIndex(), false, Collections.<String>emptyList());
            // Registering the result lets later references to the same source object reuse this
            // row instead of creating another with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            return realmObject;
        }
    }

    /**
     * Returns the row index for the object; an object already managed by a Realm at this path
     * yields its own row without writing anything.
     */
    public static long insert(Realm realm, TopGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(TopGroup.class);
        long tableNativePtr = table.getNativePtr();
        TopGroupColumnInfo columnInfo = (TopGroupColumnInfo) realm.getSchema().getColumnInfo(TopGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed, so this null check always passes and the lookup always runs.
        Object primaryKeyValue = ((TopGroupRealmProxyInterface) object).getIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TopGroupRealmProxyInterface)object).getIndex());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((TopGroupRealmProxyInterface)object).getIndex());
        } else {
            // insert only adds rows: an existing row with the same key makes this throw, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records which row each object was written to.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insert that reads the table, native pointer and key column once for the whole
     * iterator. Objects already in the cache, including repeats of the same object within the
     * iterator, are skipped, but two distinct objects with the same key still throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopGroup.class);
        long tableNativePtr = table.getNativePtr();
        TopGroupColumnInfo columnInfo = (TopGroupColumnInfo) realm.getSchema().getColumnInfo(TopGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        TopGroup object = null;
        while (objects.hasNext()) {
            object = (TopGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((TopGroupRealmProxyInterface) object).getIndex();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TopGroupRealmProxyInterface)object).getIndex());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, ((TopGroupRealmProxyInterface)object).getIndex());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same key is reused rather than
     * rejected; with no other columns, there is nothing to overwrite on it.
     */
    public static long insertOrUpdate(Realm realm, TopGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(TopGroup.class);
        long tableNativePtr = table.getNativePtr();
        TopGroupColumnInfo columnInfo = (TopGroupColumnInfo) realm.getSchema().getColumnInfo(TopGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TopGroupRealmProxyInterface) object).getIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TopGroupRealmProxyInterface)object).getIndex());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((TopGroupRealmProxyInterface)object).getIndex());
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, skipping cached objects the same way the bulk insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopGroup.class);
        long tableNativePtr = table.getNativePtr();
        TopGroupColumnInfo columnInfo = (TopGroupColumnInfo) realm.getSchema().getColumnInfo(TopGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        TopGroup object = null;
        while (objects.hasNext()) {
            object = (TopGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((TopGroupRealmProxyInterface) object).getIndex();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TopGroupRealmProxyInterface)object).getIndex());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, ((TopGroupRealmProxyInterface)object).getIndex());
                    }
                    cache.put(object, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null object. The cache stores each copy together with
     * the shallowest depth at which it was reached.
     */
    public static TopGroup createDetachedCopy(TopGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopGroup standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TopGroup();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // For example, an object copied first at depth 3 and now reached at depth 1: 1 is less
            // than 3, so the same copy is reused, minDepth drops to 1 and its field is set again.
            // Reaching it later at depth 2 or more returns it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TopGroup)cachedObject.object;
            }
            standaloneObject = (TopGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((TopGroupRealmProxyInterface) standaloneObject).setIndex(((TopGroupRealmProxyInterface) realmObject).getIndex());
        return standaloneObject;
    }

}
