/*
 * Binds the RRelateMatch model to a Realm table whose three required integer columns are group_id
 * (the primary key), ball_kind and match_id. A nested column-info class resolves the column
 * indices from the live schema. A proxy instance reads and writes one table row through its
 * ProxyState, which initProxy fills from the thread-local object context. Static helpers turn
 * JSON, unmanaged objects or iterators into rows, or copy rows back into unmanaged objects, and
 * they share caches so that each source object maps to one row or copy. The accessor names do not
 * match the columns they touch, so each accessor's comment states which column it uses.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.RRelateMatch;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for one RRelateMatch row; it must be built only while BaseRealm.objectContext
 * holds the realm, row and column info for that row, because initProxy reads them from there.
 */
public class RRelateMatchRealmProxy extends RRelateMatch
        implements RealmObjectProxy, RRelateMatchRealmProxyInterface {

    /**
     * Holds the native column index of each field, looked up once per schema and copied when Realm
     * needs a mutable or immutable snapshot.
     */
    static final class RRelateMatchColumnInfo extends ColumnInfo {
        long groupIdIndex;
        long ballKindIndex;
        long matchIdIndex;

        /**
         * Looks up the three columns by their stored names in the RRelateMatch object schema; the
         * 3 passed to super is the column count.
         */
        RRelateMatchColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RRelateMatch");
            this.groupIdIndex = addColumnDetails("group_id", objectSchemaInfo);
            this.ballKindIndex = addColumnDetails("ball_kind", objectSchemaInfo);
            this.matchIdIndex = addColumnDetails("match_id", objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the base state, and copy(src, this) then copies the three
         * indices that the base class does not know about.
         */
        RRelateMatchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RRelateMatchColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RRelateMatchColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RRelateMatchColumnInfo src = (RRelateMatchColumnInfo) rawSrc;
            final RRelateMatchColumnInfo dst = (RRelateMatchColumnInfo) rawDst;
            dst.groupIdIndex = src.groupIdIndex;
            dst.ballKindIndex = src.ballKindIndex;
            dst.matchIdIndex = src.matchIdIndex;
        }
    }

    /**
     * Built once when the class loads; it is the schema Realm compares with or creates for this
     * table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by initProxy, so it is null until then.
     */
    private RRelateMatchColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction state that every accessor goes through.
     */
    private ProxyState<RRelateMatch> proxyState;

    /**
     * Marks construction finished. From then on setColumnIndex and setType write straight to the
     * row and setIndex throws.
     */
    RRelateMatchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // A second call does nothing, so state bound earlier is not replaced.
        if (proxyState != null) {
            return;
        }
        // The object context is thread-local and is cleared right after the proxy is built (see
        // the finally blocks below), so this must run within that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RRelateMatchColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RRelateMatch>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Reads the ball_kind column, not the primary key, and narrows the stored long to int.
     */
    @Override
    public int getIndex() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.ballKindIndex);
    }

    /**
     * Writes made while the proxy is under construction are dropped, so the primary key is set
     * only when the row is created.
     */
    @Override
    public void setIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being created
            return;
        }

        proxyState.getRealm().checkIfValid();
        // After construction this always throws, once the realm has passed the validity check; the
        // primary key of an existing row cannot be changed.
        throw new RealmException("Primary key field 'group_id' cannot be changed after object was created.");
    }

    /**
     * Returns the group_id primary key column, narrowed to int; the copy and insert helpers use
     * this value as the key.
     */
    @Override
    public int getColumnIndex() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.groupIdIndex);
    }

    /**
     * Writes the ball_kind column.
     */
    @Override
    public void setColumnIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept default values, a write made during construction is
            // dropped, so the stored value stays.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Writes through the table with the default flag true, so the value is recorded as a
            // default and not as a normal change.
            row.getTable().setLong(columnInfo.ballKindIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the realm must be valid, which includes being on its own thread,
        // before the row is written.
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.ballKindIndex, value);
    }

    /**
     * Reads the match_id column, narrowed to int.
     */
    @Override
    public int getType() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.matchIdIndex);
    }

    /**
     * Writes match_id, with the same construction and default-value rules as setColumnIndex.
     */
    @Override
    public void setType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.matchIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.matchIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RRelateMatch");
        RealmFieldType type = RealmFieldType.INTEGER;
        // The flags are primary key, indexed and required: group_id is all three.
        builder.addPersistedProperty("group_id", type, true, true, true);
        // ball_kind and match_id are required but not indexed, so they can never hold null.
        builder.addPersistedProperty("ball_kind", type, false, false, true);
        builder.addPersistedProperty("match_id", type, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RRelateMatchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RRelateMatchColumnInfo(schemaInfo);
    }

    /**
     * Name of the native table, which is the class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_RRelateMatch";
    }

    /**
     * Field names in schema order, unmodifiable so callers cannot change the shared list.
     */
    private final static List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("group_id");
        field_names.add("ball_kind");
        field_names.add("match_id");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * group_id matches is reused. Otherwise a new row is created and group_id must be present.
     * Keys that are absent leave their field as it is. An explicit null for ball_kind or match_id
     * throws.
     */
    @SuppressWarnings("cast")
    public static RRelateMatch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new rows are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        RRelateMatchRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RRelateMatch.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null or absent group_id skips the lookup, so rowIndex stays NO_MATCH and a new row
            // is created below.
            if (!json.isNull("group_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("group_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag false means writes made during construction are
                    // dropped. The context is filled only for the one constructor call.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RRelateMatch.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RRelateMatchRealmProxy();
                } finally {
                    // Clearing in finally stops a later proxy on this thread from picking up this
                    // row even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This check runs only when no existing row was found, so an update that matched can
            // skip it.
            if (!json.has("group_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
            }
            // A JSON null is passed on as a null primary key; what happens next is up to
            // createObjectInternal.
            if (json.isNull("group_id")) {
                obj = (io.realm.RRelateMatchRealmProxy) realm.createObjectInternal(RRelateMatch.class, null, true, excludeFields);
            } else {
                obj = (io.realm.RRelateMatchRealmProxy) realm.createObjectInternal(RRelateMatch.class, json.getInt("group_id"), true, excludeFields);
            }
        }
        // ball_kind goes in through setColumnIndex, which writes the ball_kind column.
        if (json.has("ball_kind")) {
            if (json.isNull("ball_kind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ball_kind' to null.");
            } else {
                ((RRelateMatchRealmProxyInterface) obj).setColumnIndex((int) json.getInt("ball_kind"));
            }
        }
        if (json.has("match_id")) {
            if (json.isNull("match_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'match_id' to null.");
            } else {
                ((RRelateMatchRealmProxyInterface) obj).setType((int) json.getInt("match_id"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RRelateMatch and then copies it into the realm.
     * Unknown keys are skipped. A null for any of the three fields throws. The primary key must
     * appear somewhere in the object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RRelateMatch createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so these setters do not touch the realm until
        // copyToRealm.
        final RRelateMatch obj = new RRelateMatch();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("group_id")) {
                // The null token is consumed before the throw, so the reader is not left on the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'group_id' to null.");
                } else {
                    ((RRelateMatchRealmProxyInterface) obj).setIndex((int) reader.nextInt());
                    // Remembered so that a missing key can be reported after the whole object has
                    // been read.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("ball_kind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ball_kind' to null.");
                } else {
                    ((RRelateMatchRealmProxyInterface) obj).setColumnIndex((int) reader.nextInt());
                }
            } else if (name.equals("match_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'match_id' to null.");
                } else {
                    ((RRelateMatchRealmProxyInterface) obj).setType((int) reader.nextInt());
                }
            } else {
                // Keys that are not fields are consumed and ignored, so extra JSON data does not
                // fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the object is fully
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
        }
        // The actual insert and primary-key handling happen in copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a realm on this
     * thread with the same path is returned as is. An object owned by another thread's realm is
     * rejected. Otherwise, with update set, a row that has the same primary key is overwritten; if
     * no such row exists, a new one is copied.
     */
    public static RRelateMatch copyOrUpdate(Realm realm, RRelateMatch object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                final BaseRealm realm$ = proxy.getProxyState().getRealm();
                // The thread check runs before the path check, so an object from another thread
                // always throws, even for the same file.
                if (realm$.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made in this operation, so
        // an object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RRelateMatch) cachedRealmObject;
        }

        RRelateMatch realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RRelateMatch.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key comes from getColumnIndex, which is the group_id value.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RRelateMatchRealmProxyInterface) object).getColumnIndex());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key exists, so this falls back to copy, which creates a new
                // row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RRelateMatch.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RRelateMatchRealmProxy();
                    // Cached before update runs, so any later lookup of the same source in this
                    // operation finds this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's getColumnIndex value and fills the other two columns.
     * The default-value flag false means writes made during construction are dropped, and the
     * setters below then write normally.
     */
    public static RRelateMatch copy(Realm realm, RRelateMatch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RRelateMatch) cachedRealmObject;
        }

        RRelateMatch realmObject = realm.createObjectInternal(RRelateMatch.class, ((RRelateMatchRealmProxyInterface) newObject).getColumnIndex(), false, Collections.<String>emptyList());
        // Cached before the fields are set, so a repeat of newObject in the same operation reuses
        // this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((RRelateMatchRealmProxyInterface) realmObject).setColumnIndex(((RRelateMatchRealmProxyInterface) newObject).getIndex());
        ((RRelateMatchRealmProxyInterface) realmObject).setType(((RRelateMatchRealmProxyInterface) newObject).getType());

        return realmObject;
    }

    /**
     * Writes one object straight to the native table and returns its row index. Unlike copy, it
     * builds no proxy. A key that already exists throws.
     */
    public static long insert(Realm realm, RRelateMatch object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(RRelateMatch.class);
        long tableNativePtr = table.getNativePtr();
        RRelateMatchColumnInfo columnInfo = (RRelateMatchColumnInfo) realm.getSchema().getColumnInfo(RRelateMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RRelateMatchRealmProxyInterface)object).getColumnIndex();
        // Lookup by the group_id value taken from getColumnIndex.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
        } else {
            // insert never overwrites: a row that already has this key throws a
            // duplicate-primary-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the field writes, so callers can map the object to its
        // row.
        cache.put(object, rowIndex);
        // The default flag false marks these as normal writes: ball_kind comes from getIndex and
        // match_id from getType.
        Table.nativeSetLong(tableNativePtr, columnInfo.ballKindIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getType(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so an object that repeats in
     * the iterator is written once. Managed objects of this realm are only recorded with their row
     * index. A duplicate key throws partway through, and rows written before it stay.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RRelateMatch.class);
        long tableNativePtr = table.getNativePtr();
        RRelateMatchColumnInfo columnInfo = (RRelateMatchColumnInfo) realm.getSchema().getColumnInfo(RRelateMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Only objects not yet in the cache are handled.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RRelateMatchRealmProxyInterface)object).getColumnIndex();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.ballKindIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getType(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is overwritten and not rejected. For
     * example, key 7 in an existing row gets its ball_kind and match_id replaced.
     */
    public static long insertOrUpdate(Realm realm, RRelateMatch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(RRelateMatch.class);
        long tableNativePtr = table.getNativePtr();
        RRelateMatchColumnInfo columnInfo = (RRelateMatchColumnInfo) realm.getSchema().getColumnInfo(RRelateMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RRelateMatchRealmProxyInterface)object).getColumnIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
        }
        // A new row is created only when the key was not found; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ballKindIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getType(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert, and no duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RRelateMatch.class);
        long tableNativePtr = table.getNativePtr();
        RRelateMatchColumnInfo columnInfo = (RRelateMatchColumnInfo) realm.getSchema().getColumnInfo(RRelateMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((RRelateMatchRealmProxyInterface)object).getColumnIndex();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((RRelateMatchRealmProxyInterface)object).getColumnIndex());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.ballKindIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((RRelateMatchRealmProxyInterface)object).getType(), false);
        }
    }

    /**
     * Copies a managed row into an unmanaged RRelateMatch, with the cache keyed by source object.
     * It returns null past maxDepth or for a null input.
     */
    public static RRelateMatch createDetachedCopy(RRelateMatch realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RRelateMatch unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RRelateMatch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at a shallower or equal depth is reused. For example, first copied at
            // depth 3, then met at depth 2: since 2 < 3 the fields are rewritten and minDepth
            // becomes 2; met again at depth 2, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (RRelateMatch)cachedObject.object;
            }
            unmanagedObject = (RRelateMatch) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RRelateMatchRealmProxyInterface) unmanagedObject).setIndex(((RRelateMatchRealmProxyInterface) realmObject).getColumnIndex());
        ((RRelateMatchRealmProxyInterface) unmanagedObject).setColumnIndex(((RRelateMatchRealmProxyInterface) realmObject).getIndex());
        ((RRelateMatchRealmProxyInterface) unmanagedObject).setType(((RRelateMatchRealmProxyInterface) realmObject).getType());
        return unmanagedObject;
    }

    /**
     * Overwrites ball_kind (from newObject's getIndex) and match_id (from getType) on an existing
     * managed row; the primary key is left as it is.
     */
    static RRelateMatch update(Realm realm, RRelateMatch realmObject, RRelateMatch newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RRelateMatchRealmProxyInterface) realmObject).setColumnIndex(((RRelateMatchRealmProxyInterface) newObject).getIndex());
        ((RRelateMatchRealmProxyInterface) realmObject).setType(((RRelateMatchRealmProxyInterface) newObject).getType());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object; otherwise lists each column label
     * with the value of its accessor.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RRelateMatch = proxy[");
        stringBuilder.append("{group_id:");
        stringBuilder.append(getColumnIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ball_kind:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{match_id:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes by realm path, table name and row index, which is the same identity equals compares,
     * so two proxies for one row get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 gives 5, and index 2^32+1 gives
        // (int)(2^32) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain RRelateMatch is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RRelateMatchRealmProxy aRRelateMatch = (RRelateMatchRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aRRelateMatch.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aRRelateMatch.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name.
        if (proxyState.getRow().getIndex() != aRRelateMatch.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
