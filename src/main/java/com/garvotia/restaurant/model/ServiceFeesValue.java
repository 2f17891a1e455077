/*
 * Converts OrderFees to and from a JSON object with the keys "service_fee" and "small_order_fee".
 * Each value is a nested object that this adapter does not parse itself. The service fee goes to
 * Gson's adapter for OrderFees2 and the small order fee to Gson's adapter for MinimumOrder, and
 * each adapter is cached the first time it is needed. read and write forward to readServiceFees
 * and writeServiceFees, and reading produces a PairModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Hands the service fee and the small order fee to OrderTypeSettingsResponseModel.
 */
abstract class ServiceFeesValue extends OrderTypeSettingsResponseModel
{

	ServiceFeesValue( final OrderFees2 serviceFee, final MinimumOrder smallOrderFee )
	{
		super( serviceFee, smallOrderFee );
	}

	public static final class ServiceFeesAdapter extends TypeAdapter<OrderFees>
	{
		/**
		 * The two delegate adapters are cached separately because their types differ. The fields
		 * are volatile so any thread can use an adapter once it has been stored.
		 */
		private volatile TypeAdapter<OrderFees2> serviceFeeAdapter;
		private volatile TypeAdapter<MinimumOrder> smallOrderFeeAdapter;
		private final Gson gson;

		@Override
		public OrderFees read( final JsonReader in ) throws IOException
		{
			return readServiceFees( in );
		}

		@Override
		public void write( final JsonWriter out, final OrderFees value ) throws IOException
		{
			writeServiceFees( out, value );
		}

		public ServiceFeesAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeServiceFees( final JsonWriter out, final OrderFees value ) throws IOException
		{
			// A null OrderFees is written as JSON null. Otherwise both keys are always written,
			// and a missing fee becomes JSON null.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "service_fee" );
			if ( value.getServiceFee() == null )
			{
				out.nullValue();
			}
			else
			{
				// The field is read into a local first, so that Gson is asked for the adapter only
				// while the cache is still empty.
				TypeAdapter<OrderFees2> serviceFeeAdapter = this.serviceFeeAdapter;
				if ( serviceFeeAdapter == null )
				{
					this.serviceFeeAdapter = serviceFeeAdapter = gson.getAdapter( OrderFees2.class );
				}
				serviceFeeAdapter.write( out, value.getServiceFee() );
			}
			out.name( "small_order_fee" );
			if ( value.getSmallOrderFee() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<MinimumOrder> smallOrderFeeAdapter = this.smallOrderFeeAdapter;
				if ( smallOrderFeeAdapter == null )
				{
					this.smallOrderFeeAdapter = smallOrderFeeAdapter = gson.getAdapter( MinimumOrder.class );
				}
				smallOrderFeeAdapter.write( out, value.getSmallOrderFee() );
			}
			out.endObject();
		}

		public OrderFees readServiceFees( final JsonReader in ) throws IOException
		{
			// A top-level JSON null returns null before beginObject, which would otherwise throw
			// on a non-object token.
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			// A fee stays null when its key is missing or null. For example, {"service_fee":null}
			// yields a PairModel with both fees null.
			OrderFees2 serviceFee = null;
			MinimumOrder smallOrderFee = null;
			while ( in.hasNext() )
			{
				switch ( in.nextName() )
				{

					case "service_fee":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<OrderFees2> serviceFeeAdapter = this.serviceFeeAdapter;
							if ( serviceFeeAdapter == null )
							{
								this.serviceFeeAdapter = serviceFeeAdapter = gson.getAdapter( OrderFees2.class );
							}
							//noinspection ConstantConditions
							serviceFee = serviceFeeAdapter.read( in );
						}
						break;
					case "small_order_fee":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<MinimumOrder> smallOrderFeeAdapter = this.smallOrderFeeAdapter;
							if ( smallOrderFeeAdapter == null )
							{
								this.smallOrderFeeAdapter = smallOrderFeeAdapter = gson
										.getAdapter( MinimumOrder.class );
							}
							//noinspection ConstantConditions
							smallOrderFee = smallOrderFeeAdapter.read( in );
						}
						break;
					default:
						// Unknown keys are skipped, which keeps parsing working when the input has
						// fields this model does not map.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// Keys can arrive in either order, because the values are collected in locals and the
			// model is created only after endObject.
			return new PairModel( serviceFee, smallOrderFee );
		}
	}
}
