/*
 * Runs each AnimationUtils animation on a 200 x 100 view at a chosen time and reads the resulting
 * Transformation. Fades are judged by alpha at half their duration, and scales by where the matrix
 * sends the corner and centre. The scale tests also log listener callbacks in heard.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh instance per test, so the log starts empty each time, and a full run
     * reads exactly "start end".
     */
    private String heard = "";
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) { heard += "start "; }
        @Override public void onAnimationEnd(Animation animation) { heard += "end"; }
        @Override public void onAnimationRepeat(Animation animation) { }
    };

    /** The transformation of a 200 x 100 view at time t. */
    private static Transformation at(Animation animation, long t) {
        animation.initialize(200, 100, 400, 400);
        // Starting at 0 makes t the elapsed time, so t = 150 is halfway through a 300 ms
        // animation.
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(t, transformation);
        return transformation;
    }

    /** Where the view's top-left corner and centre go. */
    private static float[] corners(Transformation transformation) {
        // Pairs of x, y: (0, 0) and the centre (100, 50). A scale s about the centre sends the
        // corner to (100 - 100s, 50 - 50s).
        float[] points = {0, 0, 100, 50};
        transformation.getMatrix().mapPoints(points);
        return points;
    }

    @Test
    public void fadeInKeepsDurationAndZeroGives300() {
        assertEquals(0.5f, at(AnimationUtils.createFadeIn(context, 150), 75).getAlpha(), 0.01f);
        // Half alpha at 150 with a zero duration shows the default of 300.
        assertEquals(0.5f, at(AnimationUtils.createFadeIn(context, 0), 150).getAlpha(), 0.01f);
    }

    @Test
    public void fadeOutKeepsDurationAndNegativeGives300AndStaysOut() {
        assertEquals(0.5f, at(AnimationUtils.createFadeOut(context, 150), 75).getAlpha(), 0.01f);
        assertEquals(0.5f, at(AnimationUtils.createFadeOut(context, -5), 150).getAlpha(), 0.01f);
        // A view keeps an ended animation's last frame only when it fills after.
        assertTrue(AnimationUtils.createFadeOut(context, 150).getFillAfter());
    }

    @Test
    public void scaleInGrowsAboutCentreAndTellsListener() {
        Animation animation = AnimationUtils.createScaleIn(context, listener);
        // A corner at (50, 25) means scale 0.5 at 150, while the centre stays put.
        assertArrayEquals(new float[] {50, 25, 100, 50}, corners(at(animation, 150)), 0.01f);
        // Reaching 300 ends the animation. The start callback was already heard on the first frame
        // at 150.
        animation.getTransformation(300, new Transformation());
        assertEquals("start end", heard);
    }

    @Test
    public void scaleOutShrinksToCentreAndTellsListener() {
        Animation animation = AnimationUtils.createScaleOut(context, listener);
        // At 999, past the end, the corner lands on the centre, which means scale 0. This single
        // call fires both start and end.
        assertArrayEquals(new float[] {100, 50, 100, 50}, corners(at(animation, 999)), 0.01f);
        assertEquals("start end", heard);
    }
}
