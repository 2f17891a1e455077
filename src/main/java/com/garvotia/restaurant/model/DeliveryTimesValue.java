/*
 * Converts DeliveryTimes to and from a JSON object holding four timestamps and a list of order
 * tiers. Writing emits the keys in a fixed order, and each timestamp goes through a DateTime
 * adapter that Gson resolves. The list goes through a List-of-OrderTier adapter, which hands each
 * element to whatever adapter Gson has for OrderTier. Both adapters are looked up once and cached
 * in volatile fields shared by reading and writing. Reading builds a FourTimesModel, and it
 * replaces a missing or null tier list with an empty list instead of null.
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

import org.joda.time.DateTime;

/**
 * Forwards the four times and the tier list to NextOpenClosedContainerResponseModel in the same
 * order the constructor receives them.
 */
abstract class DeliveryTimesValue extends NextOpenClosedContainerResponseModel
{
	DeliveryTimesValue( final DateTime nextDeliveryTime,
	                    final DateTime nextPickupTime,
	                    final DateTime nextCutoffOrderSendTimeDelivery,
	                    final DateTime nextCutoffOrderSendTimePickup,
	                    final List<OrderTier> orderTiers )
	{
		super( nextDeliveryTime, nextPickupTime, nextCutoffOrderSendTimeDelivery, nextCutoffOrderSendTimePickup, orderTiers );
	}

	public static final class DeliveryTimesAdapter extends TypeAdapter<DeliveryTimes>
	{
		/**
		 * One DateTime adapter serves all four timestamp keys. The code needs an adapter for
		 * DateTime to be available from the Gson instance passed to the constructor.
		 */
		private volatile TypeAdapter<DateTime> dateTimeAdapter;
		/**
		 * Cached separately because a generic List needs its own TypeToken lookup rather than a
		 * plain class lookup.
		 */
		private volatile TypeAdapter<List<OrderTier>> orderTiersAdapter;
		private final Gson gson;

		@Override
		public DeliveryTimes read( final JsonReader in ) throws IOException
		{
			return readDeliveryTimes( in );
		}

		@Override
		public void write( final JsonWriter out, final DeliveryTimes value ) throws IOException
		{
			writeDeliveryTimes( out, value );
		}

		public DeliveryTimesAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeDeliveryTimes( final JsonWriter out, final DeliveryTimes value ) throws IOException
		{
			// A null DeliveryTimes is written as a bare JSON null. Otherwise all five keys are
			// always present in the output, each holding either a value or null.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "next_delivery_time" );
			if ( value.getNextDeliveryTime() == null )
			{
				out.nullValue();
			}
			else
			{
				// The field is read once into a local so the null check and the use see the same
				// reference.
				TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
				if ( dateTimeAdapter == null )
				{
					this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
				}
				dateTimeAdapter.write( out, value.getNextDeliveryTime() );
			}
			out.name( "next_pickup_time" );
			if ( value.getNextPickupTime() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
				if ( dateTimeAdapter == null )
				{
					this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
				}
				dateTimeAdapter.write( out, value.getNextPickupTime() );
			}
			out.name( "next_cutoff_order_send_time_delivery" );
			if ( value.getNextCutoffOrderSendTimeDelivery() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
				if ( dateTimeAdapter == null )
				{
					this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
				}
				dateTimeAdapter.write( out, value.getNextCutoffOrderSendTimeDelivery() );
			}
			out.name( "next_cutoff_order_send_time_pickup" );
			if ( value.getNextCutoffOrderSendTimePickup() == null )
			{
				out.nullValue();
			}
			else
			{
				TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
				if ( dateTimeAdapter == null )
				{
					this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
				}
				dateTimeAdapter.write( out, value.getNextCutoffOrderSendTimePickup() );
			}
			out.name( "order_tiers" );
			if ( value.getOrderTiers() == null )
			{
				// A null tier list is written as JSON null. Reading it back gives an empty list,
				// not null, so null does not survive a round trip.
				out.nullValue();
			}
			else
			{
				TypeAdapter<List<OrderTier>> orderTiersAdapter = this.orderTiersAdapter;
				if ( orderTiersAdapter == null )
				{
					// TypeToken.getParameterized returns a wildcard-typed token, so the adapter
					// Gson gives back has to be cast to the List-of-OrderTier type.
					this.orderTiersAdapter = orderTiersAdapter = (TypeAdapter<List<OrderTier>>) gson.getAdapter( TypeToken.getParameterized( List.class,
							OrderTier.class ) );
				}
				orderTiersAdapter.write( out, value.getOrderTiers() );
			}
			out.endObject();
		}

		public DeliveryTimes readDeliveryTimes( final JsonReader in ) throws IOException
		{
			// JSON null at the top level gives a null DeliveryTimes. A nested null value is
			// handled per key in the loop below.
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			DateTime nextDeliveryTime = null;
			DateTime nextPickupTime = null;
			DateTime nextCutoffOrderSendTimeDelivery = null;
			DateTime nextCutoffOrderSendTimePickup = null;
			// The tier list starts out empty, so an input with no "order_tiers" key still gives a
			// non-null list. For example, {"next_pickup_time":null} yields four null times and an
			// empty list.
			@SuppressWarnings("ConstantConditions")
					List<OrderTier> orderTiers = Collections.emptyList();
			while ( in.hasNext() )
			{
				switch ( in.nextName() )
				{

					case "next_delivery_time":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
							if ( dateTimeAdapter == null )
							{
								this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
							}
							nextDeliveryTime = dateTimeAdapter.read( in );
						}
						break;
					case "next_pickup_time":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
							if ( dateTimeAdapter == null )
							{
								this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
							}
							nextPickupTime = dateTimeAdapter.read( in );
						}
						break;
					case "next_cutoff_order_send_time_delivery":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
							if ( dateTimeAdapter == null )
							{
								this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
							}
							nextCutoffOrderSendTimeDelivery = dateTimeAdapter.read( in );
						}
						break;
					case "next_cutoff_order_send_time_pickup":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
							if ( dateTimeAdapter == null )
							{
								this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
							}
							nextCutoffOrderSendTimePickup = dateTimeAdapter.read( in );
						}
						break;
					case "order_tiers":
						if ( in.peek() == JsonToken.NULL )
						{
							// An explicit null for "order_tiers" is consumed and leaves the empty
							// default in place.
							in.nextNull();
						}
						else
						{
							TypeAdapter<List<OrderTier>> orderTiersAdapter = this.orderTiersAdapter;
							if ( orderTiersAdapter == null )
							{
								this.orderTiersAdapter = orderTiersAdapter = (TypeAdapter<List<OrderTier>>) gson.getAdapter( TypeToken.getParameterized( List.class,
										OrderTier.class ) );
							}
							//noinspection ConstantConditions
							orderTiers = orderTiersAdapter.read( in );
						}
						break;
					default:
						// Any key not listed above is skipped, together with its whole nested
						// value.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// The argument order must match the FourTimesModel constructor. Three of the
			// parameters are DateTime, so swapping two of them would still compile.
			return new FourTimesModel( nextDeliveryTime, nextPickupTime, nextCutoffOrderSendTimeDelivery,
					nextCutoffOrderSendTimePickup, orderTiers );
		}
	}
}
