/*
 * Converts OrderPriceBuckets to and from a JSON object with one key, "order_price_bucket_list",
 * that holds an array of PriceBucket. The array goes through a List-of-PriceBucket adapter from
 * Gson, which is cached after the first lookup. That adapter hands each element to whatever
 * adapter Gson resolves for PriceBucket. Reading wraps the list in a ListModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Only passes the bucket list up to OrderThresholdsResponseModel.
 */
abstract class OrderPriceBucketsValue extends OrderThresholdsResponseModel
{

	OrderPriceBucketsValue( final List<PriceBucket> orderPriceBuckets )
	{
		super( orderPriceBuckets );
	}

	public static final class OrderPriceBucketsAdapter extends TypeAdapter<OrderPriceBuckets>
	{
		/**
		 * Filled lazily through a parameterized TypeToken. It is volatile so a stored adapter can
		 * be seen across threads.
		 */
		private volatile TypeAdapter<List<PriceBucket>> orderPriceBucketListAdapter;
		private final Gson gson;

		@Override
		public OrderPriceBuckets read( final JsonReader in ) throws IOException
		{
			return readOrderPriceBuckets( in );
		}

		@Override
		public void write( final JsonWriter out, final OrderPriceBuckets value ) throws IOException
		{
			writeOrderPriceBuckets( out, value );
		}

		public OrderPriceBucketsAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeOrderPriceBuckets( final JsonWriter out, final OrderPriceBuckets value )
				throws IOException
		{
			// A null value becomes JSON null. A non-null value always writes the single key, even
			// when the list is null.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "order_price_bucket_list" );
			if ( value.getOrderPriceBuckets() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<List<PriceBucket>> orderPriceBucketListAdapter = this.orderPriceBucketListAdapter;
				if ( orderPriceBucketListAdapter == null )
				{
					// The token from getParameterized is wildcard-typed, which is why the result
					// is cast.
					this.orderPriceBucketListAdapter = orderPriceBucketListAdapter = (TypeAdapter<List<PriceBucket>>) gson.getAdapter(
							TypeToken.getParameterized( List.class, PriceBucket.class ) );
				}
				orderPriceBucketListAdapter.write( out, value.getOrderPriceBuckets() );
			}
			out.endObject();
		}

		public OrderPriceBuckets readOrderPriceBuckets( final JsonReader in ) throws IOException
		{
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			@SuppressWarnings("ConstantConditions")
					List<PriceBucket> orderPriceBuckets = Collections.emptyList();
			while ( in.hasNext() )
			{
				switch ( in.nextName() )
				{
					case "order_price_bucket_list":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<List<PriceBucket>> orderPriceBucketListAdapter = this
									.orderPriceBucketListAdapter;
							if ( orderPriceBucketListAdapter == null )
							{
								this.orderPriceBucketListAdapter = orderPriceBucketListAdapter = (TypeAdapter<List<PriceBucket>>) gson
										.getAdapter( TypeToken.getParameterized( List.class, PriceBucket.class ) );
							}
							//noinspection ConstantConditions
							orderPriceBuckets = orderPriceBucketListAdapter.read( in );
						}
						break;
					default:
						// Keys other than "order_price_bucket_list" are skipped.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// If the key appears more than once, only the last array read ends up in the model.
			return new ListModel( orderPriceBuckets );
		}
	}
}
