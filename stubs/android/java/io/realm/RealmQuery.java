// Stand-in for Realm's query (see io.realm.Realm): all stored objects of one class.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmQuery<E> {
    private final ArrayList<E> objects = new ArrayList<>();

    RealmQuery(Collection<Object> stored, Class<E> clazz) {
        for (Object object : stored) {
            objects.add(clazz.cast(object));
        }
    }

    public ArrayList<E> findAll() {
        return objects;
    }
}
