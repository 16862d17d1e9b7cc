// Stand-in for DNSCache's record of one address of a host and the port it is reached on.
package com.sina.util.dnscache;

public class IpEntry {
    public final String ip;
    public final int port;

    IpEntry(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
