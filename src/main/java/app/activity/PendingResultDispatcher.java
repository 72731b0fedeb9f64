/*
 * Delivers an already-converted result for one request code into an ActivityResultRegistry when
 * run. It resolves the code to its key and removes the key from keyOrder. It then hands the result
 * straight to the registered callback if there is one, and otherwise parks it in pendingResults so
 * that register can deliver it later.
 */
package app.activity;

import app.activity.result.ActivityResultRegistry;

import app.activity.result.ActivityResultRegistry;

public class PendingResultDispatcher implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final w.a.g.g.a.a_2 contract;

    @Override public void run() {
        ActivityResultRegistry registry = this.registry;
        int requestCode = this.requestCode;
        Object result = contract.a;
        String key = registry.requestCodeToKey.get(requestCode);
        if (key != null) {
            registry.keyOrder.remove(key);
            ActivityResultRegistry.CallbackEntry<?> entry = registry.keyToLauncher.get(key);
            if (entry != null) {
                w.a.g.b callback = entry.callback;
                if (callback != null) {
                    callback.a(result);
                    return;
                }
            }
            // Only one held form is kept per key, so a stored raw parcel for this key is dropped
            // in favour of this result.
            registry.pendingParcels.remove(key);
            registry.pendingResults.put(key, result);
        }
    }

    public PendingResultDispatcher(ActivityResultRegistry registry, int requestCode, w.a.g.g.a.a_2 contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }
}
