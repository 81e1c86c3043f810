package com.google.android.gms.measurement.final_;

final class CoN extends lpt8 {
    private final Com7 case_;
    private final auX new_;

    CoN(Com7 service, LPT6 component, auX uploader) {
        super(component);
        case_ = service;
        new_ = uploader;
    }

    @Override
    public final void final__2() {
        // private_() runs before the upload starts. The upload itself is delegated to the
        // uploader.
        case_.private_();
        case_.getLogger().verbose().log("Starting upload from DelayedRunnable");
        new_.synchronized_();
    }
}
