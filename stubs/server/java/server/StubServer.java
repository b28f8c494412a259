// Stand-in for the trading platform's servers (www.trade.example and the other *.example hosts,
// erp.trade.example:555, the bank-card recognition service and the weather service), which can't be
// had here. A plain JDK HttpServer/HttpsServer on 127.0.0.1 (HTTPS 443 and 555, HTTP 80) that keeps
// its tables in memory (seeded from stubs/server/data/*.json), answers the app's
// "<Controller>/<method>.json" form POSTs from those tables, stores uploads, serves placeholder
// images, PDFs and HTML pages, and logs every request.
//
// Setting (run the app's JVM with):
//   -Djdk.net.hosts.file=stubs/hosts
//   -Djavax.net.ssl.trustStore=stubs/server/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
// Optional properties: stub.address (bind address, 127.0.0.1), stub.data (data dir), stub.keystore, stub.log (request log file),
// stub.uploads (upload dir), stub.http.port / stub.https.ports (defaults 80 / 443,555).
//
// Remaking the certificate (run in stubs/server; SAN = every host in stubs/hosts, plus 127.0.0.1):
//   SAN=$(awk '!/^#/{print "dns:"$2}' ../hosts | paste -sd, -),ip:127.0.0.1
//   keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=www.trade.example" \
//       -ext "SAN=$SAN" -keystore keystore.jks -storetype JKS -storepass changeit -keypass changeit
//   keytool -exportcert -alias stub -keystore keystore.jks -storepass changeit -rfc -file stub.cer
//   keytool -importcert -noprompt -alias stub -file stub.cer -keystore truststore.jks -storetype JKS -storepass changeit
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    private static final List<HttpServer> servers = new ArrayList<HttpServer>();
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private static ExecutorService executor;
    private static Writer logWriter;
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private static final Object OWN = new Object();

    /**
     * Robolectric loads the test classes, this one included, anew for each of its sandboxes, while
     * the ports can be bound once per JVM: every other copy hands the call on to the copy of the
     * JVM's own class loader. Returns that copy's result, or OWN when this is that copy.
     */
    private static Object shared(String method) {
        Class<?> c;
        try {
            c = Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return OWN;
        }
        if (c == StubServer.class) {
            return OWN;
        }
        try {
            return c.getMethod(method).invoke(null);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the servers once (later calls do nothing). */
    public static synchronized void start() {
        if (shared("start") != OWN || !servers.isEmpty()) {
            return;
        }
        try {
            Db.load(new File(System.getProperty("stub.data", "stubs/server/data")));
            File log = new File(System.getProperty("stub.log", "target/stub-requests.log"));
            if (log.getParentFile() != null) {
                log.getParentFile().mkdirs();
            }
            logWriter = new OutputStreamWriter(new FileOutputStream(log, true), StandardCharsets.UTF_8);
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }
            });
            HttpHandler handler = new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    StubServer.handle(exchange);
                }
            };
            SSLContext ssl = sslContext();
            // stub.address: the loopback address the hosts file maps the hosts to (default 127.0.0.1)
            String address = System.getProperty("stub.address", "127.0.0.1");
            for (String port : System.getProperty("stub.https.ports", "443,555").split(",")) {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(address, Integer.parseInt(port.trim())), 50);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                add(s, handler);
            }
            add(HttpServer.create(new InetSocketAddress(address,
                    Integer.parseInt(System.getProperty("stub.http.port", "80"))), 50), handler);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (shared("stop") != OWN) {
            return;
        }
        for (HttpServer s : servers) {
            s.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (logWriter != null) {
            try {
                logWriter.close();
            } catch (IOException ignored) {
            }
            logWriter = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on 127.0.0.1: https 443/555, http 80");
        Thread.currentThread().join();
    }

    /** The logged requests so far, one line each: method host path {form parameters}. */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        Object shared = shared("requests");
        if (shared != OWN) {
            return (List<String>) shared;
        }
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    public static void clearRequests() {
        if (shared("clearRequests") != OWN) {
            return;
        }
        requests.clear();
    }

    /** Reloads the tables from the data files (drops what the requests changed) and clears the log list. */
    public static synchronized void reset() {
        if (shared("reset") != OWN) {
            return;
        }
        try {
            synchronized (Db.class) {
                Db.load(new File(System.getProperty("stub.data", "stubs/server/data")));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        clearRequests();
    }

    private static void add(HttpServer s, HttpHandler handler) {
        s.createContext("/", handler);
        s.setExecutor(executor);
        s.start();
        servers.add(s);
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        FileInputStream in = new FileInputStream(System.getProperty("stub.keystore", "stubs/server/keystore.jks"));
        try {
            ks.load(in, pass);
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** One request as the handlers see it. */
    public static class Req {
        public String method;
        public String host;      // Host header, with the port when there is one
        public String path;      // decoded path, starting with "/"
        public Map<String, String> params = new LinkedHashMap<String, String>();
        public Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        public Map<String, String> fileNames = new LinkedHashMap<String, String>();

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The first parameter that is set among the given names. */
        public String any(String... names) {
            for (String n : names) {
                if (!p(n).isEmpty()) {
                    return p(n);
                }
            }
            return "";
        }

        public String baseUrl() {
            return (isHttp ? "http://" : "https://") + host;
        }

        boolean isHttp;
    }

    /** A reply: status, content type and body. */
    static class Reply {
        int status = 200;
        String type;
        byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.isHttp = !(ex instanceof com.sun.net.httpserver.HttpsExchange);
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "localhost" : host;
            r.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                Multipart.parse(ct, body, r);
            } else if (body.length > 0 && (ct == null || ct.contains("form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            log(r);
            reply = route(r);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = Db.op(false, "server error: " + e);
            reply = new Reply(500, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private static Reply route(Req r) throws IOException {
        String path = r.path;
        String lower = path.toLowerCase();
        if (lower.startsWith("/uicontroller/upload")) {
            return json(FileService.upload(r));
        }
        if (lower.startsWith("/uploads/")) {
            Reply stored = FileService.serveUpload(path);
            if (stored != null) {
                return stored;
            }
        }
        if (lower.startsWith("/heweather/")) {
            return json(Misc.weather(r));
        }
        if (lower.startsWith("/bankcardcognition/")) {
            return json(Misc.bankCard(r));
        }
        if (lower.endsWith(".json")) {
            String[] seg = path.split("/");
            String controller = seg.length > 1 ? seg[seg.length - 2] : "";
            String name = seg[seg.length - 1].substring(0, seg[seg.length - 1].length() - 5);
            Object out;
            synchronized (Db.class) {
                out = call(controller, name, r);
            }
            if (out != null) {
                return json(out);
            }
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
            return new Reply(200, "image/png", FileService.png(path));
        }
        if (lower.endsWith(".pdf")) {
            return new Reply(200, "application/pdf", FileService.pdf(path));
        }
        if (lower.endsWith(".html") || lower.endsWith(".htm") || lower.endsWith(".jsp")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(path) + "</title></head>"
                    + "<body><h1>" + esc(path) + "</h1><p>" + esc(r.host) + "</p><p>" + esc(gson.toJson(r.params))
                    + "</p></body></html>";
            return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (lower.endsWith(".apk")) {
            return new Reply(200, "application/vnd.android.package-archive", FileService.apk(path));
        }
        JsonObject o = Db.op(false, "unknown path");
        return new Reply(404, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The platform's "<Controller>/<method>.json" answers, by area; null for a path it does not know. */
    private static Object call(String controller, String name, Req r) {
        switch (controller) {
            case "zlbAppCommonController":
            case "ZlBAppNewsListController":
                return Home.call(name, r);
            case "zlbAppGdCenterInforController":
                return Listings.call(name, r);
            case "zlbAppOrderCenterInforController":
                return Orders.call(name, r);
            case "zlbAppTraderController":
                return Traders.call(name, r);
            case "zlbAppAccountController":
                return Accounts.call(name, r);
            case "zlbAppEntrepotController":
            case "zlbAppLogisticsController":
            case "zlbAppContractFarmingController":
                return Misc.call(name, r);
            default:
                return null;
        }
    }

    static Reply json(Object o) {
        String s = o instanceof String ? (String) o : gson.toJson(o);
        return new Reply(200, "application/json;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void log(Req r) {
        Map<String, Object> shown = new LinkedHashMap<String, Object>(r.params);
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            shown.put(f.getKey(), "<file " + r.fileNames.get(f.getKey()) + " " + f.getValue().length + " bytes>");
        }
        String line = r.method + " " + r.host + " " + r.path + " " + gson.toJson(shown);
        requests.add(line);
        synchronized (StubServer.class) {
            if (logWriter != null) {
                try {
                    logWriter.write(line + "\n");
                    logWriter.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
