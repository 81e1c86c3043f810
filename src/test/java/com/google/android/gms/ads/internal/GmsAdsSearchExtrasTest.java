package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qr0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsAdsSearchExtrasTest {
    @Test
    public void csaKeysLoseTheirPrefixAndSdkVersionIsAdded() {
        Bundle extras = new Bundle();
        extras.putString("csa_width", "300");
        extras.putString("csa_SDKVersion", "old");
        extras.putString("other", "x");
        qr0 request = new qr0();
        request.static_ = new qr0.Part();
        request.static_.final__2 = "query";
        request.continue_ = new Bundle();
        request.continue_.putBundle(AdMobAdapter.class.getName(), extras);
        nk params = new nk();
        params.final__2 = "sdk-1";

        COM1 extrasReader = new COM1("name");
        extrasReader.throw__3(request, params);

        assertEquals("query", extrasReader.throw__2());
        assertEquals(2, extrasReader.short_().size());
        assertEquals("300", extrasReader.short_().get("width"));
        assertEquals("sdk-1", extrasReader.short_().get("SDKVersion"));
    }
}
