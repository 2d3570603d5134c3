/*
 * Facebook provider that fills the Cheerful_AuthBase contract with empty bodies: init, auth,
 * logout and onActivityResult return at once, so this class starts no login and calls no listener.
 */
package com.valravia.cheerful_auth.cheerful_facebook;

import android.app.Activity;
import android.content.Intent;

import com.valravia.cheerful_auth.Cheerful_AuthBase;

public class Cheerful_AuthFacebook extends Cheerful_AuthBase {

    @Override
    public void init() {

    }

    @Override
    public void auth(Activity activity, Intent params) {
    }

    @Override
    public void logout(boolean isDisConnect, Activity activity) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


    }
}
