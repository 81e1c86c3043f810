package com.google.android.gms.measurement.final_;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Delegates to the default HTTPS socket factory and wraps every socket it creates in prN;
 * cipher-suite queries go straight to the delegate.
 */
final class AUx extends SSLSocketFactory {
    private final SSLSocketFactory throw__2;

    AUx() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private AUx(SSLSocketFactory socketFactory) {
        this.throw__2 = socketFactory;
    }

    private final SSLSocket throw__2(SSLSocket socket) {
        return new prN(this, socket);
    }

    @Override
    public final Socket createSocket() throws IOException {
        SSLSocketFactory socketFactory = this.throw__2;
        // The cast expects the delegate to return an SSLSocket; any other socket type throws
        // ClassCastException.
        return throw__2((SSLSocket) socketFactory.createSocket());
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return throw__2((SSLSocket) this.throw__2.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        SSLSocketFactory socketFactory = this.throw__2;
        SSLSocket socket = (SSLSocket) socketFactory.createSocket(host, port, localAddress, localPort);
        return throw__2(socket);
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        return throw__2((SSLSocket) this.throw__2.createSocket(inetAddress, port));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        SSLSocketFactory socketFactory = this.throw__2;
        return throw__2((SSLSocket) socketFactory.createSocket(inetAddress, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layering over an existing socket still yields a wrapped SSLSocket; autoClose decides
        // whether closing it also closes the underlying socket.
        return throw__2((SSLSocket) this.throw__2.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.throw__2.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.throw__2.getSupportedCipherSuites();
    }
}
