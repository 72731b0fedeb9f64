/*
 * Base activity that injects itself before normal creation. M builds one component manager under
 * componentLock, checking for null both outside and inside the lock, and returns that manager's M
 * result. onCreate casts the result to ScannerComponent and injects the activity as a
 * PrintedCardScannerActivity, so any other subclass fails the cast.
 */
package app.scanner.camera;

import android.os.Bundle;

import app.navigation.base.BaseActivity;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

import w.t.i0_2;

public abstract class CameraScannerBaseActivity extends BaseActivity implements x.a.b.b {
    public volatile x.a.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.M();
    }

    /**
     * Stays true after the first onCreate, so this object is injected at most once.
     */
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so injected fields are already set for anything
        // that super.onCreate runs.
        if (!injected) {
            injected = true;
            ((ScannerComponent) M())
                    .inject((PrintedCardScannerActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public i0_2.b w() {
        return e.q.a.a.N(this);
    }
}
