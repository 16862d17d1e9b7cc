/*
 * Singleton that turns Realm change notifications into calls on a shared list of DataListener
 * objects. observeData opens live queries over ten model types on the given Realm and attaches a
 * listener to each that fans one DataKind out to every registered listener. It then starts
 * RequestManager, TempFileCleaner, MessageSyncManager and GroupLockCache, and hands itself to
 * GroupLockCache as the lock callback so lock flips arrive through the same list. Group and member
 * events carry the live result set, and the other Realm-driven events carry null and id 0.
 * release() detaches the queries and stops the same four helpers but keeps the registered
 * listeners.
 */
package android.win007.com.webchat;

import android.win007.com.webchat.model.AuthenticationMessage;
import android.win007.com.webchat.model.ChatConfig;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.NoticeMessage;
import android.win007.com.webchat.model.OfficialMessage;
import android.win007.com.webchat.model.StationMessage;
import android.win007.com.webchat.model.SubscribeMessage;
import android.win007.com.webchat.model.TopGroup;

import gggd.rpd.topped.stdgge.util.LogUtil;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DataChangeNotifier implements GroupLockCache.GroupLockCallback {

    /**
     * Created lazily by getInstance() and shared by every caller afterwards.
     */
    private static DataChangeNotifier instance;

    /**
     * Live results are kept in fields so that release() can detach their change listeners.
     * observeData sets each one and release() nulls it.
     */
    RealmResults<OfficialMessage> officialResults;
    RealmResults<TopGroup> topGroupResults;

    RealmResults<ChatMessage> chatResults;
    RealmResults<GroupInfo> groupResults;
    RealmResults<Member> memberResults;
    RealmResults<NoticeMessage> noticeResults;
    RealmResults<SubscribeMessage> subscribeResults;
    RealmResults<StationMessage> stationResults;
    RealmResults<AuthenticationMessage> authResults;
    RealmResults<ChatConfig> configResults;
    /**
     * Registered listeners in insertion order. Every dispatch loop walks this list by index on the
     * thread that delivers the event.
     */
    List<DataListener> listeners = new ArrayList<>();

    /**
     * Kind tag passed to onDataChanged. observeData uses ten values, one per observed model,
     * onLockChanged uses isLockedGroup, and notifyListeners callers may pass any value.
     */
    public enum DataKind {
        group,
        member,
        chat,
        notice,
        official,
        authentication,
        config,
        isLockedGroup,
        exitGroup,
        topGroup,
        station,
        subscribe
    }

    /**
     * Double-checked lazy creation under the class lock, so later calls skip the lock and return
     * the same object.
     */
    public static DataChangeNotifier getInstance() {
        if (instance == null) {
            synchronized (DataChangeNotifier.class) {
                if (instance == null) {
                    instance = new DataChangeNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * kind names what changed. groupId is 0 for Realm-driven kinds and the first changed group's
     * id for isLockedGroup. data is the live result set, a LockedGroup list, null, or whatever
     * notifyListeners was given.
     */
    public interface DataListener {
        void onDataChanged(DataKind kind, int groupId, Object data);
    }

    /**
     * Pair each call with release(). The fields hold only the latest results, so only those are
     * detached there. Listeners fire on the thread that owns realm after commits that touch the
     * queried model.
     */
    public void observeData (Realm realm, final WebChatManager webChatManager) {
        // Group events pass the live result set itself as data, so receivers can read current rows
        // without running a new query.
        groupResults = realm.where(GroupInfo.class).findAll();
        groupResults.addChangeListener(new RealmChangeListener<RealmResults<GroupInfo>>() {
            @Override
            public void onChange(RealmResults<GroupInfo> element) {
                LogUtil.log("DAO onDataChange 【group】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.group, 0, element);
                }
            }
        });

        // Member events also pass their live results as data, like group events.
        memberResults = realm.where(Member.class).findAll();
        memberResults.addChangeListener(new RealmChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> element) {
                LogUtil.log("DAO onDataChange 【member】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.member, 0, element);
                }
            }
        });

        // Chat results come from findAllSorted("id") rather than findAll(), but the callback still
        // sends null data.
        chatResults = realm.where(ChatMessage.class).findAllSorted("id");
        chatResults.addChangeListener(new RealmChangeListener<RealmResults<ChatMessage>>() {
            @Override
            public void onChange(RealmResults<ChatMessage> element) {
                LogUtil.log("DAO onDataChange 【chat】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.chat, 0, null);
                }
            }
        });

        // From here on each listener sends null data, so a receiver has to query the changed kind
        // itself.
        noticeResults = realm.where(NoticeMessage.class).findAll();
        noticeResults.addChangeListener(new RealmChangeListener<RealmResults<NoticeMessage>>() {
            @Override
            public void onChange(RealmResults<NoticeMessage> element) {
                LogUtil.log("DAO onDataChange 【notice】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.notice, 0, null);
                }
            }
        });

        officialResults = realm.where(OfficialMessage.class).findAll();
        officialResults.addChangeListener(new RealmChangeListener<RealmResults<OfficialMessage>>() {
            @Override
            public void onChange(RealmResults<OfficialMessage> element) {
                LogUtil.log("DAO onDataChange 【official】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.official, 0, null);
                }
            }
        });

        authResults = realm.where(AuthenticationMessage.class).findAll();
        authResults.addChangeListener(new RealmChangeListener<RealmResults<AuthenticationMessage>>() {
            @Override
            public void onChange(RealmResults<AuthenticationMessage> element) {
                LogUtil.log("DAO onDataChange 【authentication】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.authentication, 0, null);
                }
            }
        });

        configResults = realm.where(ChatConfig.class).findAll();
        configResults.addChangeListener(new RealmChangeListener<RealmResults<ChatConfig>>() {
            @Override
            public void onChange(RealmResults<ChatConfig> element) {
                LogUtil.log("DAO onDataChange 【config】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.config, 0, null);
                }
            }
        });

        // The log text says isTopGroups, but the kind dispatched is topGroup.
        topGroupResults=realm.where(TopGroup.class).findAll();
        topGroupResults.addChangeListener(new RealmChangeListener<RealmResults<TopGroup>>() {

            @Override
            public void onChange(RealmResults<TopGroup> element) {
                LogUtil.log("DAO onDataChange 【isTopGroups】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.topGroup, 0, null);
                }
            }
        });

        stationResults=realm.where(StationMessage.class).findAll();
        stationResults.addChangeListener(new RealmChangeListener<RealmResults<StationMessage>>() {

            @Override
            public void onChange(RealmResults<StationMessage> element) {
                LogUtil.log("DAO onDataChange 【stations】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.station, 0, null);
                }
            }
        });


        // This is the last of the ten observed queries. Its events go out as subscribe with null
        // data.
        subscribeResults=realm.where(SubscribeMessage.class).findAll();
        subscribeResults.addChangeListener(new RealmChangeListener<RealmResults<SubscribeMessage>>() {

            @Override
            public void onChange(RealmResults<SubscribeMessage> element) {
                LogUtil.log("DAO onDataChange 【subscribes】, listeners.size(): " + listeners.size());
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDataChanged(DataKind.subscribe, 0, null);
                }
            }
        });


        // The helpers start only after all ten queries are registered. GroupLockCache gets this
        // instance, so its LockedGroup lists reach listeners through onLockChanged.
        RequestManager.getInstance().observeMessages();
        TempFileCleaner.getInstance().startObserving();
        MessageSyncManager.getInstance().start();
        GroupLockCache.getInstance().start(this);
    }

    /**
     * A listener that is already registered is ignored, checked through contains() and equals(),
     * so each listener gets every event once.
     */
    public void addListener(DataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Pushes an event of any kind, id and payload through the same fan-out, synchronously on the
     * caller's thread, even when no query is observed.
     */
    public void notifyListeners(DataKind kind, int id, Object obj){

        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDataChanged(kind, id, obj);
        }
    }

    /**
     * Removing a listener that is not in the list changes nothing.
     */
    public void removeListener(DataListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each field is detached only when it is non-null and isValid() holds, and is then nulled. A
     * second release() therefore skips results already cleared.
     */
    public void release() {
        if (groupResults != null && groupResults.isValid()) {
            groupResults.removeAllChangeListeners();
            groupResults = null;
        }

        if (memberResults != null && memberResults.isValid()) {
            memberResults.removeAllChangeListeners();
            memberResults = null;
        }

        if (chatResults != null && chatResults.isValid()) {
            chatResults.removeAllChangeListeners();
            chatResults = null;
        }

        if (noticeResults != null && noticeResults.isValid()) {
            noticeResults.removeAllChangeListeners();
            noticeResults = null;
        }

        if (officialResults != null && officialResults.isValid()) {
            officialResults.removeAllChangeListeners();
            officialResults = null;
        }

        if (authResults != null && authResults.isValid()) {
            authResults.removeAllChangeListeners();
            authResults = null;
        }

        if (configResults != null && configResults.isValid()) {
            configResults.removeAllChangeListeners();
            configResults = null;
        }

        if (topGroupResults!=null && topGroupResults.isValid()) {
            topGroupResults.removeAllChangeListeners();
            topGroupResults=null;
        }

        if (stationResults != null && stationResults.isValid()) {
            stationResults.removeAllChangeListeners();
            stationResults = null;
        }

        if (subscribeResults != null && subscribeResults.isValid()) {
            subscribeResults.removeAllChangeListeners();
            subscribeResults = null;
        }

        // Stops the four helpers that observeData started. GroupLockCache.release() also clears
        // its callback, so no isLockedGroup events follow. The listener list is not cleared, so
        // listeners still registered receive events again after the next observeData.
        RequestManager.getInstance().clearMessageResults();
        TempFileCleaner.getInstance().stopObserving();
        MessageSyncManager.getInstance().stop();
        GroupLockCache.getInstance().release();

    }

    /**
     * Forwards GroupLockCache reports as isLockedGroup. groupId is the first flipped group and
     * data is the full LockedGroup list.
     */
    @Override
    public void onLockChanged(int groupId, Object data) {
        if (listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDataChanged(DataKind.isLockedGroup, groupId, data);
        }
    }

}
