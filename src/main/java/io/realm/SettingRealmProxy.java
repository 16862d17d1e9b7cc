/*
 * Maps Setting objects onto the Realm table "RSetting", which has a long primary key "id" and five
 * single-object link columns. A proxy bound to one row reads and writes those columns through its
 * ProxyState, using the column indexes held in stdgge_2. Static helpers copy plain objects in
 * (epdege, deeggept, re), write them straight to the table by row index (dpopgpsd and ggtrr
 * insert, drsgees and eeregd overwrite), read JSON (eodoggtpg, tsrgee) and build depth-limited
 * plain copies (eoesppoe). Each copy, insert and JSON helper handles a link by calling the linked
 * class's helper of the same name, sharing one cache map keyed by source object. An object is put
 * in that cache before its links are followed, so shared or cyclic graphs resolve to one row per
 * source object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import android.win007.com.webchat.model.ArticlePromotionSetting;
import android.win007.com.webchat.model.ArticleSetting;
import android.win007.com.webchat.model.IllegalWordRestriction;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.webchat.model.Setting;
import android.win007.com.webchat.model.VipSetting;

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
 * Realm proxy for {@link Setting}, stored in the "RSetting" table.
 */
public class SettingRealmProxy extends Setting
    implements RealmObjectProxy, SettingRealmProxyInterface {

    /**
     * Holds, for one schema, the column index of each RSetting field; accessors and the static
     * insert helpers address columns only through these longs.
     */
    static final class stdgge_2 extends ColumnInfo {
        /**
         * Each long is the index that gggd found for the quoted field name in the RSetting object
         * schema; the schema constructor fills all six and gdspgstge copies all six.
         */
        long gpe;        // "id"
        long gdspgstge;  // "red_packet_setting"
        long rpd;        // "illegal_word_restriction"
        long dpgro;      // "article_promotion_setting"
        long spe;        // "article_setting"
        long topped;     // "vip_setting"

        /**
         * The 6 passed to super matches the six fields looked up below.
         */
        stdgge_2(OsSchemaInfo schemaInfo) {
            super(6);
            // The object schema is fetched once by the table name "RSetting", which must be the
            // name createExpectedObjectSchemaInfo builds. Each field lookup below then reads from
            // it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.gggd("RSetting");
            this.gpe = gggd("id", objectSchemaInfo);
            this.gdspgstge = gggd("red_packet_setting", objectSchemaInfo);
            this.rpd = gggd("illegal_word_restriction", objectSchemaInfo);
            this.dpgro = gggd("article_promotion_setting", objectSchemaInfo);
            this.spe = gggd("article_setting", objectSchemaInfo);
            this.topped = gggd("vip_setting", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copy runs first, then gdspgstge moves the six indexes
         * across. src must therefore be a stdgge_2, or the cast there throws ClassCastException.
         */
        stdgge_2(ColumnInfo src, boolean mutable){
            super(src, mutable);
            gdspgstge(src, this);
        }

        /**
         * Returns a new copy made through the copy constructor, passing mutable on to ColumnInfo.
         */
        @Override
        protected final ColumnInfo gpe(boolean mutable) {
            return new stdgge_2(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one from rawSrc. Both arguments are cast to
         * stdgge_2, so any other ColumnInfo subtype throws ClassCastException. A column added to
         * this class needs a line here too, or copies keep a stale index.
         */
        @Override
        protected final void gdspgstge(ColumnInfo rawSrc, ColumnInfo rawDst){
            final stdgge_2 src = (stdgge_2) rawSrc;
            final stdgge_2 dst = (stdgge_2) rawDst;
            dst.gpe = src.gpe;
            dst.gdspgstge = src.gdspgstge;
            dst.rpd = src.rpd;
            dst.dpgro = src.dpgro;
            dst.spe = src.spe;
            dst.topped = src.topped;
        }
    }

    /**
     * Built once when the class is initialised; oeego hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in tsrtt, from the object context; each accessor takes its column index from
     * here.
     */
    private stdgge_2 columnInfo;
    /**
     * Null until tsrtt binds it. After that it supplies the realm (rpd, which the setters cast to
     * Realm) and the Row (dpgro) that the accessors work on.
     */
    private ProxyState<Setting> proxyState;

    // id
    @Override
    public long realmGet$id() {
        // Like each getter, this first calls dpgro() on the realm from proxyState, then reads the
        // id column of the bound row as a long with egstgtg.
        proxyState.rpd().dpgro();
        return proxyState.dpgro().egstgtg(columnInfo.gpe);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.topped()) {
            // Ignored while the object is under construction.
            return;
        } else {
            // Outside construction the id can never change: after the realm's dpgro() call, any
            // value, even the one already stored, throws RealmException.
            proxyState.rpd().dpgro();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // red_packet_setting
    @Override
    public RedPacketSetting realmGet$red_packet_setting() {
        // When opdsr reports true for the link column the getter returns null. Otherwise the
        // result of rrod for that column goes to the realm's egstgtg, together with the target
        // class, false and an empty list, to build the linked object.
        proxyState.rpd().dpgro();
        if (proxyState.dpgro().opdsr(columnInfo.gdspgstge)) {
            return null;
        }
        return proxyState.rpd().egstgtg(RedPacketSetting.class, proxyState.dpgro().rrod(columnInfo.gdspgstge), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$red_packet_setting(RedPacketSetting value) {
        // While proxyState.topped() is true the setter takes the construction path below.
        // Otherwise it takes the else branch, which demands an already managed value from the same
        // realm.
        if (proxyState.topped()) {
            // When proxyState.gpe() is false during construction, the call does nothing at all,
            // not even for null.
            if (!proxyState.gpe()) {
                return;
            }
            // A field named in proxyState.gdspgstge() is left untouched here. eodoggtpg passes
            // tdtrdpt a list holding the link names found in its JSON, and afterwards sets those
            // fields itself.
            if (proxyState.gdspgstge().contains("red_packet_setting")) {
                return;
            }
            // Only the construction path accepts a value that fails RealmObject.etrsr. Such a
            // value is first passed to realm.oepeoogsp, the call tsrgee uses to turn its plain
            // Setting into its result, and the object returned is linked instead.
            if (value != null && !RealmObject.etrsr(value)) {
                Realm realm = (Realm) proxyState.rpd();
                value = realm.oepeoogsp(value);
            }

            Row row = proxyState.dpgro();
            if (value == null) {
                // A null value clears the link with gdp on this row.
                row.gdp(columnInfo.gdspgstge);
            } else {
                if (!RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The two realms are compared by identity with !=, so a managed object from
                // another Realm instance is refused even when both instances have the same file
                // open.
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written on the row's table, row.gpe(), from this row's index to the
                // target's row index. This path passes true as the last argument, while the insert
                // helpers pass false.
                row.gpe().etered(columnInfo.gdspgstge, row.eogggsp(), ((RealmObjectProxy) value).eesps().dpgro().eogggsp(), true);
            }
        } else {
            // Outside construction the realm's dpgro() call comes first, and nothing is copied. A
            // plain object fails the etrsr test and throws IllegalArgumentException instead of
            // being converted as it would be during construction.
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().gdp(columnInfo.gdspgstge);
            } else {
                if (!RealmObject.etrsr(value) || !RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target row's index in the column through gdspgstge on this row.
                proxyState.dpgro().gdspgstge(columnInfo.gdspgstge, ((RealmObjectProxy) value).eesps().dpgro().eogggsp());
            }
        }
    }

    // illegal_word_restriction
    @Override
    public IllegalWordRestriction realmGet$illegal_word_restriction() {
        // Same read as realmGet$red_packet_setting, on the illegal_word_restriction column (rpd).
        proxyState.rpd().dpgro();
        if (proxyState.dpgro().opdsr(columnInfo.rpd)) {
            return null;
        }
        return proxyState.rpd().egstgtg(IllegalWordRestriction.class, proxyState.dpgro().rrod(columnInfo.rpd), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$illegal_word_restriction(IllegalWordRestriction value) {
        // Follows the steps of realmSet$red_packet_setting on the rpd column; construction skips
        // it when "illegal_word_restriction" is in the excluded list.
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            if (proxyState.gdspgstge().contains("illegal_word_restriction")) {
                return;
            }
            if (value != null && !RealmObject.etrsr(value)) {
                Realm realm = (Realm) proxyState.rpd();
                value = realm.oepeoogsp(value);
            }

            Row row = proxyState.dpgro();
            if (value == null) {
                row.gdp(columnInfo.rpd);
            } else {
                if (!RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The construction link write, with true as the last argument, as in the
                // red_packet_setting setter.
                row.gpe().etered(columnInfo.rpd, row.eogggsp(), ((RealmObjectProxy) value).eesps().dpgro().eogggsp(), true);
            }
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().gdp(columnInfo.rpd);
            } else {
                // Both tests must pass here, so an unmanaged IllegalWordRestriction throws rather
                // than being copied in.
                if (!RealmObject.etrsr(value) || !RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.dpgro().gdspgstge(columnInfo.rpd, ((RealmObjectProxy) value).eesps().dpgro().eogggsp());
            }
        }
    }

    // article_promotion_setting
    @Override
    public ArticlePromotionSetting realmGet$article_promotion_setting() {
        // Same read pattern on the article_promotion_setting column (dpgro), giving null when
        // opdsr is true.
        proxyState.rpd().dpgro();
        if (proxyState.dpgro().opdsr(columnInfo.dpgro)) {
            return null;
        }
        return proxyState.rpd().egstgtg(ArticlePromotionSetting.class, proxyState.dpgro().rrod(columnInfo.dpgro), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$article_promotion_setting(ArticlePromotionSetting value) {
        // Same two paths as the other link setters, on the dpgro column and the name
        // "article_promotion_setting".
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            if (proxyState.gdspgstge().contains("article_promotion_setting")) {
                return;
            }
            if (value != null && !RealmObject.etrsr(value)) {
                Realm realm = (Realm) proxyState.rpd();
                value = realm.oepeoogsp(value);
            }

            Row row = proxyState.dpgro();
            if (value == null) {
                row.gdp(columnInfo.dpgro);
            } else {
                if (!RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.gpe().etered(columnInfo.dpgro, row.eogggsp(), ((RealmObjectProxy) value).eesps().dpgro().eogggsp(), true);
            }
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().gdp(columnInfo.dpgro);
            } else {
                if (!RealmObject.etrsr(value) || !RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm identity is checked before the column is written, so a failed check leaves
                // the stored link unchanged.
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.dpgro().gdspgstge(columnInfo.dpgro, ((RealmObjectProxy) value).eesps().dpgro().eogggsp());
            }
        }
    }

    // article_setting
    @Override
    public ArticleSetting realmGet$article_setting() {
        // Same read pattern on the article_setting column (spe).
        proxyState.rpd().dpgro();
        if (proxyState.dpgro().opdsr(columnInfo.spe)) {
            return null;
        }
        return proxyState.rpd().egstgtg(ArticleSetting.class, proxyState.dpgro().rrod(columnInfo.spe), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$article_setting(ArticleSetting value) {
        // Same two paths as the other link setters, on the spe column and the name
        // "article_setting".
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            if (proxyState.gdspgstge().contains("article_setting")) {
                return;
            }
            if (value != null && !RealmObject.etrsr(value)) {
                Realm realm = (Realm) proxyState.rpd();
                value = realm.oepeoogsp(value);
            }

            Row row = proxyState.dpgro();
            if (value == null) {
                row.gdp(columnInfo.spe);
            } else {
                if (!RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.gpe().etered(columnInfo.spe, row.eogggsp(), ((RealmObjectProxy) value).eesps().dpgro().eogggsp(), true);
            }
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().gdp(columnInfo.spe);
            } else {
                if (!RealmObject.etrsr(value) || !RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.dpgro().gdspgstge(columnInfo.spe, ((RealmObjectProxy) value).eesps().dpgro().eogggsp());
            }
        }
    }

    // vip_setting
    @Override
    public VipSetting realmGet$vip_setting() {
        // Same read pattern on the vip_setting column (topped).
        proxyState.rpd().dpgro();
        if (proxyState.dpgro().opdsr(columnInfo.topped)) {
            return null;
        }
        return proxyState.rpd().egstgtg(VipSetting.class, proxyState.dpgro().rrod(columnInfo.topped), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$vip_setting(VipSetting value) {
        // Same two paths as the other link setters, on the topped column and the name
        // "vip_setting". Example: during construction with "vip_setting" excluded, even a valid
        // value is ignored.
        if (proxyState.topped()) {
            if (!proxyState.gpe()) {
                return;
            }
            if (proxyState.gdspgstge().contains("vip_setting")) {
                return;
            }
            if (value != null && !RealmObject.etrsr(value)) {
                Realm realm = (Realm) proxyState.rpd();
                value = realm.oepeoogsp(value);
            }

            Row row = proxyState.dpgro();
            if (value == null) {
                row.gdp(columnInfo.topped);
            } else {
                if (!RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.gpe().etered(columnInfo.topped, row.eogggsp(), ((RealmObjectProxy) value).eesps().dpgro().eogggsp(), true);
            }
        } else {
            proxyState.rpd().dpgro();
            if (value == null) {
                proxyState.dpgro().gdp(columnInfo.topped);
            } else {
                if (!RealmObject.etrsr(value) || !RealmObject.tpr(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).eesps().rpd() != proxyState.rpd()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.dpgro().gdspgstge(columnInfo.topped, ((RealmObjectProxy) value).eesps().dpgro().eogggsp());
            }
        }
    }

    /**
     * Field names in the same order as the lookups in stdgge_2 and the schema builder.
     * Collections.unmodifiableList wraps the list, so callers of eego cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("red_packet_setting");
        fieldNames.add("illegal_word_restriction");
        fieldNames.add("article_promotion_setting");
        fieldNames.add("article_setting");
        fieldNames.add("vip_setting");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // Binds this proxy to the object context prepared by the calling Realm.
    @Override
    @SuppressWarnings("cast")
    public void tsrtt() {
        // A second call keeps the first binding; only the first call reads the context.
        if (proxyState != null) {
            return;
        }
        // The context has to be filled for this object already. epdege and eodoggtpg fill it with
        // spe(...) just before they call the constructor and clear it with stdgge() in a finally
        // block.
        final BaseRealm.RealmObjectContext context = BaseRealm.gopsgggre.get();
        // The column info is cast to stdgge_2, so a context filled for another class fails here
        // with ClassCastException.
        this.columnInfo = (stdgge_2)context.gpe();
        this.proxyState = new ProxyState<Setting>(this);
        // The four remaining context values go into the new ProxyState; all later access to realm
        // and row goes through it.
        proxyState.epro(context.rpd());
        proxyState.dtepp(context.dpgro());
        proxyState.egest(context.gggd());
        proxyState.gteetrpgt(context.gdspgstge());
    }

    @SuppressWarnings("cast")
    SettingRealmProxy() {
        // proxyState has no initializer and tsrtt is its only assignment, so tsrtt must already
        // have run, during the superclass constructor, before this body calls rrorg(). Otherwise
        // this line throws NullPointerException.
        proxyState.rrorg();
    }

    @Override
    public ProxyState<?> eesps() {
        // The static helpers use this state to find an object's realm (rpd) and row (dpgro), for
        // example to spot objects already stored in the target realm.
        return proxyState;
    }

    // Internal table name.
    public static String deroe() {
        return "class_RSetting";
    }

    // Copies the links of newObject onto the managed realmObject.
    static Setting re(Realm realm, Setting realmObject, Setting newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Each link follows one rule. Null clears it. A source object already in cache reuses the
        // managed copy made earlier in this operation. Anything else is copied by the linked
        // class's epdege with update fixed to true, whatever update the caller of epdege gave.
        RedPacketSetting redPacketSettingObj = newObject.realmGet$red_packet_setting();
        if (redPacketSettingObj == null) {
            realmObject.realmSet$red_packet_setting(null);
        } else {
            // Because the cache is shared, two Settings that link the same RedPacketSetting end up
            // linked to a single managed copy.
            RedPacketSetting cachered_packet_setting = (RedPacketSetting) cache.get(redPacketSettingObj);
            if (cachered_packet_setting != null) {
                realmObject.realmSet$red_packet_setting(cachered_packet_setting);
            } else {
                realmObject.realmSet$red_packet_setting(sgdgeo.epdege(realm, redPacketSettingObj, true, cache));
            }
        }
        IllegalWordRestriction illegalWordRestrictionObj = newObject.realmGet$illegal_word_restriction();
        if (illegalWordRestrictionObj == null) {
            realmObject.realmSet$illegal_word_restriction(null);
        } else {
            IllegalWordRestriction cacheillegal_word_restriction = (IllegalWordRestriction) cache.get(illegalWordRestrictionObj);
            if (cacheillegal_word_restriction != null) {
                realmObject.realmSet$illegal_word_restriction(cacheillegal_word_restriction);
            } else {
                realmObject.realmSet$illegal_word_restriction(IllegalWordRestrictionRealmProxy.epdege(realm, illegalWordRestrictionObj, true, cache));
            }
        }
        ArticlePromotionSetting articlePromotionSettingObj = newObject.realmGet$article_promotion_setting();
        if (articlePromotionSettingObj == null) {
            realmObject.realmSet$article_promotion_setting(null);
        } else {
            ArticlePromotionSetting cachearticle_promotion_setting = (ArticlePromotionSetting) cache.get(articlePromotionSettingObj);
            if (cachearticle_promotion_setting != null) {
                realmObject.realmSet$article_promotion_setting(cachearticle_promotion_setting);
            } else {
                realmObject.realmSet$article_promotion_setting(ggtp.epdege(realm, articlePromotionSettingObj, true, cache));
            }
        }
        ArticleSetting articleSettingObj = newObject.realmGet$article_setting();
        if (articleSettingObj == null) {
            realmObject.realmSet$article_setting(null);
        } else {
            ArticleSetting cachearticle_setting = (ArticleSetting) cache.get(articleSettingObj);
            if (cachearticle_setting != null) {
                realmObject.realmSet$article_setting(cachearticle_setting);
            } else {
                realmObject.realmSet$article_setting(opdsr.epdege(realm, articleSettingObj, true, cache));
            }
        }
        VipSetting vipSettingObj = newObject.realmGet$vip_setting();
        if (vipSettingObj == null) {
            realmObject.realmSet$vip_setting(null);
        } else {
            VipSetting cachevip_setting = (VipSetting) cache.get(vipSettingObj);
            if (cachevip_setting != null) {
                realmObject.realmSet$vip_setting(cachevip_setting);
            } else {
                realmObject.realmSet$vip_setting(VipSettingRealmProxy.epdege(realm, vipSettingObj, true, cache));
            }
        }
        // Returns the managed object it was given, now with all five links overwritten; the id is
        // left alone, since the row was found by that id.
        return realmObject;
    }

    // Copies the object into the Realm, updating an existing row with the same id when update is set.
    public static Setting epdege(Realm realm, Setting object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that already belongs to a realm is checked first. If doe differs between the two
        // realms the call throws; if the paths match, the object is already stored there and is
        // returned unchanged, without touching cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).eesps().rpd();
            if (otherRealm.doe != realm.doe) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check, but used only when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.gopsgggre.get();
        // A source object copied earlier in the same operation returns that copy, so shared or
        // cyclic links are not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Setting) cachedRealmObject;
        }

        Setting realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update set, the primary-key column is searched for this id. -1 means there is
            // no such row, and the call falls back to deeggept, which still passes update on to
            // the links.
            Table table = realm.sgdgt(Setting.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = table.ggtp(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled so the constructor below binds to the row that was
                    // found. The finally block clears it even if construction throws.
                    threadContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(Setting.class), false, Collections.<String> emptyList());
                    realmObject = new SettingRealmProxy();
                    // Caching before re() follows the links means a link leading back to this
                    // object finds the proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.stdgge();
                }
            }
        }

        // Example: with update true and id 42 already stored, row 42 is wrapped and re()
        // overwrites its links. With id 42 absent, or update false, deeggept creates a row.
        return (canUpdate) ? re(realm, realmObject, object, cache) : deeggept(realm, object, update, cache);
    }

    // Creates a new managed row for newObject and copies its links.
    public static Setting deeggept(Realm realm, Setting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Same cache rule as epdege: a source object already copied returns its copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Setting) cachedRealmObject;
        }

        // tdtrdpt creates the row with newObject's id and no excluded fields. The cast on the next
        // line means the result must be a RealmObjectProxy.
        Setting realmObject = realm.tdtrdpt(Setting.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any link is copied, so a cycle back to newObject ends at this new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Links are copied by the same rule as in re(), except that update is passed on unchanged
        // instead of being forced to true.
        RedPacketSetting redPacketSettingObj = newObject.realmGet$red_packet_setting();
        if (redPacketSettingObj == null) {
            realmObject.realmSet$red_packet_setting(null);
        } else {
            RedPacketSetting cacheredPacketSetting = (RedPacketSetting) cache.get(redPacketSettingObj);
            if (cacheredPacketSetting != null) {
                realmObject.realmSet$red_packet_setting(cacheredPacketSetting);
            } else {
                realmObject.realmSet$red_packet_setting(sgdgeo.epdege(realm, redPacketSettingObj, update, cache));
            }
        }

        IllegalWordRestriction illegalWordRestrictionObj = newObject.realmGet$illegal_word_restriction();
        if (illegalWordRestrictionObj == null) {
            realmObject.realmSet$illegal_word_restriction(null);
        } else {
            IllegalWordRestriction cacheillegalWordRestriction = (IllegalWordRestriction) cache.get(illegalWordRestrictionObj);
            if (cacheillegalWordRestriction != null) {
                realmObject.realmSet$illegal_word_restriction(cacheillegalWordRestriction);
            } else {
                realmObject.realmSet$illegal_word_restriction(IllegalWordRestrictionRealmProxy.epdege(realm, illegalWordRestrictionObj, update, cache));
            }
        }

        ArticlePromotionSetting articlePromotionSettingObj = newObject.realmGet$article_promotion_setting();
        if (articlePromotionSettingObj == null) {
            realmObject.realmSet$article_promotion_setting(null);
        } else {
            ArticlePromotionSetting cachearticlePromotionSetting = (ArticlePromotionSetting) cache.get(articlePromotionSettingObj);
            if (cachearticlePromotionSetting != null) {
                realmObject.realmSet$article_promotion_setting(cachearticlePromotionSetting);
            } else {
                realmObject.realmSet$article_promotion_setting(ggtp.epdege(realm, articlePromotionSettingObj, update, cache));
            }
        }

        ArticleSetting articleSettingObj = newObject.realmGet$article_setting();
        if (articleSettingObj == null) {
            realmObject.realmSet$article_setting(null);
        } else {
            ArticleSetting cachearticleSetting = (ArticleSetting) cache.get(articleSettingObj);
            if (cachearticleSetting != null) {
                realmObject.realmSet$article_setting(cachearticleSetting);
            } else {
                realmObject.realmSet$article_setting(opdsr.epdege(realm, articleSettingObj, update, cache));
            }
        }

        VipSetting vipSettingObj = newObject.realmGet$vip_setting();
        if (vipSettingObj == null) {
            realmObject.realmSet$vip_setting(null);
        } else {
            VipSetting cachevipSetting = (VipSetting) cache.get(vipSettingObj);
            if (cachevipSetting != null) {
                realmObject.realmSet$vip_setting(cachevipSetting);
            } else {
                realmObject.realmSet$vip_setting(VipSettingRealmProxy.epdege(realm, vipSettingObj, update, cache));
            }
        }

        return realmObject;
    }

    // Inserts the object; an existing row with the same id is reported as a duplicate.
    public static long dpopgpsd(Realm realm, Setting object, Map<RealmModel, Long> cache) {
        // An object already stored in a realm with this path is not written again; its existing
        // row index is returned, and cache is left as it was.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        // Table, native pointer, column info and key column are fetched on every call; the loop
        // version ggtrr fetches them once for all objects.
        Table table = realm.sgdgt(Setting.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(Setting.class);
        long pkColumnIndex = table.gedgs();
        long rowIndex = -1L;
        Long primaryKeyValue = (Long)object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt gives -1 when no row holds this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only the -1 case creates a row; a row that was found is passed to Table.sgeddpgde with
        // the key instead of getting a new one.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        } else {
            Table.sgeddpgde(primaryKeyValue);
        }
        // The object is mapped to its row before links are followed, so a link cycle back to it
        // finds this index in cache instead of recursing.
        cache.put(object, rowIndex);

        // A null link is skipped, not cleared as drsgees does. A linked object already in cache
        // reuses its row index; otherwise the linked class's dpopgpsd writes it first and its
        // index becomes the link target.
        RedPacketSetting redPacketSettingObj = object.realmGet$red_packet_setting();
        if (redPacketSettingObj != null) {
            Long cacherow_index = cache.get(redPacketSettingObj);
            if (cacherow_index == null) {
                cacherow_index = sgdgeo.dpopgpsd(realm, redPacketSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cacherow_index, false);
        }

        IllegalWordRestriction illegalWordRestrictionObj = object.realmGet$illegal_word_restriction();
        if (illegalWordRestrictionObj != null) {
            Long cacherow_index = cache.get(illegalWordRestrictionObj);
            if (cacherow_index == null) {
                cacherow_index = IllegalWordRestrictionRealmProxy.dpopgpsd(realm, illegalWordRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rpd, rowIndex, cacherow_index, false);
        }

        ArticlePromotionSetting articlePromotionSettingObj = object.realmGet$article_promotion_setting();
        if (articlePromotionSettingObj != null) {
            Long cacherow_index = cache.get(articlePromotionSettingObj);
            if (cacherow_index == null) {
                cacherow_index = ggtp.dpopgpsd(realm, articlePromotionSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dpgro, rowIndex, cacherow_index, false);
        }

        ArticleSetting articleSettingObj = object.realmGet$article_setting();
        if (articleSettingObj != null) {
            Long cacherow_index = cache.get(articleSettingObj);
            if (cacherow_index == null) {
                cacherow_index = opdsr.dpopgpsd(realm, articleSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spe, rowIndex, cacherow_index, false);
        }

        VipSetting vipSettingObj = object.realmGet$vip_setting();
        if (vipSettingObj != null) {
            // Example: two Settings share one VipSetting. The first call inserts it and caches its
            // row, say 3; the second finds 3 in cache and links to it without inserting again.
            Long cacherow_index = cache.get(vipSettingObj);
            if (cacherow_index == null) {
                cacherow_index = VipSettingRealmProxy.dpopgpsd(realm, vipSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cacherow_index, false);
        }
        // The returned index is the same one stored in cache for object.
        return rowIndex;
    }

    // Inserts every object of the iterator; see dpopgpsd.
    public static void ggtrr(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer, column info and key column are fetched once and reused for every
        // object in the iterator.
        Table table = realm.sgdgt(Setting.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(Setting.class);
        long pkColumnIndex = table.gedgs();
        Setting object = null;
        while (objects.hasNext()) {
            // Each element is cast to Setting, so an iterator holding any other model type throws
            // ClassCastException.
            object = (Setting) objects.next();
            // An object already in cache was written earlier, in this loop or through a link, and
            // is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object stored in a realm with this path is recorded with its existing row index
            // and not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).eesps().dpgro().eogggsp());
                continue;
            }
            long rowIndex = -1L;
            Long primaryKeyValue = (Long)object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // Row lookup and creation work as in dpopgpsd, including the sgeddpgde call for an id
            // that is already stored.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
            } else {
                Table.sgeddpgde(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RedPacketSetting redPacketSettingObj = object.realmGet$red_packet_setting();
            if (redPacketSettingObj != null) {
                Long cacherow_index = cache.get(redPacketSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = sgdgeo.dpopgpsd(realm, redPacketSettingObj, cache);
                }
                // Links here are written through table.etered rather than Table.nativeSetLink,
                // with the same false flag; null links are skipped as in dpopgpsd.
                table.etered(columnInfo.gdspgstge, rowIndex, cacherow_index, false);
            }

            IllegalWordRestriction illegalWordRestrictionObj = object.realmGet$illegal_word_restriction();
            if (illegalWordRestrictionObj != null) {
                Long cacherow_index = cache.get(illegalWordRestrictionObj);
                if (cacherow_index == null) {
                    cacherow_index = IllegalWordRestrictionRealmProxy.dpopgpsd(realm, illegalWordRestrictionObj, cache);
                }
                table.etered(columnInfo.rpd, rowIndex, cacherow_index, false);
            }

            ArticlePromotionSetting articlePromotionSettingObj = object.realmGet$article_promotion_setting();
            if (articlePromotionSettingObj != null) {
                Long cacherow_index = cache.get(articlePromotionSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = ggtp.dpopgpsd(realm, articlePromotionSettingObj, cache);
                }
                table.etered(columnInfo.dpgro, rowIndex, cacherow_index, false);
            }

            ArticleSetting articleSettingObj = object.realmGet$article_setting();
            if (articleSettingObj != null) {
                Long cacherow_index = cache.get(articleSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = opdsr.dpopgpsd(realm, articleSettingObj, cache);
                }
                table.etered(columnInfo.spe, rowIndex, cacherow_index, false);
            }

            VipSetting vipSettingObj = object.realmGet$vip_setting();
            if (vipSettingObj != null) {
                Long cacherow_index = cache.get(vipSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = VipSettingRealmProxy.dpopgpsd(realm, vipSettingObj, cache);
                }
                table.etered(columnInfo.topped, rowIndex, cacherow_index, false);
            }
        }
    }

    // Inserts the object or overwrites the row with the same id, clearing absent links.
    public static long drsgees(Realm realm, Setting object, Map<RealmModel, Long> cache) {
        // Same shortcut as dpopgpsd: an object already stored in a realm with this path returns
        // its row index unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).eesps().dpgro().eogggsp();
        }
        Table table = realm.sgdgt(Setting.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(Setting.class);
        long pkColumnIndex = table.gedgs();
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Unlike dpopgpsd there is no else branch: a row that was found simply becomes the target
        // and is written over.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        // Every link column is written either way. A present link is set, recursing through the
        // linked class's drsgees when the target is not cached, and a null link is cleared with
        // nativeNullifyLink.
        RedPacketSetting redPacketSettingObj = object.realmGet$red_packet_setting();
        if (redPacketSettingObj != null) {
            Long cacherow_index = cache.get(redPacketSettingObj);
            if (cacherow_index == null) {
                cacherow_index = sgdgeo.drsgees(realm, redPacketSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cacherow_index, false);
        } else {
            // Example: the stored row links a vip_setting and the incoming object's is null.
            // dpopgpsd would keep the old link; here it is cleared, so the row matches the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gdspgstge, rowIndex);
        }

        IllegalWordRestriction illegalWordRestrictionObj = object.realmGet$illegal_word_restriction();
        if (illegalWordRestrictionObj != null) {
            Long cacherow_index = cache.get(illegalWordRestrictionObj);
            if (cacherow_index == null) {
                cacherow_index = IllegalWordRestrictionRealmProxy.drsgees(realm, illegalWordRestrictionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rpd, rowIndex, cacherow_index, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rpd, rowIndex);
        }

        ArticlePromotionSetting articlePromotionSettingObj = object.realmGet$article_promotion_setting();
        if (articlePromotionSettingObj != null) {
            Long cacherow_index = cache.get(articlePromotionSettingObj);
            if (cacherow_index == null) {
                cacherow_index = ggtp.drsgees(realm, articlePromotionSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dpgro, rowIndex, cacherow_index, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dpgro, rowIndex);
        }

        ArticleSetting articleSettingObj = object.realmGet$article_setting();
        if (articleSettingObj != null) {
            Long cacherow_index = cache.get(articleSettingObj);
            if (cacherow_index == null) {
                cacherow_index = opdsr.drsgees(realm, articleSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.spe, rowIndex, cacherow_index, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.spe, rowIndex);
        }

        VipSetting vipSettingObj = object.realmGet$vip_setting();
        if (vipSettingObj != null) {
            Long cacherow_index = cache.get(vipSettingObj);
            if (cacherow_index == null) {
                cacherow_index = VipSettingRealmProxy.drsgees(realm, vipSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cacherow_index, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topped, rowIndex);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator; see drsgees.
    public static void eeregd(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Loop form of drsgees with the setup done once. Cached objects and objects already stored
        // are skipped as in ggtrr.
        Table table = realm.sgdgt(Setting.class);
        long tableNativePtr = table.getNativePtr();
        stdgge_2 columnInfo = (stdgge_2) realm.opdsr().et(Setting.class);
        long pkColumnIndex = table.gedgs();
        Setting object = null;
        while (objects.hasNext()) {
            // The cast means the iterator must yield only Setting objects.
            object = (Setting) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).eesps().rpd() != null && ((RealmObjectProxy)object).eesps().rpd().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).eesps().dpgro().eogggsp());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
            }
            cache.put(object, rowIndex);

            // Unlike ggtrr, links go through Table.nativeSetLink and null links are cleared, as in
            // drsgees.
            RedPacketSetting redPacketSettingObj = object.realmGet$red_packet_setting();
            if (redPacketSettingObj != null) {
                Long cacherow_index = cache.get(redPacketSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = sgdgeo.drsgees(realm, redPacketSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gdspgstge, rowIndex, cacherow_index, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.gdspgstge, rowIndex);
            }

            IllegalWordRestriction illegalWordRestrictionObj = object.realmGet$illegal_word_restriction();
            if (illegalWordRestrictionObj != null) {
                Long cacherow_index = cache.get(illegalWordRestrictionObj);
                if (cacherow_index == null) {
                    cacherow_index = IllegalWordRestrictionRealmProxy.drsgees(realm, illegalWordRestrictionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rpd, rowIndex, cacherow_index, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rpd, rowIndex);
            }

            ArticlePromotionSetting articlePromotionSettingObj = object.realmGet$article_promotion_setting();
            if (articlePromotionSettingObj != null) {
                Long cacherow_index = cache.get(articlePromotionSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = ggtp.drsgees(realm, articlePromotionSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dpgro, rowIndex, cacherow_index, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dpgro, rowIndex);
            }

            ArticleSetting articleSettingObj = object.realmGet$article_setting();
            if (articleSettingObj != null) {
                Long cacherow_index = cache.get(articleSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = opdsr.drsgees(realm, articleSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.spe, rowIndex, cacherow_index, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.spe, rowIndex);
            }

            VipSetting vipSettingObj = object.realmGet$vip_setting();
            if (vipSettingObj != null) {
                Long cacherow_index = cache.get(vipSettingObj);
                if (cacherow_index == null) {
                    cacherow_index = VipSettingRealmProxy.drsgees(realm, vipSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topped, rowIndex, cacherow_index, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topped, rowIndex);
            }
        }
    }

    // Creates or updates a managed object from a JSON object.
    public static Setting eodoggtpg(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link names that can be listed; the id is never added.
        final List<String> excludeFields = new ArrayList<String>(5);
        SettingRealmProxy obj = null;
        // With update set, an existing row is looked up by id. A JSON null or a missing id skips
        // the lookup, because org.json's isNull is true for both.
        if (update) {
            Table table = realm.sgdgt(Setting.class);
            long pkColumnIndex = table.gedgs();
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.ggtp(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.gopsgggre.get();
                try {
                    // The context is filled around the constructor and cleared in finally, as in
                    // epdege.
                    objectContext.spe(realm, table.deotdr(rowIndex), realm.opdsr().et(Setting.class), false, Collections.<String> emptyList());
                    obj = new SettingRealmProxy();
                } finally {
                    objectContext.stdgge();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object has to be created.
        if (obj == null) {
            // Each link key present in the JSON, even with a null value, is listed. Construction
            // then leaves that field alone, and the code below sets it.
            if (json.has("red_packet_setting")) {
                excludeFields.add("red_packet_setting");
            }
            if (json.has("illegal_word_restriction")) {
                excludeFields.add("illegal_word_restriction");
            }
            if (json.has("article_promotion_setting")) {
                excludeFields.add("article_promotion_setting");
            }
            if (json.has("article_setting")) {
                excludeFields.add("article_setting");
            }
            if (json.has("vip_setting")) {
                excludeFields.add("vip_setting");
            }
            // A missing id key throws, while a JSON null id is passed to tdtrdpt as a null key.
            // Example: {"vip_setting":{}} without "id" throws here before any nested object is
            // read.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (SettingRealmProxy) realm.tdtrdpt(Setting.class, null, true, excludeFields);
                } else {
                    obj = (SettingRealmProxy) realm.tdtrdpt(Setting.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Only keys present in the JSON change anything: a null value clears the link, and an
        // object value is built or updated by the linked class's eodoggtpg with the same update
        // flag.
        if (json.has("red_packet_setting")) {
            if (json.isNull("red_packet_setting")) {
                obj.realmSet$red_packet_setting(null);
            } else {
                // getJSONObject throws JSONException when the value is not a JSON object.
                RedPacketSetting red_packet_settingObj = sgdgeo.eodoggtpg(realm, json.getJSONObject("red_packet_setting"), update);
                obj.realmSet$red_packet_setting(red_packet_settingObj);
            }
        }
        if (json.has("illegal_word_restriction")) {
            if (json.isNull("illegal_word_restriction")) {
                obj.realmSet$illegal_word_restriction(null);
            } else {
                IllegalWordRestriction illegal_word_restrictionObj = IllegalWordRestrictionRealmProxy.eodoggtpg(realm, json.getJSONObject("illegal_word_restriction"), update);
                obj.realmSet$illegal_word_restriction(illegal_word_restrictionObj);
            }
        }
        if (json.has("article_promotion_setting")) {
            if (json.isNull("article_promotion_setting")) {
                obj.realmSet$article_promotion_setting(null);
            } else {
                ArticlePromotionSetting article_promotion_settingObj = ggtp.eodoggtpg(realm, json.getJSONObject("article_promotion_setting"), update);
                obj.realmSet$article_promotion_setting(article_promotion_settingObj);
            }
        }
        if (json.has("article_setting")) {
            if (json.isNull("article_setting")) {
                obj.realmSet$article_setting(null);
            } else {
                ArticleSetting article_settingObj = opdsr.eodoggtpg(realm, json.getJSONObject("article_setting"), update);
                obj.realmSet$article_setting(article_settingObj);
            }
        }
        // Example: update true, row 7 stored, JSON {"id":7,"vip_setting":null}. Row 7 is wrapped,
        // its vip_setting is cleared and the other four links keep their values.
        if (json.has("vip_setting")) {
            if (json.isNull("vip_setting")) {
                obj.realmSet$vip_setting(null);
            } else {
                VipSetting vip_settingObj = VipSettingRealmProxy.eodoggtpg(realm, json.getJSONObject("vip_setting"), update);
                obj.realmSet$vip_setting(vip_settingObj);
            }
        }
        // obj is either a new proxy over a found row or the proxy from tdtrdpt, so a call that
        // does not throw returns a non-null SettingRealmProxy.
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @TargetApi(11)
    public static Setting tsrgee(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered on a plain Setting; the Setting itself reaches the Realm only at the
        // end, through oepeoogsp.
        Setting obj = new Setting();
        // The reader must be positioned at an object start. Nested link objects are read from the
        // same reader by the linked class's tsrgee, which consumes their tokens.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
                // Set for any id key, so a repeated id key simply overwrites the earlier value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("red_packet_setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$red_packet_setting(null);
                } else {
                    RedPacketSetting red_packet_settingObj = sgdgeo.tsrgee(realm, reader);
                    obj.realmSet$red_packet_setting(red_packet_settingObj);
                }
            } else if (name.equals("illegal_word_restriction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$illegal_word_restriction(null);
                } else {
                    IllegalWordRestriction illegal_word_restrictionObj = IllegalWordRestrictionRealmProxy.tsrgee(realm, reader);
                    obj.realmSet$illegal_word_restriction(illegal_word_restrictionObj);
                }
            } else if (name.equals("article_promotion_setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$article_promotion_setting(null);
                } else {
                    ArticlePromotionSetting article_promotion_settingObj = ggtp.tsrgee(realm, reader);
                    obj.realmSet$article_promotion_setting(article_promotion_settingObj);
                }
            } else if (name.equals("article_setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$article_setting(null);
                } else {
                    ArticleSetting article_settingObj = opdsr.tsrgee(realm, reader);
                    obj.realmSet$article_setting(article_settingObj);
                }
            } else if (name.equals("vip_setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vip_setting(null);
                } else {
                    VipSetting vip_settingObj = VipSettingRealmProxy.tsrgee(realm, reader);
                    obj.realmSet$vip_setting(vip_settingObj);
                }
            } else {
                // An unknown name has its whole value skipped, nested objects included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until endObject, so "id" may appear anywhere in the object. Example:
        // {"vip_setting":null,"id":3} is accepted, while {"vip_setting":null} throws after the
        // whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The assembled plain Setting goes through oepeoogsp, and that call's result is what the
        // caller receives.
        return realm.oepeoogsp(obj);
    }

    // Builds an unmanaged copy of realmObject down to maxDepth levels of links.
    public static Setting eoesppoe(Setting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Any object deeper than maxDepth, or a null link, comes back as null. Example: with
        // maxDepth 0, a top-level call at depth 0 copies the id, and all five links come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Setting unmanagedObject;
        // On the first visit a new plain Setting is cached with the depth it was reached at,
        // before its links are copied, so a cycle stops at this copy.
        if (cachedObject == null) {
            unmanagedObject = new Setting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth.
            if (currentDepth >= cachedObject.stdgge) {
                return (Setting) cachedObject.gggd;
            }
            // Reached again at a shallower depth: the same copy is reused, its recorded depth is
            // lowered, and its links are refilled with the larger budget. Example: maxDepth 2,
            // first reached at depth 2 so its links (depth 3) became null; reached later at depth
            // 1, the links are copied at depth 2.
            unmanagedObject = (Setting) cachedObject.gggd;
            cachedObject.stdgge = currentDepth;
        }
        // The id is copied on every visit that gets this far. Each link is copied one level
        // deeper, at childDepth, by the linked class's eoesppoe with the shared cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        RedPacketSetting redPacketSettingObj = realmObject.realmGet$red_packet_setting();
        int childDepth = currentDepth + 1;
        unmanagedObject.realmSet$red_packet_setting(sgdgeo.eoesppoe(redPacketSettingObj, childDepth, maxDepth, cache));
        unmanagedObject.realmSet$illegal_word_restriction(IllegalWordRestrictionRealmProxy.eoesppoe(realmObject.realmGet$illegal_word_restriction(), childDepth, maxDepth, cache));
        unmanagedObject.realmSet$article_promotion_setting(ggtp.eoesppoe(realmObject.realmGet$article_promotion_setting(), childDepth, maxDepth, cache));
        unmanagedObject.realmSet$article_setting(opdsr.eoesppoe(realmObject.realmGet$article_setting(), childDepth, maxDepth, cache));
        unmanagedObject.realmSet$vip_setting(VipSettingRealmProxy.eoesppoe(realmObject.realmGet$vip_setting(), childDepth, maxDepth, cache));
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo oeego() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the RSetting table: an INTEGER id added through gpe with three true flags, and
     * five OBJECT links added through gggd, each naming its target's table. The order matches
     * FIELD_NAMES and the lookups in stdgge_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RSetting");
        builder.gpe("id",
            RealmFieldType.INTEGER,
            true, true, true);
        builder.gggd("red_packet_setting",
            RealmFieldType.OBJECT,
            "RRedPacketSetting");
        builder.gggd("illegal_word_restriction",
            RealmFieldType.OBJECT,
            "RIllegalWordRestriction");
        builder.gggd("article_promotion_setting",
            RealmFieldType.OBJECT,
            "RArticlePromotionSetting");
        builder.gggd("article_setting",
            RealmFieldType.OBJECT,
            "RArticleSetting");
        builder.gggd("vip_setting",
            RealmFieldType.OBJECT,
            "RVIPSetting");
        // The builder's gdspgstge call produces the finished schema object that oeego later
        // returns.
        return builder.gdspgstge();
    }

    /**
     * Builds fresh column info from a full schema; the schema must contain RSetting, because the
     * constructor looks it up by that name.
     */
    public static stdgge_2 esropget(OsSchemaInfo schemaInfo) {
        return new stdgge_2(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> eego() {
        return FIELD_NAMES;
    }

    @Override
    public int hashCode() {
        // Needs a bound proxyState. Combines realm path, table name and row index with the 17/31
        // scheme; these are the three values equals compares, so equal proxies hash alike, and a
        // null path or name counts as 0.
        String realmName = proxyState.rpd().getPath();
        String tableName = proxyState.dpgro().gpe().gggrstg();
        long rowIndex = proxyState.dpgro().eogggsp();

        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        // The long row index is folded into an int by XORing its halves. Example: row 5 gives 5,
        // while row 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        int result = 17;
        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain Setting with the same id never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SettingRealmProxy aSetting = (SettingRealmProxy)o;

        String path = proxyState.rpd().getPath();
        String otherPath = aSetting.proxyState.rpd().getPath();
        // Null-safe: two null paths count as equal, and one null against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.dpgro().gpe().gggrstg();
        String otherTableName = aSetting.proxyState.dpgro().gpe().gggrstg();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path, same table and same row index mean the same stored object, even for two
        // distinct proxy instances.
        if (proxyState.dpgro().eogggsp() != aSetting.proxyState.dpgro().eogggsp()) return false;

        return true;
    }

}
