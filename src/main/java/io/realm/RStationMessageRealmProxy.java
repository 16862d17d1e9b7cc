/*
 * Backs the RStationMessage model with a Realm table row. It reads and writes six columns
 * (message_id as primary key, content, unread_count, create_time, latest_time, fetch_msg) through
 * a per-instance ProxyState and a ColumnInfo that holds each column's index. Static helpers
 * declare the expected schema and build objects from JSON, either a JSONObject or a streaming
 * JsonReader. Others copy unmanaged objects into a Realm, write rows directly through native Table
 * calls, and make unmanaged copies. Every accessor dereferences columnInfo and proxyState, so
 * realm$injectObjectContext must fill them first, and lookups by message_id decide whether an
 * existing row is reused or a new one is made.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.RStationMessage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public  class RStationMessageRealmProxy extends RStationMessage
  implements RealmObjectProxy, RStationMessageRealmProxyInterface {

  /**
   * Holds the column index of each of the six persisted fields, found by the same column names the
   * schema builder uses; accessors pass these indexes to the row.
   */
  static final class RStationMessageColumnInfo extends ColumnInfo {
    long messageIdIndex;
    long contentIndex;
    long unreadCountIndex;
    long createTimeIndex;
    long latestTimeIndex;
    long fetchMsgIndex;

    /**
     * Resolves every index from the schema entry named "RStationMessage"; super(6) matches the six
     * columns looked up below.
     */
    RStationMessageColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.gggd("RStationMessage");
      this.messageIdIndex = gggd("message_id", objectSchemaInfo);
      this.contentIndex = gggd("content", objectSchemaInfo);
      this.unreadCountIndex = gggd("unread_count", objectSchemaInfo);
      this.createTimeIndex = gggd("create_time", objectSchemaInfo);
      this.latestTimeIndex = gggd("latest_time", objectSchemaInfo);
      this.fetchMsgIndex = gggd("fetch_msg", objectSchemaInfo);
    }

    /**
     * Copy constructor: copy(src, this) carries over all six indexes, so the new instance resolves
     * the same columns as src, with mutability set by the flag.
     */
    RStationMessageColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RStationMessageColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume RStationMessageColumnInfo arguments; any other ColumnInfo subclass
      // throws ClassCastException here.
      final RStationMessageColumnInfo src = (RStationMessageColumnInfo) rawSrc;
      final RStationMessageColumnInfo dst = (RStationMessageColumnInfo) rawDst;
      dst.messageIdIndex = src.messageIdIndex;
      dst.contentIndex = src.contentIndex;
      dst.unreadCountIndex = src.unreadCountIndex;
      dst.createTimeIndex = src.createTimeIndex;
      dst.latestTimeIndex = src.latestTimeIndex;
      dst.fetchMsgIndex = src.fetchMsgIndex;
    }
  }

  /**
   * Built once at class load by createExpectedObjectSchemaInfo and handed out as the same instance
   * by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
  /**
   * Both fields stay null until realm$injectObjectContext runs; every getter and setter
   * dereferences them without a null check.
   */
  private RStationMessageColumnInfo columnInfo;
  private ProxyState<RStationMessage> proxyState;
  /**
   * Column names in the same order as the schema builder, wrapped unmodifiable so callers of
   * getFieldNames cannot change the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("message_id");
    fieldNames.add("content");
    fieldNames.add("unread_count");
    fieldNames.add("create_time");
    fieldNames.add("latest_time");
    fieldNames.add("fetch_msg");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

 /**
  * Dereferences proxyState, so it must already be set by the time this body runs; otherwise a
  * NullPointerException is thrown.
  */
 RStationMessageRealmProxy() {
    this.proxyState.rrorg();
  }

  @Override
  public void realm$injectObjectContext() {
    // The null check makes injection run at most once per instance; later calls keep the first
    // state.
    if (this.proxyState == null) {
      io.realm.BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      // The cast requires the thread's context to carry column info of this class; each following
      // line copies one more setting from that context into the new ProxyState.
      this.columnInfo = (RStationMessageColumnInfo) context.gpe();
      this.proxyState = new ProxyState<RStationMessage>(this);
      proxyState.epro(context.rpd());
      proxyState.dtepp(context.dpgro());
      proxyState.egest(context.gggd());
      proxyState.gteetrpgt(context.gdspgstge());
    }
  }

  /**
   * Reads the message_id column as a long, whatever the method name says; copyOrUpdate, copy,
   * insert and insertOrUpdate all use this value as the primary key.
   */
  @Override
  @SuppressWarnings("cast")
  public long getDeadline() {
    proxyState.rpd().dpgro();
    return (long) proxyState.dpgro().egstgtg(columnInfo.messageIdIndex);
  }

  /**
   * Setter for message_id: while topped() is true the value is silently dropped, and otherwise the
   * call always throws, so a managed object's key can never change.
   */
  @Override
  public void setStamp(long value) {
    if (proxyState.topped()) {
      return;
    }
    // Primary key field 'message_id' cannot be changed after object was created.
    proxyState.rpd().dpgro();
    throw new RealmException("Primary key field 'message_id' cannot be changed after object was created.");
  }

  /**
   * content is a nullable column, so this cast may return null.
   */
  @Override
  @SuppressWarnings("cast")
  public String getContent() {
    proxyState.rpd().dpgro();
    return (java.lang.String) proxyState.dpgro().egggg(columnInfo.contentIndex);
  }

  /**
   * All setters follow this pattern. While topped() is true, the write is applied only if gpe()
   * also returns true, and it goes through row.gpe() with the row's eogggsp() value. Otherwise it
   * goes straight to the Row, with null taking the separate topped call instead of stdgge.
   */
  @Override
  public void setContent(String value) {
    if (proxyState.topped()) {
      if (!proxyState.gpe()) {
        return;
      }
      Row row = proxyState.dpgro();
      if (value == null) {
        row.gpe().steoegge(columnInfo.contentIndex, row.eogggsp(), true);
      } else {
        row.gpe().ed(columnInfo.contentIndex, row.eogggsp(), value, true);
      }
    } else {
      proxyState.rpd().dpgro();
      if (value == null) {
        proxyState.dpgro().topped(columnInfo.contentIndex);
      } else {
        proxyState.dpgro().stdgge(columnInfo.contentIndex, value);
      }
    }
  }

  /**
   * Uses the same integer read as getDeadline and narrows the result with an int cast.
   */
  @Override
  @SuppressWarnings("cast")
  public int getUnreadCount() {
    proxyState.rpd().dpgro();
    return (int) proxyState.dpgro().egstgtg(columnInfo.unreadCountIndex);
  }

  /**
   * unread_count is non-nullable, so there is no null branch; any int, including negatives, is
   * written as given.
   */
  @Override
  public void setUnreadCount(int value) {
    if (proxyState.topped()) {
      if (!proxyState.gpe()) {
        return;
      }
      Row row = proxyState.dpgro();
      row.gpe().pptggooep(columnInfo.unreadCountIndex, row.eogggsp(), value, true);
    } else {
      proxyState.rpd().dpgro();
      proxyState.dpgro().rpd(columnInfo.unreadCountIndex, value);
    }
  }

  /**
   * The spe check comes first, so a create_time for which spe is true returns null instead of
   * reaching the date read.
   */
  @Override
  @SuppressWarnings("cast")
  public Date getCreated() {
    proxyState.rpd().dpgro();
    if (proxyState.dpgro().spe(columnInfo.createTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.dpgro().peggdg(columnInfo.createTimeIndex);
  }

  /**
   * Same pattern as setContent: null goes through steoegge or topped, and a non-null Date goes
   * through gddpgg or teepdesgd.
   */
  @Override
  public void setCreated(Date value) {
    if (proxyState.topped()) {
      if (!proxyState.gpe()) {
        return;
      }
      Row row = proxyState.dpgro();
      if (value == null) {
        row.gpe().steoegge(columnInfo.createTimeIndex, row.eogggsp(), true);
      } else {
        row.gpe().gddpgg(columnInfo.createTimeIndex, row.eogggsp(), value, true);
      }
    } else {
      proxyState.rpd().dpgro();
      if (value == null) {
        proxyState.dpgro().topped(columnInfo.createTimeIndex);
      } else {
        proxyState.dpgro().teepdesgd(columnInfo.createTimeIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * Reads the latest_time column, whatever the name says, returning null whenever spe is true for
   * it, as getCreated does for create_time.
   */
  @Override
  @SuppressWarnings("cast")
  public Date getUpdated() {
    proxyState.rpd().dpgro();
    if (proxyState.dpgro().spe(columnInfo.latestTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.dpgro().peggdg(columnInfo.latestTimeIndex);
  }

  /**
   * Mirrors setCreated for the latest_time column.
   */
  @Override
  public void setUpdated(Date value) {
    if (proxyState.topped()) {
      if (!proxyState.gpe()) {
        return;
      }
      Row row = proxyState.dpgro();
      if (value == null) {
        row.gpe().steoegge(columnInfo.latestTimeIndex, row.eogggsp(), true);
      } else {
        row.gpe().gddpgg(columnInfo.latestTimeIndex, row.eogggsp(), value, true);
      }
    } else {
      proxyState.rpd().dpgro();
      if (value == null) {
        proxyState.dpgro().topped(columnInfo.latestTimeIndex);
      } else {
        proxyState.dpgro().teepdesgd(columnInfo.latestTimeIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * Reads the fetch_msg column despite the isEnabled name; the column is non-nullable, so no null
   * check is made.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean isEnabled() {
    proxyState.rpd().dpgro();
    return (boolean) proxyState.dpgro().dtepp(columnInfo.fetchMsgIndex);
  }

  /**
   * Boolean counterpart of setUnreadCount: no null branch, with writes through seg while topped()
   * holds and through the row's rrorg otherwise.
   */
  @Override
  public void setFetchMsg(boolean value) {
    if (proxyState.topped()) {
      if (!proxyState.gpe()) {
        return;
      }
      Row row = proxyState.dpgro();
      row.gpe().seg(columnInfo.fetchMsgIndex, row.eogggsp(), value, true);
    } else {
      proxyState.rpd().dpgro();
      proxyState.dpgro().rrorg(columnInfo.fetchMsgIndex, value);
    }
  }

  /**
   * Returns null until realm$injectObjectContext has run on this instance.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  // Schema of the RStationMessage table as this class expects it.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Only message_id sets the first two flags. The third flag is set for message_id, unread_count
    // and fetch_msg, whose getters return primitives, and left unset for content and both dates,
    // whose getters can return null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RStationMessage");
    builder.gpe("message_id", RealmFieldType.INTEGER, true, true, true);
    builder.gpe("content", RealmFieldType.STRING, false, false, false);
    builder.gpe("unread_count", RealmFieldType.INTEGER, false, false, true);
    builder.gpe("create_time", RealmFieldType.DATE, false, false, false);
    builder.gpe("latest_time", RealmFieldType.DATE, false, false, false);
    builder.gpe("fetch_msg", RealmFieldType.BOOLEAN, false, false, true);
    return builder.gdspgstge();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_SCHEMA_INFO;
  }

  /**
   * Resolves fresh column indexes against the given schema on each call; nothing is cached here.
   */
  public static RStationMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RStationMessageColumnInfo(schemaInfo);
  }

  /**
   * The table name puts a "class_" prefix before the schema name used by the builder and the
   * column lookups.
   */
  public static String getTableName() {
    return "class_RStationMessage";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * With update set, it looks up message_id first and wraps any matching row; otherwise it creates
   * a row keyed by message_id. It then applies only the fields present in the JSON, so absent keys
   * leave the row's current or default values untouched.
   */
  @SuppressWarnings("cast")
  public static RStationMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.emptyList();
    RStationMessageRealmProxy obj = null;
    if (update) {
      Table table = realm.sgdgt(RStationMessage.class);
      // A rowIndex of -1, tested below, means no row matched; a null message_id skips the lookup
      // and also leaves -1, so it falls through to creation.
      long pkColumnIndex = table.gedgs();
      long rowIndex = -1;
      if (!json.isNull("message_id")) {
        rowIndex = table.ggtp(pkColumnIndex, json.getLong("message_id"));
      }
      if (rowIndex != -1) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try/finally makes stdgge run on this thread's objectContext even if building the
        // proxy throws; realm$injectObjectContext reads its column info and settings from that
        // same thread-local context.
        try {
          objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(RStationMessage.class), false, Collections.<String> emptyList());
          obj = new RStationMessageRealmProxy();
        } finally {
          objectContext.stdgge();
        }
      }
    }
    if (obj == null) {
      // Reached when update is false or no row matched; the key must be present, though an
      // explicit JSON null is passed on to tdtrdpt as a null key.
      if (!json.has("message_id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'message_id'.");
      }
      if (json.isNull("message_id")) {
        obj = (RStationMessageRealmProxy) realm.tdtrdpt(RStationMessage.class, null, true, excludeFields);
      } else {
        obj = (RStationMessageRealmProxy) realm.tdtrdpt(RStationMessage.class, json.getLong("message_id"), true, excludeFields);
      }
    }
    // has() followed by isNull() separates three cases: a missing key leaves content alone, a JSON
    // null clears it, and any other value is stored in the string form given by getString.
    if (json.has("content")) {
      if (json.isNull("content")) {
        ((RStationMessageRealmProxyInterface) obj).setContent(null);
      } else {
        ((RStationMessageRealmProxyInterface) obj).setContent((String) json.getString("content"));
      }
    }
    // unread_count may be absent but never null; getInt also parses numeric strings and throws
    // JSONException for anything else.
    if (json.has("unread_count")) {
      if (json.isNull("unread_count")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
      } else {
        ((RStationMessageRealmProxyInterface) obj).setUnreadCount((int) json.getInt("unread_count"));
      }
    }
    // A string value goes to JsonUtils.gggd, and any other value is read with getLong as epoch
    // milliseconds, so 1500 becomes a Date 1.5 seconds after the epoch.
    if (json.has("create_time")) {
      if (json.isNull("create_time")) {
        ((RStationMessageRealmProxyInterface) obj).setCreated(null);
      } else {
        Object timestamp = json.get("create_time");
        if (timestamp instanceof String) {
          ((RStationMessageRealmProxyInterface) obj).setCreated(JsonUtils.gggd((String) timestamp));
        } else {
          ((RStationMessageRealmProxyInterface) obj).setCreated(new Date(json.getLong("create_time")));
        }
      }
    }
    // Same parsing rules as create_time, applied to latest_time through setUpdated.
    if (json.has("latest_time")) {
      if (json.isNull("latest_time")) {
        ((RStationMessageRealmProxyInterface) obj).setUpdated(null);
      } else {
        Object timestamp = json.get("latest_time");
        if (timestamp instanceof String) {
          ((RStationMessageRealmProxyInterface) obj).setUpdated(JsonUtils.gggd((String) timestamp));
        } else {
          ((RStationMessageRealmProxyInterface) obj).setUpdated(new Date(json.getLong("latest_time")));
        }
      }
    }
    // Like unread_count, the field may be absent but a null throws; getBoolean also accepts the
    // strings "true" and "false" in any letter case.
    if (json.has("fetch_msg")) {
      if (json.isNull("fetch_msg")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fetch_msg' to null.");
      } else {
        ((RStationMessageRealmProxyInterface) obj).setFetchMsg((boolean) json.getBoolean("fetch_msg"));
      }
    }
    return obj;
  }

  /**
   * Values are collected on a plain RStationMessage and passed to realm.oepeoogsp only after the
   * closing brace is read. Unlike the JSONObject path, message_id can never be null here and must
   * appear somewhere in the object.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RStationMessage createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RStationMessage obj = new RStationMessage();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("message_id")) {
        // skipValue consumes the null before the throw, leaving the reader positioned past this
        // value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'message_id' to null.");
        } else {
          ((RStationMessageRealmProxyInterface) obj).setStamp((long) reader.nextLong());
        }
        // Set only after a non-null key has been read; it is checked after endObject, so the key
        // may appear anywhere in the object.
        jsonHasPrimaryKey = true;
      } else if (name.equals("content")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RStationMessageRealmProxyInterface) obj).setContent(null);
        } else {
          ((RStationMessageRealmProxyInterface) obj).setContent((String) reader.nextString());
        }
      } else if (name.equals("unread_count")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'unread_count' to null.");
        } else {
          ((RStationMessageRealmProxyInterface) obj).setUnreadCount((int) reader.nextInt());
        }
      } else if (name.equals("create_time")) {
        // Three cases: null clears the field, a number is taken as epoch milliseconds, and
        // anything else is read as a string for JsonUtils.gggd.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RStationMessageRealmProxyInterface) obj).setCreated(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Negative numbers are consumed but ignored, leaving the field unset: -1 is skipped,
          // while 0 is stored as the epoch itself.
          if (timestamp > -1) {
            ((RStationMessageRealmProxyInterface) obj).setCreated(new Date(timestamp));
          }
        } else {
          ((RStationMessageRealmProxyInterface) obj).setCreated(JsonUtils.gggd(reader.nextString()));
        }
      } else if (name.equals("latest_time")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RStationMessageRealmProxyInterface) obj).setUpdated(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // The same rule applies to latest_time: a value of -5 leaves it unset, and 10 is stored
          // as 10 ms after the epoch.
          if (timestamp > -1) {
            ((RStationMessageRealmProxyInterface) obj).setUpdated(new Date(timestamp));
          }
        } else {
          ((RStationMessageRealmProxyInterface) obj).setUpdated(JsonUtils.gggd(reader.nextString()));
        }
      } else if (name.equals("fetch_msg")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'fetch_msg' to null.");
        } else {
          ((RStationMessageRealmProxyInterface) obj).setFetchMsg((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped whole, nested objects and arrays included, so extra JSON fields
        // are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after the whole object is consumed, so a missing key is reported even
    // when every other field parsed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'message_id'.");
    }
    return realm.oepeoogsp(obj);
  }

  /**
   * Returns a managed object for the given instance. One already managed by a Realm at the same
   * path is returned as is, and one already in this cache is reused. Otherwise update chooses
   * between overwriting the row whose message_id matches and creating a new copy.
   */
  public static RStationMessage copyOrUpdate(Realm realm, RStationMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().rpd() != null) {
        io.realm.BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().rpd();
        // A managed object from a Realm on another thread is rejected before paths are compared;
        // one from a different path on the same thread falls through and is copied.
        if (realm$realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed object made for it, so a source met twice
    // yields a single managed object.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RStationMessage) cachedProxy;
    }
    RStationMessage realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.sgdgt(RStationMessage.class);
      long pkColumnIndex = table.gedgs();
      long rowIndex = table.ggtp(pkColumnIndex, ((RStationMessageRealmProxyInterface) object).getDeadline());
      // With no row for this key, control falls to copy, which creates the row; the original
      // update flag is still passed along.
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        try {
          objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(RStationMessage.class), false, Collections.<String> emptyList());
          realmObject = new RStationMessageRealmProxy();
          // Recorded before update runs, so later lookups of the same source return this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.stdgge();
        }
      }
    }
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a row keyed by the source's message_id and copies the five other fields onto it. The
   * cache entry is added before the fields are set, and a source already cached returns its
   * earlier copy without touching the Realm.
   */
  public static RStationMessage copy(Realm realm, RStationMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RStationMessage) cachedRealmObject;
    }
    RStationMessage realmObject = realm.tdtrdpt(RStationMessage.class, ((RStationMessageRealmProxyInterface) newObject).getDeadline(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((RStationMessageRealmProxyInterface) realmObject).setContent(((RStationMessageRealmProxyInterface) newObject).getContent());
    ((RStationMessageRealmProxyInterface) realmObject).setUnreadCount(((RStationMessageRealmProxyInterface) newObject).getUnreadCount());
    ((RStationMessageRealmProxyInterface) realmObject).setCreated(((RStationMessageRealmProxyInterface) newObject).getCreated());
    ((RStationMessageRealmProxyInterface) realmObject).setUpdated(((RStationMessageRealmProxyInterface) newObject).getUpdated());
    ((RStationMessageRealmProxyInterface) realmObject).setFetchMsg(((RStationMessageRealmProxyInterface) newObject).isEnabled());
    return realmObject;
  }

  /**
   * Writes one object straight into the table through native calls and returns its row index. An
   * object already managed by a Realm at this path is not written again, and its own eogggsp value
   * is returned instead. Null strings and dates are skipped rather than written.
   */
  public static long insert(Realm realm, RStationMessage object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().rpd() != null && ((RealmObjectProxy) object).realmGet$proxyState().rpd().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().dpgro().eogggsp();
    }
    Table table = realm.sgdgt(RStationMessage.class);
    long tableNativePtr = table.getNativePtr();
    RStationMessageColumnInfo columnInfo = (RStationMessageColumnInfo) realm.opdsr().et(RStationMessage.class);
    long pkColumnIndex = table.gedgs();
    Long pkValue = ((RStationMessageRealmProxyInterface) object).getDeadline();
    long rowIndex = -1;
    if (pkValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RStationMessageRealmProxyInterface) object).getDeadline());
    }
    // Only a missing key creates a row; when a row with this key already exists, the key is handed
    // to Table.sgeddpgde before the field writes that follow.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, ((RStationMessageRealmProxyInterface) object).getDeadline());
    } else {
      Table.sgeddpgde(pkValue);
    }
    // Records the row index for this source object; the batch form below uses these entries to
    // skip objects it has already handled.
    cache.put(object, rowIndex);
    String realmGet$content = ((RStationMessageRealmProxyInterface) object).getContent();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
    }
    // unread_count and fetch_msg are primitives, so they are written on every call with no null
    // check.
    Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).getUnreadCount(), false);
    Date realmGet$createTime = ((RStationMessageRealmProxyInterface) object).getCreated();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    }
    Date realmGet$latestTime = ((RStationMessageRealmProxyInterface) object).getUpdated();
    if (realmGet$latestTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, realmGet$latestTime.getTime(), false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.fetchMsgIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).isEnabled(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert that fetches the table handle, column info and key column once for all
   * objects. Objects already in the cache are skipped, so a repeated object is written once, and
   * objects already managed by this Realm are only recorded with their row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.sgdgt(RStationMessage.class);
    long tableNativePtr = table.getNativePtr();
    RStationMessageColumnInfo columnInfo = (RStationMessageColumnInfo) realm.opdsr().et(RStationMessage.class);
    long pkColumnIndex = table.gedgs();
    RStationMessage object = null;
    while (objects.hasNext()) {
      object = (RStationMessage) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().rpd() != null && ((RealmObjectProxy) object).realmGet$proxyState().rpd().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().dpgro().eogggsp());
          continue;
        }
        long rowIndex = -1;
        Long pkValue = ((RStationMessageRealmProxyInterface) object).getDeadline();
        if (pkValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RStationMessageRealmProxyInterface) object).getDeadline());
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, ((RStationMessageRealmProxyInterface) object).getDeadline());
        } else {
          Table.sgeddpgde(pkValue);
        }
        cache.put(object, rowIndex);
        String realmGet$content = ((RStationMessageRealmProxyInterface) object).getContent();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).getUnreadCount(), false);
        Date realmGet$createTime = ((RStationMessageRealmProxyInterface) object).getCreated();
        if (realmGet$createTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
        }
        Date realmGet$latestTime = ((RStationMessageRealmProxyInterface) object).getUpdated();
        if (realmGet$latestTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, realmGet$latestTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fetchMsgIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).isEnabled(), false);
      }
    }
  }

  /**
   * Like insert, but when a row with the same message_id exists, that row is reused and
   * overwritten without any call to Table.sgeddpgde.
   */
  public static long insertOrUpdate(Realm realm, RStationMessage object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().rpd() != null && ((RealmObjectProxy) object).realmGet$proxyState().rpd().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().dpgro().eogggsp();
    }
    Table table = realm.sgdgt(RStationMessage.class);
    long tableNativePtr = table.getNativePtr();
    RStationMessageColumnInfo columnInfo = (RStationMessageColumnInfo) realm.opdsr().et(RStationMessage.class);
    long pkColumnIndex = table.gedgs();
    Long pkValue = ((RStationMessageRealmProxyInterface) object).getDeadline();
    long rowIndex = -1;
    if (pkValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RStationMessageRealmProxyInterface) object).getDeadline());
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, ((RStationMessageRealmProxyInterface) object).getDeadline());
    }
    cache.put(object, rowIndex);
    String realmGet$content = ((RStationMessageRealmProxyInterface) object).getContent();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
    } else {
      // Null is written explicitly, so a reused row loses its old content; insert skips null
      // values instead.
      Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).getUnreadCount(), false);
    Date realmGet$createTime = ((RStationMessageRealmProxyInterface) object).getCreated();
    if (realmGet$createTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
    } else {
      // The same explicit null write clears an old create_time, and the next branch does the same
      // for latest_time.
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
    }
    Date realmGet$latestTime = ((RStationMessageRealmProxyInterface) object).getUpdated();
    if (realmGet$latestTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, realmGet$latestTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.fetchMsgIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).isEnabled(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same cache rule as the batch insert: each object is
   * handled at most once, and null fields clear existing values.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.sgdgt(RStationMessage.class);
    long tableNativePtr = table.getNativePtr();
    RStationMessageColumnInfo columnInfo = (RStationMessageColumnInfo) realm.opdsr().et(RStationMessage.class);
    long pkColumnIndex = table.gedgs();
    RStationMessage object = null;
    while (objects.hasNext()) {
      object = (RStationMessage) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().rpd() != null && ((RealmObjectProxy) object).realmGet$proxyState().rpd().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().dpgro().eogggsp());
          continue;
        }
        Long pkValue = ((RStationMessageRealmProxyInterface) object).getDeadline();
        long rowIndex = -1;
        if (pkValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RStationMessageRealmProxyInterface) object).getDeadline());
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, ((RStationMessageRealmProxyInterface) object).getDeadline());
        }
        cache.put(object, rowIndex);
        String realmGet$content = ((RStationMessageRealmProxyInterface) object).getContent();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).getUnreadCount(), false);
        Date realmGet$createTime = ((RStationMessageRealmProxyInterface) object).getCreated();
        if (realmGet$createTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Date realmGet$latestTime = ((RStationMessageRealmProxyInterface) object).getUpdated();
        if (realmGet$latestTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, realmGet$latestTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.latestTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fetchMsgIndex, rowIndex, ((RStationMessageRealmProxyInterface) object).isEnabled(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object. Cache entries track the depth at which each copy
   * was made, so an object reached again at a shallower depth is refilled rather than reused.
   */
  public static RStationMessage createDetachedCopy(RStationMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for null input, no copy is made: with maxDepth 0, a call at depth 1
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RStationMessage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RStationMessage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at depth 2 is returned as is for a call at depth 2 or 3, but a call at depth
      // 1 refills it and lowers minDepth to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (RStationMessage) cachedObject.object;
      }
      unmanagedObject = (RStationMessage) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((RStationMessageRealmProxyInterface) unmanagedObject).setStamp(((RStationMessageRealmProxyInterface) realmObject).getDeadline());
    ((RStationMessageRealmProxyInterface) unmanagedObject).setContent(((RStationMessageRealmProxyInterface) realmObject).getContent());
    ((RStationMessageRealmProxyInterface) unmanagedObject).setUnreadCount(((RStationMessageRealmProxyInterface) realmObject).getUnreadCount());
    ((RStationMessageRealmProxyInterface) unmanagedObject).setCreated(((RStationMessageRealmProxyInterface) realmObject).getCreated());
    ((RStationMessageRealmProxyInterface) unmanagedObject).setUpdated(((RStationMessageRealmProxyInterface) realmObject).getUpdated());
    ((RStationMessageRealmProxyInterface) unmanagedObject).setFetchMsg(((RStationMessageRealmProxyInterface) realmObject).isEnabled());
    return unmanagedObject;
  }

  /**
   * Overwrites every non-key field of the managed object with the source's values, nulls included;
   * message_id is left alone because the row was found by that key.
   */
  static RStationMessage update(Realm realm, RStationMessage realmObject, RStationMessage newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((RStationMessageRealmProxyInterface) realmObject).setContent(((RStationMessageRealmProxyInterface) newObject).getContent());
    ((RStationMessageRealmProxyInterface) realmObject).setUnreadCount(((RStationMessageRealmProxyInterface) newObject).getUnreadCount());
    ((RStationMessageRealmProxyInterface) realmObject).setCreated(((RStationMessageRealmProxyInterface) newObject).getCreated());
    ((RStationMessageRealmProxyInterface) realmObject).setUpdated(((RStationMessageRealmProxyInterface) newObject).getUpdated());
    ((RStationMessageRealmProxyInterface) realmObject).setFetchMsg(((RStationMessageRealmProxyInterface) newObject).isEnabled());
    return realmObject;
  }

  /**
   * Combines the Realm path, the table name from gggrstg and the row's eogggsp value with the
   * 17/31 scheme, using the same three values equals compares. The long is folded to 32 bits by
   * XOR of its halves, so a value of 5 contributes 5.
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
    // Because of the getClass comparison, an unmanaged RStationMessage is never equal to a proxy,
    // even with the same message_id.
    if (o == null || getClass() != o.getClass()) return false;

    RStationMessageRealmProxy aRStationMessage = (RStationMessageRealmProxy)o;

    String path = proxyState.rpd().getPath();
    String otherPath = aRStationMessage.proxyState.rpd().getPath();
    // The comparison is null-safe: two null paths count as equal, and one null with one non-null
    // as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.dpgro().gpe().gggrstg();
    String otherTableName = aRStationMessage.proxyState.dpgro().gpe().gggrstg();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Proxies with the same path and table still differ when their eogggsp values differ, so
    // equality means pointing at the same row.
    if (proxyState.dpgro().eogggsp() != aRStationMessage.proxyState.dpgro().eogggsp()) return false;

    return true;
  }

}
