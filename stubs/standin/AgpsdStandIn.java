package standin;

import android.net.LocalSocketAddress;

import com.mediatek.lbs.em2.ui.LbsNiMsgReceiver;
import com.mediatek.lbs.em2.utils.AgpsConfig;
import com.mediatek.lbs.em2.utils.AgpsInterface;
import com.mediatek.lbs.em2.utils.SuplProfile;
import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.SocketUtils$ProtocolHandler;
import com.mediatek.socket.base.SocketUtils$UdpServerInterface;
import com.mediatek.socket.base.UdpClient;
import com.mediatek.socket.base.UdpServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for agpsd, the device's AGPS daemon (which talks to the modem and SUPL servers): it
 * binds agpsd's channel, keeps every setting that AgpsInterface's commands set (defaults() until
 * then, and again after setResetToDefault), answers getAgpsConfig from them, and records the
 * actions it was sent so that a test can read them. While the NI statistic is on, it sends NI
 * messages to the app's NI channel (sendNiMessage).
 */
public class AgpsdStandIn implements SocketUtils$ProtocolHandler {
    private UdpServer mServer;
    public volatile AgpsConfig config = defaults();
    public volatile int emulatorMode = -1;
    public final List<Integer> testCases = new ArrayList<>();
    public final List<Integer> testButtons = new ArrayList<>();
    public volatile int niRequestId = -1;
    public volatile byte[] niRequestData;
    public volatile boolean periodicRunning;
    /** The area type of the running area-event session, -1 when none runs. */
    public volatile int areaEventType = -1;
    public volatile int resetCount;

    public static AgpsdStandIn start() {
        AgpsdStandIn agpsd = new AgpsdStandIn();
        agpsd.mServer = new UdpServer(AgpsInterface.CHANNEL,
                LocalSocketAddress.Namespace.ABSTRACT, 4096);
        agpsd.mServer.setReceiver(agpsd);
        return agpsd;
    }

    public void stop() {
        mServer.setReceiver(null);
    }

    public static AgpsConfig defaults() {
        AgpsConfig c = new AgpsConfig();
        c.agpsEnabled = true;
        c.protocol = 0;
        c.suplVersion = 2;
        c.tlsVersion = 2;
        c.certVerify = true;
        c.posTechnologyMSA = true;
        c.posTechnologyMSB = true;
        c.posTechnologyAutonomous = true;
        c.posTechnologyECID = true;
        c.allowNI = true;
        c.lppEnable = true;
        c.gpsSatelliteEnable = true;
        c.agpsSatelliteEnable = true;
        c.tcpKeepAlive = 30;
        c.lppeCrowdSourceConfident = 90;
        c.suplProfile = new SuplProfile("GOOGLE", "supl.google.com", 7275, true);
        c.externalAddr = "";
        c.mlcNumber = "";
        c.qopHacc = 20;
        c.qopVacc = 20;
        c.qopLocationAge = 0;
        c.qopDelay = 0;
        return c;
    }

