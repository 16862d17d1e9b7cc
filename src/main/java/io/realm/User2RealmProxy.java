/*
 * Maps the User2 model onto the "RUser" Realm table. stdgge_2 resolves the four column indices,
 * the instance getters and setters read and write the wrapped row through proxyState, and the
 * static methods bring unmanaged objects in (from a JSONObject, a JsonReader, one object or an
 * iterator) or take rows out as detached copies. Instance access needs tsrtt() to have filled
 * columnInfo and proxyState from the context object of BaseRealm.gopsgggre, which callers set with
 * spe(...) just before constructing a proxy and reset with stdgge() in a finally block. user_id is
 * the primary key: a lookup by it decides whether an existing row is reused or a new one is
 * created. The static insert methods share a map from source object to row index, so each object
 * is written at most once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.User2;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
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
 * Each instance stands for one stored row, so equals and hashCode compare Realm path, table name
 * and row index rather than the name, avatar and alias values.
 */
public class User2RealmProxy extends User2
        implements RealmObjectProxy, User2RealmProxyInterface {

    // Column indices of the "RUser" table
    static final class stdgge_2 extends ColumnInfo {
        /**
         * Each index is resolved by column name from the "RUser" schema in the constructor, so the
         * order of these declarations carries no meaning.
         */
        long userIdIndex;
        long nameIndex;
        long avatarIndex;
        long aliasIndex;

        stdgge_2(OsSchemaInfo schemaInfo) {
            // The 4 passed to the base constructor matches the four columns resolved below; adding
            // a column means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.gggd("RUser");
            this.userIdIndex = gggd("user_id", objectSchemaInfo);
            this.nameIndex = gggd("name", objectSchemaInfo);
            this.avatarIndex = gggd("avatar", objectSchemaInfo);
            this.aliasIndex = gggd("alias", objectSchemaInfo);
        }

        /**
         * Copy constructor: the mutable flag goes to the base class, then gdspgstge copies the
         * four indices from src into this new instance.
         */
        stdgge_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            gdspgstge(src, this);
        }

        @Override
        protected final ColumnInfo gpe(boolean mutable) {
            return new stdgge_2(this, mutable);
        }

        @Override
        protected final void gdspgstge(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final stdgge_2 src = (stdgge_2) rawSrc;
            final stdgge_2 dst = (stdgge_2) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.aliasIndex = src.aliasIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private stdgge_2 columnInfo;
    private ProxyState<User2> proxyState;
    /**
     * Unmodifiable and in the same order as the schema columns: user_id, name, avatar, alias.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("user_id");
        names.add("name");
        names.add("avatar");
        names.add("alias");
        fieldNames = Collections.unmodifiableList(names);
    }

    User2RealmProxy() {
        proxyState.rrorg();
    }

    @Override
    public void tsrtt() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.gopsgggre.get();
        columnInfo = (stdgge_2) context.gpe();
        proxyState = new ProxyState<User2>(this);
        proxyState.epro(context.rpd());
        proxyState.dtepp(context.dpgro());
        proxyState.egest(context.gggd());
        proxyState.gteetrpgt(context.gdspgstge());
    }

    @Override
    @SuppressWarnings("cast")
    public int getUserId() {
        proxyState.rpd().dpgro();
        return (int) proxyState.dpgro().egstgtg(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(int value) {
        // Only the branch where proxyState.topped() is false does anything: it runs the same check
        // as the getters and then always throws, so a managed row's user_id can never be rewritten
        // through this setter.
        if (proxyState.topped()) {
        } else {
            proxyState.rpd().dpgro();
            throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        proxyState.rpd().dpgro();
        return proxyState.dpgro().egggg(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            final Row row = proxyState.dpgro();
            if (value == null) {
                row.gpe().steoegge(columnInfo.nameIndex, row.eogggsp(), true);
                return;
            }
            row.gpe().ed(columnInfo.nameIndex, row.eogggsp(), value, true);
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().topped(columnInfo.nameIndex);
                return;
            }
            proxyState.dpgro().stdgge(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getAvatar() {
        proxyState.rpd().dpgro();
        return proxyState.dpgro().egggg(columnInfo.avatarIndex);
    }

    @Override
    public void setAvatar(String value) {
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            final Row row = proxyState.dpgro();
            if (value == null) {
                row.gpe().steoegge(columnInfo.avatarIndex, row.eogggsp(), true);
                return;
            }
            row.gpe().ed(columnInfo.avatarIndex, row.eogggsp(), value, true);
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().topped(columnInfo.avatarIndex);
                return;
            }
            proxyState.dpgro().stdgge(columnInfo.avatarIndex, value);
        }
    }

    @Override
    public String getAlias() {
        proxyState.rpd().dpgro();
        return proxyState.dpgro().egggg(columnInfo.aliasIndex);
    }

    @Override
    public void setAlias(String value) {
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            final Row row = proxyState.dpgro();
            if (value == null) {
                row.gpe().steoegge(columnInfo.aliasIndex, row.eogggsp(), true);
                return;
            }
            row.gpe().ed(columnInfo.aliasIndex, row.eogggsp(), value, true);
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().topped(columnInfo.aliasIndex);
                return;
            }
            proxyState.dpgro().stdgge(columnInfo.aliasIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // user_id is declared INTEGER with all three flags true, while the three string columns
        // have all three false; the type name "RUser" must match the name stdgge_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RUser");
        builder.gpe("user_id", RealmFieldType.INTEGER, true, true, true);
        builder.gpe("name", RealmFieldType.STRING, false, false, false);
        builder.gpe("avatar", RealmFieldType.STRING, false, false, false);
        builder.gpe("alias", RealmFieldType.STRING, false, false, false);
        return builder.gdspgstge();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static stdgge_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new stdgge_2(schemaInfo);
    }

    /**
     * The stored table name is the schema name "RUser" with the "class_" prefix, and not the Java
     * class name User2.
     */
    public static String getTableName() {
        return "class_RUser";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * With update true, an existing row whose user_id matches is wrapped and its fields
     * overwritten; otherwise a new row is created. Only keys present in the JSON are touched, and
     * an explicit JSON null sets the field to null. Example: {"user_id":7,"name":null} with a
     * stored row 7 clears name and leaves avatar and alias as they were.
     */
    public static User2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        User2RealmProxy obj = null;
        if (update) {
            Table table = realm.sgdgt(User2.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = -1L;
            // A null or absent user_id leaves rowIndex at -1, so the lookup is skipped and the
            // creation path below runs.
            if (!json.isNull("user_id")) {
                rowIndex = table.ggtp(pkColumnIndex, json.getLong("user_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.gopsgggre.get();
                // The context is filled just before the constructor runs and reset in finally, so
                // a failed construction does not leave this row's data behind for the next proxy.
                try {
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(User2.class), false, Collections.<String> emptyList());
                    obj = new io.realm.steoegge();
                } finally {
                    objectContext.stdgge();
                }
            }
        }
        if (obj == null) {
            // A missing "user_id" key is rejected, but an explicit null is passed to tdtrdpt as a
            // null primary key.
            if (json.has("user_id")) {
                if (json.isNull("user_id")) {
                    obj = (io.realm.steoegge) realm.tdtrdpt(User2.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.steoegge) realm.tdtrdpt(User2.class, json.getInt("user_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.setAvatar(null);
            } else {
                obj.setAvatar((String) json.getString("avatar"));
            }
        }
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                obj.setAlias(null);
            } else {
                obj.setAlias((String) json.getString("alias"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static User2 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged User2 first and only hands it to the Realm after the whole JSON
        // object has been read. Unknown keys are skipped, so extra JSON fields are ignored rather
        // than rejected.
        User2 obj = new User2();
        reader.beginObject();
        boolean user_idFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is already past the
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    obj.setUserId((int) reader.nextInt());
                }
                user_idFound = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAvatar(null);
                } else {
                    obj.setAvatar((String) reader.nextString());
                }
            } else if (name.equals("alias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAlias(null);
                } else {
                    obj.setAlias((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing user_id is reported after the entire object
        // has been consumed from the stream.
        if (!user_idFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
        }
        // The filled unmanaged object is passed to realm.oepeoogsp, and that call's result is
        // returned instead of obj.
        return realm.oepeoogsp(obj);
    }

    public static User2 copyOrUpdate(Realm realm, User2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different doe value from the target realm is refused before
        // anything is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null &&
            ((RealmObjectProxy)object).eesps().rpd().doe != realm.doe) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, with no
        // copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null &&
            ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.gopsgggre.get();
        // The cache maps source objects to the proxies already made for them during this
        // operation, so a repeated object yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User2) cachedRealmObject;
        }
        User2 realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by user_id; if it exists, the proxy is
        // cached before update() runs.
        if (canUpdate) {
            Table table = realm.sgdgt(User2.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = table.ggtp(pkColumnIndex, object.getUserId());
            if (rowIndex != -1L) {
                try {
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(User2.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.steoegge();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.stdgge();
                }
            } else {
                // No row with this user_id exists, so the update request falls back to copy(),
                // which creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's user_id and copies the three string fields across.
     * The cache entry is made before the fields are set, so any lookup of newObject during the
     * copy finds the new row.
     */
    public static User2 copy(Realm realm, User2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User2) cachedRealmObject;
        } else {
            User2 realmObject = realm.tdtrdpt(User2.class, newObject.getUserId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.setName(newObject.getName());
            realmObject.setAvatar(newObject.getAvatar());
            realmObject.setAlias(newObject.getAlias());
            return realmObject;
        }
    }

    /**
     * Adds one object as a row and returns its row index. An object already managed at this
     * realm's path returns its existing index untouched. A user_id that is already present goes to
     * Table.sgeddpgde instead of creating a second row.
     */
    public static long insert(Realm realm, User2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null &&
                ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        Table table = realm.sgdgt(User2.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(User2.class);
        long pkColumnIndex = table.gedgs();
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getUserId());
        }
        // An existing row with the same user_id raises the duplicate-key error, as insertList does.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.getUserId());
        } else {
            Table.sgeddpgde(primaryKeyValue);
        }
        // The row index is recorded before the columns are written, keyed by the source object.
        cache.put(object, rowIndex);

        // Null values clear the stored column instead of being skipped
        String realmGetvalue = object.getName();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetvalue, false);
        }else {
            Table.nativeSetNull(tableNativePtr,columnInfo.nameIndex, rowIndex,false);
        }

        realmGetvalue = object.getAvatar();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetvalue, false);
        }else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex,false);
        }

        realmGetvalue = object.getAlias();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGetvalue, false);
        }else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so an object that appears
     * twice in the iterator is written once, and managed objects from the same path are only
     * recorded with their current index.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.sgdgt(User2.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(User2.class);
        long pkColumnIndex = table.gedgs();
        User2 object = null;
        while (objects.hasNext()) {
            object = (User2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).eesps().rpd() != null && ((RealmObjectProxy) object).eesps().rpd().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).eesps().dpgro().eogggsp());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.getUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getUserId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, object.getUserId());
                } else {
                    Table.sgeddpgde(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Unlike insert, a null field here is not written at all, so the column keeps the
                // value the row had when it was created.
                String realmGetvalue = object.getName();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetvalue, false);
                }

                realmGetvalue = object.getAvatar();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetvalue, false);
                }

                realmGetvalue = object.getAlias();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGetvalue, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by user_id is reused and overwritten instead of going
     * to Table.sgeddpgde. Example: stored row 7 with name "a", and object 7 with name "b", gives
     * name "b" on the same row index.
     */
    public static long insertOrUpdate(Realm realm, User2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null &&
            ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        Table table = realm.sgdgt(User2.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(User2.class);
        long pkColumnIndex = table.gedgs();
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getUserId());
        }
        // Only a missing user_id creates a row; a found row keeps its index and is overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.getUserId());
        }
        cache.put(object, rowIndex);

        // A null field clears the stored value of an existing row.
        String realmGetvalue = object.getName();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetvalue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        realmGetvalue = object.getAvatar();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetvalue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }

        realmGetvalue = object.getAlias();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGetvalue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped, managed objects from the same path
     * are only recorded, and every other object is written with its nulls cleared, as in the
     * single-object version.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.sgdgt(User2.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(User2.class);
        long pkColumnIndex = table.gedgs();
        User2 object = null;
        while (objects.hasNext()) {
            object = (User2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).eesps().rpd() != null && ((RealmObjectProxy) object).eesps().rpd().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).eesps().dpgro().eogggsp());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.getUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getUserId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((User2RealmProxyInterface) object).getUserId());
                }
                cache.put(object, rowIndex);

                // As in insertOrUpdate, a null here clears the column of an existing row.
                String realmGetvalue = ((User2RealmProxyInterface) object).getName();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetvalue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                realmGetvalue = ((User2RealmProxyInterface) object).getAvatar();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetvalue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }

                realmGetvalue = ((User2RealmProxyInterface) object).getAlias();
                if (realmGetvalue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGetvalue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a row into a new unmanaged User2, returning null when realmObject is null or
     * currentDepth is past maxDepth. Example: maxDepth 2 and currentDepth 3 give null.
     */
    public static User2 createDetachedCopy(User2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. Example: cached
            // at depth 3 and reached again at depth 1, the test 3 <= 1 fails, so the same object
            // is refilled below and its stored depth becomes 1.
            if (cachedObject.stdgge <= currentDepth) {
                return (User2)cachedObject.gggd;
            }
            unmanagedObject = (User2)cachedObject.gggd;
            cachedObject.stdgge = currentDepth;
        }
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setAvatar(realmObject.getAvatar());
        unmanagedObject.setAlias(realmObject.getAlias());

        return unmanagedObject;
    }

    /**
     * Copies only name, avatar and alias onto the managed object; user_id is never copied, because
     * the matching row was found by that value.
     */
    static User2 update(Realm realm, User2 realmObject, User2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.setName(newObject.getName());
        realmObject.setAvatar(newObject.getAvatar());
        realmObject.setAlias(newObject.getAlias());
        return realmObject;
    }

    @Override
    public ProxyState<?> eesps() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.rpd().getPath();
        String tableName = proxyState.dpgro().gpe().gggrstg();
        long rowIndex = proxyState.dpgro().eogggsp();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User2RealmProxy aUser = (User2RealmProxy)o;

        String path = proxyState.rpd().getPath();
        String otherPath = aUser.proxyState.rpd().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.dpgro().gpe().gggrstg();
        String otherTableName = aUser.proxyState.dpgro().gpe().gggrstg();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.dpgro().eogggsp() != aUser.proxyState.dpgro().eogggsp()) return false;

        return true;
    }

}
