// Stand-in for OkHttpUtils' AbsCallback (com.lzy.okhttputils 1.x): the base of the async execute's callbacks.
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Runs on the network thread: turns the successful response into the result. */
    public abstract T convertSuccess(Response response) throws Exception;

    /** Runs on the main thread. */
    public abstract void onSuccess(T t, Call call, Response response);

    /** Runs on the main thread; response is null when the call itself failed. */
    public void onError(Call call, Response response, Exception e) {
    }
}
