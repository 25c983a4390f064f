/*
 * Base for the Robolectric tests. Before each test it replaces RxJava's schedulers: io, new-thread
 * and main-thread work runs inline on the test thread, and computation work goes to the shared
 * TestScheduler clock. Time-based work therefore advances only when a test moves clock. After each
 * test both plugin sets are reset. The helpers read started intents, tap list rows, read row
 * titles, and open a policy screen to return its text.
 */
package com.prirodor.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app's Rx work inline on the test's thread, with a clock that tests move.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void runRxInline() {
        // trampoline runs scheduled work on the calling thread, so subscribeOn(io) work is done
        // before the subscribing call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        // RxJava's timers run on the computation scheduler by default, so a delay fires only when
        // the test calls clock.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resets after every test so the replaced schedulers cannot leak into the next one.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static Intent nextStarted() {
        // Removes and returns the earliest started intent not yet read, or null when none is left;
        // LauncherActivityTest relies on the null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertStarts(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Idles the main looper first so pending layout has run. Until then
     * findViewHolderForAdapterPosition returns null and the click would throw
     * NullPointerException.
     */
    protected static void tapRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static String rowTitle(RecyclerView list, int position) {
        TextView title = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title);
        return title.getText().toString();
    }

    /**
     * Opens the policy screen the intent asks for and returns the text it shows.
     */
    protected static String policyShown(Intent intent, String type) {
        // setup() runs create, start and resume before base_text is read.
        assertStarts(UserPrivacyOrAgreementActivity.class, intent);
        assertEquals(type, intent.getStringExtra("type"));
        TextView text = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get()
                .findViewById(com.viterbi.common.R.id.base_text);
        return text.getText().toString();
    }
}
