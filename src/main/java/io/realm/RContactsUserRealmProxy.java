/*
 * Maps the RContactsUser model onto a storage table with an integer primary key column user_id and
 * two nullable string columns, name and avatar. RContactsUserColumnInfo resolves the column
 * indexes from the schema. Each proxy gets its column info and ProxyState from the thread's object
 * context in tsrtt(), and its getters and setters then read and write the bound row through that
 * state. Static helpers build the expected schema, create or update objects from JSON, copy
 * standalone objects in, bulk-insert rows keyed by user_id through native table calls, and make
 * detached copies. equals and hashCode both rely on the realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.RContactsUser;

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

public class RContactsUserRealmProxy extends RContactsUser
        implements RealmObjectProxy, RContactsUserRealmProxyInterface {

    /**
     * Holds the index of each of the three columns. These fields are its only state of its own, so
     * gpe(mutable) yields an equivalent instance only because gdspgstge copies all three.
     */
    static final class RContactsUserColumnInfo extends ColumnInfo {
        long userIdIndex;
        long nameIndex;
        long avatarIndex;

        /**
         * super(3) sizes the base for three columns, and each index is looked up by its stored
         * column name in the "RContactsUser" object schema.
         */
        RContactsUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.gggd("RContactsUser");
            this.userIdIndex = gggd("user_id", objectSchemaInfo);
            this.nameIndex = gggd("name", objectSchemaInfo);
            this.avatarIndex = gggd("avatar", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies src with the requested mutability, then gdspgstge
         * fills in the three indexes.
         */
        RContactsUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            gdspgstge(src, this);
        }

        @Override
        protected final ColumnInfo gpe(boolean mutable) {
            return new RContactsUserColumnInfo(this, mutable);
        }

        @Override
        protected final void gdspgstge(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RContactsUserColumnInfo src = (RContactsUserColumnInfo) rawSrc;
            final RContactsUserColumnInfo dst = (RContactsUserColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarIndex = src.avatarIndex;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final List<String> fieldNames;
    static {
        // The names are added in the same order as the columns in createExpectedObjectSchemaInfo,
        // and the list is wrapped unmodifiable so callers of getFieldNames cannot alter it.
        List<String> fieldNameList = new ArrayList<>();
        fieldNameList.add("user_id");
        fieldNameList.add("name");
        fieldNameList.add("avatar");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    /**
     * Null until tsrtt() runs; every accessor, equals and hashCode dereference these fields.
     */
    private RContactsUserColumnInfo columnInfo;
    private ProxyState<android.win007.com.webchat.model.RContactsUser> proxyState;

    RContactsUserRealmProxy() {
        proxyState.rrorg();
    }

    /**
     * Binds this proxy to whatever the thread's object context holds: realm, row, column info and
     * the two flags. The early return keeps the first binding, so a second call never rebinds. It
     * must run while the context is filled, as between objectContext.spe(...) and
     * objectContext.stdgge() in createOrUpdateUsingJsonObject and copyOrUpdate.
     */
    @Override
    public void tsrtt() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RContactsUserColumnInfo) context.gpe();
        proxyState = new ProxyState<android.win007.com.webchat.model.RContactsUser>(this);
        proxyState.epro(context.rpd());
        proxyState.dtepp(context.dpgro());
        proxyState.egest(context.gggd());
        proxyState.gteetrpgt(context.gdspgstge());
    }

    @Override
    @SuppressWarnings("cast")
    public int getUserId() {
        // Every accessor calls proxyState.rpd().dpgro() before it touches the row, and the getters
        // read the cell at the column index taken from columnInfo.
        proxyState.rpd().dpgro();
        return (int) proxyState.dpgro().egstgtg(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(int value) {
        // When topped() is true the call returns and nothing is written. Otherwise the primary key
        // is refused with RealmException, because user_id is fixed once the row exists.
        if (!proxyState.topped()) {
            // Primary Key
            proxyState.rpd().dpgro();
            throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.rpd().dpgro();
        return (java.lang.String) proxyState.dpgro().egggg(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // In the topped() branch the write is silently dropped when gpe() is false. Null goes
        // through User2RealmProxy, other values through ed, both against the row's eogggsp() index.
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.dpgro();
            if (value == null) {
                row.gpe().steoegge(columnInfo.nameIndex, row.eogggsp(), true);
                return;
            }
            row.gpe().ed(columnInfo.nameIndex, row.eogggsp(), value, true);
        } else {
            // In the other branch a null value clears the cell through topped(nameIndex), and a
            // non-null value is stored through stdgge.
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().topped(columnInfo.nameIndex);
                return;
            }
            proxyState.dpgro().stdgge(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAvatar() {
        proxyState.rpd().dpgro();
        return (java.lang.String) proxyState.dpgro().egggg(columnInfo.avatarIndex);
    }

    @Override
    public void setAvatar(String value) {
        // Same structure as setName. Under topped(), the write is dropped when gpe() is false,
        // null goes through steoegge, and other values go through ed at row.eogggsp(). Otherwise
        // topped(avatarIndex) clears the cell and stdgge stores a value.
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.dpgro();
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

    /**
     * Exposes the ProxyState so the static helpers can see which realm and row a managed object
     * belongs to.
     */
    @Override
    public ProxyState<?> eesps() {
        return proxyState;
    }

    /**
     * Declares the three persisted columns in the same order as fieldNames. user_id is INTEGER and
     * is the only property passed true flags, while name and avatar are STRING with all flags
     * false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RContactsUser");
        builder.gpe("user_id", RealmFieldType.INTEGER, true, true, true);
        builder.gpe("name", RealmFieldType.STRING, false, false, false);
        builder.gpe("avatar", RealmFieldType.STRING, false, false, false);
        return builder.gdspgstge();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RContactsUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RContactsUserColumnInfo(schemaInfo);
    }

    /**
     * The storage table name is the model name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_RContactsUser";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * With update set, it looks up the row whose user_id matches. If one is found, a proxy is
     * bound to it through the object context; if not, or without update, a new row is created with
     * the key. Name and avatar are written only when present in the JSON, so absent keys keep old
     * values. Example: {"user_id":5,"avatar":null} with update and an existing row 5 keeps name
     * and sets avatar to null.
     */
    @SuppressWarnings("cast")
    public static android.win007.com.webchat.model.RContactsUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RContactsUserRealmProxy obj = null;
        if (update) {
            Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = -1;
            // JSONObject.isNull is also true when the key is absent, so rowIndex stays -1 and
            // control falls through to the branch that throws for a missing key.
            if (!json.isNull("user_id")) {
                rowIndex = table.ggtp(pkColumnIndex, json.getLong("user_id"));
            }
            // A rowIndex of -1 from ggtp means no row holds this key, so obj stays null and a new
            // row is created below.
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RContactsUserRealmProxy();
                } finally {
                    // Clearing the context in finally keeps a failed bind from leaving this row in
                    // place for the next proxy built on this thread.
                    objectContext.stdgge();
                }
            }
        }
        if (obj == null) {
            if (json.has("user_id")) {
                if (json.isNull("user_id")) {
                    // An explicit JSON null for user_id is passed to tdtrdpt as a null key, while
                    // a number is read with getInt even though the lookup above used getLong.
                    obj = (io.realm.RContactsUserRealmProxy) realm.tdtrdpt(android.win007.com.webchat.model.RContactsUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RContactsUserRealmProxy) realm.tdtrdpt(android.win007.com.webchat.model.RContactsUser.class, json.getInt("user_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RContactsUserRealmProxyInterface) obj).setName(null);
            } else {
                ((RContactsUserRealmProxyInterface) obj).setName((String) json.getString("name"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((RContactsUserRealmProxyInterface) obj).setAvatar(null);
            } else {
                ((RContactsUserRealmProxyInterface) obj).setAvatar((String) json.getString("avatar"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a standalone RContactsUser, then hands it to realm.oepeoogsp.
     * Unknown keys are skipped, null strings become null fields, and a null user_id is refused.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static android.win007.com.webchat.model.RContactsUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final android.win007.com.webchat.model.RContactsUser obj = new android.win007.com.webchat.model.RContactsUser();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    ((RContactsUserRealmProxyInterface) obj).setUserId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RContactsUserRealmProxyInterface) obj).setName((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue so the reader stays aligned
                    // on the next name.
                    reader.skipValue();
                    ((RContactsUserRealmProxyInterface) obj).setName(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RContactsUserRealmProxyInterface) obj).setAvatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RContactsUserRealmProxyInterface) obj).setAvatar(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object is read, so user_id may appear anywhere among
        // the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
        }
        return realm.oepeoogsp(obj);
    }

    /**
     * Returns an object that already belongs to a realm at the same path as is, and refuses one
     * owned by a realm on another thread. Otherwise it checks the cache, then either updates an
     * existing row with the same user_id or copies. Example: update true and no row with user_id 7
     * leads to copy, which creates row 7.
     */
    public static android.win007.com.webchat.model.RContactsUser copyOrUpdate(Realm realm, android.win007.com.webchat.model.RContactsUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.eesps().rpd() != null) {
                BaseRealm realm$temp = realmObjectProxy.eesps().rpd();
                if (realm$temp.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm at a different path falls through and is copied
                // like a standalone one.
                if (realm$temp.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.RContactsUser) cachedRealmObject;
        }

        RContactsUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = table.ggtp(pkColumnIndex, ((RContactsUserRealmProxyInterface) object).getUserId());
            // No row with this key means nothing to update, so the copy path is taken even though
            // update was requested.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RContactsUserRealmProxy();
                    // The bound proxy is cached before update runs, so further lookups of the same
                    // source object return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.stdgge();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row with the source's user_id through tdtrdpt, caches it against the source, then
     * copies name and avatar, nulls included. A source already in the cache returns its earlier
     * copy, so each source yields at most one new row.
     */
    public static android.win007.com.webchat.model.RContactsUser copy(Realm realm, android.win007.com.webchat.model.RContactsUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.RContactsUser) cachedRealmObject;
        }

        android.win007.com.webchat.model.RContactsUser realmObject = realm.tdtrdpt(android.win007.com.webchat.model.RContactsUser.class, ((RContactsUserRealmProxyInterface) newObject).getUserId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RContactsUserRealmProxyInterface) realmObject).setName(((RContactsUserRealmProxyInterface) newObject).getName());
        ((RContactsUserRealmProxyInterface) realmObject).setAvatar(((RContactsUserRealmProxyInterface) newObject).getAvatar());
        return realmObject;
    }

    /**
     * Writes the object straight into the table without creating a proxy and returns its row
     * index. An object already managed at this realm's path returns its current row index.
     */
    public static long insert(Realm realm, android.win007.com.webchat.model.RContactsUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
        long tableNativePtr = table.getNativePtr();
        RContactsUserColumnInfo columnInfo = (RContactsUserColumnInfo) realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class);
        long pkColumnIndex = table.gedgs();
        Object primaryKeyValue = ((RContactsUserRealmProxyInterface) object).getUserId();
        long rowIndex = -1;
        // primaryKeyValue holds a boxed int, so it is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RContactsUserRealmProxyInterface) object).getUserId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // A row with this user_id already exists, and the key value is passed to
            // Table.sgeddpgde instead of creating another row.
            Table.sgeddpgde(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null strings are written, so a null name or avatar leaves the cell as the row
        // had it.
        String realmGetter$name = ((RContactsUserRealmProxyInterface) object).getName();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
        }
        String realmGetter$avatar = ((RContactsUserRealmProxyInterface) object).getAvatar();
        if (realmGetter$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetter$avatar, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each object while resolving the table, native pointer, column info
     * and key column once. Objects already in the cache are skipped, so a repeated object is
     * written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
        long tableNativePtr = table.getNativePtr();
        RContactsUserColumnInfo columnInfo = (RContactsUserColumnInfo) realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class);
        long pkColumnIndex = table.gedgs();
        android.win007.com.webchat.model.RContactsUser object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.RContactsUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).eesps().dpgro().eogggsp());
                    continue;
                }
                Object primaryKeyValue = ((RContactsUserRealmProxyInterface) object).getUserId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RContactsUserRealmProxyInterface) object).getUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    Table.sgeddpgde(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGetter$name = ((RContactsUserRealmProxyInterface) object).getName();
                if (realmGetter$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
                }
                String realmGetter$avatar = ((RContactsUserRealmProxyInterface) object).getAvatar();
                if (realmGetter$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetter$avatar, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same user_id is reused directly, and null strings
     * are written as nulls, so every column ends up matching the source. Example: an existing row
     * with name "a" and a source with a null name leaves that cell null.
     */
    public static long insertOrUpdate(Realm realm, android.win007.com.webchat.model.RContactsUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
        long tableNativePtr = table.getNativePtr();
        RContactsUserColumnInfo columnInfo = (RContactsUserColumnInfo) realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class);
        long pkColumnIndex = table.gedgs();
        Object primaryKeyValue = (Integer)((RContactsUserRealmProxyInterface) object).getUserId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RContactsUserRealmProxyInterface) object).getUserId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RContactsUserRealmProxyInterface) object).getUserId());
        }
        cache.put(object, rowIndex);
        String realmGetter$name = ((RContactsUserRealmProxyInterface) object).getName();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGetter$avatar = ((RContactsUserRealmProxyInterface) object).getAvatar();
        if (realmGetter$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetter$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and indexes once, and objects already in
     * the cache or already managed at this path only record their row index.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.sgdgt(android.win007.com.webchat.model.RContactsUser.class);
        long tableNativePtr = table.getNativePtr();
        RContactsUserColumnInfo columnInfo = (RContactsUserColumnInfo) realm.opdsr().et(android.win007.com.webchat.model.RContactsUser.class);
        long pkColumnIndex = table.gedgs();
        android.win007.com.webchat.model.RContactsUser object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.RContactsUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).eesps().dpgro().eogggsp());
                    continue;
                }
                Object primaryKeyValue = (Integer)((RContactsUserRealmProxyInterface) object).getUserId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RContactsUserRealmProxyInterface) object).getUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RContactsUserRealmProxyInterface) object).getUserId());
                }
                cache.put(object, rowIndex);
                String realmGetter$name = ((RContactsUserRealmProxyInterface) object).getName();
                if (realmGetter$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGetter$avatar = ((RContactsUserRealmProxyInterface) object).getAvatar();
                if (realmGetter$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGetter$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * copy and the shallowest depth at which it was reached. Reaching it again at that depth or
     * deeper returns the cached copy. At a shallower depth the same copy is refilled and minDepth
     * is lowered, e.g. first seen at depth 2 and later at depth 1.
     */
    public static android.win007.com.webchat.model.RContactsUser createDetachedCopy(android.win007.com.webchat.model.RContactsUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        android.win007.com.webchat.model.RContactsUser standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new android.win007.com.webchat.model.RContactsUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (android.win007.com.webchat.model.RContactsUser) cachedObject.object;
            } else {
                standaloneObject = (android.win007.com.webchat.model.RContactsUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((RContactsUserRealmProxyInterface) standaloneObject).setUserId(((RContactsUserRealmProxyInterface) realmObject).getUserId());
        ((RContactsUserRealmProxyInterface) standaloneObject).setName(((RContactsUserRealmProxyInterface) realmObject).getName());
        ((RContactsUserRealmProxyInterface) standaloneObject).setAvatar(((RContactsUserRealmProxyInterface) realmObject).getAvatar());
        return standaloneObject;
    }


    /**
     * Copies only name and avatar, because user_id is the row's primary key and setUserId refuses
     * changes.
     */
    static android.win007.com.webchat.model.RContactsUser update(Realm realm, android.win007.com.webchat.model.RContactsUser realmObject, android.win007.com.webchat.model.RContactsUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RContactsUserRealmProxyInterface) realmObject).setName(((RContactsUserRealmProxyInterface) newObject).getName());
        ((RContactsUserRealmProxyInterface) realmObject).setAvatar(((RContactsUserRealmProxyInterface) newObject).getAvatar());
        return realmObject;
    }

    /**
     * Combines the realm path, table name and row index with the 17 and 31 multipliers, folding
     * the 64-bit row index by XORing its high and low halves. It uses the same three values as
     * equals, so equal proxies hash alike.
     */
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
        // Comparing getClass means only another RContactsUserRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RContactsUserRealmProxy aRContactsUser = (RContactsUserRealmProxy)o;

        String path = proxyState.rpd().getPath();
        String otherPath = aRContactsUser.proxyState.rpd().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.dpgro().gpe().gggrstg();
        String otherTableName = aRContactsUser.proxyState.dpgro().gpe().gggrstg();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with equal path and table name are equal only if they point at the same row
        // index.
        if (proxyState.dpgro().eogggsp() != aRContactsUser.proxyState.dpgro().eogggsp()) return false;

        return true;
    }

}
