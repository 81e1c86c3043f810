/*
 * Supplies HTTP plumbing for a host component: checking connectivity, opening configured
 * HttpURLConnection objects and reading a whole response body into memory. openConnection first
 * applies the SSL socket factory chosen by API level in the constructor, then fixes caching,
 * timeouts and redirect handling. readResponse drains that connection's input stream.
 */
package com.google.android.gms.measurement.final_;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkClient extends InitializableServiceComponent {
    private final SSLSocketFactory sslSocketFactory;

    public NetworkClient(MeasurementServiceHost appMeasurementHost) {
        super(appMeasurementHost);
        // Below API 19, HTTPS connections from openConnection use the WrappingSslSocketFactory; on newer
        // releases the platform default stays.
        this.sslSocketFactory = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? new WrappingSslSocketFactory() : null;
    }

    static byte[] readResponse(NetworkClient client, HttpURLConnection httpURLConnection) throws IOException {
        // The client argument is unused; this overload only forwards to the one-argument
        // readResponse.
        return readResponse(httpURLConnection);
    }

    static byte[] readResponse(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            // Reads in chunks of at most 1024 bytes until read returns -1 at end of stream; for
            // example, a 5000-byte body may arrive as four full chunks plus 904 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            // If getInputStream throws, the stream stays null, so the close is skipped and the
            // original exception propagates.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public final boolean isNetworkConnected() {
        catch_();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException unused) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    protected final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The factory is non-null only below API 19, and only HTTPS connections can take it;
            // plain HTTP connections skip this step.
            if (socketFactory != null && (openConnection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(socketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            // setDefaultUseCaches changes the default for connections created later, not this
            // connection's own useCaches value.
            httpURLConnection.setDefaultUseCaches(false);
            // The connect timeout is 60000 ms (60 s) and the read timeout is 61000 ms (61 s);
            // redirects are not followed, so a 3xx response reaches the caller as is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // A URL whose connection is not HTTP, such as a file URL, produces this IOException
        // instead of a connection.
        throw new IOException("Failed to obtain HTTP connection");
    }

    @Override
    protected final boolean throws_() {
        return false;
    }
}
