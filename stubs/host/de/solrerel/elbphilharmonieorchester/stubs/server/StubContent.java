package de.solrerel.elbphilharmonieorchester.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The stand-in server's data set (stubs/data, on the test class path under stubserver/) and the
 * documents computed from it.
 * <ul>
 * <li>site.json: the system config and the sections, keyed by their manifest key. Each section is
 * served at orchester_chor/&lt;key&gt;-app.json; its index group items name entries by id.</li>
 * <li>entries.json: every entry (story, event, program, audio, video, live, contest) as its detail
 * document, served at orchester_chor/&lt;id&gt;-app.json; list items are the entries without
 * their detail-only keys.</li>
 * </ul>
 * "{base}", "{host}" and "{media}" in the data stand for "https://127.0.0.1:PORT/",
 * "127.0.0.1:PORT/" and "//127.0.0.1:MEDIAPORT/". Times ("dates" entries, broadcast "start"/"end")
 * may be given relative to the server's start, in the JVM's time zone: "month+1-15 19:30" is the
 * 15th of next month at 19:30, "now-10m" / "now+26h" / "now+3d" are offsets from the start.
 * Missing "u", "url", "t", "last_modified", "tracking" and images are filled in.
 */
final class StubContent {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Set<String> DETAIL_ONLY = Set.of("content", "topMedia", "indexgroups", "mediaContent",
            "youtubeChannel", "last_modified", "mHotImages", "mHotContent");
    private static final Set<String> IMAGE_LISTS = Set.of("images", "slideshow", "poster", "mHotImages");
    private static final Set<String> SEARCHED = Set.of("h1", "h2", "h3", "text", "minitext", "location", "content",
            "headline", "caption");
    private static final Pattern DOCUMENT = Pattern.compile(
            "(.+?)-app(?:_query-(.*?))?(?:_startDate-(\\d{4}-\\d{2}-\\d{2})_endDate-(\\d{4}-\\d{2}-\\d{2}))?");
    private static final Pattern MONTH_TIME = Pattern.compile("month([+-]\\d+)-(\\d{1,2}) (\\d{1,2}):(\\d{2})");
    private static final Pattern NOW_TIME = Pattern.compile("now([+-]\\d+)([mhd])");
    private static final String CALENDAR = "konzertkalender";

    private final String mBase;
    private final ZoneId mZone = ZoneId.systemDefault();
    private final ZonedDateTime mStart = ZonedDateTime.now(mZone).truncatedTo(ChronoUnit.MINUTES);
    private final int mTimestamp = (int) mStart.toEpochSecond();
    private final JsonObject mSystemConfig;
    private final Map<String, JsonObject> mSections = new LinkedHashMap<>();
    private final Map<String, JsonObject> mEntries = new LinkedHashMap<>();

    StubContent(String base, String mediaBase) throws IOException {
        mBase = base;
        JsonObject site = load("site.json", mediaBase).getAsJsonObject();
        mSystemConfig = site.getAsJsonObject("systemconfig");
        complete(mSystemConfig, "systemconfig");
        mSystemConfig.addProperty("url", base + "orchester_chor/");
        mSystemConfig.remove("images");
        for (Map.Entry<String, JsonElement> section : site.getAsJsonObject("sections").entrySet()) {
            mSections.put(section.getKey(), complete(section.getValue().getAsJsonObject(), section.getKey()));
        }
        for (JsonElement entry : load("entries.json", mediaBase).getAsJsonArray()) {
            JsonObject object = entry.getAsJsonObject();
            mEntries.put(object.get("id").getAsString(), complete(object, object.get("id").getAsString()));
        }
    }

    private JsonElement load(String name, String mediaBase) throws IOException {
        String text = new String(StubMedia.resource(name), StandardCharsets.UTF_8)
                .replace("{base}", mBase)
                .replace("{host}", mBase.substring("https://".length()))
                .replace("{media}", mediaBase.substring("http:".length()));
        JsonElement data = JsonParser.parseString(text);
        resolveTimes(data);
        return data;
    }

