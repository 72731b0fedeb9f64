/*
 * Maps string keys to generated request codes, routes activity results to the callbacks registered
 * for those keys, and holds results that arrive while no callback is present. register assigns or
 * reuses a key's code, stores the callback and contract, and replays anything already held for the
 * key. onActivityResult and PendingResultDispatcher fill the two holding areas, and unregister
 * releases the key. The two code maps mirror each other, and a key still listed in keyOrder keeps
 * its code so that a late result can still be routed.
 */
package app.activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.ui.helpers.UiHelpers;

public abstract class ActivityResultRegistry {
   public Random random;
   public final Map<Integer, String> requestCodeToKey;
   public final Map<String, Integer> keyToRequestCode;
   public final Map<String, ActivityResultRegistry.PendingCallback> keyToCallback;
   /**
    * Keys are removed from this list once their result arrives; unregister keeps the request code
    * of a key that is still listed.
    */
   public ArrayList<String> keyOrder;
   public final transient Map<String, CallbackEntry<?>> keyToLauncher;
   /**
    * Holds results already in output form, which register passes to the callback without
    * conversion.
    */
   public final Map<String, Object> pendingResults;
   /**
    * Holds raw ActivityResults by key, which register converts through the contract when it
    * replays them.
    */
   public final Bundle pendingParcels;

   public ActivityResultRegistry() {
      this.random = new Random();
      this.requestCodeToKey = new HashMap();
      this.keyToRequestCode = new HashMap();
      this.keyToCallback = new HashMap();
      this.keyOrder = new ArrayList();
      this.keyToLauncher = new HashMap();
      this.pendingResults = new HashMap();
      this.pendingParcels = new Bundle();
   }

   public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      String key = (String)this.requestCodeToKey.get(requestCode);
      // Returns false for a code that this registry did not issue.
      if (key == null) {
         return false;
      } else {
         keyOrder.remove(key);
         ActivityResultRegistry.CallbackEntry<?> entry = this.keyToLauncher.get(key);
         if (entry != null) {
            w.a.g.b callback = entry.callback;
            if (callback != null) {
               callback.a(entry.contract.c(resultCode, data));
               return true;
            }
         }

         // With no callback, the raw result is kept, and any older converted result for the key is
         // dropped so that only the newest survives.
         pendingResults.remove(key);
         pendingParcels.putParcelable(key, new ActivityResult(resultCode, data));
         return true;
      }
   }

   public final <I, O> w.a.g.c<I> register(String key, w.a.g.g.a<I, O> contact, final w.a.g.b<O> callback) {
      Integer integer = keyToRequestCode.get(key);
      if (integer == null) {
         int nextInt;
         // nextInt(2147418112) plus 65536 gives codes from 65536 up to Integer.MAX_VALUE, so the
         // sum cannot overflow; for example, 0 maps to 65536 and 2147418111 maps to 2147483647.
         // The loop draws again until the code is unused.
         do {
            nextInt = random.nextInt(2147418112);
         } while(requestCodeToKey.containsKey(nextInt + 65536));

         integer = (nextInt + 65536);
         requestCodeToKey.put(integer, key);
         keyToRequestCode.put(key, integer);
      }

      // Registering the same key again replaces its callback but keeps its request code.
      keyToLauncher.put(key, new CallbackEntry(callback, contact));
      if (pendingResults.containsKey(key)) {
         Object pendingResult = pendingResults.get(key);
         pendingResults.remove(key);
         callback.a((O) pendingResult);
      }

      ActivityResult pendingParcel = pendingParcels.getParcelable(key);
      if (pendingParcel != null) {
         pendingParcels.remove(key);
         callback.a(contact.c(pendingParcel.resultCode, pendingParcel.data));
      }

      return new w.a.g.c<I>() {
         @Override
         public void a() {
            unregister(key);
         }
      };
   }

   public final void unregister(String key) {
      if (!keyOrder.contains(key)) {
         // The code is released only when no result is awaited for the key.
         Integer requestCode = (Integer)keyToRequestCode.remove(key);
         if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
         }
      }

      keyToLauncher.remove(key);
      StringBuilder message;
      if (pendingResults.containsKey(key)) {
         message = UiHelpers.concatThree("Dropping pending result for request ", key, ": ");
         message.append(pendingResults.get(key));
         Log.w("ActivityResultRegistry", message.toString());
         pendingResults.remove(key);
      }

      if (pendingParcels.containsKey(key)) {
         message = UiHelpers.concatThree("Dropping pending result for request ", key, ": ");
         message.append((Object) pendingParcels.getParcelable(key));
         Log.w("ActivityResultRegistry", message.toString());
         pendingParcels.remove(key);
      }

      ActivityResultRegistry.PendingCallback pendingCallback = keyToCallback.get(key);
      if (pendingCallback != null) {
         throw null;
      }
   }

   public static class CallbackEntry<O> {
      public final w.a.g.b<O> callback;
      public final w.a.g.g.a<?, O> contract;

      public CallbackEntry(w.a.g.b<O> callback, w.a.g.g.a<?, O> contract) {
         this.callback = callback;
         this.contract = contract;
      }
   }

   public static class PendingCallback {
   }
}
