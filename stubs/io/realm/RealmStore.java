/*
 * Stand-in for Realm (not Realm's code): the objects of one RealmConfiguration, held in memory.
 * Stored objects are the store's own instances (what Realm calls managed objects); what comes in
 * is copied, copyFromRealm copies out. Tables are keyed by primary key, so a second object with
 * the same key updates the first; a @Required field refuses null. A write transaction keeps the state it started from, so that
 * cancelling it puts back every table and every field of the stored objects. Copying an object in and copying one
 * out hold the store, so a thread never copies out a list that another thread is filling.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("unchecked")
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> savedTables;
    private IdentityHashMap<RealmModel, Object[]> savedFields;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    // ---- transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (tables) {
            savedTables = new HashMap<>();
            savedFields = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
                for (RealmModel object : table.getValue().values()) {
                    savedFields.put(object, model(object.getClass()).values(object));
                }
            }
        }
    }

    void commit() {
        checkInTransaction();
        // Unmanaged objects put into a stored object's field or list are copied in only at commit,
        // while Realm's setters copy them in the moment they are set, so until commit such fields
        // and lists hold the app's own unmanaged instances.
        adoptLinkedObjects();
        end();
    }

    void cancel() {
        checkInTransaction();
        synchronized (tables) {
            for (LinkedHashMap<Object, RealmModel> table : tables.values()) {
                for (RealmModel object : table.values()) {
                    if (!savedFields.containsKey(object)) {
                        // Objects first stored during this transaction become plain unmanaged
                        // objects again, unlike Realm, where objects created in a cancelled
                        // transaction become invalid.
                        setStore(object, null);
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmModel, Object[]> entry : savedFields.entrySet()) {
                model(entry.getKey().getClass()).restore(entry.getKey(), entry.getValue());
                setStore(entry.getKey(), this);
            }
        }
        end();
    }

    private void end() {
        savedTables = null;
        savedFields = null;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Objects linked from stored objects during the transaction are stored as well, as Realm's setters do. */
    private void adoptLinkedObjects() {
        IdentityHashMap<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : allObjects()) {
            Model model = model(object.getClass());
            for (Field field : model.fields) {
                Object value = model.get(field, object);
                if (value instanceof RealmModel && !isStored((RealmModel) value)) {
                    model.set(field, object, copyIn((RealmModel) value, true, done));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        if (element instanceof RealmModel && !isStored((RealmModel) element)) {
                            list.set(i, copyIn((RealmModel) element, true, done));
                        }
                    }
                    list.store = this;
                }
            }
        }
    }

    // ---- reading

    <E> List<E> all(Class<E> clazz) {
        synchronized (tables) {
            LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    private List<RealmModel> allObjects() {
        List<RealmModel> objects = new ArrayList<>();
        synchronized (tables) {
            for (LinkedHashMap<Object, RealmModel> table : tables.values()) {
                objects.addAll(table.values());
            }
        }
        return objects;
    }

    boolean isStored(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this;
    }

    // ---- writing

    synchronized <E extends RealmModel> E copyIn(E object, boolean update, IdentityHashMap<RealmModel, RealmModel> done) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (isStored(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Model model = model(object.getClass());
        Object key = model.primaryKey != null ? model.get(model.primaryKey, object) : new Object();
        LinkedHashMap<Object, RealmModel> table;
        RealmModel existing;
        synchronized (tables) {
            table = tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>());
            existing = table.get(key);
        }
        if (existing != null && !update) {
            // A duplicate primary key gives IllegalArgumentException here, where Realm's
            // copyToRealm throws RealmPrimaryKeyConstraintException.
            throw new IllegalArgumentException("Primary key value already exists: " + key
                    + " ('" + model.primaryKey.getName() + "' of " + object.getClass().getSimpleName() + ")");
        }
        RealmModel target = existing != null ? existing : model.newInstance();
        done.put(object, target);
        for (Field field : model.fields) {
            Object value = model.get(field, object);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, update, done);
            } else if (value instanceof RealmList) {
                List<Object> elements = new ArrayList<>((RealmList<?>) value);
                Object current = model.get(field, target);
                RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
                list.clear();
                for (Object element : elements) {
                    list.add(element instanceof RealmModel ? copyIn((RealmModel) element, update, done) : element);
                }
                list.store = this;
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            model.set(field, target, value);
        }
        setStore(target, this);
        if (existing == null) {
            synchronized (tables) {
                table.put(key, target);
            }
        }
        return (E) target;
    }

    void delete(RealmModel object) {
        checkInTransaction();
        if (!isStored(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        synchronized (tables) {
            tables.get(object.getClass()).values().removeIf(stored -> stored == object);
        }
        setStore(object, null);
        for (RealmModel other : allObjects()) {
            Model model = model(other.getClass());
            for (Field field : model.fields) {
                Object value = model.get(field, other);
                if (value == object) {
                    model.set(field, other, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIf(element -> element == object);
                }
            }
        }
    }

    private static void setStore(RealmModel object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = store;
        }
    }

    // ---- copying out

    static <E extends RealmModel> E copyOut(E object, int depth, IdentityHashMap<RealmModel, RealmModel> done) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Model model = model(object.getClass());
        RealmModel copy = model.newInstance();
        done.put(object, copy);
        for (Field field : model.fields) {
            Object value = model.get(field, object);
            if (value instanceof RealmModel) {
                value = depth > 0 ? copyOut((RealmModel) value, depth - 1, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmModel) {
                        if (depth > 0) {
                            list.add(copyOut((RealmModel) element, depth - 1, done));
                        }
                    } else {
                        list.add(element);
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            model.set(field, copy, value);
        }
        return (E) copy;
    }

    // ---- model classes, read by reflection

    static Model model(Class<?> clazz) {
        return MODELS.computeIfAbsent(clazz, Model::new);
    }

    /** The persisted fields of a model class: not static, transient, @Ignore'd or a @LinkingObjects result. */
    static final class Model {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
        private final Constructor<?> constructor;

        Model(Class<?> clazz) {
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.getType() == RealmResults.class) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments.", e);
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + constructor.getDeclaringClass().getSimpleName() + "'.");
            }
            return field;
        }

        RealmModel newInstance() {
            try {
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Field values, with the contents of lists, as they are now. */
        Object[] values(Object object) {
            Object[] values = new Object[fields.size() * 2];
            for (int i = 0; i < fields.size(); i++) {
                values[2 * i] = get(fields.get(i), object);
                if (values[2 * i] instanceof RealmList) {
                    values[2 * i + 1] = new ArrayList<>((RealmList<?>) values[2 * i]);
                }
            }
            return values;
        }

        void restore(Object object, Object[] values) {
            for (int i = 0; i < fields.size(); i++) {
                if (values[2 * i] instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) values[2 * i];
                    list.clear();
                    list.addAll((List<?>) values[2 * i + 1]);
                }
                set(fields.get(i), object, values[2 * i]);
            }
        }
    }
}
