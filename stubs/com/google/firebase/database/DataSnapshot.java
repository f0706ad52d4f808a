/*
 * Stand-in for Firebase Realtime Database's DataSnapshot; see FirebaseDatabase.
 */
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The node at this relative path ("a/b/"); an empty path is this node. An absent node has a
     * null value.
     */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node == JSONObject.NULL ? null : node);
    }

    public Object getValue() {
        return value;
    }
}
