/*
 * Maps the VipSetting model onto rows of the Realm table "class_RVIPSetting", keyed by the integer
 * "id", holding a linked list "charges" of VipCharge rows and an integer "default_index". The
 * static methods get plain objects into and out of the database along four paths:
 * copy/copyOrUpdate/update for managed copies, insert/insertOrUpdate and their batch forms for row
 * writes, two JSON readers, and createDetachedCopy for plain copies limited by depth. Each path
 * threads an identity map so that an object met twice maps to one row or one copy. Every charge is
 * handed on to doede's matching method. Instances are live proxies over a single row, whose realm,
 * row and column indexes come from the shared object context during construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.VipCharge;
import android.win007.com.webchat.model.VipSetting;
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

public class VipSettingRealmProxy extends VipSetting
  implements RealmObjectProxy, VipSettingRealmProxyInterface
{
  /**
   * Persisted field names in schema order: "id", "charges", "default_index". The list is
   * unmodifiable, so callers cannot change it through getFieldNames.
   */
  private static final List<String> FIELD_NAMES;
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this proxy's table, assigned only in realm$injectObjectContext; every
   * getter and setter reads its column position from here.
   */
  private stdgge_2 columnInfo;
  /**
   * Lazily built managed list wrapper for "charges", created on the first realmGet$charges call
   * and reused after that.
   */
  private RealmList<VipCharge> chargesRealmList;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<VipSetting> proxyState;

  static
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add("id");
    localArrayList.add("charges");
    localArrayList.add("default_index");
    FIELD_NAMES = Collections.unmodifiableList(localArrayList);
  }

  /**
   * proxyState must already be non-null here, and only realm$injectObjectContext assigns it;
   * marking construction finished switches the setters from their construction branch to the
   * checked, live-write branch.
   */
  VipSettingRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Creates a new managed row for an object that has no row yet, then fills its fields from the
   * source object.
   */
  public static VipSetting copy(Realm paramRealm, VipSetting paramVipSetting, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramVipSetting);
    if (localRealmObjectProxy != null)
      return (VipSetting)localRealmObjectProxy;
    // The primary key is supplied when the object is created, because realmSet$id refuses changes
    // once construction has finished; the empty list excludes no fields.
    VipSetting localVipSetting = (VipSetting)paramRealm.createObjectInternal(VipSetting.class, Long.valueOf(paramVipSetting.realmGet$id()), false, Collections.<String>emptyList());
    // The copy is registered before the charges are walked, so a charge that links back to this
    // setting resolves to this copy rather than starting another one.
    paramMap.put(paramVipSetting, (RealmObjectProxy)localVipSetting);
    RealmList<VipCharge> localRealmList = paramVipSetting.realmGet$charges();
    if (localRealmList != null)
    {
      RealmList<VipCharge> localManagedList = localVipSetting.realmGet$charges();
      // The new object's list is emptied before elements are appended, so it holds exactly the
      // source's charges in the source's order.
      localManagedList.clear();
      for (int i = 0; i < localRealmList.size(); i++)
      {
        VipCharge localVipCharge1 = (VipCharge)localRealmList.get(i);
        // A charge that was already copied earlier in the same operation is reused from the map;
        // only new charges go through doede.copyOrUpdate with the same update flag.
        VipCharge localVipCharge2 = (VipCharge)paramMap.get(localVipCharge1);
        if (localVipCharge2 != null)
          localManagedList.add(localVipCharge2);
        else
          localManagedList.add(doede.copyOrUpdate(paramRealm, localVipCharge1, paramBoolean, paramMap));
      }
    }
    // default_index is copied last and unconditionally, so a source with no charges still carries
    // its index over.
    localVipSetting.realmSet$defaultIndex(paramVipSetting.realmGet$defaultIndex());
    return localVipSetting;
  }

  /**
   * Writes one object as a new row without building proxies and returns its row index; when there
   * is a primary-key clash it throws instead of overwriting.
   */
  public static long insert(Realm paramRealm, VipSetting paramVipSetting, Map<RealmModel, Long> paramMap)
  {
    // An object already managed by a Realm at the same file path is not rewritten; its existing
    // row index is returned directly.
    if ((paramVipSetting instanceof RealmObjectProxy)) {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramVipSetting;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table localTable = paramRealm.getTable(VipSetting.class);
    long l2 = localTable.getNativePtr();
    stdgge_2 localColumnInfo = (stdgge_2)paramRealm.getSchema().getColumnInfo(VipSetting.class);
    // l1 starts as the primary-key column index and is then replaced by the matching row index, or
    // -1 when no row has this id.
    long l1 = localTable.getPrimaryKey();
    Long localLong = paramVipSetting.realmGet$id();
    if (localLong != null)
      l1 = Table.nativeFindFirstInt(l2, l1, paramVipSetting.realmGet$id());
    else
      l1 = -1L;
    // A new row is created only when the id is free; a found row raises the duplicate-key
    // exception, so for example inserting id 5 twice fails on the second call.
    if (l1 == -1L)
      l1 = OsObject.createRowWithPrimaryKey(localTable, paramVipSetting.realmGet$id());
    else
      Table.throwDuplicatePrimaryKeyException(localLong);
    // The row is recorded in the map before charges are linked, so cycles and repeated charges see
    // it as already written.
    paramMap.put(paramVipSetting, Long.valueOf(l1));
    RealmList<VipCharge> localRealmList = paramVipSetting.realmGet$charges();
    if (localRealmList != null)
    {
      // The link list is opened only when the source list is non-null, so a null list leaves the
      // new row's list empty.
      OsList localOsList = new OsList(localTable.getUncheckedRow(l1), localColumnInfo.chargesIndex);
      for (VipCharge localVipCharge : localRealmList)
      {
        Long localObject = paramMap.get(localVipCharge);
        if (localObject == null)
          localObject = Long.valueOf(doede.insert(paramRealm, localVipCharge, paramMap));
        localOsList.addRow(localObject.longValue());
      }
    }
    // default_index is written directly on the native table using the row found or created above.
    Table.nativeSetLong(l2, localColumnInfo.defaultIndexIndex, l1, paramVipSetting.realmGet$defaultIndex(), false);
    return l1;
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of raising
   * a duplicate-key error.
   */
  public static long insertOrUpdate(Realm paramRealm, VipSetting paramVipSetting, Map<RealmModel, Long> paramMap)
  {
    if ((paramVipSetting instanceof RealmObjectProxy)) {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramVipSetting;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table localTable = paramRealm.getTable(VipSetting.class);
    long l2 = localTable.getNativePtr();
    stdgge_2 localColumnInfo = (stdgge_2)paramRealm.getSchema().getColumnInfo(VipSetting.class);
    long l1 = localTable.getPrimaryKey();
    if (Long.valueOf(paramVipSetting.realmGet$id()) != null)
      l1 = Table.nativeFindFirstInt(l2, l1, paramVipSetting.realmGet$id());
    else
      l1 = -1L;
    // When no row has this id, one is created; otherwise l1 already points at the row to update.
    if (l1 == -1L)
      l1 = OsObject.createRowWithPrimaryKey(localTable, Long.valueOf(paramVipSetting.realmGet$id()));
    paramMap.put(paramVipSetting, Long.valueOf(l1));
    // The stored charges are removed before the new ones are appended, so the row ends up with
    // exactly the source list; a null source list leaves it empty rather than keeping the old
    // links.
    OsList localOsList = new OsList(localTable.getUncheckedRow(l1), localColumnInfo.chargesIndex);
    localOsList.removeAll();
    RealmList<VipCharge> localRealmList = paramVipSetting.realmGet$charges();
    if (localRealmList != null)
    {
      for (VipCharge localVipCharge : localRealmList)
      {
        Long localLong = paramMap.get(localVipCharge);
        if (localLong == null)
          localLong = Long.valueOf(doede.insertOrUpdate(paramRealm, localVipCharge, paramMap));
        localOsList.addRow(localLong.longValue());
      }
    }
    Table.nativeSetLong(l2, localColumnInfo.defaultIndexIndex, l1, paramVipSetting.realmGet$defaultIndex(), false);
    return l1;
  }

  public static List<String> getFieldNames()
  {
    return FIELD_NAMES;
  }

  /**
   * Batch form of insertOrUpdate: the table, column info and primary-key column are looked up
   * once, and then each object from the iterator goes through the same find-or-create, relink and
   * set steps.
   */
  public static void insertOrUpdateList(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(VipSetting.class);
    long l3 = localTable.getNativePtr();
    stdgge_2 localColumnInfo = (stdgge_2)paramRealm.getSchema().getColumnInfo(VipSetting.class);
    long l1 = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      VipSettingRealmProxyInterface localRVIPSettingModel = (VipSetting)paramIterator.next();
      // Objects already in the map, whether repeated in the iterator or written earlier as a
      // charge target, are skipped, so each is written at most once per call.
      if (!paramMap.containsKey(localRVIPSettingModel))
      {
        long l2;
        // A proxy managed by a Realm at the same path is only recorded with its current row index;
        // none of its fields are rewritten.
        if ((localRVIPSettingModel instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localRVIPSettingModel;
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
          {
            ((Map)paramMap).put(localRVIPSettingModel, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        if (Long.valueOf(localRVIPSettingModel.realmGet$id()) != null)
          l2 = Table.nativeFindFirstInt(l3, l1, localRVIPSettingModel.realmGet$id());
        else
          l2 = -1L;
        if (l2 == -1L)
          l2 = OsObject.createRowWithPrimaryKey(localTable, Long.valueOf(localRVIPSettingModel.realmGet$id()));
        ((Map)paramMap).put(localRVIPSettingModel, Long.valueOf(l2));
        // Same as insertOrUpdate: the existing links are cleared first and then rebuilt from the
        // object's charges.
        OsList localOsList = new OsList(localTable.getUncheckedRow(l2), localColumnInfo.chargesIndex);
        localOsList.removeAll();
        RealmList<VipCharge> localRealmList = localRVIPSettingModel.realmGet$charges();
        if (localRealmList != null)
        {
          for (VipCharge localVipCharge : localRealmList)
          {
            Long localLong = paramMap.get(localVipCharge);
            if (localLong == null)
              localLong = Long.valueOf(doede.insertOrUpdate(paramRealm, localVipCharge, paramMap));
            localOsList.addRow(localLong.longValue());
          }
        }
        Table.nativeSetLong(l3, localColumnInfo.defaultIndexIndex, l2, localRVIPSettingModel.realmGet$defaultIndex(), false);
      }
    }
  }

  /**
   * Builds or updates a managed VipSetting from a JSONObject; when the flag is true it first looks
   * for an existing row with the JSON "id", otherwise it always creates a new row.
   */
  public static VipSetting createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    // Holds the names of fields to leave out of default-value setup when a new row is created;
    // only "charges" is ever added to it.
    ArrayList localArrayList = new ArrayList(1);
    VipSettingRealmProxy localProxy;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(VipSetting.class);
      long l1 = localTable.getPrimaryKey();
      // A JSON null or missing "id" yields -1, so no existing row is matched and a new object is
      // created further down.
      if (!paramJSONObject.isNull("id"))
        l1 = localTable.findFirstLong(l1, paramJSONObject.getLong("id"));
      else
        l1 = -1L;
      if (l1 != -1L)
      {
        // The set-construct-clear order matters: the proxy constructed next reads its realm, row
        // and column info from this context, and clearing it in finally stops that row from
        // leaking into a later construction even if construction throws.
        BaseRealm.RealmObjectContext localObjectContext = BaseRealm.objectContext.get();
        try
        {
          localObjectContext.set(paramRealm, localTable.getUncheckedRow(l1), paramRealm.getSchema().getColumnInfo(VipSetting.class), false, Collections.<String>emptyList());
          localProxy = new VipSettingRealmProxy();
        }
        finally
        {
          localObjectContext.clear();
        }
      }
      else
      {
        localProxy = null;
      }
    }
    else
    {
      localProxy = null;
    }
    if (localProxy == null)
    {
      // When the JSON carries "charges", that field is excluded from default values at creation,
      // because it is filled from the JSON just below.
      if (paramJSONObject.has("charges"))
        localArrayList.add("charges");
      // A missing "id" key is rejected, while an explicit JSON null passes a null primary key to
      // createObjectInternal.
      if (paramJSONObject.has("id"))
      {
        if (paramJSONObject.isNull("id"))
          localProxy = (VipSettingRealmProxy)paramRealm.createObjectInternal(VipSetting.class, null, true, localArrayList);
        else
          localProxy = (VipSettingRealmProxy)paramRealm.createObjectInternal(VipSetting.class, Long.valueOf(paramJSONObject.getLong("id")), true, localArrayList);
      }
      else
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // JSON null for "charges" goes through realmSet$charges(null), which empties the link list; an
    // absent key leaves the existing links unchanged.
    if (paramJSONObject.has("charges"))
      if (paramJSONObject.isNull("charges"))
      {
        localProxy.realmSet$charges(null);
      }
      else
      {
        // The list is cleared first, so an update replaces the charges instead of appending to
        // them; each element is created or updated through doede with the same update flag.
        localProxy.realmGet$charges().clear();
        JSONArray localJSONArray = paramJSONObject.getJSONArray("charges");
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          VipCharge localVipCharge = doede.createOrUpdateUsingJsonObject(paramRealm, localJSONArray.getJSONObject(i), paramBoolean);
          localProxy.realmGet$charges().add(localVipCharge);
        }
      }
    // An absent "default_index" keeps the stored value, while an explicit null is rejected because
    // the column is required.
    if (paramJSONObject.has("default_index"))
    {
      if (paramJSONObject.isNull("default_index"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'default_index' to null.");
      localProxy.realmSet$defaultIndex(paramJSONObject.getInt("default_index"));
    }
    return localProxy;
  }

  /**
   * Builds an unmanaged copy of a managed object down to a depth limit; paramInt1 is the current
   * depth and paramInt2 is the maximum depth.
   */
  public static VipSetting createDetachedCopy(VipSetting paramVipSetting, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    // A null source, or a current depth already past the maximum, yields null.
    if ((paramInt1 <= paramInt2) && (paramVipSetting != null))
    {
      RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramVipSetting);
      VipSetting localVipSetting;
      // The cache holds one detached copy per source object, together with the smallest depth it
      // was built at.
      if (localCacheData == null)
      {
        localVipSetting = new VipSetting();
        paramMap.put(paramVipSetting, new RealmObjectProxy.CacheData<RealmModel>(paramInt1, localVipSetting));
      }
      else
      {
        // A cached copy built at the same or a shallower depth is complete enough and is returned
        // as it is; when reached at a shallower depth, the same copy is refilled with more levels,
        // so callers holding it see the deeper data.
        if (paramInt1 >= localCacheData.minDepth)
          return (VipSetting)localCacheData.object;
        localVipSetting = (VipSetting)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }
      localVipSetting.realmSet$id(paramVipSetting.realmGet$id());
      // At the depth limit the charges are cut to null. For example, a call with depths 0 and 0
      // copies only id and default_index, while 0 and 1 also copies each charge through doede at
      // depth 1.
      if (paramInt1 == paramInt2)
      {
        localVipSetting.realmSet$charges(null);
      }
      else
      {
        RealmList<VipCharge> localRealmList = paramVipSetting.realmGet$charges();
        RealmList<VipCharge> localDetachedList = new RealmList<VipCharge>();
        localVipSetting.realmSet$charges(localDetachedList);
        // Each charge is copied one level deeper than this setting, sharing the same cache and
        // maximum depth.
        int i = paramInt1 + 1;
        int size = localRealmList.size();
        for (int j = 0; j < size; j++)
          localDetachedList.add(doede.createDetachedCopy((VipCharge)localRealmList.get(j), i, paramInt2, paramMap));
      }
      localVipSetting.realmSet$defaultIndex(paramVipSetting.realmGet$defaultIndex());
      return localVipSetting;
    }
    return null;
  }

  /**
   * Returns a managed VipSetting for the given object: an object already in this Realm is returned
   * as it is, one found in the identity map is reused, and otherwise either an existing row with
   * the same id is updated or a new row is copied in.
   */
  public static VipSetting copyOrUpdate(Realm paramRealm, VipSetting paramVipSetting, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    if ((paramVipSetting instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramVipSetting;
      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from a Realm instance on another thread are refused before anything else
        // is checked.
        if (localBaseRealm.threadId != paramRealm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // An object already managed by a Realm at this path needs no copy, so the very same
        // instance is returned.
        if (localBaseRealm.getPath().equals(paramRealm.getPath()))
          return paramVipSetting;
      }
    }
    BaseRealm.RealmObjectContext localObjectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation, for example one reached twice through
    // charges, maps to the same result.
    RealmObjectProxy localCachedProxy = paramMap.get(paramVipSetting);
    if (localCachedProxy != null)
      return (VipSetting)localCachedProxy;
    VipSettingRealmProxy localProxy = null;
    boolean bool;
    // bool decides between update and copy. It stays false when updating was not asked for, and
    // also when it was asked for but no row has this id, so a missing row falls back to copy.
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(VipSetting.class);
      long l = localTable.findFirstLong(localTable.getPrimaryKey(), paramVipSetting.realmGet$id());
      if (l == -1L)
      {
        bool = false;
      }
      else
      {
        try
        {
          localObjectContext.set(paramRealm, localTable.getUncheckedRow(l), paramRealm.getSchema().getColumnInfo(VipSetting.class), false, Collections.<String>emptyList());
          localProxy = new VipSettingRealmProxy();
          // The proxy is mapped before update runs, so charges that link back to this setting
          // resolve to it.
          paramMap.put(paramVipSetting, localProxy);
        }
        finally
        {
          localObjectContext.clear();
        }
        bool = paramBoolean;
      }
    }
    else
    {
      bool = paramBoolean;
    }
    if (bool)
      return update(paramRealm, localProxy, paramVipSetting, paramMap);
    return copy(paramRealm, paramVipSetting, paramBoolean, paramMap);
  }

  /**
   * Builds the column-index holder for this type from the given schema.
   */
  public static stdgge_2 createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new stdgge_2(paramOsSchemaInfo);
  }

  /**
   * Batch form of insert: each object from the iterator is written as a new row, already-mapped
   * objects are skipped, and a primary key that already exists throws the duplicate-key exception.
   */
  public static void insertAll(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(VipSetting.class);
    long l3 = localTable.getNativePtr();
    stdgge_2 localColumnInfo = (stdgge_2)paramRealm.getSchema().getColumnInfo(VipSetting.class);
    long l1 = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      VipSetting localVipSetting = (VipSetting)paramIterator.next();
      if (!paramMap.containsKey(localVipSetting))
      {
        long l2;
        if ((localVipSetting instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localVipSetting;
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
          {
            paramMap.put(localVipSetting, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        Long localLong = localVipSetting.realmGet$id();
        if (localLong != null)
          l2 = Table.nativeFindFirstInt(l3, l1, localVipSetting.realmGet$id());
        else
          l2 = -1L;
        // A found id raises the duplicate-key exception, unlike insertOrUpdateList, which reuses
        // the row.
        if (l2 == -1L)
          l2 = OsObject.createRowWithPrimaryKey(localTable, localVipSetting.realmGet$id());
        else
          Table.throwDuplicatePrimaryKeyException(localLong);
        paramMap.put(localVipSetting, Long.valueOf(l2));
        // The link list is touched only for a non-null charges list; each charge is either found
        // in the map or inserted through doede.insert.
        RealmList<VipCharge> localRealmList = localVipSetting.realmGet$charges();
        if (localRealmList != null)
        {
          OsList localOsList = new OsList(localTable.getUncheckedRow(l2), localColumnInfo.chargesIndex);
          for (VipCharge localVipCharge : localRealmList)
          {
            Long localRowIndex = paramMap.get(localVipCharge);
            if (localRowIndex == null)
              localRowIndex = Long.valueOf(doede.insert(paramRealm, localVipCharge, paramMap));
            localOsList.addRow(localRowIndex.longValue());
          }
        }
        Table.nativeSetLong(l3, localColumnInfo.defaultIndexIndex, l2, localVipSetting.realmGet$defaultIndex(), false);
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return schemaInfo;
  }

  /**
   * Overwrites the managed paramVipSetting1 with the fields of paramVipSetting2 and returns
   * paramVipSetting1; the primary key is left alone because both share the same id.
   */
  static VipSetting update(Realm paramRealm, VipSetting paramVipSetting1, VipSetting paramVipSetting2, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmList localRealmList1 = paramVipSetting2.realmGet$charges();
    RealmList localRealmList2 = paramVipSetting1.realmGet$charges();
    // The managed list is emptied first, so the result holds exactly the source charges; a null
    // source list leaves it empty.
    localRealmList2.clear();
    if (localRealmList1 != null)
      for (int i = 0; i < localRealmList1.size(); i++)
      {
        VipCharge localVipCharge1 = (VipCharge)localRealmList1.get(i);
        // Charges already mapped are reused, and others go through doede.copyOrUpdate with
        // updating always on, since this path only runs in update mode.
        VipCharge localVipCharge2 = (VipCharge)paramMap.get(localVipCharge1);
        if (localVipCharge2 != null)
          localRealmList2.add(localVipCharge2);
        else
          localRealmList2.add(doede.copyOrUpdate(paramRealm, localVipCharge1, true, paramMap));
      }
    paramVipSetting1.realmSet$defaultIndex(paramVipSetting2.realmGet$defaultIndex());
    return paramVipSetting1;
  }

  /**
   * Describes the expected "RVIPSetting" class: three persisted properties, built once into the
   * static schemaInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("RVIPSetting");
    RealmFieldType localRealmFieldType = RealmFieldType.INTEGER;
    // The boolean flags mark "id" as primary key, indexed and required.
    localBuilder.addPersistedProperty("id", localRealmFieldType, true, true, true);
    // "charges" is a list of links to the "RVIPCharge" class.
    localBuilder.addPersistedLinkProperty("charges", RealmFieldType.LIST, "RVIPCharge");
    // "default_index" is neither primary key nor indexed, but it is required, which is why null
    // JSON values for it are rejected.
    localBuilder.addPersistedProperty("default_index", localRealmFieldType, false, false, true);
    return localBuilder.build();
  }

  /**
   * Reads one JSON object from the stream into an unmanaged VipSetting and then copies it into the
   * Realm; nested charges are read through doede.createUsingJsonStream.
   */
  @TargetApi(11)
  public static VipSetting createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    VipSetting localVipSetting = new VipSetting();
    paramJsonReader.beginObject();
    // bool1 records whether "id" was seen; the object is only copied into the Realm when it was.
    boolean bool1 = false;
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("id"))
      {
        // The null token is consumed before the exception is thrown.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        localVipSetting.realmSet$id(paramJsonReader.nextLong());
        bool1 = true;
      }
      else if (str.equals("charges"))
      {
        // A null "charges" value sets the field to null, while an array replaces it with a new
        // list filled element by element from the stream.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localVipSetting.realmSet$charges(null);
        }
        else
        {
          localVipSetting.realmSet$charges(new RealmList<VipCharge>());
          paramJsonReader.beginArray();
          while (paramJsonReader.hasNext())
          {
            VipCharge localVipCharge = doede.createUsingJsonStream(paramRealm, paramJsonReader);
            localVipSetting.realmGet$charges().add(localVipCharge);
          }
          paramJsonReader.endArray();
        }
      }
      else if (str.equals("default_index"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'default_index' to null.");
        }
        localVipSetting.realmSet$defaultIndex(paramJsonReader.nextInt());
      }
      else
      {
        // Unknown keys are skipped together with their whole value, so extra JSON fields are
        // ignored.
        paramJsonReader.skipValue();
      }
    }
    paramJsonReader.endObject();
    if (bool1)
      return (VipSetting)paramRealm.copyToRealm(localVipSetting);
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Two proxies are equal when they point at the same row index of the same table in a Realm with
   * the same file path, even if they are different Java objects.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool2 = true;
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    // The exact class must match, so an unmanaged VipSetting never equals a proxy.
    if (getClass() != paramObject.getClass())
      return false;
    VipSettingRealmProxy localProxy = (VipSettingRealmProxy)paramObject;
    String str2 = this.proxyState.getRealm$realm().getPath();
    String str1 = localProxy.proxyState.getRealm$realm().getPath();
    if (str2 == null ? str1 != null : !str2.equals(str1))
      return false;
    str2 = this.proxyState.getRow$realm().getTable().getName();
    str1 = localProxy.proxyState.getRow$realm().getTable().getName();
    if (str2 == null ? str1 != null : !str2.equals(str1))
      return false;
    if (this.proxyState.getRow$realm().getIndex() != localProxy.proxyState.getRow$realm().getIndex())
      bool2 = false;
    return bool2;
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies hash alike.
   */
  @Override
  public int hashCode()
  {
    Object localObject = this.proxyState.getRealm$realm().getPath();
    String str = this.proxyState.getRow$realm().getTable().getName();
    long l = this.proxyState.getRow$realm().getIndex();
    int i = 0;
    if (localObject != null)
      i = localObject.hashCode();
    int j = 0;
    if (str != null)
      j = str.hashCode();
    // For example, with both hashes 0 and row index 5: (527 * 31 + 0) * 31 + 5 = 506452. The XOR
    // with the upper 32 bits folds the long index into an int.
    return ((i + 527) * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }

  @Override
  public int realmGet$defaultIndex()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The column stores a long, and the cast keeps its low 32 bits.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.defaultIndexIndex);
  }

  /**
   * During construction a write happens only if default values are accepted, and it is flagged as
   * a default; after construction the realm is checked and the row is written normally.
   */
  @Override
  public void realmSet$defaultIndex(int paramInt)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setLong(this.columnInfo.defaultIndexIndex, localRow.getIndex(), paramInt, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.defaultIndexIndex, paramInt);
  }

  @Override
  public long realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
  }

  /**
   * While under construction this does nothing, because the primary key is fixed when the row is
   * created; afterwards any call throws.
   */
  @Override
  public void realmSet$id(long paramLong)
  {
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Replaces the stored "charges" links with the given list; null leaves the list empty.
   */
  @Override
  public void realmSet$charges(RealmList<VipCharge> paramRealmList)
  {
    if (this.proxyState.isUnderConstruction())
    {
      // During construction the write is skipped when defaults are not accepted or when "charges"
      // is excluded, as createOrUpdateUsingJsonObject does before filling it itself.
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      if (this.proxyState.getExcludeFields$realm().contains("charges"))
        return;
      // unmanaged elements are copied into the Realm before they are linked
      if ((paramRealmList != null) && (!paramRealmList.isManaged()))
      {
        Realm localRealm = (Realm)this.proxyState.getRealm$realm();
        RealmList<VipCharge> localManagedList = new RealmList<VipCharge>();
        for (VipCharge localVipCharge : paramRealmList)
        {
          if ((localVipCharge != null) && (!RealmObject.isManaged(localVipCharge)))
            localManagedList.add(localRealm.copyToRealm(localVipCharge));
          else
            localManagedList.add(localVipCharge);
        }
        paramRealmList = localManagedList;
      }
    }
    this.proxyState.getRealm$realm().checkIfValid();
    OsList localOsList = this.proxyState.getRow$realm().getModelList(this.columnInfo.chargesIndex);
    // Existing links are removed before validation, so an invalid element partway through leaves
    // only the elements before it linked.
    localOsList.removeAll();
    if (paramRealmList == null)
      return;
    for (RealmModel localRealmModel : paramRealmList)
    {
      // Every element must be a valid managed object; unmanaged elements are only converted
      // automatically in the construction branch above.
      if ((!RealmObject.isManaged(localRealmModel)) || (!RealmObject.isValid(localRealmModel)))
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localRealmModel;
      // Elements are compared by Realm instance, not by path, so objects from another instance of
      // the same file are refused.
      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      localOsList.addRow(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public RealmList<VipCharge> realmGet$charges()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The cached wrapper is reused because it reads through to the OsList, so it always reflects
    // the stored links.
    RealmList<VipCharge> localRealmList = this.chargesRealmList;
    if (localRealmList != null)
      return localRealmList;
    OsList localOsList = this.proxyState.getRow$realm().getModelList(this.columnInfo.chargesIndex);
    this.chargesRealmList = new RealmList<VipCharge>(VipCharge.class, localOsList, this.proxyState.getRealm$realm());
    return this.chargesRealmList;
  }

  /**
   * Fills proxyState and columnInfo from the shared object context; the null check makes any later
   * call a no-op, so the first context seen stays bound.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext localObjectContext = BaseRealm.objectContext.get();
    this.columnInfo = ((stdgge_2)localObjectContext.getColumnInfo());
    this.proxyState = new ProxyState(this);
    this.proxyState.setRealm$realm(localObjectContext.getRealm());
    this.proxyState.setRow$realm(localObjectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localObjectContext.getExcludeFields());
  }

  /**
   * The table name is the schema class name "RVIPSetting" with the "class_" prefix.
   */
  public static String getTableName()
  {
    return "class_RVIPSetting";
  }

  /**
   * Column positions of the three VipSetting properties, resolved by name against the schema.
   */
  static final class stdgge_2 extends ColumnInfo
  {
    long chargesIndex;
    long defaultIndexIndex;
    long idIndex;

    /**
     * The capacity of 3 matches the three persisted properties; each index is looked up by its
     * schema name.
     */
    stdgge_2(OsSchemaInfo paramOsSchemaInfo)
    {
      super(3);
      OsObjectSchemaInfo localObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("RVIPSetting");
      this.idIndex = addColumnDetails("id", localObjectSchemaInfo);
      this.chargesIndex = addColumnDetails("charges", localObjectSchemaInfo);
      this.defaultIndexIndex = addColumnDetails("default_index", localObjectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean); the three indexes are duplicated through
     * copy(ColumnInfo, ColumnInfo).
     */
    stdgge_2(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      copy(paramColumnInfo, this);
    }

    @Override
    protected final ColumnInfo copy(boolean paramBoolean)
    {
      return new stdgge_2(this, paramBoolean);
    }

    /**
     * Both arguments must be of this class, because the cast fails for any other ColumnInfo.
     */
    @Override
    protected final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      stdgge_2 localSource = (stdgge_2)paramColumnInfo1;
      stdgge_2 localTarget = (stdgge_2)paramColumnInfo2;
      localTarget.idIndex = localSource.idIndex;
      localTarget.chargesIndex = localSource.chargesIndex;
      localTarget.defaultIndexIndex = localSource.defaultIndexIndex;
    }
  }
}
