/* Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): members the app calls only. */
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** Every tag gets a loader that reads the stream as UTF-8 text. */
    public static ILoader create(String tag) {
        return new ILoader() {
            private String text;

            @Override
            public IDataSource<?> getDataSource() {
                return new IDataSource<String>() {
                    @Override
                    public String data() {
                        return text;
                    }
                };
            }

            @Override
            public void load(InputStream in) throws IllegalDataException {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    text = out.toString("UTF-8");
                } catch (IOException e) {
                    throw new IllegalDataException(e);
                }
            }
        };
    }
}
