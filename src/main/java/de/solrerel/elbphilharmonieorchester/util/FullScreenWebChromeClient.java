/*
 * Shows a WebView's custom full-screen view, such as HTML5 video, inside a full-screen Dialog, and
 * closes that dialog when asked to hide the view. On phones, rotation follows the sensor while the
 * dialog is open and returns to portrait afterwards.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;

public class FullScreenWebChromeClient extends WebChromeClient {

    private Activity activity;
    private Dialog dialog;

    public FullScreenWebChromeClient(Activity aActivity) {
        activity = aActivity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        boolean isPhone = DeviceHelper.isPhone(view.getContext());

        if (isPhone) {
            // Sensor orientation lets a phone turn to landscape while the full-screen view is
            // showing.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.addContentView(view, params);
        // Any dismissal, whether by the back key or by onHideCustomView, tells the WebView that
        // the view is gone and restores portrait on phones.
        dialog.setOnDismissListener(dialogInterface -> {
            callback.onCustomViewHidden();
            if (isPhone) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        dialog.show();
    }

    @Override
    public void onHideCustomView() {
        // Does nothing when no dialog is open.
        if(dialog != null &&  dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
