/*
 * Answers the server's authentication request over a shared WebSocketManager. When a
 * REQUIRE_AUTHENTICATE command arrives, it keeps the connection identifier as the token, signs it
 * together with device details, and sends an AUTHENTICATE command. initialize must run first,
 * since the device id lookup reads the context and sending uses the manager. Device details come
 * from the inner DeviceInfo, which takes the app's own package name and version name when it can
 * and keeps a random device id in shared preferences. Registered listeners are told right after
 * the command is sent, without waiting for any server reply.
 */
package android.win007.com.websocketkit_api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import gggd.rpd.topped.stdgge.util.LogUtil;
import com.win007.scorelib.cpps.GDouble;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rrod.AuthenticateProto;
import rrod.ClientProto;
import rrod.CommandProto;
import rrod.DateTimeProto;
import rrod.RequireAuthenticateProto;

/**
 * 认证管理器
 */
public class AuthManager implements WebSocketManager.ConnectionListener {
    private static AuthManager instance;
    private WebSocketManager webSocketManager;
    private Context context;
    private List<AuthListener> listeners = new ArrayList<>();

    public interface AuthListener {
        void onAuthenticated();
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public void addListener(AuthListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    private String token;

    public String getToken() {
        return token;
    }

    /**
     * An inner class so it can read the outer context; a fresh instance is built for each signing
     * and each authenticate call, so the stored device id is read again each time.
     */
    private class DeviceInfo {

        int protocolVersion = 1;
        String packageName = "com.bet007.mobile.score";
        String platform = "android";
        String clientId = String.valueOf(2);
        String sdkVersion = "2.2.3";
        String appVersion = "6.5";
        String deviceId = "";

        public DeviceInfo() {
            try {
                // With no context the defaults stay; if the version lookup throws, the package
                // name is already replaced but appVersion keeps its default.
                if (context != null) {
                    packageName = context.getPackageName();
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    appVersion = pInfo.versionName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Joins the fields with no separator, e.g. "1", the package name, "android", "2", the sdk
         * version, the app version and the device id run together; authenticate sends these same
         * DeviceInfo values in its client message.
         */
        String buildSignSource() {
            return protocolVersion + packageName + platform + clientId + sdkVersion + appVersion + getDeviceId();
        }

        /**
         * Reads the id from preferences on first use and, if none is stored, saves a new random
         * UUID with a synchronous commit, so the device keeps one id across runs; this needs a
         * non-null context.
         */
        public String getDeviceId() {
            if (TextUtils.isEmpty(deviceId)) {
                SharedPreferences sp = context.getSharedPreferences("chat_database", Context.MODE_PRIVATE);
                deviceId = sp.getString("deviceId", "");
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("deviceId", deviceId);
                    editor.commit();
                }
            }
            return deviceId;
        }

    }

    /**
     * Signs the token followed by the device sign source as UTF-8 bytes; any exception yields an
     * empty string.
     */
    private String signIdentifier(String _identifier) {
        try {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(_identifier).append(new DeviceInfo().buildSignSource());
            byte[] data = stringBuilder.toString().getBytes("UTF-8");
            return GDouble.getInstance().getSigner().sign(data, data.length);
        } catch (Exception e) {
        }
        return "";
    }

    private void authenticate(String signature) {
        //将signature提交到服务器进行认证
        if (signature.equals("")) {
            LogUtil.info("签名为空");
            return;
        }
        DeviceInfo info = new DeviceInfo();
        // The version message pairs the app version name, as its name, with the sdk version, as
        // its code.
        ClientProto.Client.Version version = ClientProto.Client.Version.newBuilder()
                .setName(info.appVersion)
                .setCode(info.sdkVersion)
                .build();
        ClientProto.Client client = ClientProto.Client.newBuilder()
                .setIdentifier(info.packageName)
                .setName(info.platform)
                .setKind(ClientProto.Client.Kind.ANDROID)
                .setVersion(version)
                .setDeviceId(info.getDeviceId())
                .build();
        //认证数据
        AuthenticateProto.Authenticate auth = AuthenticateProto.Authenticate.newBuilder()
                .setSignature(signature)
                .setApiVersion(info.protocolVersion)
                .setClient(client)
                .build();

        CommandProto.Command command = CommandProto.Command.newBuilder()
                .setCode(CommandProto.Command.Code.AUTHENTICATE)
                .setPayload(auth.toByteString())
                .build();
        LogUtil.info("发送签名");
        webSocketManager.send(command);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAuthenticated();
        }
    }

    /**
     * Stores the manager and the context used by later sends and device lookups.
     */
    public void initialize(WebSocketManager webSocketManager, Context context) {
        this.webSocketManager = webSocketManager;
        this.context = context;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onMessage(CommandProto.Command.Code code, byte[] payload) {
        try {
            if (code == CommandProto.Command.Code.REQUIRE_AUTHENTICATE) {
                LogUtil.info("要求认证");
                RequireAuthenticateProto.RequireAuthenticate req = RequireAuthenticateProto.RequireAuthenticate.parseFrom(payload);
                //这里取出的是token,要加密
                token = req.getConnectionIdentifier();
                // A null or empty identifier skips signing and sending entirely.
                if (token != null && !token.equals("")) {
                    String sign = signIdentifier(token);
                    authenticate(sign);
                }
            } else if (code == CommandProto.Command.Code.CURRENT_TIME) {
                DateTimeProto.DateTime dt = DateTimeProto.DateTime.parseFrom(payload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeListener(AuthListener listener) {
        listeners.remove(listener);
    }
}
