/*
 * Maps the NoticeMessage model onto the Realm table "class_RNoticeMessage", which has four
 * columns: message_id (the integer primary key), content, create_time and is_read. Managed
 * instances read and write straight through a Row held in proxyState, using column indexes cached
 * in RNoticeMessageColumnInfo. The static helpers move plain objects into a Realm: copyOrUpdate
 * chooses between copy and update, insert and insertOrUpdate write rows with native table calls
 * and build no proxies, and createDetachedCopy goes the other way. Building a proxy needs the
 * thread-local BaseRealm.objectContext to be set first and cleared afterwards, because the
 * constructor takes its realm, row and column info from it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed instance can stand wherever a NoticeMessage is expected,
 * with every accessor reading or writing the backing row instead of Java fields.
 */
@SuppressWarnings("all")
public class RNoticeMessageRealmProxy extends android.win007.com.webchat.model.NoticeMessage
    implements RealmObjectProxy, RNoticeMessageRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the schema. The
     * accessors and the insert helpers address cells with these values, so a field without an
     * index here cannot be read or written.
     */
    static final class RNoticeMessageColumnInfo extends ColumnInfo {
        long message_idIndex;
        long contentIndex;
        long create_timeIndex;
        long is_readIndex;

        RNoticeMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the number of columns that are registered by the four addColumnDetails calls
            // below.
            super(4);
            // Looks the class up under "RNoticeMessage", the same name
            // createExpectedObjectSchemaInfo builds the expected schema with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RNoticeMessage");
            this.message_idIndex = addColumnDetails("message_id", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
            this.create_timeIndex = addColumnDetails("create_time", objectSchemaInfo);
            this.is_readIndex = addColumnDetails("is_read", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the mutable flag, and copyFields then
         * transfers the four indexes.
         */
        RNoticeMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyFields(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RNoticeMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copyFields(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the ColumnInfo of another model
            // throws ClassCastException.
            final RNoticeMessageColumnInfo src = (RNoticeMessageColumnInfo) rawSrc;
            final RNoticeMessageColumnInfo dst = (RNoticeMessageColumnInfo) rawDst;
            dst.message_idIndex = src.message_idIndex;
            dst.contentIndex = src.contentIndex;
            dst.create_timeIndex = src.create_timeIndex;
            dst.is_readIndex = src.is_readIndex;
        }
    }

    /**
     * Persisted field names in schema order. The list is wrapped as unmodifiable so that
     * getFieldNames can hand out the one shared instance without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("message_id");
        fieldNames.add("content");
        fieldNames.add("create_time");
        fieldNames.add("is_read");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are filled in by realm$injectObjectContext. Every accessor dereferences them, so
     * they must be set before any getter or setter runs.
     */
    private RNoticeMessageColumnInfo columnInfo;
    private ProxyState<android.win007.com.webchat.model.NoticeMessage> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so realm$injectObjectContext must
     * already have run with objectContext set, or this throws NullPointerException. Setter calls
     * made before this point see isUnderConstruction as true.
     */
    RNoticeMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so repeated calls keep the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate and createOrUpdateUsingJsonObject set
        // just before constructing a proxy and clear in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RNoticeMessageColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<android.win007.com.webchat.model.NoticeMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether setters may write while the object is under construction and which
        // fields to leave out. The setters below check the first of these.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$message_id() {
        // Each getter first checks that the realm is still valid, then reads the cell at the
        // cached column index of this row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.message_idIndex);
    }

    @Override
    public void realmSet$message_id(long value) {
        // The primary key may only be written while the object is still being constructed.
        if (!proxyState.isUnderConstruction()) {
            // Outside construction this validates the realm and then always throws. During
            // construction it returns without writing, because the key is supplied when the row is
            // created, as in copy and createOrUpdateUsingJsonObject.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'message_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // During construction the value is written only when default values are accepted, and
        // otherwise it is dropped. Such writes go through the Table with the row index and a
        // trailing true flag, not through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // content is nullable in the schema, so null is stored as a null cell rather than
                // rejected.
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is validated and the write goes through the Row, and null
        // clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public Date realmGet$create_time() {
        proxyState.getRealm$realm().checkIfValid();
        // create_time is nullable, so the null cell is detected first and returned as Java null
        // instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.create_timeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.create_timeIndex);
    }

    @Override
    public void realmSet$create_time(Date value) {
        // Follows the same construction rule as realmSet$content: values are written only when
        // default values are accepted, and null becomes a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.create_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_timeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.create_timeIndex, (java.util.Date) value);
    }

    @Override
    public boolean realmGet$is_read() {
        proxyState.getRealm$realm().checkIfValid();
        // is_read is a required boolean column, so no null check is needed on read.
        return proxyState.getRow$realm().getBoolean(columnInfo.is_readIndex);
    }

    @Override
    public void realmSet$is_read(boolean value) {
        // A primitive can't be null, so both paths write the value directly. During construction
        // it is still skipped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_readIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_readIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static helpers read this to find the realm and the row behind a proxy.
        return proxyState;
    }

    /**
     * Built once when the class loads. It describes the table layout that the Realm schema must
     * match.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RNoticeMessage");
        // message_id is INTEGER with the primary key, indexed and required flags all true. This
        // matches the lookups by primary key in copyOrUpdate and in the insert helpers.
        builder.addPersistedProperty("message_id", RealmFieldType.INTEGER, true, true, true);
        // content and create_time are not required, so they accept null. is_read, below, is
        // required.
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("create_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("is_read", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static RNoticeMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RNoticeMessageColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the schema name with a class_ prefix.
        return "class_RNoticeMessage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static android.win007.com.webchat.model.NoticeMessage copyOrUpdate(Realm realm, android.win007.com.webchat.model.NoticeMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned unchanged. One whose
        // Realm was opened on another thread throws IllegalArgumentException. One from a Realm at
        // a different path falls through and is copied in like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made in this pass, so a source
        // seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.NoticeMessage) cachedRealmObject;
        }

        android.win007.com.webchat.model.NoticeMessage realmObject = null;
        boolean canUpdate = update;
        // With update on, the row is looked up by primary key. If it is found, a proxy over that
        // row is built and update overwrites its fields. If not, copy creates a new row. For
        // example, with message_id 42 already stored, the call updates that row; with 42 absent,
        // it inserts a new row keyed 42.
        if (canUpdate) {
            Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor. The false argument means
                    // setters skip writes during construction. The finally block clears the
                    // context so that an exception does not leave it set for the next construction
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class), false, Collections.<String> emptyList());
                    realmObject = new RNoticeMessageRealmProxy();
                    // The proxy is cached before update runs, so later references to this source
                    // in the same pass reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy is handed the caller's original update flag, not canUpdate.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static android.win007.com.webchat.model.NoticeMessage copy(Realm realm, android.win007.com.webchat.model.NoticeMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the proxy already made for this source, so one source object maps to one managed
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.NoticeMessage) cachedRealmObject;
        }

        // The row is created with its primary key at once, because realmSet$message_id refuses
        // changes after construction. The remaining three fields are then copied through the proxy
        // setters.
        android.win007.com.webchat.model.NoticeMessage realmObject = realm.createObjectInternal(android.win007.com.webchat.model.NoticeMessage.class, ((RNoticeMessageRealmProxyInterface) newObject).realmGet$message_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RNoticeMessageRealmProxyInterface realmObjectSource = (RNoticeMessageRealmProxyInterface) newObject;
        RNoticeMessageRealmProxyInterface realmObjectCopy = (RNoticeMessageRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$content(realmObjectSource.realmGet$content());
        realmObjectCopy.realmSet$create_time(realmObjectSource.realmGet$create_time());
        realmObjectCopy.realmSet$is_read(realmObjectSource.realmGet$is_read());
        return realmObject;
    }

    public static long insert(Realm realm, android.win007.com.webchat.model.NoticeMessage object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again, and its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
        long tableNativePtr = table.getNativePtr();
        RNoticeMessageColumnInfo columnInfo = (RNoticeMessageColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
        }
        // insert never overwrites. A new row is created with the key when none matches, and a
        // match raises the duplicate primary key exception. For example, inserting two distinct
        // objects with message_id 7 throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this source object. The iterator variant checks this cache to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$content = ((RNoticeMessageRealmProxyInterface) object).realmGet$content();
        // Null content and create_time are not written at all here. insertOrUpdate, by contrast,
        // writes explicit nulls to clear old values.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        Date realmGet$create_time = ((RNoticeMessageRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            // The date is stored as the epoch milliseconds returned by getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_readIndex, rowIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$is_read(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer, column info and key column once and reuses them for
     * every object. Objects already in the cache are skipped, so an instance repeated in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
        long tableNativePtr = table.getNativePtr();
        RNoticeMessageColumnInfo columnInfo = (RNoticeMessageColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        android.win007.com.webchat.model.NoticeMessage object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.NoticeMessage) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm path only records its existing row index,
                // and nothing is written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((RNoticeMessageRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
                Date realmGet$create_time = ((RNoticeMessageRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_readIndex, rowIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$is_read(), false);
            }
        }
    }

    /**
     * Unlike insert, a matching primary key reuses the existing row, and every column is written,
     * nulls included, so stale values are replaced. For example, if row 7 holds content "a" and
     * the object has content null, the cell becomes null.
     */
    public static long insertOrUpdate(Realm realm, android.win007.com.webchat.model.NoticeMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
        long tableNativePtr = table.getNativePtr();
        RNoticeMessageColumnInfo columnInfo = (RNoticeMessageColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
        }
        // No duplicate check here: a row is created only when none matches, otherwise the found
        // row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
        }
        cache.put(object, rowIndex);
        String realmGet$content = ((RNoticeMessageRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Date realmGet$create_time = ((RNoticeMessageRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_readIndex, rowIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$is_read(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table metadata once, skips cached objects, and
     * records the row index of each same-Realm object without rewriting it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
        long tableNativePtr = table.getNativePtr();
        RNoticeMessageColumnInfo columnInfo = (RNoticeMessageColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        android.win007.com.webchat.model.NoticeMessage object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.NoticeMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RNoticeMessageRealmProxyInterface) object).realmGet$message_id());
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((RNoticeMessageRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                Date realmGet$create_time = ((RNoticeMessageRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_readIndex, rowIndex, ((RNoticeMessageRealmProxyInterface) object).realmGet$is_read(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the lowest depth at which it was reached.
     */
    public static android.win007.com.webchat.model.NoticeMessage createDetachedCopy(android.win007.com.webchat.model.NoticeMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        android.win007.com.webchat.model.NoticeMessage unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates a fresh unmanaged object and caches it at the current depth
            // before its fields are filled.
            unmanagedObject = new android.win007.com.webchat.model.NoticeMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (android.win007.com.webchat.model.NoticeMessage)cachedObject.object;
            }
            // A cached copy reached at a lower depth is refilled and its minDepth lowered. For
            // example, if it was cached at depth 3 and is now reached at depth 1, minDepth becomes
            // 1; a later visit at depth 1 or deeper returns the copy unchanged.
            unmanagedObject = (android.win007.com.webchat.model.NoticeMessage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All four fields, the key included, are set through the model's own setters. This model
        // has no link fields, so depth only affects the cache check.
        unmanagedObject.realmSet$message_id(((RNoticeMessageRealmProxyInterface) realmObject).realmGet$message_id());
        unmanagedObject.realmSet$content(((RNoticeMessageRealmProxyInterface) realmObject).realmGet$content());
        unmanagedObject.realmSet$create_time(((RNoticeMessageRealmProxyInterface) realmObject).realmGet$create_time());
        unmanagedObject.realmSet$is_read(((RNoticeMessageRealmProxyInterface) realmObject).realmGet$is_read());
        return unmanagedObject;
    }

    /**
     * Copies every field except the key onto an existing managed object. message_id is left alone
     * because the row was found by it and its setter throws outside construction.
     */
    static android.win007.com.webchat.model.NoticeMessage update(Realm realm, android.win007.com.webchat.model.NoticeMessage realmObject, android.win007.com.webchat.model.NoticeMessage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RNoticeMessageRealmProxyInterface realmObjectTarget = (RNoticeMessageRealmProxyInterface) realmObject;
        RNoticeMessageRealmProxyInterface realmObjectSource = (RNoticeMessageRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$content(realmObjectSource.realmGet$content());
        realmObjectTarget.realmSet$create_time(realmObjectSource.realmGet$create_time());
        realmObjectTarget.realmSet$is_read(realmObjectSource.realmGet$is_read());
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the row index, the same three values that
        // equals compares, so two proxies over one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. For example, index 5 gives
        // 5, and 2^32+1 gives 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so a plain NoticeMessage never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RNoticeMessageRealmProxy aRNoticeMessage = (RNoticeMessageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNoticeMessage.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNoticeMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is identity of the row, not of field values: two proxies match only on the same
        // path, table and row index.
        if (proxyState.getRow$realm().getIndex() != aRNoticeMessage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Reads the JSON stream into an unmanaged object, and copyToRealm then persists it. message_id
     * must appear, JSON null for message_id or is_read throws IllegalArgumentException, and
     * unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static android.win007.com.webchat.model.NoticeMessage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        android.win007.com.webchat.model.NoticeMessage obj = new android.win007.com.webchat.model.NoticeMessage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("message_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'message_id' to null.");
                } else {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$message_id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("create_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as epoch milliseconds. A negative value leaves create_time
                    // unset, so -1 is ignored while 0 gives the epoch itself.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(new Date(timestamp));
                    }
                } else {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(io.realm.internal.android.JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("is_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_read' to null.");
                } else {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$is_read((boolean) reader.nextBoolean());
                }
            } else {
                // Names that are not schema fields are skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object is read, since it may appear in any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'message_id'.");
        }
        return (android.win007.com.webchat.model.NoticeMessage) realm.copyToRealm(obj);
    }

    /**
     * With update on, the row whose key matches the JSON message_id is reused; otherwise a new
     * object is created. Fields absent from the JSON are left untouched, fields given as null are
     * cleared, and a null is_read throws.
     */
    public static android.win007.com.webchat.model.NoticeMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        android.win007.com.webchat.model.NoticeMessage obj = null;
        if (update) {
            Table table = realm.getTable(android.win007.com.webchat.model.NoticeMessage.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("message_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("message_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Builds the proxy over the existing row with writes during construction
                    // turned off, clearing the context in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(android.win007.com.webchat.model.NoticeMessage.class), false, Collections.<String>emptyList());
                    obj = new RNoticeMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs the key, so JSON without message_id throws, while an explicit null
            // is passed on as a null key.
            if (!json.has("message_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'message_id'.");
            }
            if (json.isNull("message_id")) {
                obj = (RNoticeMessageRealmProxy) realm.createObjectInternal(android.win007.com.webchat.model.NoticeMessage.class, null, true, excludeFields);
            } else {
                obj = (RNoticeMessageRealmProxy) realm.createObjectInternal(android.win007.com.webchat.model.NoticeMessage.class, json.getLong("message_id"), true, excludeFields);
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RNoticeMessageRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RNoticeMessageRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("create_time")) {
            if (json.isNull("create_time")) {
                ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(null);
            } else {
                Object timestamp = json.get("create_time");
                // create_time accepts a date string parsed by JsonUtils.stringToDate or a number
                // read as epoch milliseconds. Unlike createUsingJsonStream, negative numbers are
                // stored as well.
                if (timestamp instanceof String) {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(io.realm.internal.android.JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RNoticeMessageRealmProxyInterface) obj).realmSet$create_time(new Date(json.getLong("create_time")));
                }
            }
        }
        if (json.has("is_read")) {
            if (json.isNull("is_read")) {
                // is_read may be omitted, which leaves the row's current value, but an explicit
                // null throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_read' to null.");
            } else {
                ((RNoticeMessageRealmProxyInterface) obj).realmSet$is_read((boolean) json.getBoolean("is_read"));
            }
        }
        return obj;
    }
}
