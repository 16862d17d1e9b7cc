/*
 * Persistence contract for TransferTasks: insert, update, save, remove or delete them, look one up
 * by string key, list all, or build one from query arguments.
 */
package com.braviro.mobile.score.network.dtepp;

import java.util.List;

public interface TaskRepository {

    void insert(TransferTask task);

    void remove(TransferTask task);

    void update(TransferTask task);

    TransferTask create(String[] projection, String selection, String[] selectionArgs, String orderBy
            , String groupBy, String having);

    TransferTask find(String key);

    List<TransferTask> findAll();

    void save(TransferTask task);

    void delete(TransferTask task);
}
