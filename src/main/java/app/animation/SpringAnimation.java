/*
 * Spring physics for a single float. The constructor validates the damping ratio and stiffness
 * into a SpringState. Value and velocity come from SpringState.evaluate after the target is
 * written into spring.finalPosition, so every query mutates that shared state. getDurationNanos
 * estimates analytically when the motion stays within visibilityThreshold of the target.
 */
package app.animation;

import app.spec.FloatSpecAnimation;

public final class SpringAnimation implements VectorizedFiniteAnimation {
    /**
     * Distance from the target at which the spring counts as settled. getDurationNanos divides
     * displacement and velocity by it, so a zero value yields infinite scaled inputs.
     */
    public final float visibilityThreshold;
    public final SpringState spring;

    public SpringAnimation(float dampingRatio, float stiffness, float visibilityThreshold) {
        super();
        this.visibilityThreshold = visibilityThreshold;
        SpringState state = new SpringState();
        state.finalPosition = 1.0F;
        double defaultFrequency = Math.sqrt(50.0);
        state.naturalFrequency = defaultFrequency;
        state.dampingRatio = 1.0F;
        if (dampingRatio < 0.0F) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        } else {
            state.dampingRatio = dampingRatio;
            state.initialized = false;
            if (stiffness <= 0.0F) {
                throw new IllegalArgumentException("Spring stiffness constant must be positive.");
            } else {
                // Natural frequency is the square root of stiffness; for example, stiffness 400
                // gives 20. getDurationNanos squares it back to recover stiffness.
                state.naturalFrequency = Math.sqrt((double) stiffness);
                state.initialized = false;
                this.spring = state;
            }
        }
    }

    @Override
    public final VectorizedAnimation vectorize(TwoWayConverter converter) {
        return new FloatSpecAnimation(this);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Nanoseconds are truncated to whole milliseconds, so any time under 1 ms is evaluated as
        // time 0.
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringState spring = this.spring;
        spring.finalPosition = targetValue;
        // evaluate packs two floats into one long: the low 32 bits hold the velocity and the high
        // 32 bits hold the value.
        return Float.intBitsToFloat((int) (spring.evaluate(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    // Estimates how long the spring needs to settle within the visibility threshold.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringState spring = this.spring;
        double naturalFrequency = spring.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = spring.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Measuring in threshold units makes the settle condition |x| < 1; for example, a move
        // from 0 to 1 with threshold 0.01 gives a scaled displacement of −100.
        float scaledDisplacement = (initialValue - targetValue) / threshold;
        float scaledVelocity = initialVelocity / threshold;
        long durationMillis;
        // An undamped spring never settles, so the duration is 9223372036854 ms. That is
        // Long.MAX_VALUE divided by one million, the largest count that still fits in a long once
        // converted to nanoseconds.
        if (dampingRatio == 0.0F) {
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // The Newton steps below solve x(t) + delta = 0, so delta 1 seeks the crossing of −1
            // and delta −1 seeks the crossing of +1.
            double delta = 1.0F;
            // Characteristic equation r² + c·r + k = 0 with c = 2ζ√k; for example, stiffness 100
            // and damping 0.5 give c = 10 and a discriminant of 100 − 400 = −300.
            double coefficient = damping * 2.0 * Math.sqrt(stiffnessValue);
            double discriminant = coefficient * coefficient - stiffnessValue * 4.0;
            double negatedCoefficient = -coefficient;
            Complex firstRoot;
            if (discriminant < 0.0) {
                firstRoot = new Complex(0.0, Math.sqrt(Math.abs(discriminant)));
            } else {
                firstRoot = new Complex(Math.sqrt(discriminant), 0.0);
            }
            // The first root is (−c + √disc)/2. A negative discriminant puts the square root into
            // the imaginary part, which gives (−5, 8.66) in the example above.
            firstRoot.real = (firstRoot.real + negatedCoefficient) * 0.5;
            firstRoot.imag *= 0.5;
            Complex secondRoot;
            if (discriminant < 0.0) {
                secondRoot = new Complex(0.0, Math.sqrt(Math.abs(discriminant)));
            } else {
                secondRoot = new Complex(Math.sqrt(discriminant), 0.0);
            }
            double secondReal = secondRoot.real;
            double sign = -1;
            double secondImag = secondRoot.imag * sign;
            // The second root is (−c − √disc)/2, the conjugate of the first when the roots are
            // complex.
            secondRoot.real = (secondReal * sign + negatedCoefficient) * 0.5;
            secondRoot.imag = secondImag * 0.5;
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // A negative start is mirrored to positive and the velocity is flipped with it, so
                // the formulas below can assume x0 > 0.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double time;
                if (damping > 1.0) {
                    // Overdamped
                    double firstRate = firstRoot.real;
                    double secondRate = secondRoot.real;
                    double rateDifference = firstRate - secondRate;
                    // The motion is c1·e^(r1·t) + c2·e^(r2·t); these values of c2 and c1 match the
                    // starting position x0 and the starting velocity v0.
                    double secondCoefficient = (firstRate * absDisplacement - velocity) / rateDifference;
                    double firstCoefficient = absDisplacement - secondCoefficient;
                    // Estimates when each term alone falls to magnitude 1. A zero coefficient
                    // gives an infinite log, so that estimate is dropped; when both are finite,
                    // the larger is kept.
                    time = Math.log(Math.abs(delta / firstCoefficient)) / firstRate;
                    double secondTime = Math.log(Math.abs(delta / secondCoefficient)) / secondRate;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(secondTime) && !Double.isNaN(secondTime)) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double firstSlope = firstCoefficient * firstRate;
                    // Time at which the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero, the
                    // turning point where the curve may overshoot.
                    double peakTime = Math.log(firstSlope / (-secondCoefficient * secondRate)) / (secondRate - firstRate);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0) {
                            double firstTerm = Math.exp(firstRate * peakTime) * firstCoefficient;
                            // If the overshoot stays inside −1, the search seeks the +1 crossing
                            // instead, starting at time 0 when c2 > 0 and c1 < 0.
                            if (-(Math.exp(peakTime * secondRate) * secondCoefficient + firstTerm) < delta) {
                                if (secondCoefficient > 0.0 && firstCoefficient < 0.0) {
                                    time = 0.0;
                                }
                                delta = -delta;
                            } else {
                                // Otherwise the search starts from the inflection time, where the
                                // second derivative is zero.
                                time = Math.log(-(secondCoefficient * secondRate * secondRate) / (firstSlope * firstRate)) / rateDifference;
                            }
                        } else {
                            time = Math.log(-(secondCoefficient * secondRate * secondRate) / (firstSlope * firstRate)) / rateDifference;
                        }
                    } else {
                        delta = -delta;
                    }
                    double firstDerivative = Math.exp(firstRate * time) * firstSlope;
                    double secondSlope = secondCoefficient * secondRate;
                    // Newton is skipped when the slope at the guess is under 1e-4, since the step
                    // would divide by almost zero.
                    if (!(Math.abs(Math.exp(secondRate * time) * secondSlope + firstDerivative) < 0.0001)) {
                        // Newton iteration towards the settling time
                        int iteration = 0;
                        double step = Double.MAX_VALUE;
                        // Iteration stops once a step is at most 0.001 s, or after 100 rounds.
                        while (step > 0.001 && iteration < 100) {
                            iteration++;
                            double firstExponent = firstRate * time;
                            double firstValue = Math.exp(firstExponent) * firstCoefficient;
                            double secondExponent = secondRate * time;
                            double value = Math.exp(secondExponent) * secondCoefficient + firstValue + delta;
                            double firstValueDerivative = Math.exp(firstExponent) * firstSlope;
                            double nextTime = time - value / (Math.exp(secondExponent) * secondSlope + firstValueDerivative);
                            step = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped
                    double decayRate = firstRoot.real;
                    // The motion is e^(a·t)·(x0·cos(b·t) + C·sin(b·t)), where a and b are the
                    // root's real and imaginary parts, and the duration is when the envelope
                    // e^(a·t)·√(C² + x0²) falls to 1. For example, x0 = 100, v0 = 0, a = −5 and b
                    // = 8.66 give C ≈ 57.7 and an amplitude of ≈ 115.5. The time is then
                    // ln(1/115.5)/−5 ≈ 0.95 s, which truncates to 949 ms.
                    double sineCoefficient = (velocity - decayRate * absDisplacement) / firstRoot.imag;
                    time = Math.log(delta / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / decayRate;
                } else {
                    // Critically damped
                    double rate = firstRoot.real;
                    double rateDisplacement = rate * absDisplacement;
                    double linearCoefficient = velocity - rateDisplacement;
                    // Estimate from the constant term alone; for example, x0 = 100 and r = −10
                    // give ln(0.01)/−10 ≈ 0.46 s.
                    time = Math.log(Math.abs(delta / absDisplacement)) / rate;
                    double logGuess;
                    double logStart = logGuess = Math.log(Math.abs(delta / linearCoefficient));
                    // Six fixed-point rounds of L = ln|1/c| − ln|L/r| solve |c·t·e^(r·t)| = 1 for
                    // the linear term, with L approximating r·t.
                    for (int i = 0; i < 6; i++) {
                        logGuess = logStart - Math.log(Math.abs(logGuess / rate));
                    }
                    double secondTime = logGuess / rate;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(secondTime) && !Double.isNaN(secondTime)) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    // The velocity is zero at this time, the turning point of the curve.
                    double peakTime = -(rateDisplacement + linearCoefficient) / (rate * linearCoefficient);
                    double peakExponent = rate * peakTime;
                    double peakFirstTerm = Math.exp(peakExponent) * absDisplacement;
                    double peakValue = Math.exp(peakExponent) * (linearCoefficient * peakTime) + peakFirstTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0 && -peakValue < delta) {
                            delta = -delta;
                            time = linearCoefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            // Starts Newton from the inflection time, where the second derivative
                            // e^(r·t)·(r²·(x0 + c·t) + 2·r·c) is zero.
                            time = -(2.0 / rate) - absDisplacement / linearCoefficient;
                        }
                    } else {
                        delta = -delta;
                    }
                    // Newton iteration towards the settling time
                    int iteration = 0;
                    double step = Double.MAX_VALUE;
                    while (step > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent = rate * time;
                        // Newton step on f(t) = (c·t + x0)·e^(r·t) + delta, dividing by its
                        // derivative e^(r·t)·((r·t + 1)·c + r·x0).
                        double nextTime = time
                                - (Math.exp(exponent) * (linearCoefficient * time + absDisplacement) + delta) / (Math.exp(exponent) * ((exponent + 1) * linearCoefficient + rateDisplacement));
                        step = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Seconds are truncated to whole milliseconds; the return line converts them to
                // nanoseconds.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // The end velocity is reported as zero whatever the inputs.
        return 0.0F;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        SpringState spring = this.spring;
        spring.finalPosition = targetValue;
        // The high 32 bits of the packed result hold the value.
        return Float.intBitsToFloat((int) (spring.evaluate(initialValue, initialVelocity, playTimeMillis) >> 32));
    }
}
