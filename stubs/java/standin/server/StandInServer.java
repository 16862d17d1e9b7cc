/*
 * Stand-in for the app's score servers: one small local HTTP server for all the hosts the app
 * calls (data, apk, txt, pcf, m, config, ads, the fixed URLs, the test-version address). The real
 * servers can't be had here.
 *
 * It answers from a data folder that the person running it supplies, laid out by host and path,
 * and stores every POST and every request that carries a body (what the app posts) so that it can
 * be read back.
 * Nothing is answered from code: a request with no data file gets 404.
 *
 * The app reaches it through the standard Java proxy setting, which OkHttp and HttpURLConnection
 * follow:  -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>  (plain http only).
 *
 * Data folder: <data>/<host>/<path> (several folders may lie over each other: the first that has an
 * answer for a request answers it); the path's letter case doesn't matter, as on the app's servers
 * (UserDone.aspx, Userdone.aspx and userdone.aspx are one path, their folders' answers pooled)
 *   - a file at <host>/<path> answers that path whatever the query;
 *   - a folder at <host>/<path> holds files named by query pairs ("kind=34", "kind=2&type=1"): the
 *     file whose pairs all stand in the request's query answers, the one with most pairs winning
 *     (the pairs of a form body count as query pairs too, the query's winning, and so do the members
 *     of the score config's client JSON, which the app XORs with its key: its action counters "c", ...,
 *     and of a plain JSON body: a match's follow,
 *     and the signed-in user's session header: "HY-AccessToken=~" answers only him);
 *     a file named "index" answers when none matches (and for paths ending in "/"), and for a path
 *     below what the folders hold the nearest folder above it with an "index" answers with it;
 *     a value "~text" stands for any part of text, ignoring case, as a search by name finds it
 *     ("name=~Ozil11" answers name=oz, name=Ozil11, ...), "~" alone any value (a search that finds none);
 *   - a line of an answer that begins with "?pairs " (pairs as in a file name, "+" for a space) is
 *     kept, without them, only when the request's pairs match them: a list that a search narrows;
 *     a pair "@key|default=value" matches when what is kept under key (or default) is value: a
 *     list of what the run keeps (the followed users);
 *     a line that begins with "? " is kept only when no such line is: the server's refusal of an id
 *     it doesn't hold;
 *   - "{round+0}" in an answer (numbers and names of the request's pairs, added or taken away)
 *     is replaced by its value;
 *   - what a request changes is kept for the server's run: a line "?=key value" is not sent, it
 *     keeps value under key ("$name" in either is the request's pair of that name, "$%name" that pair
 *     URL-decoded once more: a text that the app encodes itself before posting it; a line naming a
 *     pair the request lacks keeps nothing: a field an edit leaves as it was), and
 *     "{@key|default}" in an answer (also a term of a sum: "{@joined41|0-1}") is the value
 *     last kept under key, or default when none is (an edited text, a join, a role);
 *   - "{#a b ...}" in an answer is the number of rows of the answers to the requests a, b ("host/path?pairs"),
 *     a last term "<id>^" counting only the rows that begin with it (see counted): a count of a list;
 *     a term "^n" after that gives the first such row's field n instead (a member's name);
 *   - a text answer whose first line is "!<status>" is sent with that HTTP status, the rest its
 *     body: a request whose answer is a bare protobuf message is refused with 400 and a JSON body
 *     {"code":..,"message":".."}, which the app reads as the server's refusal;
 *   - a folder's file named by pairs and ".html" is a page, sent as text/html (a WebView's page);
 *   - a name ending in ".pbtxt" holds protobuf text format: a first line "# message: <class>"
 *     names the generated message class, and an optional line "--- payload: <class>" starts a
 *     second message whose bytes go into the first one's "payload" field (the app's envelopes);
 *     the answer is the binary message.
 * The host is the request's Host header without its port.
 *
 * A request that carries the app's signature header (HY-Signature: Base64 HMAC-SHA256 over the
 * encoded path, the encoded query and the body, or the content type for a multipart body) is
 * checked with the score library stand-in's key (ScoreLibKeys.SIGN_KEY) and refused with 403 when
 * it doesn't match, as the real servers refuse it.
 *
 * Stored posts: <store>/<host>/<path>/<n>.http (request line, headers, blank line, body) and,
 * in this process, posted().
 *
 * Run: java -cp <classes> standin.server.StandInServer [--port 8099] [--data stubs/data]
 *      [--store target/standin-posted]
 */
