// Stand-in for the app's backend, written for this project's tests and local runs.
// One request's parameters: the query string, plus an application/x-www-form-urlencoded or a
// multipart/form-data body (text parts become parameters, file parts are kept as Part).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    Req(HttpExchange ex) throws IOException {
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) return;
        String lower = ct.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.ISO_8859_1));
        } else if (lower.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (m.find()) multipart(body, m.group(1));
        }
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    /** "" when not sent. */
    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** 0 when absent or not a number; 0 names no user, play or comment. */
    int num(String key) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "1" and "true" are yes, anything else no. */
    boolean flag(String key) {
        String v = str(key).trim();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    Part file(String name) {
        for (Part p : files) if (p.name.equals(name)) return p;
        return null;
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int s = i + delim.length;
            if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break; // closing delimiter
            s += 2; // the CRLF after the delimiter
            int next = indexOf(b, delim, s), h = indexOf(b, crlf2, s);
            if (next < 0 || h < 0 || h > next) break;
            String head = new String(b, s, h - s, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, h + 4, Math.max(h + 4, next - 2)); // drop the CRLF before the next delimiter
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename == null) params.put(name, new String(content, StandardCharsets.UTF_8));
                else files.add(new Part(name, filename, content));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
