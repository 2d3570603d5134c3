/*
 * Handles a redirect carried in the launching intent's data URI. It injects dependencies from the
 * CoreKit component, asks the injected handler to validate the URI, and then either handles or
 * rejects it. Every path ends in finish().
 */
package com.belrorix.corekit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class SnapKitActivity extends Activity {

    public OAuthRedirectHandler redirectHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        CoreComponentImpl controller = CoreKit.getComponent(this);
        if (controller == null) {
            finish();
            return;
        }
        // redirectHandler has no initializer here, so this injection must come before any handler
        // call.
        controller.inject(this);
        Uri uri = intent.getData();
        // A missing URI and a URI rejected by isValidRedirect both go to rejectRedirect; only accepted
        // URIs reach handleRedirect.
        if (uri == null) {
            redirectHandler.rejectRedirect();
        } else if (redirectHandler.isValidRedirect(uri)) {
            redirectHandler.handleRedirect(uri);
        } else {
            redirectHandler.rejectRedirect();
        }
        finish();
    }
}
