// Stand-in server part: the platform's database, as in-memory tables (one JSON array per file in
// stubs/server/data/, file name = table name), with the look-ups, paging and updates the handlers use.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Db {

    private static final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();

    static synchronized void load(File dir) throws IOException {
        tables.clear();
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("no data dir " + dir.getAbsolutePath());
        }
        for (File f : files) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            JsonElement e = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            if (e.isJsonArray()) {
                for (JsonElement row : e.getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            } else {
                rows.add(e.getAsJsonObject());
            }
            tables.put(f.getName().substring(0, f.getName().length() - 5), rows);
        }
    }

    /** The rows of a table (created empty when the data has none). */
    static List<JsonObject> all(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<JsonObject>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** The first row of a table (the settings tables hold one row). */
    static JsonObject one(String table) {
        List<JsonObject> rows = all(table);
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    static JsonObject find(String table, String key, String value) {
        for (JsonObject row : all(table)) {
            if (value != null && value.equals(s(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose key equals value; an empty value matches every row (no filter posted). */
    static List<JsonObject> where(String table, String key, String value) {
        return where(all(table), key, value);
    }

    static List<JsonObject> where(List<JsonObject> rows, String key, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (value == null || value.isEmpty() || value.equals(s(row, key))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The rows whose key holds text (case-insensitive); empty text matches all. */
    static List<JsonObject> contains(List<JsonObject> rows, String key, String text) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (text == null || text.isEmpty() || s(row, key).toLowerCase().contains(text.toLowerCase())) {
                out.add(row);
            }
        }
        return out;
    }

    static String s(JsonObject row, String key) {
        if (row == null) {
            return "";
        }
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject row, String key) {
        try {
            return Double.parseDouble(s(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Numbers as the platform prints them: no ".0" on whole numbers. */
    static String num(double v) {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) {
            return String.valueOf((long) v);
        }
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    /** One page (1-based index) of rows, in the platform's page shape {totalCount, pageIndex, ..., records}. */
    static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        if (pageIndex < 1) {
            pageIndex = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        JsonArray records = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) {
            records.add(rows.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", rows.size());
        o.addProperty("totalcount", rows.size());
        o.addProperty("pageSize", pageSize);
        o.addProperty("pageIndex", pageIndex);
        o.addProperty("pageMaxSize", (rows.size() + pageSize - 1) / pageSize);
        o.addProperty("startNumber", (pageIndex - 1) * pageSize);
        JsonArray bar = new JsonArray();
        for (int i = 1; i <= (rows.size() + pageSize - 1) / pageSize; i++) {
            bar.add(i);
        }
        o.add("pageBar", bar);
        o.add("records", records);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row.deepCopy());
        }
        return a;
    }

    /** The next numeric id of a table's key column. */
    static String nextId(String table, String key) {
        long max = 0;
        for (JsonObject row : all(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(row, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static JsonObject insert(String table, JsonObject row) {
        all(table).add(row);
        return row;
    }

    static JsonObject op(boolean flag, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("opflag", flag);
        o.addProperty("opmessage", message);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
