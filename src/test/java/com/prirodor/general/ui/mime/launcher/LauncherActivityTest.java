/*
 * Drives the launcher with RxJava's computation scheduler replaced by the test clock. The consent
 * dialog is expected only after two seconds, and only when no consent is stored. Agreeing stores
 * consent, opens the main screen and finishes the launcher. Refusing stores nothing, finishes it
 * and kills the process. The dialog's two links open the privacy and agreement screens.
 */
package com.prirodor.general.ui.mime.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prirodor.general.AppTestCase;
import com.prirodor.general.common.App;
import com.prirodor.general.ui.mime.main.MainActivity;
import com.viterbi.common.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

public class LauncherActivityTest extends AppTestCase {

    private LauncherActivity launchAndWait() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two seconds is when the tests expect the countdown to end and the dialog or the main
        // screen to follow.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        return launcher;
    }

    @Test
    public void firstRunAsksConsentAndAgreeingOpensMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // At one second nothing is shown yet; at two seconds the dialog is shown. So the delay is
        // more than one second and at most two.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.base_agree).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertStarts(MainActivity.class, nextStarted());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterRunWithConsentGoesStraightToMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Consent is written after setup but before the clock moves. Going straight to main shows
        // the stored flag is read when the countdown ends, not at creation.
        SharedPreferencesUtil.setArgeePrivacy(launcher, true);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertStarts(MainActivity.class, nextStarted());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void leavingBeforeTheCountdownEndsShowsNothingLater() {
        // The activity is destroyed before the clock moves, so no dialog afterwards means the
        // pending countdown was dropped with the screen.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingStoresNothingAndClosesTheApp() {
        LauncherActivity launcher = launchAndWait();
        ShadowDialog.getLatestDialog().findViewById(R.id.base_disagree).performClick();
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Null means no screen was started after the refusal.
        assertNull(nextStarted());
    }

    @Test
    public void consentLinksOpenThePolicyAndTheAgreement() {
        launchAndWait();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.base_permissions_text);
        // The test relies on span order: the first link opens the privacy screen and the second
        // the agreement screen.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        links[0].onClick(text);
        String policy = policyShown(nextStarted(), "privacy");
        // The privacy text must include the current channel value; the agreement must not contain
        // the word for channel at all.
        assertTrue(policy, policy.contains("示例企业") && policy.contains("一号通查") && policy.contains(App.viterbi_app_channel));
        links[1].onClick(text);
        String agreement = policyShown(nextStarted(), "agreement");
        assertTrue(agreement, agreement.contains("示例企业") && agreement.contains("一号通查"));
        assertFalse(agreement.contains("渠道"));
    }
}
