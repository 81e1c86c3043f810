// Stand-in for Play services' service-side utilities: gzip of an upload body.
package com.google.android.gms.measurement.final_;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

final class nul {
    byte[] final__5(byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(body);
        gzip.close();
        return out.toByteArray();
    }
}
