// Stand-in for Realm (its native library can't load on a JVM): an in-memory object store for the
// app's process, with the members the app calls. Objects are kept by the value of their field
// marked @PrimaryKey; a transaction applies at once.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<Class<?>, Map<Object, Object>> STORE = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Stores the object, replacing the one with the same primary key. */
    public <E> E copyToRealmOrUpdate(E object) {
        synchronized (STORE) {
            STORE.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(primaryKey(object), object);
        }
        return object;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            return new RealmQuery<>(STORE.getOrDefault(clazz, new LinkedHashMap<>()).values(), clazz);
        }
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    @Override
    public void close() {
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    try {
                        field.setAccessible(true);
                        return field.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(object.getClass() + " has no @PrimaryKey field");
    }
}
