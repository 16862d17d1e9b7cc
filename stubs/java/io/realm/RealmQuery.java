// Stand-in for Realm Java's io.realm.RealmQuery: conditions on a table of the in-memory store
// (RealmStore), or on the objects of a RealmResults or RealmList. Field names may be link paths
// ("sender.user_id"); a list on the path matches when any of its objects does. AND binds tighter
// than or(); beginGroup/endGroup bracket conditions.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RealmQuery<E> {

    /** Where a query on a collection (not a whole table) takes its objects from. */
    interface Source {
        List<Object> rawRows();
    }

    private static final int EQUAL = 0;
    private static final int NOT_EQUAL = 1;
    private static final int LESS = 2;
    private static final int GREATER_OR_EQUAL = 3;
    private static final int IS_NULL = 4;
    private static final int NOT_NULL = 5;
    private static final int GREATER = 6;

    final BaseRealm realm;
    final RealmStore store;
    final RealmStore.Table table;
    private final Source source;
    private final Group root = new Group();
    private final List<Group> open = new ArrayList<>();

    RealmQuery(BaseRealm realm, RealmStore store, RealmStore.Table table, Source source) {
        this.realm = realm;
        this.store = store;
        this.table = table;
        this.source = source;
        open.add(root);
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, NOT_EQUAL, value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, LESS, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, GREATER, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return add(fieldName, GREATER_OR_EQUAL, value);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, IS_NULL, null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, NOT_NULL, null);
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        current().last().add(group);
        open.add(group);
        return this;
    }

    public RealmQuery<E> or() {
        Group group = current();
        if (group.last().isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        group.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() == 1) {
            throw new UnsupportedOperationException("Subgroup not opened");
        }
        open.remove(open.size() - 1);
        return this;
    }

    private Group current() {
        return open.get(open.size() - 1);
    }

    private RealmQuery<E> add(String fieldName, int op, Object value) {
        current().last().add(new Condition(path(fieldName), op, value));
        return this;
    }

    /** The columns along a field name, checked now as Realm does. */
    private List<RealmStore.Column> path(String fieldName) {
        List<RealmStore.Column> steps = new ArrayList<>();
        RealmStore.Table at = table;
        String[] names = fieldName.split("\\.");
        for (int i = 0; i < names.length; i++) {
            if (at == null) {
                throw new IllegalArgumentException("Invalid query field: " + fieldName);
            }
            // requireColumn also accepts another case style or an "is_" prefix (see Table.column
            // in RealmStore), so a field name that Realm rejects with IllegalArgumentException can
            // still match a column here.
            RealmStore.Column column = at.requireColumn(names[i]);
            steps.add(column);
            if (i < names.length - 1) {
                if (column.kind == RealmStore.Column.VALUE) {
                    throw new IllegalArgumentException("'" + names[i] + "' is not a link in " + fieldName);
                }
                at = at.target(column);
            }
        }
        return steps;
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING, false);
    }

    /** Runs on the thread's Looper; the results are empty until then, and listeners are first told with a null change set. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, null, Sort.ASCENDING, true);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this, path(fieldName), sortOrder, false);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        return new RealmResults<>(this, path(fieldName), Sort.ASCENDING, true);
    }

    public E findFirst() {
        List<Object> rows = evaluate(null, Sort.ASCENDING);
        return rows.isEmpty() ? null : wrap(rows.get(0));
    }

    // ---- evaluation ----

    /** The stored objects that match, in table (or collection) order, or sorted on a field. */
    List<Object> evaluate(final List<RealmStore.Column> sortPath, Sort order) {
        List<Object> matches = new ArrayList<>();
        synchronized (store) {
            List<Object> rows = source != null ? source.rawRows() : table.rows;
            for (Object row : rows) {
                if (!((RealmObject) row).realm$deleted && root.matches(row, this)) {
                    matches.add(row);
                }
            }
            if (sortPath != null) {
                Comparator<Object> comparator = new Comparator<Object>() {
                    @Override
                    public int compare(Object a, Object b) {
                        return compareValues(first(values(a, sortPath)), first(values(b, sortPath)));
                    }
                };
                Collections.sort(matches, order == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
            }
        }
        return matches;
    }

    @SuppressWarnings("unchecked")
    E wrap(Object row) {
        if (realm instanceof DynamicRealm && !(row instanceof DynamicRealmObject)) {
            return (E) new DynamicRealmObject(store.tableOf(row), (RealmObject) row);
        }
        return (E) row;
    }

    /** The values at the end of a path; a null link on the way gives a null value. */
    private List<Object> values(Object row, List<RealmStore.Column> steps) {
        List<Object> at = new ArrayList<>();
        at.add(row);
        for (int i = 0; i < steps.size(); i++) {
            RealmStore.Column column = steps.get(i);
            List<Object> next = new ArrayList<>();
            for (Object object : at) {
                if (object == null) {
                    next.add(null);
                    continue;
                }
                Object value = store.tableOf(object).get(object, column.name);
                if (i < steps.size() - 1 && column.kind == RealmStore.Column.LIST) {
                    if (value != null) {
                        next.addAll((List<?>) value);
                    }
                } else {
                    next.add(value);
                }
            }
            at = next;
        }
        return at;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareValues(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Numbers by value, dates by time, strings and booleans naturally; null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private boolean test(Condition condition, Object row) {
        for (Object value : values(row, condition.path)) {
            boolean hit;
            switch (condition.op) {
                case EQUAL:
                    hit = same(value, condition.value);
                    break;
                case NOT_EQUAL:
                    hit = !same(value, condition.value);
                    break;
                case IS_NULL:
                    hit = value == null;
                    break;
                case NOT_NULL:
                    hit = value != null;
                    break;
                default:
                    if (value == null) {
                        hit = false;
                        break;
                    }
                    int c = compareValues(value, condition.value);
                    hit = condition.op == LESS ? c < 0 : condition.op == GREATER ? c > 0 : c >= 0;
            }
            if (hit) {
                return true;
            }
        }
        return false;
    }

    private static final class Condition {
        final List<RealmStore.Column> path;
        final int op;
        final Object value;

        Condition(List<RealmStore.Column> path, int op, Object value) {
            this.path = path;
            this.op = op;
            this.value = value;
        }
    }

    /** Alternatives joined by OR, each a list of conditions and groups joined by AND. */
    private static final class Group {
        final List<List<Object>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        List<Object> last() {
            return alternatives.get(alternatives.size() - 1);
        }

        boolean matches(Object row, RealmQuery<?> query) {
            for (List<Object> terms : alternatives) {
                boolean all = true;
                for (Object term : terms) {
                    boolean ok = term instanceof Group ? ((Group) term).matches(row, query) : query.test((Condition) term, row);
                    if (!ok) {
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
}
