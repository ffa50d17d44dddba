// Stand-in for io.realm.Realm (Realm's native library can't load on a JVM): one in-memory store
// shared by every instance, with only the members the app calls.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    /** The objects kept in the store. */
    private static final List<Object> objects = new ArrayList<>();
    private static final Realm instance = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void deleteAll() {
        objects.clear();
    }

    public void close() {
    }
}
