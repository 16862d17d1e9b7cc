// Stand-in for the native score library's ConfigManager (com.win007.scorelib.cpps, not served):
// hands out the AppConfig.
package com.win007.scorelib.cpps;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final AppConfig config = new AppConfig();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }
}
