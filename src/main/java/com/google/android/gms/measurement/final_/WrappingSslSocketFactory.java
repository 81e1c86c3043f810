/*
 * Each createSocket overload passes its arguments unchanged to the delegate, casts the result to
 * SSLSocket and hands it to wrap. The delegate must therefore return SSLSocket instances, or a
 * ClassCastException is thrown.
 */
package com.google.android.gms.measurement.final_;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Delegates to the default HTTPS socket factory and wraps every socket it creates in WrappedSslSocket;
 * cipher-suite queries go straight to the delegate.
 */
final class WrappingSslSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    /**
     * The default factory is read once here, so a later change to the HTTPS default does not
     * affect an instance that already exists.
     */
    WrappingSslSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private WrappingSslSocketFactory(SSLSocketFactory socketFactory) {
        this.delegate = socketFactory;
    }

    /**
     * The wrapper receives this factory as well as the raw socket.
     */
    private final SSLSocket wrap(SSLSocket socket) {
        return new WrappedSslSocket(this, socket);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket());
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(inetAddress, port));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(inetAddress, port, localAddress, localPort));
    }

    /**
     * Layers TLS over a socket that is already connected; with autoClose set, closing the TLS
     * socket also closes the one underneath.
     */
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * Both cipher-suite lists come straight from the delegate, so they describe the sockets that
     * the delegate creates.
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
