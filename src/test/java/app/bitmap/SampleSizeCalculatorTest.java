/*
 * Checks the inSampleSize that SampleSizeCalculator picks for decode bounds; bounds fills only
 * outWidth and outHeight, as a bounds-only decode would.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleSizeCalculatorTest {

    private static BitmapFactory.Options bounds(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return options;
    }

    @Test
    public void halvesWhileBothSidesStillReachTheRequest() {
        // Sample size 4 shrinks 4000x3000 to exactly 1000x750, so both sides still reach the
        // request; with a requested width of 0 the expected size stays 1.
        assertEquals(4, SampleSizeCalculator.INSTANCE.calculateInSampleSize(bounds(4000, 3000), 1000, 750));
        assertEquals(1, SampleSizeCalculator.INSTANCE.calculateInSampleSize(bounds(4000, 3000), 0, 750));
    }
}
