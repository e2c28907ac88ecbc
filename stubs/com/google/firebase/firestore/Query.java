/*
 * Stand-in for a Firestore query of the stand-in client (see FirebaseFirestore): it reads the
 * collection from the data file, keeps the documents whose field is a number greater than the
 * bound, in the order of that field, and fails its Task when the file can't be read.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    private final String collection;
    private final String field;
    private final Number bound;

    Query(String collection, String field, Number bound) {
        this.collection = collection;
        this.field = field;
        this.bound = bound;
    }

    public Task<QuerySnapshot> get() {
        try {
            String file = Objects.requireNonNull(System.getProperty("firestore.data"), "firestore.data is not set");
            // Reads synchronously, unlike Firestore's get(), which runs in the background.
            JSONObject documents = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                    .optJSONObject(collection);
            if (documents == null) documents = new JSONObject();
            List<QueryDocumentSnapshot> found = new ArrayList<>();
            for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject fields = documents.getJSONObject(id);
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    data.put(name, fields.isNull(name) ? null : fields.get(name));
                }
                Object value = data.get(field);
                if (value instanceof Number && ((Number) value).doubleValue() > bound.doubleValue()) {
                    found.add(new QueryDocumentSnapshot(id, data));
                }
            }
            // Equal values keep key order, not Firestore's document-id order.
            found.sort(Comparator.comparingDouble(document -> ((Number) document.get(field)).doubleValue()));
            return new Task<>(new QuerySnapshot(found), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }
}
