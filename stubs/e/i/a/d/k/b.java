/* com.google.android.gms.location.LocationCallback under the name R8 gave it: onLocationResult hands on to a. */
package e.i.a.d.k;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public abstract class b extends LocationCallback {
    public void a(LocationResult result) {
    }

    @Override
    public void onLocationResult(LocationResult result) {
        a(result);
    }
}
