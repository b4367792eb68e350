/*
 * Declares an Activity whose onCreate only calls the superclass and sets no content view.
 */
package com.zendalor.sdk;

import android.app.Activity;
import android.os.Bundle;

public class AdsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
