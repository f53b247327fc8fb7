/*
 * Starts the mod in a Robolectric activity and writes one match into the block, then lets the
 * paused main looper catch up through runFor. Images load on BitmapHelper's real thread, so the
 * driver sleeps between idles until the card slots fill. The driver then reads the views back,
 * draws the decor view into a bitmap, and clears the match flag.
 */
package com.duowan.dwcrbox.modcr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Arrays;

/**
 * The host game's part, played on Robolectric: starts the mod as the host does, writes a match
 * into the native library's block, prints what the overlay shows and renders the window to
 * target/modcr-example.png. Run it with: mvn -B test -Dtest=ModExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ModExample {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Mod.init(activity);
        // Moves the main looper clock 100 ms ahead, so work that init posted or scheduled gets its
        // chance to run.
        runFor(100);
        System.out.println("started: status view " + shown(Mod.sView));

        int[] cards = {26000003, 26000007, 26000011, 26000014, 26000018, 26000021, 26000025, 26000027};
        // Writes the block in little-endian order: int 0 is the match flag (1 during a match, 0
        // after it), int at offset 4 is the elixir, and offsets 8 to 36 hold the eight card ids.
        // For example, card index 2 goes to (2 + 2) * 4 = 16.
        ByteBuffer block = Mod.getData().order(ByteOrder.LITTLE_ENDIAN);
        block.putInt(0, 1).putInt(4, 7);
        for (int i = 0; i < cards.length; i++) {
            block.putInt((i + 2) * 4, cards[i]);
        }
        System.out.println("match: elixir 7, cards " + Arrays.toString(cards));
        // Child 8 is the last card slot. Loads finish and post in queue order, so once this slot
        // has a drawable, every earlier slot whose image exists has one too. The loop gives up
        // after 50 rounds.
        for (int i = 0; i < 50 && ((ImageView) Mod.sView.getChildAt(8)).getDrawable() == null; i++) {
            runFor(100);
            Thread.sleep(20);
        }
        // One more idle runs anything posted after the last check of the loop.
        runFor(100);

        System.out.println("status view " + shown(Mod.sView) + ", elixir text \"" + ((TextView) Mod.sView.getChildAt(0)).getText() + "\"");
        for (int i = 0; i < cards.length; i++) {
            ImageView slot = (ImageView) Mod.sView.getChildAt(i + 1);
            Bitmap bitmap = slot.getDrawable() == null ? null : ((BitmapDrawable) slot.getDrawable()).getBitmap();
            // Compares by identity with the cache entry for this slot's id, so "another image"
            // means the slot holds some bitmap other than the one cached for its card.
            String image = bitmap == null ? "none" : bitmap == BitmapHelper.sCache.get(String.valueOf(cards[i]))
                    ? cards[i] + ".png" : "another image";
            System.out.println("card slot " + (i + 1) + ": " + image);
        }

        View window = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, so the PNG shows the whole window with the overlay
        // drawn over it.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream("target/modcr-example.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("rendered the window to target/modcr-example.png");

        // Clearing the flag ends the match; after the next runFor the status view should read as
        // hidden.
        block.putInt(0, 0);
        runFor(100);
        System.out.println("match over: status view " + shown(Mod.sView));
    }

    /**
     * Robolectric's main looper is paused, so posted tasks run only when it is idled. This runs
     * every task that falls due within the given span.
     */
    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
