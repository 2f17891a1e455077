/*
 * Converts menu items to and from a JSON object of thirteen keys, reading them back as MenuModel
 * instances. Several keys carry getters with other names: description holds getName, tax holds
 * getTaxRate, defaulted holds getAvailable and sequence holds getQuantity. The reader fills the
 * matching constructor argument for each of these. Writing names every key in a fixed order;
 * reading takes keys in any order, skips unknown keys and null values, and leaves absent scalars
 * null but absent lists and maps empty. Element adapters are fetched from the held Gson on first
 * use and cached in volatile fields shared by both directions.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Gson serialization for {@link ChoiceOption}; reading produces a {@link MenuModel}.
 */
abstract class MenuItemBase extends ChoiceOptionResponseModel {
	public static final class MenuItemTypeAdapter extends TypeAdapter<ChoiceOption> {


		/**
		 * There is one cache per value type rather than per key. stringAdapter serves id and
		 * description, and moneyAdapter serves price, delivery_price and pickup_price.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Money> moneyAdapter;
		private volatile TypeAdapter<java.math.BigDecimal> taxAdapter;
		/**
		 * The cache is keyed by a full parameterized type, since a plain List or Map class token
		 * would lose the ChoiceCategory and Money element types.
		 */
		private volatile TypeAdapter<java.util.List<ChoiceCategory>> choiceCategoriesAdapter;
		/**
		 * Shared by price_changes, delivery_price_changes and pickup_price_changes, which all hold
		 * Map<String, Money>.
		 */
		private volatile TypeAdapter<java.util.Map<String, Money>> priceChangesAdapter;
		private volatile TypeAdapter<Boolean> defaultedAdapter;
		private volatile TypeAdapter<MediaAsset> assetMediaAdapter;
		private volatile TypeAdapter<Integer> sequenceAdapter;
		private final Gson gson;
		
		public MenuItemTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override public ChoiceOption read(JsonReader jsonReader)
				throws java.io.IOException {
			return readMenuItem(jsonReader);
		}

		@Override public void write(JsonWriter jsonWriter, ChoiceOption object) throws java.io.IOException {
			writeMenuItem(jsonWriter, object);
		}
		
