// Stands in for material-dialogs core 0.9.6.0 (com.afollestad.materialdialogs.MaterialDialog): the
// served AAR is built on the pre-AndroidX support library 27, which is not served here, so it
// cannot link. This is a dialog over android.app.AlertDialog with the members the app calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Unlike the library's MaterialDialog, which is itself a Dialog, this one only holds the
 * AlertDialog that Builder.show creates and offers just dismiss and isShowing.
 */
public class MaterialDialog {

    private AlertDialog dialog;

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final AlertDialog.Builder builder;
        private int positiveText;
        private int negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            builder.setMessage(contentRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = textRes;
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = textRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog materialDialog = new MaterialDialog();
            // A click runs the button's callback; the dialog closes itself afterwards.
            if (positiveText != 0) {
                builder.setPositiveButton(positiveText, (d, w) -> {
                    if (onPositive != null) {
                        onPositive.onClick(materialDialog, DialogAction.POSITIVE);
                    }
                });
            }
            if (negativeText != 0) {
                builder.setNegativeButton(negativeText, (d, w) -> {
                    if (onNegative != null) {
                        onNegative.onClick(materialDialog, DialogAction.NEGATIVE);
                    }
                });
            }
            materialDialog.dialog = builder.show();
            return materialDialog;
        }
    }
}
