// Stand-in for OkHttpUtils' CacheMode (com.lzy.okhttputils 1.x). Neither mode keeps a cache of its own:
// DEFAULT follows the HTTP caching headers (the client has no disk cache), NO_CACHE goes to the network.
package com.lzy.okhttputils.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
