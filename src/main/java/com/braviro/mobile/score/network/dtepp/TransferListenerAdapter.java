/*
 * Gives every TransferListener callback an empty body, so a subclass overrides only the events it
 * needs and ignores the rest.
 */
package com.braviro.mobile.score.network.dtepp;

public class TransferListenerAdapter implements TransferListener {
    @Override
    public void onAdded(TransferTask task) {

    }

    @Override
    public void onStart(TransferTask task) {

    }

    @Override
    public void onPause(TransferTask task) {

    }

    @Override
    public void onResume(TransferTask task) {

    }

    @Override
    public void onFailure(TransferTask task) {

    }

    /**
     * Receives the finished size, the traffic speed and the percentage passed to
     * TransferManager.notifyProgress.
     */
    @Override
    public void onProgress(TransferTask task, long finishedSize, long trafficSpeed, int percent) {

    }

    @Override
    public void onCompleted(TransferTask task) {

    }

    @Override
    public void onRemoved(TransferTask task) {

    }
}
