// Stand-in for okhttputils' cookie.store.MemoryCookieStore: cookies in memory, by host; a cookie
// replaces one of the same name and host; expired cookies are not sent.
package com.zhy.http.okhttp.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    @Override
    public synchronized void add(HttpUrl uri, List<Cookie> cookies) {
        List<Cookie> stored = byHost.get(uri.host());
        if (stored == null) {
            stored = new ArrayList<>();
            byHost.put(uri.host(), stored);
        }
        for (Cookie cookie : cookies) {
            for (Iterator<Cookie> it = stored.iterator(); it.hasNext(); ) {
                if (it.next().name().equals(cookie.name())) {
                    it.remove();
                }
            }
            stored.add(cookie);
        }
    }

    /**
     * This stub looks at every host's list, drops expired cookies and returns those that
     * Cookie.matches accepts. okhttputils instead returns the list stored under the request's
     * exact host as it is, with expired cookies included.
     */
    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> cookies : byHost.values()) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(uri)) {
                    matching.add(cookie);
                }
            }
        }
        return matching;
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        List<Cookie> all = new ArrayList<>();
        for (List<Cookie> cookies : byHost.values()) {
            all.addAll(cookies);
        }
        return all;
    }

    @Override
    public synchronized boolean remove(HttpUrl uri, Cookie cookie) {
        List<Cookie> cookies = byHost.get(uri.host());
        return cookies != null && cookies.remove(cookie);
    }
}
