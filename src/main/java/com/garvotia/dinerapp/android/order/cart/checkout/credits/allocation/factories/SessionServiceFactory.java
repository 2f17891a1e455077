/*
 * Builds UuidResolver instances from a Base64Codec, either pulled from the stored provider on each
 * get or create call, or passed in directly through the static overload.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.Base64Codec;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory
{
	private Provider<Base64Codec> base64CodecProvider;

	@Override public Object get(){ return create(base64CodecProvider); }

	public UuidResolver create(){ return create(base64CodecProvider); }

	public static UuidResolver create(Provider<Base64Codec> base64CodecProvider){
		// The provider is asked once per call, so each result wraps whatever codec the provider
		// hands back at that moment.
		return new UuidResolver(base64CodecProvider.get());
	}

	public static UuidResolver create(Base64Codec base64Codec){
		return new UuidResolver(base64Codec);
	}
}
