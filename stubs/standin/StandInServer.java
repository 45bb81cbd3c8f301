/*
 * Stand-in for the app's servers (all of them are out of reach here): a small HTTP server on
 * loopback that the app reaches through the JVM's proxy settings (http.proxyHost/Port, and
 * https.proxyHost/Port with a CONNECT tunnel and the certificate in standin.p12). A request for
 * http://HOST/PATH?QUERY is answered from DATA/HOST/PATH?QUERY, else DATA/HOST/PATH
 * (a PATH ending in "/" reads ".../index"); every request is recorded; anything else is a 404.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class StandInServer {
    public static final String KEYSTORE_PASSWORD = "standin";

    /** One request as the server saw it. */
    public static class Request {
        public final String method;
        public final String url;
        public final String body;

        Request(String method, String url, String body) {
            this.method = method;
            this.url = url;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + url + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final ServerSocket serverSocket;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private SSLContext sslContext;

    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "stand-in-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Points this JVM's HTTP and HTTPS clients at the server. */
    public void useAsProxy() {
        String port = String.valueOf(getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** The requests that carried a body (POST, PUT). */
    public List<Request> getPosts() {
        List<Request> posts = new ArrayList<Request>();
        for (Request request : getRequests()) {
            if (!"GET".equals(request.method) && !"HEAD".equals(request.method)) {
                posts.add(request);
            }
        }
        return posts;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private static File keyStoreFile() {
        return new File(System.getProperty("standin.keystore", "stubs/standin/standin.p12"));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket, null), "stand-in-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket, String tunnelHost) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    break;
                }
                String[] parts = requestLine.split(" ");
                String method = parts[0];
                String target = parts.length > 1 ? parts[1] : "/";
                int length = 0;
                String host = tunnelHost;
                boolean close = false;
                String header;
                while ((header = readLine(in)) != null && !header.isEmpty()) {
                    String lower = header.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-length:")) {
                        length = Integer.parseInt(header.substring(15).trim());
                    } else if (lower.startsWith("host:") && host == null) {
                        host = header.substring(5).trim();
                    } else if (lower.startsWith("connection:") && lower.contains("close")) {
                        close = true;
                    }
                }
                if ("CONNECT".equals(method)) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    serve(tls(socket), target.replaceFirst(":443$", ""));
                    return;
                }
                byte[] body = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = in.read(body, read, length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                URI uri = URI.create(target);
                String authority = uri.getRawAuthority() != null ? uri.getRawAuthority() : host;
                String scheme = tunnelHost != null ? "https" : "http";
                String url = scheme + "://" + authority + uri.getRawPath()
                        + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
                requests.add(new Request(method, url, new String(body, StandardCharsets.UTF_8)));
                respond(out, find(authority, uri.getRawPath(), uri.getRawQuery()));
                if (close) {
                    break;
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private Socket tls(Socket socket) throws Exception {
        synchronized (this) {
            if (sslContext == null) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(keyStoreFile().toPath())) {
                    keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
                }
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(factory.getKeyManagers(), null, null);
            }
        }
        SSLSocket ssl = (SSLSocket) sslContext.getSocketFactory()
                .createSocket(socket, socket.getInetAddress().getHostAddress(), socket.getPort(), true);
        ssl.setUseClientMode(false);
        ssl.startHandshake();
        return ssl;
    }

    private File find(String authority, String path, String query) {
        String relative = path == null || path.isEmpty() ? "/" : path;
        if (relative.endsWith("/")) {
            relative += "index";
        }
        File base = new File(new File(dataDir, authority), relative);
        if (query != null) {
            File withQuery = new File(base.getPath() + "?" + query);
            if (withQuery.isFile()) {
                return withQuery;
            }
        }
        return base.isFile() ? base : null;
    }

    private static void respond(OutputStream out, File file) throws IOException {
        byte[] content = file != null ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        String type = file == null ? "text/plain" : file.getName().matches(".*\\.(png|jpg|jpeg)$") ? "image/*"
                : file.getName().endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/json; charset=utf-8";
        String head = "HTTP/1.1 " + (file != null ? "200 OK" : "404 Not Found") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + extraHeaders(file)
                + "Content-Length: " + content.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(content);
        out.flush();
    }

    /** Header lines a reply adds (e.g. Set-Cookie), read from FILE.headers next to the file, one a line. */
    private static String extraHeaders(File file) throws IOException {
        File headers = file == null ? null : new File(file.getPath() + ".headers");
        if (headers == null || !headers.isFile()) {
            return "";
        }
        StringBuilder lines = new StringBuilder();
        for (String line : Files.readAllLines(headers.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                lines.append(line.trim()).append("\r\n");
            }
        }
        return lines.toString();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }
}
