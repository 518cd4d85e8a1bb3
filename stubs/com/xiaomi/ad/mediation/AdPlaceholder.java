package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The stand-ins' own helper, no SDK class: shows an ad as a full-screen dialog holding one view in a
 * solid colour. A click on the view runs onClick, the dialog's dismissal runs onClose.
 */
public final class AdPlaceholder {
    private AdPlaceholder() {}

    /** Returns false, showing nothing, on an activity that is finishing or destroyed. */
    public static boolean show(Activity activity, String adId, int color, Runnable onClick, Runnable onClose) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setContentDescription(adId);
        view.setOnClickListener(v -> onClick.run());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return true;
    }
}
