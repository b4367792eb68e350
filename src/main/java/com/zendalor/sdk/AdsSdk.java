package com.zendalor.sdk;

import android.content.Context;
import android.content.Intent;

public class AdsSdk {
    public void onLoad(Context context) {
        Intent intent = new Intent(context, LoadAdsActivity.class);
        // NEW_TASK is required when context is not an Activity, for example an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void onShow(Context context) {
        // AdsSdkFallback retries placement A after this first load fails. It opens no activity.
        new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_A", new AdsSdkFallback(this, context));
    }
}
