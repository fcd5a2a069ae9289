package standin;

import android.net.LocalSocketAddress;
import android.util.Log;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.SocketUtils$ProtocolHandler;
import com.mediatek.socket.base.SocketUtils$UdpServerInterface;
import com.mediatek.socket.base.UdpClient;
import com.mediatek.socket.base.UdpServer;

/**
 * Stand-in for mnld, the device's GNSS daemon (which runs the receiver's jam scans): it binds
 * mtk_jam2mnl, takes JamDebugSender's requests (260, subtype 0, the "$PMTK837,<scan type>,…*XX"
 * command), checks the command's NMEA checksum and answers on mtk_mnl2jam in JamDebugReceiver's
 * layout: the ack "$PMTK001,837,<3 if the checksum is right, else 2>*XX" (subtype 1) and, for a
 * good request, the result line "$PMTK838,<scan type>,0*XX" (subtype 2). Having no radio, it
 * finds no jammer (0) on the band asked.
 */
public class MnldStandIn implements SocketUtils$ProtocolHandler {
    private static final int MSG_JAM = 260;
    private UdpServer mServer;
    private final UdpClient mClient =
            new UdpClient("mtk_mnl2jam", LocalSocketAddress.Namespace.ABSTRACT, 1400);

    public static MnldStandIn start() {
        MnldStandIn mnld = new MnldStandIn();
        mnld.mServer = new UdpServer("mtk_jam2mnl", LocalSocketAddress.Namespace.ABSTRACT, 1400);
        mnld.mServer.setReceiver(mnld);
        return mnld;
    }

    public void stop() {
        mServer.setReceiver(null);
    }

    @Override
    public boolean decode(SocketUtils$UdpServerInterface server) {
        SocketUtils$BaseBuffer b = server.getBuff();
        if (b.getInt() != MSG_JAM || b.getInt() != 0) {
            log("unknown message");
            return false;
        }
        String cmd = b.getString().trim();
        int star = cmd.lastIndexOf('*');
        boolean good = star > 0
                && checksum(cmd.substring(1, star)).equals(cmd.substring(star + 1));
        log("request " + cmd + (good ? "" : " has a bad checksum"));
        reply(1, sentence("PMTK001,837," + (good ? 3 : 2)));
        if (good) {
            String scanType = cmd.substring(0, star).split(",")[1];
            reply(2, sentence("PMTK838," + scanType + ",0"));
        }
        return true;
    }

    /** XOR of the characters, as two upper-case hex digits. */
    private static String checksum(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum ^= body.charAt(i);
        }
        return String.format("%02X", sum);
    }

    private static String sentence(String body) {
        return "$" + body + "*" + checksum(body);
    }

    private void reply(int subtype, String line) {
        if (!mClient.connect()) {
            log("nobody listens on mtk_mnl2jam, dropped " + line);
            return;
        }
        SocketUtils$BaseBuffer b = mClient.getBuff();
        b.putInt(MSG_JAM);
        b.putInt(subtype);
        b.putString(line);
        mClient.write();
        mClient.close();
    }

    private static void log(String msg) {
        Log.d("MnldStandIn", msg);
    }
}
