/*
 * Maps ChatConfig objects onto rows of the "RChatConfig" table, which has nine columns: seven
 * scalar values plus two link lists to GroupLastRead and PrivateLastRead rows. Instance accessors
 * read and write through the row held in proxyState, finding each column through the indices
 * stored in a stdgge_2 instance. While an object is under construction, they write only as
 * defaults, and only when that is allowed. Static methods build managed objects from JSON, copy
 * unmanaged object graphs into a Realm, insert rows directly through the table pointer, and make
 * depth-limited unmanaged copies. Every copy and insert path passes a caller-owned cache map down
 * into the child proxies, so that shared or cyclic references resolve to a single row or object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.PrivateLastRead;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of ChatConfig whose accessors for all nine fields are overridden to use the bound table
 * row instead of the superclass fields. It also keeps one lazily built list wrapper per link
 * column. realm$injectObjectContext must have set proxyState and columnInfo before any accessor
 * runs, because every getter and setter dereferences both.
 */
public class ChatConfigRealmProxy extends ChatConfig
    implements RealmObjectProxy, ChatConfigRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields. Each index is resolved by name against
     * the runtime "RChatConfig" schema, so accessors do not depend on the physical column order in
     * the file.
     */
    static final class stdgge_2 extends ColumnInfo {
        long groupLastReadIndex;
        long authenticationLastReadIndex;
        long settingChecksumIndex;
        long idIndex;
        long noticeLastReadIndex;
        long subscribeLastReadIndex;
        long noticeChecksumIndex;
        long privateLastReadIndex;
        long officialLastReadIndex;

        stdgge_2(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the nine addColumnDetails calls below. Adding a persisted
            // field means raising this number, adding a lookup here, and adding a line to copy.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RChatConfig");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.groupLastReadIndex = addColumnDetails("group_last_read", objectSchemaInfo);
            this.privateLastReadIndex = addColumnDetails("private_last_read", objectSchemaInfo);
            this.authenticationLastReadIndex = addColumnDetails("authentication_last_read", objectSchemaInfo);
            this.officialLastReadIndex = addColumnDetails("official_last_read", objectSchemaInfo);
            this.noticeChecksumIndex = addColumnDetails("notice_checksum", objectSchemaInfo);
            this.settingChecksumIndex = addColumnDetails("setting_checksum", objectSchemaInfo);
            this.subscribeLastReadIndex = addColumnDetails("subscribe_last_read", objectSchemaInfo);
            this.noticeLastReadIndex = addColumnDetails("notice_last_read", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance. The base constructor records the mutable flag,
         * then copy transfers all nine indices into the new object.
         */
        stdgge_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new stdgge_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final stdgge_2 src = (stdgge_2) rawSrc;
            final stdgge_2 dst = (stdgge_2) rawDst;
            dst.groupLastReadIndex = src.groupLastReadIndex;
            dst.authenticationLastReadIndex = src.authenticationLastReadIndex;
            dst.settingChecksumIndex = src.settingChecksumIndex;
            dst.idIndex = src.idIndex;
            dst.noticeLastReadIndex = src.noticeLastReadIndex;
            dst.subscribeLastReadIndex = src.subscribeLastReadIndex;
            dst.noticeChecksumIndex = src.noticeChecksumIndex;
            dst.privateLastReadIndex = src.privateLastReadIndex;
            dst.officialLastReadIndex = src.officialLastReadIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo. It is returned unchanged
     * by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The field names in schema order, filled by the static block below and exposed read-only
     * through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Set only by realm$injectObjectContext from the per-thread object context. Accessors use it
     * to find the column of each field.
     */
    private stdgge_2 columnInfo;
    /**
     * Ties this proxy to its Realm and row, and records whether default values are accepted and
     * which fields are excluded during construction. It is null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<ChatConfig> proxyState;
    /**
     * Created by the first call to realmGet$group_last_read and reused afterwards. It stays null
     * until that first call.
     */
    private RealmList<GroupLastRead> groupLastReadList;
    /**
     * Created by the first call to realmGet$private_last_read and reused afterwards, in the same
     * way as groupLastReadList.
     */
    private RealmList<PrivateLastRead> privateLastReadList;

    static {
        // The names are added in the same order the schema builder declares the properties. The
        // list is wrapped unmodifiable so callers of getFieldNames cannot alter it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("group_last_read");
        fieldNames.add("private_last_read");
        fieldNames.add("authentication_last_read");
        fieldNames.add("official_last_read");
        fieldNames.add("notice_checksum");
        fieldNames.add("setting_checksum");
        fieldNames.add("subscribe_last_read");
        fieldNames.add("notice_last_read");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marking construction finished switches every setter from the default-value branch to the
     * normal write-through branch.
     */
    ChatConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so repeated calls keep the first Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded fields all come from
        // BaseRealm.objectContext. Whoever instantiates the proxy must fill that context first, or
        // the casts and setters below receive whatever it currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (stdgge_2) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Validates the owning Realm before touching the row. Every getter starts this way, and so
        // does every setter outside its under-construction branch.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // while under construction, values are written as defaults only if defaults are accepted
        if (proxyState.isUnderConstruction()) {
            // Under construction, without default acceptance, the value is dropped and the column
            // keeps what the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the row index and a trailing true, which is
            // the default-value form described in the comment above, instead of through the row
            // accessor.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, the value is written straight to the bound row at the id column.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public RealmList<GroupLastRead> realmGet$group_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupLastReadList != null) {
            return groupLastReadList;
        } else {
            // The wrapper is built over the row's link list only once and then cached. Because it
            // wraps the live OsList, later link changes made through the setter or the list itself
            // are visible through the same returned object.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupLastReadIndex);
            groupLastReadList = new RealmList<GroupLastRead>(GroupLastRead.class, osList, proxyState.getRealm$realm());
            return groupLastReadList;
        }
    }

    @Override
    public void realmSet$group_last_read(RealmList<GroupLastRead> value) {
        // During construction, the list is applied only when defaults are accepted, and it is
        // skipped if its field name is excluded. createOrUpdateUsingJsonObject excludes each list
        // that appears in its JSON and fills that list itself after creation.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("group_last_read")) return;
            // unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm$realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GroupLastRead> original = value;
                // A new list is built instead of mutating the caller's. Null and already-managed
                // items are kept as they are, and every other item is replaced by the managed
                // object that copyToRealm returns.
                value = new RealmList<GroupLastRead>();
                for (GroupLastRead item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm$realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the construction block. A default list therefore falls through
        // and is linked by the same code as a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupLastReadIndex);
        // Existing links are cleared first, so each call replaces the whole list. Passing null
        // leaves the list empty, not absent.
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (RealmModel linkedObject : value) {
            // Each element must be managed and valid. Its Realm must be this very Realm instance,
            // compared by reference rather than by path. Rows are linked by index in iteration
            // order, so an element failing either check part-way leaves the earlier elements
            // already linked after the removeAll.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<PrivateLastRead> realmGet$private_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (privateLastReadList != null) {
            return privateLastReadList;
        } else {
            // Works like realmGet$group_last_read, over the private_last_read column, with its own
            // cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.privateLastReadIndex);
            privateLastReadList = new RealmList<PrivateLastRead>(PrivateLastRead.class, osList, proxyState.getRealm$realm());
            return privateLastReadList;
        }
    }

    @Override
    public void realmSet$private_last_read(RealmList<PrivateLastRead> value) {
        // Follows the same rules as realmSet$group_last_read: default-only during construction,
        // skipped when "private_last_read" is excluded, unmanaged items copied into the Realm,
        // then a replace-all link by row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("private_last_read")) return;
            // unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm$realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PrivateLastRead> original = value;
                value = new RealmList<PrivateLastRead>();
                for (PrivateLastRead item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm$realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.privateLastReadIndex);
        // Clearing before relinking makes the setter replace the list rather than append to it. A
        // null value ends with an empty list.
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links the element's row index. Only elements that passed both checks above reach
            // this line.
            osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$authentication_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the authentication_last_read column. The column is a required integer, so it is
        // read as a primitive long with no null case.
        return (long) proxyState.getRow$realm().getLong(columnInfo.authenticationLastReadIndex);
    }

    @Override
    public void realmSet$authentication_last_read(long value) {
        // The same two-branch pattern as realmSet$id, applied to the authentication_last_read
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.authenticationLastReadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.authenticationLastReadIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$official_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.officialLastReadIndex);
    }

    @Override
    public void realmSet$official_last_read(long value) {
        // The same two-branch pattern as realmSet$id, applied to the official_last_read column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.officialLastReadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.officialLastReadIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$notice_checksum() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because notice_checksum is the one of two string columns declared
        // nullable in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeChecksumIndex);
    }

    @Override
    public void realmSet$notice_checksum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // A null value is written with setNull instead of setString. This holds both in the
            // default branch and in the normal branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.noticeChecksumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.noticeChecksumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column and any other string replaces its value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeChecksumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeChecksumIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$setting_checksum() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, for the same reason as realmGet$notice_checksum.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settingChecksumIndex);
    }

    @Override
    public void realmSet$setting_checksum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // Same null handling as realmSet$notice_checksum, applied to the setting_checksum
            // column.
            if (value == null) {
                row.getTable().setNull(columnInfo.settingChecksumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.settingChecksumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.settingChecksumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.settingChecksumIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$subscribe_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.subscribeLastReadIndex);
    }

    @Override
    public void realmSet$subscribe_last_read(long value) {
        // The same two-branch pattern as realmSet$id, applied to the subscribe_last_read column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subscribeLastReadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subscribeLastReadIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$notice_last_read() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.noticeLastReadIndex);
    }

    @Override
    public void realmSet$notice_last_read(long value) {
        // The same two-branch pattern as realmSet$id, applied to the notice_last_read column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noticeLastReadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noticeLastReadIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other code reaches this object's Realm and row through this method. The list setters use
        // it on each element to compare Realms and obtain row indices, and the copy and insert
        // helpers use it to detect objects that are already managed.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the nine properties in the same order as FIELD_NAMES. Both link lists point at
        // the "RGroupLastRead" and "RPrivateLastRead" classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RChatConfig");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("group_last_read", RealmFieldType.LIST, "RGroupLastRead");
        builder.addPersistedLinkProperty("private_last_read", RealmFieldType.LIST, "RPrivateLastRead");
        // The last flag is true for the five long fields that the JSON readers refuse to set to
        // null. It is false for the two checksum strings, whose setters accept null.
        builder.addPersistedProperty("authentication_last_read", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("official_last_read", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("notice_checksum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("setting_checksum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subscribe_last_read", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("notice_last_read", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static stdgge_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indices against the given runtime schema. The schema must contain an
        // "RChatConfig" object for the lookups to succeed.
        return new stdgge_2(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the schema class name "RChatConfig" with the "class_" prefix added.
        return "class_RChatConfig";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object with defaults accepted, then applies each JSON key that is present.
     * Keys that are absent leave the new row's default values in place. The update flag is passed
     * only to child object creation.
     */
    public static ChatConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists present in the JSON are excluded from default handling, so the default list is not
        // linked only to be cleared below. The initial capacity of 2 covers both list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("group_last_read")) {
            excludeFields.add("group_last_read");
        }
        if (json.has("private_last_read")) {
            excludeFields.add("private_last_read");
        }
        // The second argument accepts default values, so the setters' construction branches run
        // for every non-excluded field.
        ChatConfig obj = realm.createObjectInternal(ChatConfig.class, true, excludeFields);
        if (json.has("id")) {
            // A JSON null for this required long is rejected rather than stored as 0. The same
            // rule applies to the other four long fields below.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("group_last_read")) {
            // An explicit JSON null empties the list through the setter. An array instead clears
            // the list and appends one child object per element.
            if (json.isNull("group_last_read")) {
                ((ChatConfigRealmProxyInterface) obj).realmSet$group_last_read(null);
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmGet$group_last_read().clear();
                JSONArray array = json.getJSONArray("group_last_read");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element is created or updated by the child proxy with the same update
                    // flag. getJSONObject throws if an element is not a JSON object.
                    GroupLastRead groupLastReadItem = GroupLastReadRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((ChatConfigRealmProxyInterface) obj).realmGet$group_last_read().add(groupLastReadItem);
                }
            }
        }
        if (json.has("private_last_read")) {
            if (json.isNull("private_last_read")) {
                ((ChatConfigRealmProxyInterface) obj).realmSet$private_last_read(null);
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmGet$private_last_read().clear();
                JSONArray array = json.getJSONArray("private_last_read");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each private element is produced by grede.createOrUpdateUsingJsonObject with
                    // the same realm and update flag. The results are appended in array order.
                    PrivateLastRead privateLastReadItem = grede.createOrUpdateUsingJsonObject(realm, item, update);
                    ((ChatConfigRealmProxyInterface) obj).realmGet$private_last_read().add(privateLastReadItem);
                }
            }
        }
        if (json.has("authentication_last_read")) {
            if (json.isNull("authentication_last_read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authentication_last_read' to null.");
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$authentication_last_read((long) json.getLong("authentication_last_read"));
            }
        }
        if (json.has("official_last_read")) {
            if (json.isNull("official_last_read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'official_last_read' to null.");
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$official_last_read((long) json.getLong("official_last_read"));
            }
        }
        if (json.has("notice_checksum")) {
            // Unlike the long fields, a JSON null here is stored as null, because the column is
            // nullable.
            if (json.isNull("notice_checksum")) {
                ((ChatConfigRealmProxyInterface) obj).realmSet$notice_checksum(null);
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$notice_checksum((String) json.getString("notice_checksum"));
            }
        }
        if (json.has("setting_checksum")) {
            if (json.isNull("setting_checksum")) {
                ((ChatConfigRealmProxyInterface) obj).realmSet$setting_checksum(null);
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$setting_checksum((String) json.getString("setting_checksum"));
            }
        }
        if (json.has("subscribe_last_read")) {
            if (json.isNull("subscribe_last_read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribe_last_read' to null.");
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$subscribe_last_read((long) json.getLong("subscribe_last_read"));
            }
        }
        if (json.has("notice_last_read")) {
            if (json.isNull("notice_last_read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notice_last_read' to null.");
            } else {
                ((ChatConfigRealmProxyInterface) obj).realmSet$notice_last_read((long) json.getLong("notice_last_read"));
            }
        }
        // The returned object is the managed one created at the start, with every present key
        // applied.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ChatConfig. The ChatConfig row itself
     * is created only at the end, by copyToRealm. Keys may appear in any order, and unknown keys
     * are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ChatConfig obj = new ChatConfig();
        final ChatConfigRealmProxyInterface objProxy = (ChatConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown. A null is
                    // rejected for each of the five long fields.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("group_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$group_last_read(null);
                } else {
                    // A fresh list is set first, so that the getter returns it for the appends.
                    // Each array element is parsed by the child proxy's own stream reader, which
                    // consumes that element's tokens.
                    objProxy.realmSet$group_last_read(new RealmList<GroupLastRead>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GroupLastRead item = null;
                        item = GroupLastReadRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$group_last_read().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("private_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$private_last_read(null);
                } else {
                    objProxy.realmSet$private_last_read(new RealmList<PrivateLastRead>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PrivateLastRead item = null;
                        // Each private element is read by grede.createUsingJsonStream from the
                        // same reader, then appended.
                        item = grede.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$private_last_read().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("authentication_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'authentication_last_read' to null.");
                } else {
                    objProxy.realmSet$authentication_last_read((long) reader.nextLong());
                }
            } else if (name.equals("official_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'official_last_read' to null.");
                } else {
                    objProxy.realmSet$official_last_read((long) reader.nextLong());
                }
            } else if (name.equals("notice_checksum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notice_checksum(null);
                } else {
                    objProxy.realmSet$notice_checksum((String) reader.nextString());
                }
            } else if (name.equals("setting_checksum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$setting_checksum(null);
                } else {
                    objProxy.realmSet$setting_checksum((String) reader.nextString());
                }
            } else if (name.equals("subscribe_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscribe_last_read' to null.");
                } else {
                    objProxy.realmSet$subscribe_last_read((long) reader.nextLong());
                }
            } else if (name.equals("notice_last_read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notice_last_read' to null.");
                } else {
                    objProxy.realmSet$notice_last_read((long) reader.nextLong());
                }
            } else {
                // Values of unrecognised keys are skipped whole, nested objects and arrays
                // included, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object is copied into the Realm, and the managed copy is returned instead
        // of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. A managed
     * object from a Realm on another thread is rejected. Any other object is taken from the cache
     * or passed to copy.
     */
    public static ChatConfig copyOrUpdate(Realm realm, ChatConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // This check comes before the path comparison, so even a same-path object from
                // another thread is rejected.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * If newObject is not cached, creates a new row with no defaults and no excluded fields, then
     * fills all nine fields from the source's getters.
     */
    public static ChatConfig copy(Realm realm, ChatConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatConfig) cachedRealmObject;
        } else {
            ChatConfig realmObject = realm.createObjectInternal(ChatConfig.class, false, Collections.<String>emptyList());
            // The new object is cached before the lists are walked. A child graph that leads back
            // to newObject then links to this copy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ChatConfigRealmProxyInterface realmObjectSource = (ChatConfigRealmProxyInterface) newObject;
            final ChatConfigRealmProxyInterface realmObjectCopy = (ChatConfigRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());

            RealmList<GroupLastRead> groupLastReadList = realmObjectSource.realmGet$group_last_read();
            if (groupLastReadList != null) {
                RealmList<GroupLastRead> groupLastReadRealmList = realmObjectCopy.realmGet$group_last_read();
                // The new row's list is cleared, then rebuilt in source order. Each item is taken
                // from the cache or copied through the child proxy's copyOrUpdate. A null source
                // list leaves the new list as created.
                groupLastReadRealmList.clear();
                for (int i = 0; i < groupLastReadList.size(); i++) {
                    GroupLastRead groupLastReadItem = groupLastReadList.get(i);
                    GroupLastRead cachegroupLastRead = (GroupLastRead) cache.get(groupLastReadItem);
                    if (cachegroupLastRead != null) {
                        groupLastReadRealmList.add(cachegroupLastRead);
                    } else {
                        groupLastReadRealmList.add(GroupLastReadRealmProxy.copyOrUpdate(realm, groupLastReadItem, update, cache));
                    }
                }
            }

            RealmList<PrivateLastRead> privateLastReadList = realmObjectSource.realmGet$private_last_read();
            if (privateLastReadList != null) {
                RealmList<PrivateLastRead> privateLastReadRealmList = realmObjectCopy.realmGet$private_last_read();
                privateLastReadRealmList.clear();
                for (int i = 0; i < privateLastReadList.size(); i++) {
                    PrivateLastRead privateLastReadItem = privateLastReadList.get(i);
                    PrivateLastRead cacheprivateLastRead = (PrivateLastRead) cache.get(privateLastReadItem);
                    if (cacheprivateLastRead != null) {
                        privateLastReadRealmList.add(cacheprivateLastRead);
                    } else {
                        // Items not yet copied in this operation go through grede.copyOrUpdate
                        // with the same realm, update flag and cache.
                        privateLastReadRealmList.add(grede.copyOrUpdate(realm, privateLastReadItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$authentication_last_read(realmObjectSource.realmGet$authentication_last_read());
            realmObjectCopy.realmSet$official_last_read(realmObjectSource.realmGet$official_last_read());
            realmObjectCopy.realmSet$notice_checksum(realmObjectSource.realmGet$notice_checksum());
            realmObjectCopy.realmSet$setting_checksum(realmObjectSource.realmGet$setting_checksum());
            realmObjectCopy.realmSet$subscribe_last_read(realmObjectSource.realmGet$subscribe_last_read());
            realmObjectCopy.realmSet$notice_last_read(realmObjectSource.realmGet$notice_last_read());
            return realmObject;
        }
    }

    /**
     * Writes the object's fields straight into a new row through the table pointer, without
     * creating a proxy, and returns the row index. An object already managed by a Realm at this
     * path returns its existing row index, and nothing is written.
     */
    public static long insert(Realm realm, ChatConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(ChatConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are walked, so child inserts that lead back to
        // this object reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$id(), false);

        RealmList<GroupLastRead> groupLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$group_last_read();
        if (groupLastReadList != null) {
            // Links are appended by row index. A null source list leaves the new row's list
            // untouched.
            OsList groupLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupLastReadIndex);
            for (GroupLastRead groupLastReadItem : groupLastReadList) {
                Long cacheItemIndexgroupLastRead = cache.get(groupLastReadItem);
                if (cacheItemIndexgroupLastRead == null) {
                    // Items not yet inserted in this operation are inserted by GroupLastReadRealmProxy, which
                    // records them in the same cache.
                    cacheItemIndexgroupLastRead = GroupLastReadRealmProxy.insert(realm, groupLastReadItem, cache);
                }
                groupLastReadOsList.addRow(cacheItemIndexgroupLastRead);
            }
        }

        RealmList<PrivateLastRead> privateLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$private_last_read();
        if (privateLastReadList != null) {
            OsList privateLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.privateLastReadIndex);
            for (PrivateLastRead privateLastReadItem : privateLastReadList) {
                Long cacheItemIndexprivateLastRead = cache.get(privateLastReadItem);
                if (cacheItemIndexprivateLastRead == null) {
                    // Private items not yet inserted in this operation are inserted by
                    // grede.insert, which receives the same cache.
                    cacheItemIndexprivateLastRead = grede.insert(realm, privateLastReadItem, cache);
                }
                privateLastReadOsList.addRow(cacheItemIndexprivateLastRead);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.authenticationLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$authentication_last_read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$official_last_read(), false);
        String realmGet$noticeChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$notice_checksum();
        // A null checksum is not written, so the column keeps whatever value the new row starts
        // with.
        if (realmGet$noticeChecksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, realmGet$noticeChecksum, false);
        }
        String realmGet$settingChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$setting_checksum();
        if (realmGet$settingChecksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, realmGet$settingChecksum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$subscribe_last_read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noticeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$notice_last_read(), false);
        return rowIndex;
    }

    /**
     * Applies the same per-object writing as the single insert, but fetches the table, its pointer
     * and the column info once for the whole batch. Every object must be a ChatConfig, or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(ChatConfig.class);
        ChatConfig object = null;
        while (objects.hasNext()) {
            object = (ChatConfig) objects.next();
            // Objects already in the cache are skipped. These are duplicates in the iterator, or
            // rows written earlier in the batch through another object's list.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by a Realm at this path only records its existing row
                // index, so later list links resolve to that row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$id(), false);

            RealmList<GroupLastRead> groupLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$group_last_read();
            if (groupLastReadList != null) {
                OsList groupLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupLastReadIndex);
                for (GroupLastRead groupLastReadItem : groupLastReadList) {
                    Long cacheItemIndexgroupLastRead = cache.get(groupLastReadItem);
                    if (cacheItemIndexgroupLastRead == null) {
                        cacheItemIndexgroupLastRead = GroupLastReadRealmProxy.insert(realm, groupLastReadItem, cache);
                    }
                    groupLastReadOsList.addRow(cacheItemIndexgroupLastRead);
                }
            }

            RealmList<PrivateLastRead> privateLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$private_last_read();
            if (privateLastReadList != null) {
                OsList privateLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.privateLastReadIndex);
                for (PrivateLastRead privateLastReadItem : privateLastReadList) {
                    Long cacheItemIndexprivateLastRead = cache.get(privateLastReadItem);
                    if (cacheItemIndexprivateLastRead == null) {
                        cacheItemIndexprivateLastRead = grede.insert(realm, privateLastReadItem, cache);
                    }
                    privateLastReadOsList.addRow(cacheItemIndexprivateLastRead);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.authenticationLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$authentication_last_read(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.officialLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$official_last_read(), false);
            String realmGet$noticeChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$notice_checksum();
            if (realmGet$noticeChecksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, realmGet$noticeChecksum, false);
            }
            String realmGet$settingChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$setting_checksum();
            if (realmGet$settingChecksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, realmGet$settingChecksum, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.subscribeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$subscribe_last_read(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noticeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$notice_last_read(), false);
        }
    }

    /**
     * Differs from insert in two ways: each list is cleared before relinking, and null checksums
     * are written as explicit nulls. The row therefore ends up matching the source even where the
     * source is empty or null. A new row is created on each call that does not return early.
     */
    public static long insertOrUpdate(Realm realm, ChatConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(ChatConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$id(), false);

        OsList groupLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupLastReadIndex);
        // The OsList is opened even when the source list is null, so the removeAll runs in every
        // case and a null source ends with an empty list.
        groupLastReadOsList.removeAll();
        RealmList<GroupLastRead> groupLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$group_last_read();
        if (groupLastReadList != null) {
            for (GroupLastRead groupLastReadItem : groupLastReadList) {
                Long cacheItemIndexgroupLastRead = cache.get(groupLastReadItem);
                if (cacheItemIndexgroupLastRead == null) {
                    // Group items not yet in the cache go through the child proxy's
                    // insertOrUpdate, which shares the same cache.
                    cacheItemIndexgroupLastRead = GroupLastReadRealmProxy.insertOrUpdate(realm, groupLastReadItem, cache);
                }
                groupLastReadOsList.addRow(cacheItemIndexgroupLastRead);
            }
        }


        OsList privateLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.privateLastReadIndex);
        privateLastReadOsList.removeAll();
        RealmList<PrivateLastRead> privateLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$private_last_read();
        if (privateLastReadList != null) {
            for (PrivateLastRead privateLastReadItem : privateLastReadList) {
                Long cacheItemIndexprivateLastRead = cache.get(privateLastReadItem);
                if (cacheItemIndexprivateLastRead == null) {
                    // Private items not yet in the cache go through grede.insertOrUpdate with the
                    // same realm and cache.
                    cacheItemIndexprivateLastRead = grede.insertOrUpdate(realm, privateLastReadItem, cache);
                }
                privateLastReadOsList.addRow(cacheItemIndexprivateLastRead);
            }
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.authenticationLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$authentication_last_read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$official_last_read(), false);
        String realmGet$noticeChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$notice_checksum();
        if (realmGet$noticeChecksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, realmGet$noticeChecksum, false);
        } else {
            // A null checksum is written as null here, whereas insert leaves the column unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, false);
        }
        String realmGet$settingChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$setting_checksum();
        if (realmGet$settingChecksum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, realmGet$settingChecksum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$subscribe_last_read(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noticeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$notice_last_read(), false);
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It applies the same cache and same-path skips as the batch
     * insert, plus list clearing and explicit nulls for each object written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(ChatConfig.class);
        ChatConfig object = null;
        while (objects.hasNext()) {
            object = (ChatConfig) objects.next();
            // Skipping cached objects means an object repeated in the iterator is written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$id(), false);

            OsList groupLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupLastReadIndex);
            // Clears the new row's group list before relinking, even when the source list is null.
            groupLastReadOsList.removeAll();
            RealmList<GroupLastRead> groupLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$group_last_read();
            if (groupLastReadList != null) {
                for (GroupLastRead groupLastReadItem : groupLastReadList) {
                    Long cacheItemIndexgroupLastRead = cache.get(groupLastReadItem);
                    if (cacheItemIndexgroupLastRead == null) {
                        cacheItemIndexgroupLastRead = GroupLastReadRealmProxy.insertOrUpdate(realm, groupLastReadItem, cache);
                    }
                    groupLastReadOsList.addRow(cacheItemIndexgroupLastRead);
                }
            }


            OsList privateLastReadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.privateLastReadIndex);
            privateLastReadOsList.removeAll();
            RealmList<PrivateLastRead> privateLastReadList = ((ChatConfigRealmProxyInterface) object).realmGet$private_last_read();
            if (privateLastReadList != null) {
                for (PrivateLastRead privateLastReadItem : privateLastReadList) {
                    Long cacheItemIndexprivateLastRead = cache.get(privateLastReadItem);
                    if (cacheItemIndexprivateLastRead == null) {
                        cacheItemIndexprivateLastRead = grede.insertOrUpdate(realm, privateLastReadItem, cache);
                    }
                    privateLastReadOsList.addRow(cacheItemIndexprivateLastRead);
                }
            }


            Table.nativeSetLong(tableNativePtr, columnInfo.authenticationLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$authentication_last_read(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.officialLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$official_last_read(), false);
            String realmGet$noticeChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$notice_checksum();
            if (realmGet$noticeChecksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, realmGet$noticeChecksum, false);
            } else {
                // A null setting_checksum below is handled the same way, with an explicit
                // nativeSetNull.
                Table.nativeSetNull(tableNativePtr, columnInfo.noticeChecksumIndex, rowIndex, false);
            }
            String realmGet$settingChecksum = ((ChatConfigRealmProxyInterface) object).realmGet$setting_checksum();
            if (realmGet$settingChecksum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, realmGet$settingChecksum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.settingChecksumIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.subscribeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$subscribe_last_read(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noticeLastReadIndex, rowIndex, ((ChatConfigRealmProxyInterface) object).realmGet$notice_last_read(), false);
        }
    }

    /**
     * Builds an unmanaged ChatConfig from a managed one, following the two lists down to maxDepth
     * levels. It returns null when currentDepth exceeds maxDepth or realmObject is null. For
     * example, with maxDepth 0 the root is copied with both lists null, and with maxDepth 1 the
     * root's items are copied at depth 1.
     */
    public static ChatConfig createDetachedCopy(ChatConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatConfig();
            // The cache entry records the depth at which this object was first copied. Later
            // visits compare against that depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 1 fails
                // this test because 1 < 2. Its fields are then rewritten with one more level of
                // lists, and minDepth drops to 1. Met again at depth 3, the cached object is
                // simply returned.
                return (ChatConfig)cachedObject.object;
            }
            unmanagedObject = (ChatConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ChatConfigRealmProxyInterface unmanagedCopy = (ChatConfigRealmProxyInterface) unmanagedObject;
        ChatConfigRealmProxyInterface realmSource = (ChatConfigRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // At the depth limit, both lists are set to null rather than to empty lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$group_last_read(null);
        } else {
            RealmList<GroupLastRead> managedgroupLastReadList = realmSource.realmGet$group_last_read();
            RealmList<GroupLastRead> unmanagedgroupLastReadList = new RealmList<GroupLastRead>();
            // The unmanaged list is attached before it is filled. nextDepth is at most maxDepth
            // here, because this branch runs only when currentDepth is below maxDepth.
            unmanagedCopy.realmSet$group_last_read(unmanagedgroupLastReadList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupLastReadList.size();
            for (int i = 0; i < size; i++) {
                GroupLastRead item = GroupLastReadRealmProxy.createDetachedCopy(managedgroupLastReadList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupLastReadList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$private_last_read(null);
        } else {
            RealmList<PrivateLastRead> managedprivateLastReadList = realmSource.realmGet$private_last_read();
            RealmList<PrivateLastRead> unmanagedprivateLastReadList = new RealmList<PrivateLastRead>();
            unmanagedCopy.realmSet$private_last_read(unmanagedprivateLastReadList);
            int nextDepth = currentDepth + 1;
            int size = managedprivateLastReadList.size();
            for (int i = 0; i < size; i++) {
                // Each private item is detached by grede.createDetachedCopy at the next depth,
                // sharing the same cache.
                PrivateLastRead item = grede.createDetachedCopy(managedprivateLastReadList.get(i), nextDepth, maxDepth, cache);
                unmanagedprivateLastReadList.add(item);
            }
        }
        // The scalar fields are copied at every depth that is reached, including maxDepth itself.
        unmanagedCopy.realmSet$authentication_last_read(realmSource.realmGet$authentication_last_read());
        unmanagedCopy.realmSet$official_last_read(realmSource.realmGet$official_last_read());
        unmanagedCopy.realmSet$notice_checksum(realmSource.realmGet$notice_checksum());
        unmanagedCopy.realmSet$setting_checksum(realmSource.realmGet$setting_checksum());
        unmanagedCopy.realmSet$subscribe_last_read(realmSource.realmGet$subscribe_last_read());
        unmanagedCopy.realmSet$notice_last_read(realmSource.realmGet$notice_last_read());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, which keeps the two
        // consistent. Field values do not take part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into the hash. For example, a row index of 5 adds 5. A
        // row index of 4294967299 (2^32+3) XORed with its upper half (1) gives 4294967298, and the
        // int cast of that value keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ChatConfigRealmProxy can be equal; an unmanaged ChatConfig never is.
        if (o == null || getClass() != o.getClass()) return false;

        ChatConfigRealmProxy aChatConfig = (ChatConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatConfig.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison. Two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table matching, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aChatConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
