/*
 * Maps the PrivateLastRead model onto the Realm table "RPrivateLastRead". Instance getters and
 * setters read and write the bound row through proxyState, using column indexes held in
 * PrivateLastReadColumnInfo. Static helpers build managed objects from a JSONObject or a
 * JsonReader, copy unmanaged objects into a Realm (copyOrUpdate, copy, update), write rows
 * straight into the table (insert, insertOrUpdate) and make unmanaged snapshots
 * (createDetachedCopy). user_id is the integer primary key and cannot change after creation, while
 * last_message links to a ChatMessage row whose handling is passed to ChatMessageRealmProxy. The
 * cache maps passed between helpers record each source object's result, so a ChatMessage reached
 * twice in one call tree is handled once. injectRealmContext must run before any accessor, because
 * proxyState and columnInfo stay null until it does.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.PrivateLastRead;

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
 * A managed subclass of the model: every accessor goes to the database row instead of Java fields,
 * so values written here are visible to other readers of the same Realm row.
 */
public class PrivateLastReadRealmProxy extends PrivateLastRead
    implements RealmObjectProxy, PrivateLastReadRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the current schema. Accessors and insert
     * helpers read these indexes instead of looking up columns by name.
     */
    static final class PrivateLastReadColumnInfo extends ColumnInfo {
        /**
         * Index of the "user_id" column. The other five fields follow the same pattern, one per
         * persisted property listed in FIELD_NAMES.
         */
        long userIdIndex;
        long lastMessageIndex;
        long lastMessageIdIndex;
        long lastReadMessageIdIndex;
        long unreadCountIndex;
        long isShowIndex;

        /**
         * Reads each column index by its persisted (snake_case) name from the "RPrivateLastRead"
         * object schema. super(6) sizes the base class for exactly the six columns added below.
         */
        PrivateLastReadColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RPrivateLastRead");
            this.userIdIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.lastMessageIndex = addColumnDetails("last_message", objectSchemaInfo);
            this.lastMessageIdIndex = addColumnDetails("last_message_id", objectSchemaInfo);
            this.lastReadMessageIdIndex = addColumnDetails("last_read_message_id", objectSchemaInfo);
            this.unreadCountIndex = addColumnDetails("unread_count", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("is_show", objectSchemaInfo);
        }

        /**
         * Copies all six indexes field by field. Both arguments must be PrivateLastReadColumnInfo
         * instances or the casts throw ClassCastException. A new column added to the class must
         * also be added here, or copies keep a stale index.
         */
        @SuppressWarnings("UnusedMethodOutsideLambda") @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            PrivateLastReadColumnInfo srcInfo = (PrivateLastReadColumnInfo) src;
            PrivateLastReadColumnInfo dstInfo = (PrivateLastReadColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.lastMessageIndex = srcInfo.lastMessageIndex;
            dstInfo.lastMessageIdIndex = srcInfo.lastMessageIdIndex;
            dstInfo.lastReadMessageIdIndex = srcInfo.lastReadMessageIdIndex;
            dstInfo.unreadCountIndex = srcInfo.unreadCountIndex;
            dstInfo.isShowIndex = srcInfo.isShowIndex;
        }

        /**
         * Produces a copy of this column info with the requested mutability by going through the
         * cloning constructor below.
         */
        @Override
        protected final ColumnInfo copy(boolean immutable) {
            return  new PrivateLastReadColumnInfo(this, immutable);
        }

        /**
         * The base constructor copies the shared column details, and copy(clone, this) then fills
         * in the six index fields that only this subclass holds.
         */
        PrivateLastReadColumnInfo(ColumnInfo clone, boolean immutable) {
            super(clone, immutable);
            copy(clone, this);
        }
    }

    /**
     * Built once when the class loads. It describes the schema this proxy expects, so a mismatch
     * with the stored file can be detected against it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted column names in declaration order, wrapped as unmodifiable so callers of
     * getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("user_id");
        fieldNames.add("last_message");
        fieldNames.add("last_message_id");
        fieldNames.add("last_read_message_id");
        fieldNames.add("unread_count");
        fieldNames.add("is_show");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for the Realm this object belongs to. It is set only by injectRealmContext.
     */
    private PrivateLastReadColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. It is null until
     * injectRealmContext runs, and every accessor dereferences it.
     */
    private ProxyState<PrivateLastRead> proxyState;

    /**
     * Expects injectRealmContext to have filled proxyState already. Marking construction finished
     * switches the setters from the construction branch to normal, validity-checked writes.
     */
    PrivateLastReadRealmProxy()  {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column info and construction flags from the thread-local object context
     * that helpers such as copyOrUpdate set just before calling new. It runs at most once per
     * instance because of the null guard.
     */
    @Override
    public void injectRealmContext() {
        // A second call keeps the existing binding instead of rebinding to whatever the
        // thread-local context now holds.
        if (proxyState != null)
            return;

        // The context is per thread, which is why callers set it, construct the proxy, then clear
        // it in a finally block.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (PrivateLastReadColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<PrivateLastRead>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // Throws if the Realm is closed or used from another thread before the row is read.
        proxyState.getRealm().checkIfValid();
        // The column is stored as a 64-bit integer and narrowed to int. Values outside the int
        // range would wrap.
        return (int) proxyState.getRow().getLong(columnInfo.userIdIndex);
    }

    /**
     * The primary key is fixed when the row is created through createObjectInternal, so this
     * setter never writes.
     */
    @Override
    public void realmSet$userId(int value) {
        // Calls made during construction, for example from the model's field initializers, are
        // ignored silently instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }

        // This is a primary key field and should be read only once created.
        proxyState.getRealm().checkIfValid();
        // Any change after construction is rejected, even when the value equals the current key.
        throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
    }

    @Override
    public ChatMessage realmGet$lastMessage() {
        proxyState.getRealm().checkIfValid();
        // An unset link is reported as null instead of a ChatMessage proxy for a missing row.
        if (proxyState.getRow().isNullLink(columnInfo.lastMessageIndex)) {
            return null;
        }
        // Wraps the linked row index in a ChatMessage proxy with no excluded fields. Each call
        // creates a new proxy object for the same row.
        return proxyState.getRealm().get(ChatMessage.class, proxyState.getRow().getLink(columnInfo.lastMessageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Accepts null to clear the link. A non-null value must end up as a valid managed object in
     * this same Realm instance.
     */
    @Override
    public void realmSet$lastMessage(ChatMessage value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted during construction, the model's initializer
            // values are dropped, and the row keeps what the creating helper writes.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // The JSON path puts "last_message" in the excluded list when the JSON carries it, so
            // the later explicit set, not the initializer, decides the link.
            if (proxyState.getExcludeFields().contains("last_message")) {
                return;
            }
            // Copy the linked object into the Realm if it is not managed yet.
            Realm realm = (Realm) proxyState.getRealm();
            // Only in the construction branch is an unmanaged ChatMessage copied into the Realm
            // automatically. After construction, the caller must pass a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.lastMessageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by identity, so an object from another instance of the
                // same file is still rejected.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm() != proxyState.getRealm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes through the table with the trailing flag set to true, matching the
                // default-value writes used by the other construction branches.
                row.getTable().setLink(columnInfo.lastMessageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex(), true);
            }
            return;
        }

        // Validity is checked only here, after construction. The construction branch above relies
        // on the creating code's own state.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.lastMessageIndex);
            return;
        }
        // Unmanaged or deleted objects are rejected here rather than copied, unlike during
        // construction.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm() != proxyState.getRealm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target row index, so later edits to the ChatMessage are seen through
        // this link.
        proxyState.getRow().setLink(columnInfo.lastMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }

    @Override
    public long realmGet$lastMessageId() {
        proxyState.getRealm().checkIfValid();
        // Read as a 64-bit value with no narrowing, unlike userId and unreadCount.
        return (long) proxyState.getRow().getLong(columnInfo.lastMessageIdIndex);
    }

    @Override
    public void realmSet$lastMessageId(long value) {
        // During construction the write is kept only when default values are accepted, and it then
        // goes through the table with the trailing flag true. After construction it is a checked
        // write on the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Writes through the table, addressed by column and row index, instead of the row
            // accessor used after construction.
            row.getTable().setLong(columnInfo.lastMessageIdIndex, row.getIndex(), value, true);
            return;
        }

        // Throws if the Realm is closed or used from the wrong thread, before the write reaches
        // the row.
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.lastMessageIdIndex, value);
    }

    @Override
    public long realmGet$lastReadMessageId() {
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.lastReadMessageIdIndex);
    }

    @Override
    public void realmSet$lastReadMessageId(long value) {
        // Same two-phase handling as lastMessageId: conditional table write while under
        // construction, checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.lastReadMessageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.lastReadMessageIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadCount() {
        proxyState.getRealm().checkIfValid();
        // Narrowed from the stored 64-bit integer to int, like userId.
        return (int) proxyState.getRow().getLong(columnInfo.unreadCountIndex);
    }

    @Override
    public void realmSet$unreadCount(int value) {
        // The int is widened to long for storage, so every int value round-trips through
        // realmGet$unreadCount unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.unreadCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.unreadCountIndex, value);
    }

    @Override
    public boolean realmGet$isShow() {
        proxyState.getRealm().checkIfValid();
        // Booleans have their own column type and are read with getBoolean, not as an integer.
        return (boolean)proxyState.getRow().getBoolean(columnInfo.isShowIndex);
    }

    @Override
    public void realmSet$isShow(boolean value) {
        // Follows the same construction rule as the numeric setters: skip when defaults are not
        // accepted, otherwise write through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isShowIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isShowIndex, value);
    }

    /**
     * Exposes the binding so other proxies can compare Realm instances and row indexes, as the
     * lastMessage setter does.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares six non-nullable properties. For user_id, the two extra true flags mark it as the
     * primary key and as indexed, and last_message is declared as an object link to the
     * "RChatMessage" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RPrivateLastRead");
        builder.addPersistedProperty("user_id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("last_message", RealmFieldType.OBJECT, "RChatMessage");
        // The arguments after the type are, in order, primary key, indexed and required. These
        // four columns are only required.
        builder.addPersistedProperty("last_message_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("last_read_message_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unread_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("is_show", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so each caller sees the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indexes depend on the opened file's schema, so a new instance is built per schema
     * info.
     */
    public static PrivateLastReadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrivateLastReadColumnInfo(schemaInfo);
    }

    @SuppressWarnings("all")
    public static String getTableName() {
        // Stored table names carry the "class_" prefix, which gives "class_RPrivateLastRead".
        return "class_" + "RPrivateLastRead";
    }

    /**
     * Returns the shared unmodifiable list, so callers must copy it before changing it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row that has the JSON's user_id is reused and its fields are
     * overwritten. Otherwise a new row is created, which needs "user_id" present in the JSON. Only
     * keys present in the JSON are written, and absent ones keep the row's current or default
     * values.
     */
    @SuppressWarnings("cast")
    public static PrivateLastRead createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the model's initializers must not set while the new object is
        // constructed.
        final List<String> excludeFields = new ArrayList<String>(1);
        PrivateLastReadRealmProxy obj = null;
        // Looks up by primary key only when update is requested, so update false always tries to
        // create a new row.
        if (update) {
            Table table = realm.getTable(PrivateLastRead.class);
            long pkColumnIndex = table.getPrimaryKeyColumn();
            long rowIndex = -1;
            // A JSON null user_id skips the lookup, which leaves rowIndex at -1 and falls through
            // to object creation.
            if (!json.isNull("user_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("user_id"));
            }
            // findFirstLong returns -1 when no row has the key. For example, user_id 42 with no
            // stored row leaves obj null and leads to creation below.
            if (rowIndex != -1) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with default values refused, so the initializers cannot
                    // overwrite stored fields while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PrivateLastRead.class), false, Collections.<String>emptyList());
                    obj = new io.realm.PrivateLastReadRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaking this row into
                    // the next object built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the field stops the initializer's value from being written, since the
            // JSON's own last_message is applied right after creation.
            if (json.has("last_message")) {
                excludeFields.add("last_message");
            }
            // A present but null user_id is passed on as a null key. A missing key is an error
            // only on this create path, not when an existing row was found.
            if (json.has("user_id")) {
                if (json.isNull("user_id")) {
                    obj = (io.realm.PrivateLastReadRealmProxy) realm.createObjectInternal(PrivateLastRead.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PrivateLastReadRealmProxy) realm.createObjectInternal(PrivateLastRead.class, json.getInt("user_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
            }
        }
        // A nested object is created or updated through ChatMessageRealmProxy with the same update
        // flag, and a JSON null clears the link.
        if (json.has("last_message")) {
            if (json.isNull("last_message")) {
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$lastMessage(null);
            } else {
                // The nested call runs before the link is set, so the ChatMessage row exists and
                // is managed when realmSet$lastMessage checks it.
                ChatMessage lastMessageObj = ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("last_message"), update);
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$lastMessage(lastMessageObj);
            }
        }
        // The scalar columns are non-nullable, so an explicit JSON null throws instead of storing
        // a value. Fields that have already been written stay written.
        if (json.has("last_message_id")) {
            if (json.isNull("last_message_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_message_id' to null.");
            } else {
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$lastMessageId((long) json.getLong("last_message_id"));
            }
        }
        if (json.has("last_read_message_id")) {
            if (json.isNull("last_read_message_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_read_message_id' to null.");
            } else {
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$lastReadMessageId((long) json.getLong("last_read_message_id"));
            }
        }
        if (json.has("unread_count")) {
            if (json.isNull("unread_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
            } else {
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$unreadCount((int) json.getInt("unread_count"));
            }
        }
        if (json.has("is_show")) {
            if (json.isNull("is_show")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_show' to null.");
            } else {
                ((PrivateLastReadRealmProxyInterface) obj).realmSet$isShow((boolean) json.getBoolean("is_show"));
            }
        }
        // The result is always a managed proxy, whether the row was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged PrivateLastRead and then copies it into the Realm,
     * so it always creates a row and never updates an existing one.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PrivateLastRead createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first lets fields arrive in any order, since the primary
        // key is only needed when the copy is made.
        PrivateLastRead obj = new PrivateLastRead();
        boolean hasUserId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("user_id")) {
                // The null value is consumed before throwing, which leaves the reader positioned
                // after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
                // Records that the key was seen, so the check after the loop can reject objects
                // that lack it.
                hasUserId = true;
            } else if (name.equals("last_message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastMessage(null);
                } else {
                    // The nested stream call consumes the whole ChatMessage object and returns a
                    // managed copy. That copy is linked from the unmanaged object and handed to
                    // copyToRealm at the end.
                    ChatMessage lastMessageObj = ChatMessageRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$lastMessage(lastMessageObj);
                }
            } else if (name.equals("last_message_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_message_id' to null.");
                } else {
                    obj.realmSet$lastMessageId((long) reader.nextLong());
                }
            } else if (name.equals("last_read_message_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_read_message_id' to null.");
                } else {
                    obj.realmSet$lastReadMessageId((long) reader.nextLong());
                }
            } else if (name.equals("unread_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
                } else {
                    obj.realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("is_show")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_show' to null.");
                } else {
                    obj.realmSet$isShow((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key fails after every other
        // field has been consumed.
        if (!hasUserId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
        }
        // copyToRealm creates the row keyed by user_id. It also copies the unmanaged fields and
        // follows the lastMessage link.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a Realm at the same path.
     * Otherwise, with update true and an existing row with the same user_id, it overwrites that
     * row through update, and in every other case it creates a row through copy. The cache maps
     * each source object to its managed result for this call tree.
     */
    public static PrivateLastRead copyOrUpdate(Realm realm, PrivateLastRead object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy with a null Realm is treated like a plain unmanaged object and copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm();
            // Objects from a Realm on another thread are rejected, even when that Realm uses the
            // same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means same file on this thread, so the object is already stored and needs
            // no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call tree returns its earlier result, so a cycle of
        // links ends here.
        RealmObjectProxy realmObjectCopy = cache.get(object);
        if (realmObjectCopy != null) {
            return (PrivateLastRead) realmObjectCopy;
        }
        PrivateLastRead realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts from the caller's flag and drops to false when no row has the key,
        // which sends the call to copy.
        if (canUpdate) {
            Table table = realm.getTable(PrivateLastRead.class);
            long pkColumnIndex = table.getPrimaryKeyColumn();
            // The key lookup uses the source object's user_id. For example, userId 7 with a stored
            // row 3 for key 7 gives rowIndex 3.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PrivateLastRead.class), false, Collections.<String> emptyList());
                    // The proxy is bound to the existing row with defaults refused, so
                    // construction leaves stored values alone until update overwrites them.
                    realmObject = new io.realm.PrivateLastReadRealmProxy();
                    // Cached before update runs, so a link cycle that comes back to this object
                    // gets this proxy and does not recurse.
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites every non-key field, and copy creates a new row keyed by the source's
        // userId.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's userId and then copies every other field. Creating a
     * key that already exists is left to createObjectInternal.
     */
    public static PrivateLastRead copy(Realm realm, PrivateLastRead newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectCopy = cache.get(newObject);
        if (realmObjectCopy != null) {
            return (PrivateLastRead) realmObjectCopy;
        }
        // Default values are refused because every field is written from the source right below.
        PrivateLastRead realmObject = realm.createObjectInternal(PrivateLastRead.class, newObject.realmGet$userId(), false, Collections.<String>emptyList());
        // The cache entry is added before the link is followed, so a ChatMessage that leads back
        // to this object finds the new copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ChatMessage owner = ((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastMessage();
        if (owner != null) {
            // A ChatMessage already copied in this call tree is reused. Otherwise it goes through
            // ChatMessageRealmProxy.copyOrUpdate with the same update flag.
            ChatMessage lastMessage = (ChatMessage) cache.get(owner);
            if (lastMessage != null) {
                ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(lastMessage);
            } else {
                ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(ChatMessageRealmProxy.copyOrUpdate(realm, owner, update, cache));
            }
        } else {
            ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(null);
        }
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessageId(((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastMessageId());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastReadMessageId(((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastReadMessageId());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$unreadCount(((PrivateLastReadRealmProxyInterface) newObject).realmGet$unreadCount());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$isShow(((PrivateLastReadRealmProxyInterface) newObject).realmGet$isShow());
        // The source object is only read, never changed, and the result is the managed copy.
        return realmObject;
    }

    /**
     * Writes the object's row straight into the table and returns its row index. An object already
     * managed by a Realm at this path is not rewritten, and its existing index is returned. An
     * existing row with the same user_id makes this method throw rather than overwrite it.
     */
    public static long insert(Realm realm, PrivateLastRead object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, this compares paths only and does not check threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(PrivateLastRead.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLastReadColumnInfo columnInfo = (PrivateLastReadColumnInfo) realm.getSchema().getColumnInfo(PrivateLastRead.class);
        long pkColumnIndex = table.getPrimaryKeyColumn();
        Integer primaryKeyValue = ((PrivateLastReadRealmProxyInterface) object).realmGet$userId();
        long rowIndex = -1;
        // userId is an int, boxed into Integer, so this check always passes and the key lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == -1) {
            // Creates the row with its key set. Every remaining column is then written through the
            // native table pointer.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
        } else {
            // A duplicate key throws and stops the insert, and no field of the existing row is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed, so a cycle that comes back to this object finds the
        // row index.
        cache.put(object, rowIndex);

        ChatMessage lastMessageObj = ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            // The cache holds row indexes here, not proxies. A ChatMessage already inserted in
            // this batch is linked by its index and not inserted again.
            Long cacheLastMessage = cache.get(lastMessageObj);
            if (cacheLastMessage == null) {
                cacheLastMessage = ChatMessageRealmProxy.insert(realm, lastMessageObj, cache);
            }
            // With no ChatMessage, this path writes no link and leaves the new row's default in
            // place. insertOrUpdate clears the link explicitly instead.
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cacheLastMessage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastReadMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$unreadCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$isShow(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once for all objects,
     * and each object follows the same row rules as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrivateLastRead.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLastReadColumnInfo columnInfo = (PrivateLastReadColumnInfo) realm.getSchema().getColumnInfo(PrivateLastRead.class);
        long pkColumnIndex = table.getPrimaryKeyColumn();
        PrivateLastRead object = null;
        while (objects.hasNext()) {
            object = (PrivateLastRead) objects.next();
            // Objects already handled, including ones reached earlier as links, are skipped so
            // they are not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed at this path only records its index, and no columns are
            // written for it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
                continue;
            }
            // This boxed key is always non-null, so the lookup always runs and a duplicate key
            // throws partway through the batch. Rows written before it remain.
            Integer primaryKeyValue = ((PrivateLastReadRealmProxyInterface) object).realmGet$userId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            ChatMessage lastMessageObj = ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessage();
            if (lastMessageObj != null) {
                Long cacheLastMessage = cache.get(lastMessageObj);
                if (cacheLastMessage == null) {
                    cacheLastMessage = ChatMessageRealmProxy.insert(realm, lastMessageObj, cache);
                }
                table.setLink(columnInfo.lastMessageIndex, rowIndex, cacheLastMessage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastReadMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$unreadCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$isShow(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same user_id is overwritten instead of
     * raising a duplicate-key error. Each non-key column is then written from the object, and a
     * null lastMessage clears the link.
     */
    public static long insertOrUpdate(Realm realm, PrivateLastRead object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(PrivateLastRead.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLastReadColumnInfo columnInfo = (PrivateLastReadColumnInfo) realm.getSchema().getColumnInfo(PrivateLastRead.class);
        long pkColumnIndex = table.getPrimaryKeyColumn();
        long rowIndex = -1;
        // Integer.valueOf never returns null, so the lookup by key always runs.
        if (Integer.valueOf(((PrivateLastReadRealmProxyInterface) object).realmGet$userId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
        }
        // A new row is created only when the key is missing. Otherwise the found row is reused
        // without error.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, Integer.valueOf(((PrivateLastReadRealmProxyInterface) object).realmGet$userId()));
        }
        // Records the row index so nested or repeated references in this call tree resolve to it.
        cache.put(object, rowIndex);

        ChatMessage lastMessageObj = ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            Long cacheLastMessage = cache.get(lastMessageObj);
            if (cacheLastMessage == null) {
                // Linked ChatMessage objects are upserted too, not just inserted.
                cacheLastMessage = ChatMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cacheLastMessage, false);
        } else {
            // Clearing the link matters on update, because an overwritten row could otherwise keep
            // a stale link from earlier data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastReadMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$unreadCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$isShow(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table handles are resolved once, and each object is then found
     * or created by user_id and overwritten with the same column writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrivateLastRead.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLastReadColumnInfo columnInfo = (PrivateLastReadColumnInfo) realm.getSchema().getColumnInfo(PrivateLastRead.class);
        long pkColumnIndex = table.getPrimaryKeyColumn();
        PrivateLastRead object = null;
        while (objects.hasNext()) {
            object = (PrivateLastRead) objects.next();
            // Skips objects already written in this batch, for example a ChatMessage owner reached
            // earlier through a link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = -1;
            if (Integer.valueOf(((PrivateLastReadRealmProxyInterface) object).realmGet$userId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((PrivateLastReadRealmProxyInterface) object).realmGet$userId());
            }
            cache.put(object, rowIndex);

            ChatMessage lastMessageObj = ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessage();
            if (lastMessageObj != null) {
                Long cacheLastMessage = cache.get(lastMessageObj);
                if (cacheLastMessage == null) {
                    cacheLastMessage = ChatMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cacheLastMessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastReadMessageIdIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$lastReadMessageId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$unreadCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((PrivateLastReadRealmProxyInterface) object).realmGet$isShow(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. For
     * example, with maxDepth 0 the root is copied at depth 0 and the nested ChatMessage call at
     * depth 1 returns null, so the copy's lastMessage is null. A null realmObject also returns
     * null.
     */
    public static PrivateLastRead createDetachedCopy(PrivateLastRead realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth where it was
        // copied, so shared references share one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrivateLastRead unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrivateLastRead();
            // The new copy is cached before its fields are filled, so a link cycle that comes back
            // here reuses it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far
                // down the link graph, so it is returned as is.
                return (PrivateLastRead)cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example depth 1 after depth 2, so
                // the same instance is refilled. Links it had cut off can now be followed one
                // level further.
                unmanagedObject = (PrivateLastRead)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Deep copy of userId
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$userId(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$userId());
        // Deep copy of lastMessage
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$lastMessage(ChatMessageRealmProxy.createDetachedCopy(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$lastMessage(), currentDepth + 1, maxDepth, cache));
        // Deep copy of lastMessageId
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$lastMessageId(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$lastMessageId());
        // Deep copy of lastReadMessageId
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$lastReadMessageId(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$lastReadMessageId());
        // Deep copy of unreadCount
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$unreadCount(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$unreadCount());
        // Deep copy of isShow
        ((PrivateLastReadRealmProxyInterface) unmanagedObject).realmSet$isShow(((PrivateLastReadRealmProxyInterface) realmObject).realmGet$isShow());
        // The copy is a plain unmanaged model object, so later changes to the database do not
        // affect it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on a managed object with values from
     * newObject. Linked ChatMessage objects are always passed on with update true, so existing
     * rows for them are overwritten too.
     */
    static PrivateLastRead update(Realm realm, PrivateLastRead realmObject, PrivateLastRead newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // A null source link clears the managed link rather than keeping the old one.
        ChatMessage owner = ((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastMessage();
        if (owner != null) {
            ChatMessage lastMessage = (ChatMessage) cache.get(owner);
            if (lastMessage != null) {
                ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(lastMessage);
            } else {
                ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(ChatMessageRealmProxy.copyOrUpdate(realm, owner, true, cache));
            }
        } else {
            ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessage(null);
        }
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastMessageId(((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastMessageId());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$lastReadMessageId(((PrivateLastReadRealmProxyInterface) newObject).realmGet$lastReadMessageId());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$unreadCount(((PrivateLastReadRealmProxyInterface) newObject).realmGet$unreadCount());
        ((PrivateLastReadRealmProxyInterface) realmObject).realmSet$isShow(((PrivateLastReadRealmProxyInterface) newObject).realmGet$isShow());
        return realmObject;
    }

    /**
     * Identity is derived from Realm path, table name and row index, not field values, so two
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Starts at 17 and folds in each part as result = 31 * result + part, the usual combining
        // pattern that lets each part shift the whole value.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high and low halves. For example, row
        // index 2^32 + 3 gives 3 XOR 1 = 2, while a small index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row of the
     * same table in the same file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged PrivateLastRead is never equal to a proxy, because the exact classes
        // differ.
        if (o == null || getClass() != o.getClass()) return false;

        PrivateLastReadRealmProxy aPrivateLastRead = (PrivateLastReadRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aPrivateLastRead.proxyState.getRealm().getPath();
        // Null paths count as equal only to each other, and the same null-safe rule is used for
        // table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aPrivateLastRead.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have ruled out rows with the same
        // index in other tables.
        if (proxyState.getRow().getIndex() != aPrivateLastRead.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
