/*
 * Stand-in for the Cloud Firestore client, whose server can't be reached here. Its documents come
 * from the JSON file that the system property "firestore.data" names, laid out as
 * {"collection": {"document id": {"field": value}}}; there is no local cache.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /**
     * Ignores settings, unlike Firestore, which applies them.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
