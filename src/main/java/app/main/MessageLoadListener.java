package app.main;

import android.util.Log;

import app.main.messages.FontSizePrefs;
import app.main.model.Message;

import c.b.b.a.j.d_2;
import c.b.b.a.j.h;
import c.b.d.p.b0;
import c.b.d.p.e_2;
import c.b.d.p.f0.j;
import c.b.d.p.v;
import c.b.e.a.s;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;

import malayalam.kerala.likhil.chalikal.MainActivity;

public class MessageLoadListener implements d_2<v> {
    public final MainActivity activity;
    public final ArrayList msgArr;

    public MessageLoadListener(MainActivity activity, ArrayList msgArr) {
        this.activity = activity;
        this.msgArr = msgArr;
    }

    @Override
    public void a(h<v> task) {
        int fontsize = 0;
        String msg = "";

        if (task.f()) {
            for (e_2 document : task.d()) {
                String prefix = document.b.b.n() + " => ";
                Map<String, Object> data = document.a(e_2.a_2.e);
                c.b.d.p.i0.a_2.c(data != null, "Data in a QueryDocumentSnapshot should be non-null");
                Log.d("Myr", prefix + data);

                // Read the "msg" field; when present it has to be a string.
                c.b.b.a.c.q.e_2.x("msg", "Provided field must not be null.");
                e_2.a_2 behavior = e_2.a_2.e;
                c.b.d.p.h field = c.b.d.p.h.a("msg");
                c.b.b.a.c.q.e_2.x(field, "Provided field path must not be null.");
                c.b.b.a.c.q.e_2.x(behavior, "Provided serverTimestampBehavior value must not be null.");
                j path = field.a;
                c.b.d.p.f0.d_2 snapshot = document.c_4;
                s proto;
                Object value;
                if (snapshot != null && (proto = snapshot.d.b(path)) != null) {
                    FirebaseFirestore firestore = document.a;
                    value = new b0(firestore, behavior).b(proto);
                } else {
                    value = null;
                }
                // A document without "msg" still adds a Message whose text is null.
                msg = null;
                if (value != null) {
                    // A non-string "msg" throws and stops the loop, so later documents are not
                    // added.
                    if (!String.class.isInstance(value)) {
                        throw new RuntimeException("Field 'msg' is not a " + String.class.getName());
                    }
                    msg = String.class.cast(value);
                }
                msgArr.add(new Message(0, 0, msg));

            }

            Log.d("Myr", msgArr.size() + " jj");


            // Remote messages go first, then the local ones; the saved scroll position indexes
            // into this combined order.
            activity.homeViewModel.messages.addAll(msgArr);
            activity.homeViewModel.messages.addAll(FontSizePrefs.getLocalMessages());
            activity.homeViewModel.adapter.a.b();
            activity.homeViewModel.ready = false;
            fontsize = FontSizePrefs.getSavedPosition(activity);
            // A saved position past the end of the list is skipped rather than scrolled to; with
            // an empty list any saved value returns here.
            if (fontsize >= activity.homeViewModel.messages.size()) return;
            activity.homeViewModel.recyclerView.j0(fontsize);


        } else {
            Log.d("Myr", "Error getting documents: ", task.c());
            // On failure only the local messages are shown, so the same saved position can point
            // at a different message than after a successful load.
            activity.homeViewModel.messages.addAll(FontSizePrefs.getLocalMessages());
            activity.homeViewModel.adapter.a.b();
            activity.homeViewModel.ready = false;
            fontsize = FontSizePrefs.getSavedPosition(activity);
            if (fontsize >= activity.homeViewModel.messages.size()) return;
            activity.homeViewModel.recyclerView.j0(fontsize);
        }
    }
}
