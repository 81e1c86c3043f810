/*
 * Delayed task that, when its delay fires, calls the UploadScheduler's private_(), logs a verbose
 * line saying an upload is starting, and then calls synchronized_() on the host.
 */
package com.google.android.gms.measurement.final_;

final class DelayedUploadTask extends DelayedTask {
    private final UploadScheduler uploadScheduler;
    private final MeasurementServiceHost uploader;

    DelayedUploadTask(UploadScheduler service, ComponentEnvironment component, MeasurementServiceHost uploader) {
        super(component);
        uploadScheduler = service;
        this.uploader = uploader;
    }

    @Override
    public final void runDelayed() {
        uploadScheduler.private_();
        uploadScheduler.getLogger().verbose().log("Starting upload from DelayedRunnable");
        uploader.synchronized_();
    }
}
