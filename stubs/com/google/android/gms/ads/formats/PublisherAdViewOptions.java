// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.PublisherAdViewOptions, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}
