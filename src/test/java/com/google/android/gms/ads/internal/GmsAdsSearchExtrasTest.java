/*
 * Checks SearchAdsExtras.readFrom. From the extras stored under the AdMob adapter's class name it
 * keeps only keys that start with "csa_" and drops that prefix. It replaces any given SDKVersion
 * with the params' sdkVersion, and it takes the query from the request's static_.final__2, which
 * throw__2 returns.
 */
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
        request.networkExtras = new Bundle();
        // The extras are looked up by the adapter's class name, so they go in under that key.
        request.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        nk params = new nk();
        params.sdkVersion = "sdk-1";

        SearchAdsExtras extrasReader = new SearchAdsExtras("name");
        extrasReader.readFrom(request, params);

        assertEquals("query", extrasReader.throw__2());
        // "other" has no csa_ prefix and is dropped, leaving width and SDKVersion.
        assertEquals(2, extrasReader.getExtras().size());
        assertEquals("300", extrasReader.getExtras().get("width"));
        // The "old" value passed in is replaced by the params' sdkVersion.
        assertEquals("sdk-1", extrasReader.getExtras().get("SDKVersion"));
    }
}
