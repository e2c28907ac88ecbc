/* Stand-in for a Firestore collection of the stand-in client (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Query whereGreaterThan(String field, Object value) {
        return new Query(path, field, (Number) value);
    }
}
