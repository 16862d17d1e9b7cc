/*
 * Maps each of the 32 model classes in this module to the static helpers and proxy subclass that
 * handle it, so the Realm runtime can read JSON, insert, copy, detach, build schema and column
 * info, and look up table and field names without knowing the classes itself. Each dispatch method
 * first reduces its argument to a model class, using the superclass when an object is a
 * RealmObjectProxy. It then tests that class with equals against the model classes in one fixed
 * order, delegates to the first match, and throws getMissingProxyClassException when nothing
 * matches. State shared between calls is limited to the immutable modelClasses set and, in
 * newInstance, the BaseRealm object context, which is filled before each proxy construction and
 * cleared afterwards. In every dispatch method RMember, ChatMessage and User2 reach helpers whose
 * names differ from those used for the other 29 classes, so each branch has to be read on its own.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every schema operation to the generated proxy of the matching model class.
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 32 model classes this module covers. It is what getModelClasses hands out, and its
     * members are the classes that every dispatch chain below tests for. A class added here
     * without a branch in a given chain reaches getMissingProxyClassException in that chain.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The set is filled as a local HashSet and only then wrapped and assigned, so the field is
        // written once and no reference to the mutable set escapes this block. Iteration order is
        // whatever HashSet gives, not the order of these add calls.
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<Class<? extends RealmModel>>();
        // Adding a class a second time is ignored by the set, so a repeated line here would leave
        // the count at 32 and raise no error.
        modelClassesSet.add(android.win007.com.webchat.model.TopGroup.class);
        modelClassesSet.add(android.win007.com.webchat.model.RRelateMatch.class);
        modelClassesSet.add(android.win007.com.webchat.model.OfficialMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.NoticeMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.ShutUpTime.class);
        modelClassesSet.add(android.win007.com.webchat.model.RedPacketSetting.class);
        modelClassesSet.add(android.win007.com.webchat.model.RMember.class);
        modelClassesSet.add(android.win007.com.webchat.model.ChatConfig.class);
        modelClassesSet.add(android.win007.com.webchat.model.RStationMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.TimedRecordModel.class);
        modelClassesSet.add(android.win007.com.webchat.model.User2.class);
        modelClassesSet.add(android.win007.com.webchat.model.Contact.class);
        modelClassesSet.add(android.win007.com.webchat.model.ArticleCharge.class);
        modelClassesSet.add(android.win007.com.webchat.model.VipSetting.class);
        modelClassesSet.add(android.win007.com.webchat.model.GroupInfo.class);
        modelClassesSet.add(android.win007.com.webchat.model.ReadStatus.class);
        modelClassesSet.add(android.win007.com.webchat.model.PushRecord.class);
        modelClassesSet.add(android.win007.com.webchat.model.KeyCount.class);
        modelClassesSet.add(android.win007.com.webchat.model.GroupLastRead.class);
        modelClassesSet.add(android.win007.com.webchat.model.ArticlePromotionSetting.class);
        modelClassesSet.add(android.win007.com.webchat.model.ChatMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.PushToken.class);
        modelClassesSet.add(android.win007.com.webchat.model.IllegalWordRestriction.class);
        modelClassesSet.add(android.win007.com.webchat.model.ArticleSetting.class);
        modelClassesSet.add(android.win007.com.webchat.model.PhoneNum.class);
        modelClassesSet.add(android.win007.com.webchat.model.RContactsUser.class);
        modelClassesSet.add(android.win007.com.webchat.model.Setting.class);
        modelClassesSet.add(android.win007.com.webchat.model.AuthenticationMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.RDeleteFile.class);
        modelClassesSet.add(android.win007.com.webchat.model.TextMessage.class);
        modelClassesSet.add(android.win007.com.webchat.model.PrivateLastRead.class);
        modelClassesSet.add(android.win007.com.webchat.model.ChatNotice.class);
        // The wrapper makes add or remove through getModelClasses throw
        // UnsupportedOperationException. The backing set is a local variable, so its contents
        // cannot change after class initialization.
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    /**
     * Builds an object of clazz by handing the whole JsonReader to one static reader on the
     * matching proxy class and casting the result back to E. An IOException from that reader
     * propagates unchanged. This method neither reads from nor rewinds the stream, so the reader's
     * position afterwards is whatever the delegate leaves. Example: TopGroup matches at the first
     * test, so segog.tsrgee reads the stream, while ChatNotice needs 32 equals calls before
     * pggopseer.tsrgee runs.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This check runs before the chain. Without it, a null clazz would first fail at the
        // clazz.equals call on the next line instead of in the base class.
        checkClass(clazz);

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // clazz.cast checks at run time that the returned object is assignable to E, and
            // throws ClassCastException rather than returning a wrongly typed value.
            return clazz.cast(segog.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return clazz.cast(rrg.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return clazz.cast(resogs.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return clazz.cast(oepeoogsp.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return clazz.cast(seg.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return clazz.cast(sgdgeo.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember reads the JSON stream through eego on oed, and User2 through oeego on
            // User2RealmProxy. The other classes use tsrgee.
            return clazz.cast(oed.eego(realm, reader));
        }
        // ChatConfig, User2, VipSetting, GroupLastRead, PushToken, IllegalWordRestriction and
        // Setting are handled by classes whose names end in RealmProxy, and the others by
        // short-named classes. The call pattern is the same for both kinds, except for User2,
        // whose helpers carry different names in every chain.
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return clazz.cast(ChatConfigRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return clazz.cast(oddde.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return clazz.cast(gggrstg.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2RealmProxy also has a tsrgee, but the one called in
            // createOrUpdateUsingJsonObject takes a JSONObject and a flag. The argument list, not
            // the name, decides which overload runs.
            return clazz.cast(User2RealmProxy.oeego(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return clazz.cast(epordrop.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return clazz.cast(eogggsp.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return clazz.cast(VipSettingRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return clazz.cast(go.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return clazz.cast(opdr.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return clazz.cast(etered.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return clazz.cast(ogpgrggp.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return clazz.cast(GroupLastReadRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return clazz.cast(ggtp.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage follows RMember here: the JSON stream goes through eego on drogeegts
            // rather than through tsrgee.
            return clazz.cast(drogeegts.eego(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return clazz.cast(PushTokenRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return clazz.cast(IllegalWordRestrictionRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return clazz.cast(opdsr.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return clazz.cast(egrdp.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return clazz.cast(tog.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return clazz.cast(SettingRealmProxy.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return clazz.cast(egggg.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return clazz.cast(gpsgrd.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return clazz.cast(doede.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return clazz.cast(grede.tsrgee(realm, reader));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return clazz.cast(pggopseer.tsrgee(realm, reader));
        }
        // This throw is reached only when clazz passes checkClass but equals none of the 32
        // classes, for example a model class that belongs to another module. Because of it the
        // method never returns null for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a collection whose elements are all taken to share the first element's class. The
     * first element goes through that class's single-object insert, and the remaining elements are
     * handed over in one batch call through the same iterator. An empty collection returns without
     * touching the realm or any proxy. The cache is a fresh map for each call, sized to
     * objects.size(), and the same instance goes to both steps, so whatever the first step records
     * is visible to the batch step.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException before anything is inserted.
        // This iterator serves both steps: after next() it sits on the second element, which is
        // where the batch helper has to start. A fresh objects.iterator() would hand the first
        // element over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The variable stays null only for an empty collection, and in that case it is never read.
        RealmModel object = null;
        // For example, 50 objects give an initial capacity of 50. The map starts empty; only the
        // helpers put entries into it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With zero elements this test fails and the method ends with nothing written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the user.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Each cast below cannot fail, because its branch is entered only when the object's
            // model class equals the cast target. A proxy passes the cast because that target is
            // its direct superclass.
            if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
                segog.dpopgpsd(realm, (android.win007.com.webchat.model.TopGroup) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
                // These single-object calls match, branch for branch, the ones in insert(Realm,
                // RealmModel, Map). A change to one chain has to be made in the other, or single
                // and collection inserts will route differently.
                rrg.dpopgpsd(realm, (android.win007.com.webchat.model.RRelateMatch) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
                resogs.dpopgpsd(realm, (android.win007.com.webchat.model.OfficialMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
                oepeoogsp.dpopgpsd(realm, (android.win007.com.webchat.model.NoticeMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
                seg.dpopgpsd(realm, (android.win007.com.webchat.model.ShutUpTime) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
                sgdgeo.dpopgpsd(realm, (android.win007.com.webchat.model.RedPacketSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
                // RMember, ChatMessage and User2 are routed to differently named methods than
                // every other class in each chain. Here oed and drogeegts take drsgees and
                // User2RealmProxy takes ggtrr, while the other proxies take dpopgpsd. On the other
                // proxies drsgees belongs to insertOrUpdate and ggtrr to the batch path. Copying a
                // neighbouring branch for these three classes therefore calls a different
                // operation without any compile error.
                oed.drsgees(realm, (android.win007.com.webchat.model.RMember) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
                // ChatConfig's branch is reached after seven failed equals tests. Moving a
                // frequently inserted class nearer the top changes only the number of comparisons,
                // not the result, because every tested class is distinct.
                ChatConfigRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.ChatConfig) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
                oddde.dpopgpsd(realm, (android.win007.com.webchat.model.RStationMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
                gggrstg.dpopgpsd(realm, (android.win007.com.webchat.model.TimedRecordModel) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
                User2RealmProxy.ggtrr(realm, (android.win007.com.webchat.model.User2) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
                epordrop.dpopgpsd(realm, (android.win007.com.webchat.model.Contact) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
                eogggsp.dpopgpsd(realm, (android.win007.com.webchat.model.ArticleCharge) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
                VipSettingRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.VipSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
                go.dpopgpsd(realm, (android.win007.com.webchat.model.GroupInfo) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
                opdr.dpopgpsd(realm, (android.win007.com.webchat.model.ReadStatus) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
                etered.dpopgpsd(realm, (android.win007.com.webchat.model.PushRecord) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
                ogpgrggp.dpopgpsd(realm, (android.win007.com.webchat.model.KeyCount) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
                GroupLastReadRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.GroupLastRead) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
                ggtp.dpopgpsd(realm, (android.win007.com.webchat.model.ArticlePromotionSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
                drogeegts.drsgees(realm, (android.win007.com.webchat.model.ChatMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
                PushTokenRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.PushToken) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
                IllegalWordRestrictionRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.IllegalWordRestriction) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
                opdsr.dpopgpsd(realm, (android.win007.com.webchat.model.ArticleSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
                egrdp.dpopgpsd(realm, (android.win007.com.webchat.model.PhoneNum) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
                tog.dpopgpsd(realm, (android.win007.com.webchat.model.RContactsUser) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
                SettingRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.Setting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
                egggg.dpopgpsd(realm, (android.win007.com.webchat.model.AuthenticationMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
                gpsgrd.dpopgpsd(realm, (android.win007.com.webchat.model.RDeleteFile) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
                doede.dpopgpsd(realm, (android.win007.com.webchat.model.TextMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
                grede.dpopgpsd(realm, (android.win007.com.webchat.model.PrivateLastRead) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
                pggopseer.dpopgpsd(realm, (android.win007.com.webchat.model.ChatNotice) object, cache);
            } else {
                // This throw is reached when the first element's model class is none of the 32. No
                // helper has run yet, so nothing has been written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: nothing is left after the single-object step,
            // so no batch helper is called. With three elements, the first goes through the single
            // call above and the batch helper receives the iterator positioned on the second.
            if (iterator.hasNext()) {
                // Use the clazz from the first object for the remaining elements.
                if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
                    // Elements after the first are not examined here. A collection starting with a
                    // TopGroup sends every remaining element to segog's batch helper whatever its
                    // class, so one call must contain only one model class.
                    segog.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
                    rrg.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
                    resogs.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
                    oepeoogsp.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
                    seg.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
                    sgdgeo.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
                    // RMember's batch step is eeregd on oed, the name the regular proxies use for
                    // the batch step of insertOrUpdate. ChatMessage is handled the same way on
                    // drogeegts.
                    oed.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
                    // The batch helpers take the live iterator and the shared cache, not a list.
                    // They drain the elements themselves, and this method does not look at the
                    // iterator again afterwards.
                    ChatConfigRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
                    oddde.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
                    gggrstg.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
                    // Batch step for User2: drsgees on User2RealmProxy, which is the name the regular
                    // proxies use for single-object insertOrUpdate.
                    User2RealmProxy.drsgees(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
                    epordrop.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
                    eogggsp.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
                    VipSettingRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
                    go.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
                    opdr.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
                    etered.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
                    ogpgrggp.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
                    GroupLastReadRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
                    ggtp.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
                    // ChatMessage mirrors RMember here: eeregd on drogeegts receives the remaining
                    // elements.
                    drogeegts.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
                    PushTokenRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
                    IllegalWordRestrictionRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
                    opdsr.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
                    egrdp.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
                    tog.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
                    SettingRealmProxy.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
                    egggg.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
                    gpsgrd.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
                    doede.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
                    grede.ggtrr(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
                    pggopseer.ggtrr(realm, iterator, cache);
                } else {
                    // clazz has already matched a branch in the first chain, so this throw is
                    // reached only if the two chains list different classes. In that case the
                    // first element has already been inserted before the exception leaves the
                    // method.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object through the matching class's single-object helper. It uses the caller's
     * cache instead of a new one, so a caller inserting several objects can share one map across
     * calls. There is no checkClass here; a null obj is not a RealmObjectProxy, so it fails at
     * obj.getClass() with a NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the user.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The object is cast only inside the matching branch, so the cast cannot throw. The cache
        // reaches the helper unchanged.
        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            segog.dpopgpsd(realm, (android.win007.com.webchat.model.TopGroup) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            rrg.dpopgpsd(realm, (android.win007.com.webchat.model.RRelateMatch) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            resogs.dpopgpsd(realm, (android.win007.com.webchat.model.OfficialMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            oepeoogsp.dpopgpsd(realm, (android.win007.com.webchat.model.NoticeMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            seg.dpopgpsd(realm, (android.win007.com.webchat.model.ShutUpTime) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            sgdgeo.dpopgpsd(realm, (android.win007.com.webchat.model.RedPacketSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            oed.drsgees(realm, (android.win007.com.webchat.model.RMember) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            ChatConfigRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.ChatConfig) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            oddde.dpopgpsd(realm, (android.win007.com.webchat.model.RStationMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            gggrstg.dpopgpsd(realm, (android.win007.com.webchat.model.TimedRecordModel) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // For User2 the single-object insert is ggtrr with a User2 argument. The regular
            // proxies use ggtrr with an Iterator for the batch insert, so the parameter types are
            // what distinguish the two.
            User2RealmProxy.ggtrr(realm, (android.win007.com.webchat.model.User2) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            epordrop.dpopgpsd(realm, (android.win007.com.webchat.model.Contact) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            eogggsp.dpopgpsd(realm, (android.win007.com.webchat.model.ArticleCharge) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            VipSettingRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.VipSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            go.dpopgpsd(realm, (android.win007.com.webchat.model.GroupInfo) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            opdr.dpopgpsd(realm, (android.win007.com.webchat.model.ReadStatus) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            etered.dpopgpsd(realm, (android.win007.com.webchat.model.PushRecord) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            ogpgrggp.dpopgpsd(realm, (android.win007.com.webchat.model.KeyCount) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            GroupLastReadRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.GroupLastRead) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            ggtp.dpopgpsd(realm, (android.win007.com.webchat.model.ArticlePromotionSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            drogeegts.drsgees(realm, (android.win007.com.webchat.model.ChatMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            PushTokenRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.PushToken) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            IllegalWordRestrictionRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.IllegalWordRestriction) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            opdsr.dpopgpsd(realm, (android.win007.com.webchat.model.ArticleSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            egrdp.dpopgpsd(realm, (android.win007.com.webchat.model.PhoneNum) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            tog.dpopgpsd(realm, (android.win007.com.webchat.model.RContactsUser) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            SettingRealmProxy.dpopgpsd(realm, (android.win007.com.webchat.model.Setting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            egggg.dpopgpsd(realm, (android.win007.com.webchat.model.AuthenticationMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            gpsgrd.dpopgpsd(realm, (android.win007.com.webchat.model.RDeleteFile) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            doede.dpopgpsd(realm, (android.win007.com.webchat.model.TextMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            grede.dpopgpsd(realm, (android.win007.com.webchat.model.PrivateLastRead) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            pggopseer.dpopgpsd(realm, (android.win007.com.webchat.model.ChatNotice) obj, cache);
        } else {
            // This throw happens before any helper is called, so nothing has been written to the
            // realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy instance for clazz while the BaseRealm object context holds the row,
     * column info, default-value flag and excluded fields. baseRealm arrives as Object and is cast
     * to BaseRealm in the set call, so an argument of another type fails with ClassCastException
     * before checkClass runs. Unlike the other dispatch methods, every branch here has the same
     * shape: the no-argument constructor of the proxy class, for all 32 classes.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block so that the finally block can reach it. If
        // this call fails, nothing has been set yet and there is nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments, so this context is the only route by
            // which the row, column info, flag and excluded field list reach the new object.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, so even when it throws, the context stays populated until
            // the finally block clears it.
            checkClass(clazz);

            if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
                // The cast succeeds only if segog is assignable to TopGroup. The getSuperclass
                // lookups in insert, copyOrUpdate and createDetachedCopy rely on each proxy's
                // direct superclass being its model class.
                return clazz.cast(new segog());
            }
            if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
                return clazz.cast(new rrg());
            }
            if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
                return clazz.cast(new resogs());
            }
            if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
                return clazz.cast(new oepeoogsp());
            }
            if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
                return clazz.cast(new seg());
            }
            if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
                return clazz.cast(new sgdgeo());
            }
            if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
                // RMember is constructed like every other class here. The naming differences seen
                // in the other chains do not extend to the proxy constructors.
                return clazz.cast(new oed());
            }
            if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
                return clazz.cast(new ChatConfigRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
                return clazz.cast(new oddde());
            }
            if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
                return clazz.cast(new gggrstg());
            }
            if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
                // User2's proxy is created with its public no-argument constructor, the same as
                // ChatConfig, VipSetting and the other RealmProxy-suffixed classes.
                return clazz.cast(new User2RealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
                return clazz.cast(new epordrop());
            }
            if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
                return clazz.cast(new eogggsp());
            }
            if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
                return clazz.cast(new VipSettingRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
                return clazz.cast(new go());
            }
            if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
                return clazz.cast(new opdr());
            }
            if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
                return clazz.cast(new etered());
            }
            if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
                return clazz.cast(new ogpgrggp());
            }
            if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
                return clazz.cast(new GroupLastReadRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
                return clazz.cast(new ggtp());
            }
            if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
                return clazz.cast(new drogeegts());
            }
            if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
                return clazz.cast(new PushTokenRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
                return clazz.cast(new IllegalWordRestrictionRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
                return clazz.cast(new opdsr());
            }
            if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
                return clazz.cast(new egrdp());
            }
            if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
                return clazz.cast(new tog());
            }
            if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
                return clazz.cast(new SettingRealmProxy());
            }
            if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
                return clazz.cast(new egggg());
            }
            if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
                return clazz.cast(new gpsgrd());
            }
            if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
                return clazz.cast(new doede());
            }
            if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
                return clazz.cast(new grede());
            }
            if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
                return clazz.cast(new pggopseer());
            }
            // This throw is inside the try block, so the finally block still clears the context
            // before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // The clear runs on every exit, whether a normal return or an exception, so the row,
            // column info and field list do not outlive this call in the context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every call gets the same instance,
     * and any attempt to change it throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return DefaultRealmModuleMediator.modelClasses;
    }

    /**
     * Builds a new, mutable HashMap on each call with one entry per model class, 32 in all. Each
     * value comes from a no-argument static schema method on the matching proxy class. Nothing is
     * cached, so every call runs all 32 helpers again, and a caller may change the returned map
     * without affecting later calls. No checkClass is needed because the method takes no class
     * argument.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // The regular proxies supply schema info through oeego. On User2RealmProxy oeego reads a
        // JSON stream, and on oed and drogeegts oeego takes a JSONObject, which is why the
        // RMember, User2 and ChatMessage lines use other names.
        map.put(android.win007.com.webchat.model.TopGroup.class, segog.oeego());
        map.put(android.win007.com.webchat.model.RRelateMatch.class, rrg.oeego());
        map.put(android.win007.com.webchat.model.OfficialMessage.class, resogs.oeego());
        map.put(android.win007.com.webchat.model.NoticeMessage.class, oepeoogsp.oeego());
        map.put(android.win007.com.webchat.model.ShutUpTime.class, seg.oeego());
        map.put(android.win007.com.webchat.model.RedPacketSetting.class, sgdgeo.oeego());
        // RMember's schema info comes from deroe on oed, the name the regular proxies use for the
        // table-name getter. map.put needs an OsObjectSchemaInfo here, so copying a regular
        // proxy's deroe call, which returns a String, would not compile.
        map.put(android.win007.com.webchat.model.RMember.class, oed.deroe());
        map.put(android.win007.com.webchat.model.ChatConfig.class, ChatConfigRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.RStationMessage.class, oddde.oeego());
        map.put(android.win007.com.webchat.model.TimedRecordModel.class, gggrstg.oeego());
        // User2's schema info comes from eego on User2RealmProxy. On the regular proxies eego
        // returns the field-name list.
        map.put(android.win007.com.webchat.model.User2.class, User2RealmProxy.eego());
        map.put(android.win007.com.webchat.model.Contact.class, epordrop.oeego());
        map.put(android.win007.com.webchat.model.ArticleCharge.class, eogggsp.oeego());
        map.put(android.win007.com.webchat.model.VipSetting.class, VipSettingRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.GroupInfo.class, go.oeego());
        map.put(android.win007.com.webchat.model.ReadStatus.class, opdr.oeego());
        map.put(android.win007.com.webchat.model.PushRecord.class, etered.oeego());
        map.put(android.win007.com.webchat.model.KeyCount.class, ogpgrggp.oeego());
        map.put(android.win007.com.webchat.model.GroupLastRead.class, GroupLastReadRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.ArticlePromotionSetting.class, ggtp.oeego());
        // ChatMessage uses deroe for its schema info, as RMember does.
        map.put(android.win007.com.webchat.model.ChatMessage.class, drogeegts.deroe());
        map.put(android.win007.com.webchat.model.PushToken.class, PushTokenRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.IllegalWordRestriction.class, IllegalWordRestrictionRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.ArticleSetting.class, opdsr.oeego());
        map.put(android.win007.com.webchat.model.PhoneNum.class, egrdp.oeego());
        map.put(android.win007.com.webchat.model.RContactsUser.class, tog.oeego());
        map.put(android.win007.com.webchat.model.Setting.class, SettingRealmProxy.oeego());
        map.put(android.win007.com.webchat.model.AuthenticationMessage.class, egggg.oeego());
        map.put(android.win007.com.webchat.model.RDeleteFile.class, gpsgrd.oeego());
        map.put(android.win007.com.webchat.model.TextMessage.class, doede.oeego());
        map.put(android.win007.com.webchat.model.PrivateLastRead.class, grede.oeego());
        map.put(android.win007.com.webchat.model.ChatNotice.class, pggopseer.oeego());
        // Each key is a distinct class, so the map returned has exactly 32 entries. A repeated put
        // for the same class would silently replace the earlier value.
        return map;
    }

    /**
     * Reports a fixed true. Nothing in this class changes it, so every call gives the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Produces a standalone copy of a proxy object by passing it, a starting depth of 0, maxDepth
     * and the cache to the matching class's helper. The model class is taken from getSuperclass
     * without an instanceof check, so realmObject has to be a proxy instance. An unmanaged
     * TopGroup yields TopGroup's own parent class, which matches no branch and ends in the
     * exception. A null realmObject throws NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This unchecked cast is sound only when realmObject is a proxy whose direct superclass is
        // E.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // The root object is passed at depth 0, and the helper receives maxDepth unchanged.
            // The extra (E) cast adds no check of its own, since clazz.cast already returns E and
            // performs the run-time test.
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(segog.eoesppoe((android.win007.com.webchat.model.TopGroup) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(rrg.eoesppoe((android.win007.com.webchat.model.RRelateMatch) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(resogs.eoesppoe((android.win007.com.webchat.model.OfficialMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(oepeoogsp.eoesppoe((android.win007.com.webchat.model.NoticeMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(seg.eoesppoe((android.win007.com.webchat.model.ShutUpTime) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(sgdgeo.eoesppoe((android.win007.com.webchat.model.RedPacketSetting) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember and ChatMessage detach through eodoggtpg. On the regular proxies that name
            // builds objects from a JSONObject, so the argument list is what tells the two apart.
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(oed.eodoggtpg((android.win007.com.webchat.model.RMember) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(ChatConfigRealmProxy.eoesppoe((android.win007.com.webchat.model.ChatConfig) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(oddde.eoesppoe((android.win007.com.webchat.model.RStationMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(gggrstg.eoesppoe((android.win007.com.webchat.model.TimedRecordModel) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2 detaches through soedsetg, the name that oed and drogeegts use for building
            // column info.
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(User2RealmProxy.soedsetg((android.win007.com.webchat.model.User2) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(epordrop.eoesppoe((android.win007.com.webchat.model.Contact) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(eogggsp.eoesppoe((android.win007.com.webchat.model.ArticleCharge) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(VipSettingRealmProxy.eoesppoe((android.win007.com.webchat.model.VipSetting) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(go.eoesppoe((android.win007.com.webchat.model.GroupInfo) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(opdr.eoesppoe((android.win007.com.webchat.model.ReadStatus) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(etered.eoesppoe((android.win007.com.webchat.model.PushRecord) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(ogpgrggp.eoesppoe((android.win007.com.webchat.model.KeyCount) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(GroupLastReadRealmProxy.eoesppoe((android.win007.com.webchat.model.GroupLastRead) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(ggtp.eoesppoe((android.win007.com.webchat.model.ArticlePromotionSetting) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage uses the same eodoggtpg routing as RMember.
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(drogeegts.eodoggtpg((android.win007.com.webchat.model.ChatMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(PushTokenRealmProxy.eoesppoe((android.win007.com.webchat.model.PushToken) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(IllegalWordRestrictionRealmProxy.eoesppoe((android.win007.com.webchat.model.IllegalWordRestriction) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(opdsr.eoesppoe((android.win007.com.webchat.model.ArticleSetting) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(egrdp.eoesppoe((android.win007.com.webchat.model.PhoneNum) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(tog.eoesppoe((android.win007.com.webchat.model.RContactsUser) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(SettingRealmProxy.eoesppoe((android.win007.com.webchat.model.Setting) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(egggg.eoesppoe((android.win007.com.webchat.model.AuthenticationMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(gpsgrd.eoesppoe((android.win007.com.webchat.model.RDeleteFile) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(doede.eoesppoe((android.win007.com.webchat.model.TextMessage) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(grede.eoesppoe((android.win007.com.webchat.model.PrivateLastRead) realmObject, 0, maxDepth, cache));
            return casted;
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            @SuppressWarnings("unchecked") E casted = (E) clazz.cast(pggopseer.eoesppoe((android.win007.com.webchat.model.ChatNotice) realmObject, 0, maxDepth, cache));
            return casted;
        }
        // This throw is reached for a non-proxy argument or for a proxy of a class outside this
        // module.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the table name for clazz from a no-argument static method on the matching proxy
     * class; the mediator holds no names itself. An unknown class ends in the exception rather
     * than in a null name.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // This runs before the first equals test. Without it, a null clazz would fail at
        // clazz.equals on the next line.
        checkClass(clazz);

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // deroe returns the table name only on the regular proxies. On oed and drogeegts deroe
            // returns schema info, which is why RMember and ChatMessage use ggtrr below.
            return segog.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return rrg.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return resogs.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return oepeoogsp.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return seg.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return sgdgeo.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember's table name comes from ggtrr with no arguments. On the regular proxies
            // ggtrr with an iterator is the batch insert.
            return oed.ggtrr();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return ChatConfigRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return oddde.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return gggrstg.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2's table name comes from dpopgpsd with no arguments. On the regular proxies
            // dpopgpsd with a realm, an object and a cache is the single-object insert.
            return User2RealmProxy.dpopgpsd();
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return epordrop.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return eogggsp.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return VipSettingRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return go.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return opdr.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return etered.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return ogpgrggp.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return GroupLastReadRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return ggtp.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage shares RMember's naming and gets its table name from ggtrr.
            return drogeegts.ggtrr();
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return PushTokenRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return IllegalWordRestrictionRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return opdsr.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return egrdp.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return tog.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return SettingRealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return egggg.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return gpsgrd.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return doede.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return grede.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return pggopseer.deroe();
        }
        // Reached only for a class that passed checkClass but is none of the 32, so no helper was
        // called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Copies obj into realm through the matching class's helper, passing the update flag and the
     * cache through untouched, and returns the helper's result cast back to E. The model class is
     * found as in insert, so both proxies and plain model instances are accepted. There is no
     * checkClass, and a null obj fails at getClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the user.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The regular proxies handle copyOrUpdate through epdege with the realm, the object, the
        // flag and the cache.
        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            return clazz.cast(segog.epdege(realm, (android.win007.com.webchat.model.TopGroup) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return clazz.cast(rrg.epdege(realm, (android.win007.com.webchat.model.RRelateMatch) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return clazz.cast(resogs.epdege(realm, (android.win007.com.webchat.model.OfficialMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return clazz.cast(oepeoogsp.epdege(realm, (android.win007.com.webchat.model.NoticeMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return clazz.cast(seg.epdege(realm, (android.win007.com.webchat.model.ShutUpTime) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return clazz.cast(sgdgeo.epdege(realm, (android.win007.com.webchat.model.RedPacketSetting) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember copies through eoesppoe on oed. On the regular proxies eoesppoe, with a
            // depth argument, is the detached-copy helper, so the same name with this argument
            // list is a different operation.
            return clazz.cast(oed.eoesppoe(realm, (android.win007.com.webchat.model.RMember) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return clazz.cast(ChatConfigRealmProxy.epdege(realm, (android.win007.com.webchat.model.ChatConfig) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return clazz.cast(oddde.epdege(realm, (android.win007.com.webchat.model.RStationMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return clazz.cast(gggrstg.epdege(realm, (android.win007.com.webchat.model.TimedRecordModel) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2 uses esropget here. On the regular proxies esropget takes an OsSchemaInfo and
            // builds column info.
            return clazz.cast(User2RealmProxy.esropget(realm, (android.win007.com.webchat.model.User2) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return clazz.cast(epordrop.epdege(realm, (android.win007.com.webchat.model.Contact) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return clazz.cast(eogggsp.epdege(realm, (android.win007.com.webchat.model.ArticleCharge) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return clazz.cast(VipSettingRealmProxy.epdege(realm, (android.win007.com.webchat.model.VipSetting) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return clazz.cast(go.epdege(realm, (android.win007.com.webchat.model.GroupInfo) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return clazz.cast(opdr.epdege(realm, (android.win007.com.webchat.model.ReadStatus) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return clazz.cast(etered.epdege(realm, (android.win007.com.webchat.model.PushRecord) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return clazz.cast(ogpgrggp.epdege(realm, (android.win007.com.webchat.model.KeyCount) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return clazz.cast(GroupLastReadRealmProxy.epdege(realm, (android.win007.com.webchat.model.GroupLastRead) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return clazz.cast(ggtp.epdege(realm, (android.win007.com.webchat.model.ArticlePromotionSetting) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage follows RMember's routing through eoesppoe.
            return clazz.cast(drogeegts.eoesppoe(realm, (android.win007.com.webchat.model.ChatMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return clazz.cast(PushTokenRealmProxy.epdege(realm, (android.win007.com.webchat.model.PushToken) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return clazz.cast(IllegalWordRestrictionRealmProxy.epdege(realm, (android.win007.com.webchat.model.IllegalWordRestriction) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return clazz.cast(opdsr.epdege(realm, (android.win007.com.webchat.model.ArticleSetting) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return clazz.cast(egrdp.epdege(realm, (android.win007.com.webchat.model.PhoneNum) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return clazz.cast(tog.epdege(realm, (android.win007.com.webchat.model.RContactsUser) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return clazz.cast(SettingRealmProxy.epdege(realm, (android.win007.com.webchat.model.Setting) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return clazz.cast(egggg.epdege(realm, (android.win007.com.webchat.model.AuthenticationMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return clazz.cast(gpsgrd.epdege(realm, (android.win007.com.webchat.model.RDeleteFile) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return clazz.cast(doede.epdege(realm, (android.win007.com.webchat.model.TextMessage) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return clazz.cast(grede.epdege(realm, (android.win007.com.webchat.model.PrivateLastRead) obj, update, cache));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return clazz.cast(pggopseer.epdege(realm, (android.win007.com.webchat.model.ChatNotice) obj, update, cache));
        }
        // This throw covers a plain subclass of a model class as well as classes outside the
        // module, because neither equals any tested class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the ColumnInfo for clazz from schemaInfo by delegating to the matching proxy's static
     * builder. schemaInfo is passed straight through, and this method reads nothing from it. An
     * unknown class throws instead of returning null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs ahead of the chain, so a null clazz is caught before clazz.equals is
        // called on it.
        checkClass(clazz);

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // esropget is the column-info builder on the regular proxies. The same name on
            // User2RealmProxy is its copyOrUpdate helper.
            return segog.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return rrg.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return resogs.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return oepeoogsp.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return seg.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return sgdgeo.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember and ChatMessage build column info through soedsetg, and User2 through
            // eoesppoe on User2RealmProxy.
            return oed.soedsetg(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return ChatConfigRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return oddde.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return gggrstg.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            return User2RealmProxy.eoesppoe(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return epordrop.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return eogggsp.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return VipSettingRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return go.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return opdr.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return etered.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return ogpgrggp.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return GroupLastReadRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return ggtp.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            return drogeegts.soedsetg(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return PushTokenRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return IllegalWordRestrictionRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return opdsr.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return egrdp.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return tog.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return SettingRealmProxy.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return egggg.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return gpsgrd.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return doede.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return grede.esropget(schemaInfo);
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return pggopseer.esropget(schemaInfo);
        }
        // No column info is produced for a class outside the 32, so the caller gets an exception
        // rather than a partial result.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Same two-step shape as insert(Realm, Collection), but routed to the insert-or-update
     * helpers. The first element's model class picks a single-object helper for that element and a
     * batch helper for the rest of the iterator. An empty collection does nothing, a one-element
     * collection skips the batch call, and the elements after the first are sent to the first
     * element's class without being checked.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here before anything is written. The iterator is shared: after
        // next() below, the batch helper continues from the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is fresh for each call and shared by both steps. An empty collection gives
        // capacity 0, and the map is then never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the user.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // drsgees is the single-object insertOrUpdate on the regular proxies, where the
            // collection insert above uses dpopgpsd at the same position. Apart from that, the two
            // chains list the classes in the same order.
            if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
                segog.drsgees(realm, (android.win007.com.webchat.model.TopGroup) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
                rrg.drsgees(realm, (android.win007.com.webchat.model.RRelateMatch) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
                resogs.drsgees(realm, (android.win007.com.webchat.model.OfficialMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
                oepeoogsp.drsgees(realm, (android.win007.com.webchat.model.NoticeMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
                seg.drsgees(realm, (android.win007.com.webchat.model.ShutUpTime) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
                sgdgeo.drsgees(realm, (android.win007.com.webchat.model.RedPacketSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
                // For insertOrUpdate, RMember and ChatMessage call re, and User2 calls eeregd on
                // User2RealmProxy, where the other classes call drsgees.
                oed.re(realm, (android.win007.com.webchat.model.RMember) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
                ChatConfigRealmProxy.drsgees(realm, (android.win007.com.webchat.model.ChatConfig) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
                oddde.drsgees(realm, (android.win007.com.webchat.model.RStationMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
                gggrstg.drsgees(realm, (android.win007.com.webchat.model.TimedRecordModel) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
                User2RealmProxy.eeregd(realm, (android.win007.com.webchat.model.User2) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
                epordrop.drsgees(realm, (android.win007.com.webchat.model.Contact) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
                eogggsp.drsgees(realm, (android.win007.com.webchat.model.ArticleCharge) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
                VipSettingRealmProxy.drsgees(realm, (android.win007.com.webchat.model.VipSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
                go.drsgees(realm, (android.win007.com.webchat.model.GroupInfo) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
                opdr.drsgees(realm, (android.win007.com.webchat.model.ReadStatus) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
                etered.drsgees(realm, (android.win007.com.webchat.model.PushRecord) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
                ogpgrggp.drsgees(realm, (android.win007.com.webchat.model.KeyCount) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
                GroupLastReadRealmProxy.drsgees(realm, (android.win007.com.webchat.model.GroupLastRead) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
                ggtp.drsgees(realm, (android.win007.com.webchat.model.ArticlePromotionSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
                drogeegts.re(realm, (android.win007.com.webchat.model.ChatMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
                PushTokenRealmProxy.drsgees(realm, (android.win007.com.webchat.model.PushToken) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
                IllegalWordRestrictionRealmProxy.drsgees(realm, (android.win007.com.webchat.model.IllegalWordRestriction) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
                opdsr.drsgees(realm, (android.win007.com.webchat.model.ArticleSetting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
                egrdp.drsgees(realm, (android.win007.com.webchat.model.PhoneNum) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
                tog.drsgees(realm, (android.win007.com.webchat.model.RContactsUser) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
                SettingRealmProxy.drsgees(realm, (android.win007.com.webchat.model.Setting) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
                egggg.drsgees(realm, (android.win007.com.webchat.model.AuthenticationMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
                gpsgrd.drsgees(realm, (android.win007.com.webchat.model.RDeleteFile) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
                doede.drsgees(realm, (android.win007.com.webchat.model.TextMessage) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
                grede.drsgees(realm, (android.win007.com.webchat.model.PrivateLastRead) object, cache);
            } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
                pggopseer.drsgees(realm, (android.win007.com.webchat.model.ChatNotice) object, cache);
            } else {
                // This throw is reached when the first element belongs to no known class. Nothing
                // has been written yet.
                throw getMissingProxyClassException(clazz);
            }
            // With one element this test is false, and only the single-object helper has run.
            if (iterator.hasNext()) {
                // Use the clazz from the first object for the remaining elements.
                if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
                    // eeregd is the regular proxies' batch insertOrUpdate. As in insert, a later
                    // element of another class still goes to the first element's helper.
                    segog.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
                    rrg.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
                    resogs.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
                    oepeoogsp.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
                    seg.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
                    sgdgeo.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
                    // RMember and ChatMessage call tpddgse for the remaining elements, and User2
                    // calls re on User2RealmProxy, where the regular proxies call eeregd.
                    oed.tpddgse(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
                    ChatConfigRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
                    oddde.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
                    gggrstg.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
                    User2RealmProxy.re(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
                    epordrop.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
                    eogggsp.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
                    VipSettingRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
                    go.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
                    opdr.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
                    etered.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
                    ogpgrggp.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
                    GroupLastReadRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
                    ggtp.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
                    drogeegts.tpddgse(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
                    PushTokenRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
                    IllegalWordRestrictionRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
                    opdsr.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
                    egrdp.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
                    tog.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
                    SettingRealmProxy.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
                    egggg.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
                    gpsgrd.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
                    doede.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
                    grede.eeregd(realm, iterator, cache);
                } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
                    pggopseer.eeregd(realm, iterator, cache);
                } else {
                    // clazz already matched in the first chain, so this throw is reached only if
                    // the two chains list different classes. By then the first element has been
                    // written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object form of insertOrUpdate. It uses the caller's cache and, for each class, the
     * same helper as the first step of the collection form, so a change to one chain has to be
     * mirrored in the other. There is no checkClass; a null obj fails at getClass, and an unknown
     * class throws before anything is written.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the user.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // The cache passed in is used as is, so entries left by earlier calls with the same
            // map are visible to this helper.
            segog.drsgees(realm, (android.win007.com.webchat.model.TopGroup) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            rrg.drsgees(realm, (android.win007.com.webchat.model.RRelateMatch) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            resogs.drsgees(realm, (android.win007.com.webchat.model.OfficialMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            oepeoogsp.drsgees(realm, (android.win007.com.webchat.model.NoticeMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            seg.drsgees(realm, (android.win007.com.webchat.model.ShutUpTime) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            sgdgeo.drsgees(realm, (android.win007.com.webchat.model.RedPacketSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            oed.re(realm, (android.win007.com.webchat.model.RMember) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            ChatConfigRealmProxy.drsgees(realm, (android.win007.com.webchat.model.ChatConfig) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            oddde.drsgees(realm, (android.win007.com.webchat.model.RStationMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            gggrstg.drsgees(realm, (android.win007.com.webchat.model.TimedRecordModel) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            User2RealmProxy.eeregd(realm, (android.win007.com.webchat.model.User2) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            epordrop.drsgees(realm, (android.win007.com.webchat.model.Contact) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            eogggsp.drsgees(realm, (android.win007.com.webchat.model.ArticleCharge) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            VipSettingRealmProxy.drsgees(realm, (android.win007.com.webchat.model.VipSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            go.drsgees(realm, (android.win007.com.webchat.model.GroupInfo) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            opdr.drsgees(realm, (android.win007.com.webchat.model.ReadStatus) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            etered.drsgees(realm, (android.win007.com.webchat.model.PushRecord) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            ogpgrggp.drsgees(realm, (android.win007.com.webchat.model.KeyCount) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            GroupLastReadRealmProxy.drsgees(realm, (android.win007.com.webchat.model.GroupLastRead) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            ggtp.drsgees(realm, (android.win007.com.webchat.model.ArticlePromotionSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            drogeegts.re(realm, (android.win007.com.webchat.model.ChatMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            PushTokenRealmProxy.drsgees(realm, (android.win007.com.webchat.model.PushToken) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            IllegalWordRestrictionRealmProxy.drsgees(realm, (android.win007.com.webchat.model.IllegalWordRestriction) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            opdsr.drsgees(realm, (android.win007.com.webchat.model.ArticleSetting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            egrdp.drsgees(realm, (android.win007.com.webchat.model.PhoneNum) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            tog.drsgees(realm, (android.win007.com.webchat.model.RContactsUser) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            SettingRealmProxy.drsgees(realm, (android.win007.com.webchat.model.Setting) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            egggg.drsgees(realm, (android.win007.com.webchat.model.AuthenticationMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            gpsgrd.drsgees(realm, (android.win007.com.webchat.model.RDeleteFile) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            doede.drsgees(realm, (android.win007.com.webchat.model.TextMessage) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            grede.drsgees(realm, (android.win007.com.webchat.model.PrivateLastRead) obj, cache);
        } else if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            pggopseer.drsgees(realm, (android.win007.com.webchat.model.ChatNotice) obj, cache);
        } else {
            // This throw happens before any helper call, so the realm is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates, or with update true updates, an object of clazz from a JSONObject by passing realm,
     * json and the flag to the matching proxy's helper. A JSONException from the helper propagates
     * unchanged, and an unknown class throws after checkClass.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This runs first, so a null clazz is caught before any equals test.
        checkClass(clazz);

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // eodoggtpg is the JSONObject helper on the regular proxies. On oed and drogeegts the
            // same name is the detached-copy helper.
            return clazz.cast(segog.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return clazz.cast(rrg.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return clazz.cast(resogs.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return clazz.cast(oepeoogsp.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return clazz.cast(seg.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return clazz.cast(sgdgeo.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember reads a JSONObject through oeego on oed. On the regular proxies oeego with
            // no arguments returns schema info.
            return clazz.cast(oed.oeego(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return clazz.cast(ChatConfigRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return clazz.cast(oddde.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return clazz.cast(gggrstg.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2 uses tsrgee with realm, json and update. The regular proxies' tsrgee takes a
            // JsonReader instead, so only the argument types separate the two.
            return clazz.cast(User2RealmProxy.tsrgee(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return clazz.cast(epordrop.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return clazz.cast(eogggsp.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return clazz.cast(VipSettingRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return clazz.cast(go.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return clazz.cast(opdr.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return clazz.cast(etered.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return clazz.cast(ogpgrggp.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return clazz.cast(GroupLastReadRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return clazz.cast(ggtp.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage uses oeego, as RMember does.
            return clazz.cast(drogeegts.oeego(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return clazz.cast(PushTokenRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return clazz.cast(IllegalWordRestrictionRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return clazz.cast(opdsr.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return clazz.cast(egrdp.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return clazz.cast(tog.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return clazz.cast(SettingRealmProxy.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return clazz.cast(egggg.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return clazz.cast(gpsgrd.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return clazz.cast(doede.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return clazz.cast(grede.eodoggtpg(realm, json, update));
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return clazz.cast(pggopseer.eodoggtpg(realm, json, update));
        }
        // Reached for any class outside the 32. No JSON is read before this throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the field-name list for clazz from a no-argument static method on the matching proxy
     * class. Whether the returned list can be changed depends on that helper, not on this method.
     * An unknown class throws after checkClass.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // This check comes before the chain, as in the other class-keyed lookups.
        checkClass(clazz);

        if (clazz.equals(android.win007.com.webchat.model.TopGroup.class)) {
            // eego returns field names only on the regular proxies. On oed and drogeegts eego
            // reads a JSON stream, and on User2RealmProxy it returns schema info.
            return segog.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RRelateMatch.class)) {
            return rrg.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.OfficialMessage.class)) {
            return resogs.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.NoticeMessage.class)) {
            return oepeoogsp.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ShutUpTime.class)) {
            return seg.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RedPacketSetting.class)) {
            return sgdgeo.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RMember.class)) {
            // RMember's field names come from dpopgpsd with no arguments. The regular proxies use
            // dpopgpsd, with arguments, for the single-object insert.
            return oed.dpopgpsd();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatConfig.class)) {
            return ChatConfigRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RStationMessage.class)) {
            return oddde.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.TimedRecordModel.class)) {
            return gggrstg.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.User2.class)) {
            // User2's field names come from deroe, the name the regular proxies use for the
            // table-name getter.
            return User2RealmProxy.deroe();
        }
        if (clazz.equals(android.win007.com.webchat.model.Contact.class)) {
            return epordrop.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleCharge.class)) {
            return eogggsp.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.VipSetting.class)) {
            return VipSettingRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupInfo.class)) {
            return go.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ReadStatus.class)) {
            return opdr.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.PushRecord.class)) {
            return etered.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.KeyCount.class)) {
            return ogpgrggp.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.GroupLastRead.class)) {
            return GroupLastReadRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticlePromotionSetting.class)) {
            return ggtp.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatMessage.class)) {
            // ChatMessage gets its field names from dpopgpsd, as RMember does.
            return drogeegts.dpopgpsd();
        }
        if (clazz.equals(android.win007.com.webchat.model.PushToken.class)) {
            return PushTokenRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.IllegalWordRestriction.class)) {
            return IllegalWordRestrictionRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ArticleSetting.class)) {
            return opdsr.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.PhoneNum.class)) {
            return egrdp.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RContactsUser.class)) {
            return tog.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.Setting.class)) {
            return SettingRealmProxy.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.AuthenticationMessage.class)) {
            return egggg.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.RDeleteFile.class)) {
            return gpsgrd.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.TextMessage.class)) {
            return doede.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.PrivateLastRead.class)) {
            return grede.eego();
        }
        if (clazz.equals(android.win007.com.webchat.model.ChatNotice.class)) {
            return pggopseer.eego();
        }
        // A class outside the 32 yields this exception rather than an empty list.
        throw getMissingProxyClassException(clazz);
    }
}
