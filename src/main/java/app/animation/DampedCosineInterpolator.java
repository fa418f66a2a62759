/*
 * Maps progress to one minus a decaying cosine: output starts at 0, then swings around 1 with
 * shrinking overshoot.
 */
package app.animation;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    public double damping = 1.0;
    public double frequency = 10;

    public DampedCosineInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        double decaying_envelope = Math.pow(Math.E, -input / damping) * -1;
        double cosine = Math.cos(frequency * input);
        // With damping 1 and frequency 10, input 1 gives about 1.31.
        return (float) (decaying_envelope * cosine + 1);
    }
}
