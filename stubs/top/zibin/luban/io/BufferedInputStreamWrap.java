/*
 * Stand-in for top.zibin.luban.io.BufferedInputStreamWrap (Luban image compressor, not served): a
 * buffered input stream over another stream.
 */
package top.zibin.luban.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedInputStreamWrap extends BufferedInputStream {

    public BufferedInputStreamWrap(InputStream in) {
        super(in);
    }
}
