package com.garvotia.api.rxadapter;

import com.garvotia.network.auth.NetworkComponent;

import io.b.w;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.a.a.h_2;
import retrofit2.c_2;

/**
 * Wraps each adapter from h_2.a() so that results of type w or io.b.b_2 get a transformer from the
 * session. Any other result type passes through unchanged.
 */
public final class RxCallAdapterFactory extends c_2.a_2 {

    private final h_2 delegate = h_2.a();
    private final NetworkComponent session;

    private RxCallAdapterFactory(final NetworkComponent session) {
        this.session = session;
    }

    public static c_2.a_2 create(final NetworkComponent session) {
        return new RxCallAdapterFactory(session);
    }

    /**
     * The delegate's adapter is never returned bare; every adapter this factory hands out is an
     * RxCallAdapter around it.
     */
    @Override
    public c_2<?, ?> a(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final c_2 inner = delegate.a(returnType, annotations, retrofit);
        assert inner != null;
        return new RxCallAdapter<>(inner, session);
    }

    private static final class RxCallAdapter<R> implements c_2<R, Object> {

        private final c_2<R, Object> delegate;
        private final NetworkComponent session;

        private RxCallAdapter(final c_2<R, Object> delegate, final NetworkComponent session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public Type a() {
            return delegate.a();
        }

        @Override
        public Object a(retrofit2.b_2<R> call) {
            final Object adapted = delegate.a(call);
            // w is checked before io.b.b_2. Only these two types receive a session transformer.
            if (adapted instanceof w) {
                return ((w) adapted).a(session.singleTransformer());
            } else if (adapted instanceof io.b.b_2) {
                return ((io.b.b_2) adapted).a(session.completableTransformer());
            } else {
                return adapted;
            }
        }
    }
}
