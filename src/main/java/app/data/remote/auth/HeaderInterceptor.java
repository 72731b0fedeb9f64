/*
 * Called by OkHttp for each request, it rebuilds the request with fixed header values plus a user
 * agent made from the app name resource and the device's manufacturer, model and SDK level.
 */
package app.data.remote.auth;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the content type, platform and user agent headers to every request.
 */
public final class HeaderInterceptor implements Interceptor {
	public final Context context;

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		String appName = context.getString(R.string.app_name);
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		int version = Build.VERSION.SDK_INT;
		Request request = chain.request().newBuilder()
				.addHeader("Content-Type", "application/json")
				.addHeader("Platform", "A")
				.addHeader("User-Agent", appName + "/1.0.0.5501 Android(" + manufacturer + "/" + model + "/" + version + ")")
				.build();
		// Proceeding with the copy is what puts the headers on the wire.
		return chain.proceed(request);
	}

	public HeaderInterceptor(Context context) {
		this.context = context;
	}
}
