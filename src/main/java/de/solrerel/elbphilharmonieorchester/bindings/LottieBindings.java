/*
 * Plays or cancels a Lottie animation, chosen by the view's id and a state code. Views with other
 * ids react only to the cancel state.
 */
package de.solrerel.elbphilharmonieorchester.bindings;

import com.airbnb.lottie.LottieAnimationView;

import de.solrerel.elbphilharmonieorchester.R;

import java.util.ArrayList;
import java.util.List;

public class LottieBindings {
    private static List<Integer> mPosition = new ArrayList();

    /**
     * set lottie state
     * 0 = loading
     * 1 = show lottie view is error
     * 2 = kill running animations
     *
     * @param lottieAnimationView
     * @param animationState
     */
    public static void setLottieState(LottieAnimationView lottieAnimationView, int animationState) {
        // The loading view plays only in state 0; any other state cancels it.
        if (lottieAnimationView.getId() == R.id.loading_view) {
            if (animationState == 0) {
                // The isAnimating check stops a repeated bind from restarting a running animation
                // from its start.
                if (!lottieAnimationView.isAnimating()) {
                    lottieAnimationView.playAnimation();
                }
            } else {
                lottieAnimationView.cancelAnimation();
            }
        } else if (lottieAnimationView.getId() == R.id.error_view) {
            // The error view plays only in state 1 and is cancelled otherwise.
            if (animationState == 1) {
                if (!lottieAnimationView.isAnimating()) {
                    lottieAnimationView.playAnimation();
                }
            } else {
                lottieAnimationView.cancelAnimation();
            }
        }

        // Also cancels animations on views with other ids, which the branches above do not touch.
        if (animationState == 2) {
            lottieAnimationView.cancelAnimation();
        }
    }
}
