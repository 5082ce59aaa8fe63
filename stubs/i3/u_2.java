// Stand-in for Glide's buffered stream (not served here): wraps a stream so it supports mark and reset.
package i3;

import c3.b_2;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class u_2 extends BufferedInputStream {
    public u_2(InputStream in, b_2 arrayPool) {
        super(in);
    }
}
