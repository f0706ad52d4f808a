/*
 * Stand-in for Firebase Realtime Database's DatabaseReference; see FirebaseDatabase.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Delivers the node's current value; the file does not change while the app runs, so no
     * later change is delivered.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /**
     * Delivers the node's current value once on the main thread, as the real client does; a file
     * that cannot be read is reported through onCancelled.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                try {
                    snapshot = new DataSnapshot(database.read()).child(path);
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
