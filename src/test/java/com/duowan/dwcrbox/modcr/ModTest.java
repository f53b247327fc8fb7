/*
 * Robolectric tests of the overlay that Mod.init adds to an activity: status view visibility and
 * placement, the settings dialog, the two on/off switches, the mode choice, and BitmapHelper
 * loading. Each test starts with a fresh activity, with Mod's static views cleared, the image
 * cache emptied and the block's first ten ints zeroed. The helpers find views by child index, so
 * they depend on the order of the tree Mod builds. poll moves the looper clock ahead; waitUntil
 * mixes short real sleeps with idles, waiting for results from BitmapHelper's thread.
 */
package com.duowan.dwcrbox.modcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ModTest {

    private Activity activity;
    private ByteBuffer block;
    private ViewGroup overlay;

    @Before
    public void startMod() {
        // Mod keeps its views in static fields and the stand-in's block is shared by the whole JVM.
        Mod.sView = null;
        Mod.sDialog = null;
        // With the cache emptied, every test loads images from assets instead of reusing bitmaps
        // that an earlier test cached.
        BitmapHelper.sCache.evictAll();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Mod.init(activity);
        block = Mod.getData().order(ByteOrder.LITTLE_ENDIAN);
        // Zeroes the flag, the elixir and the eight card ids, so no match is in progress when a
        // test starts.
        for (int i = 0; i < 10; i++) {
            block.putInt(i * 4, 0);
        }
        poll();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is taken to be the decor view's last child, the one that init added.
        overlay = (ViewGroup) decorView.getChildAt(decorView.getChildCount() - 1);
    }

    @Test
    public void initLaysTheOverlayOverTheDecorView() {
        // The overlay's children are expected in this order: status view, arrow, dialog. The
        // status view starts hidden until a match or a call to show.
        assertSame(Mod.sView, overlay.getChildAt(0));
        assertEquals(View.GONE, Mod.sView.getVisibility());
        assertEquals(View.VISIBLE, overlay.getChildAt(1).getVisibility());
        assertSame(Mod.sDialog, overlay.getChildAt(2));
        assertEquals(View.GONE, Mod.sDialog.getVisibility());

        Mod.show(activity);
        assertEquals(View.VISIBLE, Mod.sView.getVisibility());
    }

    @Test
    public void matchShowsElixirAndCardsUntilItEnds() {
        block.putInt(0, 1).putInt(4, 6);
        for (int i = 0; i < 8; i++) {
            // Slots get consecutive ids, from 26000011 in slot 0 to 26000018 in slot 7.
            block.putInt((i + 2) * 4, 26000011 + i);
        }
        poll();
        // Waits on slot 7, the last one: loads complete in order, so the other slots are filled by
        // then.
        waitUntil(() -> cardBitmap(7) != null);

        assertEquals(View.VISIBLE, Mod.sView.getVisibility());
        assertEquals("6", water().getText().toString());
        for (int i = 0; i < 8; i++) {
            Bitmap cached = BitmapHelper.sCache.get(String.valueOf(26000011 + i));
            assertNotNull(cached);
            assertSame(cached, cardBitmap(i));
        }

        // Clearing the flag alone hides the view at the next poll; the card ids and elixir stay in
        // the block.
        block.putInt(0, 0);
        poll();
        assertEquals(View.GONE, Mod.sView.getVisibility());
    }

    @Test
    public void settingsDialogOpensAndCloses() {
        View arrow = overlay.getChildAt(1);
        arrow.performClick();
        assertEquals(View.VISIBLE, Mod.sDialog.getVisibility());
        // The dialog's content holds the title row as child 0, and child 1 of that row closes the
        // dialog.
        ViewGroup title = (ViewGroup) dialog().getChildAt(0);
        title.getChildAt(1).performClick();
        assertEquals(View.GONE, Mod.sDialog.getVisibility());

        arrow.performClick();
        assertEquals(View.VISIBLE, Mod.sDialog.getVisibility());
        // A click on the dialog's outer view also closes it.
        Mod.sDialog.performClick();
        assertEquals(View.GONE, Mod.sDialog.getVisibility());
    }

    @Test
    public void elixirSwitchHidesAndShowsTheElixir() {
        TextView onOff = setting(0);
        // The switch text flips between two labels; turning the elixir off sets it to GONE.
        assertEquals("开启", onOff.getText().toString());
        onOff.performClick();
        assertEquals("关闭", onOff.getText().toString());
        assertEquals(View.GONE, water().getVisibility());
        onOff.performClick();
        assertEquals("开启", onOff.getText().toString());
        assertEquals(View.VISIBLE, water().getVisibility());
    }

    @Test
    public void cardSwitchHidesAndShowsTheCards() {
        TextView onOff = setting(1);
        onOff.performClick();
        assertEquals("关闭", onOff.getText().toString());
        for (int i = 1; i <= 8; i++) {
            assertEquals(View.GONE, Mod.sView.getChildAt(i).getVisibility());
        }
        onOff.performClick();
        assertEquals("开启", onOff.getText().toString());
        for (int i = 1; i <= 8; i++) {
            assertEquals(View.VISIBLE, Mod.sView.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void modeChoicePlacesTheStatusView() {
        // The match flag is set so that poll shows the view and lays it out before its position is
        // read.
        block.putInt(0, 1);
        // Row 2 of the body holds the two placement choices in its child 1: left first, bottom
        // second.
        ViewGroup choices = (ViewGroup) ((ViewGroup) body().getChildAt(2)).getChildAt(1);
        View left = choices.getChildAt(0);
        View bottom = choices.getChildAt(1);

        left.performClick();
        poll();
        assertEquals(LinearLayout.VERTICAL, Mod.sView.getOrientation());
        assertEquals(0, Mod.sView.getLeft());
        // The chosen option gets the blue fill and the other one grey; each click swaps them.
        assertEquals(0xFF4BABFF, color(left));
        assertEquals(0xFF999999, color(bottom));

        bottom.performClick();
        poll();
        assertEquals(LinearLayout.HORIZONTAL, Mod.sView.getOrientation());
        // In the bottom mode, the view's bottom edge lines up with the overlay's full height.
        assertEquals(overlay.getHeight(), Mod.sView.getBottom());
        assertEquals(0xFF999999, color(left));
        assertEquals(0xFF4BABFF, color(bottom));
    }

    @Test
    public void bitmapHelperLoadsCachesAndSkipsMissingImages() {
        ImageView missing = new ImageView(activity);
        ImageView first = new ImageView(activity);
        // The missing image is queued first, so on the single worker thread its failed load runs
        // before the real one.
        BitmapHelper.displayBitmap("no_such_image", missing);
        BitmapHelper.displayBitmap("26000002", first);
        // Waits in real time without idling the looper; the worker caches the bitmap before it
        // posts, so the cache fills while the set is still queued.
        for (int i = 0; i < 200 && BitmapHelper.sCache.get("26000002") == null; i++) {
            sleep();
        }
        sleep();
        assertNull(first.getDrawable()); // loaded, but not yet set: that waits for the UI thread
        waitUntil(() -> first.getDrawable() != null);
        Bitmap loaded = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertSame(loaded, BitmapHelper.sCache.get("26000002"));

        ImageView second = new ImageView(activity);
        BitmapHelper.displayBitmap("26000002", second);
        // A cache hit sets the drawable at once, so no idle is needed here.
        assertSame(loaded, ((BitmapDrawable) second.getDrawable()).getBitmap());

        // A failed load neither sets a drawable nor adds a cache entry.
        assertNull(missing.getDrawable());
        assertNull(BitmapHelper.sCache.get("no_such_image"));
    }

    private static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitUntil(BooleanSupplier done) {
        // Allows up to 200 rounds of 10 ms, about 2 s in real time. A timeout returns quietly and
        // leaves the assertions that follow to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            sleep();
            // idle runs only tasks that are already due; it doesn't move the clock ahead the way
            // poll does.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure rather than a silent early return.
            throw new AssertionError(e);
        }
    }

    private static TextView water() {
        return (TextView) Mod.sView.getChildAt(0);
    }

    private static Bitmap cardBitmap(int slot) {
        ImageView card = (ImageView) Mod.sView.getChildAt(slot + 1);
        return card.getDrawable() == null ? null : ((BitmapDrawable) card.getDrawable()).getBitmap();
    }

    private static ViewGroup dialog() {
        return (ViewGroup) ((ViewGroup) Mod.sDialog).getChildAt(0);
    }

    private static ViewGroup body() {
        return (ViewGroup) dialog().getChildAt(1);
    }

    private static TextView setting(int row) {
        // Each settings row holds its switch text at child 0 of its child 1.
        return (TextView) ((ViewGroup) ((ViewGroup) body().getChildAt(row)).getChildAt(1)).getChildAt(0);
    }

    private static int color(View view) {
        // The choice backgrounds are GradientDrawables, so reading the fill color tells which
        // choice is selected.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
}
