package com.welsalia.reproductor.Firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.welsalia.reproductor.Fragment.AdSimpleFFragment;

/**
 * Reads the "ad/" and "codigo/" nodes of Firebase Realtime Database.
 */
public class Basedatos {

    FirebaseDatabase database = FirebaseDatabase.getInstance();

    public void LeerBasePublicidad(final FragmentActivity context, final FrameLayout publicidad) {

        DatabaseReference myRef = database.getReference("ad/");
        // Read once per call: the screen calls this each time it is made or leaves full screen, so
        // no listener outlives it and holds on to its activity.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // An absent node gives a null value, so toString throws and the catch runs.
                    new AdSimpleFFragment(context, publicidad, dataSnapshot.child("").getValue().toString());
                }catch (Exception e){
                    // Fixed unit id used whenever reading the value or building the ad throws.
                    new AdSimpleFFragment(context, publicidad, "ca-app-pub-0000000000000000/0000000000");

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Only logs; nothing is stored and no fallback is used.
                Log.w("DataBase", "Failed to read value.", error.toException());
            }
        });

    }

    /**
     * Copies the remote "codigo/" value into "MisPreferencias" under "codigo", again on every
     * remote change. An absent node removes it, so the GIFs use Servicio's default filter.
     */
    public void LeerBaseCodigo(Context context){
        final SharedPreferences sharedPref = context.getSharedPreferences("MisPreferencias",Context.MODE_PRIVATE);
        DatabaseReference myRef = database.getReference("codigo/");
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                SharedPreferences.Editor editor = sharedPref.edit();
                Object codigo = dataSnapshot.child("").getValue();
                if (codigo == null)
                    editor.remove("codigo");
                else
                    editor.putString("codigo",codigo.toString());
                // commit() writes synchronously before returning.
                editor.commit();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("DataBase", "Failed to read value.", error.toException());
            }
        });
    }


}
