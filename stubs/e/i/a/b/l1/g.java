/*
 * R8-merged holder (GoogleSignIn statics moved into an exoplayer-ui class): n =
 * GoogleSignIn.getSignedInAccountFromIntent, handing on to play-services-auth.
 */
package e.i.a.b.l1;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.i.a.d.p.j;

public final class g {
    private g() {
    }

    public static j<GoogleSignInAccount> n(Intent data) {
        return new j<>(GoogleSignIn.getSignedInAccountFromIntent(data));
    }
}