package standin.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.win007.scorelib.cpps.ScoreLibKeys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** A request that carried a body, as the server received it. */
    public static final class Posted {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Posted(String method, String host, String path, Map<String, String> query,
               Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body read as an HTML form (name=value&...), decoded. */
        public Map<String, String> form() {
            return parsePairs(bodyText(), "&");
        }
    }

    private final List<File> dataDirs;
    private final File storeDir;
    private final HttpServer server;
    private final ServerSocket front;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Posted> posted = Collections.synchronizedList(new ArrayList<>());
    private final List<Posted> asked = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> memory = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer(int port, List<File> dataDirs, File storeDir) throws IOException {
        this.dataDirs = dataDirs;
        this.storeDir = storeDir;
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on the port (0: a free one), answering from dataDir, storing into storeDir. */
    public static StandInServer start(int port, File dataDir, File storeDir) throws IOException {
        return start(port, Collections.singletonList(dataDir), storeDir);
    }

    /** Starts a server answering from the first of dataDirs that has an answer (a test's own answers over stubs/data). */
    public static StandInServer start(int port, List<File> dataDirs, File storeDir) throws IOException {
        StandInServer s = new StandInServer(port, dataDirs, storeDir);
        s.server.start();
        s.executor.execute(s::accept);
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** What the app has posted so far, oldest first. */
    public List<Posted> posted() {
        synchronized (posted) {
            return new ArrayList<>(posted);
        }
    }

    /** Every request the app has made so far, those without a body (a GET's pairs) too, oldest first. */
    public List<Posted> asked() {
        synchronized (asked) {
            return new ArrayList<>(asked);
        }
    }

    /** What the run keeps under key, or otherwise when nothing is (a circle's kept name, for the chat stand-in). */
    public String keptUnder(String key, String otherwise) {
        return memory.getOrDefault(key, otherwise);
    }

    private volatile Runnable onKept = () -> { };

    /** Runs listener after each request that keeps something: the chat stand-in's circles follow the run's joins and leavings. */
    public void whenKept(Runnable listener) {
        onKept = listener;
    }

    /** The text this server answers the request ("host/path?pairs") with, what the run keeps included, or null when nothing answers it: a circle's members, for the chat stand-in. */
    public String answer(String request) throws Exception {
        URI uri = URI.create("http://" + request);
        Map<String, String> asked = parsePairs(uri.getRawQuery(), "&");
        File file = find(uri.getHost(), uri.getPath(), asked);
        return file == null ? null : remembered(kept(counted(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), asked), asked), asked);
    }

    /**
     * Takes each connection and hands it to the HTTP server, the characters of its request line that
     * java.net.URI refuses (the group mute's raw time=0^24) percent-encoded and the line as sent kept
     * in RAW_TARGET for the signature: the app's servers take them, the JDK's server answers them
     * 400 before handle(). Every answer closes its connection, so each request line passes here.
     */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> relay(client));
            } catch (IOException closed) {
                // stop()
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0 && b != '\n'; ) {
                line.write(b);
            }
            String sent = new String(line.toByteArray(), StandardCharsets.ISO_8859_1).trim();
            StringBuilder head = new StringBuilder();
            for (char ch : sent.toCharArray()) {
                head.append("\"<>\\^`{|}".indexOf(ch) < 0 ? String.valueOf(ch) : String.format("%%%02X", (int) ch));
            }
            if (!head.toString().equals(sent)) {
                head.append("\r\n" + RAW_TARGET + ": ").append(sent.split(" ")[1]);
            }
            back.getOutputStream().write((head + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            executor.execute(() -> {
                try {
                    in.transferTo(back.getOutputStream());
                } catch (IOException ignored) {
                }
            });
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static final String RAW_TARGET = "X-Standin-Raw-Target";

    /** The key that the app XORs its score config request's JSON with (ApiUrls.getSecretKey, CommonUtils.encryptParams). */
    private static final byte[] APP_KEY = "YOUR_SECRET_KEY".getBytes(StandardCharsets.UTF_8);
    /** A multipart form's text field (a file's part names its filename too, and is left out). */
    private static final Pattern FORM_FIELD = Pattern.compile("form-data; name=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL);
    /** A JSON member with a plain value, at any depth ("th":999 of "ut":{...}). */
    private static final Pattern JSON_VALUE = Pattern.compile("\"(\\w+)\":\"?([^\",{}\\[\\]]+)");

    private static byte[] xored(byte[] body) {
        byte[] out = body.clone();
        for (int i = 0; i < out.length; i++) {
            out[i] ^= APP_KEY[i % APP_KEY.length];
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 500;
        String note = "";
        try {
            URI uri = ex.getRequestURI();
            String host = hostOf(ex, uri);
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            String raw = ex.getRequestHeaders().getFirst(RAW_TARGET);
            String rawQuery = raw == null ? uri.getRawQuery() : raw.contains("?") ? raw.substring(raw.indexOf('?') + 1) : null;
            Map<String, String> query = parsePairs(rawQuery, "&");
            byte[] body = readAll(ex.getRequestBody());
            asked.add(new Posted(ex.getRequestMethod(), host, path, query, Collections.emptyMap(), body));
            if (body.length > 0 || "POST".equals(ex.getRequestMethod())) {
                store(ex, host, path, query, body);
            }
            String signature = ex.getRequestHeaders().getFirst("HY-Signature");
            if (signature != null && !signature.equals(sign(uri.getRawPath(), rawQuery, ex.getRequestHeaders().getFirst("Content-Type"), body))) {
                code = 403;
                note = "bad HY-Signature";
                send(ex, 403, "text/plain; charset=utf-8", new byte[0]);
                return;
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> pairs = parsePairs(new String(body, StandardCharsets.UTF_8), "&");
                pairs.putAll(query);
                query = pairs;
            } else if (body.length > 0 && contentType != null && contentType.contains("multipart/form-data")) {
                Map<String, String> pairs = new LinkedHashMap<>();
                Matcher field = FORM_FIELD.matcher(new String(body, StandardCharsets.ISO_8859_1));
                while (field.find()) {
                    pairs.put(field.group(1), new String(field.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
                pairs.putAll(query);
                query = pairs;
            } else if (body.length > 0 && ((body[0] ^ APP_KEY[0]) == '{' || body[0] == '{')) { // the score config's client JSON, XORed with the app's key, or a plain one (a match's follow)
                Map<String, String> pairs = new LinkedHashMap<>();
                Matcher value = JSON_VALUE.matcher(new String(body[0] == '{' ? body : xored(body), StandardCharsets.UTF_8));
                while (value.find()) {
                    pairs.put(value.group(1), value.group(2));
                }
                pairs.putAll(query);
                query = pairs;
            }
            String session = ex.getRequestHeaders().getFirst("HY-AccessToken"); // the signed-in user's session key (HeaderInterceptor)
            if (session != null) {
                query = new LinkedHashMap<>(query);
                query.put("HY-AccessToken", session);
            }
            File file = find(host, path, query);
            if (file == null) {
                code = 404;
                note = "no data file";
                send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
                return;
            }
            byte[] answer;
            String type;
            int status = 200;
            if (file.getName().endsWith(".pbtxt")) {
                answer = protobuf(remembered(kept(counted(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), query), query), query));
                type = "application/x-protobuf";
            } else {
                answer = Files.readAllBytes(file.toPath());
                type = typeOf(file.getName().contains(".") ? file.getName() : path);
                String text = type.startsWith("text/") || type.startsWith("application/json")
                        ? new String(answer, StandardCharsets.UTF_8) : "";
                String narrowed = remembered(kept(counted(text, query), query), query);
                if (narrowed.matches("(?s)!\\d{3}\n.*")) { // "!400" then the body: an HTTP error status
                    status = Integer.parseInt(narrowed.substring(1, 4));
                    narrowed = narrowed.substring(5);
                }
                if (narrowed != text) {
                    answer = narrowed.getBytes(StandardCharsets.UTF_8);
                }
            }
            code = status;
            note = file.getPath();
            send(ex, status, type, answer);
        } catch (Exception e) {
            note = e.toString();
            send(ex, 500, "text/plain; charset=utf-8", note.getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println("standin: " + ex.getRequestMethod() + " " + ex.getRequestURI()
                    + " (" + ex.getRequestHeaders().getFirst("Host") + ") -> " + code + " " + note);
        }
    }

    private static String hostOf(HttpExchange ex, URI uri) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = uri.getHost() == null ? "" : uri.getHost();
        }
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(']') < colon) {
            host = host.substring(0, colon);
        }
        return host.toLowerCase();
    }

    /** The data file that answers host+path+query, or null. */
    File find(String host, String path, Map<String, String> query) {
        for (File dataDir : dataDirs) {
            File file = find(dataDir, host, path, query);
            if (file != null) {
                return file;
            }
        }
        for (File dataDir : dataDirs) {
            File file = unheld(dataDir, host, path);
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    /** For a path below what the folders hold, the index of the nearest folder above it that has one: its refusal of an id not held. */
    private static File unheld(File dataDir, String host, String path) {
        List<File> bases = Collections.singletonList(new File(dataDir, host));
        File index = null;
        for (String segment : path.split("/")) {
            for (File base : bases) {
                File[] found = base.listFiles(f -> f.isFile() && f.getName().matches("index(\\.pbtxt)?"));
                index = found != null && found.length > 0 ? found[0] : index;
            }
            bases = segment.isEmpty() ? bases : spellings(bases, segment);
            if (bases.isEmpty()) {
                return index;
            }
        }
        return null;
    }

    private static File find(File dataDir, String host, String path, Map<String, String> query) {
        List<File> bases = Collections.singletonList(new File(dataDir, host));
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                bases = spellings(bases, segment);
            }
        }
        for (File base : bases) {
            if (base.isFile()) {
                return base;
            }
        }
        File best = null;
        int bestCount = -1;
        for (File base : bases) {
            File[] files = base.listFiles(File::isFile);
            for (File f : files == null ? new File[0] : files) {
                String name = f.getName().replaceFirst("\\.(pbtxt|html)$", ""); // a page answers by its pairs too
                int count;
                if (name.equals("index")) {
                    count = 0;
                } else {
                    Map<String, String> pairs = parsePairs(name, "&");
                    if (pairs.isEmpty() || !matches(pairs, query)) {
                        continue;
                    }
                    count = pairs.size();
                }
                if (count > bestCount) {
                    best = f;
                    bestCount = count;
                }
            }
        }
        return best;
    }

    /** The entries of the folders named like segment whatever the case (a file also with ".pbtxt"), the exact spelling first. */
    private static List<File> spellings(List<File> dirs, String segment) {
        List<File> found = new ArrayList<>();
        for (File dir : dirs) {
            File[] entries = dir.listFiles();
            for (File e : entries == null ? new File[0] : entries) {
                String name = e.isFile() && e.getName().endsWith(".pbtxt")
                        ? e.getName().substring(0, e.getName().length() - ".pbtxt".length()) : e.getName();
                if (name.equals(segment)) {
                    found.add(0, e);
                } else if (name.equalsIgnoreCase(segment)) {
                    found.add(e);
                }
            }
        }
        return found;
    }

    private static boolean matches(Map<String, String> pairs, Map<String, String> query) {
        for (Map.Entry<String, String> p : pairs.entrySet()) {
            String asked = query.get(p.getKey());
            if (p.getValue().startsWith("~") ? asked == null
                    || p.getValue().length() > 1 && !p.getValue().substring(1).toLowerCase(Locale.ROOT).contains(asked.toLowerCase(Locale.ROOT))
                    : !p.getValue().equals(asked)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer's lines, those that begin with "?pairs " only when the request matches the pairs
     * (without them), one that begins with "? " only when no "?pairs " line is kept; then each
     * "{a-b+c}" (numbers and names of the request's pairs) is replaced by its value.
     */
    String kept(String text, Map<String, String> query) {
        if (!text.startsWith("?") && !text.contains("\n?")) {
            return computed(text, query);
        }
        StringBuilder out = new StringBuilder();
        String otherwise = "";
        boolean matched = false;
        for (String line : text.split("(?<=\n)")) {
            int space = line.indexOf(' ');
            if (!line.startsWith("?") || line.startsWith("?=")) {
                out.append(line);
            } else if (space == 1) {
                otherwise = line.substring(2);
            } else if (space > 0 && matches(parsePairs(line.substring(1, space), "&"), withKept(query, parsePairs(line.substring(1, space), "&")))) {
                out.append(line.substring(space + 1));
                matched = true;
            }
        }
        return computed(matched ? out.toString() : out + otherwise, query);
    }

    /** The request's pairs and, under each "@key|default" that the pairs name, what is kept under key (or default). */
    private Map<String, String> withKept(Map<String, String> query, Map<String, String> pairs) {
        Map<String, String> asked = new LinkedHashMap<>(query);
        for (String key : pairs.keySet()) {
            Matcher kept = RECALL.matcher("{" + key + "}");
            if (kept.matches()) {
                asked.put(key, memory.getOrDefault(kept.group(1), kept.group(2)));
            }
        }
        return asked;
    }

    private static final Pattern COUNT = Pattern.compile("\\{#([^}]+)}");

    /**
     * The answer with each "{#a b ...}" replaced by the number of rows (the "!"-separated items after
     * "code#message#", of a protobuf answer its payload) of the answers this server gives the requests
     * a, b ("host/path?pairs", "$name" the request's pair), a last term ending in "^" counting only
     * the rows that begin with it ("*" any text of a field): a count of the list it counts, whether a
     * list holds a user, how many hold a role ("*^*^*^3^"); a term "^n" after it gives the first such
     * row's field n (0 its first) instead: a held user's name.
     */
    private String counted(String text, Map<String, String> query) throws Exception {
        if (!text.contains("{#")) {
            return text; // the same text: an answer with nothing to count is sent as it stands
        }
        Matcher m = COUNT.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String[] terms = Pattern.compile("\\$(\\w+)").matcher(m.group(1))
                    .replaceAll(p -> Matcher.quoteReplacement(query.getOrDefault(p.group(1), p.group()))).split(" ");
            int field = terms[terms.length - 1].matches("\\^\\d+") ? Integer.parseInt(terms[terms.length - 1].substring(1)) : -1;
            int last = terms.length - (field < 0 ? 1 : 2);
            String start = terms[last].endsWith("^") ? terms[last] : "";
            Pattern begins = Pattern.compile(Pattern.quote(start).replace("*", "\\E[^^]*\\Q"));
            int count = 0;
            String found = "";
            for (String request : List.of(terms).subList(0, last + (start.isEmpty() ? 1 : 0))) {
                URI uri = URI.create("http://" + request);
                Map<String, String> asked = parsePairs(uri.getRawQuery(), "&");
                File file = find(uri.getHost(), uri.getPath(), asked);
                if (file == null) {
                    continue;
                }
                String answer = kept(counted(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), asked), asked);
                if (file.getName().endsWith(".pbtxt")) {
                    Message.Builder message = builderNamed(answer, "# message:");
                    TextFormat.merge(answer, message);
                    answer = ((ByteString) message.getField(message.getDescriptorForType().findFieldByName("payload"))).toStringUtf8();
                }
                for (String row : answer.replaceFirst("^\\d+#[^#]*#", "").split("\\$\\$")[0].split("!")) {
                    String[] fields = row.trim().split("\\^");
                    if (!row.trim().isEmpty() && begins.matcher(row.trim()).lookingAt() && count++ == 0 && field >= 0) {
                        found = field < fields.length ? fields[field] : "";
                    }
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(field < 0 ? String.valueOf(count) : found));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static final Pattern SUM = Pattern.compile("\\{((?:@[\\w.:]+\\|)?[\\w.]+(?:[-+](?:@[\\w.:]+\\|)?[\\w.]+)+)}");
    private static final Pattern RECALL = Pattern.compile("\\{@([\\w.:]+)\\|([^}]*)}");

    /**
     * The answer with each "{@key|default}" replaced by what is kept under key, and its "?=key value"
     * lines taken out and kept, "$name" in them being the request's pair ("$%name" it decoded once more);
     * a line naming a pair the request lacks keeps nothing.
     */
    private String remembered(String text, Map<String, String> query) {
        if (!text.contains("{@") && !text.contains("?=")) {
            return text;
        }
        Matcher m = RECALL.matcher(text);
        StringBuffer recalled = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(recalled, Matcher.quoteReplacement(memory.getOrDefault(m.group(1), m.group(2))));
        }
        m.appendTail(recalled);
        StringBuilder out = new StringBuilder();
        boolean keeps = false;
        for (String line : recalled.toString().split("(?<=\n)")) {
            if (!line.startsWith("?=")) {
                out.append(line);
                continue;
            }
            Matcher pair = Pattern.compile("\\$(%?)(\\w+)").matcher(line.substring(2).replaceAll("\r?\n$", ""));
            StringBuffer set = new StringBuffer();
            boolean lacking = false;
            while (pair.find()) {
                lacking |= !query.containsKey(pair.group(2));
                String value = query.getOrDefault(pair.group(2), pair.group());
                pair.appendReplacement(set, Matcher.quoteReplacement(pair.group(1).isEmpty() ? value : decode(value)));
            }
            pair.appendTail(set);
            if (lacking) { // a pair the request lacks keeps nothing (a field left unchanged)
                continue;
            }
            int space = set.indexOf(" ");
            memory.put(space < 0 ? set.toString() : set.substring(0, space), space < 0 ? "" : set.substring(space + 1));
            keeps = true;
        }
        if (keeps) {
            onKept.run();
        }
        return out.toString();
    }

    private String computed(String text, Map<String, String> query) {
        Matcher m = SUM.matcher(text);
        if (!m.find()) {
            return text;
        }
        StringBuffer out = new StringBuffer();
        do {
            BigDecimal sum = BigDecimal.ZERO;
            Matcher term = Pattern.compile("([-+]?)(?:@([\\w.:]+)\\|)?([\\w.]+)").matcher(m.group(1));
            while (term.find()) {
                String named = term.group(2) == null ? null : memory.get(term.group(2));
                BigDecimal value = new BigDecimal(named != null ? named : query.getOrDefault(term.group(3), term.group(3)));
                sum = term.group(1).equals("-") ? sum.subtract(value) : sum.add(value);
            }
            m.appendReplacement(out, sum.stripTrailingZeros().toPlainString());
        } while (m.find());
        m.appendTail(out);
        return out.toString();
    }

    private void store(HttpExchange ex, String host, String path, Map<String, String> query, byte[] body)
            throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        StringBuilder head = new StringBuilder();
        head.append(ex.getRequestMethod()).append(' ').append(ex.getRequestURI()).append('\n');
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), String.join(",", h.getValue()));
            head.append(h.getKey()).append(": ").append(String.join(",", h.getValue())).append('\n');
        }
        head.append('\n');
        int n;
        synchronized (posted) {
            posted.add(new Posted(ex.getRequestMethod(), host, path, query, headers, body));
            n = posted.size();
        }
        if (storeDir == null) {
            return;
        }
        File dir = new File(new File(storeDir, host), path);
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("can't make " + dir);
        }
        try (OutputStream out = Files.newOutputStream(new File(dir, n + ".http").toPath())) {
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(body);
        }
    }

    /** The app's request signature (SignatureInterceptor) over this request. */
    static String sign(String rawPath, String rawQuery, String contentType, byte[] body) throws Exception {
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        signed.write(rawPath.getBytes(StandardCharsets.UTF_8));
        if (rawQuery != null) {
            signed.write(rawQuery.getBytes(StandardCharsets.UTF_8));
        }
        if (contentType != null && contentType.contains("multipart/form-data")) {
            signed.write(contentType.getBytes(StandardCharsets.UTF_8));
        } else {
            signed.write(body);
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Base64.getDecoder().decode(ScoreLibKeys.SIGN_KEY), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray()));
    }

    /** Protobuf text format (see the top of this file) to the binary message. */
    static byte[] protobuf(String text) throws Exception {
        String[] parts = text.split("(?m)^--- payload:", 2);
        Message.Builder outer = builderNamed(parts[0], "# message:");
        TextFormat.merge(parts[0], outer);
        if (parts.length == 2) {
            int eol = parts[1].indexOf('\n') < 0 ? parts[1].length() : parts[1].indexOf('\n');
            Message.Builder inner = builder(parts[1].substring(0, eol).trim());
            TextFormat.merge(parts[1].substring(eol), inner);
            Descriptors.FieldDescriptor payload = outer.getDescriptorForType().findFieldByName("payload");
            if (payload == null) {
                throw new IllegalArgumentException(outer.getDescriptorForType().getFullName() + " has no payload field");
            }
            outer.setField(payload, inner.build().toByteString());
        }
        return outer.build().toByteArray();
    }

    private static Message.Builder builderNamed(String text, String marker) throws Exception {
        for (String line : text.split("\n")) {
            if (line.trim().startsWith(marker)) {
                return builder(line.trim().substring(marker.length()).trim());
            }
        }
        throw new IllegalArgumentException("no \"" + marker + " <class>\" line");
    }

    /** The builder of a generated message class; a nested class may be named with dots. */
    private static Message.Builder builder(String className) throws Exception {
        String name = className;
        while (true) {
            try {
                return (Message.Builder) Class.forName(name).getMethod("newBuilder").invoke(null);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(className);
                }
                name = name.substring(0, dot) + '$' + name.substring(dot + 1);
            }
        }
    }

    private static String typeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".pb") || lower.endsWith(".bin")) return "application/x-protobuf";
        return "text/plain; charset=utf-8";
    }

    static Map<String, String> parsePairs(String text, String separator) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split(separator)) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        int port = 8099;
        File data = new File("stubs/data");
        File store = new File("target/standin-posted");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = new File(args[i + 1]); break;
                case "--store": store = new File(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StandInServer s = start(port, data, store);
        System.out.println("standin: serving " + data.getAbsolutePath() + " on 127.0.0.1:" + s.port()
                + ", storing posts in " + store.getAbsolutePath());
        System.out.println("standin: run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port());
    }
}
