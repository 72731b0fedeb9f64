/*
 * Lets each request proceed unchanged and reads only the status code of its response; a 401
 * triggers the session reset below, but the same response is still returned, so the caller also
 * receives the 401.
 */
package app.data.remote.auth

import android.util.Log
import app.navigation.Navigator
import app.storage.prefs.PreferenceStore
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val navigator: Navigator,
    private val preferences: PreferenceStore
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if(response.code == 401){
            // A 401 for a signed-in user wipes the stored session and restarts the app
            val user = preferences.sharedPreferences.getString("user", "") as String
            if(user.isNotEmpty()){
                Log.e("xxx","Unauthorized!! ${request.url}")

                // commit writes synchronously, so every stored preference, not just the user, is
                // gone before restartApp runs.
                preferences.sharedPreferences.edit().clear().commit()

                navigator.restartApp()
            }
        }

        return response
    }
}
