/*
 * Sends one HTTP request for an app and hands the outcome to the client's scheduler as an
 * UploadResultRunnable. The constructor requires a non-empty appId, a url and a callback. run
 * first checks the network thread, opens the connection through NetworkClient and adds any
 * headers. It then streams the optional body in compressed form and reads the status, headers and
 * body. The normal path and both catch blocks each disconnect the connection when one was opened,
 * and each posts one result.
 */
package com.google.android.gms.measurement.final_;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

final class HttpUploadRunnable
implements Runnable {
    private final NetworkClient client;
    private final URL url;
    private final byte[] body;
    private final NetworkCallback callback;
    private final String appId;
    private final Map<String, String> headers;

    /**
     * headers may be null, meaning no extra request properties. body may be null, meaning the
     * request is sent without output.
     */
    public HttpUploadRunnable(NetworkClient client, String appId, URL url, byte[] body, Map headers, NetworkCallback callback) {
        this.client = client;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    // Sends the body gzip-compressed and reports the outcome through the scheduler.
    @Override
    public final void run() {
        this.client.checkOnNetworkThread();
        OutputStream stream = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> responseHeaders = null;
        // Stays 0 if the failure comes before getResponseCode, so a posted result with code 0
        // means no status was read.
        int responseCode = 0;
        byte[] responseBody;
        try {
            connection = this.client.openConnection(this.url);
            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (this.body != null) {
                // The size logged and the length declared below are both the compressed length,
                // not the length of body.
                byte[] compressed = this.client.default_().final__5(this.body);
                this.client.getLogger().verbose().log("Uploading data. size", compressed.length);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // Fixed-length streaming must be set before connect. It fixes the Content-Length
                // to the compressed size, and writing any other number of bytes fails.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                stream = connection.getOutputStream();
                stream.write(compressed);
                stream.close();
                // Cleared after a successful close so the catch blocks do not close the same
                // stream a second time.
                stream = null;
            }
            // When there was no body, connect was never called, and HttpURLConnection connects
            // implicitly here.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            responseBody = NetworkClient.readResponse(this.client, connection);
        }
        catch (IOException iOException) {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException closeException) {
                    this.client.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", MeasurementLogger.verbatim(this.appId), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // An I/O failure posts the exception with a null body. responseHeaders is still null
            // if the failure came before getHeaderFields.
            this.client.getScheduler().post(new UploadResultRunnable(this.appId, this.callback, responseCode, iOException, null, responseHeaders));
            return;
        }
        catch (Throwable throwable) {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException closeException) {
                    this.client.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", MeasurementLogger.verbatim(this.appId), closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Any other failure posts a result with neither exception nor body, then rethrows it
            // so the thread running this task still sees it.
            this.client.getScheduler().post(new UploadResultRunnable(this.appId, this.callback, responseCode, null, null, responseHeaders));
            throw throwable;
        }
        if (connection != null) {
            connection.disconnect();
        }
        // The normal path posts the response body with a null exception.
        this.client.getScheduler().post(new UploadResultRunnable(this.appId, this.callback, responseCode, null, responseBody, responseHeaders));
    }
}
