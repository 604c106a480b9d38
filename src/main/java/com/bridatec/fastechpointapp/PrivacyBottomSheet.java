/*
 * Shows a non-cancelable bottom sheet unless a private preference flag records acceptance. Accept
 * stores the flag and closes the sheet. Decline closes it and finishes the activity. The policy
 * link opens the policy URL in another app. Since only Accept writes the flag, every call made
 * before that shows the sheet again.
 */
package com.bridatec.fastechpointapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The privacy sheet, shown at each start until the user accepts the privacy policy.
 */
public class PrivacyBottomSheet {
    private static final String PREF_NAME = "privacy";
    private static final String ACCEPTED = "accepted";

    public static void showPrivacySheetIfNeeded(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A missing flag reads as false, so a fresh install shows the sheet.
        if (sharedPreferences.getBoolean(ACCEPTED, false)) {
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_sheet_privacy);
        // Neither a touch outside nor back closes the sheet, only Accept or Decline.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.privacy_policy_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL string resource with ACTION_VIEW in another app; the sheet stays
                // up so the user can still choose.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
            }
        });

        dialog.findViewById(R.id.privacy_accept_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously before the sheet closes, so the flag is already
                // stored if the app stops right after.
                sharedPreferences.edit().putBoolean(ACCEPTED, true).commit();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.privacy_decline_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is remembered, so the sheet comes again at the next start.
                dialog.dismiss();
                activity.finish();
            }
        });

        dialog.show();
    }
}
