/*
 * Starts MainActivity three times to follow the privacy sheet. The first sheet is not cancelable,
 * its link opens the policy URL, and Decline closes it and finishes the activity. The second start
 * shows the sheet again, and Accept closes it for good. The third start shows no new dialog.
 * Preferences last across starts within one test, and that is what carries the accepted flag.
 */
package com.bridatec.fastechpointapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyBottomSheetTest {

    /**
     * Idles after the click, so a dismiss or finish has taken effect before the caller checks.
     */
    private Dialog click(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void sheetComesAtEachStartUntilAccepted() {
        MainActivity activity = MainActivityTest.start();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertFalse(shadowOf(sheet).isCancelable());

        click(R.id.privacy_policy_agreement);
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), shadowOf(activity).getNextStartedActivity().getData());

        assertFalse(click(R.id.privacy_decline_button).isShowing());
        assertTrue(activity.isFinishing());

        activity = MainActivityTest.start();
        // Two sheets so far: one for each start, because Decline stored nothing.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(click(R.id.privacy_accept_button).isShowing());
        assertFalse(activity.isFinishing());

        MainActivityTest.start();
        // Still two after the third start, because the accepted flag stopped the sheet.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
