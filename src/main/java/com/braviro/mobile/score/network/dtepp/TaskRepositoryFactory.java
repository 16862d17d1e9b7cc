/*
 * Supplies an in-memory store of transfer tasks keyed by task id, kept in insertion order. Every
 * method is synchronized on the store, and findAll returns a copy, so callers can iterate it
 * without holding the lock. insert and save both overwrite a task that has the same id, and remove
 * and delete do the same thing.
 */
package com.braviro.mobile.score.network.dtepp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the store of transfer tasks: the tasks of this run, kept in memory by id.
 */
class TaskRepositoryFactory {

    static TaskRepository create(TransferManager manager) {
        return new MemoryTaskRepository();
    }

    private static class MemoryTaskRepository implements TaskRepository {
        private final Map<String, TransferTask> tasks = new LinkedHashMap<>();

        @Override
        public synchronized void insert(TransferTask task) {
            tasks.put(task.getId(), task);
        }

        @Override
        public synchronized void remove(TransferTask task) {
            tasks.remove(task.getId());
        }

        @Override
        public synchronized void update(TransferTask task) {
            // An unknown id is left alone, so update never adds a task.
            if (tasks.containsKey(task.getId())) {
                tasks.put(task.getId(), task);
            }
        }

        /** Only a selection on the task's id (its first argument) can be answered from memory. */
        @Override
        public synchronized TransferTask create(String[] projection, String selection, String[] selectionArgs,
                String orderBy, String groupBy, String having) {
            // A null or empty argument array yields null; the projection, selection, ordering and
            // grouping arguments are not consulted.
            return selectionArgs == null || selectionArgs.length == 0 ? null : tasks.get(selectionArgs[0]);
        }

        @Override
        public synchronized TransferTask find(String key) {
            return tasks.get(key);
        }

        @Override
        public synchronized List<TransferTask> findAll() {
            return new ArrayList<>(tasks.values());
        }

        @Override
        public synchronized void save(TransferTask task) {
            tasks.put(task.getId(), task);
        }

        @Override
        public synchronized void delete(TransferTask task) {
            tasks.remove(task.getId());
        }
    }
}
