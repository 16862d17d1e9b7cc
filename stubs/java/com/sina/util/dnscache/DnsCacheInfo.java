// Stand-in for DNSCache's view of its cache: the hosts it has resolved.
package com.sina.util.dnscache;

public class DnsCacheInfo {
    private final HostEntry[] hosts;

    DnsCacheInfo(HostEntry[] hosts) {
        this.hosts = hosts;
    }

    public HostEntry[] getHosts() {
        return hosts;
    }
}
