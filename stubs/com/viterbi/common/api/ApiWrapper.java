// Stand-in: maker's library.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.*;
import java.net.URL;

import io.reactivex.rxjava3.core.Observable;

/** GETs JSON; a set property api.base replaces the url's scheme and host. */
public class ApiWrapper {
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            String base = System.getProperty("api.base");
            URL source = new URL(base == null ? url : base + url.replaceFirst("^\\w+://[^/]+", ""));
            try (Reader reader = new InputStreamReader(source.openStream(), "UTF-8")) {
                return new Gson().fromJson(reader, Object.class);
            }
        });
    }
}
