/*
 * Part of the stand-in for the app's own backend (see StubServer): one user with the calendar, profile,
 * rooms, reservations, dictionaries, limits and free licence the server keeps for them. The public
 * methods are what the web app would do (add a room or a reservation on the server, set room prices).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Request;

public final class Account {
    private static final String[] OWNER_SCOPES = {"SCOPE_CAN_BUY_PREMIUM", "SCOPE_CAN_USE_SEARCH", "SCOPE_CAN_EDIT_ROOMS",
            "SCOPE_CAN_USE_SYNC_INTEGRATIONS", "SCOPE_CAN_EDIT_RESERVATIONS", "SCOPE_CAN_VIEW_RESERVATIONS",
            "SCOPE_CAN_VIEW_LIST_RESERVATIONS", "SCOPE_CAN_USE_WIDGET", "SCOPE_CAN_USE_EXPORT", "SCOPE_CAN_USE_TASKS_INCOMING",
            "SCOPE_CAN_USE_TASKS_CLEANING", "SCOPE_CAN_USE_TASKS_FOOD", "SCOPE_CAN_USE_TASKS_PAYMENTS",
            "SCOPE_CAN_USE_LIST_CLIENTS", "SCOPE_CAN_USE_PROFILE", "SCOPE_CAN_USE_PRICING_AND_RESTRICTIONS",
            "SCOPE_CAN_USE_PRICING_SETTINGS", "SCOPE_CAN_USE_INVOICES", "SCOPE_CAN_USE_INVOICES_SETTINGS",
            "SCOPE_CAN_USE_FINANCIAL_REPORTS", "SCOPE_CAN_USE_OCCUPANCY_REPORTS", "SCOPE_CAN_USE_INTEGRATIONS_SETTINGS",
            "SCOPE_CAN_USE_GLOBAL_SETTINGS", "SCOPE_CAN_USE_TEMPLATES", "SCOPE_CAN_USE_PERMISSIONS"};
    /** Rooms allowed by the free licence. */
    private static final int FREE_ROOMS = 3;
    private static final String[] LIMIT_COUNTS = {"add", "move", "copy", "edit", "export", "msg", "pdf"};

    private final StubServer server;
    final String email;
    String password;
    final JsonObject user = new JsonObject();
    final JsonObject calendar = new JsonObject();
    final JsonObject profile = new JsonObject();
    final JsonObject license = new JsonObject();
    final JsonObject limit = new JsonObject();
    private final Map<String, Long> markedDays = new LinkedHashMap<>();
    private long markedDaysChanged;
    private final Map<Long, JsonObject> rooms = new LinkedHashMap<>(), reservations = new LinkedHashMap<>(),
            provenances = new LinkedHashMap<>(), paymentTypes = new LinkedHashMap<>(), invoices = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>(), pushes = new LinkedHashMap<>();
    private final Map<Long, double[]> prices = new LinkedHashMap<>();
    /** Kept by the web app: additional services, message templates, invoice tax rates, notifications. */
    public final List<JsonObject> additionalServices = new ArrayList<>(), templates = new ArrayList<>(),
            invoiceRates = new ArrayList<>(), notifications = new ArrayList<>();
    /** Results ("success", "failed", "warning") of integration runs, counted by misc/numberofnotifications. */
    public final List<String> integrationResults = new ArrayList<>();

    Account(StubServer server, int id, String email, String password) {
        this.server = server;
        this.email = email;
        this.password = password;
        long now = StubServer.now();
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.addProperty("create", now);
        user.addProperty("user_group", 0);
        user.addProperty("user_price_group", 0);
        user.addProperty("agreement", true);
        JsonArray scopes = new JsonArray();
        for (String scope : OWNER_SCOPES) {
            scopes.add(scope);
        }
        user.add("scopes", scopes);
        calendar.addProperty("id", server.newId());
        calendar.addProperty("id_calendar", server.newId());
        calendar.addProperty("id_user", id);
        calendar.addProperty("create_date", now);
        calendar.addProperty("user_role", 0);
        calendar.addProperty("calendar_owner", 1);
        profile.addProperty("id", server.newId());
        profile.addProperty("id_calendar", calendarId());
        profile.addProperty("id_user", id);
        profile.addProperty("modify_date", now);
        // A new property's country until the user picks one; the app falls back to the same code.
        profile.addProperty("country", "PL");
        license.addProperty("license_status", 1);
        license.addProperty("rooms", FREE_ROOMS);
        license.addProperty("has_invoices", 0);
        license.addProperty("has_workers", 0);
        license.addProperty("android", 0);
        license.addProperty("ios", 0);
        license.addProperty("android_trial", false);
        license.addProperty("ios_trial", false);
        JsonObject services = new JsonObject();
        for (String service : new String[]{"icalendar", "booking", "invoice", "airbnb"}) {
            JsonObject off = new JsonObject();
            off.addProperty("integration_status", false);
            services.add(service, off);
        }
        // An invoice term that ended on the account's start: the app counts an invoice service without an end time as paid.
        services.getAsJsonObject("invoice").addProperty("end_time", now);
        license.add("services", services);
        for (String count : LIMIT_COUNTS) {
            limit.addProperty("free_limitations_" + count + "_count", 0);
        }
        limit.addProperty("free_limitations_user_id", id);
        limit.addProperty("free_limitations_reset_date", nextMonth());
        // A new account has payment types to choose from (the reservation form preselects the first after the empty entry).
        for (String name : new String[]{"cash", "transfer", "card"}) {
            JsonObject type = new JsonObject();
            type.addProperty("name", name);
            type.addProperty("id_user", id);
            type.addProperty("deleted", false);
            paymentTypes.put(id(stamp(type, server.newId())), type);
        }
    }

    public String password() {
        return password;
    }

    public long calendarId() {
        return calendar.get("id_calendar").getAsLong();
    }

    // region what the web app does

    public synchronized JsonObject addRoom(JsonObject sent) {
        JsonObject room = stamp(sent.deepCopy(), server.newId());
        room.addProperty("id_calendar", calendarId());
        room.addProperty("deleted", false);
        rooms.put(id(room), room);
        return room;
    }

    /** Refused (409) when the room is taken on any of its days by a reservation that is not cancelled. */
    public synchronized JsonObject addReservation(JsonObject sent) {
        JsonObject reservation = stamp(sent.deepCopy(), server.newId());
        reservation.addProperty("id_calendar", calendarId());
        reservation.addProperty("deleted", false);
        checkRoomAndDates(reservation);
        linkChildren(reservation);
        reservations.put(id(reservation), reservation);
        return reservation;
    }

    public synchronized JsonObject room(long id) {
        return rooms.get(id);
    }

    public synchronized JsonObject reservation(long id) {
        return reservations.get(id);
    }

    public synchronized Collection<JsonObject> rooms() {
        return new ArrayList<>(rooms.values());
    }

    public synchronized Collection<JsonObject> reservations() {
        return new ArrayList<>(reservations.values());
    }

    /** The price list of a room: per night, plus per guest-night above the room's capacity. */
    public synchronized void setRoomPrice(long roomId, double perNight, double perExtraGuest) {
        prices.put(roomId, new double[]{perNight, perExtraGuest});
    }

    // endregion

    JsonElement route(String key, Request r) {
        switch (key) {
            case "GET user/index":
                return StubServer.item(user);
            case "PUT user/index":
                password = r.param("password");
                user.addProperty("saved_lang", r.param("saved_lang"));
                return StubServer.item(user);
            case "PUT user/update":
                merge(user, r.json, "id", "email", "password", "create", "scopes", "user_price_group", "id_worker");
                return StubServer.item(user);
            case "GET calendar/index":
                return StubServer.item(calendar);
            case "GET calendar/days":
                ownCalendar(r.longParam("id_calendar"));
                return StubServer.items(markedDays.entrySet().stream().map(this::markedDay).collect(Collectors.toList()));
            case "POST calendar/addday":
            case "POST calendar/delday":
                ownCalendar(r.longParam("id_calendar"));
                for (String day : r.form.getOrDefault("days[]", List.of())) {
                    if (key.endsWith("addday")) {
                        markedDays.putIfAbsent(day, server.newId());
                    } else {
                        markedDays.remove(day);
                    }
                }
                markedDaysChanged = StubServer.now();
                return StubServer.envelope(new JsonArray(), null);
            case "POST calendar/days":
                return StubServer.envelope(new JsonArray(), null);
            case "GET object/index":
                if (r.params.containsKey("id_calendar")) {
                    ownCalendar(r.longParam("id_calendar"));
                }
                return StubServer.item(profile);
            case "POST object/index":
            case "PUT object/index":
                merge(profile, r.json, "id", "id_calendar", "id_user");
                profile.addProperty("modify_date", StubServer.now());
                return StubServer.item(profile);
            case "GET room/index":
                if (r.params.containsKey("id_room")) {
                    return StubServer.item(found(rooms, r.longParam("id_room")));
                }
                ownCalendar(r.longParam("id_calendar"));
                return StubServer.page(changedSince(rooms.values(), r.longParam("modify_date"), true),
                        (int) r.longParam("page"), (int) r.longParam("page_size"));
            case "POST room/index":
                if (rooms.values().stream().filter(room -> !flag(room, "deleted")).count()
                        >= license.get("rooms").getAsInt()) {
                    throw Answer.message(403, "The licence allows " + license.get("rooms").getAsInt() + " rooms");
                }
                return StubServer.item(addRoom(r.json));
            case "POST room/update": {
                JsonObject room = found(rooms, r.json.has("id") && !r.json.get("id").isJsonNull() ? r.json.get("id").getAsLong() : 0);
                stamp(merge(room, r.json, "id", "id_calendar", "create_date"), id(room));
                return StubServer.item(room);
            }
            case "DELETE room/index": {
                JsonObject room = found(rooms, r.longParam("id_room"));
                delete(room);
                reservations.values().stream().filter(res -> res.get("id_room").getAsLong() == id(room)).forEach(this::delete);
                JsonObject answer = new JsonObject();
                answer.addProperty("id", id(room));
                answer.addProperty("deleted", 1);
                return StubServer.item(answer);
            }
            case "GET reservation/index":
                return StubServer.item(found(reservations, r.longParam("id_reservation")));
            case "GET reservation/list":
                ownCalendar(r.longParam("id_calendar"));
                return StubServer.page(changedSince(reservations.values(), r.longParam("modify_date"), r.longParam("include_deleted") == 1),
                        (int) r.longParam("page"), (int) r.longParam("page_size"));
            case "POST reservation/index":
                return StubServer.item(addReservation(r.json));
            case "POST reservation/update": {
                JsonObject reservation = found(reservations, r.longParam("id_reservation"));
                JsonObject updated = stamp(merge(reservation.deepCopy(), r.json, "id", "id_calendar", "create_date"), id(reservation));
                checkRoomAndDates(updated);
                linkChildren(updated);
                reservations.put(id(updated), updated);
                return StubServer.item(updated);
            }
            case "DELETE reservation/index":
                return StubServer.item(delete(found(reservations, r.longParam("id_reservation"))));
            case "GET reservation/price":
                return StubServer.item(price(r));
            case "GET provenances/index":
            case "GET typeofpaymentdictionary/index":
                return StubServer.items(changedSince(dictionary(r).values(), r.longParam("modify_date"), r.longParam("modify_date") != 0));
            case "POST provenances/index":
            case "POST typeofpaymentdictionary/index": {
                JsonObject entry = stamp(r.json.deepCopy(), server.newId());
                entry.addProperty("id_user", user.get("id").getAsInt());
                dictionary(r).put(id(entry), entry);
                return StubServer.item(entry);
            }
            case "POST provenances/update":
            case "POST typeofpaymentdictionary/update": {
                JsonObject entry = found(dictionary(r), r.longParam("id"));
                return StubServer.item(stamp(merge(entry, r.json, "id", "id_user", "create_date"), id(entry)));
            }
            case "GET service/index":
                return StubServer.items(additionalServices);
            case "GET limit/index": {
                JsonObject answer = StubServer.item(currentLimit());
                answer.addProperty("messages", "");
                return answer;
            }
            case "PUT limit/index": {
                JsonObject current = currentLimit();
                for (String count : LIMIT_COUNTS) {
                    String name = "free_limitations_" + count + "_count";
                    int sent = r.json.has(name) ? r.json.get(name).getAsInt() : 0;
                    current.addProperty(name, current.get(name).getAsInt() + sent);
                }
                current.addProperty("free_limitations_last_date", StubServer.now());
                return StubServer.item(current);
            }
            case "GET license/index":
                return StubServer.item(license);
            case "GET license/list": {
                // The account's licence as its packages, each from the account's start: the web and app term (type 1
                // Android, 2 iOS, 3 both, or the free 0 while neither runs), then each integration until its end time.
                long start = user.get("create").getAsLong(), now = StubServer.now();
                long android = license.get("android").getAsLong(), ios = license.get("ios").getAsLong();
                int type = (android > now ? 1 : 0) | (ios > now ? 2 : 0);
                Map<Integer, Long> terms = new LinkedHashMap<>();
                terms.put(type > 0 && license.has("license_type") ? license.get("license_type").getAsInt() : type,
                        Math.max(start, Math.max(android, ios)));
                String[] services = {"booking", "icalendar", "invoice"};
                for (int i = 0; i < services.length; i++) {
                    JsonObject service = license.getAsJsonObject("services").getAsJsonObject(services[i]);
                    if (service.has("end_time") && service.get("end_time").getAsLong() > now) {
                        terms.put(new int[]{4, 5, 7}[i], service.get("end_time").getAsLong());
                    }
                }
                List<JsonObject> packages = new ArrayList<>();
                terms.forEach((licenceType, end) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("active", 1);
                    item.addProperty("license_type", licenceType);
                    item.addProperty("rooms", license.get("rooms").getAsInt());
                    item.addProperty("start_license", start);
                    item.addProperty("license", end);
                    packages.add(item);
                });
                return StubServer.items(packages);
            }
            case "PUT license/index":
            case "PUT license/android":
            case "POST license/createlicense":
                throw Answer.message(403, "Licences cannot be bought on this server");
            case "GET invoice/index":
                // A known stay without an invoice has no item; an unknown stay is not found.
                found(reservations, r.longParam("id_reservation"));
                return single(invoices.get(r.longParam("id_reservation")));
            case "POST invoice/index":
                return single(invoice(found(reservations, r.longParam("id_reservation"))));
            case "GET invoice/rates":
                return StubServer.items(invoiceRates);
            case "GET misc/changeinfo":
                return single(changeInfo(r.longParam("last_sync_date"), r.longParam("id_calendar")));
            case "GET misc/templates":
                return StubServer.items(templates.stream()
                        .filter(t -> r.param("lang") == null || r.param("lang").equals(text(t, "language")))
                        .filter(t -> seconds(t, "updated_at") >= r.longParam("modify_date"))
                        .collect(Collectors.toList()));
            case "GET misc/numberofnotifications": {
                JsonObject counters = new JsonObject();
                for (String result : new String[]{"success", "failed", "warning"}) {
                    counters.addProperty(result, integrationResults.stream().filter(result::equals).count());
                }
                return StubServer.item(counters);
            }
            case "POST misc/sendmail":
                server.mail(r.param("recipient"), r.param("subject"), r.param("body"));
                return StubServer.envelope(new JsonArray(), "The message has been sent to " + r.param("recipient"));
            case "GET misc/info": {
                JsonObject news = new JsonObject();
                news.add("booking", newestNotification("booking", r.longParam("booking_notification_id_row")));
                news.add("icalendar", newestNotification("icalendar", r.longParam("icalendar_notification_id_row")));
                return StubServer.item(news);
            }
            case "POST device/index":
            case "POST push/index":
                (key.startsWith("POST device") ? devices : pushes)
                        .put(text(r.json, key.startsWith("POST device") ? "identifier" : "reg_id"), r.json);
                return StubServer.envelope(new JsonArray(), null);
            case "PUT device/index":
            case "PUT push/index": {
                Map<String, JsonObject> registry = key.startsWith("PUT device") ? devices : pushes;
                String id = key.startsWith("PUT device") ? r.params.get("identifier") : text(r.json, "reg_id");
                if (!registry.containsKey(id)) {
                    throw Answer.message(404, "Not registered: " + id);
                }
                registry.put(id, r.json);
                return StubServer.envelope(new JsonArray(), null);
            }
            default:
                throw Answer.message(404, "Unknown endpoint " + key);
        }
    }

    // region rules

    private void ownCalendar(long calendarId) {
        if (calendarId != calendarId()) {
            throw Answer.message(404, "No calendar " + calendarId);
        }
    }

    private void checkRoomAndDates(JsonObject reservation) {
        JsonObject room = rooms.get(reservation.get("id_room").getAsLong());
        if (room == null || flag(room, "deleted")) {
            throw Answer.message(404, "No room " + reservation.get("id_room"));
        }
        if (isCancelled(reservation)) {
            return;
        }
        for (JsonObject other : reservations.values()) {
            if (id(other) != id(reservation) && !isCancelled(other)
                    && other.get("id_room").getAsLong() == room.get("id").getAsLong()
                    && seconds(other, "start_time") < seconds(reservation, "end_time")
                    && seconds(reservation, "start_time") < seconds(other, "end_time")) {
                throw Answer.message(409, "The room is booked at that time (reservation " + id(other) + ")");
            }
        }
    }

    private static boolean isCancelled(JsonObject reservation) {
        return seconds(reservation, "stage") == 5 || flag(reservation, "deleted");
    }

    /** Gives the reservation's roommates, additional services and company their ids and the reservation's. */
    private void linkChildren(JsonObject reservation) {
        List<JsonObject> children = new ArrayList<>();
        for (String list : new String[]{"roommates", "additional_services"}) {
            if (reservation.has(list) && reservation.get(list).isJsonArray()) {
                reservation.getAsJsonArray(list).forEach(child -> children.add(child.getAsJsonObject()));
            }
        }
        if (reservation.has("company") && reservation.get("company").isJsonObject()) {
            children.add(reservation.getAsJsonObject("company"));
        }
        for (JsonObject child : children) {
            if (id(child) == 0) {
                child.addProperty("id", server.newId());
            }
            child.addProperty("id_reservation", id(reservation));
        }
    }

    /** Nights between the dates times the room's price list; -1 when the room has no price list. */
    private JsonObject price(Request r) {
        JsonObject room = found(rooms, r.longParam("id_room"));
        double[] list = prices.get(id(room));
        JsonObject detail = new JsonObject();
        if (list == null) {
            detail.addProperty("price", -1);
            detail.addProperty("local_tax", -1);
        } else {
            long nights = (day(r.params.get("date_to")) - day(r.params.get("date_from"))) / 86400;
            long extraGuests = Math.max(0, r.longParam("service_persons") - seconds(room, "capacity"));
            detail.addProperty("price", nights * (list[0] + extraGuests * list[1]));
            detail.addProperty("local_tax", 0);
        }
        detail.addProperty("local_tax_included", false);
        detail.addProperty("provision", 0);
        return detail;
    }

    /** Gross is the reservation's price; net takes off the first tax rate of the invoice settings. */
    private JsonObject invoice(JsonObject reservation) {
        double gross = reservation.get("price").getAsDouble();
        double rate = invoiceRates.isEmpty() ? 0 : Double.parseDouble(text(invoiceRates.get(0), "rate"));
        JsonObject company = reservation.has("company") && reservation.get("company").isJsonObject()
                ? reservation.getAsJsonObject("company") : new JsonObject();
        String issued = utcFormat().format(new java.util.Date());
        JsonObject invoice = new JsonObject();
        invoice.addProperty("number", (invoices.size() + 1) + "/" + issued.substring(0, 4));
        invoice.addProperty("price", String.format(Locale.US, "%.2f", gross / (1 + rate / 100)));
        invoice.addProperty("price_gross", String.format(Locale.US, "%.2f", gross));
        invoice.addProperty("currency", text(profile, "id_currency"));
        invoice.addProperty("buyer_name", text(company, "company_name") != null && !text(company, "company_name").isEmpty()
                ? text(company, "company_name") : text(reservation, "client_name"));
        invoice.addProperty("issue_date", issued);
        invoices.put(id(reservation), invoice);
        return invoice;
    }

    private JsonObject changeInfo(long since, long calendarId) {
        ownCalendar(calendarId);
        boolean modified = markedDaysChanged >= since || seconds(profile, "modify_date") >= since
                || !changedSince(rooms.values(), since, true).isEmpty()
                || !changedSince(reservations.values(), since, true).isEmpty();
        JsonObject answer = new JsonObject();
        answer.addProperty("modified", modified);
        return answer;
    }

    /** The counters reset at the start of each month (UTC). */
    private JsonObject currentLimit() {
        if (StubServer.now() >= seconds(limit, "free_limitations_reset_date")) {
            for (String count : LIMIT_COUNTS) {
                limit.addProperty("free_limitations_" + count + "_count", 0);
            }
            limit.addProperty("free_limitations_reset_date", nextMonth());
        }
        return limit;
    }

    private JsonObject newestNotification(String service, long seenRow) {
        return notifications.stream()
                .filter(n -> service.equals(text(n, "service")) && seconds(n, "id_row") > seenRow)
                .reduce((a, b) -> seconds(b, "id_row") > seconds(a, "id_row") ? b : a)
                .orElseGet(() -> {
                    JsonObject none = new JsonObject();
                    none.addProperty("id_row", 0);
                    return none;
                });
    }

    // endregion

    // region helpers

    private JsonObject markedDay(Map.Entry<String, Long> day) {
        JsonObject marked = new JsonObject();
        marked.addProperty("id", day.getValue());
        marked.addProperty("id_calendar", calendarId());
        marked.addProperty("marked_day", day.getKey());
        return marked;
    }

    private Map<Long, JsonObject> dictionary(Request r) {
        return r.resource.equals("provenances") ? provenances : paymentTypes;
    }

    private static JsonObject found(Map<Long, JsonObject> map, long id) {
        JsonObject found = map.get(id);
        if (found == null) {
            throw Answer.message(404, "Not found: " + id);
        }
        return found;
    }

    /** The answer form whose "items" is one object. */
    private static JsonObject single(JsonObject item) {
        return StubServer.envelope(item, null);
    }

    private JsonObject delete(JsonObject entry) {
        entry.addProperty("deleted", true);
        return stamp(entry, id(entry));
    }

    /** Sets the server id and the dates; a pushed copy is no longer "modified" on the server. */
    private static JsonObject stamp(JsonObject entry, long id) {
        long now = StubServer.now();
        entry.addProperty("id", id);
        if (seconds(entry, "create_date") == 0) {
            entry.addProperty("create_date", now);
        }
        entry.addProperty("modify_date", now);
        entry.addProperty("modified", false);
        return entry;
    }

    private static JsonObject merge(JsonObject target, JsonObject sent, String... kept) {
        List<String> keep = List.of(kept);
        sent.entrySet().stream().filter(e -> !keep.contains(e.getKey())).forEach(e -> target.add(e.getKey(), e.getValue()));
        return target;
    }

    /** Entries modified at or after the given time (all at 0), deleted ones only when asked for. */
    private static List<JsonObject> changedSince(Collection<JsonObject> entries, long since, boolean withDeleted) {
        return entries.stream()
                .filter(e -> since == 0 || seconds(e, "modify_date") >= since)
                .filter(e -> withDeleted || !flag(e, "deleted"))
                .collect(Collectors.toList());
    }

    private static long id(JsonObject entry) {
        return seconds(entry, "id");
    }

    private static long seconds(JsonObject entry, String key) {
        return entry.has(key) && !entry.get(key).isJsonNull() ? entry.get(key).getAsLong() : 0;
    }

    /** The app writes booleans as 1 or 0. */
    private static boolean flag(JsonObject entry, String key) {
        if (!entry.has(key) || entry.get(key).isJsonNull()) {
            return false;
        }
        JsonElement value = entry.get(key);
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsDouble() != 0;
    }

    private static String text(JsonObject entry, String key) {
        return entry.has(key) && !entry.get(key).isJsonNull() ? entry.get(key).getAsString() : null;
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static long day(String date) {
        try {
            return utcFormat().parse(date).getTime() / 1000;
        } catch (ParseException e) {
            throw Answer.message(400, "Bad date " + date);
        }
    }

    private static long nextMonth() {
        Calendar next = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        next.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1, 0, 0, 0);
        next.add(Calendar.MONTH, 1);
        return next.getTimeInMillis() / 1000;
    }

    // endregion
}
