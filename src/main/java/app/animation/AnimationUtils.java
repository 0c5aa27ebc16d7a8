/*
 * Builds Android tween animations that fade or scale a view. Each one is wrapped in a one-child
 * AnimationSet with fill-after on, so the view keeps its final alpha or scale. The fade builders
 * take a duration and use 300 ms when it is zero or negative. The scale builders always run for
 * 300 ms and attach the caller's listener to the set.
 */
package app.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {

    private static final int DEFAULT_FADE_IN_DURATION = 300;
    private static final int DEFAULT_FADE_OUT_DURATION = 300;

    public static Animation createFadeIn(Context context, int duration) {
        AnimationSet tweenAnimSet= new AnimationSet(context, null);
        // Fill-after is set on the set. Without it, the view snaps back to its starting look when
        // the animation ends.
        tweenAnimSet.setFillAfter(true);
        AlphaAnimation fadeInAnimation= new AlphaAnimation(0.0F,1.0F);
        // A zero or negative duration falls back to the default, so createFadeIn(ctx, 0) runs for
        // 300 ms.
        if (duration>0) {
            fadeInAnimation.setDuration((long)duration);
        } else {
            fadeInAnimation.setDuration(DEFAULT_FADE_IN_DURATION);
        }
        tweenAnimSet.addAnimation(fadeInAnimation);
        return tweenAnimSet;
    }

    public static Animation createFadeOut(Context context, int duration) {
        AnimationSet tweenAnimSet= new AnimationSet(context, null);
        tweenAnimSet.setFillAfter(true);
        AlphaAnimation fadeOutAnimation= new AlphaAnimation(1.0F, 0.0F);
        if (duration>0) {
            fadeOutAnimation.setDuration((long)duration);
        } else {
            fadeOutAnimation.setDuration(DEFAULT_FADE_OUT_DURATION);
        }
        tweenAnimSet.addAnimation(fadeOutAnimation);
        return tweenAnimSet;
    }

    public static Animation createScaleIn(Context context, Animation.AnimationListener listener) {
        AnimationSet tweenAnimSet = new AnimationSet(context, null);
        tweenAnimSet.setFillAfter(true);
        // The pivots at 0.5 relative to the view itself make it grow from its center, from nothing
        // up to full size.
        ScaleAnimation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(300L);
        tweenAnimSet.setAnimationListener(listener);
        tweenAnimSet.addAnimation(animation);
        return tweenAnimSet;
    }

    public static Animation createScaleOut(Context context, Animation.AnimationListener listener) {
        AnimationSet tweenAnimSet = new AnimationSet(context, null);
        tweenAnimSet.setFillAfter(true);
        // The listener is set on the set, so its callbacks follow the whole set.
        tweenAnimSet.setAnimationListener(listener);
        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(300L);
        tweenAnimSet.addAnimation(animation);
        return tweenAnimSet;
    }

}
