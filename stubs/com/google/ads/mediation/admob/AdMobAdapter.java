// Stand-in for the Google Mobile Ads SDK's com.google.ads.mediation.admob.AdMobAdapter, which this build cannot get; only the members the code calls.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
