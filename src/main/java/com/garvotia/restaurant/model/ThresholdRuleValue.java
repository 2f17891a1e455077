/*
 * Converts OrderTier to and from a JSON object with seven keys: a threshold type string, two
 * integers, and four timestamps. Writing emits them in a fixed order, and reading accepts them in
 * any order and builds a ScheduleModel. There are only three cached adapters for the seven keys:
 * String, Integer and DateTime. Each is fetched from Gson the first time any key of that type
 * needs it, and reading and writing then share it. Because ScheduleModel takes several arguments
 * of the same type, the order of the local variables passed to it decides which value lands in
 * which field.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Forwards all seven values unchanged to OrderTierResponseModel, in the order the constructor
 * declares them.
 */
abstract class ThresholdRuleValue extends OrderTierResponseModel
{

	ThresholdRuleValue( final String thresholdType,
	                    final Integer threshold,
	                    final Integer additionalPrepTimeMinutes,
	                    final DateTime nextOrderSendTimeDelivery,
	                    final DateTime nextOrderSendTimePickup,
	                    final DateTime nextDeliveryTime,
	                    final DateTime nextPickupTime )
	{
		super( thresholdType, threshold, additionalPrepTimeMinutes, nextOrderSendTimeDelivery,
				nextOrderSendTimePickup, nextDeliveryTime, nextPickupTime );
	}

	public static final class ThresholdRuleAdapter extends TypeAdapter<OrderTier>
	{
		/**
		 * One adapter per value type rather than one per key. "threshold" and
		 * "additional_prep_time_minutes" share the Integer adapter, and the four time keys share
		 * the DateTime adapter.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Integer> integerAdapter;
		/**
		 * Volatile so that an adapter cached by one thread is seen by another. If two threads fill
		 * it at once, both get an adapter from the same Gson instance.
		 */
		private volatile TypeAdapter<DateTime> dateTimeAdapter;
		private final Gson gson;

		@Override
		public OrderTier read( final JsonReader in ) throws IOException
		{
			return readThresholdRule( in );
		}

		@Override
		public void write( final JsonWriter out, final OrderTier value ) throws IOException
		{
			writeThresholdRule( out, value );
		}

		public ThresholdRuleAdapter( final Gson gson )
		{
			this.gson = gson;
		}

		public void writeThresholdRule( final JsonWriter out, final OrderTier value ) throws IOException
		{
			// A null OrderTier is written as JSON null. A non-null one always writes all seven
			// keys, and any null field is written as JSON null.
			if ( value == null )
			{
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name( "threshold_type" );
			if ( value.getThresholdType() == null )
			{
				out.nullValue();
			}
			else
			{
				// The cached field is copied to a local so the null check and the write act on the
				// same reference.
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if ( stringAdapter == null )
				{
					this.stringAdapter = stringAdapter = gson.getAdapter( String.class );
				}
				stringAdapter.write( out, value.getThresholdType() );
			}
			out.name( "threshold" );
			if ( value.getThreshold() == null )
			{
				out.nullValue();
			}
			else
			{
				// Whichever integer key is written first fills the Integer cache. The second
				// integer key then reuses it without another lookup.
				TypeAdapter<Integer> integerAdapter = this.integerAdapter;
				if ( integerAdapter == null )
				{
					this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
				}
				integerAdapter.write( out, value.getThreshold() );
			}
			out.name( "additional_prep_time_minutes" );
			if ( value.getAdditionalPrepTimeMinutes() == null )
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
				integerAdapter.write( out, value.getAdditionalPrepTimeMinutes() );
			}
			out.name( "next_order_send_time_delivery" );
			if ( value.getNextOrderSendTimeDelivery() == null )
			{
				out.nullValue();
			}
			else
			{
				// The first non-null timestamp fills the DateTime cache, and the remaining three
				// time keys reuse it.
				TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
				if ( dateTimeAdapter == null )
				{
					this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
				}
				dateTimeAdapter.write( out, value.getNextOrderSendTimeDelivery() );
			}
			out.name( "next_order_send_time_pickup" );
			if ( value.getNextOrderSendTimePickup() == null )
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
				dateTimeAdapter.write( out, value.getNextOrderSendTimePickup() );
			}
			out.name( "next_delivery_time" );
			if ( value.getNextDeliveryTime() == null )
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
			out.endObject();
		}

		public OrderTier readThresholdRule( final JsonReader in ) throws IOException
		{
			// A JSON null in place of the object gives a null OrderTier and consumes the token.
			if ( in.peek() == JsonToken.NULL )
			{
				in.nextNull();
				return null;
			}
			in.beginObject();
			// Every field starts as null and keeps that value if its key is missing. For example,
			// {"threshold_type":"x","threshold":25,"extra":1} gives thresholdType "x" and
			// threshold 25, skips "extra", and leaves the other five fields null.
			String thresholdType = null;
			Integer threshold = null;
			Integer additionalPrepTimeMinutes = null;
			DateTime nextOrderSendTimeDelivery = null;
			DateTime nextOrderSendTimePickup = null;
			DateTime nextDeliveryTime = null;
			DateTime nextPickupTime = null;
			while ( in.hasNext() )
			{
				switch ( in.nextName() )
				{

					case "threshold_type":
						// An explicit null is consumed with nextNull so the reader moves past it,
						// and the field stays null.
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
							thresholdType = stringAdapter.read( in );
						}
						break;
					case "threshold":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							// The Integer cache may already hold an adapter from an earlier write,
							// because reading and writing share the same field.
							TypeAdapter<Integer> integerAdapter = this.integerAdapter;
							if ( integerAdapter == null )
							{
								this.integerAdapter = integerAdapter = gson.getAdapter( Integer.class );
							}
							//noinspection ConstantConditions
							threshold = integerAdapter.read( in );
						}
						break;
					case "additional_prep_time_minutes":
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
							additionalPrepTimeMinutes = integerAdapter.read( in );
						}
						break;
					case "next_order_send_time_delivery":
						if ( in.peek() == JsonToken.NULL )
						{
							in.nextNull();
						}
						else
						{
							// Each timestamp key is decoded by the same DateTime adapter, so all
							// four time fields are parsed in the same way.
							TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
							if ( dateTimeAdapter == null )
							{
								this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter( DateTime.class );
							}
							//noinspection ConstantConditions
							nextOrderSendTimeDelivery = dateTimeAdapter.read( in );
						}
						break;
					case "next_order_send_time_pickup":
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
							//noinspection ConstantConditions
							nextOrderSendTimePickup = dateTimeAdapter.read( in );
						}
						break;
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
							//noinspection ConstantConditions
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
							//noinspection ConstantConditions
							nextPickupTime = dateTimeAdapter.read( in );
						}
						break;
					default:
						// Keys not named above are skipped with their whole value, so added fields
						// do not break parsing.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			// The four DateTime arguments must stay in this exact order. Exchanging, say,
			// nextDeliveryTime and nextOrderSendTimeDelivery would still compile but would put
			// each time in the wrong field.
			return new ScheduleModel( thresholdType, threshold, additionalPrepTimeMinutes,
					nextOrderSendTimeDelivery, nextOrderSendTimePickup, nextDeliveryTime, nextPickupTime );
		}
	}
}