		public void writeMenuItem(JsonWriter jsonWriter, ChoiceOption object)
				throws java.io.IOException {
				// A null item becomes a bare JSON null in place of an object.
				if (object == null) {
					jsonWriter.nullValue();
					return;
				}
				// Keys follow in a fixed order. A null getter result goes to nullValue, and
				// whether that key then appears depends on the writer's serializeNulls setting.
				jsonWriter.beginObject(); 
				jsonWriter.name("id");
				if (object.getId() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<String> _stringAdapter = stringAdapter;
					if (_stringAdapter == null) {
						
						_stringAdapter = gson.getAdapter(String.class);
						stringAdapter = _stringAdapter;
						}
					_stringAdapter.write(jsonWriter, object.getId());
					}
				// The description key carries getName, and the reader stores description back into
				// the name argument.
				jsonWriter.name("description");
				if (object.getName() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<String> _stringAdapter = stringAdapter;
					if (_stringAdapter == null) {
						
						_stringAdapter = gson.getAdapter(String.class);
						stringAdapter = _stringAdapter;
						}
					_stringAdapter.write(jsonWriter, object.getName());
					}
				jsonWriter.name("price");
				if (object.getPrice() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<Money> _moneyAdapter = moneyAdapter;
					if (_moneyAdapter == null) {
						
						_moneyAdapter = gson.getAdapter(Money.class);
						moneyAdapter = _moneyAdapter;
						}
					_moneyAdapter.write(jsonWriter, object.getPrice());
					}
				jsonWriter.name("delivery_price");
				if (object.getDeliveryPrice() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<Money> _moneyAdapter = moneyAdapter;
					if (_moneyAdapter == null) {
						
						_moneyAdapter = gson.getAdapter(Money.class);
						moneyAdapter = _moneyAdapter;
						}
					_moneyAdapter.write(jsonWriter, object.getDeliveryPrice());
					}
				jsonWriter.name("pickup_price");
				if (object.getPickupPrice() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<Money> _moneyAdapter = moneyAdapter;
					if (_moneyAdapter == null) {
						
						_moneyAdapter = gson.getAdapter(Money.class);
						moneyAdapter = _moneyAdapter;
						}
					_moneyAdapter.write(jsonWriter, object.getPickupPrice());
					}
				// The tax rate goes through the BigDecimal adapter, which keeps its decimal digits
				// as they are, with no rounding through double.
				jsonWriter.name("tax");
				if (object.getTaxRate() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<java.math.BigDecimal> _taxAdapter = taxAdapter;
					if (_taxAdapter == null) {
						
						_taxAdapter = gson.getAdapter(java.math.BigDecimal.class);
						taxAdapter = _taxAdapter;
						}
					_taxAdapter.write(jsonWriter, object.getTaxRate());
					}
				jsonWriter.name("choice_category_list");
				// A null list is written as null, but reading turns a null or missing list into an
				// empty one. A null list therefore comes back empty after a round trip.
				if (object.getChoiceCategories() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<java.util.List<ChoiceCategory>> _choiceCategoriesAdapter = choiceCategoriesAdapter;
					if (_choiceCategoriesAdapter == null) {
						
						// getParameterized builds List<ChoiceCategory> at runtime; the cast from
						// the returned adapter is unchecked but matches the requested type.
						_choiceCategoriesAdapter = (TypeAdapter<java.util.List<ChoiceCategory>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, ChoiceCategory.class));
						choiceCategoriesAdapter = _choiceCategoriesAdapter;
						}
					_choiceCategoriesAdapter.write(jsonWriter, object.getChoiceCategories());
					}
				// Like the category list, a null change map written here comes back as an empty
				// map when read.
				jsonWriter.name("price_changes");
				if (object.getPriceChanges() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
					if (_priceChangesAdapter == null) {
						
						_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
						priceChangesAdapter = _priceChangesAdapter;
						}
					_priceChangesAdapter.write(jsonWriter, object.getPriceChanges());
					}
				jsonWriter.name("delivery_price_changes");
				if (object.getDeliveryPriceChanges() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
					if (_priceChangesAdapter == null) {
						
						_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
						priceChangesAdapter = _priceChangesAdapter;
						}
					_priceChangesAdapter.write(jsonWriter, object.getDeliveryPriceChanges());
					}
				jsonWriter.name("pickup_price_changes");
				if (object.getPickupPriceChanges() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
					if (_priceChangesAdapter == null) {
						
						_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
						priceChangesAdapter = _priceChangesAdapter;
						}
					_priceChangesAdapter.write(jsonWriter, object.getPickupPriceChanges());
					}
				// The defaulted key is written from getAvailable and read back into the available
				// argument.
				jsonWriter.name("defaulted");
				if (object.getAvailable() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<Boolean> _defaultedAdapter = defaultedAdapter;
					if (_defaultedAdapter == null) {
						
						_defaultedAdapter = gson.getAdapter(Boolean.class);
						defaultedAdapter = _defaultedAdapter;
						}
					_defaultedAdapter.write(jsonWriter, object.getAvailable());
					}
				jsonWriter.name("asset_media");
				if (object.getAssetMedia() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<MediaAsset> _assetMediaAdapter = assetMediaAdapter;
					if (_assetMediaAdapter == null) {
						
						_assetMediaAdapter = gson.getAdapter(MediaAsset.class);
						assetMediaAdapter = _assetMediaAdapter;
						}
					_assetMediaAdapter.write(jsonWriter, object.getAssetMedia());
					}
				// The sequence key is written from getQuantity and read back into the quantity
				// argument.
				jsonWriter.name("sequence");
				if (object.getQuantity() == null) {
					jsonWriter.nullValue();
				}
				else {
					TypeAdapter<Integer> _sequenceAdapter = sequenceAdapter;
					if (_sequenceAdapter == null) {
						
						_sequenceAdapter = gson.getAdapter(Integer.class);
						sequenceAdapter = _sequenceAdapter;
						}
					_sequenceAdapter.write(jsonWriter, object.getQuantity());
					}
				jsonWriter.endObject(); 
			}
		
