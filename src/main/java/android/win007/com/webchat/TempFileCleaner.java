/*
 * Watches DeleteFile rows and passes their paths to a worker thread. startObserving() opens an
 * async query sorted by file_path. On the first load and whenever rows are inserted, enqueueFiles
 * copies every non-empty path that is not yet queued into pendingPaths and starts a worker if none
 * is running. The worker polls until the queue is empty, then clears isRunning and ends, so the
 * next enqueue starts a new thread. pendingPaths is the monitor shared by enqueueFiles and the
 * worker's poll.
 */
package android.win007.com.webchat;

import android.text.TextUtils;

import android.win007.com.webchat.model.DeleteFile;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Deletes the files named by DeleteFile records, then removes those records. The work runs
 * on a background thread fed from a queue.
 */
public class TempFileCleaner {

    /**
     * Volatile so the worker and enqueueFiles see each other's writes. It is set true before a
     * thread starts and set false by the worker when the queue drains, or by stop().
     */
    private volatile boolean isRunning = false;
    /**
     * Guarded by its own monitor. A path is offered only when contains() says it is not already
     * queued.
     */
    private Queue<String> pendingPaths = new LinkedList<String>();
    private static final String TAG = "gpe";
    private static TempFileCleaner instance;
    private RealmResults<DeleteFile> pendingDeletes;

    /**
     * Runs on the worker thread. A path with no file on disk still has its rows removed. Every
     * DeleteFile row with that exact path is deleted in one transaction, and then the Realm
     * obtained here is closed.
     */
    private void deleteFileRecord(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        Realm realm = ChatDao.getInstance().getRealm();
        RealmResults<DeleteFile> matchedResults = realm.where(DeleteFile.class)
                .equalTo("file_path", path).findAll();
        if (matchedResults.size() > 0) {
            realm.beginTransaction();
            matchedResults.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

    public static TempFileCleaner getInstance() {
        if (instance == null) {
            synchronized (TempFileCleaner.class) {
                if (instance == null) {
                    instance = new TempFileCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * Each call starts a new thread. enqueueFiles calls it only while isRunning is false and it
     * holds the pendingPaths lock.
     */
    private void startWorker() {
        this.isRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning) {
                    String filePath;
                    synchronized (pendingPaths) {
                        filePath = pendingPaths.poll();
                        // The flag is cleared under the same lock as poll, so an enqueue that
                        // follows sees false and starts a fresh worker.
                        if (filePath == null) {
                            isRunning = false;
                        }
                    }
                    if (filePath != null) {
                        deleteFileRecord(filePath);
                    }
                }

            }
        }).start();
    }

    /**
     * Scans all rows, not only new ones. A path that is still waiting in the queue is skipped, so
     * a rescan after an insertion does not queue it twice.
     */
    private void enqueueFiles(RealmResults<DeleteFile> results) {
        synchronized (pendingPaths) {
            int size = results.size();
            for (int i = 0; i < size; i++) {
                DeleteFile item = results.get(i);
                String path = item.getFilePath();
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                if (!pendingPaths.contains(path)) {
                    pendingPaths.offer(path);
                }
            }
            if (!isRunning) {
                startWorker();
            }
        }
    }

    /**
     * Detaches only the query listener. Paths already queued are still processed.
     */
    public void stopObserving() {
        if (pendingDeletes != null && pendingDeletes.isValid()) {
            pendingDeletes.removeAllChangeListeners();
            pendingDeletes = null;
        }
    }

    public void startObserving() {
        stopObserving();

        pendingDeletes = ChatDao.getInstance().getRealm()
                .where(DeleteFile.class).findAllSortedAsync("file_path");
        pendingDeletes.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<DeleteFile>>() {
            @Override
            public void onChange(RealmResults<DeleteFile> results,
                                 OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) {
                    // fresh data
                    enqueueFiles(results);
                    return;
                }

                // Only a non-empty getInsertions() triggers a rescan. The whole set is scanned, and
                // the queue check drops duplicates.
                if (changeSet.getInsertions().length > 0) {
                    enqueueFiles(results);
                }
            }
        });
    }

    /**
     * The worker exits after the path it is handling. Paths left in the queue stay there until the
     * next enqueue starts a worker.
     */
    public void stop() {
        stopObserving();
        isRunning = false;
    }

}
