// Replacement for the app's backend, which can't be had (stubs/README.md): one parsed request — path variables,
// query, JSON body, form fields and multipart parts — and the user its token names.
package com.symeza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final String method;
    public final String path;
    public final String token;
    public final byte[] body;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, Part> parts = new HashMap<>();
    private final String rawQuery;
    /** the user of a valid token, else null */
    public User user;
    private JsonObject json;

    /** one multipart part */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        token = ex.getRequestHeaders().getFirst("Authorization");
        body = ex.getRequestBody().readAllBytes();
        rawQuery = ex.getRequestURI().getRawQuery();
        decode(rawQuery, query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/")) {
            multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    /** a path variable, query parameter, form field, top-level JSON field or text part, in that order */
    public String param(String name) {
        for (Map<String, String> m : Arrays.asList(vars, query, form)) {
            if (m.containsKey(name)) {
                return m.get(name);
            }
        }
        JsonElement e = json().get(name);
        if (e != null && e.isJsonPrimitive()) {
            return e.getAsString();
        }
        Part p = parts.get(name);
        return p == null || p.filename != null ? null : new String(p.data, StandardCharsets.UTF_8);
    }

    /** every value of a repeated query parameter (name=a&name=b), in order */
    public List<String> params(String name) {
        List<String> values = new ArrayList<>();
        for (String pair : rawQuery == null || rawQuery.isEmpty() ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** the body as a JSON object (empty when the body is not one) */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                json = JsonParser.parseString(s).getAsJsonObject();
            }
        }
        return json;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || body[start] == '-') {
                break;
            }
            int headEnd = indexOf(body, blank, start);
            int next = indexOf(body, delim, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(line);
                    Matcher f = FILENAME.matcher(line);
                    p.name = n.find() ? n.group(1) : null;
                    p.filename = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.put(p.name, p);
            pos = next;
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
