/*
 * Converts Money to and from a JSON object with the keys "amount" (cents) and "currency" (currency
 * code). TypeAdapter's read and write pass to readCurrencyAmount and writeCurrencyAmount. Separate
 * Integer and String adapters are cached lazily on the adapter instance. Parsing always builds an
 * IdentifiedModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only passes amount and currency up to PriceResponseModel; the serialization lives in
 * CurrencyAmountAdapter.
 */
abstract class CurrencyAmountValue extends PriceResponseModel
{

	CurrencyAmountValue( final Integer amount, final String currency )
	{
		super( amount, currency );
	}

	public static final class CurrencyAmountAdapter extends TypeAdapter<Money>
	{
		/**
		 * Each of these two caches is filled on first use by whichever field needs it. It is
		 * volatile so all threads see a stored adapter.
		 */
		private volatile TypeAdapter<Integer> integerAdapter;
		private volatile TypeAdapter<String> stringAdapter;
		private final Gson gson;

		@Override
		public Money read( final JsonReader in ) throws IOException
		{
			return readCurrencyAmount( in );
		}

		@Override
		public void write( final JsonWriter out, final Money value ) throws IOException
		{
			writeCurrencyAmount( out, value );
		}

		public CurrencyAmountAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeCurrencyAmount( final JsonWriter out, final Money value ) throws IOException
		{
			// Null Money becomes JSON null. A non-null Money always writes both keys, each holding
			// either a value or null.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "amount" );
			if ( value.getCents() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<Integer> integerAdapter = this.integerAdapter;
				if ( integerAdapter == null )
				{
					this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
				}
				integerAdapter.write( out, value.getCents() );
			}
			out.name( "currency" );
			if ( value.getCurrencyCode() == null )
			{
				out.nullValue();
			}
			else
			{
				// Copying the field to a local avoids a second volatile read between the null
				// check and the write.
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if ( stringAdapter == null )
				{
					this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
				}
				stringAdapter.write( out, value.getCurrencyCode() );
			}
			out.endObject();
		}

		public Money readCurrencyAmount( final JsonReader in ) throws IOException
		{
			// JSON null maps back to null Money, which mirrors what writeCurrencyAmount produces.
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			// These stay null when their key is missing or explicitly null, so {"amount":500}
			// yields 500 cents with a null currency code.
			Integer cents = null;
			String currencyCode = null;
			while ( in.hasNext() )
			{
				switch ( in.nextName() )
				{

					case "amount":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<Integer> integerAdapter = this.integerAdapter;
							if ( integerAdapter == null )
							{
								this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
							}
							//noinspection ConstantConditions
							cents = integerAdapter.read( in );
						}
						break;
					case "currency":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<String> stringAdapter = this.stringAdapter;
							if ( stringAdapter == null )
							{
								this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
							}
							//noinspection ConstantConditions
							currencyCode = stringAdapter.read( in );
						}
						break;
					default:
						// Unrecognised keys are skipped rather than rejected.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// The fields can appear in any order, because the object is built only after the whole
			// object has been read.
			return new IdentifiedModel( cents, currencyCode );
		}
	}
}
