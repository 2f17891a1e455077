/*
 * Supplies Gson with adapters for model classes imported from many packages, acting as a single
 * Gson TypeAdapterFactory. Gson calls create with a TypeToken. The method compares the token's raw
 * class with each registered model class, in a fixed sequence of isAssignableFrom tests. On the
 * first hit it returns the adapter built by that class's static typeAdapter or createTypeAdapter
 * method, and passes it the requesting Gson. The class holds no fields and shares no state between
 * calls, so the only order that matters is the sequence of tests inside create. A raw class that
 * passes no test yields null, and Gson then consults its other factories.
 */
package com.garvotia.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.garvotia.config.Configuration;
import com.garvotia.config.ValidationErrorModel;
import com.garvotia.address.request.AddressRequest;
import com.garvotia.address.response.DinerAddress;
import com.garvotia.address.response.DinerAddressBook;
import com.garvotia.address.response.TimeZoneInfo;
import com.garvotia.auth.request.AnonymousAuthRequest;
import com.garvotia.auth.request.AuthRequest2;
import com.garvotia.auth.request.OAuth2TokenRequest;
import com.garvotia.auth.response.Claim;
import com.garvotia.auth.response.Session;
import com.garvotia.auth.response.Token;
import com.garvotia.auth.response.TokenResponse;
import com.garvotia.auth.response.User;
import com.garvotia.cart.NotificationPreferences;
import com.garvotia.cart.NotificationTypePreference;
import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.AddressDetails;
import com.garvotia.api.request.CartCreateParams;
import com.garvotia.api.request.CartQuantity;
import com.garvotia.api.request.CheckoutRequest;
import com.garvotia.api.request.CouponRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.MenuOption;
import com.garvotia.api.request.OrderTypeRequest;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.api.request.PickupDetails;
import com.garvotia.api.request.WhenForRequest;
import com.garvotia.order.model.AddOn;
import com.garvotia.order.model.AllowedPayment;
import com.garvotia.order.model.CartSummary;
import com.garvotia.order.model.CartTotals;
import com.garvotia.order.model.CateringInfo;
import com.garvotia.order.model.CheckoutDetails;
import com.garvotia.order.model.CheckoutPayments;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.order.model.FeeCalculation;
import com.garvotia.order.model.FeeItem;
import com.garvotia.order.model.FreeMenu;
import com.garvotia.order.model.FreeMenuCategory;
import com.garvotia.order.model.FreeMenuItem;
import com.garvotia.order.model.LineItem;
import com.garvotia.order.model.OrderingInfo;
import com.garvotia.order.model.PaymentRecord;
import com.garvotia.order.model.ThresholdRule;
import com.garvotia.order.model.TipSettings;
import com.garvotia.chat.routing.ChatRoutingResponse;
import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.GeoInfo;
import com.garvotia.checkout.model2.IncompleteDelivery;
import com.garvotia.checkout.model2.IncompletePickup;
import com.garvotia.checkout.model2.IndividualInfo;
import com.garvotia.checkout.model2.ItemCount;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.checkout.model2.Option;
import com.garvotia.checkout.model2.PickupInfo;
import com.garvotia.checkout.model2.SortOption2;
import com.garvotia.checkout.model2.SubOption;
import com.garvotia.account.connection.request.AccountConnectionRequest;
import com.garvotia.connection.response.ConnectionProviderResponse;
import com.garvotia.connection.response.ConnectionResponse;
import com.garvotia.corporate.allocation.CorporateDinerAllocation;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.ExpenseReason;
import com.garvotia.api.event.request.model.OrderEvent;
import com.garvotia.api.response.CorporateAddress;
import com.garvotia.api.response.CorporateDiner;
import com.garvotia.api.response.CorporateEventInstance;
import com.garvotia.api.response.EventIdentity;
import com.garvotia.api.response.EventInstanceReference;
import com.garvotia.api.response.PredefinedReason;
import com.garvotia.api.response.SearchResults;
import com.garvotia.api.response.ValidationErrorResponse;
import com.garvotia.deferreddeeplink.model.DeeplinkRequest;
import com.garvotia.deferreddeeplink.model.Signals;
import com.garvotia.deeplink.DeeplinkAttribution;
import com.garvotia.deeplink.DeeplinkObject;
import com.garvotia.deeplink.DeferredDeeplinkResponse;
import com.garvotia.deeplink.Meta;
import com.garvotia.api.model.AccountUpdate;
import com.garvotia.api.model.Name;
import com.garvotia.api.model.Preference2;
import com.garvotia.api.model.SearchRequest;
import com.garvotia.json.adapters.Cart;
import com.garvotia.json.adapters.ChargeBreakdown;
import com.garvotia.json.adapters.ChargeItem;
import com.garvotia.json.adapters.ContentsWrapper;
import com.garvotia.json.adapters.CourierInfo;
import com.garvotia.json.adapters.CourierLocation;
import com.garvotia.json.adapters.CourierLocationHistory;
import com.garvotia.json.adapters.DeliveryCourier;
import com.garvotia.json.adapters.DeliveryLocation;
import com.garvotia.json.adapters.DeliveryOrder;
import com.garvotia.json.adapters.DinerInfo;
import com.garvotia.json.adapters.DinerOrderStatistics;
import com.garvotia.json.adapters.DinerPreferences;
import com.garvotia.json.adapters.DinerProfile;
import com.garvotia.json.adapters.DinerProfile2;
import com.garvotia.json.adapters.Eligibility;
import com.garvotia.json.adapters.FavoriteRestaurant;
import com.garvotia.json.adapters.FrequentItems;
import com.garvotia.json.adapters.Geolocation;
import com.garvotia.json.adapters.IdentifiedValue;
import com.garvotia.json.adapters.ItemWrapper;
import com.garvotia.json.adapters.Order;
import com.garvotia.json.adapters.OrderItem;
import com.garvotia.json.adapters.OrderPricing;
import com.garvotia.json.adapters.OrderTracking;
import com.garvotia.json.adapters.Pagination;
import com.garvotia.json.adapters.PhoneNumber;
import com.garvotia.json.adapters.PhoneNumbers;
import com.garvotia.json.adapters.PhoneVerification2;
import com.garvotia.json.adapters.SearchMetadata;
import com.garvotia.json.adapters.SearchQuery;
import com.garvotia.json.adapters.SearchResponse;
import com.garvotia.json.adapters.SearchResult;
import com.garvotia.json.adapters.TimeWindowPair;
import com.garvotia.json.adapters.TimestampedValue;
import com.garvotia.json.adapters.TrackingEvent;
import com.garvotia.json.adapters.Vehicle;
import com.garvotia.api.favorite.FavoriteRestaurantRequest;
import com.garvotia.favorites.response.FavoriteListResponse;
import com.garvotia.favorites.response.FavoriteRestaurantResponse;
import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.Program;
import com.garvotia.loyalty.model.Representation;
import com.garvotia.loyalty.model.Reward;
import com.garvotia.loyalty.model.RewardProgress;
import com.garvotia.payment.json.CreditCardRequest;
import com.garvotia.payment.json.OrderDeviceData;
import com.garvotia.payment.json.PaymentMethod;
import com.garvotia.payment.json.PaymentTypeModel;
import com.garvotia.payment.json.PointsRedemption;
import com.garvotia.payment.json.PromoCodeRequest;
import com.garvotia.payment.response.AlreadyExistsResponse;
import com.garvotia.payment.response.AmexExpressCard;
import com.garvotia.payment.response.ClientTokenResponse;
import com.garvotia.payment.response.CreditCardResponse;
import com.garvotia.payment.response.DeleteResponse;
import com.garvotia.payment.response.GiftCardResponse;
import com.garvotia.payment.response.GiftCards;
import com.garvotia.payment.response.PaymentMethods;
import com.garvotia.payment.response.PaypalNonceResponse;
import com.garvotia.payment.response.PaypalResponse;
import com.garvotia.recommendation.model.MenuItemRecommendation2;
import com.garvotia.recommendation.model.MenuItemRecommendationsResult;
import com.garvotia.recommendation.model.RecommendationResponse;
import com.garvotia.recommendation.model.RestaurantAddress;
import com.garvotia.recommendation.model.RestaurantMenuRecommendation;
import com.garvotia.recommendation.model.RestaurantRecommendation;
import com.garvotia.recommendation.model.RestaurantRecommendation2;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.api.request2.MenuSchedule;
import com.garvotia.api.request2.MenuSearch;
import com.garvotia.restaurant.model.Address;
import com.garvotia.restaurant.model.AvailabilityRequest;
import com.garvotia.restaurant.model.AvailabilityResponse;
import com.garvotia.restaurant.model.CateringAvailabilityResponse;
import com.garvotia.restaurant.model.ChoiceCategory;
import com.garvotia.restaurant.model.ChoiceOption;
import com.garvotia.restaurant.model.Counts;
import com.garvotia.restaurant.model.DeliveryTimeSlot;
import com.garvotia.restaurant.model.DeliveryTimes;
import com.garvotia.restaurant.model.DeliveryTimes2;
import com.garvotia.restaurant.model.FlatFee;
import com.garvotia.restaurant.model.ItemAvailabilityWindow;
import com.garvotia.restaurant.model.ItemOrderMinimum;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;
import com.garvotia.restaurant.model.MenuHours;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.restaurant.model.MenuItemRestriction;
import com.garvotia.restaurant.model.MenuSection;
import com.garvotia.restaurant.model.MinimumOrder;
import com.garvotia.restaurant.model.Money;
import com.garvotia.restaurant.model.NamedCount;
import com.garvotia.restaurant.model.NextAvailability;
import com.garvotia.restaurant.model.OpeningHours;
import com.garvotia.restaurant.model.OrderFees;
import com.garvotia.restaurant.model.OrderFees2;
import com.garvotia.restaurant.model.OrderPriceBuckets;
import com.garvotia.restaurant.model.OrderSendTimes;
import com.garvotia.restaurant.model.OrderTier;
import com.garvotia.restaurant.model.PriceBucket;
import com.garvotia.restaurant.model.ProgramBadge;
import com.garvotia.restaurant.model.PromoCode;
import com.garvotia.restaurant.model.RatingSummary;
import com.garvotia.restaurant.model.Restaurant;
import com.garvotia.restaurant.model.RestaurantAvailability;
import com.garvotia.restaurant.model.RestaurantAvailabilitySummary;
import com.garvotia.restaurant.model.RestaurantCoupon;
import com.garvotia.restaurant.model.RestaurantWithAvailability;
import com.garvotia.restaurant.model.ReviewSummary2;
import com.garvotia.api.model.restaurant.review.request.ReviewSearchRequest;
import com.garvotia.review.model.RestaurantReviews;
import com.garvotia.review.model.ReviewResponse;
import com.garvotia.review.model.ReviewSummary;
import com.garvotia.request.autocomplete.LocationSearchRequest;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.search.json.Address2;
import com.garvotia.search.json.AnalysisContext2;
import com.garvotia.search.json.AutocompleteResponse;
import com.garvotia.search.json.CompletionResult;
import com.garvotia.search.json.CompletionTextItem;
import com.garvotia.search.json.DistanceRange;
import com.garvotia.search.json.Facet;
import com.garvotia.search.json.FacetValue;
import com.garvotia.search.json.Fee;
import com.garvotia.search.json.HighlightingInfo;
import com.garvotia.search.json.HighlightingValue;
import com.garvotia.search.json.Label;
import com.garvotia.search.json.MarketContext;
import com.garvotia.search.json.MenuItem3;
import com.garvotia.search.json.Phone;
import com.garvotia.search.json.Rating;
import com.garvotia.search.json.RatingSummary2;
import com.garvotia.search.json.RatingValue;
import com.garvotia.search.json.RestaurantSummary;
import com.garvotia.search.json.ResultCountFlags;
import com.garvotia.search.json.ResultSet;
import com.garvotia.search.json.Reviews;
import com.garvotia.search.json.ScheduleOverride;
import com.garvotia.search.json.SearchFacet;
import com.garvotia.search.json.SearchLink;
import com.garvotia.search.json.SearchListing;
import com.garvotia.search.json.SearchResult2;
import com.garvotia.search.json.SearchResultWrapper;
import com.garvotia.search.json.SearchScopeUrls;
import com.garvotia.search.json.SearchScopeUrlsOrdered;
import com.garvotia.search.json.SearchState;
import com.garvotia.search.json.SponsoredResult;
import com.garvotia.review.request.OrderListModel;
import com.garvotia.review.request.OrderModel;
import com.garvotia.review.request.QuestionAnswer;
import com.garvotia.review.request.ReviewRequest;
import com.garvotia.review.request.ValidationRule;
import com.garvotia.survey.model.Answer;
import com.garvotia.survey.model.OrderReview;
import com.garvotia.survey.model.Question;
import com.garvotia.survey.model.Rule;
import com.garvotia.survey.model.Skip;
import com.garvotia.survey.model.SurveyNode;

