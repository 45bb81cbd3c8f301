package wd.android.common.http.cache.disk.entry;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import wd.android.util.util.ObjectUtil;
import wd.android.util.util.StrictLineReader;

/**
 * Stored as lines: uri, write time and (after a space) the number of lines the content takes,
 * content, header count, then one "name:value" line per header. An entry written without the
 * content's line count holds a one-line content.
 */
public class HttpCacheEntry extends CacheEntry {

    public HttpCacheEntry() {
        super(0);
    }
    private String uri;
    private String time;
    private String content;
    private Map<String,String> headers;
    
    private Map<String,String> readHeaders(StrictLineReader reader) throws IOException{
        int count= Integer.parseInt(reader.readLine());
        // A count of -1 gives null headers and reads no header lines.
        Map<String,String> headers= count == -1 ? null:ObjectUtil.newHashMap();
        for (int i = 0; i < count; i++) {
            // Split only at the first colon, header values may contain colons themselves.
            String[] vals=reader.readLine().split(":", 2);
            headers.put(vals[0], vals[1]);
        }
        return headers;
    }

    public String getContent() {
        return content;
    }

    public Map<String,String> getHeaders() {
        return headers;
    }

    public String getTime() {
        return time;
    }

    public String getUri() {
        return uri;
    }

    @Override
    protected void read(StrictLineReader reader) throws IOException {
        uri=reader.readLine();
        String[] timeAndLines=reader.readLine().split(" ");
        time=timeAndLines[0];
        content=reader.readLine();
        for (int i = 1; timeAndLines.length > 1 && i < Integer.parseInt(timeAndLines[1]); i++) {
            content+='\n'+reader.readLine();
        }
        headers=readHeaders(reader);
    }

    public void setContent(String body) {
        this.content=body;
    }

    public void setHeaders(Map<String,String> headers) {
        this.headers=headers;
    }

    public void setUri(String uri) {
        this.uri=uri;
    }

    @Override
    protected void write(Writer writer) throws IOException {
        writer.write(uri+'\n');
        // Stores the write time in epoch millis. The time read back is this value, and
        // HttpCacheLoder.isExpire parses it. The content's line count follows it.
        writer.write(System.currentTimeMillis()+" "+content.split("\n", -1).length+"\n");
        writer.write(content+'\n');
        // headers must be non-null when writing.
        writer.write(headers.size()+"\n");
        for (String key:headers.keySet()) {
            writer.write(key+":"+headers.get(key)+'\n');
        }
    }
}
