/*
 * Stand-in for Firebase Realtime Database (firebase-database is not served, and the database is a
 * server): only what Firebase/Basedatos calls. The content is the JSON file stubs/firebase-database.json,
 * or the file that the firebase.database system property names.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Reads the whole database; the file is read again on each call, as a server would answer.
     */
    JSONObject read() throws Exception {
        String path = System.getProperty("firebase.database", "stubs/firebase-database.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }
}