/**
 * Hands out each registered model class's own type adapter; the first class the raw type
 * is assignable to wins, and unknown types yield {@code null}.
 */
public final class RegistryTypeAdapterFactory extends BaseAdapterFactory {

  /**
   * Gson invokes this for each TypeToken it has no cached adapter for, and keeps the non-null
   * adapter that comes back. The long run of tests is therefore paid about once per type per Gson
   * instance, not once per value. Each cast to TypeAdapter<T> follows an isAssignableFrom test
   * proving the raw type is the named class or a subtype of it. Because of generic erasure the
   * cast is not checked at runtime. The annotation silences the unchecked-cast and redundant-cast
   * warnings these casts raise.
   */
  @SuppressWarnings({"unchecked", "RedundantCast"})
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops type arguments, so only the class is compared. For example,
    // TypeToken<List<AccountConnectionRequest>> has raw type List, fails this test and every other
    // one, and reaches the null at the end. Gson's collection handling then requests an adapter
    // for the element type AccountConnectionRequest, which does match here.
    if (AccountConnectionRequest.class.isAssignableFrom(type.getRawType())) {
      // An early return ends the search, so no later test runs for this type. A class tested lower
      // down is reached only by types that failed every test before it.
      return (TypeAdapter<T>) AccountConnectionRequest.typeAdapter(gson);
    }

