/*
 * Maps PushToken model objects onto the "RPushToken" table, whose string column "platform" is the
 * primary key, alongside a string "token" and an integer "type" that the JSON readers refuse to
 * set to null. An instance wraps a ProxyState that tsrtt fills lazily from the thread's
 * BaseRealm.gopsgggre context, and the getters and setters read and write the Row held there.
 * Static helpers copy unmanaged objects into a Realm (epdege, deeggept, update) and insert them by
 * primary key through native Table calls (dpopgpsd, drsgees and their iterator forms). Others
 * build objects from a JSONObject or a streaming JsonReader, or copy a managed object back out to
 * an unmanaged one (eoesppoe). The copy and insert helpers key a caller-supplied map by source
 * object, so an object met twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import android.win007.com.webchat.model.PushToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObjectSchemaInfo.Builder;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Managed proxy for {@link PushToken} objects stored in the "RPushToken" table.
 */
public class PushTokenRealmProxy extends PushToken
        implements RealmObjectProxy, PushTokenRealmProxyInterface {

    /**
     * Column indices of the "RPushToken" table.
     */
    static final class stdgge_2 extends ColumnInfo {
        /**
         * Column indices, resolved by name from the schema in the first constructor and copied
         * field by field in gdspgstge.
         */
        long platformIndex;
        long tokenIndex;
        long typeIndex;

        stdgge_2(OsSchemaInfo schemaInfo) {
            // Sized for the three columns; each index is then looked up by its column name in the
            // "RPushToken" object schema.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.gggd("RPushToken");
            this.platformIndex = gggd("platform", objectSchemaInfo);
            this.tokenIndex = gggd("token", objectSchemaInfo);
            this.typeIndex = gggd("type", objectSchemaInfo);
        }

        stdgge_2(ColumnInfo src, boolean mutable) {
            // Copy constructor: the superclass copies its own state, then gdspgstge copies the
            // three indices, which the superclass does not know about.
            super(src, mutable);
            gdspgstge(src, this);
        }

        @Override
        protected final ColumnInfo gpe(boolean mutable) {
            // Produces a copy with the requested mutability by way of the copy constructor.
            return new stdgge_2(this, mutable);
        }

        @Override
        protected final void gdspgstge(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume stdgge_2 on each side; any other ColumnInfo subclass throws
            // ClassCastException here.
            stdgge_2 srcInfo = (stdgge_2) src;
            stdgge_2 dstInfo = (stdgge_2) dst;
            dstInfo.platformIndex = srcInfo.platformIndex;
            dstInfo.tokenIndex = srcInfo.tokenIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    /**
     * Built once at class load and handed out unchanged by oeego.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchema();
    private static final List<String> FIELD_NAMES;

    static {
        // Names are listed in the same order as the columns declared in
        // createExpectedObjectSchema; the list is wrapped unmodifiable so callers of eego cannot
        // alter it.
        List<String> arrayList = new ArrayList();
        arrayList.add("platform");
        arrayList.add("token");
        arrayList.add("type");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Both fields stay null until tsrtt runs; every getter and setter dereferences them.
     */
    private stdgge_2 columnInfo;
    private ProxyState<PushToken> proxyState;

    PushTokenRealmProxy() {
        this.proxyState.rrorg();
    }

    @Override
    public void tsrtt() {
        // Only the first call fills the state; later calls keep the realm, row and column info
        // already captured.
        if (this.proxyState == null) {
            // Reads the per-thread context that epdege and eodoggtpg set with spe just before
            // constructing a proxy and reset with stdgge in a finally block.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.gopsgggre.get();
            this.columnInfo = (stdgge_2) objectContext.gpe();
            this.proxyState = new ProxyState(this);
            this.proxyState.epro(objectContext.rpd());
            this.proxyState.dtepp(objectContext.dpgro());
            this.proxyState.egest(objectContext.gggd());
            this.proxyState.gteetrpgt(objectContext.gdspgstge());
        }
    }

    @Override
    public ProxyState<?> eesps() {
        return this.proxyState;
    }

    @Override
    public String regr() {
        this.proxyState.rpd().dpgro();
        // The getter reads the row's string at the platform column; the realm's dpgro() call above
        // runs before each row access in these accessors.
        return this.proxyState.dpgro().egggg(this.columnInfo.platformIndex);
    }

    @Override
    public void erg(String value) {
        // Platform is the primary key. When topped() is false the setter always throws; when it is
        // true the call writes nothing, because the key is supplied when the row is created (see
        // deeggept and createRowWithPrimaryKey).
        if (!this.proxyState.topped()) {
            this.proxyState.rpd().dpgro();
            throw new RealmException("Primary key field 'platform' cannot be changed after object was created.");
        }
    }

    @Override
    public String ts() {
        this.proxyState.rpd().dpgro();
        return this.proxyState.dpgro().egggg(this.columnInfo.tokenIndex);
    }

    @Override
    public void gtrroes(String value) {
        // When topped() is false, null clears the column through topped(index) and any other value
        // is stored directly on the row. Otherwise, if gpe() is true, the write goes through the
        // row's table using the row index eogggsp(). If gpe() is false, the value is dropped.
        if (!this.proxyState.topped()) {
            this.proxyState.rpd().dpgro();
            if (value == null) {
                this.proxyState.dpgro().topped(this.columnInfo.tokenIndex);
            } else {
                this.proxyState.dpgro().stdgge(this.columnInfo.tokenIndex, value);
            }
        } else if (this.proxyState.gpe()) {
            Row row = this.proxyState.dpgro();
            if (value == null) {
                row.gpe().steoegge(this.columnInfo.tokenIndex, row.eogggsp(), true);
            } else {
                row.gpe().ed(this.columnInfo.tokenIndex, row.eogggsp(), value, true);
            }
        }
    }

    @Override
    public int etse() {
        this.proxyState.rpd().dpgro();
        // Stored as a long and narrowed with a cast, so a stored value outside the int range wraps
        // rather than failing.
        return (int) this.proxyState.dpgro().egstgtg(this.columnInfo.typeIndex);
    }

    @Override
    public void ded(int value) {
        if (!this.proxyState.topped()) {
            this.proxyState.rpd().dpgro();
            // Widened to long to match the integer column's storage; the same two-branch structure
            // as the token setter applies.
            this.proxyState.dpgro().rpd(this.columnInfo.typeIndex, (long) value);
        } else if (this.proxyState.gpe()) {
            Row row = this.proxyState.dpgro();
            row.gpe().pptggooep(this.columnInfo.typeIndex, row.eogggsp(), (long) value, true);
        }
    }

    public static OsObjectSchemaInfo oeego() {
        return SCHEMA_INFO;
    }

    public static stdgge_2 esropget(OsSchemaInfo schemaInfo) {
        return new stdgge_2(schemaInfo);
    }

    public static String deroe() {
        // Internal table name: the schema name "RPushToken" with a "class_" prefix.
        return "class_RPushToken";
    }

    public static List<String> eego() {
        return FIELD_NAMES;
    }

    public static PushToken epdege(Realm realm, PushToken object, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // An object already managed by a Realm is returned as is when that Realm has the same
        // path. It throws when the doe fields differ. When doe matches but the path differs, it
        // falls through and is copied.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).eesps().rpd() != null) {
            io.realm.BaseRealm baseRealm = ((RealmObjectProxy) object).eesps().rpd();
            if (baseRealm.doe != realm.doe) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        PushTokenRealmProxy realmObjectProxy = null;
        boolean canUpdate = update;
        BaseRealm.RealmObjectContext objectContext2 = BaseRealm.gopsgggre.get();
        // A source object already copied in this pass returns its earlier copy, so shared or
        // cyclic references produce one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (PushToken) cachedRealmObject;
        }
        // Update mode looks the row up by primary key, using gdp for a null key and opdsr
        // otherwise; -1 means no row exists, so canUpdate drops to false and a new row is created
        // instead.
        if (canUpdate) {
            Table table = realm.sgdgt(PushToken.class);
            long rowIndex;
            long primaryKeyIndex = table.gedgs();
            String primaryKeyVal = object.regr();
            if (primaryKeyVal == null) {
                rowIndex = table.gdp(primaryKeyIndex);
            } else {
                rowIndex = table.opdsr(primaryKeyIndex, primaryKeyVal);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only while the proxy is constructed, and stdgge in the
                    // finally block resets it even if construction throws; the map entry is added
                    // before update runs.
                    objectContext2.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(PushToken.class), false, Collections.emptyList());
                    realmObjectProxy = new PushTokenRealmProxy();
                    map.put(object, realmObjectProxy);
                } finally {
                    objectContext2.stdgge();
                }
            }
        }
        if (canUpdate) {
            return update(realm, realmObjectProxy, object, map);
        }
        // Reached when update was not requested or no row held the key.
        return deeggept(realm, object, update, map);
    }

    public static PushToken deeggept(Realm realm, PushToken newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushToken) cachedRealmObject;
        }
        // The row is created with its primary key at once, since erg would refuse to set it
        // afterwards. The copy is cached before the remaining fields are copied through the
        // managed setters.
        PushToken realmObject = (PushToken) realm.tdtrdpt(PushToken.class, newObject.regr(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.gtrroes(newObject.ts());
        realmObject.ded(newObject.etse());
        return realmObject;
    }

    /**
     * Returns the row index for the object in this realm. A same-path managed object returns its
     * own row index; otherwise the row is found by primary key or created. Example: platform "ios"
     * already at row 4 gives rowIndex 4, the map records object→4, and token and type are written
     * into row 4.
     */
    public static long dpopgpsd(Realm realm, PushToken object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).eesps().rpd() != null && ((RealmObjectProxy) object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).eesps().dpgro().eogggsp();
        }
        Table primaryKeyValue = realm.sgdgt(PushToken.class);
        long tableNativePtr = primaryKeyValue.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(PushToken.class);
        long primaryKeyColumnIndex = primaryKeyValue.gedgs();
        String primaryKeyValue2 = object.regr();
        // A null key is searched with nativeFindFirstNull, any other with nativeFindFirstString;
        // both return -1 when nothing matches.
        long rowIndex = primaryKeyValue2 == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue2);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(primaryKeyValue, primaryKeyValue2);
        } else {
            // Only rows that already existed pass through Table.sgeddpgde; newly created rows skip
            // it.
            Table.sgeddpgde(primaryKeyValue2);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String nameTmp = object.ts();
        // A null token leaves the column as it is here, while drsgees and eeregd write an explicit
        // null.
        if (nameTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, nameTmp, false);
        }
        // Type is written unconditionally because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) object.etse(), false);
        return rowIndex;
    }

    /**
     * Iterator form of drsgees: table, key column and column info are fetched once for the whole
     * batch. Objects already in the map are skipped, and same-path managed objects only record
     * their existing row index.
     */
    public static void eeregd(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table tableWithPrimaryKeys = realm.sgdgt(PushToken.class);
        long tableNativePtr = tableWithPrimaryKeys.getNativePtr();
        long primaryKeyFieldIndex = tableWithPrimaryKeys.gedgs();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(PushToken.class);
        while (objects.hasNext()) {
            PushToken object = (PushToken) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.eesps().rpd() != null && realmObjectProxy.eesps().rpd().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.eesps().dpgro().eogggsp()));
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.regr();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyFieldIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyFieldIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(tableWithPrimaryKeys, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String nameTmp = object.ts();
                if (nameTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, nameTmp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) object.etse(), false);
            }
        }
    }

    /**
     * Same flow as dpopgpsd, except an existing row is reused without calling Table.sgeddpgde and
     * a null token is written as null instead of being left alone.
     */
    public static long drsgees(Realm realm, PushToken object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).eesps().rpd() != null && ((RealmObjectProxy) object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).eesps().dpgro().eogggsp();
        }
        Table primaryKeyValue = realm.sgdgt(PushToken.class);
        long tableNativePtr = primaryKeyValue.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(PushToken.class);
        long primaryKeyColumnIndex = primaryKeyValue.gedgs();
        String primaryKeyValue2 = object.regr();
        long rowIndex = primaryKeyValue2 == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue2);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(primaryKeyValue, primaryKeyValue2);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String nameTmp = object.ts();
        if (nameTmp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, nameTmp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) object.etse(), false);
        return rowIndex;
    }

    /**
     * Iterator form of dpopgpsd: found rows go through Table.sgeddpgde, and a null token leaves
     * the column untouched.
     */
    public static void ggtrr(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table tableWithPrimaryKeys = realm.sgdgt(PushToken.class);
        long tableNativePtr = tableWithPrimaryKeys.getNativePtr();
        long primaryKeyFieldIndex = tableWithPrimaryKeys.gedgs();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(PushToken.class);
        while (objects.hasNext()) {
            PushToken object = (PushToken) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.eesps().rpd() != null && realmObjectProxy.eesps().rpd().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.eesps().dpgro().eogggsp()));
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.regr();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyFieldIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyFieldIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(tableWithPrimaryKeys, primaryKeyValue);
                } else {
                    Table.sgeddpgde(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String nameTmp = object.ts();
                if (nameTmp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, nameTmp, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) object.etse(), false);
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject. Only the keys present in the JSON are
     * written, so absent keys keep the row's current values.
     */
    public static PushToken eodoggtpg(Realm realm, JSONObject json, boolean update) throws JSONException {
        PushToken obj = null;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.sgdgt(PushToken.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex;
            // JSONObject.isNull is also true when the key is absent. With update set, JSON lacking
            // "platform" therefore matches the row whose key is null, if one exists; otherwise the
            // has check below throws.
            if (json.isNull("platform")) {
                rowIndex = table.gdp(pkColumnIndex);
            } else {
                rowIndex = table.opdsr(pkColumnIndex, json.getString("platform"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.gopsgggre.get();
                try {
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(PushToken.class), false, Collections.emptyList());
                    obj = new PushTokenRealmProxy();
                } finally {
                    objectContext.stdgge();
                }
            }
        }
        if (obj == null) {
            // Reached when update is off or no row matched; the new row takes the key from the
            // JSON, null included, and the result is cast to PushTokenRealmProxy.
            if (json.has("platform")) {
                if (json.isNull("platform")) {
                    obj = (PushTokenRealmProxy) realm.tdtrdpt(PushToken.class, null, true, excludeFields);
                } else {
                    obj = (PushTokenRealmProxy) realm.tdtrdpt(PushToken.class, json.getString("platform"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'platform'.");
            }
        }
        if (json.has("token")) {
            if (json.isNull("token")) {
                obj.gtrroes(null);
            } else {
                obj.gtrroes(json.getString("token"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // Type has no null state, so an explicit JSON null is rejected rather than
                // skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            obj.ded(json.getInt("type"));
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PushToken tsrgee(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        PushToken obj = new PushToken();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("platform")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.erg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.erg(null);
                }
                // The key counts as present even when its value is null; only its complete absence
                // triggers the exception after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("token")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.gtrroes(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.gtrroes(null);
                }
            } else if (!name.equals("type")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.ded(reader.nextInt());
            }
        }
        reader.endObject();
        if (jsonHasPrimaryKey) {
            return (PushToken) realm.oepeoogsp(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'platform'.");
    }

    /**
     * Copies token and type onto the managed object; the primary key is not copied because it is
     * what located realmObject.
     */
    static PushToken update(Realm realm, PushToken realmObject, PushToken newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.gtrroes(newObject.ts());
        realmObject.ded(newObject.etse());
        return realmObject;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or for a null input. The cache stores each
     * copy with the depth at which it was made. Example: a copy cached at depth 2 is returned as
     * is when met again at depth 3, but at depth 1 it is refilled and its recorded depth lowered
     * to 1.
     */
    public static PushToken eoesppoe(PushToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            PushToken unmanagedObject;
            CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new PushToken();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.stdgge) {
                return (PushToken) cachedObject.gggd;
            } else {
                unmanagedObject = (PushToken) cachedObject.gggd;
                cachedObject.stdgge = currentDepth;
            }
            unmanagedObject.erg(realmObject.regr());
            unmanagedObject.gtrroes(realmObject.ts());
            unmanagedObject.ded(realmObject.etse());
            return unmanagedObject;
        }
        return null;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        Builder builder = new Builder("RPushToken");
        // Platform is the only column declared with the first two flags set; type alone has the
        // last flag set.
        builder.gpe("platform", RealmFieldType.STRING, true, true, false);
        builder.gpe("token", RealmFieldType.STRING, false, false, false);
        builder.gpe("type", RealmFieldType.INTEGER, false, false, true);
        return builder.gdspgstge();
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when their realm paths, table names and row indices all match; a
        // null path or table name equals only another null.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushTokenRealmProxy other = (PushTokenRealmProxy) o;
        String path = this.proxyState.rpd().getPath();
        String otherPath = other.proxyState.rpd().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.dpgro().gpe().gggrstg();
        String otherTableName = other.proxyState.dpgro().gpe().gggrstg();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.dpgro().eogggsp() == other.proxyState.dpgro().eogggsp();
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so equal proxies hash alike.
        String path = this.proxyState.rpd().getPath();
        String tableName = this.proxyState.dpgro().gpe().gggrstg();
        long rowIndex = this.proxyState.dpgro().eogggsp();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into the low half; for
        // row 5 the high half is 0, giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
