// Stand-in for DNSCache's record of a resolved host: its name and addresses.
package com.sina.util.dnscache;

public class HostEntry {
    public final String host;
    public final IpEntry[] addresses;
    final long resolvedAt;

    HostEntry(String host, IpEntry[] addresses, long resolvedAt) {
        this.host = host;
        this.addresses = addresses;
        this.resolvedAt = resolvedAt;
    }
}