    // The test reads as "the requested type is AccountUpdate or a subclass of it". A subclass
    // request is therefore answered by AccountUpdate's adapter, while a request for a supertype
    // such as Object does not match this test.
    if (AccountUpdate.class.isAssignableFrom(type.getRawType())) {
      // The Gson passed in is the instance that asked for this type, handed on unchanged. Suppose
      // a model's adapter, while being built, asks that Gson for an adapter of its own type.
      // Gson's placeholder for in-progress lookups then answers the nested request, instead of the
      // lookup recursing without end.
      return (TypeAdapter<T>) AccountUpdate.typeAdapter(gson);
    }

    if (FreeMenu.class.isAssignableFrom(type.getRawType())) {
      // No adapter is stored in this class. Each matching call runs the model's static method
      // again, so any reuse comes from Gson's per-instance cache, and a second Gson instance
      // triggers the static method once more.
      return (TypeAdapter<T>) FreeMenu.typeAdapter(gson);
    }

    // Matching goes by class hierarchy, never by name. CouponRequest, Coupon, CouponSummary and
    // RestaurantCoupon share a word but are tested separately, and only inheritance between them
    // could let one test capture another's types.
    if (CouponRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CouponRequest.typeAdapter(gson);
    }

    if (OrderDeviceData.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderDeviceData.typeAdapter(gson);
    }

    if (FavoriteRestaurantRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FavoriteRestaurantRequest.typeAdapter(gson);
    }

    if (AddMenuItemRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AddMenuItemRequest.typeAdapter(gson);
    }

    if (AddOn.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AddOn.typeAdapter(gson);
    }

    if (OrderTypeRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderTypeRequest.typeAdapter(gson);
    }

    if (PointsRedemption.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PointsRedemption.typeAdapter(gson);
    }

    // PaymentMethod comes from payment.json and PaymentMethodRequest from api.request, and their
    // neighbouring tests are independent. The general rule along the whole sequence is that a
    // subclass tested after its superclass is claimed by the superclass's test and never reaches
    // its own.
    if (PaymentMethod.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
    }

