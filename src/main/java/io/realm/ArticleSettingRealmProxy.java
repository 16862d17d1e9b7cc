/*
 * Maps the ArticleSetting model onto the "RArticleSetting" Realm table and moves its data between
 * plain objects, JSON and stored rows. A proxy instance is bound to one row through ProxyState and
 * reads or writes each column by the index held in ArticleSettingColumnInfo. The "charges" column
 * is a list of links to ArticleCharge rows, and each item is handed to ArticleChargeRealmProxy.
 * Static entry points create rows from JSON objects or streams, copy or update plain objects into
 * a Realm, bulk-insert them through raw table calls, or build detached copies down to a depth
 * limit. Binding needs BaseRealm.objectContext to be filled on the current thread before a proxy
 * is constructed and cleared right after, which the two direct constructions here do inside
 * try/finally.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for an ArticleSetting that lives in a Realm: each overridden getter and setter goes to
 * the bound row, so values are read from and written to storage rather than kept in the object.
 * Identity is also defined by that row (see equals and hashCode).
 */
public class ArticleSettingRealmProxy extends android.win007.com.webchat.model.ArticleSetting
    implements RealmObjectProxy, ArticleSettingRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by column name in the
     * "RArticleSetting" object schema. The accessors use these indices directly, so no column is
     * looked up by name when a value is read or written.
     */
    static final class ArticleSettingColumnInfo extends ColumnInfo {
        long idIndex;
        long minChargeIndex;
        long maxChargeIndex;
        long messageIndex;
        long subMessageIndex;
        long chargesIndex;
        long freeTipsIndex;
        long payTipsIndex;
        long titleHintIndex;
        long freeContentHintIndex;
        long payContentHintIndex;

        /**
         * The 11 given to the base matches the eleven columns resolved below, one addColumnDetails
         * call per column. Each call looks up one column name in the object schema and returns its
         * index, so the schema must contain "RArticleSetting" with all these names.
         */
        ArticleSettingColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RArticleSetting");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.minChargeIndex = addColumnDetails("min_charge", objectSchemaInfo);
            this.maxChargeIndex = addColumnDetails("max_charge", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", objectSchemaInfo);
            this.subMessageIndex = addColumnDetails("sub_message", objectSchemaInfo);
            this.chargesIndex = addColumnDetails("charges", objectSchemaInfo);
            this.freeTipsIndex = addColumnDetails("free_tips", objectSchemaInfo);
            this.payTipsIndex = addColumnDetails("pay_tips", objectSchemaInfo);
            this.titleHintIndex = addColumnDetails("title_hint", objectSchemaInfo);
            this.freeContentHintIndex = addColumnDetails("free_content_hint", objectSchemaInfo);
            this.payContentHintIndex = addColumnDetails("pay_content_hint", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base records the mutability flag, then
         * copyColumnInfoFrom fills the eleven indices from src. src must be an
         * ArticleSettingColumnInfo or the cast there fails.
         */
        ArticleSettingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfoFrom(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleSettingColumnInfo(this, mutable);
        }

        /**
         * Copies the index fields one at a time. Both arguments are cast, so passing the
         * ColumnInfo of another model throws ClassCastException, and a persisted field added to
         * this class needs its own line here or copies keep that index at the Java default of
         * zero.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final ArticleSettingColumnInfo src1 = (ArticleSettingColumnInfo) src;
            final ArticleSettingColumnInfo dst1 = (ArticleSettingColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.minChargeIndex = src1.minChargeIndex;
            dst1.maxChargeIndex = src1.maxChargeIndex;
            dst1.messageIndex = src1.messageIndex;
            dst1.subMessageIndex = src1.subMessageIndex;
            dst1.chargesIndex = src1.chargesIndex;
            dst1.freeTipsIndex = src1.freeTipsIndex;
            dst1.payTipsIndex = src1.payTipsIndex;
            dst1.titleHintIndex = src1.titleHintIndex;
            dst1.freeContentHintIndex = src1.freeContentHintIndex;
            dst1.payContentHintIndex = src1.payContentHintIndex;
        }
    }

    /**
     * Schema this model expects, built once when the class loads and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in the same order as the schema builder and the column info, wrapped as an
     * unmodifiable list in the static block so callers of getFieldNames cannot change the shared
     * copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("min_charge");
        fieldNames.add("max_charge");
        fieldNames.add("message");
        fieldNames.add("sub_message");
        fieldNames.add("charges");
        fieldNames.add("free_tips");
        fieldNames.add("pay_tips");
        fieldNames.add("title_hint");
        fieldNames.add("free_content_hint");
        fieldNames.add("pay_content_hint");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the bound table, taken from the thread-local context in
     * injectRealmContext; null until that has run.
     */
    private ArticleSettingColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; every accessor
     * and setter goes through it.
     */
    private ProxyState<android.win007.com.webchat.model.ArticleSetting> proxyState;
    /**
     * Wrapper around the row's link list, created on the first getCharges call and returned
     * unchanged by later calls.
     */
    private RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList;

    /**
     * The body dereferences proxyState, so injectRealmContext must already have run against a
     * filled thread-local context. That is why callers set BaseRealm.objectContext just before new
     * and clear it just after.
     */
    ArticleSettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectRealmContext() {
        // Runs at most once per proxy: once proxyState is set, later calls return here, so a
        // context prepared for another construction cannot rebind this proxy.
        if (proxyState != null) {
            return;
        }
        // The context is a per-thread slot filled by the caller; reading it here ties this proxy
        // to that Realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleSettingColumnInfo) context.getColumnInfo();

        // Proxy state is created only here, after the guard, and is handed this proxy.
        this.proxyState = new ProxyState<android.win007.com.webchat.model.ArticleSetting>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // acceptDefaultValue and excludeFields decide what the setters do while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // Each getter first calls checkIfValid on the Realm, so reading through a Realm that is no
        // longer valid fails before the row is touched.
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public int getMinCharge() {
        proxyState.getRealm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967297 comes back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.minChargeIndex);
    }

    @Override
    public int getMaxCharge() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.maxChargeIndex);
    }

    @Override
    public String getMessage() {
        proxyState.getRealm().checkIfValid();
        // message is optional in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow().getString(columnInfo.messageIndex);
    }

    @Override
    public String getSubMessage() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.subMessageIndex);
    }

    @Override
    public RealmList<android.win007.com.webchat.model.ArticleCharge> getCharges() {
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (chargesList != null) {
            return chargesList;
        } else {
            // On the first call the row's link list is wrapped in a RealmList typed for
            // ArticleCharge and bound to this Realm, so changes made through that list write
            // straight to the link column.
            OsList osList = proxyState.getRow().getLinkList(columnInfo.chargesIndex);
            chargesList = new RealmList<android.win007.com.webchat.model.ArticleCharge>(android.win007.com.webchat.model.ArticleCharge.class, osList, proxyState.getRealm());
            return chargesList;
        }
    }

    @Override
    public String getFreeTips() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.freeTipsIndex);
    }

    @Override
    public String getPayTips() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.payTipsIndex);
    }

    @Override
    public String getTitleHint() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.titleHintIndex);
    }

    @Override
    public String getFreeContentHint() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.freeContentHintIndex);
    }

    @Override
    public String getPayContentHint() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.payContentHintIndex);
    }

    @Override
    public void setId(long value) {
        // While under construction the key is not written here; it is passed in when the row is
        // created (see createObjectInternal calls below).
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is not allowed
        proxyState.getRealm().checkIfValid();
        // After construction the key can never change: an invalid Realm fails in checkIfValid
        // first, otherwise this always throws.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void setMinCharge(int value) {
        // While under construction the value is written only when the context accepts defaults;
        // otherwise it is dropped and the column keeps what the row was created with. The trailing
        // true on the Table write marks it as a default-value write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            row.getTable().setLong(columnInfo.minChargeIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, then the value is written through the
        // bound row.
        proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(columnInfo.minChargeIndex, value);
    }

    @Override
    public void setMaxCharge(int value) {
        // Same construction and default-value rules as setMinCharge, applied to the max_charge
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            row.getTable().setLong(columnInfo.maxChargeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(columnInfo.maxChargeIndex, value);
    }

    @Override
    public void setMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            // Null goes through setNull because setString is only ever given non-null values here;
            // message is an optional column in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Outside construction a null clears the column and any other string replaces it.
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.messageIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.messageIndex, value);
        }
    }

    @Override
    public void setSubMessage(String value) {
        // Same null and default-value handling as setMessage, applied to the sub_message column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.subMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.subMessageIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.subMessageIndex, value);
        }
    }

    @Override
    public void setCharges(RealmList<android.win007.com.webchat.model.ArticleCharge> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            // Skipped when the caller fills charges itself; createOrUpdateUsingJsonObject adds
            // "charges" to the excluded fields when its JSON carries that key.
            if (proxyState.getExcludeFields().contains("charges")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so a new list is built: null and
            // already-managed items are kept as they are, and each unmanaged item is copied into
            // this Realm with copyToRealm. Example: [managed A, plain B] becomes [A, managed copy
            // of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm();
                final RealmList<android.win007.com.webchat.model.ArticleCharge> original = value;
                value = new RealmList<>();
                for (android.win007.com.webchat.model.ArticleCharge item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here: the stored link list is emptied first, so the column ends up
        // holding exactly the elements of value, or nothing when value is null.
        proxyState.getRealm().checkIfValid();
        OsList links = proxyState.getRow().getLinkList(columnInfo.chargesIndex);
        links.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        // Outside construction no copying happens, so each element must already be a valid managed
        // object, otherwise this throws. Only the element's row index is stored in the link list.
        for (int i = 0; i < objects; i++) {
            android.win007.com.webchat.model.ArticleCharge linkedObject = value.get(i);
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The check compares the BaseRealm instances by reference.
            if (((RealmObjectProxy)linkedObject).getProxyState().getRealm() != proxyState.getRealm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).getProxyState().getRow().getIndex());
        }
    }

    @Override
    public void setFreeTips(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.freeTipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.freeTipsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.freeTipsIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.freeTipsIndex, value);
        }
    }

    @Override
    public void setPayTips(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.payTipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.payTipsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.payTipsIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.payTipsIndex, value);
        }
    }

    @Override
    public void setTitleHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleHintIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleHintIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.titleHintIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.titleHintIndex, value);
        }
    }

    @Override
    public void setFreeContentHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.freeContentHintIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.freeContentHintIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.freeContentHintIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.freeContentHintIndex, value);
        }
    }

    @Override
    public void setPayContentHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.payContentHintIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.payContentHintIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(columnInfo.payContentHintIndex);
        } else {
            this.proxyState.getRow().setString(columnInfo.payContentHintIndex, value);
        }
    }

    /**
     * Describes the table in the same order as FIELD_NAMES and the column info. The three flags
     * are primary key, indexed and required: id is all three, the two charge limits are required
     * integers, every string is optional, and charges is a list of links to "RArticleCharge".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RArticleSetting");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("min_charge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("max_charge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sub_message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("charges", RealmFieldType.LIST, "RArticleCharge");
        builder.addPersistedProperty("free_tips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pay_tips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title_hint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("free_content_hint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pay_content_hint", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column indices against the given schema through the ArticleSettingColumnInfo
     * constructor.
     */
    public static ArticleSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleSettingColumnInfo(schemaInfo);
    }

    /**
     * The table name is the schema name "RArticleSetting" with a "class_" prefix, so the two must
     * be changed together.
     */
    public static String getTableName() {
        return "class_RArticleSetting";
    }

    /**
     * Same shared, unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static android.win007.com.webchat.model.ArticleSetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries "charges", that field is excluded from default handling during
        // construction, so setCharges does not write a default list that the JSON loop below
        // replaces anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("charges")) {
            excludeFields.add("charges");
        }
        android.win007.com.webchat.model.ArticleSetting obj = null;
        // With update on, a row whose key equals the JSON id is reused: a proxy is bound to it
        // through the thread-local context, which is always cleared in finally so a later
        // construction on this thread cannot pick up a stale row.
        if (update) {
            Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a JSON null, so in both
            // cases no search runs and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class), false, Collections.<String>emptyList());
                    obj = new io.realm.ArticleSettingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No reusable row: a new one is created with the JSON id as its key, passing null as the
        // key when the id is present but null. A missing id throws before anything is written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ArticleSettingRealmProxy) realm.createObjectInternal(android.win007.com.webchat.model.ArticleSetting.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ArticleSettingRealmProxy) realm.createObjectInternal(android.win007.com.webchat.model.ArticleSetting.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are applied, so on an update the other columns keep their
        // stored values. A JSON null for either charge limit throws, since both are required
        // columns.
        if (json.has("min_charge")) {
            if (json.isNull("min_charge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'min_charge' to null.");
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setMinCharge((int) json.getInt("min_charge"));
            }
        }
        if (json.has("max_charge")) {
            if (json.isNull("max_charge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max_charge' to null.");
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setMaxCharge((int) json.getInt("max_charge"));
            }
        }
        // For optional strings a JSON null clears the column; a missing key leaves it untouched.
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((ArticleSettingRealmProxyInterface) obj).setMessage(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setMessage((String) json.getString("message"));
            }
        }
        if (json.has("sub_message")) {
            if (json.isNull("sub_message")) {
                ((ArticleSettingRealmProxyInterface) obj).setSubMessage(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setSubMessage((String) json.getString("sub_message"));
            }
        }
        // A JSON array replaces the list: the existing links are cleared, then each element is
        // created or updated by ArticleChargeRealmProxy with the same update flag and appended in
        // array order. Example: a three-element array leaves exactly three links, whatever was
        // stored before.
        if (json.has("charges")) {
            if (json.isNull("charges")) {
                ((ArticleSettingRealmProxyInterface) obj).setCharges(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).getCharges().clear();
                JSONArray array = json.getJSONArray("charges");
                for (int i = 0; i < array.length(); i++) {
                    android.win007.com.webchat.model.ArticleCharge item = ArticleChargeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ArticleSettingRealmProxyInterface) obj).getCharges().add(item);
                }
            }
        }
        if (json.has("free_tips")) {
            if (json.isNull("free_tips")) {
                ((ArticleSettingRealmProxyInterface) obj).setFreeTips(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setFreeTips((String) json.getString("free_tips"));
            }
        }
        if (json.has("pay_tips")) {
            if (json.isNull("pay_tips")) {
                ((ArticleSettingRealmProxyInterface) obj).setPayTips(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setPayTips((String) json.getString("pay_tips"));
            }
        }
        if (json.has("title_hint")) {
            if (json.isNull("title_hint")) {
                ((ArticleSettingRealmProxyInterface) obj).setTitleHint(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setTitleHint((String) json.getString("title_hint"));
            }
        }
        if (json.has("free_content_hint")) {
            if (json.isNull("free_content_hint")) {
                ((ArticleSettingRealmProxyInterface) obj).setFreeContentHint(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setFreeContentHint((String) json.getString("free_content_hint"));
            }
        }
        if (json.has("pay_content_hint")) {
            if (json.isNull("pay_content_hint")) {
                ((ArticleSettingRealmProxyInterface) obj).setPayContentHint(null);
            } else {
                ((ArticleSettingRealmProxyInterface) obj).setPayContentHint((String) json.getString("pay_content_hint"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static android.win007.com.webchat.model.ArticleSetting createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain, unmanaged object and copies it into the Realm only after the whole JSON
        // object is read, so the stream can give the fields in any order, id included.
        android.win007.com.webchat.model.ArticleSetting obj = new android.win007.com.webchat.model.ArticleSetting();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Null values are consumed with skipValue before the throw or the null assignment,
                // so the reader is left past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setId((long) reader.nextLong());
                    // Records that the key was seen; the check runs after the object ends.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("min_charge")) {
                // Both charge limits are required columns, so a null for either throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'min_charge' to null.");
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setMinCharge((int) reader.nextInt());
                }
            } else if (name.equals("max_charge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'max_charge' to null.");
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setMaxCharge((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setMessage(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setMessage((String) reader.nextString());
                }
            } else if (name.equals("sub_message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setSubMessage(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setSubMessage((String) reader.nextString());
                }
            } else if (name.equals("charges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setCharges(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setCharges(new RealmList<android.win007.com.webchat.model.ArticleCharge>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        android.win007.com.webchat.model.ArticleCharge item = ArticleChargeRealmProxy.createUsingJsonStream(realm, reader);
                        ((ArticleSettingRealmProxyInterface) obj).getCharges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("free_tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setFreeTips(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setFreeTips((String) reader.nextString());
                }
            } else if (name.equals("pay_tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setPayTips(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setPayTips((String) reader.nextString());
                }
            } else if (name.equals("title_hint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setTitleHint(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setTitleHint((String) reader.nextString());
                }
            } else if (name.equals("free_content_hint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setFreeContentHint(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setFreeContentHint((String) reader.nextString());
                }
            } else if (name.equals("pay_content_hint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleSettingRealmProxyInterface) obj).setPayContentHint(null);
                } else {
                    ((ArticleSettingRealmProxyInterface) obj).setPayContentHint((String) reader.nextString());
                }
            } else {
                // Any other key is skipped together with its value, nested objects and arrays
                // included, so unknown JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is only detected here, after the whole object has been read; nothing has
        // been written to the Realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the plain object, built from the stream, into a managed one.
        return realm.copyToRealm(obj);
    }

    public static android.win007.com.webchat.model.ArticleSetting copyOrUpdate(Realm realm, android.win007.com.webchat.model.ArticleSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An already-managed object is checked first: one whose Realm runs on another thread is
        // refused, and one from a Realm with the same path is returned unchanged because it is
        // already stored there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().getRealm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one copy run, so an object
        // reached more than once is copied only once and each reference gets the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.ArticleSetting) cachedRealmObject;
        }

        android.win007.com.webchat.model.ArticleSetting realmObject = null;
        boolean canUpdate = update;
        // With update, the primary key decides: a matching row is bound to a new proxy and filled
        // by update, while no match falls through to copy, which creates the row.
        if (canUpdate) {
            Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ArticleSettingRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ArticleSettingRealmProxy();
                    // The cache entry is added before update runs, so nested copies that reach
                    // this object again resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static android.win007.com.webchat.model.ArticleSetting copy(Realm realm, android.win007.com.webchat.model.ArticleSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (android.win007.com.webchat.model.ArticleSetting) cachedRealmObject;
        }

        // The row is created with the source's id as its key, and the remaining columns are then
        // copied one by one through the proxy's setters.
        android.win007.com.webchat.model.ArticleSetting realmObject = realm.createObjectInternal(android.win007.com.webchat.model.ArticleSetting.class, ((ArticleSettingRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
        // Cached before the charge items are copied, so any path that leads back to newObject
        // reuses this row instead of creating a second row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ArticleSettingRealmProxyInterface realmObjectSource = (ArticleSettingRealmProxyInterface) newObject;
        ArticleSettingRealmProxyInterface realmObjectCopy = (ArticleSettingRealmProxyInterface) realmObject;

        realmObjectCopy.setMinCharge(realmObjectSource.getMinCharge());
        realmObjectCopy.setMaxCharge(realmObjectSource.getMaxCharge());
        realmObjectCopy.setMessage(realmObjectSource.getMessage());
        realmObjectCopy.setSubMessage(realmObjectSource.getSubMessage());

        RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = realmObjectSource.getCharges();
        // The target list is cleared and then refilled in source order: an item already copied in
        // this run is taken from the cache, any other is copied or updated by
        // ArticleChargeRealmProxy with the same update flag.
        if (chargesList != null) {
            RealmList<android.win007.com.webchat.model.ArticleCharge> chargesRealmList = realmObjectCopy.getCharges();
            chargesRealmList.clear();
            for (int i = 0; i < chargesList.size(); i++) {
                android.win007.com.webchat.model.ArticleCharge chargesItem = chargesList.get(i);
                android.win007.com.webchat.model.ArticleCharge cacheCharges = (android.win007.com.webchat.model.ArticleCharge) cache.get(chargesItem);
                if (cacheCharges != null) {
                    chargesRealmList.add(cacheCharges);
                } else {
                    chargesRealmList.add(ArticleChargeRealmProxy.copyOrUpdate(realm, chargesItem, update, cache));
                }
            }
        }

        realmObjectCopy.setFreeTips(realmObjectSource.getFreeTips());
        realmObjectCopy.setPayTips(realmObjectSource.getPayTips());
        realmObjectCopy.setTitleHint(realmObjectSource.getTitleHint());
        realmObjectCopy.setFreeContentHint(realmObjectSource.getFreeContentHint());
        realmObjectCopy.setPayContentHint(realmObjectSource.getPayContentHint());
        return realmObject;
    }

    public static long insert(Realm realm, android.win007.com.webchat.model.ArticleSetting object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path needs no insert, and its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
        long tableNativePtr = table.getNativePtr();
        ArticleSettingColumnInfo columnInfo = (ArticleSettingColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The id is boxed from a long, so it is never null here and the key lookup always runs.
        Long primaryKeyValue = ((ArticleSettingRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleSettingRealmProxyInterface) object).getId());
        }
        // A new row is created only when no row has this key; a match is reported through
        // throwDuplicatePrimaryKeyException, so insert never overwrites a stored row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((ArticleSettingRealmProxyInterface) object).getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any charge item is inserted, so later references to this
        // object within the same run reuse the row.
        cache.put(object, rowIndex);
        // Values go straight to the native table with the default flag false, without passing
        // through a proxy or its validity checks.
        Table.nativeSetLong(tableNativePtr, columnInfo.minChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMinCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMaxCharge(), false);
        String realmGet$message = ((ArticleSettingRealmProxyInterface) object).getMessage();
        // Null strings are skipped rather than written, since the row was just created.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$subMessage = ((ArticleSettingRealmProxyInterface) object).getSubMessage();
        if (realmGet$subMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMessageIndex, rowIndex, realmGet$subMessage, false);
        }

        RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = ((ArticleSettingRealmProxyInterface) object).getCharges();
        // Each charge item is linked by row index: one found in the cache is linked again with its
        // stored index, any other is inserted through ArticleChargeRealmProxy.insert with the same
        // cache. A null list leaves the link column untouched.
        if (chargesList != null) {
            OsList chargesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargesIndex);
            for (android.win007.com.webchat.model.ArticleCharge chargesItem : chargesList) {
                Long cacheItemIndexcharges = cache.get(chargesItem);
                if (cacheItemIndexcharges == null) {
                    cacheItemIndexcharges = ArticleChargeRealmProxy.insert(realm, chargesItem, cache);
                }
                chargesOsList.add(cacheItemIndexcharges);
            }
        }

        String realmGet$freeTips = ((ArticleSettingRealmProxyInterface) object).getFreeTips();
        if (realmGet$freeTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, realmGet$freeTips, false);
        }
        String realmGet$payTips = ((ArticleSettingRealmProxyInterface) object).getPayTips();
        if (realmGet$payTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTipsIndex, rowIndex, realmGet$payTips, false);
        }
        String realmGet$titleHint = ((ArticleSettingRealmProxyInterface) object).getTitleHint();
        if (realmGet$titleHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleHintIndex, rowIndex, realmGet$titleHint, false);
        }
        String realmGet$freeContentHint = ((ArticleSettingRealmProxyInterface) object).getFreeContentHint();
        if (realmGet$freeContentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, realmGet$freeContentHint, false);
        }
        String realmGet$payContentHint = ((ArticleSettingRealmProxyInterface) object).getPayContentHint();
        if (realmGet$payContentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, realmGet$payContentHint, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the key column are resolved once and
        // reused for every object in the iterator.
        Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
        long tableNativePtr = table.getNativePtr();
        ArticleSettingColumnInfo columnInfo = (ArticleSettingColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class);
        long pkColumnIndex = table.getPrimaryKey();
        android.win007.com.webchat.model.ArticleSetting object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.ArticleSetting) objects.next();
            // Objects already handled in this run, for example as links from an earlier object,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of a Realm with the same path are only recorded in the cache with
            // their existing row index, so links to them can be made later.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((ArticleSettingRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleSettingRealmProxyInterface) object).getId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((ArticleSettingRealmProxyInterface) object).getId());
            } else {
                // A duplicate key throws in the middle of the run; rows written for earlier
                // objects are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.minChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMinCharge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMaxCharge(), false);
            String realmGet$message = ((ArticleSettingRealmProxyInterface) object).getMessage();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            }
            String realmGet$subMessage = ((ArticleSettingRealmProxyInterface) object).getSubMessage();
            if (realmGet$subMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMessageIndex, rowIndex, realmGet$subMessage, false);
            }

            // Same linking rule as the single-object insert: cached items are linked by their
            // stored index, others are inserted through ArticleChargeRealmProxy.insert.
            RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = ((ArticleSettingRealmProxyInterface) object).getCharges();
            if (chargesList != null) {
                OsList chargesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargesIndex);
                for (android.win007.com.webchat.model.ArticleCharge chargesItem : chargesList) {
                    Long cacheItemIndexcharges = cache.get(chargesItem);
                    if (cacheItemIndexcharges == null) {
                        cacheItemIndexcharges = ArticleChargeRealmProxy.insert(realm, chargesItem, cache);
                    }
                    chargesOsList.add(cacheItemIndexcharges);
                }
            }

            String realmGet$freeTips = ((ArticleSettingRealmProxyInterface) object).getFreeTips();
            if (realmGet$freeTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, realmGet$freeTips, false);
            }
            String realmGet$payTips = ((ArticleSettingRealmProxyInterface) object).getPayTips();
            if (realmGet$payTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTipsIndex, rowIndex, realmGet$payTips, false);
            }
            String realmGet$titleHint = ((ArticleSettingRealmProxyInterface) object).getTitleHint();
            if (realmGet$titleHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleHintIndex, rowIndex, realmGet$titleHint, false);
            }
            String realmGet$freeContentHint = ((ArticleSettingRealmProxyInterface) object).getFreeContentHint();
            if (realmGet$freeContentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, realmGet$freeContentHint, false);
            }
            String realmGet$payContentHint = ((ArticleSettingRealmProxyInterface) object).getPayContentHint();
            if (realmGet$payContentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, realmGet$payContentHint, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, android.win007.com.webchat.model.ArticleSetting object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is left as it is, and its row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
        long tableNativePtr = table.getNativePtr();
        ArticleSettingColumnInfo columnInfo = (ArticleSettingColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((ArticleSettingRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleSettingRealmProxyInterface) object).getId());
        }
        // Unlike insert, an existing row with the same key is reused and overwritten rather than
        // rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((ArticleSettingRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.minChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMinCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMaxCharge(), false);
        String realmGet$message = ((ArticleSettingRealmProxyInterface) object).getMessage();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            // Null strings are written as null explicitly, because a reused row may still hold an
            // old value that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$subMessage = ((ArticleSettingRealmProxyInterface) object).getSubMessage();
        if (realmGet$subMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMessageIndex, rowIndex, realmGet$subMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subMessageIndex, rowIndex, false);
        }

        // The link list is emptied first, so the stored list ends up exactly matching the source
        // list even when the row already existed; a null source list leaves it empty.
        OsList chargesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargesIndex);
        chargesOsList.removeAll();
        RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = ((ArticleSettingRealmProxyInterface) object).getCharges();
        if (chargesList != null) {
            for (android.win007.com.webchat.model.ArticleCharge chargesItem : chargesList) {
                Long cacheItemIndexcharges = cache.get(chargesItem);
                if (cacheItemIndexcharges == null) {
                    // Charge items not yet in the cache go through
                    // ArticleChargeRealmProxy.insertOrUpdate with the shared cache, so they follow
                    // the same upsert path.
                    cacheItemIndexcharges = ArticleChargeRealmProxy.insertOrUpdate(realm, chargesItem, cache);
                }
                chargesOsList.add(cacheItemIndexcharges);
            }
        }

        String realmGet$freeTips = ((ArticleSettingRealmProxyInterface) object).getFreeTips();
        if (realmGet$freeTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, realmGet$freeTips, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, false);
        }
        String realmGet$payTips = ((ArticleSettingRealmProxyInterface) object).getPayTips();
        if (realmGet$payTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTipsIndex, rowIndex, realmGet$payTips, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payTipsIndex, rowIndex, false);
        }
        String realmGet$titleHint = ((ArticleSettingRealmProxyInterface) object).getTitleHint();
        if (realmGet$titleHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleHintIndex, rowIndex, realmGet$titleHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleHintIndex, rowIndex, false);
        }
        String realmGet$freeContentHint = ((ArticleSettingRealmProxyInterface) object).getFreeContentHint();
        if (realmGet$freeContentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, realmGet$freeContentHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, false);
        }
        String realmGet$payContentHint = ((ArticleSettingRealmProxyInterface) object).getPayContentHint();
        if (realmGet$payContentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, realmGet$payContentHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the key column are looked up once for
        // the whole iterator.
        Table table = realm.getTable(android.win007.com.webchat.model.ArticleSetting.class);
        long tableNativePtr = table.getNativePtr();
        ArticleSettingColumnInfo columnInfo = (ArticleSettingColumnInfo) realm.getSchema().getColumnInfo(android.win007.com.webchat.model.ArticleSetting.class);
        long pkColumnIndex = table.getPrimaryKey();
        android.win007.com.webchat.model.ArticleSetting object = null;
        while (objects.hasNext()) {
            object = (android.win007.com.webchat.model.ArticleSetting) objects.next();
            // Objects handled earlier in this run, directly or as links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of a Realm with the same path only get their existing row index
            // cached.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((ArticleSettingRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleSettingRealmProxyInterface) object).getId());
            }
            // Same upsert rule as the single-object form: find by key, create only on no match,
            // then overwrite every column, nulls and links included.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((ArticleSettingRealmProxyInterface) object).getId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.minChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMinCharge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxChargeIndex, rowIndex, ((ArticleSettingRealmProxyInterface) object).getMaxCharge(), false);
            String realmGet$message = ((ArticleSettingRealmProxyInterface) object).getMessage();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            String realmGet$subMessage = ((ArticleSettingRealmProxyInterface) object).getSubMessage();
            if (realmGet$subMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMessageIndex, rowIndex, realmGet$subMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subMessageIndex, rowIndex, false);
            }

            // The existing links are removed before the source's items are added, so a reused row
            // does not keep stale links.
            OsList chargesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargesIndex);
            chargesOsList.removeAll();
            RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = ((ArticleSettingRealmProxyInterface) object).getCharges();
            if (chargesList != null) {
                for (android.win007.com.webchat.model.ArticleCharge chargesItem : chargesList) {
                    Long cacheItemIndexcharges = cache.get(chargesItem);
                    if (cacheItemIndexcharges == null) {
                        cacheItemIndexcharges = ArticleChargeRealmProxy.insertOrUpdate(realm, chargesItem, cache);
                    }
                    chargesOsList.add(cacheItemIndexcharges);
                }
            }

            String realmGet$freeTips = ((ArticleSettingRealmProxyInterface) object).getFreeTips();
            if (realmGet$freeTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, realmGet$freeTips, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.freeTipsIndex, rowIndex, false);
            }
            String realmGet$payTips = ((ArticleSettingRealmProxyInterface) object).getPayTips();
            if (realmGet$payTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTipsIndex, rowIndex, realmGet$payTips, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payTipsIndex, rowIndex, false);
            }
            String realmGet$titleHint = ((ArticleSettingRealmProxyInterface) object).getTitleHint();
            if (realmGet$titleHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleHintIndex, rowIndex, realmGet$titleHint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleHintIndex, rowIndex, false);
            }
            String realmGet$freeContentHint = ((ArticleSettingRealmProxyInterface) object).getFreeContentHint();
            if (realmGet$freeContentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, realmGet$freeContentHint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.freeContentHintIndex, rowIndex, false);
            }
            String realmGet$payContentHint = ((ArticleSettingRealmProxyInterface) object).getPayContentHint();
            if (realmGet$payContentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, realmGet$payContentHint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payContentHintIndex, rowIndex, false);
            }
        }
    }

    public static android.win007.com.webchat.model.ArticleSetting createDetachedCopy(android.win007.com.webchat.model.ArticleSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        android.win007.com.webchat.model.ArticleSetting unmanagedObject;
        // The cache keeps, for each managed object, its plain copy and the shallowest depth it was
        // copied at. A repeat visit at the same or a deeper level reuses the copy as it is; a
        // visit at a shallower level refills that same copy, because it may now follow links
        // further. Example: first reached at depth 2 with maxDepth 2, its charges were set to
        // null; reached again at depth 1, it is refilled and its charges are copied at depth 2.
        if (cachedObject == null) {
            unmanagedObject = new android.win007.com.webchat.model.ArticleSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (android.win007.com.webchat.model.ArticleSetting) cachedObject.object;
            }
            unmanagedObject = (android.win007.com.webchat.model.ArticleSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain object must also implement ArticleSettingRealmProxyInterface for this cast to
        // succeed; the source is read through the proxy's getters, which check that its Realm is
        // still valid.
        ArticleSettingRealmProxyInterface unmanagedCopy = (ArticleSettingRealmProxyInterface) unmanagedObject;
        ArticleSettingRealmProxyInterface realmSource = (ArticleSettingRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setMinCharge(realmSource.getMinCharge());
        unmanagedCopy.setMaxCharge(realmSource.getMaxCharge());
        unmanagedCopy.setMessage(realmSource.getMessage());
        unmanagedCopy.setSubMessage(realmSource.getSubMessage());

        // Deep copy of charges
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is set to null instead of being followed.
            unmanagedCopy.setCharges(null);
        } else {
            RealmList<android.win007.com.webchat.model.ArticleCharge> managedchargesList = realmSource.getCharges();
            // A fresh plain list is attached first and then filled; each managed item is copied
            // one level deeper by ArticleChargeRealmProxy.createDetachedCopy with the shared
            // cache. Example: maxDepth 1 and currentDepth 0 copy the items at depth 1.
            RealmList<android.win007.com.webchat.model.ArticleCharge> unmanagedchargesList = new RealmList<android.win007.com.webchat.model.ArticleCharge>();
            unmanagedCopy.setCharges(unmanagedchargesList);
            int nextDepth = currentDepth + 1;
            int size = managedchargesList.size();
            for (int i = 0; i < size; i++) {
                android.win007.com.webchat.model.ArticleCharge item = ArticleChargeRealmProxy.createDetachedCopy(managedchargesList.get(i), nextDepth, maxDepth, cache);
                unmanagedchargesList.add(item);
            }
        }

        unmanagedCopy.setFreeTips(realmSource.getFreeTips());
        unmanagedCopy.setPayTips(realmSource.getPayTips());
        unmanagedCopy.setTitleHint(realmSource.getTitleHint());
        unmanagedCopy.setFreeContentHint(realmSource.getFreeContentHint());
        unmanagedCopy.setPayContentHint(realmSource.getPayContentHint());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of an existing managed object with the source's values. The
     * id is not touched, because the row was found by that key in copyOrUpdate.
     */
    static android.win007.com.webchat.model.ArticleSetting update(Realm realm, android.win007.com.webchat.model.ArticleSetting realmObject, android.win007.com.webchat.model.ArticleSetting newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ArticleSettingRealmProxyInterface realmObjectTarget = (ArticleSettingRealmProxyInterface) realmObject;
        ArticleSettingRealmProxyInterface realmObjectSource = (ArticleSettingRealmProxyInterface) newObject;
        realmObjectTarget.setMinCharge(realmObjectSource.getMinCharge());
        realmObjectTarget.setMaxCharge(realmObjectSource.getMaxCharge());
        realmObjectTarget.setMessage(realmObjectSource.getMessage());
        realmObjectTarget.setSubMessage(realmObjectSource.getSubMessage());
        RealmList<android.win007.com.webchat.model.ArticleCharge> chargesList = realmObjectSource.getCharges();
        RealmList<android.win007.com.webchat.model.ArticleCharge> chargesRealmList = realmObjectTarget.getCharges();
        // The target links are cleared before the null check, so a null source list leaves the
        // stored list empty. Items are taken from the cache or passed to
        // ArticleChargeRealmProxy.copyOrUpdate with update fixed to true.
        chargesRealmList.clear();
        if (chargesList != null) {
            for (int i = 0; i < chargesList.size(); i++) {
                android.win007.com.webchat.model.ArticleCharge chargesItem = chargesList.get(i);
                android.win007.com.webchat.model.ArticleCharge cachecharges = (android.win007.com.webchat.model.ArticleCharge) cache.get(chargesItem);
                if (cachecharges != null) {
                    chargesRealmList.add(cachecharges);
                } else {
                    chargesRealmList.add(ArticleChargeRealmProxy.copyOrUpdate(realm, chargesItem, true, cache));
                }
            }
        }

        realmObjectTarget.setFreeTips(realmObjectSource.getFreeTips());
        realmObjectTarget.setPayTips(realmObjectSource.getPayTips());
        realmObjectTarget.setTitleHint(realmObjectSource.getTitleHint());
        realmObjectTarget.setFreeContentHint(realmObjectSource.getFreeContentHint());
        realmObjectTarget.setPayContentHint(realmObjectSource.getPayContentHint());
        return realmObject;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike. The long index is folded into an int by XOR of
        // its two halves: index 5 gives 5, and index 4294967296 gives 1.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same stored row: the other object must be exactly this proxy class,
        // and the Realm path, table name and row index must all match. Field values are not
        // compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleSettingRealmProxy aArticleSetting = (ArticleSettingRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aArticleSetting.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aArticleSetting.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aArticleSetting.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
