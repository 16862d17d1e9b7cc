/*
 * Maps the IllegalWordRestriction model onto a Realm table with three columns: an integer primary
 * key id and the optional strings regex and replacement. Each proxy instance wraps one table row.
 * Its accessors read and write that row through a ProxyState, using column indices held in the
 * nested ColumnInfo subclass stdgge_2. Both of these are filled only by realm$injectObjectContext,
 * from the thread-local BaseRealm.objectContext. Static helpers build the table schema, turn a
 * JSONObject or a streaming JsonReader into a managed object, copy or insert unmanaged objects
 * into a Realm, and detach managed objects into plain copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.IllegalWordRestriction;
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

/**
 * Managed view of a single row. Its identity is the Realm path, the table name and the row index,
 * not its field values.
 */
public class IllegalWordRestrictionRealmProxy extends IllegalWordRestriction
    implements RealmObjectProxy, IllegalWordRestrictionRealmProxyInterface {

    /**
     * Equal only for the same runtime class and the same row: equal Realm paths, equal table names
     * and the same row index. A null path or table name matches only another null. Field contents
     * are never compared, so two rows holding identical regex and replacement values are still
     * unequal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IllegalWordRestrictionRealmProxy aRealmObject = (IllegalWordRestrictionRealmProxy)o;

        String path = op.getRealm$realm().getPath();
        String otherPath = aRealmObject.op.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = op.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.op.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (op.getRow$realm().getIndex() != aRealmObject.op.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three keys that equals compares, so equal proxies always hash alike. It
     * starts at 17 and multiplies by 31 before adding each term. A null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = op.getRealm$realm().getPath();
        String tableName = op.getRow$realm().getTable().getName();
        long rowIndex = op.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing the high half onto the low half. Index
        // 5 gives 5. Index 4294967297 (2^32 + 1) has a low word of 1 XOR 1 = 0, so it contributes
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Schema for this table, built once when the class loads and handed out unchanged by oeego.
     */
    private static final OsObjectSchemaInfo egg = soedsetg();

    /**
     * Column indices for id, regex and replacement. It is set from the thread's object context in
     * realm$injectObjectContext, and every accessor reads it.
     */
    private stdgge_2 eooe;
    /**
     * Link to the owning Realm and row. It stays null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<IllegalWordRestriction> op;
    /**
     * Persisted field names in the same order as the schema built in soedsetg. The list is wrapped
     * as unmodifiable, so callers of eego cannot change it.
     */
    private static final List<String> pogrdge;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("regex");
        fieldNames.add("replacement");
        pogrdge = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The static helpers below construct a proxy only after placing a row and
     * column info in BaseRealm.objectContext. This body then marks construction finished on the
     * ProxyState, which the setters consult through isUnderConstruction.
     */
    IllegalWordRestrictionRealmProxy()
    {
        op.setConstructionFinished();
    }

    /**
     * Runs its setup at most once per object: it returns at once if the ProxyState already exists.
     * Otherwise it copies the Realm, row, column info, default-value flag and excluded fields that
     * the caller placed in the thread-local context.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (op != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast requires the context to carry this class's column info. Every helper in this
        // class sets it with getColumnInfo(IllegalWordRestriction.class).
        eooe = (stdgge_2) context.getColumnInfo();

        op = new ProxyState<>((IllegalWordRestriction)this);
        op.setRealm$realm(context.getRealm());
        op.setRow$realm(context.getRow());
        op.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        op.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return op;
    }

    /**
     * Validates the Realm before every read, then reads the id column of this row at the cached
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        op.getRealm$realm().checkIfValid();
        return (long) op.getRow$realm().getLong(eooe.gpe);
    }

    /**
     * The primary key is fixed once the object exists. A value arriving during construction is
     * dropped, and any later call throws RealmException after the validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (op.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, but we are already sealed, bail out early
        op.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$regex() {
        // Reads the current column value on each call, so the result reflects later writes to the
        // row, including null.
        op.getRealm$realm().checkIfValid();
        return (java.lang.String) op.getRow$realm().getString(eooe.gdspgstge);
    }

    /**
     * Has two write paths. During construction it writes straight to the table with a trailing
     * true flag, and it writes nothing at all unless default values are accepted. After
     * construction it validates the Realm and writes through the row. A null value clears the
     * column on either path, which the schema permits because regex is optional.
     */
    @Override
    public void realmSet$regex(String value) {
        if (op.isUnderConstruction()) {
            // The update paths in this class set up the context with acceptDefaultValue false. For
            // them, any value set while the proxy is being built is ignored and the existing row
            // content is kept.
            if (!op.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = op.getRow$realm();
            if (value == null) {
                row.getTable().setNull(eooe.gdspgstge, row.getIndex(), true);
                return;
            }
            row.getTable().setString(eooe.gdspgstge, row.getIndex(), value, true);
            return;
        }

        op.getRealm$realm().checkIfValid();
        if (value == null) {
            op.getRow$realm().setNull(eooe.gdspgstge);
            return;
        }
        op.getRow$realm().setString(eooe.gdspgstge, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$replacement() {
        // Same validity check and cached-index read as the regex getter, applied to the
        // replacement column.
        op.getRealm$realm().checkIfValid();
        return (java.lang.String) op.getRow$realm().getString(eooe.rpd);
    }

    /**
     * Mirrors realmSet$regex for the replacement column. It has the same construction-time gating,
     * the same null clearing and the same validity check afterwards.
     */
    @Override
    public void realmSet$replacement(String value) {
        if (op.isUnderConstruction()) {
            if (!op.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = op.getRow$realm();
            if (value == null) {
                row.getTable().setNull(eooe.rpd, row.getIndex(), true);
                return;
            }
            row.getTable().setString(eooe.rpd, row.getIndex(), value, true);
            return;
        }

        op.getRealm$realm().checkIfValid();
        if (value == null) {
            op.getRow$realm().setNull(eooe.rpd);
            return;
        }
        op.getRow$realm().setString(eooe.rpd, value);
    }

    /**
     * Returns the schema built once at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo oeego()
    {
        return egg;
    }

    /**
     * Declares table RIllegalWordRestriction. Only id is an integer with all three flags true, and
     * the rest of this class treats it as the primary key. regex and replacement are strings with
     * all flags false, and their setters store null in them. The property order matches the order
     * of the field names in pogrdge.
     */
    private static OsObjectSchemaInfo soedsetg() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RIllegalWordRestriction");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("regex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replacement", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new column-index holder by resolving each field against the given schema, so the
     * indices follow that schema and not the static one.
     */
    public static stdgge_2 esropget(OsSchemaInfo schemaInfo) {
        return new stdgge_2(schemaInfo);
    }

    /**
     * Internal table name: the class_ prefix followed by the schema name used in soedsetg.
     */
    public static String deroe() {
        return "class_RIllegalWordRestriction";
    }

    public static List<String> eego() {
        return pogrdge;
    }

    /**
     * Turns a JSONObject into a managed object. With update true and a non-null id matching a row,
     * it wraps that existing row. Otherwise it creates an object with the JSON id. A JSON object
     * without an id key throws IllegalArgumentException. Afterwards only keys present in the JSON
     * are written, so an absent regex or replacement keeps its current value, while an explicit
     * JSON null clears it.
     */
    @SuppressWarnings("cast")
    public static IllegalWordRestriction eodoggtpg(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        IllegalWordRestriction obj = null;
        // The lookup happens only when updating. A JSON null id skips the search and leaves
        // rowIndex at NO_MATCH, so a new object is created below.
        if (update) {
            Table table = realm.getTable(IllegalWordRestriction.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is what realm$injectObjectContext reads. The finally
                // block clears it, so a later proxy built on this thread cannot pick up this row,
                // even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IllegalWordRestriction.class), false, Collections.<String> emptyList());
                    obj = new IllegalWordRestrictionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row holds the id. Creation passes true and an empty
        // excluded-field list.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (IllegalWordRestrictionRealmProxy) realm.createObjectInternal(IllegalWordRestriction.class, null, true, excludeFields);
                } else {
                    obj = (IllegalWordRestrictionRealmProxy) realm.createObjectInternal(IllegalWordRestriction.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("regex")) {
            if (json.isNull("regex")) {
                ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$regex(null);
            } else {
                ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$regex((String) json.getString("regex"));
            }
        }
        if (json.has("replacement")) {
            if (json.isNull("replacement")) {
                ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$replacement(null);
            } else {
                ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$replacement((String) json.getString("replacement"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then inserts it with copyToRealm. This
     * path never looks up or merges with an existing row. Unknown keys are skipped. A null id
     * throws once that value is consumed, and a missing id throws only after the whole object has
     * been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static IllegalWordRestriction tsrgee(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether id appeared at all, because a primitive long id has no null state to test
        // after the loop.
        boolean jsonHasPrimaryKey = false;
        IllegalWordRestriction obj = new IllegalWordRestriction();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("regex")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$regex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$regex(null);
                }
            } else if (name.equals("replacement")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$replacement((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((IllegalWordRestrictionRealmProxyInterface) obj).realmSet$replacement(null);
                }
            } else {
                // Skipping the value keeps the reader aligned on the next name for keys this model
                // does not have.
                reader.skipValue();
            }
        }
        // Must run before the primary-key check so the reader has finished this object before any
        // exception.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Copies an object into this Realm. If it is already managed by a Realm with the same path, it
     * is returned unchanged. An object managed by a Realm on another thread is rejected. The cache
     * maps each source to its managed copy, so a repeated source returns the earlier result. With
     * update true and a row already holding the id, that row is reused and overwritten through re.
     * Otherwise deeggept creates a new row.
     */
    public static IllegalWordRestriction epdege(Realm realm, IllegalWordRestriction object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A different path means a different Realm file, so the object is copied below
                // even though it is managed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked before any table lookup. A source already handled in this copy pass maps
        // straight to its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IllegalWordRestriction) cachedRealmObject;
        }

        IllegalWordRestriction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(IllegalWordRestriction.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the object is created as new by deeggept even though
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    // Passes false for acceptDefaultValue, so values set while this proxy is built
                    // do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IllegalWordRestriction.class), false, Collections.<String> emptyList());
                    realmObject = new IllegalWordRestrictionRealmProxy();
                    // The source is cached before re writes its fields, so a repeat of the same
                    // source finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? re(realm, realmObject, object, cache) : deeggept(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id, caches the mapping, then copies regex and
     * replacement from the source onto the new managed object. A source already in the cache
     * returns its earlier copy and nothing is created.
     */
    public static IllegalWordRestriction deeggept(Realm realm, IllegalWordRestriction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IllegalWordRestriction) cachedRealmObject;
        } else {
            IllegalWordRestriction realmObject = realm.createObjectInternal(IllegalWordRestriction.class, ((IllegalWordRestrictionRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((IllegalWordRestrictionRealmProxyInterface) realmObject).realmSet$regex(((IllegalWordRestrictionRealmProxyInterface) newObject).realmGet$regex());
            ((IllegalWordRestrictionRealmProxyInterface) realmObject).realmSet$replacement(((IllegalWordRestrictionRealmProxyInterface) newObject).realmGet$replacement());
            return realmObject;
        }
    }

    /**
     * Inserts one object through raw table calls and returns its row index. An object already
     * managed by a Realm at this path returns its own row index and nothing is written. Otherwise
     * a row is created for the id, and if a row with that id already exists,
     * throwDuplicatePrimaryKeyException is called instead. A null regex or replacement is not
     * written, so that column keeps its new-row state.
     */
    public static long dpopgpsd(Realm realm, IllegalWordRestriction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(IllegalWordRestriction.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(IllegalWordRestriction.class);
        long pkColumnIndex = table.getPrimaryKey();
        Long primaryKeyValue = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its new row index before the string columns are filled.
        cache.put(object, rowIndex);
        String realmGet$regex = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$regex();
        if (realmGet$regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdspgstge, rowIndex, realmGet$regex, false);
        }
        String realmGet$replacement = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$replacement();
        if (realmGet$replacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpd, rowIndex, realmGet$replacement, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of dpopgpsd. It fetches the table, native pointer, column info and primary-key
     * column once, then processes each object the iterator yields. An object already in the cache
     * is skipped, so a repeated reference is inserted only once. An object managed by this Realm
     * is cached with its own row index and not written.
     */
    public static void ggtrr(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IllegalWordRestriction.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(IllegalWordRestriction.class);
        long pkColumnIndex = table.getPrimaryKey();
        IllegalWordRestriction object = null;
        while (objects.hasNext()) {
            object = (IllegalWordRestriction) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
                } else {
                    // Same duplicate-id handling as dpopgpsd, applied per object in the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$regex = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$regex();
                if (realmGet$regex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdspgstge, rowIndex, realmGet$regex, false);
                }
                String realmGet$replacement = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$replacement();
                if (realmGet$replacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rpd, rowIndex, realmGet$replacement, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form. An existing row with the same id is reused rather than reported as a
     * duplicate, and null strings are written as null, so both string columns end up matching the
     * source. Example: a source with id 7 and a null regex, written over an existing row 7 whose
     * regex is set, leaves that row's regex null.
     */
    public static long drsgees(Realm realm, IllegalWordRestriction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(IllegalWordRestriction.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(IllegalWordRestriction.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$regex = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$regex();
        if (realmGet$regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdspgstge, rowIndex, realmGet$regex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdspgstge, rowIndex, false);
        }
        String realmGet$replacement = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$replacement();
        if (realmGet$replacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpd, rowIndex, realmGet$replacement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rpd, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of drsgees. It shares ggtrr's cache skip and same-Realm shortcut. Each remaining
     * object's row is found by id or created, then both string columns are overwritten, nulls
     * included.
     */
    public static void eeregd(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IllegalWordRestriction.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(IllegalWordRestriction.class);
        long pkColumnIndex = table.getPrimaryKey();
        IllegalWordRestriction object = null;
        while (objects.hasNext()) {
            object = (IllegalWordRestriction) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$regex = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$regex();
                if (realmGet$regex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdspgstge, rowIndex, realmGet$regex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gdspgstge, rowIndex, false);
                }
                String realmGet$replacement = ((IllegalWordRestrictionRealmProxyInterface) object).realmGet$replacement();
                if (realmGet$replacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rpd, rowIndex, realmGet$replacement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rpd, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. It returns null for a null
     * object or when currentDepth exceeds maxDepth. The cache keeps each copy together with the
     * shallowest depth it was reached at. A revisit at the same or a deeper level returns the
     * stored copy as it is. A shallower revisit refills that copy and lowers minDepth. Example: a
     * copy first made at depth 2 and then reached at depth 1 is rewritten, and minDepth becomes 1.
     */
    public static IllegalWordRestriction eoesppoe(IllegalWordRestriction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IllegalWordRestriction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IllegalWordRestriction();
            // The copy is cached before its fields are set, recording the current depth as its
            // minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (IllegalWordRestriction)cachedObject.object;
            }
            unmanagedObject = (IllegalWordRestriction)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((IllegalWordRestrictionRealmProxyInterface) unmanagedObject).realmSet$id(((IllegalWordRestrictionRealmProxyInterface) realmObject).realmGet$id());
        ((IllegalWordRestrictionRealmProxyInterface) unmanagedObject).realmSet$regex(((IllegalWordRestrictionRealmProxyInterface) realmObject).realmGet$regex());
        ((IllegalWordRestrictionRealmProxyInterface) unmanagedObject).realmSet$replacement(((IllegalWordRestrictionRealmProxyInterface) realmObject).realmGet$replacement());
        return unmanagedObject;
    }

    /**
     * Overwrites regex and replacement on an existing managed row from the source. id is left
     * alone because epdege chose this row by matching that id.
     */
    static IllegalWordRestriction re(Realm realm, IllegalWordRestriction realmObject, IllegalWordRestriction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((IllegalWordRestrictionRealmProxyInterface) realmObject).realmSet$regex(((IllegalWordRestrictionRealmProxyInterface) newObject).realmGet$regex());
        ((IllegalWordRestrictionRealmProxyInterface) realmObject).realmSet$replacement(((IllegalWordRestrictionRealmProxyInterface) newObject).realmGet$replacement());
        return realmObject;
    }

    /**
     * Column index of each of the three fields for one schema. The first constructor resolves them
     * by name from RIllegalWordRestriction, and copy duplicates them into the mutable or immutable
     * copies that ColumnInfo requests.
     */
    static final class stdgge_2 extends ColumnInfo {
        long gpe;
        long gdspgstge;
        long rpd;

        stdgge_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RIllegalWordRestriction");
            this.gpe = addColumnDetails("id", objectSchemaInfo);
            this.gdspgstge = addColumnDetails("regex", objectSchemaInfo);
            this.rpd = addColumnDetails("replacement", objectSchemaInfo);
        }

        /**
         * Copying constructor: the base state comes from super, then copy moves the three indices
         * across.
         */
        stdgge_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new stdgge_2(this, mutable);
        }

        /**
         * Both arguments must be stdgge_2 instances; any other ColumnInfo fails the cast with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final stdgge_2 src = (stdgge_2) rawSrc;
            final stdgge_2 dst = (stdgge_2) rawDst;
            dst.gpe = src.gpe;
            dst.gdspgstge = src.gdspgstge;
            dst.rpd = src.rpd;
        }
    }
}
