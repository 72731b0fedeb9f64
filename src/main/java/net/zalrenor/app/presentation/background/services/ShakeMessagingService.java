/*
 * Handles Firebase messaging callbacks: each incoming message's action is rebroadcast inside the
 * app, and a new push token is uploaded in a background coroutine when a user is logged in.
 */
package net.zalrenor.app.presentation.background.services;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import app.background.jobs.BaseShakeMessagingService;
import app.data.repository2.UserSession;
import app.usecase.other.UploadPushTokenUseCase;
import com.utilities.common.Extensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ShakeMessagingService extends BaseShakeMessagingService {


  public UserSession userRepository;
  public UploadPushTokenUseCase uploadPushTokenUseCase;

  @Override
  public void onMessageReceived(final RemoteMessage message) {
    String action = message.getData().get("action");
    Log.e("xxx", "onMessageReceived -> " + (action == null ? "no-action" : action));


    // A message without an action key is still broadcast, with an empty string as its action.
    String actionExtra = message.getData().get("action");
    if (actionExtra == null) {
      actionExtra = "";
    }

    Intent intent = new Intent("NewNotificationMessage");
    intent.putExtra("action", actionExtra);
    // LocalBroadcastManager only reaches receivers registered with it in this process for the
    // NewNotificationMessage action.
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  @Override
  public void onNewToken(final String newToken) {
    Log.e("xxx", "onNewToken -> received");
    // userRepository and uploadPushTokenUseCase must already be set, since nothing in this class assigns them.
    if (this.userRepository.isLoggedIn()) {
      Log.e("xxx", "onNewToken -> user logged in. Upload push token now!)");
      // The launch returns at once, and the upload result callback discards its outcome; a
      // logged-out user gets no upload from this method.
      Extensions.launch(GlobalScope.INSTANCE, null, null,
          (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
              uploadPushTokenUseCase.invoke(new UploadPushTokenUseCase.Params(newToken), result -> Unit.INSTANCE, continuation),
          3, null);
    }
  }


}
