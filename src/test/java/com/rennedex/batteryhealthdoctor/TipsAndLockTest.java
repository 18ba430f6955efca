/*
 * Drives the tips activity and the lock screen with synthetic touch events. The tips test swipes
 * forward to the last of 27 pages and back to the first, checking the heading, which arrow hides
 * at each end, and the number of ad requests, counted as lines logged under the "Ads" tag. The
 * lock test drags the seek bar's thumb half way and then fully, and checks the snap-back, the
 * finishing state and the reset after a tap.
 */
package com.rennedex.batteryhealthdoctor;

import static com.rennedex.batteryhealthdoctor.AppTestSupport.field;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.image;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The battery tips pages and the slide-to-unlock screen. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndLockTest {

    private static MotionEvent touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // One pointer at y 300 with no meta state; down time and event time are the same instant.
        return MotionEvent.obtain(now, now, action, x, 300, 0);
    }

    /** A horizontal swipe delivered to the activity's window. */
    private static void swipe(Activity activity, float fromX, float toX) {
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX));
        // Only down and up, with no moves between: from x 400 to 100 moves forward, from 100 to
        // 400 moves back.
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX));
    }

    private static int adRequests() {
        // The tests count ad requests as lines under this tag since the last clear.
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void swipesPageThroughTheTipsAndHoldAtTheEnds() {
        // Cleared so the count starts with this activity's first request.
        ShadowLog.clear();
        TipGestureIntent tips = Robolectric.buildActivity(TipGestureIntent.class).setup().get();
        View back = tips.findViewById(R.id.back);
        View next = tips.findViewById(R.id.next);
        assertEquals("Welcome To Battery Tips", text(tips, R.id.heading));
        assertEquals(R.drawable.sugession_1, image(tips, R.id.SugessionImages));
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(1, adRequests());
        // Keeps the welcome page's listener, since the field read here is replaced by later
        // requests.
        AdListener welcomeAd = (AdListener) field(field(tips, "interstitialAd"), "adListener");

        // One swipe left moves forward one page and shows the back arrow.
        swipe(tips, 400, 100);
        assertEquals("Use Power Saving Mode", text(tips, R.id.heading));
        assertEquals(View.VISIBLE, back.getVisibility());

        // 25 more swipes take page 2 to page 27, the last, where next hides.
        for (int page = 3; page <= 27; page++) {
            swipe(tips, 400, 100);
        }
        assertEquals("Make Your Location Services More Battery-Friendly Too!", text(tips, R.id.heading));
        assertEquals(View.INVISIBLE, next.getVisibility());
        // Interstitials are asked for on the way at pages 8, 17 and 23.
        assertEquals(4, adRequests());
        // The newest ad closes, then the welcome page's ad finishes loading.
        ((AdListener) field(field(tips, "interstitialAd"), "adListener")).onAdClosed();
        // Neither callback may move the page: the next swipe still starts from page 27.
        welcomeAd.onAdLoaded();

        // One swipe right steps back to page 26 and shows next again.
        swipe(tips, 100, 400);
        assertEquals("Get Rid Of Animations", text(tips, R.id.heading));
        assertEquals(View.VISIBLE, next.getVisibility());

        // 25 swipes from page 26 reach page 1.
        for (int page = 24; page >= 0; page--) {
            swipe(tips, 100, 400);
        }
        assertEquals("Welcome To Battery Tips", text(tips, R.id.heading));
        assertEquals(View.INVISIBLE, back.getVisibility());
        // ... and on the way back at pages 20, 12, 5 and 1.
        assertEquals(8, adRequests());
    }

    /** Drags the slider's thumb from its start to the given share of its track and lets go. */
    private static int slide(SeekBar bar, float share) {
        // The thumb starts at the left padding; x adds the share of the padded track, so 0.5 lands
        // mid-track.
        float start = bar.getPaddingLeft();
        float x = start + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, start));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x));
        // Read before lifting, because on release the screen either snaps the bar back or unlocks.
        int reached = bar.getProgress();
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x));
        return reached;
    }

    @Test
    public void slideToUnlockSnapsBackUnlocksAndResets() {
        lockscreen lock = Robolectric.buildActivity(lockscreen.class).setup().get();
        SeekBar bar = (SeekBar) lock.findViewById(R.id.myseek);
        View confirm = lock.findViewById(R.id.after_slide_button);
        assertEquals("Slide to Unlock", text(lock, R.id.slider_text));

        // Half way reads 50 on a 0 to 100 bar, and letting go snaps it back to 0 with the label
        // unchanged.
        assertEquals(50, slide(bar, 0.5f));
        assertEquals(0, bar.getProgress());
        assertEquals("Slide to Unlock", text(lock, R.id.slider_text));
        assertFalse(lock.isFinishing());

        // A full slide changes the thumb drawable, finishes the activity and shows the confirm
        // button.
        assertEquals(100, slide(bar, 1f));
        assertEquals(R.drawable.slider_back, shadowOf(bar.getThumb()).getCreatedFromResId());
        assertTrue(lock.isFinishing());
        assertEquals(View.VISIBLE, confirm.getVisibility());

        // A tap on the page layout puts the bar, button and label back as they were at start.
        lock.findViewById(R.id.full_page_layout).performClick();
        assertEquals(0, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.INVISIBLE, confirm.getVisibility());
        assertEquals("Slide to Unlock", text(lock, R.id.slider_text));
    }
}
