/*
 * Defines the binder interface that passes a result code and an optional Bundle across processes.
 * On transaction code 1, Stub unpacks the code, a 0/1 presence flag and the Bundle, then hands
 * them to the owning ResultReceiver. INTERFACE_TRANSACTION answers with the descriptor string, and
 * all other codes go to Binder. Proxy only wraps a remote IBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public interface IResultReceiver extends IInterface {
   abstract class Stub extends Binder implements IResultReceiver {
      public static final int NO_TRANSACTION;

      static {
         NO_TRANSACTION = 0;
      }

      public Stub() {
         // Registering the descriptor lets queryLocalInterface return this object to callers in
         // the same process.
         this.attachInterface(this, "android.support.v4.os.IResultReceiver");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            if (code != Binder.INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("android.support.v4.os.IResultReceiver");
               return true;
            }
         } else {
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            Bundle resultData = data.readInt() != 0 ? (Bundle)Bundle.CREATOR.createFromParcel(data) : null;
            // The cast requires this Stub to be a ResultReceiver.LocalStub, which is the subclass
            // that supplies the owner.
            ResultReceiver receiver = ((ResultReceiver.LocalStub)Stub.this).getOwner();
            Objects.requireNonNull(receiver);
            receiver.onReceiveResult(resultCode, resultData);
            return true;
         }
      }

      public static class Proxy implements IResultReceiver {
         public IBinder remote;

         public Proxy(IBinder in) {
            this.remote = in;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
