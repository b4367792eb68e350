/*
 * Implements a FanFull.Callback that, when the request it was attached to fails, starts a nested
 * chain of further ad requests. Each request is built in the previous one's onFail. The order is
 * FanFull with placement A, AdmobFull twice, FanFull with placement A twice, then AdmobFull twice:
 * seven requests in all. A success at any step ends the chain with nothing else done, and so does
 * failure of the last step.
 */
package com.zendalor.sdk;

import android.content.Context;

// Each failed ad load falls through to the next Facebook / AdMob attempt in the chain.
class AdsSdkFallback implements FanFull.Callback {
    final AdsSdk sdk;
    /**
     * Kept for the whole chain, because each nested callback runs later and needs a context for
     * its own Build call.
     */
    final Context context;

    AdsSdkFallback(AdsSdk sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    /**
     * Runs after the first request fails. The shown code starts each later request only from the
     * previous one's onFail, so the requests go one after another and not in parallel.
     */
    @Override
    public void onFail() {
        new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_A", new FanFull.Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {
                // AdmobFull.Build takes no placement string, and its success callback is named
                // onSucess, whereas FanFull's is onSuccess.
                new AdmobFull().Build(context, new AdmobFull.Callback() {
                    @Override
                    public void onSucess() {

                    }

                    @Override
                    public void onFail() {
                        new AdmobFull().Build(context, new AdmobFull.Callback() {
                            @Override
                            public void onSucess() {

                            }

                            @Override
                            public void onFail() {
                                new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_A", new FanFull.Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFail() {
                                        new FanFull().Build(context, "YOUR_FAN_PLACEMENT_ID_A", new FanFull.Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onFail() {
                                                new AdmobFull().Build(context, new AdmobFull.Callback() {
                                                    @Override
                                                    public void onSucess() {

                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        new AdmobFull().Build(context, new AdmobFull.Callback() {
                                                            @Override
                                                            public void onSucess() {

                                                            }

                                                            // The seventh and last request. Its failure ends the
                                                            // chain without any further call.
                                                            @Override
                                                            public void onFail() {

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

    /**
     * A successful first request needs no fallback, so nothing happens here.
     */
    @Override
    public void onSuccess() {

    }
}