    @Override
    public synchronized boolean decode(SocketUtils$UdpServerInterface server) {
        SocketUtils$BaseBuffer b = server.getBuff();
        AgpsConfig c = config;
        int cmd = b.getInt();
        switch (cmd) {
            case AgpsInterface.GET_AGPS_CONFIG:
                reply(b.getString());
                break;
            case AgpsInterface.RESET_AGPSD:
                resetCount++;
                break;
            case AgpsInterface.SET_RESET_TO_DEFAULT:
                config = defaults();
                break;
            case AgpsInterface.START_PERIODIC:
                periodicRunning = true;
                break;
            case AgpsInterface.STOP_PERIODIC:
                periodicRunning = false;
                break;
            case AgpsInterface.START_AREA_EVENT:
                areaEventType = b.getInt();
                break;
            case AgpsInterface.STOP_AREA_EVENT:
                areaEventType = -1;
                break;
            case AgpsInterface.START_EMULATOR_MODE:
                emulatorMode = b.getInt();
                break;
            case AgpsInterface.TEST_CASE:
                testCases.add(b.getInt());
                break;
            case AgpsInterface.TEST_BUTTON:
                testButtons.add(b.getInt());
                break;
            case AgpsInterface.SET_NI_REQUEST:
                niRequestId = b.getInt();
                niRequestData = b.getArrayByte();
                break;
            case AgpsInterface.SET_EXTERNAL_ADDR:
                c.externalAddrEnable = b.getBool();
                c.externalAddr = b.getString();
                break;
            case AgpsInterface.SET_MLC_NUMBER:
                c.mlcNumberEnable = b.getBool();
                c.mlcNumber = b.getString();
                break;
            case AgpsInterface.SET_SUPL_PROFILE:
                c.suplProfile = SuplProfile.readFrom(b);
                break;
            case AgpsInterface.SET_QOP:
                c.qopHacc = b.getInt();
                c.qopVacc = b.getInt();
                c.qopLocationAge = b.getInt();
                c.qopDelay = b.getInt();
                break;
            case AgpsInterface.SET_AGPS_ENABLED:
                c.agpsEnabled = b.getBool();
                break;
            case AgpsInterface.SET_AB1C_SATELLITE_ENABLE:
                c.ab1cSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_ABEIDOU_SATELLITE_ENABLE:
                c.abeidouSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_AGALILEO_SATELLITE_ENABLE:
                c.agalileoSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_AGLONASS_SATELLITE_ENABLE:
                c.aglonassSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_AGPS_SATELLITE_ENABLE:
                c.agpsSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_ALLOW_NI:
                c.allowNI = b.getBool();
                break;
            case AgpsInterface.SET_ALLOW_NI_FOR_GPS_OFF:
                c.allowNiForGpsOff = b.getBool();
                break;
            case AgpsInterface.SET_ALLOW_ROAMING:
                c.allowRoaming = b.getBool();
                break;
            case AgpsInterface.SET_ANAVIC_SATELLITE_ENABLE:
                c.anavicSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_AOSP_POS_MODE_ENABLE:
                c.aospPosModeEnable = b.getBool();
                break;
            case AgpsInterface.SET_AOSP_PROFILE_ENABLE:
                c.aospProfileEnable = b.getBool();
                break;
            case AgpsInterface.SET_AQZSS_SATELLITE_ENABLE:
                c.aqzssSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_AUTO_PROFILE_ENABLE:
                c.autoProfileEnable = b.getBool();
                break;
            case AgpsInterface.SET_BEIDOU_SATELLITE_ENABLE:
                c.beidouSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_BIND_NLP_SETTING_TO_SUPL:
                c.bindNlpSettingToSupl = b.getBool();
                break;
            case AgpsInterface.SET_CERT_FROM_SDCARD:
                c.certFromSdcard = b.getBool();
                break;
            case AgpsInterface.SET_CERT_VERIFY:
                c.certVerify = b.getBool();
                break;
            case AgpsInterface.SET_CP_AUTO_RESET:
                c.cpAutoReset = b.getBool();
                break;
            case AgpsInterface.SET_DEFAULT_NLP_ENABLE:
                c.defaultNlpEnable = b.getBool();
                break;
            case AgpsInterface.SET_E911_GPS_ICON_ENABLE:
                c.e911GpsIconEnable = b.getBool();
                break;
            case AgpsInterface.SET_EPC_MOLR_PDU_ENABLE:
                c.epcMolrPduEnable = b.getBool();
                break;
            case AgpsInterface.SET_FORCE_OTDOA_ASSIST_REQ:
                c.forceOtdoaAssistReq = b.getBool();
                break;
            case AgpsInterface.SET_GALILEO_SATELLITE_ENABLE:
                c.galileoSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_GLONASS_SATELLITE_ENABLE:
                c.glonassSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_GPS_SATELLITE_ENABLE:
                c.gpsSatelliteEnable = b.getBool();
                break;
            case AgpsInterface.SET_IMSI_ENABLE:
                c.imsiEnable = b.getBool();
                break;
            case AgpsInterface.SET_INGORE_SI_FOR_E911:
                c.ingoreSiForE911 = b.getBool();
                break;
            case AgpsInterface.SET_LBS_LOG_ENABLE:
                c.lbsLogEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPP_ENABLE:
                c.lppEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_CP_DBH_ENABLE:
                c.lppeCpDbhEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_CP_ENABLE:
                c.lppeCpEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_CP_SENSOR_ENABLE:
                c.lppeCpSensorEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_CP_SRN_ENABLE:
                c.lppeCpSrnEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_CP_WLAN_ENABLE:
                c.lppeCpWlanEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_HIDE_WIFI_BT_STATUS:
                c.lppeHideWifiBtStatus = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_NETWORK_LOCATION_DISABLE:
                c.lppeNetworkLocationDisable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_UP_DBH_ENABLE:
                c.lppeUpDbhEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_UP_ENABLE:
                c.lppeUpEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_UP_SENSOR_ENABLE:
                c.lppeUpSensorEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_UP_SRN_ENABLE:
                c.lppeUpSrnEnable = b.getBool();
                break;
            case AgpsInterface.SET_LPPE_UP_WLAN_ENABLE:
                c.lppeUpWlanEnable = b.getBool();
                break;
            case AgpsInterface.SET_NI_STATISTIC_ENABLE:
                c.niStatisticEnable = b.getBool();
                break;
            case AgpsInterface.SET_NO_SENSITIVE_LOG:
                c.noSensitiveLog = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_AFLT:
                c.posTechnologyAFLT = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_AUTONOMOUS:
                c.posTechnologyAutonomous = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_ECID:
                c.posTechnologyECID = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_MSA:
                c.posTechnologyMSA = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_MSB:
                c.posTechnologyMSB = b.getBool();
                break;
            case AgpsInterface.SET_POS_TECHNOLOGY_OTDOA:
                c.posTechnologyOTDOA = b.getBool();
                break;
            case AgpsInterface.SET_SIB8_SIB16_ENABLE:
                c.sib8Sib16Enable = b.getBool();
                break;
            case AgpsInterface.SET_SUPL2FILE:
                c.supl2file = b.getBool();
                break;
            case AgpsInterface.SET_SUPL_DEDICATED_APN_ENABLE:
                c.suplDedicatedApnEnable = b.getBool();
                break;
            case AgpsInterface.SET_SYNC_TO_SLP_ENABLE:
                c.syncToSlpEnable = b.getBool();
                break;
            case AgpsInterface.SET_UDP_ENABLE:
                c.udpEnable = b.getBool();
                break;
            case AgpsInterface.SET_UP_LPP_IN2G3G_DISABLE:
                c.upLppIn2g3gDisable = b.getBool();
                break;
            case AgpsInterface.SET_UP_RRLP_IN4G_DISABLE:
                c.upRrlpIn4gDisable = b.getBool();
                break;
            case AgpsInterface.SET_UP_SI_DISABLE:
                c.upSiDisable = b.getBool();
                break;
            case AgpsInterface.SET_CDMA_PREF:
                c.cdmaPref = b.getInt();
                break;
            case AgpsInterface.SET_IP_VERSION_PREFER:
                c.ipVersionPrefer = b.getInt();
                break;
            case AgpsInterface.SET_MOLR_POS_METHOD:
                c.molrPosMethod = b.getInt();
                break;
            case AgpsInterface.SET_PRIVACY_OVERRIDE_MODE:
                c.privacyOverrideMode = b.getInt();
                break;
            case AgpsInterface.SET_PROTOCOL:
                c.protocol = b.getInt();
                break;
            case AgpsInterface.SET_SUPL_VERSION:
                c.suplVersion = b.getInt();
                break;
            case AgpsInterface.SET_TLS_VERSION:
                c.tlsVersion = b.getInt();
                break;
            case AgpsInterface.SET_UP_PREF_METHOD:
                c.upPrefMethod = b.getInt();
                break;
            case AgpsInterface.SET_TCP_KEEP_ALIVE:
                c.tcpKeepAlive = b.getInt();
                break;
            case AgpsInterface.SET_LPPE_CROWD_SOURCE_CONFIDENT:
                c.lppeCrowdSourceConfident = b.getInt();
                break;
            case AgpsInterface.SET_SUPL_UT2:
                c.suplUt2 = (byte) b.getInt();
                break;
            case AgpsInterface.SET_SUPL_UT3:
                c.suplUt3 = (byte) b.getInt();
                break;
            case AgpsInterface.SET_SUPL_VER_MINOR:
                c.suplVerMinor = (byte) b.getInt();
                break;
            case AgpsInterface.SET_SUPL_VER_SER_IND:
                c.suplVerSerInd = (byte) b.getInt();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Sends one NI message (type, protocol, text) to the app's NI channel, as agpsd does while
     * config.niStatisticEnable is on; false when it is off or nothing was sent.
     */
    public boolean sendNiMessage(int type, int protocol, String text) {
        if (!config.niStatisticEnable) {
            return false;
        }
        UdpClient client = new UdpClient(LbsNiMsgReceiver.CHANNEL,
                LocalSocketAddress.Namespace.ABSTRACT, 1400);
        if (!client.connect()) {
            return false;
        }
        client.getBuff().putInt(type);
        client.getBuff().putInt(protocol);
        client.getBuff().putString(text);
        boolean sent = client.write();
        client.close();
        return sent;
    }

    private void reply(String channel) {
        UdpClient client = new UdpClient(channel, LocalSocketAddress.Namespace.ABSTRACT, 4096);
        if (client.connect()) {
            config.writeTo(client.getBuff());
            client.write();
            client.close();
        }
    }
}
