/* Stand-in for Firestore's settings: the stand-in client keeps no cache, so nothing is set. */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1;

    public static class Builder {
        public Builder setCacheSizeBytes(long bytes) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
