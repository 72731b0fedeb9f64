/*
 * com.google.android.gms.auth.api.signin.GoogleSignInClient under the name R8 gave it. Google
 * sign-in is not rebuilt here: this plain stand-in lets the code run. d = getSignInIntent (an
 * intent for Google's sign-in screen, which is not installed here, so no account comes back),
 * e = signOut (nothing is signed in; completes at once). A test plays the sign-in screen with
 * signedInAs.
 */
package e.i.a.d.b.a.d;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

import e.i.a.d.p.j;

public final class a {
    private final Context context;
    private final GoogleSignInOptions options;

    public a(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent d() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.putExtra("config", options);
        return intent;
    }

    public j<Void> e() {
        return new j<>(Tasks.forResult(null));
    }

    /**
     * Test hook: the answer of Google's sign-in screen (the result of the activity d() starts) when
     * this person signs in; GoogleSignIn.getSignedInAccountFromIntent reads the account from it.
     */
    public static Intent signedInAs(String idToken, String id, String name, String email) {
        Intent answer = new Intent();
        answer.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(id, idToken, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>()));
        return answer;
    }
}
