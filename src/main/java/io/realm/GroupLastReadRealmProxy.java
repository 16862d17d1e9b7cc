/*
 * Maps GroupLastRead objects onto the "RGroupLastRead" table and back. The table has an integer
 * primary key group_id, three integer columns, and three links to ChatMessage rows. stdgge_2
 * resolves column keys once per schema. Each proxy then reads and writes one row through its
 * ProxyState, which realm$injectObjectContext fills from BaseRealm.objectContext before the
 * constructor finishes. Static helpers create or update rows from JSON, copy unmanaged objects in
 * (epdege, deeggept, re), insert them without proxies (dpopgpsd, ggtrr, drsgees, eeregd), or copy
 * managed ones out (eoesppoe). Every path records finished objects in a caller-supplied cache, so
 * shared or cyclic ChatMessage links are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupLastRead;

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

public class GroupLastReadRealmProxy extends GroupLastRead
    implements RealmObjectProxy, GroupLastReadRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, resolved by name from the
     * "RGroupLastRead" object schema, so accessors need no name lookup per call.
     */
    static final class stdgge_2 extends ColumnInfo {
        /**
         * Column keys, in declared order: gpe is group_id, gdspgstge is last_message, rpd is
         * last_message_id, dpgro is last_read_message_id, spe is unread_count, topped is
         * last_at_me_message and et is last_article_message.
         */
        long gpe;
        long gdspgstge;
        long rpd;
        long dpgro;
        long spe;
        long topped;
        long et;

        stdgge_2(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below; adding a persisted field means
            // raising this count and adding both a key field here and a line in copy.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RGroupLastRead");
            this.gpe = addColumnDetails("group_id", objectSchemaInfo);
            this.gdspgstge = addColumnDetails("last_message", objectSchemaInfo);
            this.rpd = addColumnDetails("last_message_id", objectSchemaInfo);
            this.dpgro = addColumnDetails("last_read_message_id", objectSchemaInfo);
            this.spe = addColumnDetails("unread_count", objectSchemaInfo);
            this.topped = addColumnDetails("last_at_me_message", objectSchemaInfo);
            this.et = addColumnDetails("last_article_message", objectSchemaInfo);
        }

        /**
         * Copy constructor for the mutable or immutable snapshot that copy(boolean) asks for;
         * copy(src, this) then transfers every key field.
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
            dst.gpe = src.gpe;
            dst.gdspgstge = src.gdspgstge;
            dst.rpd = src.rpd;
            dst.dpgro = src.dpgro;
            dst.spe = src.spe;
            dst.topped = src.topped;
            dst.et = src.et;
        }
    }

    /**
     * Built once at class load by soedsetg and shared by all instances; oeego hands it out.
     */
    private static final OsObjectSchemaInfo gopsgggre = soedsetg();
    /**
     * Column keys for this proxy's schema, taken from the object context in
     * realm$injectObjectContext.
     */
    private stdgge_2 eggs;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names; every accessor goes through it.
     */
    private ProxyState<GroupLastRead> gggteo;
    /**
     * The persisted field names in schema order, wrapped unmodifiable so callers of eego cannot
     * change it.
     */
    private static final List<String> doe;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("group_id");
        fieldNames.add("last_message");
        fieldNames.add("last_message_id");
        fieldNames.add("last_read_message_id");
        fieldNames.add("unread_count");
        fieldNames.add("last_at_me_message");
        fieldNames.add("last_article_message");
        doe = Collections.unmodifiableList(fieldNames);
    }

    GroupLastReadRealmProxy() {
        // gggteo is used here without a null check, so realm$injectObjectContext must already have
        // run. Each new GroupLastReadRealmProxy() in this file is preceded by objectContext.set.
        // Until this line, the setters see the object as under construction.
        gggteo.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace the state already bound to a row.
        if (this.gggteo != null) {
            return;
        }

        // The caller must have set the thread-local context first, as done around each new
        // GroupLastReadRealmProxy() in this file. Its column info must be a stdgge_2.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context holds another model's column info.
        this.eggs = (stdgge_2) context.getColumnInfo();
        this.gggteo = new ProxyState<GroupLastRead>(this);
        gggteo.setRealm$realm(context.getRealm());
        gggteo.setRow$realm(context.getRow());
        gggteo.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The default-value flag and the excluded fields apply only while the object is under
        // construction; see the link setters.
        gggteo.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$group_id() {
        gggteo.getRealm$realm().checkIfValid();
        // The column stores a long and the cast narrows it to the int the model exposes.
        // checkIfValid on the line above stops reads after the Realm is closed or from the wrong
        // thread.
        return (int) gggteo.getRow$realm().getLong(eggs.gpe);
    }

    @Override
    public void realmSet$group_id(int value) {
        // Setting group_id during construction is silently ignored; the primary key is fixed when
        // the row is created, by createObjectInternal or OsObject.createRowWithPrimaryKey.
        if (gggteo.isUnderConstruction()) {
            return;
        }
        // This is a primary key property. It can't be changed after the object is created.
        gggteo.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'group_id' cannot be changed after object was created.");
    }

    @Override
    public ChatMessage realmGet$last_message() {
        gggteo.getRealm$realm().checkIfValid();
        // A null link means no ChatMessage is attached, and the getter returns null rather than a
        // proxy.
        if (gggteo.getRow$realm().isNullLink(eggs.gdspgstge)) {
            return null;
        }
        // Builds a ChatMessage object for the linked row index in the same Realm; the false and
        // the empty list mean no default values and no excluded fields for that wrapper.
        return gggteo.getRealm$realm().get(ChatMessage.class, gggteo.getRow$realm().getLink(eggs.gdspgstge), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$last_message(ChatMessage value) {
        // This branch handles setter calls made while the object is still being constructed. After
        // construction the checks below the branch apply instead.
        if (gggteo.isUnderConstruction()) {
            // When the context says not to accept defaults (for example when wrapping an existing
            // row), values set during construction are dropped so the stored link survives.
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields the caller will set itself, as eodoggtpg does for links present in its JSON,
            // are skipped here so a default object is not copied into the Realm only to be
            // replaced.
            if (gggteo.getExcludeFields$realm().contains("last_message")) {
                return;
            }
            // During construction an unmanaged ChatMessage is copied into this Realm first, since
            // a link can only point at a row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) gggteo.getRealm$realm()).copyToRealm(value);
            }

            final Row row = gggteo.getRow$realm();
            if (value == null) {
                row.nullifyLink(eggs.gdspgstge);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links through the table with the trailing flag set, the default-value form of
                // the write, instead of the plain row setter used after construction.
                row.getTable().setLink(eggs.gdspgstge, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the Realm must be open and on its thread before any write.
        gggteo.getRealm$realm().checkIfValid();
        if (value == null) {
            gggteo.getRow$realm().nullifyLink(eggs.gdspgstge);
            return;
        }

        // Unlike the construction branch, an unmanaged ChatMessage is rejected here, not copied
        // in; callers such as deeggept pass managed copies.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Comparing the BaseRealm instances rejects objects from another instance even when it is
        // on the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
            // Stores only the target's row index, so the link follows that row, not the Java
            // object.
            gggteo.getRow$realm().setLink(eggs.gdspgstge, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public long realmGet$last_message_id() {
        gggteo.getRealm$realm().checkIfValid();
        return (long) gggteo.getRow$realm().getLong(eggs.rpd);
    }

    @Override
    public void realmSet$last_message_id(long value) {
        if (gggteo.isUnderConstruction()) {
            // The same rules as the link setters: defaults are dropped when not accepted,
            // otherwise written in default-value form. Scalar fields have no excluded-name check.
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = gggteo.getRow$realm();
            row.getTable().setLong(eggs.rpd, row.getIndex(), value, true);
            return;
        }

        gggteo.getRealm$realm().checkIfValid();
        // A plain row write after construction; checkIfValid on the line above guards it.
        gggteo.getRow$realm().setLong(eggs.rpd, value);
    }

    @Override
    public long realmGet$last_read_message_id() {
        gggteo.getRealm$realm().checkIfValid();
        return (long) gggteo.getRow$realm().getLong(eggs.dpgro);
    }

    @Override
    public void realmSet$last_read_message_id(long value) {
        if (gggteo.isUnderConstruction()) {
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = gggteo.getRow$realm();
            row.getTable().setLong(eggs.dpgro, row.getIndex(), value, true);
            return;
        }

        gggteo.getRealm$realm().checkIfValid();
        gggteo.getRow$realm().setLong(eggs.dpgro, value);
    }

    @Override
    public int realmGet$unread_count() {
        gggteo.getRealm$realm().checkIfValid();
        // Stored as a long; the (int) cast truncates values outside the int range.
        return (int) gggteo.getRow$realm().getLong(eggs.spe);
    }

    @Override
    public void realmSet$unread_count(int value) {
        if (gggteo.isUnderConstruction()) {
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = gggteo.getRow$realm();
            // The int value widens to long for storage; the getter narrows it back.
            row.getTable().setLong(eggs.spe, row.getIndex(), value, true);
            return;
        }

        gggteo.getRealm$realm().checkIfValid();
        gggteo.getRow$realm().setLong(eggs.spe, value);
    }

    @Override
    public ChatMessage realmGet$last_at_me_message() {
        gggteo.getRealm$realm().checkIfValid();
        // Same pattern as last_message, using the topped column key.
        if (gggteo.getRow$realm().isNullLink(eggs.topped)) {
            return null;
        }
        return gggteo.getRealm$realm().get(ChatMessage.class, gggteo.getRow$realm().getLink(eggs.topped), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$last_at_me_message(ChatMessage value) {
        if (gggteo.isUnderConstruction()) {
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match the string eodoggtpg adds to excludeFields exactly, or
            // the default link would be written anyway.
            if (gggteo.getExcludeFields$realm().contains("last_at_me_message")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) gggteo.getRealm$realm()).copyToRealm(value);
            }

            final Row row = gggteo.getRow$realm();
            if (value == null) {
                row.nullifyLink(eggs.topped);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Default-value write of the link during construction, as for last_message.
                row.getTable().setLink(eggs.topped, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        gggteo.getRealm$realm().checkIfValid();
        if (value == null) {
            gggteo.getRow$realm().nullifyLink(eggs.topped);
            return;
        }

        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
            // Stores the row index of the already checked, managed target.
            gggteo.getRow$realm().setLink(eggs.topped, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ChatMessage realmGet$last_article_message() {
        gggteo.getRealm$realm().checkIfValid();
        // Same pattern as last_message, using the et column key.
        if (gggteo.getRow$realm().isNullLink(eggs.et)) {
            return null;
        }
        return gggteo.getRealm$realm().get(ChatMessage.class, gggteo.getRow$realm().getLink(eggs.et), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$last_article_message(ChatMessage value) {
        if (gggteo.isUnderConstruction()) {
            if (!gggteo.getAcceptDefaultValue$realm()) {
                return;
            }
            // Matches the "last_article_message" entry that eodoggtpg adds when its JSON has that
            // key.
            if (gggteo.getExcludeFields$realm().contains("last_article_message")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) gggteo.getRealm$realm()).copyToRealm(value);
            }

            final Row row = gggteo.getRow$realm();
            if (value == null) {
                row.nullifyLink(eggs.et);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(eggs.et, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        gggteo.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing a link leaves the ChatMessage row itself in place; only this row's
            // reference is removed.
            gggteo.getRow$realm().nullifyLink(eggs.et);
            return;
        }

        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != gggteo.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
            gggteo.getRow$realm().setLink(eggs.et, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the table schema. For group_id the three flags mark it primary key, indexed and
     * required. The integer columns are required but not indexed, and the three links point at
     * "RChatMessage".
     */
    private static OsObjectSchemaInfo soedsetg() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RGroupLastRead");
        builder.addPersistedProperty("group_id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("last_message", RealmFieldType.OBJECT, "RChatMessage");
        builder.addPersistedProperty("last_message_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("last_read_message_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unread_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("last_at_me_message", RealmFieldType.OBJECT, "RChatMessage");
        builder.addPersistedLinkProperty("last_article_message", RealmFieldType.OBJECT, "RChatMessage");
        return builder.build();
    }

    /**
     * Returns the schema built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo oeego() {
        return gopsgggre;
    }

    /**
     * Creates fresh column info for the given schema; the keys are resolved from the schema at
     * that moment.
     */
    public static stdgge_2 esropget(OsSchemaInfo schemaInfo) {
        return new stdgge_2(schemaInfo);
    }

    /**
     * The internal table name is the schema name with a "class_" prefix.
     */
    public static String deroe() {
        return "class_RGroupLastRead";
    }

    /**
     * The unmodifiable list built in the static block, in schema order.
     */
    public static List<String> eego() {
        return doe;
    }

    /**
     * Creates or updates a managed GroupLastRead from a JSONObject. With update true an existing
     * row with the same group_id is reused; otherwise a new row is created, which needs the
     * group_id key to be present. Keys that are absent leave fields untouched; explicit nulls
     * clear links but throw for the integer fields. Nested ChatMessage objects are passed to
     * drogeegts.oeego with the same update flag.
     */
    public static GroupLastRead eodoggtpg(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields, the only names that can be added.
        final List<String> excludeFields = new ArrayList<String>(3);
        GroupLastRead obj = null;
        if (update) {
            Table table = realm.getTable(GroupLastRead.class);
            // Reads the primary key column from the table itself, since this lookup is done on the
            // table.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null group_id leaves rowIndex at -1, so the code falls through to
            // creating a new object.
            if (!json.isNull("group_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("group_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the construction-time setters from
                    // overwriting the stored row; clear in the finally block always resets the
                    // thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupLastRead.class), false, Collections.<String>emptyList());
                    obj = new GroupLastReadRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has this group_id. Only then are the
        // excluded fields collected.
        if (obj == null) {
            if (json.has("last_message")) {
                excludeFields.add("last_message");
            }
            if (json.has("last_at_me_message")) {
                excludeFields.add("last_at_me_message");
            }
            if (json.has("last_article_message")) {
                excludeFields.add("last_article_message");
            }
            if (json.has("group_id")) {
                // A present but null group_id is passed as a null key; an absent key throws below.
                if (json.isNull("group_id")) {
                    obj = (GroupLastReadRealmProxy) realm.createObjectInternal(GroupLastRead.class, null, true, excludeFields);
                } else {
                    obj = (GroupLastReadRealmProxy) realm.createObjectInternal(GroupLastRead.class, json.getInt("group_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
            }
        }
        // Links are set only for keys present in the JSON; these were the names excluded at
        // creation, so this is their only write.
        if (json.has("last_message")) {
            if (json.isNull("last_message")) {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message(null);
            } else {
                // The nested object is turned into a managed ChatMessage before linking, which the
                // setter outside construction requires.
                ChatMessage lastMessageObj = drogeegts.oeego(realm, json.getJSONObject("last_message"), update);
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message(lastMessageObj);
            }
        }
        if (json.has("last_message_id")) {
            if (json.isNull("last_message_id")) {
                // Integer columns are required, so an explicit JSON null throws instead of storing
                // zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_message_id' to null.");
            } else {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message_id((long) json.getLong("last_message_id"));
            }
        }
        if (json.has("last_read_message_id")) {
            if (json.isNull("last_read_message_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_read_message_id' to null.");
            } else {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_read_message_id((long) json.getLong("last_read_message_id"));
            }
        }
        if (json.has("unread_count")) {
            if (json.isNull("unread_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
            } else {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$unread_count((int) json.getInt("unread_count"));
            }
        }
        if (json.has("last_at_me_message")) {
            if (json.isNull("last_at_me_message")) {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_at_me_message(null);
            } else {
                ChatMessage lastAtMeMessageObj = drogeegts.oeego(realm, json.getJSONObject("last_at_me_message"), update);
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_at_me_message(lastAtMeMessageObj);
            }
        }
        if (json.has("last_article_message")) {
            if (json.isNull("last_article_message")) {
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_article_message(null);
            } else {
                ChatMessage lastArticleMessageObj = drogeegts.oeego(realm, json.getJSONObject("last_article_message"), update);
                ((GroupLastReadRealmProxyInterface) obj).realmSet$last_article_message(lastArticleMessageObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged GroupLastRead, then copies it into
     * the Realm in one step. Unknown names are skipped; a null for a required field, or a missing
     * group_id, throws IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GroupLastRead tsrgee(Realm realm, JsonReader reader)
        throws IOException {
        // obj is the plain model class, so these setters are the model's own; the proxy's rule
        // against changing group_id does not apply here.
        GroupLastRead obj = new GroupLastRead();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("group_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'group_id' to null.");
                } else {
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$group_id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("last_message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message(null);
                } else {
                    // Nested ChatMessage objects are read from the same reader by drogeegts.eego,
                    // which returns a ChatMessage.
                    ChatMessage lastMessageObj = drogeegts.eego(realm, reader);
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message(lastMessageObj);
                }
            } else if (name.equals("last_message_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_message_id' to null.");
                } else {
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_message_id((long) reader.nextLong());
                }
            } else if (name.equals("last_read_message_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_read_message_id' to null.");
                } else {
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_read_message_id((long) reader.nextLong());
                }
            } else if (name.equals("unread_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
                } else {
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$unread_count((int) reader.nextInt());
                }
            } else if (name.equals("last_at_me_message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_at_me_message(null);
                } else {
                    ChatMessage lastAtMeMessageObj = drogeegts.eego(realm, reader);
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_at_me_message(lastAtMeMessageObj);
                }
            } else if (name.equals("last_article_message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_article_message(null);
                } else {
                    ChatMessage lastArticleMessageObj = drogeegts.eego(realm, reader);
                    ((GroupLastReadRealmProxyInterface) obj).realmSet$last_article_message(lastArticleMessageObj);
                }
            } else {
                // Skips the whole value of an unknown name, including nested objects or arrays, so
                // the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only checked after the object is fully read, so a missing key is detected regardless of
        // where fields appear.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'group_id'.");
        }
        // The copy, not obj, is returned, so the caller gets the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. Managed objects of the same Realm file are
     * returned as they are. Objects from a Realm on another thread throw. With update true and an
     * existing row for the group_id, that row is overwritten by re; otherwise deeggept creates a
     * new one.
     */
    public static GroupLastRead epdege(Realm realm, GroupLastRead object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose proxy has no Realm is treated like any unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means it already lives here, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in this pass, for example through a
        // cycle of links, and the earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupLastRead) cachedRealmObject;
        }

        GroupLastRead realmObject = null;
        // canUpdate drops to false when no row matches, so update mode then creates the object
        // through deeggept.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GroupLastRead.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$group_id());
            if (rowIndex != -1L) {
                try {
                    // Wraps the found row with defaults off, and caches it before re copies links
                    // that may lead back to this object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupLastRead.class), false, Collections.<String>emptyList());
                    realmObject = new GroupLastReadRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // re overwrites the existing row; deeggept still receives the caller's update flag for the
        // linked ChatMessages.
        if (canUpdate) {
            return re(realm, realmObject, object, cache);
        } else {
            return deeggept(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's group_id and copies every field onto it. Linked
     * ChatMessages come from the cache when already copied, otherwise from drogeegts.eoesppoe with
     * the same update flag.
     */
    public static GroupLastRead deeggept(Realm realm, GroupLastRead newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupLastRead) cachedRealmObject;
        }

        // acceptDefaultValue false, so no construction-time defaults are written; every field is
        // set explicitly below.
        GroupLastRead realmObject = realm.createObjectInternal(GroupLastRead.class, ((GroupLastReadRealmProxyInterface) newObject).realmGet$group_id(), false, Collections.<String>emptyList());
        // Cached before the links are followed, so a ChatMessage that refers back here resolves to
        // this new object instead of recursing.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        GroupLastReadRealmProxyInterface realmObjectSource = (GroupLastReadRealmProxyInterface) newObject;
        GroupLastReadRealmProxyInterface realmObjectCopy = (GroupLastReadRealmProxyInterface) realmObject;

        ChatMessage lastMessageObj = realmObjectSource.realmGet$last_message();
        if (lastMessageObj == null) {
            realmObjectCopy.realmSet$last_message(null);
        } else {
            // The cache is keyed by the original object, so the same ChatMessage linked from
            // several fields is copied only once.
            ChatMessage cachelastMessage = (ChatMessage) cache.get(lastMessageObj);
            if (cachelastMessage != null) {
                realmObjectCopy.realmSet$last_message(cachelastMessage);
            } else {
                realmObjectCopy.realmSet$last_message(drogeegts.eoesppoe(realm, lastMessageObj, update, cache));
            }
        }
        // Scalars are copied as is; the required columns take the primitive values directly.
        realmObjectCopy.realmSet$last_message_id(realmObjectSource.realmGet$last_message_id());
        realmObjectCopy.realmSet$last_read_message_id(realmObjectSource.realmGet$last_read_message_id());
        realmObjectCopy.realmSet$unread_count(realmObjectSource.realmGet$unread_count());

        ChatMessage lastAtMeMessageObj = realmObjectSource.realmGet$last_at_me_message();
        if (lastAtMeMessageObj == null) {
            realmObjectCopy.realmSet$last_at_me_message(null);
        } else {
            ChatMessage cachelastAtMeMessage = (ChatMessage) cache.get(lastAtMeMessageObj);
            if (cachelastAtMeMessage != null) {
                realmObjectCopy.realmSet$last_at_me_message(cachelastAtMeMessage);
            } else {
                realmObjectCopy.realmSet$last_at_me_message(drogeegts.eoesppoe(realm, lastAtMeMessageObj, update, cache));
            }
        }

        ChatMessage lastArticleMessageObj = realmObjectSource.realmGet$last_article_message();
        if (lastArticleMessageObj == null) {
            realmObjectCopy.realmSet$last_article_message(null);
        } else {
            ChatMessage cachelastArticleMessage = (ChatMessage) cache.get(lastArticleMessageObj);
            if (cachelastArticleMessage != null) {
                realmObjectCopy.realmSet$last_article_message(cachelastArticleMessage);
            } else {
                realmObjectCopy.realmSet$last_article_message(drogeegts.eoesppoe(realm, lastArticleMessageObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row index without creating a proxy. A managed object of
     * the same Realm file just returns its own row. An existing row with the same group_id makes
     * Table.throwDuplicatePrimaryKeyException throw. Linked ChatMessages are inserted through
     * drogeegts.drsgees unless the cache already holds their row.
     */
    public static long dpopgpsd(Realm realm, GroupLastRead object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupLastRead.class);
        long tableNativePtr = table.getNativePtr();
        // Fetched from the Realm's schema so the keys match this Realm's table.
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(GroupLastRead.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((GroupLastReadRealmProxyInterface) object).realmGet$group_id();
        if (primaryKeyValue != null) {
            // Looks up the key in the native table; -1 means no row has it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
        } else {
            // Insert without update does not accept an existing key, so a second object with the
            // same group_id fails here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before following links, so a link back to this object finds its row in the
        // cache.
        cache.put(object, rowIndex);

        ChatMessage lastMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_message();
        // Null links are skipped here, whereas drsgees clears the column when the link is null.
        if (lastMessageObj != null) {
            Long cachelastMessage = cache.get(lastMessageObj);
            if (cachelastMessage == null) {
                cachelastMessage = drogeegts.drsgees(realm, lastMessageObj, cache);
            }
            // Links by row index; the link target must have been inserted first, which the cache
            // lookup or drsgees call on the line above ensures.
            Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cachelastMessage, false);
        }
        // The required integer columns are written straight from the object's getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.rpd, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_message_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dpgro, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_read_message_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spe, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$unread_count(), false);

        ChatMessage lastAtMeMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_at_me_message();
        if (lastAtMeMessageObj != null) {
            Long cachelastAtMeMessage = cache.get(lastAtMeMessageObj);
            if (cachelastAtMeMessage == null) {
                cachelastAtMeMessage = drogeegts.drsgees(realm, lastAtMeMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cachelastAtMeMessage, false);
        }

        ChatMessage lastArticleMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_article_message();
        if (lastArticleMessageObj != null) {
            Long cachelastArticleMessage = cache.get(lastArticleMessageObj);
            if (cachelastArticleMessage == null) {
                cachelastArticleMessage = drogeegts.drsgees(realm, lastArticleMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.et, rowIndex, cachelastArticleMessage, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of dpopgpsd for an iterator of GroupLastRead objects, sharing one cache across the
     * batch. An object already in the cache is skipped. A same-Realm managed object only records
     * its row. A duplicate group_id throws, possibly after earlier objects were written.
     */
    public static void ggtrr(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupLastRead.class);
        long tableNativePtr = table.getNativePtr();
        // Table, pointer and column info are resolved once for the whole batch.
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(GroupLastRead.class);
        long pkColumnIndex = table.getPrimaryKey();
        GroupLastRead object = null;
        while (objects.hasNext()) {
            object = (GroupLastRead) objects.next();
            // An object already in the cache, whether inserted earlier or seen as a link target,
            // is not inserted again.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm file already has a row, and that row index is
                // what other links need.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((GroupLastReadRealmProxyInterface) object).realmGet$group_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
                } else {
                    // The same duplicate-key rule as dpopgpsd.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // The link fields follow the same rules as dpopgpsd; here the link is set through
                // table.setLink, not the native call.
                ChatMessage lastMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_message();
                if (lastMessageObj != null) {
                    Long cachelastMessage = cache.get(lastMessageObj);
                    if (cachelastMessage == null) {
                        cachelastMessage = drogeegts.drsgees(realm, lastMessageObj, cache);
                    }
                    table.setLink(columnInfo.gdspgstge, rowIndex, cachelastMessage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rpd, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_message_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dpgro, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_read_message_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.spe, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$unread_count(), false);

                ChatMessage lastAtMeMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_at_me_message();
                if (lastAtMeMessageObj != null) {
                    Long cachelastAtMeMessage = cache.get(lastAtMeMessageObj);
                    if (cachelastAtMeMessage == null) {
                        cachelastAtMeMessage = drogeegts.drsgees(realm, lastAtMeMessageObj, cache);
                    }
                    table.setLink(columnInfo.topped, rowIndex, cachelastAtMeMessage, false);
                }

                ChatMessage lastArticleMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_article_message();
                if (lastArticleMessageObj != null) {
                    Long cachelastArticleMessage = cache.get(lastArticleMessageObj);
                    if (cachelastArticleMessage == null) {
                        cachelastArticleMessage = drogeegts.drsgees(realm, lastArticleMessageObj, cache);
                    }
                    table.setLink(columnInfo.et, rowIndex, cachelastArticleMessage, false);
                }

            }
        }
    }

    /**
     * Insert-or-update for one object, returning its row index. An existing row with the same
     * group_id is reused, and every column is rewritten. Null links are cleared, so old links on a
     * reused row do not survive. Links missing from the cache go to drogeegts.re.
     */
    public static long drsgees(Realm realm, GroupLastRead object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupLastRead.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(GroupLastRead.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((GroupLastReadRealmProxyInterface) object).realmGet$group_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
        }
        // No duplicate check here: a found row is simply overwritten, unlike in dpopgpsd.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
        }
        // Cached before links are followed, for the same cycle reason as in dpopgpsd.
        cache.put(object, rowIndex);

        ChatMessage lastMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_message();
        if (lastMessageObj != null) {
            Long cachelastMessage = cache.get(lastMessageObj);
            if (cachelastMessage == null) {
                cachelastMessage = drogeegts.re(realm, lastMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cachelastMessage, false);
        } else {
            // The row may be an existing one, so an absent link has to be cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gdspgstge, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rpd, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_message_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dpgro, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_read_message_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spe, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$unread_count(), false);

        ChatMessage lastAtMeMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_at_me_message();
        if (lastAtMeMessageObj != null) {
            Long cachelastAtMeMessage = cache.get(lastAtMeMessageObj);
            if (cachelastAtMeMessage == null) {
                cachelastAtMeMessage = drogeegts.re(realm, lastAtMeMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cachelastAtMeMessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topped, rowIndex);
        }

        ChatMessage lastArticleMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_article_message();
        if (lastArticleMessageObj != null) {
            Long cachelastArticleMessage = cache.get(lastArticleMessageObj);
            if (cachelastArticleMessage == null) {
                cachelastArticleMessage = drogeegts.re(realm, lastArticleMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.et, rowIndex, cachelastArticleMessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.et, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of drsgees over an iterator, with one cache for the batch. It skips objects
     * already in the cache, records same-Realm managed objects by their row, and otherwise reuses
     * or creates the row by group_id and rewrites every column.
     */
    public static void eeregd(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupLastRead.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.getSchema().getColumnInfo(GroupLastRead.class);
        long pkColumnIndex = table.getPrimaryKey();
        GroupLastRead object = null;
        while (objects.hasNext()) {
            object = (GroupLastRead) objects.next();
            // Objects already in the cache are neither inserted again nor rewritten in the same
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((GroupLastReadRealmProxyInterface) object).realmGet$group_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
                }
                if (rowIndex == -1L) {
                    // The row is created only when the key is absent; a found row is rewritten in
                    // place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((GroupLastReadRealmProxyInterface) object).realmGet$group_id());
                }
                cache.put(object, rowIndex);

                ChatMessage lastMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_message();
                if (lastMessageObj != null) {
                    Long cachelastMessage = cache.get(lastMessageObj);
                    if (cachelastMessage == null) {
                        cachelastMessage = drogeegts.re(realm, lastMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cachelastMessage, false);
                } else {
                    // Clears a stale link on a reused row when the object's link is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gdspgstge, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rpd, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_message_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dpgro, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$last_read_message_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.spe, rowIndex, ((GroupLastReadRealmProxyInterface) object).realmGet$unread_count(), false);

                ChatMessage lastAtMeMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_at_me_message();
                if (lastAtMeMessageObj != null) {
                    Long cachelastAtMeMessage = cache.get(lastAtMeMessageObj);
                    if (cachelastAtMeMessage == null) {
                        cachelastAtMeMessage = drogeegts.re(realm, lastAtMeMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cachelastAtMeMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.topped, rowIndex);
                }

                ChatMessage lastArticleMessageObj = ((GroupLastReadRealmProxyInterface) object).realmGet$last_article_message();
                if (lastArticleMessageObj != null) {
                    Long cachelastArticleMessage = cache.get(lastArticleMessageObj);
                    if (cachelastArticleMessage == null) {
                        cachelastArticleMessage = drogeegts.re(realm, lastArticleMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.et, rowIndex, cachelastArticleMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.et, rowIndex);
                }

            }
        }
    }

    /**
     * Copies a managed object out to a plain GroupLastRead, following links down to maxDepth. For
     * example, with maxDepth 1 a call at currentDepth 2 returns null. The cache stores the
     * shallowest depth at which each object was reached, so a shared object is copied once but
     * refilled when it is later reached at a shallower depth.
     */
    public static GroupLastRead eoesppoe(GroupLastRead realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null, and so does going past maxDepth; both become null links in
        // the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source, so the same row reached by two paths maps to one unmanaged
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupLastRead unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupLastRead)cachedObject.object;
            }
            // Cached at depth 3 but now reached at depth 1: the same copy is reused, its depth
            // lowered, and its fields refilled below so its links are copied further.
            unmanagedObject = (GroupLastRead)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new GroupLastRead();
            // Cached before the fields are filled, so a cycle back to this object returns the copy
            // under construction.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        GroupLastReadRealmProxyInterface unmanagedCopy = (GroupLastReadRealmProxyInterface) unmanagedObject;
        GroupLastReadRealmProxyInterface realmSource = (GroupLastReadRealmProxyInterface) realmObject;
        // On the unmanaged model the group_id setter is the model's own, so the key can be set
        // here.
        unmanagedCopy.realmSet$group_id(realmSource.realmGet$group_id());

        // Deep copy of last_message
        unmanagedCopy.realmSet$last_message(drogeegts.eodoggtpg(realmSource.realmGet$last_message(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$last_message_id(realmSource.realmGet$last_message_id());
        unmanagedCopy.realmSet$last_read_message_id(realmSource.realmGet$last_read_message_id());
        unmanagedCopy.realmSet$unread_count(realmSource.realmGet$unread_count());

        // Deep copy of last_at_me_message
        unmanagedCopy.realmSet$last_at_me_message(drogeegts.eodoggtpg(realmSource.realmGet$last_at_me_message(), currentDepth + 1, maxDepth, cache));

        // Deep copy of last_article_message
        unmanagedCopy.realmSet$last_article_message(drogeegts.eodoggtpg(realmSource.realmGet$last_article_message(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the fields of an existing managed object (realmObject) with those of newObject,
     * leaving group_id alone since the key already matches. Linked ChatMessages come from the
     * cache or from drogeegts.eoesppoe with update true. Returns the managed object.
     */
    static GroupLastRead re(Realm realm, GroupLastRead realmObject, GroupLastRead newObject, Map<RealmModel, RealmObjectProxy> cache) {
        GroupLastReadRealmProxyInterface realmObjectTarget = (GroupLastReadRealmProxyInterface) realmObject;
        GroupLastReadRealmProxyInterface realmObjectSource = (GroupLastReadRealmProxyInterface) newObject;
        ChatMessage lastMessageObj = realmObjectSource.realmGet$last_message();
        if (lastMessageObj == null) {
            realmObjectTarget.realmSet$last_message(null);
        } else {
            ChatMessage cachelastMessage = (ChatMessage) cache.get(lastMessageObj);
            if (cachelastMessage != null) {
                realmObjectTarget.realmSet$last_message(cachelastMessage);
            } else {
                // A cached copy is reused; otherwise the nested object is copied or updated in
                // update mode.
                realmObjectTarget.realmSet$last_message(drogeegts.eoesppoe(realm, lastMessageObj, true, cache));
            }
        }
        // Scalars are overwritten unconditionally, even if the values are equal.
        realmObjectTarget.realmSet$last_message_id(realmObjectSource.realmGet$last_message_id());
        realmObjectTarget.realmSet$last_read_message_id(realmObjectSource.realmGet$last_read_message_id());
        realmObjectTarget.realmSet$unread_count(realmObjectSource.realmGet$unread_count());
        ChatMessage lastAtMeMessageObj = realmObjectSource.realmGet$last_at_me_message();
        if (lastAtMeMessageObj == null) {
            realmObjectTarget.realmSet$last_at_me_message(null);
        } else {
            ChatMessage cachelastAtMeMessage = (ChatMessage) cache.get(lastAtMeMessageObj);
            if (cachelastAtMeMessage != null) {
                realmObjectTarget.realmSet$last_at_me_message(cachelastAtMeMessage);
            } else {
                realmObjectTarget.realmSet$last_at_me_message(drogeegts.eoesppoe(realm, lastAtMeMessageObj, true, cache));
            }
        }
        ChatMessage lastArticleMessageObj = realmObjectSource.realmGet$last_article_message();
        if (lastArticleMessageObj == null) {
            realmObjectTarget.realmSet$last_article_message(null);
        } else {
            ChatMessage cachelastArticleMessage = (ChatMessage) cache.get(lastArticleMessageObj);
            if (cachelastArticleMessage != null) {
                realmObjectTarget.realmSet$last_article_message(cachelastArticleMessage);
            } else {
                realmObjectTarget.realmSet$last_article_message(drogeegts.eoesppoe(realm, lastArticleMessageObj, true, cache));
            }
        }
        // The returned object is the managed target passed in, not newObject.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext runs.
        return gggteo;
    }

    @Override
    public int hashCode() {
        String realmName = gggteo.getRealm$realm().getPath();
        String tableName = gggteo.getRow$realm().getTable().getName();
        long rowIndex = gggteo.getRow$realm().getIndex();

        // With rowIndex 5 the last step adds 5. With rowIndex 4294967299 (2^32 + 3), the shift
        // gives 1, the XOR gives 4294967298, and the int cast keeps 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain GroupLastRead is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        GroupLastReadRealmProxy aGroupLastRead = (GroupLastReadRealmProxy)o;

        String path = gggteo.getRealm$realm().getPath();
        String otherPath = aGroupLastRead.gggteo.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = gggteo.getRow$realm().getTable().getName();
        String otherTableName = aGroupLastRead.gggteo.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        if (gggteo.getRow$realm().getIndex() != aGroupLastRead.gggteo.getRow$realm().getIndex()) return false;

        return true;
    }
}
