package com.google.android.gms.measurement.final_;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

final class NuL
implements Runnable {
    private final COM4 else_;
    private final URL final__2;
    private final byte[] extends__2;
    private final pRn short_;
    private final String new_;
    private final Map<String, String> case_;

    /**
     * App id must be non-empty and url and handler non-null; body and headers may be null.
     */
    public NuL(COM4 owner, String appId, URL url, byte[] body, Map headers, pRn handler) {
        this.else_ = owner;
        com.google.android.gms.common.internal.LPT1.final__2(appId);
        com.google.android.gms.common.internal.LPT1.throw__3(url);
        com.google.android.gms.common.internal.LPT1.throw__3(handler);
        this.final__2 = url;
        this.extends__2 = body;
        this.short_ = handler;
        this.new_ = appId;
        this.case_ = headers;
    }

    // Sends the body gzip-compressed and reports the outcome through the scheduler.
    @Override
    public final void run() {
        // Checks the owner's state before any network work starts.
        this.else_.checkOnNetworkThread();
        OutputStream stream = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] responseBody;
        try {
            connection = this.else_.throw__4(this.final__2);
            if (this.case_ != null) {
                for (Map.Entry<String, String> entry : this.case_.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // With no body the request sends nothing and just reads the response.
            if (this.extends__2 != null) {
                byte[] compressed = this.else_.default_().final__5(this.extends__2);
                this.else_.getLogger().verbose().log("Uploading data. size", compressed.length);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // Fixed-length mode requires the exact compressed size; it must be set before
                // connect().
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                stream = connection.getOutputStream();
                stream.write(compressed);
                stream.close();
                // Cleared after closing so the error paths do not close it a second time.
                stream = null;
            }
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            responseBody = COM4.access$000(this.else_, connection);
        }
        catch (IOException iOException) {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException closeException) {
                    this.else_.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", MeasurementLogger.verbatim(this.new_), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            this.else_.getScheduler().post(new cOM2(this.new_, this.short_, responseCode, iOException, null, responseHeaders));
            return;
        }
        catch (Throwable throwable) {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException closeException) {
                    this.else_.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", MeasurementLogger.verbatim(this.new_), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            this.else_.getScheduler().post(new cOM2(this.new_, this.short_, responseCode, null, null, responseHeaders));
            throw throwable;
        }
        if (connection != null) {
            connection.disconnect();
        }
        // The handler is always told the outcome through the scheduler rather than on this thread.
        this.else_.getScheduler().post(new cOM2(this.new_, this.short_, responseCode, null, responseBody, responseHeaders));
    }
}
