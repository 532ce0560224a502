/*
 * Stand-in for Realm (not Realm's code): a query over the objects of one class in a Realm, or over
 * the objects of a RealmList. Conditions are joined by "and" unless or() stands between them ("and"
 * binds closer); not() negates the next condition or group. Sort and distinct steps run in the
 * order given, after the conditions. Fields are read by name through reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = null;
        groups.push(new Group(false));
    }

    RealmQuery(List<E> source) {
        this.realm = null;
        this.clazz = null;
        this.source = source;
        groups.push(new Group(false));
    }

    /** Conditions in "or" alternatives, each a list joined by "and". */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> conditions : alternatives) {
                boolean all = true;
                for (Predicate<Object> condition : conditions) {
                    if (!condition.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueCondition) {
        return add(object -> valueCondition.test(value(object, fieldName)));
    }

    private static Object value(Object object, String fieldName) {
        RealmStore.Model model = RealmStore.model(object.getClass());
        // Only a field declared on the object's own class chain is found, so a dotted path through
        // a link, which Realm follows, gives IllegalArgumentException here.
        Field field = model.field(fieldName);
        return model.get(field, object);
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup().");
        }
        Group group = groups.pop();
        return add(group.negated ? object -> !group.test(object) : group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> textEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> !textEquals(v, value, casing));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    /** '*' stands for any characters (none too), '?' for one. */
    public RealmQuery<E> like(String fieldName, String pattern, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern compiled = Pattern.compile(regex.toString(),
                casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
        return add(fieldName, v -> v != null && compiled.matcher((String) v).matches());
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && fold((String) v, casing).contains(fold(value, casing)));
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }

    private static boolean textEquals(Object stored, String value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value);
    }

    /** Numbers compare by value whatever their boxed type (an int matches a long field). */
    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        return stored.equals(value);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Date) {
            a = ((Date) a).getTime();
        }
        if (b instanceof Date) {
            b = ((Date) b).getTime();
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** Nulls sort first in ascending order. */
    private static int compareNullable(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(a, b);
    }

    // ---- sort and distinct

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = (a, b) -> compareNullable(value(a, fieldName), value(b, fieldName));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> comparator = order;
        steps.add(objects -> {
            objects.sort(comparator);
            return objects;
        });
        return this;
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        steps.add(objects -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E object : objects) {
                Object v = value(object, fieldName);
                if (seen.add(v instanceof Number ? (Object) ((Number) v).doubleValue() : v)) {
                    kept.add(object);
                }
            }
            return kept;
        });
        return this;
    }

    // ---- results

    private List<E> matches() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        List<E> candidates = source != null ? new ArrayList<>(source) : realm.store().all(clazz);
        List<E> found = new ArrayList<>();
        Group group = groups.peek();
        for (E object : candidates) {
            if (group.test(object)) {
                found.add(object);
            }
        }
        for (UnaryOperator<List<E>> step : steps) {
            found = step.apply(found);
        }
        return found;
    }

    public RealmResults<E> findAll() {
        // The results are copied into a fixed list here, unlike Realm's findAll(), whose results
        // on a thread with a looper update themselves as the Realm changes.
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return matches().size();
    }

    /** Long for whole-number fields, Double for others; null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : matches()) {
            Object v = value(object, fieldName);
            // A Date field yields its milliseconds here, while Realm's max() throws
            // IllegalArgumentException for any field that is not int, float or double.
            if (v instanceof Date) {
                v = ((Date) v).getTime();
            }
            if (v != null && (max == null || compare(v, max) > 0)) {
                max = (Number) v;
            }
        }
        if (max == null) {
            return null;
        }
        // A float field's maximum comes back as a Double here, whereas Realm returns a Float for
        // it; whole-number fields give a Long, as in Realm.
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }
}