		public ChoiceOption readMenuItem(JsonReader jsonReader)
				throws java.io.IOException {
				// A JSON null in place of the object is consumed and yields null.
				if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
					jsonReader.nextNull();
					return null;
				}
				jsonReader.beginObject();
				// Scalars start as null, so a key that is absent or null in the input leaves its
				// argument null.
				String defaultId = null;
				String defaultName = null;
				Money defaultPrice = null;
				Money defaultDeliveryPrice = null;
				Money defaultPickupPrice = null;
				java.math.BigDecimal defaultTaxRate = null;
				// Collections start empty instead. For input {"id":"a"} the item gets an empty
				// category list and three empty change maps, while price, tax and the other
				// scalars stay null.
				java.util.List<ChoiceCategory> defaultChoiceCategories = java.util.Collections.emptyList();
				java.util.Map<String, Money> defaultPriceChanges = java.util.Collections.emptyMap();
				java.util.Map<String, Money> defaultDeliveryPriceChanges = java.util.Collections.emptyMap();
				java.util.Map<String, Money> defaultPickupPriceChanges = java.util.Collections.emptyMap();
				Boolean defaultAvailable = null;
				MediaAsset defaultAssetMedia = null;
				Integer defaultQuantity = null;
				while (jsonReader.hasNext()) {
					String _name = jsonReader.nextName();
					// A null value is consumed and skipped before the switch, so it never
					// overwrites an earlier value or the empty defaults. For a repeated non-null
					// key the last value wins.
					if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
						jsonReader.nextNull();
						continue;
					}
					switch (_name){
						case "id": {
							TypeAdapter<String> _stringAdapter = stringAdapter;
							if (_stringAdapter == null) {
								
								_stringAdapter = gson.getAdapter(String.class);
								stringAdapter = _stringAdapter;
								}
							defaultId = _stringAdapter.read(jsonReader);
							break;
							}
						// The description key fills defaultName, which becomes the item's name
						// argument.
						case "description": {
							TypeAdapter<String> _stringAdapter = stringAdapter;
							if (_stringAdapter == null) {
								
								_stringAdapter = gson.getAdapter(String.class);
								stringAdapter = _stringAdapter;
								}
							defaultName = _stringAdapter.read(jsonReader);
							break;
							}
						case "price": {
							TypeAdapter<Money> _moneyAdapter = moneyAdapter;
							if (_moneyAdapter == null) {
								
								_moneyAdapter = gson.getAdapter(Money.class);
								moneyAdapter = _moneyAdapter;
								}
							defaultPrice = _moneyAdapter.read(jsonReader);
							break;
							}
						case "delivery_price": {
							TypeAdapter<Money> _moneyAdapter = moneyAdapter;
							if (_moneyAdapter == null) {
								
								_moneyAdapter = gson.getAdapter(Money.class);
								moneyAdapter = _moneyAdapter;
								}
							defaultDeliveryPrice = _moneyAdapter.read(jsonReader);
							break;
							}
						case "pickup_price": {
							TypeAdapter<Money> _moneyAdapter = moneyAdapter;
							if (_moneyAdapter == null) {
								
								_moneyAdapter = gson.getAdapter(Money.class);
								moneyAdapter = _moneyAdapter;
								}
							defaultPickupPrice = _moneyAdapter.read(jsonReader);
							break;
							}
						case "tax": {
							TypeAdapter<java.math.BigDecimal> _taxAdapter = taxAdapter;
							if (_taxAdapter == null) {
								
								_taxAdapter = gson.getAdapter(java.math.BigDecimal.class);
								taxAdapter = _taxAdapter;
								}
							defaultTaxRate = _taxAdapter.read(jsonReader);
							break;
							}
						case "choice_category_list": {
							TypeAdapter<java.util.List<ChoiceCategory>> _choiceCategoriesAdapter = choiceCategoriesAdapter;
							if (_choiceCategoriesAdapter == null) {
								
								_choiceCategoriesAdapter = (TypeAdapter<java.util.List<ChoiceCategory>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, ChoiceCategory.class));
								choiceCategoriesAdapter = _choiceCategoriesAdapter;
								}
							// The parsed list replaces the empty default outright; nothing is
							// merged.
							defaultChoiceCategories = _choiceCategoriesAdapter.read(jsonReader);
							break;
							}
						case "price_changes": {
							TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
							if (_priceChangesAdapter == null) {
								
								_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
								priceChangesAdapter = _priceChangesAdapter;
								}
							defaultPriceChanges = _priceChangesAdapter.read(jsonReader);
							break;
							}
						case "delivery_price_changes": {
							TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
							if (_priceChangesAdapter == null) {
								
								_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
								priceChangesAdapter = _priceChangesAdapter;
								}
							defaultDeliveryPriceChanges = _priceChangesAdapter.read(jsonReader);
							break;
							}
						case "pickup_price_changes": {
							TypeAdapter<java.util.Map<String, Money>> _priceChangesAdapter = priceChangesAdapter;
							if (_priceChangesAdapter == null) {
								
								_priceChangesAdapter = (TypeAdapter<java.util.Map<String, Money>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, Money.class));
								priceChangesAdapter = _priceChangesAdapter;
								}
							defaultPickupPriceChanges = _priceChangesAdapter.read(jsonReader);
							break;
							}
						// The defaulted key fills defaultAvailable.
						case "defaulted": {
							TypeAdapter<Boolean> _defaultedAdapter = defaultedAdapter;
							if (_defaultedAdapter == null) {
								
								_defaultedAdapter = gson.getAdapter(Boolean.class);
								defaultedAdapter = _defaultedAdapter;
								}
							defaultAvailable = _defaultedAdapter.read(jsonReader);
							break;
							}
						case "asset_media": {
							TypeAdapter<MediaAsset> _assetMediaAdapter = assetMediaAdapter;
							if (_assetMediaAdapter == null) {
								
								_assetMediaAdapter = gson.getAdapter(MediaAsset.class);
								assetMediaAdapter = _assetMediaAdapter;
								}
							defaultAssetMedia = _assetMediaAdapter.read(jsonReader);
							break;
							}
						// The sequence key fills defaultQuantity. The Integer adapter throws on a
						// fractional or beyond-int number, such as 2.5, instead of rounding it.
						case "sequence": {
							TypeAdapter<Integer> _sequenceAdapter = sequenceAdapter;
							if (_sequenceAdapter == null) {
								
								_sequenceAdapter = gson.getAdapter(Integer.class);
								sequenceAdapter = _sequenceAdapter;
								}
							defaultQuantity = _sequenceAdapter.read(jsonReader);
							break;
							}
						default: {
							// An unknown key has its value skipped whole, nested parts included,
							// so the loop resumes at the next key.
							jsonReader.skipValue();
							break;
							}
						}
					}
				// Closing the object leaves the caller's reader positioned just after this item.
				jsonReader.endObject();
				// The item is built as a MenuModel, which must be a ChoiceOption for this to compile.
				// The arguments follow the order of the constructor below.
				return new MenuModel(defaultId, defaultName, defaultPrice, defaultDeliveryPrice, defaultPickupPrice, defaultTaxRate, defaultChoiceCategories, defaultPriceChanges, defaultDeliveryPriceChanges, defaultPickupPriceChanges, defaultAvailable, defaultAssetMedia, defaultQuantity);
			}
		}

	/**
	 * Forwards all thirteen arguments to the parent constructor unchanged and in the same order.
	 */
	MenuItemBase(final String id,
                 final String name,
                 final Money price,
                 final Money deliveryPrice,
                 final Money pickupPrice,
                 final java.math.BigDecimal taxRate,
                 final java.util.List<ChoiceCategory> choiceCategories,
                 final java.util.Map<String, Money> priceChanges,
                 final java.util.Map<String, Money> deliveryPriceChanges,
                 final java.util.Map<String, Money> pickupPriceChanges,
                 final Boolean available,
                 final MediaAsset assetMedia,
                 final Integer quantity) {
		super(id, name, price, deliveryPrice, pickupPrice, taxRate, choiceCategories, priceChanges, deliveryPriceChanges, pickupPriceChanges, available, assetMedia, quantity);
	}
}
