/*
 * Converts a PriceBucket to and from a JSON object with two keys: "amount", which carries
 * getOrderPriceInCents, and "buffer_minutes", which carries getBufferMinutes. Gson calls read and
 * write, and these pass straight to readBufferAmount and writeBufferAmount. Both directions share
 * one Integer adapter that is fetched from Gson on first use. Reading returns an IntegerPairModel
 * no matter which PriceBucket implementation was written.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes both values to OrderPriceBucketResponseModel and adds nothing else; all the JSON handling
 * is in the nested adapter.
 */
abstract class BufferAmountValue extends OrderPriceBucketResponseModel
{

	BufferAmountValue( final Integer amount, final Integer bufferMinutes )
	{
		super( amount, bufferMinutes );
	}

	public static final class BufferAmountAdapter extends TypeAdapter<PriceBucket>
	{
		/**
		 * Empty until the first non-null integer is read or written. The field is volatile so that
		 * one thread sees an adapter another thread stored; if two threads race, Gson is asked
		 * more than once for the same adapter, which does no harm.
		 */
		private volatile TypeAdapter<Integer> integerAdapter;
		private final Gson gson;

		@Override
		public PriceBucket read( final JsonReader in ) throws IOException
		{
			return readBufferAmount( in );
		}

		@Override
		public void write( final JsonWriter out, final PriceBucket value ) throws IOException
		{
			writeBufferAmount( out, value );
		}

		public BufferAmountAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeBufferAmount( final JsonWriter out, final PriceBucket value ) throws IOException
		{
			// A null bucket is written as JSON null rather than as an object, which is the case
			// readBufferAmount checks for first.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "amount" );
			if ( value.getOrderPriceInCents() == null )
			{
				out.nullValue();
			}
			else
			{
				// The field is read once into a local so that the null check and the write use the
				// same reference.
				TypeAdapter<Integer> integerAdapter = this.integerAdapter;
				if ( integerAdapter == null )
				{
					this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
				}
				integerAdapter.write( out, value.getOrderPriceInCents() );
			}
			out.name( "buffer_minutes" );
			if ( value.getBufferMinutes() == null )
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
				integerAdapter.write( out, value.getBufferMinutes() );
			}
			out.endObject();
		}

		public PriceBucket readBufferAmount( final JsonReader in ) throws IOException
		{
			// A JSON null gives back a null bucket. It must be consumed with nextNull so the
			// reader moves past it.
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			// A key missing from the input leaves its value null. If a key appears twice in the
			// object, the later value replaces the earlier one.
			Integer amount = null;
			Integer bufferMinutes = null;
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
							amount = integerAdapter.read( in );
						}
						break;
					case "buffer_minutes":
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
							bufferMinutes = integerAdapter.read( in );
						}
						break;
					default:
						// Keys other than the two known ones are skipped whole, nested values
						// included, so extra fields do not make parsing fail.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// Keys are matched by name, so their order in the input does not matter. For example,
			// {"buffer_minutes":15} gives amount null and bufferMinutes 15.
			return new IntegerPairModel( amount, bufferMinutes );
		}
	}
}
