package com.belrorix.corekit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class SnapKitActivity extends Activity {

    public y_2 a;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Every path ends in finish(), so the activity never stays open.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        c_2 controller = a_2.e(this);
        if (controller == null) {
            finish();
            return;
        }
        controller.o(this);
        Uri uri = intent.getData();
        // A missing URI and a URI rejected by t both go to v; only accepted URIs reach k.
        if (uri == null) {
            a.v();
        } else if (a.t(uri)) {
            a.k(uri);
        } else {
            a.v();
        }
        finish();
    }
}
