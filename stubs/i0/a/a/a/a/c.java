/*
 * safety.com.br.android_shake_detector.core.ShakeCallback (shake detector, not served) under the
 * name R8 gave it: a() is onShake().
 */
package i0.a.a.a.a;

public interface c {
    /** onShake */
    void a();
}