    if (PaymentMethodRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaymentMethodRequest.typeAdapter(gson);
    }

    if (DiscountTotals.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DiscountTotals.typeAdapter(gson);
    }

    if (AddressRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AddressRequest.typeAdapter(gson);
    }

    // This Address is the restaurant.model class bound by import. The json.adapters and
    // checkout.model2 classes with the same simple name are tested later under their full names,
    // since a file can import only one class per simple name.
    if (Address.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Address.typeAdapter(gson);
    }

    if (Affiliate.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Affiliate.typeAdapter(gson);
    }

    if (RatingSummary2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RatingSummary2.typeAdapter(gson);
    }

    // This is the review.model ReviewSummary, whose static factory is createTypeAdapter rather
    // than typeAdapter. Each branch has to call the method its own class declares, and renaming
    // that method in a model class stops this file from compiling.
    if (ReviewSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ReviewSummary.createTypeAdapter(gson);
    }

    if (Counts.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Counts.typeAdapter(gson);
    }

    if (GiftCards.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) GiftCards.typeAdapter(gson);
    }

    if (PaymentMethods.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaymentMethods.typeAdapter(gson);
    }

    if (AllowedPayment.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AllowedPayment.typeAdapter(gson);
    }

    if (AmexExpressCard.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AmexExpressCard.typeAdapter(gson);
    }

    if (AnalysisContext2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AnalysisContext2.typeAdapter(gson);
    }

    // Answer belongs to survey.model, as do Question, Rule, Skip, SurveyNode and OrderReview,
    // whose tests are spread through the sequence. Grouping them would change nothing, because
    // these tests depend on position only through inheritance.
    if (Answer.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Answer.typeAdapter(gson);
    }

    if (PromoCodeRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PromoCodeRequest.typeAdapter(gson);
    }

    if (AnonymousAuthRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AnonymousAuthRequest.typeAdapter(gson);
    }

    if (Session.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Session.typeAdapter(gson);
    }

    if (RatingValue.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RatingValue.typeAdapter(gson);
    }

    if (LocationSearchRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) LocationSearchRequest.typeAdapter(gson);
    }

    if (AutocompleteResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AutocompleteResponse.typeAdapter(gson);
    }

    // OpeningHours and MenuBadge from restaurant.model also expose createTypeAdapter. The two
    // factory names are interleaved along the sequence and have no bearing on the order of the
    // tests.
    if (OpeningHours.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OpeningHours.createTypeAdapter(gson);
    }

    if (MenuBadge.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuBadge.createTypeAdapter(gson);
    }

    if (CheckoutDetails.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CheckoutDetails.typeAdapter(gson);
    }

    if (SearchState.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchState.typeAdapter(gson);
    }

    if (CartTotals.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CartTotals.typeAdapter(gson);
    }

    // LineItem here resolves to the order.model import, and the json.adapters LineItem is tested
    // later by its full name. A request for either class reaches only its own branch, unless one
    // extends the other.
    if (LineItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) LineItem.typeAdapter(gson);
    }

    if (CartSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CartSummary.typeAdapter(gson);
    }

    if (PaymentRecord.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaymentRecord.typeAdapter(gson);
    }

    if (CheckoutSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CheckoutSummary.typeAdapter(gson);
    }

    if (CateringAvailabilityResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CateringAvailabilityResponse.createTypeAdapter(gson);
    }

    if (CateringInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CateringInfo.typeAdapter(gson);
    }

    if (ChatRoutingResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ChatRoutingResponse.typeAdapter(gson);
    }

    if (CheckoutRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CheckoutRequest.typeAdapter(gson);
    }

    if (ChoiceCategory.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ChoiceCategory.createTypeAdapter(gson);
    }

    if (ChoiceOption.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ChoiceOption.createTypeAdapter(gson);
    }

    if (Claim.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Claim.typeAdapter(gson);
    }

    if (PaymentTypeModel.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaymentTypeModel.typeAdapter(gson);
    }

    if (OrderEvent.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderEvent.typeAdapter(gson);
    }

    if (EventIdentity.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) EventIdentity.typeAdapter(gson);
    }

    if (ItemOrderMinimum.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ItemOrderMinimum.createTypeAdapter(gson);
    }

    if (CompletionResult.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CompletionResult.typeAdapter(gson);
    }

    // Configuration comes from the config package rather than an API model package, yet goes
    // through the same lookup. Whenever Gson resolves an adapter for this raw type, whether
    // top-level or nested, the answer comes from this branch.
    if (Configuration.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Configuration.createTypeAdapter(gson);
    }

    if (ConnectionProviderResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ConnectionProviderResponse.typeAdapter(gson);
    }

    if (ConnectionResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ConnectionResponse.typeAdapter(gson);
    }

    if (CorporateDinerAllocation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CorporateDinerAllocation.typeAdapter(gson);
    }

    // DinerEvent, OrderEvent and ExpenseReason come from api.event.request.model, while the
    // corporate classes tested around them come from other packages. Their positions group them in
    // no way Gson can see.
    if (DinerEvent.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerEvent.typeAdapter(gson);
    }

    if (SearchResults.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchResults.typeAdapter(gson);
    }

    if (CorporateDiner.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CorporateDiner.typeAdapter(gson);
    }

    if (CorporateAddress.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CorporateAddress.typeAdapter(gson);
    }

    if (CorporateEventInstance.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CorporateEventInstance.typeAdapter(gson);
    }

    if (CorporateOrderAllocation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CorporateOrderAllocation.typeAdapter(gson);
    }

    if (ResultCountFlags.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ResultCountFlags.typeAdapter(gson);
    }

    if (Coupon.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Coupon.typeAdapter(gson);
    }

    if (CourierLocation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CourierLocation.typeAdapter(gson);
    }

    if (CourierInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CourierInfo.typeAdapter(gson);
    }

    if (GroupOrderDetails.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) GroupOrderDetails.typeAdapter(gson);
    }

    if (QuestionAnswer.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) QuestionAnswer.typeAdapter(gson);
    }

    if (ReviewRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ReviewRequest.typeAdapter(gson);
    }

    // Written in full because the simple name PhoneNumber is bound by import to the json.adapters
    // class, which has its own test later. Each of the two classes reaches only its own branch as
    // long as neither extends the other.
    if (com.garvotia.api.model.PhoneNumber.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.api.model.PhoneNumber.typeAdapter(gson);
    }

    if (User.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }

    if (CreditCardResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CreditCardResponse.typeAdapter(gson);
    }

    if (SearchFacet.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchFacet.typeAdapter(gson);
    }

    if (NextAvailability.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) NextAvailability.createTypeAdapter(gson);
    }

    // DeeplinkAttribution, DeeplinkObject and DeferredDeeplinkResponse come from deeplink, and
    // DeeplinkRequest from deferreddeeplink.model. Signals, also from deferreddeeplink.model, is
    // tested much later, which has no effect unless the classes are related by inheritance.
    if (DeeplinkAttribution.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeeplinkAttribution.typeAdapter(gson);
    }

    if (DeeplinkObject.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeeplinkObject.typeAdapter(gson);
    }

    if (DeeplinkRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeeplinkRequest.typeAdapter(gson);
    }

    if (DeferredDeeplinkResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeferredDeeplinkResponse.typeAdapter(gson);
    }

    if (DeleteResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeleteResponse.typeAdapter(gson);
    }

    // The json.adapters Address, second of three classes with that simple name. Because it is
    // tested after the restaurant.model Address, it would never be reached if it extended that
    // class. With unrelated classes the two tests never compete.
    if (com.garvotia.json.adapters.Address.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.json.adapters.Address.typeAdapter(gson);
    }

    if (DeliveryCourier.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryCourier.typeAdapter(gson);
    }

    if (Geolocation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Geolocation.typeAdapter(gson);
    }

    // The checkout.model2 Address, third class with that simple name. It is likewise qualified in
    // full and answered by its own static typeAdapter.
    if (com.garvotia.checkout.model2.Address.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.checkout.model2.Address.typeAdapter(gson);
    }

    if (OrderItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderItem.typeAdapter(gson);
    }

    if (DeliveryLocation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryLocation.typeAdapter(gson);
    }

    if (ContentsWrapper.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ContentsWrapper.typeAdapter(gson);
    }

    // The json.adapters DeliveryTimes, which uses typeAdapter. The restaurant.model DeliveryTimes,
    // imported under the simple name, is tested later and calls createTypeAdapter instead, so the
    // two differ in factory method as well as in package.
    if (com.garvotia.json.adapters.DeliveryTimes.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.json.adapters.DeliveryTimes.typeAdapter(gson);
    }

    if (IdentifiedValue.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) IdentifiedValue.typeAdapter(gson);
    }

    // AddressDetails here is the api.request import. The address.response class with the same name
    // is tested later by its full name.
    if (AddressDetails.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AddressDetails.typeAdapter(gson);
    }

    if (DeliveryOrder.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryOrder.typeAdapter(gson);
    }

    if (TimestampedValue.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TimestampedValue.typeAdapter(gson);
    }

    if (TimeWindowPair.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TimeWindowPair.typeAdapter(gson);
    }

    if (CourierLocationHistory.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CourierLocationHistory.typeAdapter(gson);
    }

    if (Vehicle.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Vehicle.typeAdapter(gson);
    }

    if (DinerAddress.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerAddress.typeAdapter(gson);
    }

    if (DinerAddressBook.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerAddressBook.typeAdapter(gson);
    }

    // DinerProfile and DinerProfile2 are separate json.adapters classes with separate tests. A
    // numeric suffix creates no relation that isAssignableFrom would honour.
    if (DinerProfile.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerProfile.typeAdapter(gson);
    }

    if (FavoriteRestaurant.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FavoriteRestaurant.typeAdapter(gson);
    }

    if (DinerOrderStatistics.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerOrderStatistics.typeAdapter(gson);
    }

    if (DinerInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerInfo.typeAdapter(gson);
    }

    // Unqualified, so this is the json.adapters PhoneNumber, not the api.model class named in full
    // earlier.
    if (PhoneNumber.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PhoneNumber.typeAdapter(gson);
    }

    if (DinerPreferences.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerPreferences.typeAdapter(gson);
    }

    if (CompletionTextItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CompletionTextItem.typeAdapter(gson);
    }

    if (ItemCount.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ItemCount.typeAdapter(gson);
    }

    if (SearchScopeUrls.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchScopeUrls.typeAdapter(gson);
    }

    if (EventInstanceReference.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) EventInstanceReference.typeAdapter(gson);
    }

    if (ExpenseReason.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ExpenseReason.typeAdapter(gson);
    }

    if (ValidationErrorResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ValidationErrorResponse.typeAdapter(gson);
    }

    if (SearchScopeUrlsOrdered.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchScopeUrlsOrdered.typeAdapter(gson);
    }

    if (Facet.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Facet.typeAdapter(gson);
    }

    if (FacetValue.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FacetValue.typeAdapter(gson);
    }

    // Neither FacetedRating is imported. This restaurant.model one calls createTypeAdapter, while
    // the search.json FacetedRating tested later calls typeAdapter; both appear under full names.
    if (com.garvotia.restaurant.model.FacetedRating.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.restaurant.model.FacetedRating.createTypeAdapter(gson);
    }

    if (FavoriteListResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FavoriteListResponse.typeAdapter(gson);
    }

    if (FavoriteRestaurantResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FavoriteRestaurantResponse.typeAdapter(gson);
    }

    if (FeeItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FeeItem.typeAdapter(gson);
    }

    if (FlatFee.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FlatFee.createTypeAdapter(gson);
    }

    if (FeeCalculation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FeeCalculation.typeAdapter(gson);
    }

    if (FeeBreakdown.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FeeBreakdown.typeAdapter(gson);
    }

    if (FreeMenuCategory.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FreeMenuCategory.typeAdapter(gson);
    }

    if (FreeMenuItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FreeMenuItem.typeAdapter(gson);
    }

    if (FulfillmentInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FulfillmentInfo.typeAdapter(gson);
    }

    if (OrderSendTimes.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderSendTimes.createTypeAdapter(gson);
    }

    // The address.response AddressDetails, named in full because the simple name is taken by the
    // api.request import.
    if (com.garvotia.address.response.AddressDetails.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.address.response.AddressDetails.typeAdapter(gson);
    }

    if (GeoInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) GeoInfo.typeAdapter(gson);
    }

    if (MenuItemListing.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItemListing.typeAdapter(gson);
    }

    if (CheckoutPayments.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CheckoutPayments.typeAdapter(gson);
    }

    if (MenuItemRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItemRequest.typeAdapter(gson);
    }

    if (MenuSearch.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuSearch.typeAdapter(gson);
    }

    if (ReviewSearchRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ReviewSearchRequest.typeAdapter(gson);
    }

    if (ValidationRule.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ValidationRule.typeAdapter(gson);
    }

    if (MenuSchedule.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuSchedule.typeAdapter(gson);
    }

    if (GiftCardResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) GiftCardResponse.typeAdapter(gson);
    }

    if (HighlightingInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) HighlightingInfo.typeAdapter(gson);
    }

    if (HighlightingValue.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) HighlightingValue.typeAdapter(gson);
    }

    if (KeyValueRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) KeyValueRequest.typeAdapter(gson);
    }

    if (IncompleteDelivery.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) IncompleteDelivery.typeAdapter(gson);
    }

    if (IncompletePickup.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) IncompletePickup.typeAdapter(gson);
    }

    if (IndividualInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) IndividualInfo.typeAdapter(gson);
    }

    if (ItemWrapper.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ItemWrapper.typeAdapter(gson);
    }

    // MenuOption from api.request, and Option and SubOption from checkout.model2, are tested one
    // after another as three raw classes. Option and SubOption would compete only if SubOption
    // extended Option, and then Option's test, being first, would win.
    if (MenuOption.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuOption.typeAdapter(gson);
    }

    if (Option.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Option.typeAdapter(gson);
    }

    if (SubOption.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SubOption.typeAdapter(gson);
    }

    if (MarketContext.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MarketContext.typeAdapter(gson);
    }

    if (MediaAsset.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MediaAsset.createTypeAdapter(gson);
    }

    if (MenuSection.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuSection.createTypeAdapter(gson);
    }

    if (ItemAvailabilityWindow.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ItemAvailabilityWindow.createTypeAdapter(gson);
    }

    if (MenuItemRecommendation2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItemRecommendation2.typeAdapter(gson);
    }

    if (MenuItemRecommendationsResult.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItemRecommendationsResult.typeAdapter(gson);
    }

    // The restaurant.model MenuItem, whose factory is createTypeAdapter. The search.json MenuItem3
    // and review.model MenuItem2 are different classes with their own tests later in the sequence.
    if (MenuItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItem.createTypeAdapter(gson);
    }

    if (RestaurantMenuRecommendation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantMenuRecommendation.typeAdapter(gson);
    }

    if (MenuHours.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuHours.createTypeAdapter(gson);
    }

    if (Meta.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Meta.typeAdapter(gson);
    }

    if (ProgramBadge.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ProgramBadge.createTypeAdapter(gson);
    }

    // The restaurant.model DeliveryTimes from the import. Its json.adapters namesake was matched
    // earlier by full name, so which adapter Gson gets depends only on which class the token
    // names.
    if (DeliveryTimes.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryTimes.createTypeAdapter(gson);
    }

    if (Rule.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Rule.typeAdapter(gson);
    }

    if (Question.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Question.typeAdapter(gson);
    }

    if (NotificationPreferences.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) NotificationPreferences.typeAdapter(gson);
    }

    if (NotificationTypePreference.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) NotificationTypePreference.typeAdapter(gson);
    }

    if (OAuth2TokenRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OAuth2TokenRequest.typeAdapter(gson);
    }

    if (TokenResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TokenResponse.typeAdapter(gson);
    }

    if (OrderPricing.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderPricing.typeAdapter(gson);
    }

    if (TrackingEvent.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TrackingEvent.typeAdapter(gson);
    }

    if (SearchQuery.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchQuery.typeAdapter(gson);
    }

    // The json.adapters Pagination, by import. The search.json Pagination is tested later under
    // its full name.
    if (Pagination.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Pagination.typeAdapter(gson);
    }

    if (SearchRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchRequest.typeAdapter(gson);
    }

    if (SearchResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchResponse.typeAdapter(gson);
    }

    // SearchResult from json.adapters, SearchResults from api.response and SearchResult2 from
    // search.json differ by a letter or digit. They are three classes, each reached only through
    // its own test.
    if (SearchResult.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchResult.typeAdapter(gson);
    }

    if (SearchMetadata.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchMetadata.typeAdapter(gson);
    }

    if (DinerProfile2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DinerProfile2.typeAdapter(gson);
    }

    // The json.adapters LineItem, named in full because the simple name is bound to the
    // order.model import tested earlier.
    if (com.garvotia.json.adapters.LineItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.json.adapters.LineItem.typeAdapter(gson);
    }

    if (Cart.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Cart.typeAdapter(gson);
    }

    if (ChargeItem.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ChargeItem.typeAdapter(gson);
    }

    if (ChargeBreakdown.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ChargeBreakdown.typeAdapter(gson);
    }

    if (PriceBucket.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PriceBucket.createTypeAdapter(gson);
    }

    // Order from json.adapters and OrderModel and OrderListModel from review.request share a word,
    // but to isAssignableFrom they are unrelated classes.
    if (Order.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Order.typeAdapter(gson);
    }

    if (OrderModel.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderModel.typeAdapter(gson);
    }

    if (OrderListModel.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderListModel.typeAdapter(gson);
    }

    if (OrderReview.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderReview.typeAdapter(gson);
    }

    if (OrderTracking.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderTracking.typeAdapter(gson);
    }

    if (OrderPriceBuckets.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderPriceBuckets.createTypeAdapter(gson);
    }

    if (OrderTier.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderTier.createTypeAdapter(gson);
    }

    if (Eligibility.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Eligibility.typeAdapter(gson);
    }

    if (OrderFees.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderFees.createTypeAdapter(gson);
    }

    if (FrequentItems.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FrequentItems.typeAdapter(gson);
    }

    if (OrderingInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderingInfo.typeAdapter(gson);
    }

    if (ThresholdRule.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ThresholdRule.typeAdapter(gson);
    }

    if (ScheduleOverride.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ScheduleOverride.typeAdapter(gson);
    }

    if (SearchLink.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchLink.typeAdapter(gson);
    }

    // The search.json Pagination, qualified because the simple name belongs to the json.adapters
    // import.
    if (com.garvotia.search.json.Pagination.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.search.json.Pagination.typeAdapter(gson);
    }

    if (PaypalResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaypalResponse.typeAdapter(gson);
    }

    if (ClientTokenResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ClientTokenResponse.typeAdapter(gson);
    }

    if (PhoneVerification2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PhoneVerification2.typeAdapter(gson);
    }

    if (Phone.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Phone.typeAdapter(gson);
    }

    if (PhoneNumbers.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PhoneNumbers.typeAdapter(gson);
    }

    if (PickupInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PickupInfo.typeAdapter(gson);
    }

    if (PickupDetails.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PickupDetails.typeAdapter(gson);
    }

    // Address2 from search.json is a fourth address-like class. It is separate from the three
    // Address classes and reached only by its own test.
    if (Address2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Address2.typeAdapter(gson);
    }

    if (PredefinedReason.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PredefinedReason.typeAdapter(gson);
    }

    if (Money.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Money.createTypeAdapter(gson);
    }

    if (Label.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Label.typeAdapter(gson);
    }

    // The restaurant.model ReviewSummary, qualified because the simple name is bound to the
    // review.model import tested near the start. Both use createTypeAdapter, but each branch
    // invokes its own class's static method.
    if (com.garvotia.restaurant.model.ReviewSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.restaurant.model.ReviewSummary.createTypeAdapter(gson);
    }

    // RatingSummary from restaurant.model uses createTypeAdapter. RatingSummary2 from search.json,
    // tested near the start, uses typeAdapter. They are separate classes with different factory
    // names.
    if (RatingSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RatingSummary.createTypeAdapter(gson);
    }

    if (CartCreateParams.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CartCreateParams.typeAdapter(gson);
    }

    if (RestaurantAddress.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantAddress.typeAdapter(gson);
    }

    if (TipSettings.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TipSettings.typeAdapter(gson);
    }

    if (RewardProgress.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RewardProgress.typeAdapter(gson);
    }

    if (AlreadyExistsResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AlreadyExistsResponse.typeAdapter(gson);
    }

    if (RestaurantAvailability.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantAvailability.typeAdapter(gson);
    }

    if (RestaurantAvailabilitySummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantAvailabilitySummary.typeAdapter(gson);
    }

    if (RestaurantSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantSummary.typeAdapter(gson);
    }

    if (RestaurantCoupon.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantCoupon.typeAdapter(gson);
    }

    if (RestaurantWithAvailability.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantWithAvailability.typeAdapter(gson);
    }

    if (PromoCode.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PromoCode.typeAdapter(gson);
    }

    if (RestaurantRecommendation2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantRecommendation2.typeAdapter(gson);
    }

    if (RecommendationResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RecommendationResponse.typeAdapter(gson);
    }

    if (RestaurantRecommendation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantRecommendation.typeAdapter(gson);
    }

    if (MediaItem2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MediaItem2.typeAdapter(gson);
    }

    // Restaurant here is the restaurant.model import. The search.json Restaurant follows straight
    // after under its full name.
    if (Restaurant.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Restaurant.typeAdapter(gson);
    }

    if (RestaurantReviews.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) RestaurantReviews.createTypeAdapter(gson);
    }

    // Only a search.json Restaurant request, or a subclass of it, reaches this branch. The test
    // just before does not shadow it unless this class extends the restaurant.model Restaurant.
    if (com.garvotia.search.json.Restaurant.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.search.json.Restaurant.typeAdapter(gson);
    }

    if (AvailabilityResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AvailabilityResponse.typeAdapter(gson);
    }

    if (MenuItemRestriction.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItemRestriction.typeAdapter(gson);
    }

    if (ReviewSummary2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ReviewSummary2.typeAdapter(gson);
    }

    if (com.garvotia.review.model.MenuItem2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.review.model.MenuItem2.createTypeAdapter(gson);
    }

    if (ReviewResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ReviewResponse.createTypeAdapter(gson);
    }

    // Neither Review class is imported. This review.model one calls createTypeAdapter, and the
    // restaurant.model Review, tested near the end, calls typeAdapter.
    if (com.garvotia.review.model.Review.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.review.model.Review.createTypeAdapter(gson);
    }

    // Reward, Representation, Entitlement and Program from loyalty.model sit together.
    // RewardProgress, from the same package, is tested earlier, which matters only if it shares a
    // hierarchy with one of these.
    if (Reward.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Reward.typeAdapter(gson);
    }

    if (Representation.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Representation.typeAdapter(gson);
    }

    if (Entitlement.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Entitlement.typeAdapter(gson);
    }

    if (Program.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Program.typeAdapter(gson);
    }

    if (com.garvotia.search.json.FacetedRating.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.search.json.FacetedRating.typeAdapter(gson);
    }

    if (SearchListing.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchListing.typeAdapter(gson);
    }

    if (MenuItem3.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MenuItem3.typeAdapter(gson);
    }

    if (Rating.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Rating.typeAdapter(gson);
    }

    if (Fee.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Fee.typeAdapter(gson);
    }

    if (Reviews.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Reviews.typeAdapter(gson);
    }

    if (SearchParams.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchParams.createTypeAdapter(gson);
    }

    if (SearchResultWrapper.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchResultWrapper.typeAdapter(gson);
    }

    if (SearchResult2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SearchResult2.typeAdapter(gson);
    }

    if (SponsoredResult.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SponsoredResult.typeAdapter(gson);
    }

    if (OrderFees2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) OrderFees2.typeAdapter(gson);
    }

    // Token and TokenResponse from auth.response are distinct classes. TokenResponse's earlier
    // test does not capture Token requests unless Token extends TokenResponse.
    if (Token.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Token.typeAdapter(gson);
    }

    if (Preference2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Preference2.typeAdapter(gson);
    }

    if (AuthRequest2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AuthRequest2.typeAdapter(gson);
    }

    if (Signals.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Signals.typeAdapter(gson);
    }

    if (Skip.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Skip.typeAdapter(gson);
    }

    if (DistanceRange.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DistanceRange.typeAdapter(gson);
    }

    if (MinimumOrder.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) MinimumOrder.typeAdapter(gson);
    }

    if (SortOption2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SortOption2.typeAdapter(gson);
    }

    if (ResultSet.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ResultSet.typeAdapter(gson);
    }

    if (SurveyNode.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) SurveyNode.typeAdapter(gson);
    }

    if (NamedCount.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) NamedCount.typeAdapter(gson);
    }

    if (FeesAndTaxes.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) FeesAndTaxes.typeAdapter(gson);
    }

    if (DeliveryTimeSlot.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryTimeSlot.typeAdapter(gson);
    }

    // DeliveryTimes2 is another class alongside the two DeliveryTimes classes, answered by its own
    // typeAdapter.
    if (DeliveryTimes2.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) DeliveryTimes2.typeAdapter(gson);
    }

    if (AvailabilityRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) AvailabilityRequest.typeAdapter(gson);
    }

    if (TimeZoneInfo.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) TimeZoneInfo.typeAdapter(gson);
    }

    if (CartQuantity.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CartQuantity.typeAdapter(gson);
    }

    if (CouponSummary.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CouponSummary.typeAdapter(gson);
    }

    if (CreditCardRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) CreditCardRequest.typeAdapter(gson);
    }

    if (PaypalNonceResponse.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) PaypalNonceResponse.typeAdapter(gson);
    }

    // The restaurant.model Review, also written under its full name and answered through
    // typeAdapter.
    if (com.garvotia.restaurant.model.Review.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) com.garvotia.restaurant.model.Review.typeAdapter(gson);
    }

    if (WhenForRequest.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) WhenForRequest.typeAdapter(gson);
    }

    if (Name.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Name.typeAdapter(gson);
    }

    // The last test: a type matched here has already been checked against every earlier class, and
    // a type that fails it falls through to null. Adding a model needs three things: its import or
    // full name, a test calling the static method its class actually declares, and a position
    // before any registered superclass of it.
    if (ValidationErrorModel.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) ValidationErrorModel.createTypeAdapter(gson);
    }

    // Null tells Gson that this factory declines the type, and Gson moves on to the next factory
    // in its list, ending with its reflection-based adapter. For example, neither String nor Map
    // is a registered class or a subclass of one, so TypeToken<String> and TypeToken<Map<String,
    // Money>> match nothing here. Gson's built-in map handling then asks again for the value type
    // Money, which is matched by its own branch.
    return null;
  }
}
