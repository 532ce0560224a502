package stubserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Test-only access to a stub account: the paid licence the stub server never sells, free-use counts, its marked days and dictionaries. */
public final class StubLicences {
    public static void paid(Account account, long validToSeconds) {
        synchronized (account) {
            account.license.addProperty("android", validToSeconds);
        }
    }

    /** An invoice term until the given time, which the stub server never sells. */
    public static void invoices(Account account, long validToSeconds) {
        synchronized (account) {
            JsonObject invoice = new JsonObject();
            invoice.addProperty("end_time", validToSeconds);
            invoice.addProperty("integration_status", true);
            account.license.getAsJsonObject("services").add("invoice", invoice);
        }
    }

    /** The account's price group (3: the subscription plans of PremiumOfferActivity). */
    public static void priceGroup(Account account, int group) {
        synchronized (account) {
            account.user.addProperty("user_price_group", group);
        }
    }

    /** The month's free-use count the server holds, e.g. ("add", 6). */
    public static void used(Account account, String count, int times) {
        synchronized (account) {
            account.limit.addProperty("free_limitations_" + count + "_count", times);
        }
    }

    /** The names in one of the account's dictionaries ("provenances", "paymentTypes"). */
    @SuppressWarnings("unchecked")
    public static Set<String> names(Account account, String dictionary) throws ReflectiveOperationException {
        Field entries = Account.class.getDeclaredField(dictionary);
        entries.setAccessible(true);
        synchronized (account) {
            return ((Map<Long, JsonObject>) entries.get(account)).values().stream()
                    .map(entry -> entry.get("name").getAsString()).collect(Collectors.toSet());
        }
    }

    @SuppressWarnings("unchecked")
    public static Set<String> markedDays(Account account) throws ReflectiveOperationException {
        Field days = Account.class.getDeclaredField("markedDays");
        days.setAccessible(true);
        synchronized (account) {
            return new HashSet<>(((Map<String, Long>) days.get(account)).keySet());
        }
    }
}
