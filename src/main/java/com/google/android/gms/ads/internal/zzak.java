/*
 * Collects everything needed to load an ad and hands it to a new zzah in zzkd. The context, ad
 * unit id, request, params and config are fixed at construction; listeners, content info and view
 * options arrive through the overridden setters, which may be called in any order before zzkd.
 * Each setter replaces the previous value, so the last call wins. Custom template listeners are
 * stored per template id in two parallel maps.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.Com7;
import com.google.android.gms.internal.ads.Com8;
import com.google.android.gms.internal.ads.LPt4;
import com.google.android.gms.internal.ads.LpT1;
import com.google.android.gms.internal.ads.Lpt1;
import com.google.android.gms.internal.ads.cOm2;
import com.google.android.gms.internal.ads.cOm9;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.lPt2;
import com.google.android.gms.internal.ads.lpt7;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.xs0;
import com.google.android.gms.internal.ads.z3;

@fa
public final class zzak extends xs0 {
    private final Context context;
    private final String adUnitId;
    private final z3 adRequest;
    private final nk requestParams;
    /**
     * Listeners for native custom template ads keyed by template id, filled by the three-argument
     * zza; the click listener map uses the same keys.
     */
    private final androidx.collection.SimpleArrayMap<String, LPt4> customTemplateListeners;
    private final androidx.collection.SimpleArrayMap<String, Lpt1> customTemplateClickListeners;
    private final zzv config;
    /**
     * This and every field below start null and stay null unless their setter is called; zzkd
     * passes whatever value is current.
     */
    private pt0 contentInfo;
    private PublisherAdViewOptions viewOptions;
    private lPt2 contentListener;
    private LpT1 defaultListener;
    private qs0 clickListener;
    private ur0 adOptions;
    private Com8 videoListener;
    private cOm9 impressionListener;
    private lpt7 appInstallListener;
    private cOm2 adListener;
    private Com7 errorListener;

    /**
     * Only these five values are fixed here; the two template maps start empty.
     */
    public zzak(Context context, String adUnitId, z3 adRequest, nk requestParams, zzv config) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.requestParams = requestParams;
        this.customTemplateListeners = new androidx.collection.SimpleArrayMap<>();
        this.customTemplateClickListeners = new androidx.collection.SimpleArrayMap<>();
        this.config = config;
    }

    @Override
    public final void zza(PublisherAdViewOptions options) {
        this.viewOptions = options;
    }

    @Override
    public final void zza(Com7 listener) {
        this.errorListener = listener;
    }

    @Override
    public final void zza(Com8 listener) {
        this.videoListener = listener;
    }

    @Override
    public final void zza(LpT1 listener) {
        this.defaultListener = listener;
    }

    @Override
    public final void zza(cOm2 listener) {
        this.adListener = listener;
    }

    /**
     * Both values are assigned together, so a later call replaces the options as well, even when
     * it passes null.
     */
    @Override
    public final void zza(cOm9 listener, ur0 options) {
        this.impressionListener = listener;
        this.adOptions = options;
    }

    @Override
    public final void zza(lPt2 listener) {
        this.contentListener = listener;
    }

    @Override
    public final void zza(lpt7 listener) {
        this.appInstallListener = listener;
    }

    @Override
    public final void zza(String templateId, LPt4 listener, Lpt1 clickListener) {
        // TextUtils.isEmpty is true for null as well as an empty string, so both throw before
        // either map changes. A repeated id overwrites both of its earlier entries.
        if (TextUtils.isEmpty(templateId)) {
            throw new IllegalArgumentException(
                "Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        this.customTemplateListeners.put(templateId, listener);
        this.customTemplateClickListeners.put(templateId, clickListener);
    }

    @Override
    public final void zzb(pt0 info) {
        this.contentInfo = info;
    }

    @Override
    public final void zzb(qs0 listener) {
        this.clickListener = listener;
    }

    // Builds the loader from everything collected so far
    @Override
    public final ts0 zzkd() {
        // Can be called more than once; each call builds a new zzah from the current field values
        // and passes the two template maps themselves rather than copies made here.
        return new zzah(
            this.context,
            this.adUnitId,
            this.adRequest,
            this.requestParams,
            this.clickListener,
            this.contentListener,
            this.errorListener,
            this.defaultListener,
            this.appInstallListener,
            this.customTemplateListeners,
            this.customTemplateClickListeners,
            this.videoListener,
            this.adListener,
            this.contentInfo,
            this.config,
            this.impressionListener,
            this.adOptions,
            this.viewOptions);
    }
}
