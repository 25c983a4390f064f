/*
 * Builds a fresh MainActivity before each test. It checks that tabs and pager pages track each
 * other, that the first tab lists six of each kind and opens them, and how the web tab loads its
 * page and handles tel: links. It also checks that back steps back through web history only while
 * the web tab is shown, that the "mine" rows open their screens, that one row hides on the
 * "huawei" channel, and the feedback and about screens.
 */
package com.prirodor.general.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirodor.general.AppTestCase;
import com.prirodor.general.R;
import com.prirodor.general.common.App;
import com.prirodor.general.entitys.ShipinDTO;
import com.prirodor.general.entitys.ZixunDTO;
import com.prirodor.general.ui.mime.details.ZiXunDetailsActivity;
import com.prirodor.general.ui.mime.details.ZiXunMoreActivity;
import com.prirodor.general.ui.mime.play.VideoMoreActivity;
import com.prirodor.general.ui.mime.play.VideoPlayActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class MainActivityTest extends AppTestCase {

    /**
     * The web tab is expected to load exactly this URL first; visit() builds its fake history from
     * it.
     */
    private static final String QUERY_PAGE = "https://getsimnum.caict.ac.cn/m/#/";
    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Checking the button, without a click, is enough for the pager to follow, as the tabs test
     * shows.
     */
    private void check(int tab) {
        ((RadioButton) main.findViewById(tab)).setChecked(true);
    }

    /**
     * Sends both down and up, since Activity handles the back key on key up after seeing the
     * matching key down.
     */
    private void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Two history entries leave the shadow WebView with a page to go back to.
     */
    private static void visit(WebView web) {
        shadowOf(web).pushEntryToHistory(QUERY_PAGE);
        shadowOf(web).pushEntryToHistory(QUERY_PAGE + "result");
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        ViewPager2 pages = main.findViewById(R.id.main_page);
        check(R.id.rb_my);
        // rb_my selects page 2 and rb_two page 1. In the other direction, setting pages 0 and 2
        // checks rb_one and rb_my.
        assertEquals(2, pages.getCurrentItem());
        check(R.id.rb_two);
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        pages.setCurrentItem(2);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }

    @Test
    public void firstTabListsSixOfEachAndOpensThem() {
        RecyclerView videos = main.findViewById(R.id.recycler_video);
        RecyclerView news = main.findViewById(R.id.recycler);
        // The home lists show six items each, while the "more" screens show all eight.
        assertEquals(6, videos.getAdapter().getItemCount());
        assertEquals(6, news.getAdapter().getItemCount());

        tapRow(videos, 2);
        Intent play = nextStarted();
        assertStarts(VideoPlayActivity.class, play);
        assertEquals(rowTitle(videos, 2), ((ShipinDTO) play.getSerializableExtra("video")).getTitle());
        tapRow(news, 4);
        Intent details = nextStarted();
        assertStarts(ZiXunDetailsActivity.class, details);
        assertEquals(rowTitle(news, 4), ((ZixunDTO) details.getSerializableExtra("knowledge")).getTitle());

        main.findViewById(R.id.tv_more).performClick();
        assertStarts(VideoMoreActivity.class, nextStarted());
        main.findViewById(R.id.tv_more_two).performClick();
        assertStarts(ZiXunMoreActivity.class, nextStarted());
        main.findViewById(R.id.iv_title).performClick();
        // Tapping the title image is expected to jump to the web page, page 1, and check its tab
        // button as well.
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void webTabLoadsTheQueryPageAndSendsPhoneLinksToTheDialler() {
        WebView web = main.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // The page is loaded as soon as setup is done, without selecting the web tab first.
        assertEquals(QUERY_PAGE, shadow.getLastLoadedUrl());
        WebViewClient client = shadow.getWebViewClient();

        // A true return means the WebView does not load the tel: URL itself; it goes out instead
        // as an ACTION_VIEW intent with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        // An ordinary page URL also returns true, but the client loads it into the same WebView,
        // so it becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(web, QUERY_PAGE + "result"));
        assertEquals(QUERY_PAGE + "result", shadow.getLastLoadedUrl());
    }

    @Test
    public void backStepsTheWebTabBackBeforeLeaving() {
        WebView web = main.findViewById(R.id.web_view);
        visit(web);
        check(R.id.rb_two);
        back();
        // The first back on the web tab calls goBack once and keeps the activity. With only one
        // history entry left, the second back finishes the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnAnotherTabLeavesAtOnce() {
        // The history can go back, but the first tab is showing, so back finishes at once.
        visit(main.findViewById(R.id.web_view));
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        main.findViewById(R.id.ll_mine_message).performClick();
        assertStarts(FeedbackActivity.class, nextStarted());
        main.findViewById(R.id.ll_mine_about_us).performClick();
        assertStarts(AboutActivity.class, nextStarted());
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        // The privacy screen opened from here must mention the channel, while the agreement must
        // not.
        assertTrue(policyShown(nextStarted(), "privacy").contains(App.viterbi_app_channel));
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertFalse(policyShown(nextStarted(), "agreement").contains(App.viterbi_app_channel));
    }

    @Test
    public void personalisedRowIsHiddenOnlyOnHuawei() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_gxh).getVisibility());
        // The channel is static state shared by every test, so its old value is saved and restored
        // in finally.
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            // A new MainActivity is needed because the row's visibility is fixed when the screen
            // is set up; the one from startMain keeps its visible row.
            MainActivity huawei = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(View.GONE, huawei.findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsTheRest() {
        main.findViewById(R.id.ll_mine_message).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, nextStarted()).setup().get();
        View submit = feedback.findViewById(com.viterbi.common.R.id.base_submit);
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Nothing may be stored in the base_feedback preferences (mode 0, private) after an empty
        // submit.
        assertTrue(feedback.getSharedPreferences("base_feedback", 0).getAll().isEmpty());

        ((EditText) feedback.findViewById(com.viterbi.common.R.id.base_feedback_input)).setText("查询页打不开");
        submit.performClick();
        // Only the stored value is checked, not the key it is stored under, and the screen
        // finishes after saving.
        assertTrue(feedback.getSharedPreferences("base_feedback", 0).getAll().containsValue("查询页打不开"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        main.findViewById(R.id.ll_mine_about_us).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup().get();
        assertEquals("一号通查", ((TextView) about.findViewById(com.viterbi.common.R.id.base_app_name)).getText().toString());
        // The about screen must show the app name and a version line of exactly "版本 1.0".
        assertEquals("版本 1.0", ((TextView) about.findViewById(com.viterbi.common.R.id.base_version)).getText().toString());
    }
}
