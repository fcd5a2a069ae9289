/*
 * Turns a raw IBinder into an ILbs. A null binder gives null, a binder with a local ILbs attached
 * is returned as is, and any other binder is wrapped in a proxy.
 */
package vendor.mediatek.hardware.lbs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ILbs$Stub extends Binder implements ILbs {

    public static ILbs asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ILbs.DESCRIPTOR);
        if (iin != null && (iin instanceof ILbs)) {
            return (ILbs) iin;
        }
        return new ILbs$Stub$Proxy(obj);
    }
}