    /** Turns relative time strings into epoch seconds. */
    private void resolveTimes(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::resolveTimes);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : element.getAsJsonObject().entrySet()) {
                JsonElement value = child.getValue();
                if (child.getKey().equals("dates") && value.isJsonArray()) {
                    JsonArray dates = value.getAsJsonArray();
                    for (int i = 0; i < dates.size(); i++) {
                        dates.set(i, time(dates.get(i)));
                    }
                } else if (child.getKey().equals("start") || child.getKey().equals("end")) {
                    child.setValue(time(value));
                } else {
                    resolveTimes(value);
                }
            }
        }
    }

    private JsonElement time(JsonElement value) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return value;
        }
        Matcher month = MONTH_TIME.matcher(value.getAsString());
        Matcher now = NOW_TIME.matcher(value.getAsString());
        ZonedDateTime time;
        if (month.matches()) {
            time = mStart.withDayOfMonth(1).plusMonths(Integer.parseInt(month.group(1)))
                    .withDayOfMonth(Integer.parseInt(month.group(2)))
                    .withHour(Integer.parseInt(month.group(3))).withMinute(Integer.parseInt(month.group(4)));
        } else if (now.matches()) {
            time = mStart.plus(Integer.parseInt(now.group(1)),
                    now.group(2).equals("m") ? ChronoUnit.MINUTES : now.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.DAYS);
        } else {
            throw new IllegalArgumentException("time in the data set not understood: " + value);
        }
        return new JsonPrimitive(time.toEpochSecond());
    }

    /** Fills in what every document needs and the data leaves out. */
    private JsonObject complete(JsonObject doc, String id) {
        String title = string(doc, "h1", id);
        putIfAbsent(doc, "id", new JsonPrimitive(id));
        putIfAbsent(doc, "u", new JsonPrimitive(mBase + "orchester_chor/" + id + "-app.json"));
        putIfAbsent(doc, "url", new JsonPrimitive(mBase + "orchester_chor/" + id + ".html"));
        putIfAbsent(doc, "t", new JsonPrimitive(mTimestamp));
        doc.addProperty("last_modified", mTimestamp);
        if (!doc.has("tracking")) {
            JsonObject atInternet = new JsonObject();
            atInternet.addProperty("headline", title);
            atInternet.addProperty("sophoraid", id);
            atInternet.addProperty("type", string(doc, "type", "index"));
            atInternet.addProperty("branding", "eo");
            JsonObject tracking = new JsonObject();
            tracking.addProperty("pti", title);
            tracking.addProperty("src", "app");
            tracking.addProperty("bra", "eo");
            tracking.add("atinternet", atInternet);
            doc.add("tracking", tracking);
        }
        if (!doc.has("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("u", mBase + "bilder/" + id + "_v-original.jpg");
            image.addProperty("alttext", title);
            JsonArray images = new JsonArray();
            images.add(image);
            doc.add("images", images);
        }
        JsonObject event = doc.getAsJsonObject("event");
        if (event != null && event.has("downloadProgram")) {
            event.getAsJsonObject("downloadProgram").addProperty("size", StubMedia.pdf(title).length);
        }
        completeMedia(doc);
        return doc;
    }

    /** Images need "u", "t" and "imagevariants", content and header entries a "t". */
    private void completeMedia(JsonObject doc) {
        for (Map.Entry<String, JsonElement> child : doc.entrySet()) {
            if (!child.getValue().isJsonArray()) {
                if (child.getValue().isJsonObject()) {
                    completeMedia(child.getValue().getAsJsonObject());
                }
                continue;
            }
            for (JsonElement element : child.getValue().getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject object = element.getAsJsonObject();
                if (IMAGE_LISTS.contains(child.getKey())) {
                    putIfAbsent(object, "type", new JsonPrimitive("image"));
                    putIfAbsent(object, "t", new JsonPrimitive(mTimestamp));
                    if (!object.has("imagevariants")) {
                        object.add("imagevariants", GSON.toJsonTree(Arrays.asList("quadratmplus", "inpage", "contentxl")));
                    }
                } else if (child.getKey().equals("content") || child.getKey().equals("topMedia")) {
                    putIfAbsent(object, "t", new JsonPrimitive(mTimestamp));
                    if ("image".equals(string(object, "type", "")) && object.has("content")) {
                        putIfAbsent(object, "u", object.get("content"));
                    }
                }
                completeMedia(object);
            }
        }
    }

    JsonObject manifest() {
        JsonObject manifest = new JsonObject();
        manifest.addProperty("t", mTimestamp);
        manifest.addProperty("last_modified", mTimestamp);
        manifest.add("systemconfig", manifestEntry("systemconfig", mSystemConfig));
        mSections.forEach((key, section) -> manifest.add(key, manifestEntry(key, section)));
        return manifest;
    }

    private JsonObject manifestEntry(String key, JsonObject doc) {
        String url = mBase + "orchester_chor/" + key + "-app.json";
        JsonObject entry = new JsonObject();
        entry.addProperty("id", key);
        entry.addProperty("type", string(doc, "type", "index"));
        entry.addProperty("t", mTimestamp);
        entry.addProperty("url", url);
        entry.addProperty("u", url);
        return entry;
    }

    /**
     * @param name the file name without ".json": "&lt;id&gt;-app", for the calendar also with
     *             "_query-&lt;words&gt;" and/or "_startDate-Y-M-D_endDate-Y-M-D"
     * @return the system config, a section, the calendar or an entry's details; null if unknown
     */
    JsonObject document(String name) {
        Matcher matcher = DOCUMENT.matcher(name);
        if (!matcher.matches()) {
            return null;
        }
        String id = matcher.group(1);
        if (id.equals(CALENDAR)) {
            return calendar(matcher.group(2), matcher.group(3), matcher.group(4));
        } else if (matcher.group(2) != null || matcher.group(3) != null) {
            return null;
        } else if (id.equals("systemconfig")) {
            return mSystemConfig;
        }
        JsonObject doc = mSections.containsKey(id) ? mSections.get(id) : mEntries.get(id);
        return doc == null ? null : expandGroups(doc.deepCopy());
    }

    /** Index group items given as entry ids become the entries' list items. */
    private JsonObject expandGroups(JsonObject doc) {
        if (doc.has("indexgroups")) {
            for (JsonElement group : doc.getAsJsonArray("indexgroups")) {
                JsonArray items = group.getAsJsonObject().getAsJsonArray("items");
                for (int i = 0; items != null && i < items.size(); i++) {
                    if (items.get(i).isJsonPrimitive()) {
                        items.set(i, listItem(items.get(i).getAsString()));
                    }
                }
            }
        }
        return doc;
    }

    private JsonObject listItem(String id) {
        JsonObject entry = mEntries.get(id);
        if (entry == null) {
            throw new IllegalStateException("data set names an unknown entry: " + id);
        }
        JsonObject item = entry.deepCopy();
        DETAIL_ONLY.forEach(item::remove);
        return item;
    }

    /**
     * The events with a date from start to end (both days included; no dates or a query = the
     * whole calendar), and that contain every word of the query; newest first.
     */
    private JsonObject calendar(String query, String start, String end) {
        boolean wholeCalendar = start == null || query != null;
        LocalDate from = wholeCalendar ? LocalDate.MIN : LocalDate.parse(start);
        LocalDate to = wholeCalendar ? LocalDate.MAX : LocalDate.parse(end);
        List<String> words = words(query);
        Map<String, Long> events = new LinkedHashMap<>();
        for (JsonObject entry : mEntries.values()) {
            JsonObject event = entry.getAsJsonObject("event");
            if (!"event".equals(string(entry, "type", "")) || event == null || !event.has("dates")
                    || (query != null && !matches(entry, words))) {
                continue;
            }
            for (JsonElement date : event.getAsJsonArray("dates")) {
                LocalDate day = Instant.ofEpochSecond(date.getAsLong()).atZone(mZone).toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    events.merge(entry.get("id").getAsString(), date.getAsLong(), Math::min);
                }
            }
        }
        JsonArray items = new JsonArray();
        events.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue(Comparator.reverseOrder()))
                .forEach(event -> items.add(listItem(event.getKey())));
        JsonObject detail = new JsonObject();
        detail.add("nextPage", null);
        detail.addProperty("totalItems", items.size());
        detail.addProperty("itemsPerPage", items.size());
        JsonObject group = new JsonObject();
        group.addProperty("label", wholeCalendar ? string(mSections.get(CALENDAR), "h1", CALENDAR)
                : from.getMonth().getDisplayName(TextStyle.FULL, Locale.GERMAN) + " " + from.getYear());
        group.add("detail", detail);
        group.add("items", items);
        JsonObject result = mSections.get(CALENDAR).deepCopy();
        JsonArray groups = new JsonArray();
        groups.add(group);
        result.add("indexgroups", groups);
        return result;
    }

    /** Entries that contain every word of the query, one page of them. */
    JsonObject search(String app, int itemsPerPage, int page, String query) {
        List<String> words = words(query);
        List<JsonObject> hits = mEntries.values().stream()
                .filter(entry -> !words.isEmpty() && matches(entry, words))
                .collect(Collectors.toList());
        int first = Math.min(hits.size(), Math.max(0, (page - 1) * itemsPerPage));
        int last = Math.min(hits.size(), first + itemsPerPage);
        JsonArray items = new JsonArray();
        hits.subList(first, last).forEach(entry -> items.add(listItem(entry.get("id").getAsString())));
        JsonObject detail = new JsonObject();
        detail.addProperty("totalItems", hits.size());
        detail.addProperty("itemsPerPage", itemsPerPage);
        if (last < hits.size()) {
            detail.addProperty("nextPage", mBase + "suche/" + app + "/" + itemsPerPage + "/" + (page + 1) + "/" + query);
        }
        JsonObject group = new JsonObject();
        group.addProperty("label", "Suchergebnisse");
        group.add("detail", detail);
        group.add("items", items);
        JsonObject result = new JsonObject();
        JsonArray groups = new JsonArray();
        groups.add(group);
        result.add("indexgroups", groups);
        result.addProperty("t", mTimestamp);
        result.addProperty("last_modified", mTimestamp);
        result.add("tracking", mSections.get("suche").get("tracking"));
        return result;
    }

    private static List<String> words(String query) {
        List<String> words = new ArrayList<>();
        for (String word : (query == null ? "" : query).toLowerCase(Locale.GERMAN).split("[\\s,]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static boolean matches(JsonObject entry, List<String> words) {
        StringBuilder text = new StringBuilder();
        collectText(entry, text);
        String haystack = text.toString().replaceAll("<[^>]*>", " ").toLowerCase(Locale.GERMAN);
        return words.stream().allMatch(haystack::contains);
    }

    private static void collectText(JsonElement element, StringBuilder text) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> collectText(child, text));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : element.getAsJsonObject().entrySet()) {
                if (SEARCHED.contains(child.getKey()) && child.getValue().isJsonPrimitive()) {
                    text.append(child.getValue().getAsString()).append(' ');
                } else {
                    collectText(child.getValue(), text);
                }
            }
        }
    }

    /** The live stream JSON of an entry with broadcast dates: its HLS stream, audio or video. */
    JsonObject liveStream(String id) {
        JsonObject entry = mEntries.get(id);
        if (entry == null || !entry.has("broadcastdates")) {
            return null;
        }
        String stream = mBase + "live/" + id + "/index.m3u8";
        boolean audio = "audioLivestream".equals(string(entry, "type", ""));
        JsonObject media = new JsonObject();
        media.addProperty("http_hls", audio ? "" : stream);
        media.addProperty("m3u", audio ? stream : "");
        JsonObject live = new JsonObject();
        live.addProperty("type", string(entry, "type", "videoLivestream"));
        live.add("mediaContent", media);
        live.add("images", entry.get("images"));
        live.add("tracking", entry.get("tracking"));
        live.addProperty("t", mTimestamp);
        live.addProperty("last_modified", mTimestamp);
        return live;
    }

    /** A small web page for the share link ("url") of a section or entry. */
    String html(String id) {
        JsonObject doc = mSections.containsKey(id) ? mSections.get(id) : mEntries.get(id);
        if (doc == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(string(doc, "h1", id)).append("</title></head><body><h1>").append(string(doc, "h1", id))
                .append("</h1><p>").append(string(doc, "text", "")).append("</p>");
        if (doc.has("content")) {
            for (JsonElement entry : doc.getAsJsonArray("content")) {
                String type = string(entry.getAsJsonObject(), "type", "");
                if (type.equals("text") || type.equals("intro") || type.equals("box") || type.equals("h3")) {
                    html.append("<div>").append(string(entry.getAsJsonObject(), "content", "")).append("</div>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }

    /** @return the title of an entry (for its programme PDF), or null if unknown */
    String title(String id) {
        return mEntries.containsKey(id) ? string(mEntries.get(id), "h1", id) : null;
    }

    boolean isContest(String id) {
        JsonObject entry = mEntries.get(id);
        if (entry == null || !entry.has("content")) {
            return false;
        }
        for (JsonElement content : entry.getAsJsonArray("content")) {
            if ("form".equals(string(content.getAsJsonObject(), "type", ""))) {
                return true;
            }
        }
        return false;
    }

    void setMinVersion(String minVersion) {
        mSystemConfig.addProperty("minVersion", minVersion);
    }

    void setAllowTracking(boolean allowTracking) {
        mSystemConfig.addProperty("appAllowTracking", String.valueOf(allowTracking));
    }

    void setVideoLiveStream(String id, String url) {
        mEntries.get(id).addProperty("http_hls", url);
    }

    String pushAppId() {
        return string(mSystemConfig, "pushWooshAppId", "");
    }

    private static String string(JsonObject object, String key, String fallback) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static void putIfAbsent(JsonObject object, String key, JsonElement value) {
        if (!object.has(key)) {
            object.add(key, value);
        }
    }
}
