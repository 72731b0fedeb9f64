/*
 * Makes a result callback that can be put in a Parcel and called from another process. Writing
 * lazily creates a LocalStub binder that routes incoming results to onReceiveResult. Reading turns
 * the binder back into an IResultReceiver, either the in-process object or a Proxy around a remote
 * one.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {
   public static final Creator<ResultReceiver> CREATOR;
   public IResultReceiver mReceiver;

   static {
      CREATOR = new Creator() {
         @Override
         public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
         }

         @Override
         public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
         }
      };
   }

   public ResultReceiver(Parcel in) {
      IBinder binder = in.readStrongBinder();
      int NO_TRANSACTION = IResultReceiver.Stub.NO_TRANSACTION;
      IResultReceiver receiver = null;
      // A null binder leaves mReceiver null; when queryLocalInterface finds the local stub, that
      // object is used directly instead of a Proxy.
      if (binder != null) {
         IInterface iface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
         if (iface != null && iface instanceof IResultReceiver) {
            receiver = (IResultReceiver)iface;
         } else {
            receiver = new IResultReceiver.Stub.Proxy(binder);
         }
      }

      this.mReceiver = (IResultReceiver)receiver;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   // Does nothing here; results delivered through LocalStub land in this method, so a subclass
   // override decides how they are handled.
   public void onReceiveResult(int resultCode, Bundle resultData) {
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The lock makes concurrent writes share one lazily created stub rather than each creating
      // its own.
      synchronized(this) {
         if (this.mReceiver == null) {
            this.mReceiver = new ResultReceiver.LocalStub();
         }

         dest.writeStrongBinder(this.mReceiver.asBinder());
      }
   }

   public class LocalStub extends IResultReceiver.Stub {
      // The receiver that incoming results are delivered to.
      ResultReceiver getOwner() {
         return ResultReceiver.this;
      }
   }
}
