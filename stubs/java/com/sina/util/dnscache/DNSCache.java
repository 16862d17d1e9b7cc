// Stand-in for the DNSCache library (com.sina.util.dnscache, not served): resolves the app's hosts
// through the system resolver and keeps the addresses for a few minutes, so that a request can be
// sent to an address with its host name in the Host header.
package com.sina.util.dnscache;

import android.content.Context;
import android.net.Uri;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DNSCache {

    private static final long KEEP_MILLIS = 5 * 60 * 1000L;

    /** Lookups are made only once this is set (the app sets it when the user has agreed). */
    public static volatile boolean enabled;

    private static volatile DNSCache instance;

    private final Map<String, HostEntry> hosts = new LinkedHashMap<>();

    private DNSCache() {
    }

    public static void Init(Context context) {
        getInstance();
    }

    public static DNSCache getInstance() {
        if (instance == null) {
            synchronized (DNSCache.class) {
                if (instance == null) {
                    instance = new DNSCache();
                }
            }
        }
        return instance;
    }

    /** Resolves the hosts of these URLs on a background thread. */
    public void preLoadDomains(final String[] urls) {
        if (urls == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    if (url != null) {
                        lookup(Uri.parse(url));
                    }
                }
            }
        }, "DNSCache-preload").start();
    }

    /** The URL once for each address of its host (the address in place of the host); none when it does not resolve. */
    public DomainInfo[] getDomainServerIp(String url) {
        if (!enabled || url == null) {
            return new DomainInfo[0];
        }
        Uri uri = Uri.parse(url);
        HostEntry entry = lookup(uri);
        if (entry == null) {
            return new DomainInfo[0];
        }
        DomainInfo[] infos = new DomainInfo[entry.addresses.length];
        for (int i = 0; i < infos.length; i++) {
            String ip = entry.addresses[i].ip;
            String authority = ip.contains(":") ? "[" + ip + "]" : ip;
            if (uri.getPort() != -1) {
                authority += ":" + uri.getPort();
            }
            infos[i] = new DomainInfo(ip, uri.buildUpon().encodedAuthority(authority).build().toString());
        }
        return infos;
    }

    /** What the cache holds now. */
    public DnsCacheInfo getCacheInfo() {
        synchronized (hosts) {
            return new DnsCacheInfo(hosts.values().toArray(new HostEntry[0]));
        }
    }

    private HostEntry lookup(Uri uri) {
        String host = uri.getHost();
        if (!enabled || host == null || host.isEmpty()) {
            return null;
        }
        synchronized (hosts) {
            HostEntry cached = hosts.get(host);
            if (cached != null && System.currentTimeMillis() - cached.resolvedAt < KEEP_MILLIS) {
                return cached;
            }
        }
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        List<IpEntry> addresses = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                addresses.add(new IpEntry(address.getHostAddress(), port));
            }
        } catch (UnknownHostException | SecurityException e) {
            return null;
        }
        HostEntry entry = new HostEntry(host, addresses.toArray(new IpEntry[0]), System.currentTimeMillis());
        synchronized (hosts) {
            hosts.put(host, entry);
        }
        return entry;
    }
}
