package standin;

import android.location.LocationManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GNSS chip's side of LocationManager.sendExtraCommand, which Robolectric's
 * ShadowLocationManager (kept for fixes: simulateLocation) drops: each command sent to a provider
 * is kept as "provider command" with its extras, in the order sent. Register it with
 * {@code @Config(shadows = ShadowGnssLocationManager.class)}.
 */
@Implements(LocationManager.class)
public class ShadowGnssLocationManager extends ShadowLocationManager {
    public final List<String> commands = new ArrayList<>();
    public final List<Bundle> extras = new ArrayList<>();

    @Implementation
    protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
        commands.add(provider + " " + command);
        this.extras.add(extras);
        return true;
    }
}
