/*
 * Points requests at addresses taken from an HTTP DNS cache. intercept asks resolveDns for the
 * URL's first cached record. When there is one, getPortForHost picks a port from the host name,
 * and rewriteHost swaps in the record's host and, for a non-zero port, that port; with port zero
 * the original name goes on in a "host" header. parseHttpUrl runs the same lookup and rewrite for
 * a URL string and returns null where intercept would leave the request as it is. The static
 * lastLoginHost is shared by all callers, so hosts starting with "data" keep the address chosen at
 * the last login.aspx request.
 */
package com.braviro.mobile.score.network.interceptor;

import android.text.TextUtils;

import com.braviro.mobile.score.common.UrlUtils;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.rrod.CollectionUtils;
import com.sina.util.dnscache.DNSCache;
import com.sina.util.dnscache.DomainInfo;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostInterceptor implements Interceptor {


    private static String lastLoginHost = "";
    private static String TAG  = "stdgge";

    /**
     * Only three-label hosts on the four listed domains get a port, chosen by the first label. For
     * example, "apk.scoredata.example" splits into "apk" and "scoredata.example" and gives 8073.
     * "a.b.scoredata.example" (four labels) or an unlisted first label gives 0, which callers
     * treat as keeping the URL's own port.
     */
    public static int getPortForHost(String aHost) {
        String[] dn = aHost.split("\\.");
        if (dn.length != 3) return 0;

        String host = dn[0];
        String domain = dn[1] + "." + dn[2];
        if (CollectionUtils.listOf(new String[]{"scoredata.example", "scorefeed.example", "scorelive.example",
                "scorehub.example"}).contains(domain)) {
            if (host.equals("apk")) return 8073;
            if (host.equals("txt")) return 8071;
            if (host.equals("data")) return 8074;
            if (host.equals("pcf")) return 9333;
            if (host.equals("m")) return 8076;
            if (host.equals("ba1")) return 8077;
            if (host.equals("mp")) return 8079;
        }

        return 0;
    }

    /**
     * 返回url对应的DNS缓存入口，没有可用入口时返回null
     */
    private static DomainInfo resolveDns(HttpUrl parsedUrl) {
        // No lookup is done for hosts starting with "192.168" or while HTTPDNS (D+) is off.
        // Only the first record is used, and one whose ip is empty counts as no entry.
        if (parsedUrl.host().startsWith("192.168")) {
            return null;
        }

        if (!DomainConfig.isUseDns()) {
            return null;
        }

        // The lookup key is the whole URL text, not just the host.
        DomainInfo[] records = DNSCache.getInstance().getDomainServerIp(parsedUrl.url().toString());
        if (records == null || records.length == 0) {
            return null;
        }

        DomainInfo dns = records[0];
        if (dns.ip.equals("")) return null;

        return dns;
    }

    public static HttpUrl rewriteHost(HttpUrl parsedUrl, DomainInfo dns, int port) {
        String newHost = UrlUtils.extractHost(dns.url);
        // Hosts starting with "data" are pinned. The first rewrite stores its host, later
        // login.aspx requests replace it, and every other such request reuses the stored host
        // instead of the one from its own record.
        if (parsedUrl.host().startsWith("data")) {
            if (!TextUtils.isEmpty(lastLoginHost)) {
                String path = parsedUrl.url().getPath();
                if (path.endsWith("login.aspx")) {
                    lastLoginHost = newHost;
                } else {
                    newHost = lastLoginHost;
                }
            } else {
                lastLoginHost = newHost;
            }
        }

        LogUtil.debugWithTag(TAG, parsedUrl.url().toString() + " to " + newHost);
        HttpUrl.Builder b = parsedUrl.newBuilder()
                .host(newHost);
        if (port != 0) {
            b.port(port);
        }
        return b.build();
    }

    /**
     * 对给定的url匹配一个DNS入口:
     * 如匹配成功，则返回包含新主机名和可能的端口的url,;
     * 如果没有匹配到，则返回null。
     */
    public static HttpUrl parseHttpUrl(String url) {
        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl == null || parsedUrl.host() == null) {
            return null;
        }

        DomainInfo dns = resolveDns(parsedUrl);
        if (dns == null) {
            return null;
        }

        int port = getPortForHost(parsedUrl.host());
        return rewriteHost(parsedUrl, dns, port);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        DomainInfo dns = resolveDns(url);
        if (dns == null) {
            return chain.proceed(request);
        }

        int port = getPortForHost(url.host());
        Request.Builder b = request.newBuilder()
                .url(rewriteHost(url, dns, port));

        // With no port override the URL now names the cached host, so the original name is passed
        // in the host header.
        if (port == 0) {
            b.header("host", url.host());
        }

        return chain.proceed(b.build());
    }
}
