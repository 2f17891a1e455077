/*
 * Plugs into Retrofit as a call adapter factory that reuses the standard RxJava2 adapters and then
 * applies transformers supplied by the session. For each service method return type, get asks the
 * delegate factory for an adapter. If the delegate declines with null, this factory declines too,
 * so Retrofit can try other factories. Otherwise the adapter is wrapped in RxCallAdapter, whose
 * adapt builds the delegate's stream and composes the matching session transformer onto it. The
 * session's transformer methods are called again on each adapt.
 */
package com.garvotia.api.rxadapter;

import com.garvotia.network.auth.NetworkComponent;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.CallAdapter;

/**
 * Wraps each adapter from RxJava2CallAdapterFactory.create() so that results of type Single or io.reactivex.Completable get a transformer from the
 * session. Any other result type passes through unchanged.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    /**
     * One delegate is created with RxJava2CallAdapterFactory's default settings and is shared by
     * every adapter this factory returns.
     */
    private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
    private final NetworkComponent session;

    /**
     * Private, so instances come only from create, which exposes the broader CallAdapter.Factory
     * type.
     */
    private RxCallAdapterFactory(final NetworkComponent session) {
        this.session = session;
    }

    public static CallAdapter.Factory create(final NetworkComponent session) {
        return new RxCallAdapterFactory(session);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter inner = delegate.get(returnType, annotations, retrofit);
        if (inner == null) {
            return null;
        }
        return new RxCallAdapter<>(inner, session);
    }

    private static final class RxCallAdapter<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, Object> delegate;
        private final NetworkComponent session;

        private RxCallAdapter(final CallAdapter<R, Object> delegate, final NetworkComponent session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Object adapt(retrofit2.Call<R> call) {
            final Object adapted = delegate.adapt(call);
            // Single is checked before io.reactivex.Completable. Only these two types receive a session transformer.
            if (adapted instanceof Single) {
                return ((Single) adapted).compose(session.singleTransformer());
            } else if (adapted instanceof io.reactivex.Completable) {
                return ((io.reactivex.Completable) adapted).compose(session.completableTransformer());
            } else {
                return adapted;
            }
        }
    }
}
