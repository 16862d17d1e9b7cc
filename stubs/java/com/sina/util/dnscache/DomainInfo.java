// Stand-in for DNSCache's DomainInfo: one address of a host and the URL rewritten to it.
package com.sina.util.dnscache;

public class DomainInfo {
    public final String ip;
    public final String url;

    public DomainInfo(String ip, String url) {
        this.ip = ip;
        this.url = url;
    }
}
