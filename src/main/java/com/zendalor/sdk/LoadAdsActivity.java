/*
 * Sets its content view and then asks FanFull and AdmobFull for an ad, one request after another,
 * closing itself when the chain ends. Each request's onFail starts the next, in the order FanFull
 * B, FanFull C, AdmobFull, AdmobFull, and then the same four again. Every onSuccess calls finish,
 * and so does the last onFail. The activity therefore closes after the first success or after all
 * eight attempts fail, provided the callbacks are invoked.
 */
package com.zendalor.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * AdsSdk.onLoad starts this activity with FLAG_ACTIVITY_NEW_TASK, so it can be opened from a
 * context that is not an Activity.
 */
public class LoadAdsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_ads);

        // The application context, not the activity, is passed to every Build call. The callbacks
        // reach the activity only through LoadAdsActivity.this, to finish it.
        final Context context = getApplicationContext();
       // The first attempt uses placement B. How far the chain has got is held only by the nesting
       // of these callbacks; no field or counter tracks it.
       new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_B", new FanFull.Callback() {
            @Override
            public void onSuccess() {
                // Finishing on success closes this screen. Nothing records which attempt
                // succeeded.
                LoadAdsActivity.this.finish();
            }

            @Override
            public void onFail() {
                new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_C", new FanFull.Callback() {
                    @Override
                    public void onSuccess() {
                        LoadAdsActivity.this.finish();
                    }

                    @Override
                    public void onFail() {
                        new AdmobFull().Build(context, new AdmobFull.Callback() {
                            @Override
                            public void onSucess() {
                                LoadAdsActivity.this.finish();
                            }

                            @Override
                            public void onFail() {
                                new AdmobFull().Build(context, new AdmobFull.Callback() {
                                    @Override
                                    public void onSucess() {
                                        LoadAdsActivity.this.finish();
                                    }

                                    @Override
                                    public void onFail() {
                                        // The fifth attempt starts the second pass, again from
                                        // placement B, over the same four requests.
                                        new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_B", new FanFull.Callback() {
                                            @Override
                                            public void onSuccess() {
                                                LoadAdsActivity.this.finish();
                                            }

                                            @Override
                                            public void onFail() {
                                                new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_C", new FanFull.Callback() {
                                                    @Override
                                                    public void onSuccess() {
                                                        LoadAdsActivity.this.finish();
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        new AdmobFull().Build(context, new AdmobFull.Callback() {
                                                            @Override
                                                            public void onSucess() {
                                                                LoadAdsActivity.this.finish();
                                                            }

                                                            @Override
                                                            public void onFail() {
                                                                new AdmobFull().Build(context, new AdmobFull.Callback() {
                                                                    @Override
                                                                    public void onSucess() {
                                                                        LoadAdsActivity.this.finish();
                                                                    }

                                                                    @Override
                                                                    public void onFail() {
                                                                        // Finishing after the eighth failure means the
                                                                        // activity does not stay open when no request
                                                                        // succeeds.
                                                                        LoadAdsActivity.this.finish();
                                                                    }
                                                                });
                                                            }
                                                        });

                                                    }
                                                });

                                            }
                                        });
                                    }
                                });

                            }
                        });
                    }
                });
            }
        });
    }
}
