package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi mediation SDK's entry point (an ad service, not rebuilt). Init answers at
 * once on the calling thread: it fails with code 1 without a context and 2 without an app id.
 */
public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        // appName and config are ignored here, so the debug and staging settings change nothing in
        // this stub.
        if (context == null) {
            listener.onFailed(1);
        } else if (TextUtils.isEmpty(appId)) {
            listener.onFailed(2);
        } else {
            listener.onSuccess();
        }
    }
}
