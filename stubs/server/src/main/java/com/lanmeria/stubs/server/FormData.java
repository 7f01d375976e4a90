/*
 * Reads a multipart/form-data request body (the apps' image uploads) into the parameters a route
 * gets: a file part is kept in the server's upload store under a new key "file/<random>.<ext>",
 * which becomes the part's value; a plain part's value is its text.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FormData {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern EXT = Pattern.compile("\\.([A-Za-z0-9]{1,5})$");

    private FormData() {
    }

    static JsonObject read(byte[] body, String contentType, StubServer server) {
        JsonObject params = new JsonObject();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) {
            return params;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (split > 0 && split < next) {
                String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, split + 4, Math.max(split + 4, next - 2));
                Matcher name = NAME.matcher(headers);
                Matcher file = FILE.matcher(headers);
                if (name.find() && file.find()) {
                    Matcher ext = EXT.matcher(file.group(1));
                    String key = "file/" + server.newToken() + (ext.find() ? "." + ext.group(1).toLowerCase() : "");
                    server.keep(key, content);
                    params.addProperty(name.group(1), key);
                } else if (name.reset().find()) {
                    params.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return params;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            int j = 0;
            while (j < needle.length && hay[i + j] == needle[j]) {
                j++;
            }
            if (j == needle.length) {
                return i;
            }
        }
        return -1;
    }
}
