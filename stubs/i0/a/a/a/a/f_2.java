/*
 * safety.com.br.android_shake_detector.core.ShakeOptions (shake detector, not served) under the name
 * R8 gave it: b = shakeCounts (shakes that make one detection), c = interval (ms within which they
 * must follow each other), d = sensibility (acceleration threshold in g).
 */
package i0.a.a.a.a;

public final class f_2 {
    /** shakeCounts */
    public int b;
    /** interval, in milliseconds */
    public int c;
    /** sensibility, in g */
    public float d;

    public f_2() {
    }
}
