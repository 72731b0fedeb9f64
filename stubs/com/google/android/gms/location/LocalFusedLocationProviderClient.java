/*
 * Stand-in for the fused location provider (the FusedLocationProviderClient that
 * LocationServices.getFusedLocationProviderClient gives): Google Play services, which works out the
 * position, is not on this machine. It gives the app the position a test or run sets (setLocation):
 * each callback registered with requestLocationUpdates gets it on its looper, as a LocationResult,
 * when it registers and whenever a new position is set; nothing until a position is set. Extends the
 * served client so the app keeps its type; the calls the app makes are answered here.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalFusedLocationProviderClient extends FusedLocationProviderClient {
    /** The registered callbacks, each with the looper it is called on (one provider per device). */
    private static final Map<LocationCallback, Looper> CALLBACKS = new LinkedHashMap<>();
    private static Location location;

    public LocalFusedLocationProviderClient(Activity activity) {
        super(activity.getApplicationContext());
    }

    /** Test hook: the device's position from now on (null: unknown); registered callbacks get it. */
    public static synchronized void setLocation(Location newLocation) {
        location = newLocation != null ? new Location(newLocation) : null;
        if (location != null) {
            for (Map.Entry<LocationCallback, Looper> entry : new ArrayList<>(CALLBACKS.entrySet())) {
                deliver(entry.getKey(), entry.getValue(), location);
            }
        }
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // The LocationRequest is never read: updates come only when setLocation is called, whereas
        // the real client sends positions on the request's interval and priority.
        Looper target = looper != null ? looper : Looper.myLooper();
        if (target == null) {
            throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        synchronized (LocalFusedLocationProviderClient.class) {
            CALLBACKS.put(callback, target);
            if (location != null) {
                deliver(callback, target, location);
            }
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (LocalFusedLocationProviderClient.class) {
            CALLBACKS.remove(callback);
        }
        return Tasks.forResult(null);
    }

    private static void deliver(final LocationCallback callback, Looper looper, Location at) {
        final List<Location> locations = Collections.singletonList(new Location(at));
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (LocalFusedLocationProviderClient.class) {
                    registered = CALLBACKS.containsKey(callback);
                }
                // A callback removed before the update arrives gets nothing.
                if (registered) {
                    callback.onLocationResult(LocationResult.create(locations));
                }
            }
        });
    }
}
