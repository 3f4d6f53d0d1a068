// Stand-in for the app's backend (lootbox, marketplace sell page, pickup change, queue price, downloads from stubs/files), answering from the requests. Run: java stubs/BackendStub.java [port] [files folder]
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    static Path files;
    static final Map<String, Object[]> activations = new HashMap<>(); // box id -> {token, answer}
    static final Map<String, Object> byToken = new HashMap<>(); // idempotency token -> answer
    static final Map<String, List<?>> pickups = new HashMap<>(); // order id -> confirmed point
    static final Map<String, Integer> changes = new HashMap<>(); // order id -> changes made

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        files = Path.of(args.length > 1 ? args[1] : "stubs/files");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStub::handle);
        server.start();
        System.out.println("backend stub at http://127.0.0.1:" + port + "/, files from " + files.toAbsolutePath());
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static synchronized void handle(HttpExchange x) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Headers h = x.getRequestHeaders();
            if (method.equals("GET") && path.startsWith("/files/")) {
                out = file(path.substring(7));
                type = "application/octet-stream";
            } else {
                String call = method + " " + path;
                String raw = new String(x.getRequestBody().readAllBytes(), UTF_8);
                Map<?, ?> body = raw.isBlank() ? Map.of() : (Map<?, ?>) parse(raw);
                String token = h.getFirst("X-Idempotency-Token");
                Object answer;
                if (call.startsWith("POST ") && call.endsWith("/lootbox/v1/activate")) answer = activate(body, token, h);
                else if (call.equals("POST /4.0/yango-marketplace/v1/profile/offers")) answer = sellPage(body);
                else if (call.equals("POST /4.0/order-modifier/v1/change-source/check")) answer = check(body);
                else if (call.equals("POST /4.0/order-modifier/v1/change-source/confirm")) answer = confirm(body, token);
                else if (call.equals("PUT /4.0/user-auction/v2/user-price")) answer = price(body, token);
                else throw new Fail(404, "no such call: " + call);
                out = write(answer).getBytes(UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            out = write(obj("code", code, "message", f.getMessage())).getBytes(UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = write(obj("code", code, "message", "bad request: " + e)).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    static byte[] file(String name) throws IOException {
        Path p = files.resolve(name).normalize();
        if (name.contains("..") || !p.startsWith(files.normalize()) || !Files.isRegularFile(p)) throw new Fail(404, "no file " + name);
        return Files.readAllBytes(p);
    }

    /** The same box opens once: the token of its first opening gets that answer again, any other token a 409. */
    static Object activate(Map<?, ?> body, String token, Headers h) {
        if (!"2".equals(h.getFirst("themeable"))) throw new Fail(400, "themeable: 2 expected");
        String id = text(body, "id");
        Object[] done = activations.get(id);
        if (done != null) {
            if (token != null && token.equals(done[0])) return done[1];
            throw new Fail(409, "lootbox " + id + " is already activated");
        }
        Object content, action;
        if (Files.isRegularFile(files.resolve(id + ".json"))) {
            String url = "http://" + h.getFirst("Host") + "/files/" + id + ".json";
            content = obj("type", "lootbox", "animation_url", url);
            action = obj("type", "modal_view", "title", "Box " + id, "text", "Another box is inside");
        } else {
            content = obj("type", "direct_offer", "title", "Offer from box " + id, "image_url", "");
            action = obj("type", "deeplink", "deeplink", "app://lootbox/" + id);
        }
        Object answer = obj("content", content, "action", action);
        activations.put(id, new Object[] {token, answer});
        return answer;
    }

    static Object sellPage(Map<?, ?> body) {
        Object category = body.get("category_id");
        Object page;
        if (category == null || category.equals("")) {
            page = obj("type", "promo", "title", ft("Sell what you no longer need"), "image_tag", "marketplace_promo",
                    "promo_list", List.of(obj("type", "slot", "title", ft("Pick a category to see your offers"))));
        } else {
            List<Object> offers = new ArrayList<>();
            for (int n = 1; n <= 2; n++)
                offers.add(obj("type", "offer", "id", category + "-" + n, "title", ft(category + " #" + n),
                        "action", obj("type", "offer_details")));
            page = obj("type", "offers", "title", ft("Your offers in " + category), "offers", offers);
        }
        String link = "app://marketplace/sell" + (category == null ? "" : "?category=" + category);
        return obj("page", page, "button", obj("title", ft("Sell"), "action", obj("type", "deeplink", "deeplink", link)));
    }

    /** A pickup may move at most 500 m from the last confirmed one. */
    static Object check(Map<?, ?> body) {
        String order = text(body, "orderid");
        List<?> point = point(body);
        List<?> last = pickups.get(order);
        double metres = last == null ? 0 : distance(last, point);
        boolean allowed = metres <= 500;
        return obj("allowed", allowed, "message", allowed ? "" : "The new pickup is " + Math.round(metres) + " m away, 500 m at most");
    }

    static Object confirm(Map<?, ?> body, String token) {
        if (token == null) throw new Fail(400, "X-Idempotency-Token header expected");
        String order = text(body, "orderid");
        List<?> point = point(body);
        return byToken.computeIfAbsent("confirm " + token, t -> {
            pickups.put(order, point);
            return obj("change_id", order + "-" + changes.merge(order, 1, Integer::sum));
        });
    }

    /** Echoes the new price; a repeated token gets the first answer back, with the version it made. */
    static Object price(Map<?, ?> body, String token) {
        if (token == null) throw new Fail(400, "X-Idempotency-Token header expected");
        String order = text(body, "order_id");
        double price = (Double) body.get("price");
        if (price <= 0) throw new Fail(400, "price must be positive");
        return byToken.computeIfAbsent("price " + token, t ->
                obj("order_id", order, "price", price, "version", changes.merge("price " + order, 1, Integer::sum)));
    }

    static String text(Map<?, ?> body, String key) {
        if (!(body.get(key) instanceof String s) || s.isEmpty()) throw new Fail(400, key + " expected");
        return s;
    }

    static List<?> point(Map<?, ?> body) {
        if (!(body.get("point") instanceof List<?> p) || p.size() != 2 || Math.abs((Double) p.get(0)) > 180 || Math.abs((Double) p.get(1)) > 90)
            throw new Fail(400, "point expected as [longitude, latitude]");
        return p;
    }

    static double distance(List<?> a, List<?> b) {
        double la1 = Math.toRadians((Double) a.get(1)), la2 = Math.toRadians((Double) b.get(1));
        double dLon = Math.toRadians((Double) b.get(0) - (Double) a.get(0));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static Object ft(String text) { return obj("items", List.of(obj("type", "text", "text", text))); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    // A small JSON reader and writer; numbers are read as Double.
    static String src;
    static int at;

    static Object parse(String text) {
        src = text;
        at = 0;
        Object v = value();
        skip();
        if (at != src.length()) throw new IllegalArgumentException("trailing data at " + at);
        return v;
    }

    static void skip() { while (at < src.length() && Character.isWhitespace(src.charAt(at))) at++; }

    static Object value() {
        skip();
        char c = src.charAt(at);
        if (c == '{' || c == '[') {
            boolean isObject = c == '{';
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            at++;
            skip();
            if (src.charAt(at) != (isObject ? '}' : ']')) {
                do {
                    if (isObject) {
                        String key = (String) value();
                        skip();
                        if (src.charAt(at++) != ':') throw new IllegalArgumentException("':' expected at " + at);
                        m.put(key, value());
                    } else l.add(value());
                    skip();
                } while (src.charAt(at++) == ',');
                at--;
            }
            if (src.charAt(at++) != (isObject ? '}' : ']')) throw new IllegalArgumentException("bad JSON at " + at);
            return isObject ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            at++;
            while ((c = src.charAt(at++)) != '"') {
                if (c != '\\') { b.append(c); continue; }
                c = src.charAt(at++);
                if (c == 'u') { b.append((char) Integer.parseInt(src.substring(at, at + 4), 16)); at += 4; }
                else b.append(switch (c) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> c; });
            }
            return b.toString();
        }
        for (Object word : new Object[] {true, false, null})
            if (src.startsWith(String.valueOf(word), at)) { at += String.valueOf(word).length(); return word; }
        int start = at;
        while (at < src.length() && "+-0123456789.eE".indexOf(src.charAt(at)) >= 0) at++;
        return Double.parseDouble(src.substring(start, at));
    }

    static String write(Object v) {
        if (v instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return b.append('"').toString();
        }
        List<String> parts = new ArrayList<>();
        if (v instanceof Map<?, ?> m) {
            m.forEach((k, val) -> parts.add(write(k) + ":" + write(val)));
            return "{" + String.join(",", parts) + "}";
        }
        if (v instanceof List<?> l) {
            l.forEach(item -> parts.add(write(item)));
            return "[" + String.join(",", parts) + "]";
        }
        return String.valueOf(v);
    }
}
