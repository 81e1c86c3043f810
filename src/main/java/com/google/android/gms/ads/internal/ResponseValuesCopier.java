/*
 * When applied, copies source.throw__2.finally_ into the dr0's short_ and source.final__2.while_
 * into its implements_.case_.extends__2.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.ip0;

final class ResponseValuesCopier implements ip0 {
    private final hg source;

    ResponseValuesCopier(zza owner, hg source) {
        this.source = source;
    }

    @Override
    public final void throw__2(dr0 target) {
        // Both target fields are overwritten on every call.
        target.short_ = this.source.throw__2.finally_;
        target.implements_.case_.extends__2 = this.source.final__2.while_;
    }
}
