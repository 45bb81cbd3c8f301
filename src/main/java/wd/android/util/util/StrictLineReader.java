package wd.android.util.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines ended by "\n" or "\r\n" from a stream. Unlike BufferedReader it throws
 * EOFException when the stream ends, also in the middle of a line.
 */
public class StrictLineReader implements Closeable {

	private final InputStream in;
	private final Charset charset;
	private final byte[] buf = new byte[8192];
	private int pos;
	private int end;

	public StrictLineReader(InputStream in, Charset charset) {
		if (in == null || charset == null)
			throw new NullPointerException();
		this.in = in;
		this.charset = charset;
	}

	public String readLine() throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream(80);
		while (true) {
			if (pos >= end) {
				end = in.read(buf, 0, buf.length);
				pos = 0;
				if (end == -1)
					throw new EOFException();
			}
			for (int i = pos; i < end; i++) {
				if (buf[i] == '\n') {
					line.write(buf, pos, i - pos);
					pos = i + 1;
					byte[] bytes = line.toByteArray();
					int len = bytes.length;
					if (len > 0 && bytes[len - 1] == '\r')
						len--;
					return new String(bytes, 0, len, charset);
				}
			}
			line.write(buf, pos, end - pos);
			pos = end;
		}
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
