/*
 * Holds transfer settings: the save path, thread and retry counts, the key provider and the task
 * repository. Instances come either from the static create(manager), which fills the repository at
 * once, or from Builder, which can leave it null until getTaskRepository(manager) creates it
 * lazily.
 */
package com.braviro.mobile.score.network.dtepp;

import android.content.Context;

public class TransferConfig {

    private String savePath = "";
    private int maxThreads = 2;
    private int retryTimes = 2;
    /**
     * Defaults to hashing the task URL; the Builder can swap in UrlKeyProvider or another
     * provider.
     */
    private KeyProvider keyProvider = new HashedKeyProvider();
    private TaskRepository taskRepository;

    public static TransferConfig create(TransferManager manager) {
        TransferConfig config = new TransferConfig();
        config.taskRepository = TaskRepositoryFactory.create(manager);
        return config;
    }

    public KeyProvider getKeyProvider() {
        return keyProvider;
    }

    public TaskRepository getTaskRepository(TransferManager manager) {
        // A repository is created here only when none is set, so one given to the Builder is kept.
        if (taskRepository == null) {
            taskRepository = TaskRepositoryFactory.create(manager);
        }
        return taskRepository;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    private TransferConfig() {}

    public static class Builder {

        /**
         * One instance is shared by every setter and returned by build, so setters called after
         * build still change that config; the Context argument is not stored.
         */
        private final TransferConfig config;

        public Builder(Context context) {
            config = new TransferConfig();
        }

        public Builder setKeyProvider(KeyProvider creator) {
            config.keyProvider = creator;
            return this;
        }

        public Builder setTaskRepository(TaskRepository provider) {
            config.taskRepository = provider;
            return this;
        }

        public Builder setMaxThreads(int maxTransferThread) {
            config.maxThreads = maxTransferThread;
            return this;
        }

        public Builder setRetryTimes(int retryTime) {
            config.retryTimes = retryTime;
            return this;
        }

        public Builder setSavePath(String transferSavePath) {
            config.savePath = transferSavePath;
            return this;
        }

        public TransferConfig build() {
            return config;
        }
    }
}
