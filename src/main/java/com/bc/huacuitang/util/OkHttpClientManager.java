/*
 * Posts form-encoded requests through one lazily created OkHttp client and hands the outcome back
 * on the main thread. Network failures, non-2xx status codes and body read errors all end in
 * onError; otherwise the raw body string goes to onResponse. A null callback still sends the
 * request but drops the result.
 */
package com.bc.huacuitang.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求：表单POST，结果在主线程回调
 */
public class OkHttpClientManager {

	private static OkHttpClientManager mInstance;
	private final OkHttpClient mOkHttpClient;
	private final Handler mDelivery;

	private OkHttpClientManager() {
		mOkHttpClient = new OkHttpClient();
		// Only the connect timeout is set here; read and write timeouts keep the client defaults.
		mOkHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
		// The handler is bound to the main looper, so every callback runs on the UI thread
		// whatever thread finished the call.
		mDelivery = new Handler(Looper.getMainLooper());
	}

	/**
	 * The method is synchronized, so concurrent first calls still create a single instance.
	 */
	private static synchronized OkHttpClientManager getInstance() {
		if (mInstance == null) {
			mInstance = new OkHttpClientManager();
		}
		return mInstance;
	}

	/**
	 * 异步POST表单；值为null的参数不发送
	 */
	public static void postAsyn(String url, Map<String, String> params, ResultCallback<?> callback) {
		FormEncodingBuilder builder = new FormEncodingBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry.getKey() != null && entry.getValue() != null) {
					builder.add(entry.getKey(), entry.getValue());
				}
			}
		}
		Request request = new Request.Builder().url(url).post(builder.build()).build();
		getInstance().deliver(request, callback);
	}

	private void deliver(final Request request, final ResultCallback<?> callback) {
		// enqueue returns at once, and the callbacks below run on an OkHttp worker thread.
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request req, IOException e) {
				sendFailed(req, e, callback);
			}

			@Override
			public void onResponse(Response response) {
				try {
					if (!response.isSuccessful()) {
						// A non-2xx status becomes an IOException, so it reaches onError with the
						// status code in its message.
						throw new IOException("HTTP " + response.code());
					}
					// The body is read here, on the worker thread, before the switch to the main
					// thread.
					sendSuccess(response.body().string(), callback);
				} catch (IOException e) {
					sendFailed(request, e, callback);
				}
			}
		});
	}

	private void sendFailed(final Request request, final Exception e, final ResultCallback<?> callback) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onError(request, e);
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void sendSuccess(final String body, final ResultCallback<?> callback) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				// onResponse receives the raw body String, whatever type T is declared as.
				if (callback != null) {
					((ResultCallback<Object>) callback).onResponse(body);
				}
			}
		});
	}

	public static abstract class ResultCallback<T> {
		public abstract void onError(Request request, Exception e);

		public abstract void onResponse(T response);
	}
}
