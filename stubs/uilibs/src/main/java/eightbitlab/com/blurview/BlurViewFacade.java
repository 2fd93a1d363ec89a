// Replacement for eightbitlab.com.blurview.BlurViewFacade (BlurView is not served by Maven
// Central): the settings chain that BlurView.setupWith returns, under the names the callers use,
// the shortened a(...) and other forms included.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    default BlurViewFacade a(BlurAlgorithm algorithm) {
        return setBlurAlgorithm(algorithm);
    }

    default BlurViewFacade blurAlgorithm(BlurAlgorithm algorithm) {
        return setBlurAlgorithm(algorithm);
    }

    default BlurViewFacade a(float radius) {
        return setBlurRadius(radius);
    }

    default BlurViewFacade blurRadius(float radius) {
        return setBlurRadius(radius);
    }

    default BlurViewFacade a(boolean enabled) {
        return setBlurAutoUpdate(enabled);
    }
}
