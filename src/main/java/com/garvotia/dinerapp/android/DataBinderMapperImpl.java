/*
 * Maps Android layout resource ids to the ViewDataBinding classes that wrap inflated views, so the
 * data binding library can build the right binding for a layout. sLayoutIdMap first turns a
 * resource id into a small local id from 1 to 253. The public getDataBinder methods split that
 * range across six private lookup methods, and each case checks the root view's tag string before
 * it constructs a binding. LayoutTagMap goes the other way, from a tag string back to a resource
 * id, and BindingFieldNames turns numeric binding field ids into names. collectDependencies
 * supplies two further mappers for the library to consult alongside this one.
 */
package com.garvotia.dinerapp.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.databinding.AccountSettingsBindingImpl;
import com.garvotia.dinerapp.android.databinding.PromoCodeSectionBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressConfirmationBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputBindingImpl;
import com.garvotia.dinerapp.android.databinding.ChainLocationsBindingImpl;
import com.garvotia.dinerapp.android.databinding.ChangeAddressBindingImpl;
import com.garvotia.dinerapp.android.databinding.ChatFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.CheckoutBindingImpl;
import com.garvotia.dinerapp.android.databinding.CheckoutBindingImpl2;
import com.garvotia.dinerapp.android.databinding.ComboStepperBinding;
import com.garvotia.dinerapp.android.databinding.EnhancedMenuItemBinding;
import com.garvotia.dinerapp.android.databinding.ContactInformationFormBinding;
import com.garvotia.dinerapp.android.databinding.CouponsOverlayBinding;
import com.garvotia.dinerapp.android.databinding.ActivityCreditsBindingImpl;
import com.garvotia.dinerapp.android.databinding.ActivityCuisinesBindingImpl;
import com.garvotia.dinerapp.android.databinding.FutureOrderDialogBinding;
import com.garvotia.dinerapp.android.databinding.DevPreferenceActivityBindingImpl;
import com.garvotia.dinerapp.android.databinding.DonateActivityBindingImpl;
import com.garvotia.dinerapp.android.databinding.Eat24HarderCutoverActivityBindingImpl;
import com.garvotia.dinerapp.android.databinding.EnhancedMenuItemActivityBindingImpl;
import com.garvotia.dinerapp.android.databinding.EnterpriseMenuActivityBindingImpl;
import com.garvotia.dinerapp.android.databinding.ActivityGiftCardsBindingImpl;
import com.garvotia.dinerapp.android.databinding.ActivityGiftCardsListV2BindingImpl;
import com.garvotia.dinerapp.android.databinding.MealTypeBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderSettingsBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderTrackingMapBindingImpl;
import com.garvotia.dinerapp.android.databinding.OutsideDeliveryRangeBindingImpl;
import com.garvotia.dinerapp.android.databinding.PasswordChangeBindingImpl;
import com.garvotia.dinerapp.android.databinding.PaymentMethodBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReceiptBindingImpl;
import com.garvotia.dinerapp.android.databinding.RefineBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewBindingImpl;
import com.garvotia.dinerapp.android.databinding.RewardsBindingImpl;
import com.garvotia.dinerapp.android.databinding.SavedAddressListBindingImpl;
import com.garvotia.dinerapp.android.databinding.SavedPaymentListBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplashBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplitBindingImpl;
import com.garvotia.dinerapp.android.databinding.WelcomeBindingImpl;
import com.garvotia.dinerapp.android.databinding.YourInfoBindingImpl;
import com.garvotia.dinerapp.android.databinding.AdapterItemGiftCardBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressBarBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInfoSpinnerBindingImpl;
import com.garvotia.dinerapp.android.databinding.AccountModularBannerBindingImpl;
import com.garvotia.dinerapp.android.databinding.CalendarDayBindingImpl;
import com.garvotia.dinerapp.android.databinding.CrossSellBindingImpl;
import com.garvotia.dinerapp.android.databinding.DeadRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.AdditionalFeesDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.CreditSplitInfoDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.FeesDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.RangeDialogFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ItemModifiedWarningDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.DialogPickupMapNoResultBindingImpl;
import com.garvotia.dinerapp.android.databinding.DialogTemporarilyUnavailableBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentAccountBindingImpl;
import com.garvotia.dinerapp.android.databinding.CuisinesBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentAccountEmptyStateCardBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentAccountLoggedInBindingImpl;
import com.garvotia.dinerapp.android.databinding.CuisineRestaurantCarouselsBinding;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantsBinding;
import com.garvotia.dinerapp.android.databinding.MessageDialogBinding;
import com.garvotia.dinerapp.android.databinding.AddressInfoBinding;
import com.garvotia.dinerapp.android.databinding.AddressValidationBinding;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBinding;
import com.garvotia.dinerapp.android.databinding.HelpTrackingPopupBindingImpl;
import com.garvotia.dinerapp.android.databinding.PickupDeliveryBindingImpl;
import com.garvotia.dinerapp.android.databinding.CancelCartDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentCartBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentChangeEmailBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCreateAccountBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCustomTipBinding;
import com.garvotia.dinerapp.android.databinding.PastOrderViewBinding;
import com.garvotia.dinerapp.android.databinding.SunsettingBindingImpl;
import com.garvotia.dinerapp.android.databinding.EmptyStatePageBindingImpl;
import com.garvotia.dinerapp.android.databinding.EventPromoDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.FutureOrderBindingImpl;
import com.garvotia.dinerapp.android.databinding.FutureOrdersBindingImpl;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBindingImpl;
import com.garvotia.dinerapp.android.databinding.GoToRestaurantsFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ImfBannerFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ImfDialogFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ImfNotificationFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ClearCartBindingImpl;
import com.garvotia.dinerapp.android.databinding.LoginFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderStatusFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.FragmentPastOrderRestaurantListBinding;
import com.garvotia.dinerapp.android.databinding.FragmentPastOrdersBinding;
import com.garvotia.dinerapp.android.databinding.FragmentPastOrdersCarouselBinding;
import com.garvotia.dinerapp.android.databinding.FragmentPastOrdersListParentBinding;
import com.garvotia.dinerapp.android.databinding.FragmentPaymentInfoBinding;
import com.garvotia.dinerapp.android.databinding.FragmentPaymentReviewSelectorBinding;
import com.garvotia.dinerapp.android.databinding.PaymentSelectorBindingImpl;
import com.garvotia.dinerapp.android.databinding.PaymentSelectorInfoBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantCarouselBindingImpl;
import com.garvotia.dinerapp.android.databinding.PriceFilterBindingImpl;
import com.garvotia.dinerapp.android.databinding.RatingFilterBindingImpl;
import com.garvotia.dinerapp.android.databinding.RecentOrdersListBindingImpl;
import com.garvotia.dinerapp.android.databinding.RemoveMenuItemsDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantMenuBinding;
import com.garvotia.dinerapp.android.databinding.RestaurantAboutBinding;
import com.garvotia.dinerapp.android.databinding.RestaurantPastOrdersListBinding;
import com.garvotia.dinerapp.android.databinding.ReviewsBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantTargetedPromotionsBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListViewDataBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewQuestionFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewRatingFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewSurveyFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewWriteupFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchAutocompleteFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.SevOneModalBinding;
import com.garvotia.dinerapp.android.databinding.TipFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.ContactDriverBindingImpl;
import com.garvotia.dinerapp.android.databinding.TrackOrderBindingImpl;
import com.garvotia.dinerapp.android.databinding.UpdateCartTimeDialogBindingImpl;
import com.garvotia.dinerapp.android.databinding.WebViewBindingImpl;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding3;
import com.garvotia.dinerapp.android.databinding.AddGiftCardBinding2;
import com.garvotia.dinerapp.android.databinding.GiftCardDialogBinding;
import com.garvotia.dinerapp.android.databinding.GiftCardDetailsBinding;
import com.garvotia.dinerapp.android.databinding.GiftCardBalanceBindingImpl;
import com.garvotia.dinerapp.android.databinding.HeaderAccountModularBindingImpl;
import com.garvotia.dinerapp.android.databinding.ItemLoyaltyCarouselBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListAccountModularRecyclerBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListCreditSummaryBindingImpl;
import com.garvotia.dinerapp.android.databinding.GoToRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.AccountPastOrderDetailBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemAccountPastOrderCardBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteDishBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteHeaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemCampaignBindingImpl;
import com.garvotia.dinerapp.android.databinding.CartCouponBindingImpl;
import com.garvotia.dinerapp.android.databinding.CartSummaryBindingImpl;
import com.garvotia.dinerapp.android.databinding.CheckoutItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.ComboItemChoiceGroupBindingImpl;
import com.garvotia.dinerapp.android.databinding.ComboItemChoiceOptionBindingImpl;
import com.garvotia.dinerapp.android.databinding.CouponAvailableBindingImpl;
import com.garvotia.dinerapp.android.databinding.CouponAvailableDescriptionBindingImpl;
import com.garvotia.dinerapp.android.databinding.CouponHeaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.CouponNotAvailableYetBindingImpl;
import com.garvotia.dinerapp.android.databinding.CrossSellOptionBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineCardBindingImpl;
import com.garvotia.dinerapp.android.databinding.SingleTextBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineRibbonBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemDetailedPastOrderCheckoutBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemDiscoverRestaurantCarouselBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListItemEnterpriseMenuChoiceGroupBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuOptionItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.EnterpriseMenuLeavesItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.EnterpriseMenuSeparatorItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.FutureOrderItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.GooglePayPaymentItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.LoadingFooterItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuItemBindingImpl2;
import com.garvotia.dinerapp.android.databinding.MenuCategoryBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuCategoryJumperItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuChoiceItemBinding;
import com.garvotia.dinerapp.android.databinding.MenuOptionBinding;
import com.garvotia.dinerapp.android.databinding.OrderDetailsSummaryBinding;
import com.garvotia.dinerapp.android.databinding.OrderDetailsLineItemBinding;
import com.garvotia.dinerapp.android.databinding.EmptyViewBinding;
import com.garvotia.dinerapp.android.databinding.OrderStatusEventBinding;
import com.garvotia.dinerapp.android.databinding.OrderStatusRestaurantBinding;
import com.garvotia.dinerapp.android.databinding.OrderTrackingBinding;
import com.garvotia.dinerapp.android.databinding.OrderHistoryItemBinding;
import com.garvotia.dinerapp.android.databinding.RestaurantAboutBinding2;
import com.garvotia.dinerapp.android.databinding.RestaurantTargetedPromotionCarouselBinding;
import com.garvotia.dinerapp.android.databinding.ReviewCompleteHeaderBinding;
import com.garvotia.dinerapp.android.databinding.RewardBinding;
import com.garvotia.dinerapp.android.databinding.SavedAddressBinding;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBindingImpl;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.CarouselLookingNewRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.CarouselRestaurantBindingImpl;
import com.garvotia.dinerapp.android.databinding.CarouselViewAllBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchRtpBindingImpl;
import com.garvotia.dinerapp.android.databinding.LoadingOverlayBindingImpl;
import com.garvotia.dinerapp.android.databinding.ProgressBarBindingImpl;
import com.garvotia.dinerapp.android.databinding.MealTypeViewHolderBindingImpl;
import com.garvotia.dinerapp.android.databinding.MenuItemBindingImpl3;
import com.garvotia.dinerapp.android.databinding.MenuItemLeafBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderSettingsToggleBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderStatusErrorBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderTrackingBindingImpl;
import com.garvotia.dinerapp.android.databinding.PastOrderErrorMessageBinding;
import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantHeaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantListItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantOrderBindingImpl;
import com.garvotia.dinerapp.android.databinding.PaymentMethodSpinnerBindingImpl;
import com.garvotia.dinerapp.android.databinding.PhoneOrdersOnlyBindingImpl;
import com.garvotia.dinerapp.android.databinding.PopupPromptViewBindingImpl;
import com.garvotia.dinerapp.android.databinding.RatingFacetsViewBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantClosingSoonViewBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantPastOrdersHeaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantTargetedPromotionsBindingImpl2;
import com.garvotia.dinerapp.android.databinding.ReviewBadgeBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewCreditReportBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewOrderSplitBindingImpl;
import com.garvotia.dinerapp.android.databinding.CreditItemBinding;
import com.garvotia.dinerapp.android.databinding.ReviewItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewMenuItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewMenuItemsBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewsHeaderTextBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReviewsNoResultsTextBindingImpl;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantsFragmentBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchErrorBindingImpl;
import com.garvotia.dinerapp.android.databinding.PaymentMethodSpinnerItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchResultItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputLocationBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputFooterBindingImpl;
import com.garvotia.dinerapp.android.databinding.SavedAddressItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputBindingImpl2;
import com.garvotia.dinerapp.android.databinding.AddressInputSearchBarBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputSearchBarSecondLineBindingImpl;
import com.garvotia.dinerapp.android.databinding.AddressInputOptionsBindingImpl;
import com.garvotia.dinerapp.android.databinding.AllocationDetailBindingImpl;
import com.garvotia.dinerapp.android.databinding.AllocationDetailsBindingImpl;
import com.garvotia.dinerapp.android.databinding.AmexPwpBindingImpl;
import com.garvotia.dinerapp.android.databinding.NameValueBindingImpl;
import com.garvotia.dinerapp.android.databinding.ChainLocationBindingImpl;
import com.garvotia.dinerapp.android.databinding.ComboItemBinding;
import com.garvotia.dinerapp.android.databinding.JoinNowBindingImpl;
import com.garvotia.dinerapp.android.databinding.DonateToggleBindingImpl;
import com.garvotia.dinerapp.android.databinding.InsiderFeedbackBindingImpl;
import com.garvotia.dinerapp.android.databinding.ListLoaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.TextViewBinding;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBindingImpl;
import com.garvotia.dinerapp.android.databinding.CtaButtonsBindingImpl;
import com.garvotia.dinerapp.android.databinding.DeliveryAddressBindingImpl;
import com.garvotia.dinerapp.android.databinding.TrackOrderBindingImpl2;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBindingImpl2;
import com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingImpl;
import com.garvotia.dinerapp.android.databinding.TrackOrderBindingImpl3;
import com.garvotia.dinerapp.android.databinding.OrderDetailsItemBindingImpl2;
import com.garvotia.dinerapp.android.databinding.OrderInformationBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderingInstructionsBindingImpl;
import com.garvotia.dinerapp.android.databinding.PaymentMethodBindingImpl2;
import com.garvotia.dinerapp.android.databinding.QuickAddButtonBindingImpl;
import com.garvotia.dinerapp.android.databinding.ReceiptThankYouBindingImpl;
import com.garvotia.dinerapp.android.databinding.RestaurantHeaderBindingImpl;
import com.garvotia.dinerapp.android.databinding.RtpBannerBindingImpl;
import com.garvotia.dinerapp.android.databinding.SearchCardBindingImpl;
import com.garvotia.dinerapp.android.databinding.PickupMapBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplitAllocatedDinerBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplitAutocompleteResultBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplitFooterBindingImpl;
import com.garvotia.dinerapp.android.databinding.SplitRecyclerBindingImpl;
import com.garvotia.dinerapp.android.databinding.TemporarilyUnavailableBindingImpl;
import com.garvotia.dinerapp.android.databinding.OrderTrackingErrorBindingImpl;
import com.garvotia.dinerapp.android.databinding.ViewTrackOrderMapInfoWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers, all read from static tables.
 * sLayoutIdMap is filled when this class loads. The nested LayoutTagMap and BindingFieldNames are
 * each filled only when getLayoutId or convertBrIdToString first touches them, because Java
 * initializes a nested static class on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 253 with no gaps, in the same order as the puts in the static
   * block below. Those puts use numeric literals rather than these names, so renumbering a
   * constant here without changing its literal would send that layout to the wrong case or to
   * none. Zero is never assigned, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;
  private static final int LAYOUT_ACTIVITYADDGIFTCARD = 2;
  private static final int LAYOUT_ACTIVITYADDRESSCONFIRMATION = 3;
  private static final int LAYOUT_ACTIVITYADDRESSINPUT = 4;
  private static final int LAYOUT_ACTIVITYCHAINLOCATIONS = 5;
  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 6;
  private static final int LAYOUT_ACTIVITYCHAT = 7;
  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;
  private static final int LAYOUT_ACTIVITYCHECKOUTV2 = 9;
  private static final int LAYOUT_ACTIVITYCOMBO = 10;
  private static final int LAYOUT_ACTIVITYCOMBOITEM = 11;
  private static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 12;
  private static final int LAYOUT_ACTIVITYCOUPONS = 13;
  private static final int LAYOUT_ACTIVITYCREDITS = 14;
  private static final int LAYOUT_ACTIVITYCUISINES = 15;
  private static final int LAYOUT_ACTIVITYDATETIMEPICKER = 16;
  private static final int LAYOUT_ACTIVITYDEVPREFERENCE = 17;
  private static final int LAYOUT_ACTIVITYDONATE = 18;
  private static final int LAYOUT_ACTIVITYEAT24HARDERCUTOVER = 19;
  private static final int LAYOUT_ACTIVITYENHANCEDMENUITEM = 20;
  private static final int LAYOUT_ACTIVITYENTERPRISEMENU = 21;
  private static final int LAYOUT_ACTIVITYGIFTCARDSLIST = 22;
  private static final int LAYOUT_ACTIVITYGIFTCARDSLISTV2 = 23;
  private static final int LAYOUT_ACTIVITYMEALTYPE = 24;
  private static final int LAYOUT_ACTIVITYMENUITEM = 25;
  private static final int LAYOUT_ACTIVITYORDERSETTINGS = 26;
  private static final int LAYOUT_ACTIVITYORDERTRACKINGMAP = 27;
  private static final int LAYOUT_ACTIVITYOUTSIDEDELIVERYRANGE = 28;
  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 29;
  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 30;
  private static final int LAYOUT_ACTIVITYRECEIPT = 31;
  private static final int LAYOUT_ACTIVITYREFINE = 32;
  private static final int LAYOUT_ACTIVITYREVIEW = 33;
  private static final int LAYOUT_ACTIVITYREWARDS = 34;
  private static final int LAYOUT_ACTIVITYSAVEDADDRESSLIST = 35;
  private static final int LAYOUT_ACTIVITYSAVEDPAYMENTLIST = 36;
  private static final int LAYOUT_ACTIVITYSPLASH = 37;
  private static final int LAYOUT_ACTIVITYSPLIT = 38;
  private static final int LAYOUT_ACTIVITYTRACKORDER = 39;
  private static final int LAYOUT_ACTIVITYWELCOME = 40;
  private static final int LAYOUT_ACTIVITYYOURINFO = 41;
  private static final int LAYOUT_ADAPTERITEMGIFTCARD = 42;
  /**
   * Id 43 is one of only two layouts that the View-array overload of getDataBinder also handles.
   * Its binding constructor takes an array of views, so the single-view path has to wrap its one
   * view in an array.
   */
  private static final int LAYOUT_ADDRESSBAR = 43;
  private static final int LAYOUT_ADDRESSINFOSPINNER = 44;
  private static final int LAYOUT_BANNERACCOUNTMODULAR = 45;
  private static final int LAYOUT_CALENDARDAY = 46;
  private static final int LAYOUT_CROSSSELLFOOTER = 47;
  private static final int LAYOUT_DEADRESTAURANT = 48;
  private static final int LAYOUT_DIALOGADDITIONALFEES = 49;
  /**
   * Id 50 is the last id routed to getDataBinder1, because (50 - 1) / 50 = 0. Id 51 gives 50 / 50
   * = 1 and lands in getDataBinder2.
   */
  private static final int LAYOUT_DIALOGCREDITSPLITINFO = 50;
  /**
   * Id 51 opens the second group of fifty. Every id from 51 to 100 gives a quotient of 1 in the
   * dispatcher.
   */
  private static final int LAYOUT_DIALOGFEES = 51;
  private static final int LAYOUT_DIALOGFRAGMENTRANGE = 52;
  private static final int LAYOUT_DIALOGITEMMODIFIEDWARNING = 53;
  private static final int LAYOUT_DIALOGPICKUPMAPNORESULT = 54;
  private static final int LAYOUT_DIALOGTEMPORARILYUNAVAILABLE = 55;
  private static final int LAYOUT_FRAGMENTACCOUNT = 56;
  private static final int LAYOUT_FRAGMENTACCOUNTCUISINES = 57;
  private static final int LAYOUT_FRAGMENTACCOUNTEMPTYSTATECARD = 58;
  private static final int LAYOUT_FRAGMENTACCOUNTLOGGEDIN = 59;
  private static final int LAYOUT_FRAGMENTACCOUNTRECOMMENDEDRESTAURANTS = 60;
  private static final int LAYOUT_FRAGMENTACCOUNTSAVEDRESTAURANTS = 61;
  private static final int LAYOUT_FRAGMENTADDITIONALPREPDIALOG = 62;
  private static final int LAYOUT_FRAGMENTADDRESSINFO = 63;
  private static final int LAYOUT_FRAGMENTADDRESSVALIDATION = 64;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 65;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETHELPDIALOG = 66;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTORDERTYPE = 67;
  private static final int LAYOUT_FRAGMENTCANCELCARTDIALOG = 68;
  private static final int LAYOUT_FRAGMENTCART = 69;
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 70;
  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 71;
  private static final int LAYOUT_FRAGMENTCUSTOMTIP = 72;
  private static final int LAYOUT_FRAGMENTDETAILEDPASTORDERVIEW = 73;
  private static final int LAYOUT_FRAGMENTEAT24SUNSETTING = 74;
  private static final int LAYOUT_FRAGMENTEMPTYSTATEPAGE = 75;
  private static final int LAYOUT_FRAGMENTEVENTPROMODIALOG = 76;
  private static final int LAYOUT_FRAGMENTFUTUREORDER = 77;
  private static final int LAYOUT_FRAGMENTFUTUREORDERS = 78;
  private static final int LAYOUT_FRAGMENTGATEWAY = 79;
  private static final int LAYOUT_FRAGMENTGOTORESTAURANTS = 80;
  private static final int LAYOUT_FRAGMENTIMFBANNER = 81;
  private static final int LAYOUT_FRAGMENTIMFDIALOG = 82;
  private static final int LAYOUT_FRAGMENTIMFNOTIFICATION = 83;
  private static final int LAYOUT_FRAGMENTLARGEORDERUNAVAILABLEDIALOG = 84;
  private static final int LAYOUT_FRAGMENTLOGIN = 85;
  private static final int LAYOUT_FRAGMENTORDERSTATUS = 86;
  private static final int LAYOUT_FRAGMENTPASTORDERRESTAURANTLIST = 87;
  private static final int LAYOUT_FRAGMENTPASTORDERS = 88;
  private static final int LAYOUT_FRAGMENTPASTORDERSCAROUSEL = 89;
  private static final int LAYOUT_FRAGMENTPASTORDERSLISTPARENT = 90;
  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 91;
  private static final int LAYOUT_FRAGMENTPAYMENTREVIEWSELECTOR = 92;
  private static final int LAYOUT_FRAGMENTPAYMENTSELECTOR = 93;
  private static final int LAYOUT_FRAGMENTPAYMENTSELECTORINFO = 94;
  private static final int LAYOUT_FRAGMENTPOPULARRESTAURANTSCAROUSEL = 95;
  private static final int LAYOUT_FRAGMENTPRICEFILTER = 96;
  private static final int LAYOUT_FRAGMENTRATINGFILTER = 97;
  private static final int LAYOUT_FRAGMENTRECENTORDERSLIST = 98;
  private static final int LAYOUT_FRAGMENTREMOVEMENUITEMSDIALOG = 99;
  /**
   * Id 100 closes the second group: (100 - 1) / 50 = 1, while id 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTRESTAURANT = 100;
  /**
   * Id 101 is the first id handled by getDataBinder3, the third range method.
   */
  private static final int LAYOUT_FRAGMENTRESTAURANTDETAILS = 101;
  private static final int LAYOUT_FRAGMENTRESTAURANTPASTORDERS = 102;
  private static final int LAYOUT_FRAGMENTRESTAURANTREVIEWS = 103;
  private static final int LAYOUT_FRAGMENTRESTAURANTTARGETEDPROMOTIONS = 104;
  private static final int LAYOUT_FRAGMENTREVIEWCOMPLETE = 105;
  private static final int LAYOUT_FRAGMENTREVIEWQUESTION = 106;
  private static final int LAYOUT_FRAGMENTREVIEWRATING = 107;
  private static final int LAYOUT_FRAGMENTREVIEWSURVEY = 108;
  private static final int LAYOUT_FRAGMENTREVIEWWRITEUP = 109;
  private static final int LAYOUT_FRAGMENTSEARCH = 110;
  private static final int LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE = 111;
  private static final int LAYOUT_FRAGMENTSEVERITYONEDIALOG = 112;
  private static final int LAYOUT_FRAGMENTTIP = 113;
  private static final int LAYOUT_FRAGMENTTRACKORDERCONTACTDRIVER = 114;
  private static final int LAYOUT_FRAGMENTTRACKORDERHELPSHEET = 115;
  private static final int LAYOUT_FRAGMENTUPDATECARTTIMEDIALOG = 116;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 117;
  private static final int LAYOUT_FRAGMENTYOURINFO = 118;
  private static final int LAYOUT_GIFTCARDADDLISTITEM = 119;
  private static final int LAYOUT_GIFTCARDBUYLISTITEM = 120;
  private static final int LAYOUT_GIFTCARDDISPLAYLISTITEM = 121;
  private static final int LAYOUT_GIFTCARDTOTALLISTITEM = 122;
  private static final int LAYOUT_HEADERACCOUNTMODULAR = 123;
  private static final int LAYOUT_ITEMLOYALTYCAROUSEL = 124;
  private static final int LAYOUT_LISTACCOUNTMODULARRECYCLER = 125;
  private static final int LAYOUT_LISTCREDITSUMMARY = 126;
  private static final int LAYOUT_LISTITEMACCOUNTGOTORESTAURANT = 127;
  private static final int LAYOUT_LISTITEMACCOUNTMODULAR = 128;
  private static final int LAYOUT_LISTITEMACCOUNTPASTORDERCARD = 129;
  private static final int LAYOUT_LISTITEMAUTOCOMPLETEDISH = 130;
  private static final int LAYOUT_LISTITEMAUTOCOMPLETEHEADER = 131;
  private static final int LAYOUT_LISTITEMAUTOCOMPLETERESTAURANT = 132;
  private static final int LAYOUT_LISTITEMCAMPAIGN = 133;
  private static final int LAYOUT_LISTITEMCARTCOUPON = 134;
  private static final int LAYOUT_LISTITEMCARTSUBTOTAL = 135;
  private static final int LAYOUT_LISTITEMCHECKOUTTOTAL = 136;
  private static final int LAYOUT_LISTITEMCOMBOITEMCHOICEGROUP = 137;
  private static final int LAYOUT_LISTITEMCOMBOITEMCHOICEOPTION = 138;
  private static final int LAYOUT_LISTITEMCOUPONAVAILABLE = 139;
  private static final int LAYOUT_LISTITEMCOUPONAVAILABLEDESCRIPTION = 140;
  private static final int LAYOUT_LISTITEMCOUPONHEADER = 141;
  private static final int LAYOUT_LISTITEMCOUPONNOTAVAILABLEYET = 142;
  private static final int LAYOUT_LISTITEMCROSSSELLITEM = 143;
  private static final int LAYOUT_LISTITEMCUISINE = 144;
  private static final int LAYOUT_LISTITEMCUISINECARD = 145;
  private static final int LAYOUT_LISTITEMCUISINEINDEX = 146;
  private static final int LAYOUT_LISTITEMCUISINERIBBON = 147;
  private static final int LAYOUT_LISTITEMDETAILEDPASTORDERCHECKOUT = 148;
  private static final int LAYOUT_LISTITEMDISCOVERRESTAURANTCAROUSEL = 149;
  /**
   * Id 150 is the last id for getDataBinder3, since 149 / 50 = 2. Id 151 moves on to
   * getDataBinder4.
   */
  private static final int LAYOUT_LISTITEMENTERPRISEMENUCHOICEGROUP = 150;
  private static final int LAYOUT_LISTITEMENTERPRISEMENUCHOICEOPTION = 151;
  private static final int LAYOUT_LISTITEMENTERPRISEMENULEAVES = 152;
  private static final int LAYOUT_LISTITEMENTERPRISEMENUSEPARATOR = 153;
  private static final int LAYOUT_LISTITEMFUTUREORDER = 154;
  private static final int LAYOUT_LISTITEMGOOGLEPAYPAYMENT = 155;
  private static final int LAYOUT_LISTITEMLOADINGFOOTER = 156;
  private static final int LAYOUT_LISTITEMMENUCARD = 157;
  private static final int LAYOUT_LISTITEMMENUCATEGORY = 158;
  private static final int LAYOUT_LISTITEMMENUCATEGORYJUMPER = 159;
  private static final int LAYOUT_LISTITEMMENUCHOICEITEM = 160;
  private static final int LAYOUT_LISTITEMMENUOPTIONITEM = 161;
  private static final int LAYOUT_LISTITEMORDERDETAILSORDERITEM = 162;
  private static final int LAYOUT_LISTITEMORDERDETAILSPRICINGITEM = 163;
  private static final int LAYOUT_LISTITEMORDERDETAILSSEPARATOR = 164;
  private static final int LAYOUT_LISTITEMORDERSTATUSEVENT = 165;
  private static final int LAYOUT_LISTITEMORDERSTATUSRESTAURANT = 166;
  private static final int LAYOUT_LISTITEMORDERSTATUSTRACKING = 167;
  private static final int LAYOUT_LISTITEMPASTORDERCAROUSEL = 168;
  private static final int LAYOUT_LISTITEMRESTAURANTABOUTHOURS = 169;
  private static final int LAYOUT_LISTITEMRESTAURANTTARGETEDPROMOTIONCAROUSEL = 170;
  private static final int LAYOUT_LISTITEMREVIEWCOMPLETEHEADER = 171;
  private static final int LAYOUT_LISTITEMREWARD = 172;
  private static final int LAYOUT_LISTITEMSAVEDADDRESS = 173;
  private static final int LAYOUT_LISTITEMSAVEDPAYMENT = 174;
  private static final int LAYOUT_LISTITEMSAVEDRESTAURANT = 175;
  private static final int LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELLOOKINGNEWRESTAURANT = 176;
  private static final int LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELRESTAURANT = 177;
  private static final int LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELVIEWALL = 178;
  private static final int LAYOUT_LISTITEMSEARCHRTP = 179;
  private static final int LAYOUT_LOADINGOVERLAY = 180;
  private static final int LAYOUT_LOADINGOVERLAYDATABINDING = 181;
  private static final int LAYOUT_MEALTYPEVIEWHOLDER = 182;
  private static final int LAYOUT_MENUITEMHEADER = 183;
  private static final int LAYOUT_MENUITEMLEAFVIEW = 184;
  private static final int LAYOUT_ORDERSETTINGSTOGGLEVIEW = 185;
  private static final int LAYOUT_ORDERSTATUSLISTERROR = 186;
  private static final int LAYOUT_ORDERTRACKINGERROR = 187;
  private static final int LAYOUT_PASTORDERLISTERROR = 188;
  private static final int LAYOUT_PASTORDERRESTAURANTHEADER = 189;
  private static final int LAYOUT_PASTORDERRESTAURANTLISTITEM = 190;
  private static final int LAYOUT_PASTORDERRESTAURANTORDER = 191;
  private static final int LAYOUT_PAYMENTMETHODSPINNER = 192;
  private static final int LAYOUT_PHONEORDERONLY = 193;
  private static final int LAYOUT_POPUPPROMPTVIEW = 194;
  private static final int LAYOUT_RATINGFACETSVIEW = 195;
  private static final int LAYOUT_RESTAURANTCLOSINGSOONVIEW = 196;
  private static final int LAYOUT_RESTAURANTPASTORDERSHEADER = 197;
  private static final int LAYOUT_RESTAURANTTARGETEDPROMOTIONS = 198;
  private static final int LAYOUT_REVIEWBADGESVIEW = 199;
  /**
   * Id 200 gives 199 / 50 = 3 and is the last case of getDataBinder4. Id 201 starts
   * getDataBinder5.
   */
  private static final int LAYOUT_REVIEWCREDITREPORT = 200;
  private static final int LAYOUT_REVIEWCREDITSPLIT = 201;
  private static final int LAYOUT_REVIEWCREDITSUMMARY = 202;
  private static final int LAYOUT_REVIEWITEMVIEW = 203;
  private static final int LAYOUT_REVIEWMENUITEMVIEW = 204;
  private static final int LAYOUT_REVIEWMENUITEMSVIEW = 205;
  private static final int LAYOUT_REVIEWSHEADERTEXT = 206;
  private static final int LAYOUT_REVIEWSNORESULTSTEXT = 207;
  private static final int LAYOUT_SAVEDRESTAURANTSFRAGMENT = 208;
  private static final int LAYOUT_SEARCHERROR = 209;
  private static final int LAYOUT_SPINNERITEMPAYMENTMETHOD = 210;
  private static final int LAYOUT_VIEWADDRESSINPUTADDRESSSEARCHRESULT = 211;
  private static final int LAYOUT_VIEWADDRESSINPUTCURRENTLOCATION = 212;
  private static final int LAYOUT_VIEWADDRESSINPUTDONEFOOTER = 213;
  private static final int LAYOUT_VIEWADDRESSINPUTSAVEDADDRESS = 214;
  private static final int LAYOUT_VIEWADDRESSINPUTSAVEDADDRESSES = 215;
  private static final int LAYOUT_VIEWADDRESSINPUTSEARCHBAR = 216;
  private static final int LAYOUT_VIEWADDRESSINPUTSEARCHBARSECONDLINE = 217;
  private static final int LAYOUT_VIEWADDRESSINPUTTOGGLE = 218;
  private static final int LAYOUT_VIEWALLOCATIONDETAIL = 219;
  private static final int LAYOUT_VIEWALLOCATIONDETAILS = 220;
  /**
   * Id 221 is the second layout with a View-array constructor, next to id 43. Both getDataBinder
   * overloads can build it.
   */
  private static final int LAYOUT_VIEWAMEXPAYWITHPOINTS = 221;
  private static final int LAYOUT_VIEWAPPSTATEINFO = 222;
  private static final int LAYOUT_VIEWCHAINLOCATION = 223;
  private static final int LAYOUT_VIEWCOMBOITEM = 224;
  private static final int LAYOUT_VIEWDONATE = 225;
  private static final int LAYOUT_VIEWDONATECHECKOUT = 226;
  private static final int LAYOUT_VIEWINSIDERFEEDBACK = 227;
  private static final int LAYOUT_VIEWLISTLOADER = 228;
  private static final int LAYOUT_VIEWMATCHESTEXT = 229;
  private static final int LAYOUT_VIEWORDERDETAILS = 230;
  private static final int LAYOUT_VIEWORDERDETAILSCTABUTTONS = 231;
  private static final int LAYOUT_VIEWORDERDETAILSDELIVERYADDRESS = 232;
  private static final int LAYOUT_VIEWORDERDETAILSDELIVERYMAP = 233;
  private static final int LAYOUT_VIEWORDERDETAILSITEMSANDPRICING = 234;
  private static final int LAYOUT_VIEWORDERDETAILSORDERINGINSTRUCTIONS = 235;
  private static final int LAYOUT_VIEWORDERDETAILSPICKUPMAP = 236;
  private static final int LAYOUT_VIEWORDERDETAILSRESTAURANTHEADER = 237;
  private static final int LAYOUT_VIEWORDERINFORMATION = 238;
  private static final int LAYOUT_VIEWORDERINGINSTRUCTIONS = 239;
  private static final int LAYOUT_VIEWPAYMENTMETHOD = 240;
  private static final int LAYOUT_VIEWQUICKADDBUTTON = 241;
  private static final int LAYOUT_VIEWRECEIPTHEADER = 242;
  private static final int LAYOUT_VIEWRESTAURANTHEADER = 243;
  private static final int LAYOUT_VIEWRTPBANNER = 244;
  private static final int LAYOUT_VIEWSEARCHCARD = 245;
  private static final int LAYOUT_VIEWSEARCHPICKUPMAP = 246;
  private static final int LAYOUT_VIEWSPLITALLOCATEDDINER = 247;
  private static final int LAYOUT_VIEWSPLITAUTOCOMPLETERESULT = 248;
  private static final int LAYOUT_VIEWSPLITDONEFOOTER = 249;
  /**
   * Id 250 is the last id for getDataBinder5, because 249 / 50 = 4.
   */
  private static final int LAYOUT_VIEWSPLITLISTING = 250;
  /**
   * Ids 251 to 253 give 250 / 50 = 5 through 252 / 50 = 5, so getDataBinder6 holds only these
   * three cases.
   */
  private static final int LAYOUT_VIEWTEMPORARILYUNAVAILABLE = 251;
  private static final int LAYOUT_VIEWTRACKORDERERROR = 252;
  /**
   * Highest local id. A new layout would take 254, and 253 / 50 = 5 still routes it to
   * getDataBinder6, which would then need a case for it. An id of 301 or more would need a new
   * branch in the dispatcher as well.
   */
  private static final int LAYOUT_VIEWTRACKORDERMAPINFOWINDOW = 253;

  /**
   * Keyed by R.layout resource id, valued by local id. SparseIntArray stores int-to-int pairs
   * without boxing. The 253 passed in is only the initial capacity, one slot per put below. The
   * map is written only in the static initializer, so after class loading it is only read.
   */
  private static final SparseIntArray sLayoutIdMap = new SparseIntArray(253);

  static {
    // Each put pairs a resource id with a literal local id, and that literal must equal the
    // LAYOUT_ constant used by the matching switch case. For example, activity_account_settings
    // gets 1, and the dispatcher sends 1 to getDataBinder1 because (1 - 1) / 50 = 0. If a resource
    // id appeared twice, the later put would overwrite the earlier value and leave the earlier
    // local id unreachable.
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_account_settings, 1);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_add_gift_card, 2);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_address_confirmation, 3);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_address_input, 4);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_chain_locations, 5);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_change_address, 6);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_chat, 7);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_checkout, 8);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_checkout_v2, 9);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_combo, 10);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_combo_item, 11);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_contact_information, 12);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_coupons, 13);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_credits, 14);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_cuisines, 15);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_date_time_picker, 16);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_dev_preference, 17);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_donate, 18);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_eat24_harder_cutover, 19);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_enhanced_menu_item, 20);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_enterprise_menu, 21);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_gift_cards_list, 22);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_gift_cards_list_v2, 23);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_mealtype, 24);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_menu_item, 25);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_order_settings, 26);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_order_tracking_map, 27);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_outside_delivery_range, 28);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_password_change, 29);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_payment_method, 30);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_receipt, 31);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_refine, 32);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_review, 33);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_rewards, 34);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_saved_address_list, 35);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_saved_payment_list, 36);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_splash, 37);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_split, 38);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_track_order, 39);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_welcome, 40);
    sLayoutIdMap.put(com.eat24.app.R.layout.activity_your_info, 41);
    sLayoutIdMap.put(com.eat24.app.R.layout.adapter_item_gift_card, 42);
    // address_bar gets 43, which matches LAYOUT_ADDRESSBAR. Both getDataBinder overloads rely on
    // this one entry to recognise the layout.
    sLayoutIdMap.put(com.eat24.app.R.layout.address_bar, 43);
    sLayoutIdMap.put(com.eat24.app.R.layout.address_info_spinner, 44);
    sLayoutIdMap.put(com.eat24.app.R.layout.banner_account_modular, 45);
    sLayoutIdMap.put(com.eat24.app.R.layout.calendar_day, 46);
    sLayoutIdMap.put(com.eat24.app.R.layout.cross_sell_footer, 47);
    sLayoutIdMap.put(com.eat24.app.R.layout.dead_restaurant, 48);
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_additional_fees, 49);
    // The last put whose value falls in the first group of fifty. Any value from 1 to 50 goes to
    // getDataBinder1.
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_credit_split_info, 50);
    // From here up to the value 100, entries go to getDataBinder2, because (51 - 1) / 50 = 1.
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_fees, 51);
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_fragment_range, 52);
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_item_modified_warning, 53);
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_pickup_map_no_result, 54);
    sLayoutIdMap.put(com.eat24.app.R.layout.dialog_temporarily_unavailable, 55);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account, 56);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account_cuisines, 57);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account_empty_state_card, 58);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account_logged_in, 59);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account_recommended_restaurants, 60);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_account_saved_restaurants, 61);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_additional_prep_dialog, 62);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_address_info, 63);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_address_validation, 64);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_bottom_sheet_dialog, 65);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_bottom_sheet_help_dialog, 66);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_bottom_sheet_select_order_type, 67);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_cancel_cart_dialog, 68);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_cart, 69);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_change_email, 70);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_create_account, 71);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_custom_tip, 72);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_detailed_past_order_view, 73);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_eat24_sunsetting, 74);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_empty_state_page, 75);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_event_promo_dialog, 76);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_future_order, 77);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_future_orders, 78);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_gateway, 79);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_go_to_restaurants, 80);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_imf_banner, 81);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_imf_dialog, 82);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_imf_notification, 83);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_large_order_unavailable_dialog, 84);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_login, 85);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_order_status, 86);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_past_order_restaurant_list, 87);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_past_orders, 88);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_past_orders_carousel, 89);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_past_orders_list_parent, 90);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_payment_info, 91);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_payment_review_selector, 92);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_payment_selector, 93);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_payment_selector_info, 94);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_popular_restaurants_carousel, 95);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_price_filter, 96);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_rating_filter, 97);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_recent_orders_list, 98);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_remove_menu_items_dialog, 99);
    // fragment_restaurant gets 100, the last value of the second group.
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_restaurant, 100);
    // From here up to 150, values give a quotient of 2 and go to getDataBinder3.
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_restaurant_details, 101);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_restaurant_past_orders, 102);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_restaurant_reviews, 103);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_restaurant_targeted_promotions, 104);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_review_complete, 105);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_review_question, 106);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_review_rating, 107);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_review_survey, 108);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_review_writeup, 109);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_search, 110);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_search_autocomplete, 111);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_severity_one_dialog, 112);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_tip, 113);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_track_order_contact_driver, 114);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_track_order_help_sheet, 115);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_update_cart_time_dialog, 116);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_web_view, 117);
    sLayoutIdMap.put(com.eat24.app.R.layout.fragment_your_info, 118);
    sLayoutIdMap.put(com.eat24.app.R.layout.gift_card_add_list_item, 119);
    sLayoutIdMap.put(com.eat24.app.R.layout.gift_card_buy_list_item, 120);
    sLayoutIdMap.put(com.eat24.app.R.layout.gift_card_display_list_item, 121);
    sLayoutIdMap.put(com.eat24.app.R.layout.gift_card_total_list_item, 122);
    sLayoutIdMap.put(com.eat24.app.R.layout.header_account_modular, 123);
    sLayoutIdMap.put(com.eat24.app.R.layout.item_loyalty_carousel, 124);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_account_modular_recycler, 125);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_credit_summary, 126);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_account_go_to_restaurant, 127);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_account_modular, 128);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_account_past_order_card, 129);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_autocomplete_dish, 130);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_autocomplete_header, 131);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_autocomplete_restaurant, 132);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_campaign, 133);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cart_coupon, 134);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cart_subtotal, 135);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_checkout_total, 136);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_combo_item_choice_group, 137);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_combo_item_choice_option, 138);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_coupon_available, 139);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_coupon_available_description, 140);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_coupon_header, 141);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_coupon_not_available_yet, 142);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cross_sell_item, 143);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cuisine, 144);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cuisine_card, 145);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cuisine_index, 146);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_cuisine_ribbon, 147);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_detailed_past_order_checkout, 148);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_discover_restaurant_carousel, 149);
    // list_item_enterprise_menu_choice_group gets 150, the last value for getDataBinder3.
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_enterprise_menu_choice_group, 150);
    // Values from 151 to 200 go to getDataBinder4. The choice-option layout here gets 151, so (151
    // - 1) / 50 = 3.
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_enterprise_menu_choice_option, 151);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_enterprise_menu_leaves, 152);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_enterprise_menu_separator, 153);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_future_order, 154);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_google_pay_payment, 155);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_loading_footer, 156);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_menu_card, 157);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_menu_category, 158);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_menu_category_jumper, 159);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_menu_choice_item, 160);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_menu_option_item, 161);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_details_order_item, 162);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_details_pricing_item, 163);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_details_separator, 164);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_status_event, 165);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_status_restaurant, 166);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_order_status_tracking, 167);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_past_order_carousel, 168);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_restaurant_about_hours, 169);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_restaurant_targeted_promotion_carousel, 170);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_review_complete_header, 171);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_reward, 172);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_address, 173);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_payment, 174);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_restaurant, 175);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_restaurants_carousel_looking_new_restaurant, 176);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_restaurants_carousel_restaurant, 177);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_saved_restaurants_carousel_view_all, 178);
    sLayoutIdMap.put(com.eat24.app.R.layout.list_item_search_rtp, 179);
    sLayoutIdMap.put(com.eat24.app.R.layout.loading_overlay, 180);
    sLayoutIdMap.put(com.eat24.app.R.layout.loading_overlay_databinding, 181);
    sLayoutIdMap.put(com.eat24.app.R.layout.mealtype_viewholder, 182);
    sLayoutIdMap.put(com.eat24.app.R.layout.menu_item_header, 183);
    sLayoutIdMap.put(com.eat24.app.R.layout.menu_item_leaf_view, 184);
    sLayoutIdMap.put(com.eat24.app.R.layout.order_settings_toggle_view, 185);
    sLayoutIdMap.put(com.eat24.app.R.layout.order_status_list_error, 186);
    sLayoutIdMap.put(com.eat24.app.R.layout.order_tracking_error, 187);
    sLayoutIdMap.put(com.eat24.app.R.layout.past_order_list_error, 188);
    sLayoutIdMap.put(com.eat24.app.R.layout.past_order_restaurant_header, 189);
    sLayoutIdMap.put(com.eat24.app.R.layout.past_order_restaurant_list_item, 190);
    sLayoutIdMap.put(com.eat24.app.R.layout.past_order_restaurant_order, 191);
    sLayoutIdMap.put(com.eat24.app.R.layout.payment_method_spinner, 192);
    sLayoutIdMap.put(com.eat24.app.R.layout.phone_order_only, 193);
    sLayoutIdMap.put(com.eat24.app.R.layout.popup_prompt_view, 194);
    sLayoutIdMap.put(com.eat24.app.R.layout.rating_facets_view, 195);
    sLayoutIdMap.put(com.eat24.app.R.layout.restaurant_closing_soon_view, 196);
    sLayoutIdMap.put(com.eat24.app.R.layout.restaurant_past_orders_header, 197);
    sLayoutIdMap.put(com.eat24.app.R.layout.restaurant_targeted_promotions, 198);
    sLayoutIdMap.put(com.eat24.app.R.layout.review_badges_view, 199);
    // review_credit_report gets 200, the last value for getDataBinder4.
    sLayoutIdMap.put(com.eat24.app.R.layout.review_credit_report, 200);
    // Values from 201 to 250 go to getDataBinder5, since 200 / 50 = 4.
    sLayoutIdMap.put(com.eat24.app.R.layout.review_credit_split, 201);
    sLayoutIdMap.put(com.eat24.app.R.layout.review_credit_summary, 202);
    sLayoutIdMap.put(com.eat24.app.R.layout.review_item_view, 203);
    sLayoutIdMap.put(com.eat24.app.R.layout.review_menu_item_view, 204);
    sLayoutIdMap.put(com.eat24.app.R.layout.review_menu_items_view, 205);
    sLayoutIdMap.put(com.eat24.app.R.layout.reviews_header_text, 206);
    sLayoutIdMap.put(com.eat24.app.R.layout.reviews_no_results_text, 207);
    sLayoutIdMap.put(com.eat24.app.R.layout.saved_restaurants_fragment, 208);
    sLayoutIdMap.put(com.eat24.app.R.layout.search_error, 209);
    sLayoutIdMap.put(com.eat24.app.R.layout.spinner_item_payment_method, 210);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_address_search_result, 211);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_current_location, 212);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_done_footer, 213);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_saved_address, 214);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_saved_addresses, 215);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_search_bar, 216);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_search_bar_second_line, 217);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_address_input_toggle, 218);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_allocation_detail, 219);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_allocation_details, 220);
    // The pay-with-points view gets 221, the value the View-array overload switches on together
    // with 43.
    sLayoutIdMap.put(com.eat24.app.R.layout.view_amex_pay_with_points, 221);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_app_state_info, 222);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_chain_location, 223);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_combo_item, 224);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_donate, 225);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_donate_checkout, 226);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_insider_feedback, 227);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_list_loader, 228);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_matches_text, 229);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details, 230);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_cta_buttons, 231);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_delivery_address, 232);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_delivery_map, 233);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_items_and_pricing, 234);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_ordering_instructions, 235);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_pickup_map, 236);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_details_restaurant_header, 237);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_order_information, 238);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_ordering_instructions, 239);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_payment_method, 240);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_quick_add_button, 241);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_receipt_header, 242);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_restaurant_header, 243);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_rtp_banner, 244);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_search_card, 245);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_search_pickup_map, 246);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_split_allocated_diner, 247);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_split_autocomplete_result, 248);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_split_done_footer, 249);
    // view_split_listing gets 250, the last value for getDataBinder5.
    sLayoutIdMap.put(com.eat24.app.R.layout.view_split_listing, 250);
    // The last three puts, 251 to 253, all give a quotient of 5 and are served by getDataBinder6.
    sLayoutIdMap.put(com.eat24.app.R.layout.view_temporarily_unavailable, 251);
    sLayoutIdMap.put(com.eat24.app.R.layout.view_track_order_error, 252);
    // The final put. The count of puts, 253, equals both the capacity given to sLayoutIdMap and
    // the highest LAYOUT_ constant.
    sLayoutIdMap.put(com.eat24.app.R.layout.view_track_order_map_info_window, 253);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case calls equals on the expected tag
   * literal, so a tag of any other text or type fails the check, and an IllegalArgumentException
   * names the layout and the tag received. The caller has already rejected a null tag. The method
   * returns null only after the switch matches nothing, and the dispatcher never sends an id
   * outside 1 to 50 here.
   */
  private ViewDataBinding getDataBinder1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value read from sLayoutIdMap, not the raw resource id. A resource
    // id passed here would match no case and return null.
    switch(localizedLayoutId) {
      // Local id 1 reaches this method because (1 - 1) / 50 = 0. The tag must read exactly
      // layout/activity_account_settings_0, and equals is case-sensitive and compares the whole
      // string, so the _0 suffix is required.
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new AccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      // Id 2 builds PromoCodeSectionBindingImpl for activity_add_gift_card. The class is chosen by
      // local id, not by any likeness between layout name and class name, so renaming either side
      // must keep this pairing.
      case  LAYOUT_ACTIVITYADDGIFTCARD: {
        if ("layout/activity_add_gift_card_0".equals(tag)) {
          return new PromoCodeSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gift_card is invalid. Received: " + tag);
      }
      // Id 3. Every case returns a new binding object on each call and nothing is cached, so two
      // calls for the same view give two separate bindings.
      case  LAYOUT_ACTIVITYADDRESSCONFIRMATION: {
        if ("layout/activity_address_confirmation_0".equals(tag)) {
          return new AddressConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_confirmation is invalid. Received: " + tag);
      }
      // Id 4 builds AddressInputBindingImpl. The saved-addresses view at id 215 builds the
      // separate AddressInputBindingImpl2, so the two address-input layouts do not share a class.
      case  LAYOUT_ACTIVITYADDRESSINPUT: {
        if ("layout/activity_address_input_0".equals(tag)) {
          return new AddressInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_input is invalid. Received: " + tag);
      }
      // Id 5. A tag that does not match throws instead of returning null, so a wrongly tagged view
      // fails here rather than being passed on to another mapper.
      case  LAYOUT_ACTIVITYCHAINLOCATIONS: {
        if ("layout/activity_chain_locations_0".equals(tag)) {
          return new ChainLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chain_locations is invalid. Received: " + tag);
      }
      // Id 6. The exception text joins the received tag by string concatenation, which calls its
      // toString, so a tag that is not a String still gives a readable message.
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      // Id 7 builds ChatFragmentBindingImpl for activity_chat. (7 - 1) / 50 = 0 keeps it in this
      // first group.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Ids 8 and 9 are two checkout layouts with separate classes, CheckoutBindingImpl and
      // CheckoutBindingImpl2. Each tag literal selects only its own class.
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new CheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      // Id 9. Its tag differs from id 8's only by _v2, and equals compares the full string, so
      // neither tag can satisfy the other case.
      case  LAYOUT_ACTIVITYCHECKOUTV2: {
        if ("layout/activity_checkout_v2_0".equals(tag)) {
          return new CheckoutBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_v2 is invalid. Received: " + tag);
      }
      // Id 10 builds ComboStepperBinding. Classes without the Impl suffix are constructed the same
      // way as the others, with the component and the single root view.
      case  LAYOUT_ACTIVITYCOMBO: {
        if ("layout/activity_combo_0".equals(tag)) {
          return new ComboStepperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo is invalid. Received: " + tag);
      }
      // Id 11 builds EnhancedMenuItemBinding, which is a different class from the
      // EnhancedMenuItemActivityBindingImpl built for id 20.
      case  LAYOUT_ACTIVITYCOMBOITEM: {
        if ("layout/activity_combo_item_0".equals(tag)) {
          return new EnhancedMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_item is invalid. Received: " + tag);
      }
      // Id 12 builds ContactInformationFormBinding. This check runs after the dispatcher has
      // already confirmed the tag is not null.
      case  LAYOUT_ACTIVITYCONTACTINFORMATION: {
        if ("layout/activity_contact_information_0".equals(tag)) {
          return new ContactInformationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_information is invalid. Received: " + tag);
      }
      // Id 13 builds CouponsOverlayBinding for activity_coupons. The coupon list items at ids 139
      // to 142 each have their own classes.
      case  LAYOUT_ACTIVITYCOUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new CouponsOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      // Id 14. (14 - 1) / 50 = 0, so getDataBinder1 is the only method that can build this layout.
      case  LAYOUT_ACTIVITYCREDITS: {
        if ("layout/activity_credits_0".equals(tag)) {
          return new ActivityCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credits is invalid. Received: " + tag);
      }
      // Id 15 builds ActivityCuisinesBindingImpl. fragment_account_cuisines at id 57 builds
      // CuisinesBindingImpl instead.
      case  LAYOUT_ACTIVITYCUISINES: {
        if ("layout/activity_cuisines_0".equals(tag)) {
          return new ActivityCuisinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cuisines is invalid. Received: " + tag);
      }
      // Id 16, the date-time picker activity, builds FutureOrderDialogBinding. The future-order
      // fragment and list item at ids 77 and 154 use other classes.
      case  LAYOUT_ACTIVITYDATETIMEPICKER: {
        if ("layout/activity_date_time_picker_0".equals(tag)) {
          return new FutureOrderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_time_picker is invalid. Received: " + tag);
      }
      // Id 17 builds DevPreferenceActivityBindingImpl. Its tag literal and its LayoutTagMap key
      // are the same string.
      case  LAYOUT_ACTIVITYDEVPREFERENCE: {
        if ("layout/activity_dev_preference_0".equals(tag)) {
          return new DevPreferenceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_preference is invalid. Received: " + tag);
      }
      // Id 18 builds DonateActivityBindingImpl. The donate views at ids 225 and 226 build
      // JoinNowBindingImpl and DonateToggleBindingImpl.
      case  LAYOUT_ACTIVITYDONATE: {
        if ("layout/activity_donate_0".equals(tag)) {
          return new DonateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
      }
      // Id 19. As in every case here, the view passed in is the inflated root, and the binding
      // constructor receives it unchanged.
      case  LAYOUT_ACTIVITYEAT24HARDERCUTOVER: {
        if ("layout/activity_eat24_harder_cutover_0".equals(tag)) {
          return new Eat24HarderCutoverActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eat24_harder_cutover is invalid. Received: " + tag);
      }
      // Id 20 builds EnhancedMenuItemActivityBindingImpl, a different class from the
      // EnhancedMenuItemBinding built for id 11.
      case  LAYOUT_ACTIVITYENHANCEDMENUITEM: {
        if ("layout/activity_enhanced_menu_item_0".equals(tag)) {
          return new EnhancedMenuItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enhanced_menu_item is invalid. Received: " + tag);
      }
      // Id 21 builds EnterpriseMenuActivityBindingImpl. The enterprise-menu list items are ids 150
      // to 153, split across getDataBinder3 and getDataBinder4.
      case  LAYOUT_ACTIVITYENTERPRISEMENU: {
        if ("layout/activity_enterprise_menu_0".equals(tag)) {
          return new EnterpriseMenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_menu is invalid. Received: " + tag);
      }
      // Ids 22 and 23 are two gift-card list layouts, built by ActivityGiftCardsBindingImpl and
      // ActivityGiftCardsListV2BindingImpl.
      case  LAYOUT_ACTIVITYGIFTCARDSLIST: {
        if ("layout/activity_gift_cards_list_0".equals(tag)) {
          return new ActivityGiftCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_cards_list is invalid. Received: " + tag);
      }
      // Id 23. Like id 9, its tag is the plain layout's tag with _v2 before the _0 suffix.
      case  LAYOUT_ACTIVITYGIFTCARDSLISTV2: {
        if ("layout/activity_gift_cards_list_v2_0".equals(tag)) {
          return new ActivityGiftCardsListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_cards_list_v2 is invalid. Received: " + tag);
      }
      // Id 24 builds MealTypeBindingImpl. The view-holder layout at id 182 uses
      // MealTypeViewHolderBindingImpl.
      case  LAYOUT_ACTIVITYMEALTYPE: {
        if ("layout/activity_mealtype_0".equals(tag)) {
          return new MealTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mealtype is invalid. Received: " + tag);
      }
      // Id 25 uses the first of three menu-item classes. MenuItemBindingImpl2 serves id 157 and
      // MenuItemBindingImpl3 serves id 183.
      case  LAYOUT_ACTIVITYMENUITEM: {
        if ("layout/activity_menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_item is invalid. Received: " + tag);
      }
      // Id 26 builds OrderSettingsBindingImpl. The toggle view at id 185 has its own
      // OrderSettingsToggleBindingImpl.
      case  LAYOUT_ACTIVITYORDERSETTINGS: {
        if ("layout/activity_order_settings_0".equals(tag)) {
          return new OrderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_settings is invalid. Received: " + tag);
      }
      // Id 27 builds OrderTrackingMapBindingImpl for the tracking-map activity.
      case  LAYOUT_ACTIVITYORDERTRACKINGMAP: {
        if ("layout/activity_order_tracking_map_0".equals(tag)) {
          return new OrderTrackingMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_tracking_map is invalid. Received: " + tag);
      }
      // Id 28. (28 - 1) / 50 = 0 routes it here.
      case  LAYOUT_ACTIVITYOUTSIDEDELIVERYRANGE: {
        if ("layout/activity_outside_delivery_range_0".equals(tag)) {
          return new OutsideDeliveryRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outside_delivery_range is invalid. Received: " + tag);
      }
      // Id 29 builds PasswordChangeBindingImpl. A view tagged for any other layout gets an
      // exception that names activity_password_change.
      case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new PasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      // Id 30 builds PaymentMethodBindingImpl. view_payment_method at id 240 builds
      // PaymentMethodBindingImpl2.
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new PaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      // Id 31 builds ReceiptBindingImpl. The receipt header view at id 242 builds
      // ReceiptThankYouBindingImpl.
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      // Id 32 builds RefineBindingImpl. The price and rating filter fragments at ids 96 and 97
      // have their own classes.
      case  LAYOUT_ACTIVITYREFINE: {
        if ("layout/activity_refine_0".equals(tag)) {
          return new RefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine is invalid. Received: " + tag);
      }
      // Id 33 builds ReviewBindingImpl. Reviews-related layouts from 103 to 109 and from 199 to
      // 207 each map to other classes.
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      // Id 34 builds RewardsBindingImpl. A single reward row at id 172 builds RewardBinding.
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new RewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      // Ids 35 and 36 are the saved address and saved payment lists. Their row layouts are ids 173
      // and 174.
      case  LAYOUT_ACTIVITYSAVEDADDRESSLIST: {
        if ("layout/activity_saved_address_list_0".equals(tag)) {
          return new SavedAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_address_list is invalid. Received: " + tag);
      }
      // Id 36 builds SavedPaymentListBindingImpl, and its row at id 174 builds
      // SavedPaymentBindingImpl.
      case  LAYOUT_ACTIVITYSAVEDPAYMENTLIST: {
        if ("layout/activity_saved_payment_list_0".equals(tag)) {
          return new SavedPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_payment_list is invalid. Received: " + tag);
      }
      // Id 37 builds SplashBindingImpl. (37 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 38 builds SplitBindingImpl. The split views at ids 247 to 250 belong to getDataBinder5.
      case  LAYOUT_ACTIVITYSPLIT: {
        if ("layout/activity_split_0".equals(tag)) {
          return new SplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split is invalid. Received: " + tag);
      }
      // Id 39. (39 - 1) / 50 = 0 keeps activity_track_order here, far from its related map and
      // help-sheet layouts in other groups.
      case  LAYOUT_ACTIVITYTRACKORDER: {
        if ("layout/activity_track_order_0".equals(tag)) {
          return new TrackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
      }
      // Id 40 builds WelcomeBindingImpl.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Id 41 builds YourInfoBindingImpl. fragment_your_info at id 118 builds YourInfoBinding3.
      case  LAYOUT_ACTIVITYYOURINFO: {
        if ("layout/activity_your_info_0".equals(tag)) {
          return new YourInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_info is invalid. Received: " + tag);
      }
      // Id 42 builds AdapterItemGiftCardBindingImpl for the gift-card adapter row.
      case  LAYOUT_ADAPTERITEMGIFTCARD: {
        if ("layout/adapter_item_gift_card_0".equals(tag)) {
          return new AdapterItemGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_gift_card is invalid. Received: " + tag);
      }
      // Id 43 is one of the two layouts whose binding constructor takes a View array. This
      // single-view path wraps its one view in a one-element array, and the View-array overload of
      // getDataBinder passes the caller's whole array instead.
      case  LAYOUT_ADDRESSBAR: {
        if ("layout/address_bar_0".equals(tag)) {
          return new AddressBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for address_bar is invalid. Received: " + tag);
      }
      // Id 44 builds AddressInfoSpinnerBindingImpl. fragment_address_info at id 63 builds
      // AddressInfoBinding.
      case  LAYOUT_ADDRESSINFOSPINNER: {
        if ("layout/address_info_spinner_0".equals(tag)) {
          return new AddressInfoSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_info_spinner is invalid. Received: " + tag);
      }
      // Id 45 builds AccountModularBannerBindingImpl. The header and list for the same account
      // screen are ids 123 and 125.
      case  LAYOUT_BANNERACCOUNTMODULAR: {
        if ("layout/banner_account_modular_0".equals(tag)) {
          return new AccountModularBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_account_modular is invalid. Received: " + tag);
      }
      // Id 46 builds CalendarDayBindingImpl.
      case  LAYOUT_CALENDARDAY: {
        if ("layout/calendar_day_0".equals(tag)) {
          return new CalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
      }
      // Id 47, cross_sell_footer, builds CrossSellBindingImpl. The cross-sell list item at id 143
      // uses CrossSellOptionBindingImpl.
      case  LAYOUT_CROSSSELLFOOTER: {
        if ("layout/cross_sell_footer_0".equals(tag)) {
          return new CrossSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_sell_footer is invalid. Received: " + tag);
      }
      // Id 48 builds DeadRestaurantBindingImpl.
      case  LAYOUT_DEADRESTAURANT: {
        if ("layout/dead_restaurant_0".equals(tag)) {
          return new DeadRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dead_restaurant is invalid. Received: " + tag);
      }
      // Id 49 builds AdditionalFeesDialogBindingImpl. dialog_fees at id 51 builds
      // FeesDialogBindingImpl in the next method.
      case  LAYOUT_DIALOGADDITIONALFEES: {
        if ("layout/dialog_additional_fees_0".equals(tag)) {
          return new AdditionalFeesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_additional_fees is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method, because (50 - 1) / 50 = 0. Id 51 gives 50 / 50 = 1
      // and goes to getDataBinder2.
      case  LAYOUT_DIALOGCREDITSPLITINFO: {
        if ("layout/dialog_credit_split_info_0".equals(tag)) {
          return new CreditSplitInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_split_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. The dispatcher's arithmetic sends only ids 1 to 50
    // to this method, and it returns this null to its own caller unchanged.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100, the ids for which (id - 1) / 50 equals 1. For
   * example, id 69 gives 68 / 50 = 1. The tag check and exception follow the same rule as in
   * getDataBinder1.
   */
  private ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id here, because (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGFEES: {
        if ("layout/dialog_fees_0".equals(tag)) {
          return new FeesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fees is invalid. Received: " + tag);
      }
      // Id 52 builds RangeDialogFragmentBindingImpl for dialog_fragment_range.
      case  LAYOUT_DIALOGFRAGMENTRANGE: {
        if ("layout/dialog_fragment_range_0".equals(tag)) {
          return new RangeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_range is invalid. Received: " + tag);
      }
      // Id 53 builds ItemModifiedWarningDialogBindingImpl.
      case  LAYOUT_DIALOGITEMMODIFIEDWARNING: {
        if ("layout/dialog_item_modified_warning_0".equals(tag)) {
          return new ItemModifiedWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_modified_warning is invalid. Received: " + tag);
      }
      // Id 54 builds DialogPickupMapNoResultBindingImpl. The pickup map view itself is id 246 in
      // getDataBinder5.
      case  LAYOUT_DIALOGPICKUPMAPNORESULT: {
        if ("layout/dialog_pickup_map_no_result_0".equals(tag)) {
          return new DialogPickupMapNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pickup_map_no_result is invalid. Received: " + tag);
      }
      // Id 55 builds DialogTemporarilyUnavailableBindingImpl. view_temporarily_unavailable at id
      // 251 builds TemporarilyUnavailableBindingImpl.
      case  LAYOUT_DIALOGTEMPORARILYUNAVAILABLE: {
        if ("layout/dialog_temporarily_unavailable_0".equals(tag)) {
          return new DialogTemporarilyUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_temporarily_unavailable is invalid. Received: " + tag);
      }
      // Id 56 builds FragmentAccountBindingImpl. Ids 57 to 61 are the other account fragments.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Id 57 builds CuisinesBindingImpl. activity_cuisines at id 15 builds
      // ActivityCuisinesBindingImpl, so the two cuisine screens have separate classes.
      case  LAYOUT_FRAGMENTACCOUNTCUISINES: {
        if ("layout/fragment_account_cuisines_0".equals(tag)) {
          return new CuisinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_cuisines is invalid. Received: " + tag);
      }
      // Id 58 builds FragmentAccountEmptyStateCardBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTEMPTYSTATECARD: {
        if ("layout/fragment_account_empty_state_card_0".equals(tag)) {
          return new FragmentAccountEmptyStateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_empty_state_card is invalid. Received: " + tag);
      }
      // Id 59 builds FragmentAccountLoggedInBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTLOGGEDIN: {
        if ("layout/fragment_account_logged_in_0".equals(tag)) {
          return new FragmentAccountLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_logged_in is invalid. Received: " + tag);
      }
      // Id 60 builds CuisineRestaurantCarouselsBinding for the recommended-restaurants fragment.
      case  LAYOUT_FRAGMENTACCOUNTRECOMMENDEDRESTAURANTS: {
        if ("layout/fragment_account_recommended_restaurants_0".equals(tag)) {
          return new CuisineRestaurantCarouselsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_recommended_restaurants is invalid. Received: " + tag);
      }
      // Id 61 builds SavedRestaurantsBinding. saved_restaurants_fragment at id 208 builds
      // SavedRestaurantsFragmentBindingImpl, a different class.
      case  LAYOUT_FRAGMENTACCOUNTSAVEDRESTAURANTS: {
        if ("layout/fragment_account_saved_restaurants_0".equals(tag)) {
          return new SavedRestaurantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_saved_restaurants is invalid. Received: " + tag);
      }
      // Id 62, the additional-prep dialog, builds MessageDialogBinding.
      case  LAYOUT_FRAGMENTADDITIONALPREPDIALOG: {
        if ("layout/fragment_additional_prep_dialog_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_prep_dialog is invalid. Received: " + tag);
      }
      // Id 63 builds AddressInfoBinding, and id 64 builds AddressValidationBinding.
      case  LAYOUT_FRAGMENTADDRESSINFO: {
        if ("layout/fragment_address_info_0".equals(tag)) {
          return new AddressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_info is invalid. Received: " + tag);
      }
      // Id 64. (64 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTADDRESSVALIDATION: {
        if ("layout/fragment_address_validation_0".equals(tag)) {
          return new AddressValidationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_validation is invalid. Received: " + tag);
      }
      // Id 65, the bottom-sheet dialog, builds OrderDetailsBinding. view_order_details at id 230
      // builds OrderDetailsBindingImpl, a different class despite the close name.
      case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 66, the bottom-sheet help dialog, builds HelpTrackingPopupBindingImpl.
      case  LAYOUT_FRAGMENTBOTTOMSHEETHELPDIALOG: {
        if ("layout/fragment_bottom_sheet_help_dialog_0".equals(tag)) {
          return new HelpTrackingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_help_dialog is invalid. Received: " + tag);
      }
      // Id 67 builds PickupDeliveryBindingImpl for the order-type bottom sheet.
      case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTORDERTYPE: {
        if ("layout/fragment_bottom_sheet_select_order_type_0".equals(tag)) {
          return new PickupDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_select_order_type is invalid. Received: " + tag);
      }
      // Id 68 builds CancelCartDialogBindingImpl.
      case  LAYOUT_FRAGMENTCANCELCARTDIALOG: {
        if ("layout/fragment_cancel_cart_dialog_0".equals(tag)) {
          return new CancelCartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_cart_dialog is invalid. Received: " + tag);
      }
      // Id 69 builds FragmentCartBindingImpl. (69 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      // Ids 70 to 73 build classes without the Impl suffix. They are constructed the same way,
      // with the component and the root view.
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      // Id 71 builds FragmentCreateAccountBinding.
      case  LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new FragmentCreateAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      // Id 72 builds FragmentCustomTipBinding. fragment_tip at id 113 builds
      // TipFragmentBindingImpl.
      case  LAYOUT_FRAGMENTCUSTOMTIP: {
        if ("layout/fragment_custom_tip_0".equals(tag)) {
          return new FragmentCustomTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_tip is invalid. Received: " + tag);
      }
      // Id 73 builds PastOrderViewBinding for the detailed past-order view.
      case  LAYOUT_FRAGMENTDETAILEDPASTORDERVIEW: {
        if ("layout/fragment_detailed_past_order_view_0".equals(tag)) {
          return new PastOrderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailed_past_order_view is invalid. Received: " + tag);
      }
      // Id 74 builds SunsettingBindingImpl.
      case  LAYOUT_FRAGMENTEAT24SUNSETTING: {
        if ("layout/fragment_eat24_sunsetting_0".equals(tag)) {
          return new SunsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eat24_sunsetting is invalid. Received: " + tag);
      }
      // Id 75 builds EmptyStatePageBindingImpl.
      case  LAYOUT_FRAGMENTEMPTYSTATEPAGE: {
        if ("layout/fragment_empty_state_page_0".equals(tag)) {
          return new EmptyStatePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_state_page is invalid. Received: " + tag);
      }
      // Id 76 builds EventPromoDialogBindingImpl.
      case  LAYOUT_FRAGMENTEVENTPROMODIALOG: {
        if ("layout/fragment_event_promo_dialog_0".equals(tag)) {
          return new EventPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_promo_dialog is invalid. Received: " + tag);
      }
      // Ids 77 and 78 are the single and plural future-order fragments, built by
      // FutureOrderBindingImpl and FutureOrdersBindingImpl.
      case  LAYOUT_FRAGMENTFUTUREORDER: {
        if ("layout/fragment_future_order_0".equals(tag)) {
          return new FutureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_order is invalid. Received: " + tag);
      }
      // Id 78. Its tag differs from id 77's only by the s before _0, which the full-string equals
      // still tells apart.
      case  LAYOUT_FRAGMENTFUTUREORDERS: {
        if ("layout/fragment_future_orders_0".equals(tag)) {
          return new FutureOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_orders is invalid. Received: " + tag);
      }
      // Id 79, fragment_gateway, builds GatewaySignInBindingImpl.
      case  LAYOUT_FRAGMENTGATEWAY: {
        if ("layout/fragment_gateway_0".equals(tag)) {
          return new GatewaySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway is invalid. Received: " + tag);
      }
      // Id 80 builds GoToRestaurantsFragmentBindingImpl. The account row at id 127 builds
      // GoToRestaurantBindingImpl.
      case  LAYOUT_FRAGMENTGOTORESTAURANTS: {
        if ("layout/fragment_go_to_restaurants_0".equals(tag)) {
          return new GoToRestaurantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_to_restaurants is invalid. Received: " + tag);
      }
      // Ids 81 to 83 are three fragment_imf layouts, each built by its own
      // Imf...FragmentBindingImpl class.
      case  LAYOUT_FRAGMENTIMFBANNER: {
        if ("layout/fragment_imf_banner_0".equals(tag)) {
          return new ImfBannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imf_banner is invalid. Received: " + tag);
      }
      // Id 82 builds ImfDialogFragmentBindingImpl.
      case  LAYOUT_FRAGMENTIMFDIALOG: {
        if ("layout/fragment_imf_dialog_0".equals(tag)) {
          return new ImfDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imf_dialog is invalid. Received: " + tag);
      }
      // Id 83 builds ImfNotificationFragmentBindingImpl.
      case  LAYOUT_FRAGMENTIMFNOTIFICATION: {
        if ("layout/fragment_imf_notification_0".equals(tag)) {
          return new ImfNotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imf_notification is invalid. Received: " + tag);
      }
      // Id 84, the large-order-unavailable dialog, builds ClearCartBindingImpl.
      case  LAYOUT_FRAGMENTLARGEORDERUNAVAILABLEDIALOG: {
        if ("layout/fragment_large_order_unavailable_dialog_0".equals(tag)) {
          return new ClearCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_large_order_unavailable_dialog is invalid. Received: " + tag);
      }
      // Id 85 builds LoginFragmentBindingImpl.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 86 builds OrderStatusFragmentBindingImpl. The order-status list rows are ids 165 to
      // 167.
      case  LAYOUT_FRAGMENTORDERSTATUS: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new OrderStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
      }
      // Ids 87 to 90 are the past-orders fragments, each built by a Fragment...Binding class of
      // matching name.
      case  LAYOUT_FRAGMENTPASTORDERRESTAURANTLIST: {
        if ("layout/fragment_past_order_restaurant_list_0".equals(tag)) {
          return new FragmentPastOrderRestaurantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_order_restaurant_list is invalid. Received: " + tag);
      }
      // Id 88 builds FragmentPastOrdersBinding.
      case  LAYOUT_FRAGMENTPASTORDERS: {
        if ("layout/fragment_past_orders_0".equals(tag)) {
          return new FragmentPastOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_orders is invalid. Received: " + tag);
      }
      // Id 89 builds FragmentPastOrdersCarouselBinding. Its carousel row at id 168 builds
      // OrderHistoryItemBinding.
      case  LAYOUT_FRAGMENTPASTORDERSCAROUSEL: {
        if ("layout/fragment_past_orders_carousel_0".equals(tag)) {
          return new FragmentPastOrdersCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_orders_carousel is invalid. Received: " + tag);
      }
      // Id 90 builds FragmentPastOrdersListParentBinding.
      case  LAYOUT_FRAGMENTPASTORDERSLISTPARENT: {
        if ("layout/fragment_past_orders_list_parent_0".equals(tag)) {
          return new FragmentPastOrdersListParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_orders_list_parent is invalid. Received: " + tag);
      }
      // Id 91 builds FragmentPaymentInfoBinding.
      case  LAYOUT_FRAGMENTPAYMENTINFO: {
        if ("layout/fragment_payment_info_0".equals(tag)) {
          return new FragmentPaymentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
      }
      // Id 92 builds FragmentPaymentReviewSelectorBinding.
      case  LAYOUT_FRAGMENTPAYMENTREVIEWSELECTOR: {
        if ("layout/fragment_payment_review_selector_0".equals(tag)) {
          return new FragmentPaymentReviewSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_review_selector is invalid. Received: " + tag);
      }
      // Ids 93 and 94 are the payment selector and its info view, built by
      // PaymentSelectorBindingImpl and PaymentSelectorInfoBindingImpl.
      case  LAYOUT_FRAGMENTPAYMENTSELECTOR: {
        if ("layout/fragment_payment_selector_0".equals(tag)) {
          return new PaymentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_selector is invalid. Received: " + tag);
      }
      // Id 94. (94 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPAYMENTSELECTORINFO: {
        if ("layout/fragment_payment_selector_info_0".equals(tag)) {
          return new PaymentSelectorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_selector_info is invalid. Received: " + tag);
      }
      // Id 95, the popular-restaurants carousel, builds RestaurantCarouselBindingImpl.
      case  LAYOUT_FRAGMENTPOPULARRESTAURANTSCAROUSEL: {
        if ("layout/fragment_popular_restaurants_carousel_0".equals(tag)) {
          return new RestaurantCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular_restaurants_carousel is invalid. Received: " + tag);
      }
      // Id 96 builds PriceFilterBindingImpl.
      case  LAYOUT_FRAGMENTPRICEFILTER: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new PriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      // Id 97 builds RatingFilterBindingImpl. The rating facets view at id 195 builds
      // RatingFacetsViewBindingImpl.
      case  LAYOUT_FRAGMENTRATINGFILTER: {
        if ("layout/fragment_rating_filter_0".equals(tag)) {
          return new RatingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_filter is invalid. Received: " + tag);
      }
      // Id 98 builds RecentOrdersListBindingImpl.
      case  LAYOUT_FRAGMENTRECENTORDERSLIST: {
        if ("layout/fragment_recent_orders_list_0".equals(tag)) {
          return new RecentOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_orders_list is invalid. Received: " + tag);
      }
      // Id 99 builds RemoveMenuItemsDialogBindingImpl.
      case  LAYOUT_FRAGMENTREMOVEMENUITEMSDIALOG: {
        if ("layout/fragment_remove_menu_items_dialog_0".equals(tag)) {
          return new RemoveMenuItemsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_menu_items_dialog is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, because (100 - 1) / 50 = 1. Id 101 gives 100 / 50 = 2 and is
      // handled by getDataBinder3. fragment_restaurant builds RestaurantMenuBinding.
      case  LAYOUT_FRAGMENTRESTAURANT: {
        if ("layout/fragment_restaurant_0".equals(tag)) {
          return new RestaurantMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 51 to 100, which the dispatcher never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 101 through 150, the ids for which (id - 1) / 50 equals 2. For
   * example, id 128 gives 127 / 50 = 2. The tag check and exception follow the same rule as the
   * other range methods.
   */
  private ViewDataBinding getDataBinder3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, the first id sent here. fragment_restaurant_details builds RestaurantAboutBinding,
      // and the hours row at id 169 builds RestaurantAboutBinding2.
      case  LAYOUT_FRAGMENTRESTAURANTDETAILS: {
        if ("layout/fragment_restaurant_details_0".equals(tag)) {
          return new RestaurantAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_details is invalid. Received: " + tag);
      }
      // Id 102 builds RestaurantPastOrdersListBinding. Its header at id 197 builds
      // RestaurantPastOrdersHeaderBindingImpl.
      case  LAYOUT_FRAGMENTRESTAURANTPASTORDERS: {
        if ("layout/fragment_restaurant_past_orders_0".equals(tag)) {
          return new RestaurantPastOrdersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_past_orders is invalid. Received: " + tag);
      }
      // Id 103, fragment_restaurant_reviews, builds ReviewsBindingImpl.
      case  LAYOUT_FRAGMENTRESTAURANTREVIEWS: {
        if ("layout/fragment_restaurant_reviews_0".equals(tag)) {
          return new ReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_reviews is invalid. Received: " + tag);
      }
      // Id 104 builds RestaurantTargetedPromotionsBindingImpl. The separate
      // restaurant_targeted_promotions layout at id 198 builds
      // RestaurantTargetedPromotionsBindingImpl2.
      case  LAYOUT_FRAGMENTRESTAURANTTARGETEDPROMOTIONS: {
        if ("layout/fragment_restaurant_targeted_promotions_0".equals(tag)) {
          return new RestaurantTargetedPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_targeted_promotions is invalid. Received: " + tag);
      }
      // Id 105, fragment_review_complete, builds ListViewDataBindingImpl.
      case  LAYOUT_FRAGMENTREVIEWCOMPLETE: {
        if ("layout/fragment_review_complete_0".equals(tag)) {
          return new ListViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_complete is invalid. Received: " + tag);
      }
      // Ids 106 to 109 are the review-question, rating, survey and writeup fragments, each built
      // by its own Review...FragmentBindingImpl class.
      case  LAYOUT_FRAGMENTREVIEWQUESTION: {
        if ("layout/fragment_review_question_0".equals(tag)) {
          return new ReviewQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_question is invalid. Received: " + tag);
      }
      // Id 107 builds ReviewRatingFragmentBindingImpl.
      case  LAYOUT_FRAGMENTREVIEWRATING: {
        if ("layout/fragment_review_rating_0".equals(tag)) {
          return new ReviewRatingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_rating is invalid. Received: " + tag);
      }
      // Id 108 builds ReviewSurveyFragmentBindingImpl.
      case  LAYOUT_FRAGMENTREVIEWSURVEY: {
        if ("layout/fragment_review_survey_0".equals(tag)) {
          return new ReviewSurveyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_survey is invalid. Received: " + tag);
      }
      // Id 109 builds ReviewWriteupFragmentBindingImpl.
      case  LAYOUT_FRAGMENTREVIEWWRITEUP: {
        if ("layout/fragment_review_writeup_0".equals(tag)) {
          return new ReviewWriteupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_writeup is invalid. Received: " + tag);
      }
      // Id 110 builds SearchFragmentBindingImpl, and id 111 builds
      // SearchAutocompleteFragmentBindingImpl.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 111. The autocomplete rows at ids 130 to 132 have their own classes.
      case  LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE: {
        if ("layout/fragment_search_autocomplete_0".equals(tag)) {
          return new SearchAutocompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete is invalid. Received: " + tag);
      }
      // Id 112 builds SevOneModalBinding for fragment_severity_one_dialog.
      case  LAYOUT_FRAGMENTSEVERITYONEDIALOG: {
        if ("layout/fragment_severity_one_dialog_0".equals(tag)) {
          return new SevOneModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_severity_one_dialog is invalid. Received: " + tag);
      }
      // Id 113 builds TipFragmentBindingImpl.
      case  LAYOUT_FRAGMENTTIP: {
        if ("layout/fragment_tip_0".equals(tag)) {
          return new TipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tip is invalid. Received: " + tag);
      }
      // Id 114 builds ContactDriverBindingImpl. (114 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTRACKORDERCONTACTDRIVER: {
        if ("layout/fragment_track_order_contact_driver_0".equals(tag)) {
          return new ContactDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_contact_driver is invalid. Received: " + tag);
      }
      // The help sheet layout uses TrackOrderBindingImpl.HelpSheet, while activity_track_order uses
      // TrackOrderBindingImpl. The view_order_details_*_map layouts use TrackOrderBindingImpl2 and
      // TrackOrderBindingImpl3. The tag literal is what tells them apart.
      case  LAYOUT_FRAGMENTTRACKORDERHELPSHEET: {
        // HelpSheet is constructed through a (component, view) constructor like the other cases.
        // The qualified name resolves through the import of the outer TrackOrderBindingImpl, so no
        // separate import is needed.
        if ("layout/fragment_track_order_help_sheet_0".equals(tag)) {
          return new TrackOrderBindingImpl.HelpSheet(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_help_sheet is invalid. Received: " + tag);
      }
      // Id 116 builds UpdateCartTimeDialogBindingImpl.
      case  LAYOUT_FRAGMENTUPDATECARTTIMEDIALOG: {
        if ("layout/fragment_update_cart_time_dialog_0".equals(tag)) {
          return new UpdateCartTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_cart_time_dialog is invalid. Received: " + tag);
      }
      // Id 117 builds WebViewBindingImpl.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 118 builds YourInfoBinding3, a separate class from the YourInfoBindingImpl built for id
      // 41.
      case  LAYOUT_FRAGMENTYOURINFO: {
        if ("layout/fragment_your_info_0".equals(tag)) {
          return new YourInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_info is invalid. Received: " + tag);
      }
      // Ids 119 to 122 are the four gift-card list rows, for add, buy, display and total.
      case  LAYOUT_GIFTCARDADDLISTITEM: {
        if ("layout/gift_card_add_list_item_0".equals(tag)) {
          return new AddGiftCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_add_list_item is invalid. Received: " + tag);
      }
      // Id 120, gift_card_buy_list_item, builds GiftCardDialogBinding.
      case  LAYOUT_GIFTCARDBUYLISTITEM: {
        if ("layout/gift_card_buy_list_item_0".equals(tag)) {
          return new GiftCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_buy_list_item is invalid. Received: " + tag);
      }
      // Id 121 builds GiftCardDetailsBinding.
      case  LAYOUT_GIFTCARDDISPLAYLISTITEM: {
        if ("layout/gift_card_display_list_item_0".equals(tag)) {
          return new GiftCardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_display_list_item is invalid. Received: " + tag);
      }
      // Id 122 builds GiftCardBalanceBindingImpl.
      case  LAYOUT_GIFTCARDTOTALLISTITEM: {
        if ("layout/gift_card_total_list_item_0".equals(tag)) {
          return new GiftCardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_total_list_item is invalid. Received: " + tag);
      }
      // Id 123 builds HeaderAccountModularBindingImpl.
      case  LAYOUT_HEADERACCOUNTMODULAR: {
        if ("layout/header_account_modular_0".equals(tag)) {
          return new HeaderAccountModularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_account_modular is invalid. Received: " + tag);
      }
      // Id 124 builds ItemLoyaltyCarouselBindingImpl.
      case  LAYOUT_ITEMLOYALTYCAROUSEL: {
        if ("layout/item_loyalty_carousel_0".equals(tag)) {
          return new ItemLoyaltyCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_carousel is invalid. Received: " + tag);
      }
      // Id 125 builds ListAccountModularRecyclerBindingImpl.
      case  LAYOUT_LISTACCOUNTMODULARRECYCLER: {
        if ("layout/list_account_modular_recycler_0".equals(tag)) {
          return new ListAccountModularRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_account_modular_recycler is invalid. Received: " + tag);
      }
      // Id 126 builds ListCreditSummaryBindingImpl. review_credit_summary at id 202 builds
      // CreditItemBinding.
      case  LAYOUT_LISTCREDITSUMMARY: {
        if ("layout/list_credit_summary_0".equals(tag)) {
          return new ListCreditSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_credit_summary is invalid. Received: " + tag);
      }
      // Id 127 builds GoToRestaurantBindingImpl.
      case  LAYOUT_LISTITEMACCOUNTGOTORESTAURANT: {
        if ("layout/list_item_account_go_to_restaurant_0".equals(tag)) {
          return new GoToRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_go_to_restaurant is invalid. Received: " + tag);
      }
      // Id 128, list_item_account_modular, builds AccountPastOrderDetailBindingImpl. (128 - 1) /
      // 50 = 2.
      case  LAYOUT_LISTITEMACCOUNTMODULAR: {
        if ("layout/list_item_account_modular_0".equals(tag)) {
          return new AccountPastOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_modular is invalid. Received: " + tag);
      }
      // Id 129 builds ListItemAccountPastOrderCardBindingImpl.
      case  LAYOUT_LISTITEMACCOUNTPASTORDERCARD: {
        if ("layout/list_item_account_past_order_card_0".equals(tag)) {
          return new ListItemAccountPastOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_past_order_card is invalid. Received: " + tag);
      }
      // Ids 130 to 132 are the autocomplete dish, header and restaurant rows.
      case  LAYOUT_LISTITEMAUTOCOMPLETEDISH: {
        if ("layout/list_item_autocomplete_dish_0".equals(tag)) {
          return new ListItemAutocompleteDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_autocomplete_dish is invalid. Received: " + tag);
      }
      // Id 131 builds ListItemAutocompleteHeaderBindingImpl.
      case  LAYOUT_LISTITEMAUTOCOMPLETEHEADER: {
        if ("layout/list_item_autocomplete_header_0".equals(tag)) {
          return new ListItemAutocompleteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_autocomplete_header is invalid. Received: " + tag);
      }
      // Id 132 builds ListItemAutocompleteRestaurantBindingImpl.
      case  LAYOUT_LISTITEMAUTOCOMPLETERESTAURANT: {
        if ("layout/list_item_autocomplete_restaurant_0".equals(tag)) {
          return new ListItemAutocompleteRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_autocomplete_restaurant is invalid. Received: " + tag);
      }
      // Id 133 builds ListItemCampaignBindingImpl.
      case  LAYOUT_LISTITEMCAMPAIGN: {
        if ("layout/list_item_campaign_0".equals(tag)) {
          return new ListItemCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaign is invalid. Received: " + tag);
      }
      // Id 134 builds CartCouponBindingImpl.
      case  LAYOUT_LISTITEMCARTCOUPON: {
        if ("layout/list_item_cart_coupon_0".equals(tag)) {
          return new CartCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_coupon is invalid. Received: " + tag);
      }
      // Id 135, the cart subtotal row, builds CartSummaryBindingImpl.
      case  LAYOUT_LISTITEMCARTSUBTOTAL: {
        if ("layout/list_item_cart_subtotal_0".equals(tag)) {
          return new CartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_subtotal is invalid. Received: " + tag);
      }
      // Id 136, the checkout total row, builds CheckoutItemBindingImpl.
      case  LAYOUT_LISTITEMCHECKOUTTOTAL: {
        if ("layout/list_item_checkout_total_0".equals(tag)) {
          return new CheckoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkout_total is invalid. Received: " + tag);
      }
      // Ids 137 and 138 are the combo choice group and option rows. The combo item view at id 224
      // builds ComboItemBinding.
      case  LAYOUT_LISTITEMCOMBOITEMCHOICEGROUP: {
        if ("layout/list_item_combo_item_choice_group_0".equals(tag)) {
          return new ComboItemChoiceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_combo_item_choice_group is invalid. Received: " + tag);
      }
      // Id 138 builds ComboItemChoiceOptionBindingImpl.
      case  LAYOUT_LISTITEMCOMBOITEMCHOICEOPTION: {
        if ("layout/list_item_combo_item_choice_option_0".equals(tag)) {
          return new ComboItemChoiceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_combo_item_choice_option is invalid. Received: " + tag);
      }
      // Ids 139 to 142 are the coupon rows for available, description, header and
      // not-available-yet.
      case  LAYOUT_LISTITEMCOUPONAVAILABLE: {
        if ("layout/list_item_coupon_available_0".equals(tag)) {
          return new CouponAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_available is invalid. Received: " + tag);
      }
      // Id 140 builds CouponAvailableDescriptionBindingImpl.
      case  LAYOUT_LISTITEMCOUPONAVAILABLEDESCRIPTION: {
        if ("layout/list_item_coupon_available_description_0".equals(tag)) {
          return new CouponAvailableDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_available_description is invalid. Received: " + tag);
      }
      // Id 141 builds CouponHeaderBindingImpl.
      case  LAYOUT_LISTITEMCOUPONHEADER: {
        if ("layout/list_item_coupon_header_0".equals(tag)) {
          return new CouponHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_header is invalid. Received: " + tag);
      }
      // Id 142 builds CouponNotAvailableYetBindingImpl.
      case  LAYOUT_LISTITEMCOUPONNOTAVAILABLEYET: {
        if ("layout/list_item_coupon_not_available_yet_0".equals(tag)) {
          return new CouponNotAvailableYetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_not_available_yet is invalid. Received: " + tag);
      }
      // Id 143 builds CrossSellOptionBindingImpl. The footer at id 47 builds CrossSellBindingImpl.
      case  LAYOUT_LISTITEMCROSSSELLITEM: {
        if ("layout/list_item_cross_sell_item_0".equals(tag)) {
          return new CrossSellOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cross_sell_item is invalid. Received: " + tag);
      }
      // Ids 144 to 147 are cuisine rows: plain, card, index and ribbon.
      case  LAYOUT_LISTITEMCUISINE: {
        if ("layout/list_item_cuisine_0".equals(tag)) {
          return new ListItemCuisineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cuisine is invalid. Received: " + tag);
      }
      // Id 145 builds ListItemCuisineCardBindingImpl.
      case  LAYOUT_LISTITEMCUISINECARD: {
        if ("layout/list_item_cuisine_card_0".equals(tag)) {
          return new ListItemCuisineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cuisine_card is invalid. Received: " + tag);
      }
      // Id 146, the cuisine index row, builds SingleTextBindingImpl.
      case  LAYOUT_LISTITEMCUISINEINDEX: {
        if ("layout/list_item_cuisine_index_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cuisine_index is invalid. Received: " + tag);
      }
      // Id 147 builds ListItemCuisineRibbonBindingImpl.
      case  LAYOUT_LISTITEMCUISINERIBBON: {
        if ("layout/list_item_cuisine_ribbon_0".equals(tag)) {
          return new ListItemCuisineRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cuisine_ribbon is invalid. Received: " + tag);
      }
      // Id 148 builds ListItemDetailedPastOrderCheckoutBindingImpl.
      case  LAYOUT_LISTITEMDETAILEDPASTORDERCHECKOUT: {
        if ("layout/list_item_detailed_past_order_checkout_0".equals(tag)) {
          return new ListItemDetailedPastOrderCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detailed_past_order_checkout is invalid. Received: " + tag);
      }
      // Id 149 builds ListItemDiscoverRestaurantCarouselBindingImpl.
      case  LAYOUT_LISTITEMDISCOVERRESTAURANTCAROUSEL: {
        if ("layout/list_item_discover_restaurant_carousel_0".equals(tag)) {
          return new ListItemDiscoverRestaurantCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover_restaurant_carousel is invalid. Received: " + tag);
      }
      // Id 150 is the last case here, because (150 - 1) / 50 = 2. Its sibling choice-option row,
      // id 151, falls into getDataBinder4.
      case  LAYOUT_LISTITEMENTERPRISEMENUCHOICEGROUP: {
        if ("layout/list_item_enterprise_menu_choice_group_0".equals(tag)) {
          return new ListItemEnterpriseMenuChoiceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_menu_choice_group is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 101 to 150, which the dispatcher never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 151 through 200, the ids for which (id - 1) / 50 equals 3. For
   * example, id 187 gives 186 / 50 = 3. The tag check and exception follow the same rule as the
   * other range methods.
   */
  private ViewDataBinding getDataBinder4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first id here, builds MenuOptionItemBindingImpl for the enterprise menu choice
      // option. Its group row, id 150, is built by getDataBinder3.
      case  LAYOUT_LISTITEMENTERPRISEMENUCHOICEOPTION: {
        if ("layout/list_item_enterprise_menu_choice_option_0".equals(tag)) {
          return new MenuOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_menu_choice_option is invalid. Received: " + tag);
      }
      // Id 152 builds EnterpriseMenuLeavesItemBindingImpl.
      case  LAYOUT_LISTITEMENTERPRISEMENULEAVES: {
        if ("layout/list_item_enterprise_menu_leaves_0".equals(tag)) {
          return new EnterpriseMenuLeavesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_menu_leaves is invalid. Received: " + tag);
      }
      // Id 153 builds EnterpriseMenuSeparatorItemBindingImpl.
      case  LAYOUT_LISTITEMENTERPRISEMENUSEPARATOR: {
        if ("layout/list_item_enterprise_menu_separator_0".equals(tag)) {
          return new EnterpriseMenuSeparatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_enterprise_menu_separator is invalid. Received: " + tag);
      }
      // Id 154 builds FutureOrderItemBindingImpl.
      case  LAYOUT_LISTITEMFUTUREORDER: {
        if ("layout/list_item_future_order_0".equals(tag)) {
          return new FutureOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_future_order is invalid. Received: " + tag);
      }
      // Id 155 builds GooglePayPaymentItemBindingImpl. (155 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMGOOGLEPAYPAYMENT: {
        if ("layout/list_item_google_pay_payment_0".equals(tag)) {
          return new GooglePayPaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_google_pay_payment is invalid. Received: " + tag);
      }
      // Id 156 builds LoadingFooterItemBindingImpl.
      case  LAYOUT_LISTITEMLOADINGFOOTER: {
        if ("layout/list_item_loading_footer_0".equals(tag)) {
          return new LoadingFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_footer is invalid. Received: " + tag);
      }
      // Id 157, the menu card row, builds MenuItemBindingImpl2.
      case  LAYOUT_LISTITEMMENUCARD: {
        if ("layout/list_item_menu_card_0".equals(tag)) {
          return new MenuItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu_card is invalid. Received: " + tag);
      }
      // Id 158 builds MenuCategoryBindingImpl, and id 159 builds its jumper row.
      case  LAYOUT_LISTITEMMENUCATEGORY: {
        if ("layout/list_item_menu_category_0".equals(tag)) {
          return new MenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu_category is invalid. Received: " + tag);
      }
      // Id 159 builds MenuCategoryJumperItemBindingImpl.
      case  LAYOUT_LISTITEMMENUCATEGORYJUMPER: {
        if ("layout/list_item_menu_category_jumper_0".equals(tag)) {
          return new MenuCategoryJumperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu_category_jumper is invalid. Received: " + tag);
      }
      // Id 160 builds MenuChoiceItemBinding.
      case  LAYOUT_LISTITEMMENUCHOICEITEM: {
        if ("layout/list_item_menu_choice_item_0".equals(tag)) {
          return new MenuChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu_choice_item is invalid. Received: " + tag);
      }
      // Id 161 builds MenuOptionBinding, a different class from the MenuOptionItemBindingImpl
      // built for id 151.
      case  LAYOUT_LISTITEMMENUOPTIONITEM: {
        if ("layout/list_item_menu_option_item_0".equals(tag)) {
          return new MenuOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_menu_option_item is invalid. Received: " + tag);
      }
      // Ids 162 to 164 are the order-details rows: order item, pricing item and separator.
      case  LAYOUT_LISTITEMORDERDETAILSORDERITEM: {
        if ("layout/list_item_order_details_order_item_0".equals(tag)) {
          return new OrderDetailsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_details_order_item is invalid. Received: " + tag);
      }
      // Id 163 builds OrderDetailsLineItemBinding.
      case  LAYOUT_LISTITEMORDERDETAILSPRICINGITEM: {
        if ("layout/list_item_order_details_pricing_item_0".equals(tag)) {
          return new OrderDetailsLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_details_pricing_item is invalid. Received: " + tag);
      }
      // Id 164, the separator row, builds EmptyViewBinding.
      case  LAYOUT_LISTITEMORDERDETAILSSEPARATOR: {
        if ("layout/list_item_order_details_separator_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_details_separator is invalid. Received: " + tag);
      }
      // Ids 165 to 167 are the order-status rows: event, restaurant and tracking.
      case  LAYOUT_LISTITEMORDERSTATUSEVENT: {
        if ("layout/list_item_order_status_event_0".equals(tag)) {
          return new OrderStatusEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_status_event is invalid. Received: " + tag);
      }
      // Id 166 builds OrderStatusRestaurantBinding.
      case  LAYOUT_LISTITEMORDERSTATUSRESTAURANT: {
        if ("layout/list_item_order_status_restaurant_0".equals(tag)) {
          return new OrderStatusRestaurantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_status_restaurant is invalid. Received: " + tag);
      }
      // Id 167 builds OrderTrackingBinding. order_tracking_error at id 187 builds
      // OrderTrackingBindingImpl.
      case  LAYOUT_LISTITEMORDERSTATUSTRACKING: {
        if ("layout/list_item_order_status_tracking_0".equals(tag)) {
          return new OrderTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_status_tracking is invalid. Received: " + tag);
      }
      // Id 168 builds OrderHistoryItemBinding.
      case  LAYOUT_LISTITEMPASTORDERCAROUSEL: {
        if ("layout/list_item_past_order_carousel_0".equals(tag)) {
          return new OrderHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_past_order_carousel is invalid. Received: " + tag);
      }
      // Id 169 builds RestaurantAboutBinding2.
      case  LAYOUT_LISTITEMRESTAURANTABOUTHOURS: {
        if ("layout/list_item_restaurant_about_hours_0".equals(tag)) {
          return new RestaurantAboutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_restaurant_about_hours is invalid. Received: " + tag);
      }
      // Id 170 builds RestaurantTargetedPromotionCarouselBinding.
      case  LAYOUT_LISTITEMRESTAURANTTARGETEDPROMOTIONCAROUSEL: {
        if ("layout/list_item_restaurant_targeted_promotion_carousel_0".equals(tag)) {
          return new RestaurantTargetedPromotionCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_restaurant_targeted_promotion_carousel is invalid. Received: " + tag);
      }
      // Id 171 builds ReviewCompleteHeaderBinding.
      case  LAYOUT_LISTITEMREVIEWCOMPLETEHEADER: {
        if ("layout/list_item_review_complete_header_0".equals(tag)) {
          return new ReviewCompleteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_complete_header is invalid. Received: " + tag);
      }
      // Id 172 builds RewardBinding.
      case  LAYOUT_LISTITEMREWARD: {
        if ("layout/list_item_reward_0".equals(tag)) {
          return new RewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reward is invalid. Received: " + tag);
      }
      // Id 173 builds SavedAddressBinding. The address-input saved row at id 214 builds
      // SavedAddressItemBindingImpl.
      case  LAYOUT_LISTITEMSAVEDADDRESS: {
        if ("layout/list_item_saved_address_0".equals(tag)) {
          return new SavedAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_address is invalid. Received: " + tag);
      }
      // Id 174 builds SavedPaymentBindingImpl.
      case  LAYOUT_LISTITEMSAVEDPAYMENT: {
        if ("layout/list_item_saved_payment_0".equals(tag)) {
          return new SavedPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_payment is invalid. Received: " + tag);
      }
      // Id 175 builds SavedRestaurantBindingImpl.
      case  LAYOUT_LISTITEMSAVEDRESTAURANT: {
        if ("layout/list_item_saved_restaurant_0".equals(tag)) {
          return new SavedRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_restaurant is invalid. Received: " + tag);
      }
      // Ids 176 to 178 are the saved-restaurants carousel rows: looking-new, restaurant and
      // view-all.
      case  LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELLOOKINGNEWRESTAURANT: {
        if ("layout/list_item_saved_restaurants_carousel_looking_new_restaurant_0".equals(tag)) {
          return new CarouselLookingNewRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_restaurants_carousel_looking_new_restaurant is invalid. Received: " + tag);
      }
      // Id 177 builds CarouselRestaurantBindingImpl.
      case  LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELRESTAURANT: {
        if ("layout/list_item_saved_restaurants_carousel_restaurant_0".equals(tag)) {
          return new CarouselRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_restaurants_carousel_restaurant is invalid. Received: " + tag);
      }
      // Id 178 builds CarouselViewAllBindingImpl.
      case  LAYOUT_LISTITEMSAVEDRESTAURANTSCAROUSELVIEWALL: {
        if ("layout/list_item_saved_restaurants_carousel_view_all_0".equals(tag)) {
          return new CarouselViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_restaurants_carousel_view_all is invalid. Received: " + tag);
      }
      // Id 179 builds SearchRtpBindingImpl. view_rtp_banner at id 244 builds RtpBannerBindingImpl.
      case  LAYOUT_LISTITEMSEARCHRTP: {
        if ("layout/list_item_search_rtp_0".equals(tag)) {
          return new SearchRtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_rtp is invalid. Received: " + tag);
      }
      // Ids 180 and 181 are two loading overlays with separate classes, LoadingOverlayBindingImpl
      // and ProgressBarBindingImpl.
      case  LAYOUT_LOADINGOVERLAY: {
        if ("layout/loading_overlay_0".equals(tag)) {
          return new LoadingOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
      }
      // Id 181, loading_overlay_databinding, builds ProgressBarBindingImpl.
      case  LAYOUT_LOADINGOVERLAYDATABINDING: {
        if ("layout/loading_overlay_databinding_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_overlay_databinding is invalid. Received: " + tag);
      }
      // Id 182 builds MealTypeViewHolderBindingImpl.
      case  LAYOUT_MEALTYPEVIEWHOLDER: {
        if ("layout/mealtype_viewholder_0".equals(tag)) {
          return new MealTypeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mealtype_viewholder is invalid. Received: " + tag);
      }
      // Id 183, menu_item_header, builds MenuItemBindingImpl3.
      case  LAYOUT_MENUITEMHEADER: {
        if ("layout/menu_item_header_0".equals(tag)) {
          return new MenuItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_header is invalid. Received: " + tag);
      }
      // Id 184 builds MenuItemLeafBindingImpl.
      case  LAYOUT_MENUITEMLEAFVIEW: {
        if ("layout/menu_item_leaf_view_0".equals(tag)) {
          return new MenuItemLeafBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_leaf_view is invalid. Received: " + tag);
      }
      // Id 185 builds OrderSettingsToggleBindingImpl.
      case  LAYOUT_ORDERSETTINGSTOGGLEVIEW: {
        if ("layout/order_settings_toggle_view_0".equals(tag)) {
          return new OrderSettingsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_settings_toggle_view is invalid. Received: " + tag);
      }
      // Id 186 builds OrderStatusErrorBindingImpl.
      case  LAYOUT_ORDERSTATUSLISTERROR: {
        if ("layout/order_status_list_error_0".equals(tag)) {
          return new OrderStatusErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_list_error is invalid. Received: " + tag);
      }
      // Id 187 builds OrderTrackingBindingImpl. (187 - 1) / 50 = 3.
      case  LAYOUT_ORDERTRACKINGERROR: {
        if ("layout/order_tracking_error_0".equals(tag)) {
          return new OrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_modular is invalid. Received: " + tag);
      }
      // Id 188 builds PastOrderErrorMessageBinding.
      case  LAYOUT_PASTORDERLISTERROR: {
        if ("layout/past_order_list_error_0".equals(tag)) {
          return new PastOrderErrorMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_list_error is invalid. Received: " + tag);
      }
      // Ids 189 to 191 are the past-order restaurant header, list item and order rows.
      case  LAYOUT_PASTORDERRESTAURANTHEADER: {
        if ("layout/past_order_restaurant_header_0".equals(tag)) {
          return new PastOrderRestaurantHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_restaurant_header is invalid. Received: " + tag);
      }
      // Id 190 builds PastOrderRestaurantListItemBindingImpl.
      case  LAYOUT_PASTORDERRESTAURANTLISTITEM: {
        if ("layout/past_order_restaurant_list_item_0".equals(tag)) {
          return new PastOrderRestaurantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_restaurant_list_item is invalid. Received: " + tag);
      }
      // Id 191 builds PastOrderRestaurantOrderBindingImpl.
      case  LAYOUT_PASTORDERRESTAURANTORDER: {
        if ("layout/past_order_restaurant_order_0".equals(tag)) {
          return new PastOrderRestaurantOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_restaurant_order is invalid. Received: " + tag);
      }
      // Id 192 builds PaymentMethodSpinnerBindingImpl. Its spinner row at id 210 builds
      // PaymentMethodSpinnerItemBindingImpl.
      case  LAYOUT_PAYMENTMETHODSPINNER: {
        if ("layout/payment_method_spinner_0".equals(tag)) {
          return new PaymentMethodSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_spinner is invalid. Received: " + tag);
      }
      // Id 193, phone_order_only, builds PhoneOrdersOnlyBindingImpl.
      case  LAYOUT_PHONEORDERONLY: {
        if ("layout/phone_order_only_0".equals(tag)) {
          return new PhoneOrdersOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_order_only is invalid. Received: " + tag);
      }
      // Id 194 builds PopupPromptViewBindingImpl.
      case  LAYOUT_POPUPPROMPTVIEW: {
        if ("layout/popup_prompt_view_0".equals(tag)) {
          return new PopupPromptViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_prompt_view is invalid. Received: " + tag);
      }
      // Id 195 builds RatingFacetsViewBindingImpl.
      case  LAYOUT_RATINGFACETSVIEW: {
        if ("layout/rating_facets_view_0".equals(tag)) {
          return new RatingFacetsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_facets_view is invalid. Received: " + tag);
      }
      // Id 196 builds RestaurantClosingSoonViewBindingImpl.
      case  LAYOUT_RESTAURANTCLOSINGSOONVIEW: {
        if ("layout/restaurant_closing_soon_view_0".equals(tag)) {
          return new RestaurantClosingSoonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_closing_soon_view is invalid. Received: " + tag);
      }
      // Id 197 builds RestaurantPastOrdersHeaderBindingImpl.
      case  LAYOUT_RESTAURANTPASTORDERSHEADER: {
        if ("layout/restaurant_past_orders_header_0".equals(tag)) {
          return new RestaurantPastOrdersHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_past_orders_header is invalid. Received: " + tag);
      }
      // Id 198 builds RestaurantTargetedPromotionsBindingImpl2. The fragment at id 104 uses the
      // class without the 2.
      case  LAYOUT_RESTAURANTTARGETEDPROMOTIONS: {
        if ("layout/restaurant_targeted_promotions_0".equals(tag)) {
          return new RestaurantTargetedPromotionsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_targeted_promotions is invalid. Received: " + tag);
      }
      // Id 199 builds ReviewBadgeBindingImpl.
      case  LAYOUT_REVIEWBADGESVIEW: {
        if ("layout/review_badges_view_0".equals(tag)) {
          return new ReviewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_badges_view is invalid. Received: " + tag);
      }
      // Id 200 is the last case here, because (200 - 1) / 50 = 3. Id 201 goes to getDataBinder5.
      case  LAYOUT_REVIEWCREDITREPORT: {
        if ("layout/review_credit_report_0".equals(tag)) {
          return new ReviewCreditReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_credit_report is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 151 to 200, which the dispatcher never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 201 through 250, the ids for which (id - 1) / 50 equals 4. For
   * example, id 233 gives 232 / 50 = 4. The single-view case for id 221 wraps its view in an
   * array, as id 43 does in getDataBinder1.
   */
  private ViewDataBinding getDataBinder5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201, the first id here, builds ReviewOrderSplitBindingImpl for review_credit_split.
      case  LAYOUT_REVIEWCREDITSPLIT: {
        if ("layout/review_credit_split_0".equals(tag)) {
          return new ReviewOrderSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_credit_split is invalid. Received: " + tag);
      }
      // Id 202, review_credit_summary, builds CreditItemBinding.
      case  LAYOUT_REVIEWCREDITSUMMARY: {
        if ("layout/review_credit_summary_0".equals(tag)) {
          return new CreditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_credit_summary is invalid. Received: " + tag);
      }
      // Id 203 builds ReviewItemBindingImpl.
      case  LAYOUT_REVIEWITEMVIEW: {
        if ("layout/review_item_view_0".equals(tag)) {
          return new ReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_item_view is invalid. Received: " + tag);
      }
      // Ids 204 and 205 are the single and plural review menu item views.
      case  LAYOUT_REVIEWMENUITEMVIEW: {
        if ("layout/review_menu_item_view_0".equals(tag)) {
          return new ReviewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_menu_item_view is invalid. Received: " + tag);
      }
      // Id 205 builds ReviewMenuItemsBindingImpl.
      case  LAYOUT_REVIEWMENUITEMSVIEW: {
        if ("layout/review_menu_items_view_0".equals(tag)) {
          return new ReviewMenuItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_menu_items_view is invalid. Received: " + tag);
      }
      // Id 206 builds ReviewsHeaderTextBindingImpl.
      case  LAYOUT_REVIEWSHEADERTEXT: {
        if ("layout/reviews_header_text_0".equals(tag)) {
          return new ReviewsHeaderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviews_header_text is invalid. Received: " + tag);
      }
      // Id 207 builds ReviewsNoResultsTextBindingImpl.
      case  LAYOUT_REVIEWSNORESULTSTEXT: {
        if ("layout/reviews_no_results_text_0".equals(tag)) {
          return new ReviewsNoResultsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviews_no_results_text is invalid. Received: " + tag);
      }
      // Id 208 builds SavedRestaurantsFragmentBindingImpl.
      case  LAYOUT_SAVEDRESTAURANTSFRAGMENT: {
        if ("layout/saved_restaurants_fragment_0".equals(tag)) {
          return new SavedRestaurantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_restaurants_fragment is invalid. Received: " + tag);
      }
      // Id 209 builds SearchErrorBindingImpl.
      case  LAYOUT_SEARCHERROR: {
        if ("layout/search_error_0".equals(tag)) {
          return new SearchErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_error is invalid. Received: " + tag);
      }
      // Id 210 builds PaymentMethodSpinnerItemBindingImpl.
      case  LAYOUT_SPINNERITEMPAYMENTMETHOD: {
        if ("layout/spinner_item_payment_method_0".equals(tag)) {
          return new PaymentMethodSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_payment_method is invalid. Received: " + tag);
      }
      // Ids 211 to 218 are the address-input views. This one, the search result row, builds
      // SearchResultItemBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTADDRESSSEARCHRESULT: {
        if ("layout/view_address_input_address_search_result_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_address_search_result is invalid. Received: " + tag);
      }
      // Id 212 builds AddressInputLocationBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTCURRENTLOCATION: {
        if ("layout/view_address_input_current_location_0".equals(tag)) {
          return new AddressInputLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_current_location is invalid. Received: " + tag);
      }
      // Id 213 builds AddressInputFooterBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTDONEFOOTER: {
        if ("layout/view_address_input_done_footer_0".equals(tag)) {
          return new AddressInputFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_done_footer is invalid. Received: " + tag);
      }
      // Id 214 builds SavedAddressItemBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTSAVEDADDRESS: {
        if ("layout/view_address_input_saved_address_0".equals(tag)) {
          return new SavedAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_saved_address is invalid. Received: " + tag);
      }
      // Id 215, the saved-addresses view, builds AddressInputBindingImpl2.
      case  LAYOUT_VIEWADDRESSINPUTSAVEDADDRESSES: {
        if ("layout/view_address_input_saved_addresses_0".equals(tag)) {
          return new AddressInputBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_saved_addresses is invalid. Received: " + tag);
      }
      // Ids 216 and 217 are the search bar and its second line.
      case  LAYOUT_VIEWADDRESSINPUTSEARCHBAR: {
        if ("layout/view_address_input_search_bar_0".equals(tag)) {
          return new AddressInputSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_search_bar is invalid. Received: " + tag);
      }
      // Id 217 builds AddressInputSearchBarSecondLineBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTSEARCHBARSECONDLINE: {
        if ("layout/view_address_input_search_bar_second_line_0".equals(tag)) {
          return new AddressInputSearchBarSecondLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_search_bar_second_line is invalid. Received: " + tag);
      }
      // Id 218, the toggle view, builds AddressInputOptionsBindingImpl.
      case  LAYOUT_VIEWADDRESSINPUTTOGGLE: {
        if ("layout/view_address_input_toggle_0".equals(tag)) {
          return new AddressInputOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_input_toggle is invalid. Received: " + tag);
      }
      // Ids 219 and 220 are the single and plural allocation detail views.
      case  LAYOUT_VIEWALLOCATIONDETAIL: {
        if ("layout/view_allocation_detail_0".equals(tag)) {
          return new AllocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_allocation_detail is invalid. Received: " + tag);
      }
      // Id 220 builds AllocationDetailsBindingImpl.
      case  LAYOUT_VIEWALLOCATIONDETAILS: {
        if ("layout/view_allocation_details_0".equals(tag)) {
          return new AllocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_allocation_details is invalid. Received: " + tag);
      }
      // Id 221 has a View-array constructor, so the one view is wrapped as a single-element array.
      // The View-array overload of getDataBinder builds the same class from the caller's whole
      // array.
      case  LAYOUT_VIEWAMEXPAYWITHPOINTS: {
        if ("layout/view_amex_pay_with_points_0".equals(tag)) {
          return new AmexPwpBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_amex_pay_with_points is invalid. Received: " + tag);
      }
      // Id 222, view_app_state_info, builds NameValueBindingImpl.
      case  LAYOUT_VIEWAPPSTATEINFO: {
        if ("layout/view_app_state_info_0".equals(tag)) {
          return new NameValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_state_info is invalid. Received: " + tag);
      }
      // Id 223 builds ChainLocationBindingImpl. activity_chain_locations at id 5 builds
      // ChainLocationsBindingImpl.
      case  LAYOUT_VIEWCHAINLOCATION: {
        if ("layout/view_chain_location_0".equals(tag)) {
          return new ChainLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chain_location is invalid. Received: " + tag);
      }
      // Id 224 builds ComboItemBinding.
      case  LAYOUT_VIEWCOMBOITEM: {
        if ("layout/view_combo_item_0".equals(tag)) {
          return new ComboItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_combo_item is invalid. Received: " + tag);
      }
      // Id 225, view_donate, builds JoinNowBindingImpl, and id 226 builds DonateToggleBindingImpl.
      case  LAYOUT_VIEWDONATE: {
        if ("layout/view_donate_0".equals(tag)) {
          return new JoinNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_donate is invalid. Received: " + tag);
      }
      // Id 226. (226 - 1) / 50 = 4.
      case  LAYOUT_VIEWDONATECHECKOUT: {
        if ("layout/view_donate_checkout_0".equals(tag)) {
          return new DonateToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_donate_checkout is invalid. Received: " + tag);
      }
      // Id 227 builds InsiderFeedbackBindingImpl.
      case  LAYOUT_VIEWINSIDERFEEDBACK: {
        if ("layout/view_insider_feedback_0".equals(tag)) {
          return new InsiderFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insider_feedback is invalid. Received: " + tag);
      }
      // Id 228 builds ListLoaderBindingImpl.
      case  LAYOUT_VIEWLISTLOADER: {
        if ("layout/view_list_loader_0".equals(tag)) {
          return new ListLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_loader is invalid. Received: " + tag);
      }
      // Id 229, view_matches_text, builds TextViewBinding.
      case  LAYOUT_VIEWMATCHESTEXT: {
        if ("layout/view_matches_text_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matches_text is invalid. Received: " + tag);
      }
      // Ids 230 to 237 are view_order_details and its parts. This case builds
      // OrderDetailsBindingImpl for the whole view.
      case  LAYOUT_VIEWORDERDETAILS: {
        if ("layout/view_order_details_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details is invalid. Received: " + tag);
      }
      // Id 231 builds CtaButtonsBindingImpl.
      case  LAYOUT_VIEWORDERDETAILSCTABUTTONS: {
        if ("layout/view_order_details_cta_buttons_0".equals(tag)) {
          return new CtaButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_cta_buttons is invalid. Received: " + tag);
      }
      // Id 232 builds DeliveryAddressBindingImpl.
      case  LAYOUT_VIEWORDERDETAILSDELIVERYADDRESS: {
        if ("layout/view_order_details_delivery_address_0".equals(tag)) {
          return new DeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_delivery_address is invalid. Received: " + tag);
      }
      // Id 233. (233 - 1) / 50 = 4.
      case  LAYOUT_VIEWORDERDETAILSDELIVERYMAP: {
        if ("layout/view_order_details_delivery_map_0".equals(tag)) {
          return new TrackOrderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_delivery_map is invalid. Received: " + tag);
      }
      // Id 234 builds OrderDetailsBindingImpl2 for the items-and-pricing part.
      case  LAYOUT_VIEWORDERDETAILSITEMSANDPRICING: {
        if ("layout/view_order_details_items_and_pricing_0".equals(tag)) {
          return new OrderDetailsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_items_and_pricing is invalid. Received: " + tag);
      }
      // Id 235 builds OrderDetailsItemBindingImpl, and view_ordering_instructions at id 239 builds
      // OrderingInstructionsBindingImpl.
      case  LAYOUT_VIEWORDERDETAILSORDERINGINSTRUCTIONS: {
        if ("layout/view_order_details_ordering_instructions_0".equals(tag)) {
          return new OrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_ordering_instructions is invalid. Received: " + tag);
      }
      // Id 236. (236 - 1) / 50 = 4.
      case  LAYOUT_VIEWORDERDETAILSPICKUPMAP: {
        if ("layout/view_order_details_pickup_map_0".equals(tag)) {
          return new TrackOrderBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_pickup_map is invalid. Received: " + tag);
      }
      // Id 237 builds OrderDetailsItemBindingImpl2.
      case  LAYOUT_VIEWORDERDETAILSRESTAURANTHEADER: {
        if ("layout/view_order_details_restaurant_header_0".equals(tag)) {
          return new OrderDetailsItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_restaurant_header is invalid. Received: " + tag);
      }
      // Id 238 builds OrderInformationBindingImpl.
      case  LAYOUT_VIEWORDERINFORMATION: {
        if ("layout/view_order_information_0".equals(tag)) {
          return new OrderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_information is invalid. Received: " + tag);
      }
      // Id 239 builds OrderingInstructionsBindingImpl.
      case  LAYOUT_VIEWORDERINGINSTRUCTIONS: {
        if ("layout/view_ordering_instructions_0".equals(tag)) {
          return new OrderingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ordering_instructions is invalid. Received: " + tag);
      }
      // Id 240 builds PaymentMethodBindingImpl2.
      case  LAYOUT_VIEWPAYMENTMETHOD: {
        if ("layout/view_payment_method_0".equals(tag)) {
          return new PaymentMethodBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_method is invalid. Received: " + tag);
      }
      // Id 241 builds QuickAddButtonBindingImpl.
      case  LAYOUT_VIEWQUICKADDBUTTON: {
        if ("layout/view_quick_add_button_0".equals(tag)) {
          return new QuickAddButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quick_add_button is invalid. Received: " + tag);
      }
      // Id 242 builds ReceiptThankYouBindingImpl.
      case  LAYOUT_VIEWRECEIPTHEADER: {
        if ("layout/view_receipt_header_0".equals(tag)) {
          return new ReceiptThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_header is invalid. Received: " + tag);
      }
      // Id 243 builds RestaurantHeaderBindingImpl. The order-details restaurant header at id 237
      // uses another class.
      case  LAYOUT_VIEWRESTAURANTHEADER: {
        if ("layout/view_restaurant_header_0".equals(tag)) {
          return new RestaurantHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_header is invalid. Received: " + tag);
      }
      // Id 244 builds RtpBannerBindingImpl.
      case  LAYOUT_VIEWRTPBANNER: {
        if ("layout/view_rtp_banner_0".equals(tag)) {
          return new RtpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rtp_banner is invalid. Received: " + tag);
      }
      // Id 245 builds SearchCardBindingImpl.
      case  LAYOUT_VIEWSEARCHCARD: {
        if ("layout/view_search_card_0".equals(tag)) {
          return new SearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_card is invalid. Received: " + tag);
      }
      // Id 246 builds PickupMapBindingImpl.
      case  LAYOUT_VIEWSEARCHPICKUPMAP: {
        if ("layout/view_search_pickup_map_0".equals(tag)) {
          return new PickupMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_pickup_map is invalid. Received: " + tag);
      }
      // Ids 247 to 250 are the split views: allocated diner, autocomplete result, done footer and
      // listing.
      case  LAYOUT_VIEWSPLITALLOCATEDDINER: {
        if ("layout/view_split_allocated_diner_0".equals(tag)) {
          return new SplitAllocatedDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_allocated_diner is invalid. Received: " + tag);
      }
      // Id 248 builds SplitAutocompleteResultBindingImpl.
      case  LAYOUT_VIEWSPLITAUTOCOMPLETERESULT: {
        if ("layout/view_split_autocomplete_result_0".equals(tag)) {
          return new SplitAutocompleteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_autocomplete_result is invalid. Received: " + tag);
      }
      // Id 249 builds SplitFooterBindingImpl.
      case  LAYOUT_VIEWSPLITDONEFOOTER: {
        if ("layout/view_split_done_footer_0".equals(tag)) {
          return new SplitFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_done_footer is invalid. Received: " + tag);
      }
      // Id 250 is the last case here, because (250 - 1) / 50 = 4. view_split_listing builds
      // SplitRecyclerBindingImpl.
      case  LAYOUT_VIEWSPLITLISTING: {
        if ("layout/view_split_listing_0".equals(tag)) {
          return new SplitRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_listing is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 201 to 250, which the dispatcher never sends here.
    return null;
  }

  /**
   * Builds bindings for the three highest local ids, 251 to 253, each of which gives a quotient of
   * 5. A layout added with id 254 would also be routed here and would need a case in this method.
   */
  private ViewDataBinding getDataBinder6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251 builds TemporarilyUnavailableBindingImpl. (251 - 1) / 50 = 5.
      case  LAYOUT_VIEWTEMPORARILYUNAVAILABLE: {
        if ("layout/view_temporarily_unavailable_0".equals(tag)) {
          return new TemporarilyUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_temporarily_unavailable is invalid. Received: " + tag);
      }
      // Id 252 builds OrderTrackingErrorBindingImpl.
      case  LAYOUT_VIEWTRACKORDERERROR: {
        if ("layout/view_track_order_error_0".equals(tag)) {
          return new OrderTrackingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_order_error is invalid. Received: " + tag);
      }
      // Id 253, the highest local id, builds ViewTrackOrderMapInfoWindowBindingImpl.
      case  LAYOUT_VIEWTRACKORDERMAPINFOWINDOW: {
        if ("layout/view_track_order_map_info_window_0".equals(tag)) {
          return new ViewTrackOrderMapInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_order_map_info_window is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 251 to 253.
    return null;
  }

  /**
   * Entry point for a layout inflated to a single root view. The resource id becomes a local id,
   * and 0 means the layout is not in sLayoutIdMap, so the method returns null for the library to
   * ask other mappers. A known layout whose root has no tag throws RuntimeException. Otherwise the
   * local id picks one of six range methods, which return the binding or throw on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put, which is why local ids
    // start at 1.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    // Every stored value is between 1 and 253, so this test means the layout is known to this
    // mapper.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and the range methods compare it with their expected
      // literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check sits here, before dispatch, so every range method can call equals with a
        // non-null tag and print it in its message.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 to keep each method small
      switch((localizedLayoutId - 1) / 50) {
        // For example, local id 25 gives (25 - 1) / 50 = 0 and goes to getDataBinder1. Id 50 also
        // gives 0, and id 51 gives 1.
        case 0: {
          return getDataBinder1(component, view, localizedLayoutId, tag);
        }
        // Id 93 gives 92 / 50 = 1.
        case 1: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Id 150 gives 149 / 50 = 2, and id 151 gives 3.
        case 2: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        // Id 187 gives 186 / 50 = 3.
        case 3: {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        // Id 221 gives 220 / 50 = 4. Here it gets the array-wrapping single-view case.
        case 4: {
          return getDataBinder5(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 253 give 5. A local id of 301 or more would give 6, match no case and fall
        // through to the final return null.
        case 5: {
          return getDataBinder6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts this mapper does not know. With local ids capped at 253, a positive id
    // always matches one of the six branches above.
    return null;
  }

  /**
   * Entry point for a layout whose root is several sibling views, passed as an array. Only
   * address_bar (43) and the pay-with-points view (221) are handled, so any other known layout
   * returns null from this overload. The tag is read from the first element, so views[0] must
   * carry the layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never indexes past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local mapping as the single-view overload, and 0 again means unknown.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag identifies the layout. Tags on later elements are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly rather than on (id - 1) / 50, since only two cases
      // exist.
      switch(localizedLayoutId) {
        case LAYOUT_ADDRESSBAR: {
          if ("layout/address_bar_0".equals(tag)) {
            // The whole array goes to the constructor, unlike getDataBinder1, which wraps a single
            // view.
            return new AddressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for address_bar is invalid. Received: " + tag);
        }
        // Id 221. A tag for any other layout throws, even if that layout is known to the
        // single-view path.
        case LAYOUT_VIEWAMEXPAYWITHPOINTS: {
          if ("layout/view_amex_pay_with_points_0".equals(tag)) {
            // The caller's array is passed through unchanged.
            return new AmexPwpBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_amex_pay_with_points is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than ids 43 and 221.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using LayoutTagMap. A null or
   * unknown tag gives 0, the same value used elsewhere for no layout. The first call causes
   * LayoutTagMap to be initialized.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and find nothing here, so this early return gives the same 0
    // without the lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_cart_0" gives R.layout.fragment_cart, while
    // "layout/fragment_cart" without the _0 suffix finds nothing.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // A missing key gives null, which becomes 0 here instead of failing when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding field id to its field name through BindingFieldNames. An id with no entry, such
   * as 117 or any negative id, makes SparseArray.get return null, and that null is passed back as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call causes BindingFieldNames to be initialized.
    String tmpVal = BindingFieldNames.idToFieldName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers for the library to consult: the data binding library's base adapters
   * mapper, then the mapper in the patternlibrary package. New instances are created and a new
   * list is returned on each call, so callers may keep or change the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library is added first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The patternlibrary package's mapper is added second.
    result.add(new com.garvotia.patternlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource map in a nested class so that it is built only when getLayoutId
   * first reads it, not when the outer class loads.
   */
  private static class LayoutTagMap {
    /**
     * Keys are the tag literals the range methods compare against, and values are the R.layout ids
     * that key sLayoutIdMap. Resolving a tag here and passing the result to getDataBinder leads to
     * the case that checks that same tag. The 253 is the initial capacity, one per layout.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(253);

    static {
      // Every key is "layout/", then the layout name, then "_0", exactly matching the literal in
      // that layout's case. This first entry pairs with the check for local id 1.
      tagToLayoutId.put("layout/activity_account_settings_0", com.eat24.app.R.layout.activity_account_settings);
      tagToLayoutId.put("layout/activity_add_gift_card_0", com.eat24.app.R.layout.activity_add_gift_card);
      tagToLayoutId.put("layout/activity_address_confirmation_0", com.eat24.app.R.layout.activity_address_confirmation);
      tagToLayoutId.put("layout/activity_address_input_0", com.eat24.app.R.layout.activity_address_input);
      tagToLayoutId.put("layout/activity_chain_locations_0", com.eat24.app.R.layout.activity_chain_locations);
      tagToLayoutId.put("layout/activity_change_address_0", com.eat24.app.R.layout.activity_change_address);
      tagToLayoutId.put("layout/activity_chat_0", com.eat24.app.R.layout.activity_chat);
      tagToLayoutId.put("layout/activity_checkout_0", com.eat24.app.R.layout.activity_checkout);
      tagToLayoutId.put("layout/activity_checkout_v2_0", com.eat24.app.R.layout.activity_checkout_v2);
      tagToLayoutId.put("layout/activity_combo_0", com.eat24.app.R.layout.activity_combo);
      tagToLayoutId.put("layout/activity_combo_item_0", com.eat24.app.R.layout.activity_combo_item);
      tagToLayoutId.put("layout/activity_contact_information_0", com.eat24.app.R.layout.activity_contact_information);
      tagToLayoutId.put("layout/activity_coupons_0", com.eat24.app.R.layout.activity_coupons);
      tagToLayoutId.put("layout/activity_credits_0", com.eat24.app.R.layout.activity_credits);
      tagToLayoutId.put("layout/activity_cuisines_0", com.eat24.app.R.layout.activity_cuisines);
      tagToLayoutId.put("layout/activity_date_time_picker_0", com.eat24.app.R.layout.activity_date_time_picker);
      tagToLayoutId.put("layout/activity_dev_preference_0", com.eat24.app.R.layout.activity_dev_preference);
      tagToLayoutId.put("layout/activity_donate_0", com.eat24.app.R.layout.activity_donate);
      tagToLayoutId.put("layout/activity_eat24_harder_cutover_0", com.eat24.app.R.layout.activity_eat24_harder_cutover);
      tagToLayoutId.put("layout/activity_enhanced_menu_item_0", com.eat24.app.R.layout.activity_enhanced_menu_item);
      tagToLayoutId.put("layout/activity_enterprise_menu_0", com.eat24.app.R.layout.activity_enterprise_menu);
      tagToLayoutId.put("layout/activity_gift_cards_list_0", com.eat24.app.R.layout.activity_gift_cards_list);
      tagToLayoutId.put("layout/activity_gift_cards_list_v2_0", com.eat24.app.R.layout.activity_gift_cards_list_v2);
      tagToLayoutId.put("layout/activity_mealtype_0", com.eat24.app.R.layout.activity_mealtype);
      tagToLayoutId.put("layout/activity_menu_item_0", com.eat24.app.R.layout.activity_menu_item);
      tagToLayoutId.put("layout/activity_order_settings_0", com.eat24.app.R.layout.activity_order_settings);
      tagToLayoutId.put("layout/activity_order_tracking_map_0", com.eat24.app.R.layout.activity_order_tracking_map);
      tagToLayoutId.put("layout/activity_outside_delivery_range_0", com.eat24.app.R.layout.activity_outside_delivery_range);
      tagToLayoutId.put("layout/activity_password_change_0", com.eat24.app.R.layout.activity_password_change);
      tagToLayoutId.put("layout/activity_payment_method_0", com.eat24.app.R.layout.activity_payment_method);
      tagToLayoutId.put("layout/activity_receipt_0", com.eat24.app.R.layout.activity_receipt);
      tagToLayoutId.put("layout/activity_refine_0", com.eat24.app.R.layout.activity_refine);
      tagToLayoutId.put("layout/activity_review_0", com.eat24.app.R.layout.activity_review);
      tagToLayoutId.put("layout/activity_rewards_0", com.eat24.app.R.layout.activity_rewards);
      tagToLayoutId.put("layout/activity_saved_address_list_0", com.eat24.app.R.layout.activity_saved_address_list);
      tagToLayoutId.put("layout/activity_saved_payment_list_0", com.eat24.app.R.layout.activity_saved_payment_list);
      tagToLayoutId.put("layout/activity_splash_0", com.eat24.app.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_split_0", com.eat24.app.R.layout.activity_split);
      tagToLayoutId.put("layout/activity_track_order_0", com.eat24.app.R.layout.activity_track_order);
      tagToLayoutId.put("layout/activity_welcome_0", com.eat24.app.R.layout.activity_welcome);
      tagToLayoutId.put("layout/activity_your_info_0", com.eat24.app.R.layout.activity_your_info);
      tagToLayoutId.put("layout/adapter_item_gift_card_0", com.eat24.app.R.layout.adapter_item_gift_card);
      // The address_bar tag resolves to the layout that both getDataBinder overloads can build.
      tagToLayoutId.put("layout/address_bar_0", com.eat24.app.R.layout.address_bar);
      tagToLayoutId.put("layout/address_info_spinner_0", com.eat24.app.R.layout.address_info_spinner);
      tagToLayoutId.put("layout/banner_account_modular_0", com.eat24.app.R.layout.banner_account_modular);
      tagToLayoutId.put("layout/calendar_day_0", com.eat24.app.R.layout.calendar_day);
      tagToLayoutId.put("layout/cross_sell_footer_0", com.eat24.app.R.layout.cross_sell_footer);
      tagToLayoutId.put("layout/dead_restaurant_0", com.eat24.app.R.layout.dead_restaurant);
      tagToLayoutId.put("layout/dialog_additional_fees_0", com.eat24.app.R.layout.dialog_additional_fees);
      // The last entry whose layout has local id 50. Keys follow the same order as the puts in
      // sLayoutIdMap, which keeps the two tables easy to compare line by line.
      tagToLayoutId.put("layout/dialog_credit_split_info_0", com.eat24.app.R.layout.dialog_credit_split_info);
      // Tag for local id 51, the first layout of the second group.
      tagToLayoutId.put("layout/dialog_fees_0", com.eat24.app.R.layout.dialog_fees);
      tagToLayoutId.put("layout/dialog_fragment_range_0", com.eat24.app.R.layout.dialog_fragment_range);
      tagToLayoutId.put("layout/dialog_item_modified_warning_0", com.eat24.app.R.layout.dialog_item_modified_warning);
      tagToLayoutId.put("layout/dialog_pickup_map_no_result_0", com.eat24.app.R.layout.dialog_pickup_map_no_result);
      tagToLayoutId.put("layout/dialog_temporarily_unavailable_0", com.eat24.app.R.layout.dialog_temporarily_unavailable);
      tagToLayoutId.put("layout/fragment_account_0", com.eat24.app.R.layout.fragment_account);
      tagToLayoutId.put("layout/fragment_account_cuisines_0", com.eat24.app.R.layout.fragment_account_cuisines);
      tagToLayoutId.put("layout/fragment_account_empty_state_card_0", com.eat24.app.R.layout.fragment_account_empty_state_card);
      tagToLayoutId.put("layout/fragment_account_logged_in_0", com.eat24.app.R.layout.fragment_account_logged_in);
      tagToLayoutId.put("layout/fragment_account_recommended_restaurants_0", com.eat24.app.R.layout.fragment_account_recommended_restaurants);
      tagToLayoutId.put("layout/fragment_account_saved_restaurants_0", com.eat24.app.R.layout.fragment_account_saved_restaurants);
      tagToLayoutId.put("layout/fragment_additional_prep_dialog_0", com.eat24.app.R.layout.fragment_additional_prep_dialog);
      tagToLayoutId.put("layout/fragment_address_info_0", com.eat24.app.R.layout.fragment_address_info);
      tagToLayoutId.put("layout/fragment_address_validation_0", com.eat24.app.R.layout.fragment_address_validation);
      tagToLayoutId.put("layout/fragment_bottom_sheet_dialog_0", com.eat24.app.R.layout.fragment_bottom_sheet_dialog);
      tagToLayoutId.put("layout/fragment_bottom_sheet_help_dialog_0", com.eat24.app.R.layout.fragment_bottom_sheet_help_dialog);
      tagToLayoutId.put("layout/fragment_bottom_sheet_select_order_type_0", com.eat24.app.R.layout.fragment_bottom_sheet_select_order_type);
      tagToLayoutId.put("layout/fragment_cancel_cart_dialog_0", com.eat24.app.R.layout.fragment_cancel_cart_dialog);
      tagToLayoutId.put("layout/fragment_cart_0", com.eat24.app.R.layout.fragment_cart);
      tagToLayoutId.put("layout/fragment_change_email_0", com.eat24.app.R.layout.fragment_change_email);
      tagToLayoutId.put("layout/fragment_create_account_0", com.eat24.app.R.layout.fragment_create_account);
      tagToLayoutId.put("layout/fragment_custom_tip_0", com.eat24.app.R.layout.fragment_custom_tip);
      tagToLayoutId.put("layout/fragment_detailed_past_order_view_0", com.eat24.app.R.layout.fragment_detailed_past_order_view);
      tagToLayoutId.put("layout/fragment_eat24_sunsetting_0", com.eat24.app.R.layout.fragment_eat24_sunsetting);
      tagToLayoutId.put("layout/fragment_empty_state_page_0", com.eat24.app.R.layout.fragment_empty_state_page);
      tagToLayoutId.put("layout/fragment_event_promo_dialog_0", com.eat24.app.R.layout.fragment_event_promo_dialog);
      tagToLayoutId.put("layout/fragment_future_order_0", com.eat24.app.R.layout.fragment_future_order);
      tagToLayoutId.put("layout/fragment_future_orders_0", com.eat24.app.R.layout.fragment_future_orders);
      tagToLayoutId.put("layout/fragment_gateway_0", com.eat24.app.R.layout.fragment_gateway);
      tagToLayoutId.put("layout/fragment_go_to_restaurants_0", com.eat24.app.R.layout.fragment_go_to_restaurants);
      tagToLayoutId.put("layout/fragment_imf_banner_0", com.eat24.app.R.layout.fragment_imf_banner);
      tagToLayoutId.put("layout/fragment_imf_dialog_0", com.eat24.app.R.layout.fragment_imf_dialog);
      tagToLayoutId.put("layout/fragment_imf_notification_0", com.eat24.app.R.layout.fragment_imf_notification);
      tagToLayoutId.put("layout/fragment_large_order_unavailable_dialog_0", com.eat24.app.R.layout.fragment_large_order_unavailable_dialog);
      tagToLayoutId.put("layout/fragment_login_0", com.eat24.app.R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_order_status_0", com.eat24.app.R.layout.fragment_order_status);
      tagToLayoutId.put("layout/fragment_past_order_restaurant_list_0", com.eat24.app.R.layout.fragment_past_order_restaurant_list);
      tagToLayoutId.put("layout/fragment_past_orders_0", com.eat24.app.R.layout.fragment_past_orders);
      tagToLayoutId.put("layout/fragment_past_orders_carousel_0", com.eat24.app.R.layout.fragment_past_orders_carousel);
      tagToLayoutId.put("layout/fragment_past_orders_list_parent_0", com.eat24.app.R.layout.fragment_past_orders_list_parent);
      tagToLayoutId.put("layout/fragment_payment_info_0", com.eat24.app.R.layout.fragment_payment_info);
      tagToLayoutId.put("layout/fragment_payment_review_selector_0", com.eat24.app.R.layout.fragment_payment_review_selector);
      tagToLayoutId.put("layout/fragment_payment_selector_0", com.eat24.app.R.layout.fragment_payment_selector);
      tagToLayoutId.put("layout/fragment_payment_selector_info_0", com.eat24.app.R.layout.fragment_payment_selector_info);
      tagToLayoutId.put("layout/fragment_popular_restaurants_carousel_0", com.eat24.app.R.layout.fragment_popular_restaurants_carousel);
      tagToLayoutId.put("layout/fragment_price_filter_0", com.eat24.app.R.layout.fragment_price_filter);
      tagToLayoutId.put("layout/fragment_rating_filter_0", com.eat24.app.R.layout.fragment_rating_filter);
      tagToLayoutId.put("layout/fragment_recent_orders_list_0", com.eat24.app.R.layout.fragment_recent_orders_list);
      tagToLayoutId.put("layout/fragment_remove_menu_items_dialog_0", com.eat24.app.R.layout.fragment_remove_menu_items_dialog);
      // Tag for local id 100, the last layout of getDataBinder2.
      tagToLayoutId.put("layout/fragment_restaurant_0", com.eat24.app.R.layout.fragment_restaurant);
      // Tag for local id 101, the first layout of getDataBinder3.
      tagToLayoutId.put("layout/fragment_restaurant_details_0", com.eat24.app.R.layout.fragment_restaurant_details);
      tagToLayoutId.put("layout/fragment_restaurant_past_orders_0", com.eat24.app.R.layout.fragment_restaurant_past_orders);
      tagToLayoutId.put("layout/fragment_restaurant_reviews_0", com.eat24.app.R.layout.fragment_restaurant_reviews);
      tagToLayoutId.put("layout/fragment_restaurant_targeted_promotions_0", com.eat24.app.R.layout.fragment_restaurant_targeted_promotions);
      tagToLayoutId.put("layout/fragment_review_complete_0", com.eat24.app.R.layout.fragment_review_complete);
      tagToLayoutId.put("layout/fragment_review_question_0", com.eat24.app.R.layout.fragment_review_question);
      tagToLayoutId.put("layout/fragment_review_rating_0", com.eat24.app.R.layout.fragment_review_rating);
      tagToLayoutId.put("layout/fragment_review_survey_0", com.eat24.app.R.layout.fragment_review_survey);
      tagToLayoutId.put("layout/fragment_review_writeup_0", com.eat24.app.R.layout.fragment_review_writeup);
      tagToLayoutId.put("layout/fragment_search_0", com.eat24.app.R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_search_autocomplete_0", com.eat24.app.R.layout.fragment_search_autocomplete);
      tagToLayoutId.put("layout/fragment_severity_one_dialog_0", com.eat24.app.R.layout.fragment_severity_one_dialog);
      tagToLayoutId.put("layout/fragment_tip_0", com.eat24.app.R.layout.fragment_tip);
      tagToLayoutId.put("layout/fragment_track_order_contact_driver_0", com.eat24.app.R.layout.fragment_track_order_contact_driver);
      // The help-sheet tag, checked by the nested HelpSheet case in getDataBinder3.
      tagToLayoutId.put("layout/fragment_track_order_help_sheet_0", com.eat24.app.R.layout.fragment_track_order_help_sheet);
      tagToLayoutId.put("layout/fragment_update_cart_time_dialog_0", com.eat24.app.R.layout.fragment_update_cart_time_dialog);
      tagToLayoutId.put("layout/fragment_web_view_0", com.eat24.app.R.layout.fragment_web_view);
      tagToLayoutId.put("layout/fragment_your_info_0", com.eat24.app.R.layout.fragment_your_info);
      tagToLayoutId.put("layout/gift_card_add_list_item_0", com.eat24.app.R.layout.gift_card_add_list_item);
      tagToLayoutId.put("layout/gift_card_buy_list_item_0", com.eat24.app.R.layout.gift_card_buy_list_item);
      tagToLayoutId.put("layout/gift_card_display_list_item_0", com.eat24.app.R.layout.gift_card_display_list_item);
      tagToLayoutId.put("layout/gift_card_total_list_item_0", com.eat24.app.R.layout.gift_card_total_list_item);
      tagToLayoutId.put("layout/header_account_modular_0", com.eat24.app.R.layout.header_account_modular);
      tagToLayoutId.put("layout/item_loyalty_carousel_0", com.eat24.app.R.layout.item_loyalty_carousel);
      tagToLayoutId.put("layout/list_account_modular_recycler_0", com.eat24.app.R.layout.list_account_modular_recycler);
      tagToLayoutId.put("layout/list_credit_summary_0", com.eat24.app.R.layout.list_credit_summary);
      tagToLayoutId.put("layout/list_item_account_go_to_restaurant_0", com.eat24.app.R.layout.list_item_account_go_to_restaurant);
      tagToLayoutId.put("layout/list_item_account_modular_0", com.eat24.app.R.layout.list_item_account_modular);
      tagToLayoutId.put("layout/list_item_account_past_order_card_0", com.eat24.app.R.layout.list_item_account_past_order_card);
      tagToLayoutId.put("layout/list_item_autocomplete_dish_0", com.eat24.app.R.layout.list_item_autocomplete_dish);
      tagToLayoutId.put("layout/list_item_autocomplete_header_0", com.eat24.app.R.layout.list_item_autocomplete_header);
      tagToLayoutId.put("layout/list_item_autocomplete_restaurant_0", com.eat24.app.R.layout.list_item_autocomplete_restaurant);
      tagToLayoutId.put("layout/list_item_campaign_0", com.eat24.app.R.layout.list_item_campaign);
      tagToLayoutId.put("layout/list_item_cart_coupon_0", com.eat24.app.R.layout.list_item_cart_coupon);
      tagToLayoutId.put("layout/list_item_cart_subtotal_0", com.eat24.app.R.layout.list_item_cart_subtotal);
      tagToLayoutId.put("layout/list_item_checkout_total_0", com.eat24.app.R.layout.list_item_checkout_total);
      tagToLayoutId.put("layout/list_item_combo_item_choice_group_0", com.eat24.app.R.layout.list_item_combo_item_choice_group);
      tagToLayoutId.put("layout/list_item_combo_item_choice_option_0", com.eat24.app.R.layout.list_item_combo_item_choice_option);
      tagToLayoutId.put("layout/list_item_coupon_available_0", com.eat24.app.R.layout.list_item_coupon_available);
      tagToLayoutId.put("layout/list_item_coupon_available_description_0", com.eat24.app.R.layout.list_item_coupon_available_description);
      tagToLayoutId.put("layout/list_item_coupon_header_0", com.eat24.app.R.layout.list_item_coupon_header);
      tagToLayoutId.put("layout/list_item_coupon_not_available_yet_0", com.eat24.app.R.layout.list_item_coupon_not_available_yet);
      tagToLayoutId.put("layout/list_item_cross_sell_item_0", com.eat24.app.R.layout.list_item_cross_sell_item);
      tagToLayoutId.put("layout/list_item_cuisine_0", com.eat24.app.R.layout.list_item_cuisine);
      tagToLayoutId.put("layout/list_item_cuisine_card_0", com.eat24.app.R.layout.list_item_cuisine_card);
      tagToLayoutId.put("layout/list_item_cuisine_index_0", com.eat24.app.R.layout.list_item_cuisine_index);
      tagToLayoutId.put("layout/list_item_cuisine_ribbon_0", com.eat24.app.R.layout.list_item_cuisine_ribbon);
      tagToLayoutId.put("layout/list_item_detailed_past_order_checkout_0", com.eat24.app.R.layout.list_item_detailed_past_order_checkout);
      tagToLayoutId.put("layout/list_item_discover_restaurant_carousel_0", com.eat24.app.R.layout.list_item_discover_restaurant_carousel);
      // Tag for local id 150, the last layout of getDataBinder3.
      tagToLayoutId.put("layout/list_item_enterprise_menu_choice_group_0", com.eat24.app.R.layout.list_item_enterprise_menu_choice_group);
      // Tag for local id 151, the first layout of getDataBinder4.
      tagToLayoutId.put("layout/list_item_enterprise_menu_choice_option_0", com.eat24.app.R.layout.list_item_enterprise_menu_choice_option);
      tagToLayoutId.put("layout/list_item_enterprise_menu_leaves_0", com.eat24.app.R.layout.list_item_enterprise_menu_leaves);
      tagToLayoutId.put("layout/list_item_enterprise_menu_separator_0", com.eat24.app.R.layout.list_item_enterprise_menu_separator);
      tagToLayoutId.put("layout/list_item_future_order_0", com.eat24.app.R.layout.list_item_future_order);
      tagToLayoutId.put("layout/list_item_google_pay_payment_0", com.eat24.app.R.layout.list_item_google_pay_payment);
      tagToLayoutId.put("layout/list_item_loading_footer_0", com.eat24.app.R.layout.list_item_loading_footer);
      tagToLayoutId.put("layout/list_item_menu_card_0", com.eat24.app.R.layout.list_item_menu_card);
      tagToLayoutId.put("layout/list_item_menu_category_0", com.eat24.app.R.layout.list_item_menu_category);
      tagToLayoutId.put("layout/list_item_menu_category_jumper_0", com.eat24.app.R.layout.list_item_menu_category_jumper);
      tagToLayoutId.put("layout/list_item_menu_choice_item_0", com.eat24.app.R.layout.list_item_menu_choice_item);
      tagToLayoutId.put("layout/list_item_menu_option_item_0", com.eat24.app.R.layout.list_item_menu_option_item);
      tagToLayoutId.put("layout/list_item_order_details_order_item_0", com.eat24.app.R.layout.list_item_order_details_order_item);
      tagToLayoutId.put("layout/list_item_order_details_pricing_item_0", com.eat24.app.R.layout.list_item_order_details_pricing_item);
      tagToLayoutId.put("layout/list_item_order_details_separator_0", com.eat24.app.R.layout.list_item_order_details_separator);
      tagToLayoutId.put("layout/list_item_order_status_event_0", com.eat24.app.R.layout.list_item_order_status_event);
      tagToLayoutId.put("layout/list_item_order_status_restaurant_0", com.eat24.app.R.layout.list_item_order_status_restaurant);
      tagToLayoutId.put("layout/list_item_order_status_tracking_0", com.eat24.app.R.layout.list_item_order_status_tracking);
      tagToLayoutId.put("layout/list_item_past_order_carousel_0", com.eat24.app.R.layout.list_item_past_order_carousel);
      tagToLayoutId.put("layout/list_item_restaurant_about_hours_0", com.eat24.app.R.layout.list_item_restaurant_about_hours);
      tagToLayoutId.put("layout/list_item_restaurant_targeted_promotion_carousel_0", com.eat24.app.R.layout.list_item_restaurant_targeted_promotion_carousel);
      tagToLayoutId.put("layout/list_item_review_complete_header_0", com.eat24.app.R.layout.list_item_review_complete_header);
      tagToLayoutId.put("layout/list_item_reward_0", com.eat24.app.R.layout.list_item_reward);
      tagToLayoutId.put("layout/list_item_saved_address_0", com.eat24.app.R.layout.list_item_saved_address);
      tagToLayoutId.put("layout/list_item_saved_payment_0", com.eat24.app.R.layout.list_item_saved_payment);
      tagToLayoutId.put("layout/list_item_saved_restaurant_0", com.eat24.app.R.layout.list_item_saved_restaurant);
      tagToLayoutId.put("layout/list_item_saved_restaurants_carousel_looking_new_restaurant_0", com.eat24.app.R.layout.list_item_saved_restaurants_carousel_looking_new_restaurant);
      tagToLayoutId.put("layout/list_item_saved_restaurants_carousel_restaurant_0", com.eat24.app.R.layout.list_item_saved_restaurants_carousel_restaurant);
      tagToLayoutId.put("layout/list_item_saved_restaurants_carousel_view_all_0", com.eat24.app.R.layout.list_item_saved_restaurants_carousel_view_all);
      tagToLayoutId.put("layout/list_item_search_rtp_0", com.eat24.app.R.layout.list_item_search_rtp);
      tagToLayoutId.put("layout/loading_overlay_0", com.eat24.app.R.layout.loading_overlay);
      tagToLayoutId.put("layout/loading_overlay_databinding_0", com.eat24.app.R.layout.loading_overlay_databinding);
      tagToLayoutId.put("layout/mealtype_viewholder_0", com.eat24.app.R.layout.mealtype_viewholder);
      tagToLayoutId.put("layout/menu_item_header_0", com.eat24.app.R.layout.menu_item_header);
      tagToLayoutId.put("layout/menu_item_leaf_view_0", com.eat24.app.R.layout.menu_item_leaf_view);
      tagToLayoutId.put("layout/order_settings_toggle_view_0", com.eat24.app.R.layout.order_settings_toggle_view);
      tagToLayoutId.put("layout/order_status_list_error_0", com.eat24.app.R.layout.order_status_list_error);
      tagToLayoutId.put("layout/order_tracking_error_0", com.eat24.app.R.layout.order_tracking_error);
      tagToLayoutId.put("layout/past_order_list_error_0", com.eat24.app.R.layout.past_order_list_error);
      tagToLayoutId.put("layout/past_order_restaurant_header_0", com.eat24.app.R.layout.past_order_restaurant_header);
      tagToLayoutId.put("layout/past_order_restaurant_list_item_0", com.eat24.app.R.layout.past_order_restaurant_list_item);
      tagToLayoutId.put("layout/past_order_restaurant_order_0", com.eat24.app.R.layout.past_order_restaurant_order);
      tagToLayoutId.put("layout/payment_method_spinner_0", com.eat24.app.R.layout.payment_method_spinner);
      tagToLayoutId.put("layout/phone_order_only_0", com.eat24.app.R.layout.phone_order_only);
      tagToLayoutId.put("layout/popup_prompt_view_0", com.eat24.app.R.layout.popup_prompt_view);
      tagToLayoutId.put("layout/rating_facets_view_0", com.eat24.app.R.layout.rating_facets_view);
      tagToLayoutId.put("layout/restaurant_closing_soon_view_0", com.eat24.app.R.layout.restaurant_closing_soon_view);
      tagToLayoutId.put("layout/restaurant_past_orders_header_0", com.eat24.app.R.layout.restaurant_past_orders_header);
      tagToLayoutId.put("layout/restaurant_targeted_promotions_0", com.eat24.app.R.layout.restaurant_targeted_promotions);
      tagToLayoutId.put("layout/review_badges_view_0", com.eat24.app.R.layout.review_badges_view);
      // Tag for local id 200, the last layout of getDataBinder4.
      tagToLayoutId.put("layout/review_credit_report_0", com.eat24.app.R.layout.review_credit_report);
      // Tag for local id 201, the first layout of getDataBinder5.
      tagToLayoutId.put("layout/review_credit_split_0", com.eat24.app.R.layout.review_credit_split);
      tagToLayoutId.put("layout/review_credit_summary_0", com.eat24.app.R.layout.review_credit_summary);
      tagToLayoutId.put("layout/review_item_view_0", com.eat24.app.R.layout.review_item_view);
      tagToLayoutId.put("layout/review_menu_item_view_0", com.eat24.app.R.layout.review_menu_item_view);
      tagToLayoutId.put("layout/review_menu_items_view_0", com.eat24.app.R.layout.review_menu_items_view);
      tagToLayoutId.put("layout/reviews_header_text_0", com.eat24.app.R.layout.reviews_header_text);
      tagToLayoutId.put("layout/reviews_no_results_text_0", com.eat24.app.R.layout.reviews_no_results_text);
      tagToLayoutId.put("layout/saved_restaurants_fragment_0", com.eat24.app.R.layout.saved_restaurants_fragment);
      tagToLayoutId.put("layout/search_error_0", com.eat24.app.R.layout.search_error);
      tagToLayoutId.put("layout/spinner_item_payment_method_0", com.eat24.app.R.layout.spinner_item_payment_method);
      tagToLayoutId.put("layout/view_address_input_address_search_result_0", com.eat24.app.R.layout.view_address_input_address_search_result);
      tagToLayoutId.put("layout/view_address_input_current_location_0", com.eat24.app.R.layout.view_address_input_current_location);
      tagToLayoutId.put("layout/view_address_input_done_footer_0", com.eat24.app.R.layout.view_address_input_done_footer);
      tagToLayoutId.put("layout/view_address_input_saved_address_0", com.eat24.app.R.layout.view_address_input_saved_address);
      tagToLayoutId.put("layout/view_address_input_saved_addresses_0", com.eat24.app.R.layout.view_address_input_saved_addresses);
      tagToLayoutId.put("layout/view_address_input_search_bar_0", com.eat24.app.R.layout.view_address_input_search_bar);
      tagToLayoutId.put("layout/view_address_input_search_bar_second_line_0", com.eat24.app.R.layout.view_address_input_search_bar_second_line);
      tagToLayoutId.put("layout/view_address_input_toggle_0", com.eat24.app.R.layout.view_address_input_toggle);
      tagToLayoutId.put("layout/view_allocation_detail_0", com.eat24.app.R.layout.view_allocation_detail);
      tagToLayoutId.put("layout/view_allocation_details_0", com.eat24.app.R.layout.view_allocation_details);
      // Tag for local id 221, the second layout that the View-array overload accepts.
      tagToLayoutId.put("layout/view_amex_pay_with_points_0", com.eat24.app.R.layout.view_amex_pay_with_points);
      tagToLayoutId.put("layout/view_app_state_info_0", com.eat24.app.R.layout.view_app_state_info);
      tagToLayoutId.put("layout/view_chain_location_0", com.eat24.app.R.layout.view_chain_location);
      tagToLayoutId.put("layout/view_combo_item_0", com.eat24.app.R.layout.view_combo_item);
      tagToLayoutId.put("layout/view_donate_0", com.eat24.app.R.layout.view_donate);
      tagToLayoutId.put("layout/view_donate_checkout_0", com.eat24.app.R.layout.view_donate_checkout);
      tagToLayoutId.put("layout/view_insider_feedback_0", com.eat24.app.R.layout.view_insider_feedback);
      tagToLayoutId.put("layout/view_list_loader_0", com.eat24.app.R.layout.view_list_loader);
      tagToLayoutId.put("layout/view_matches_text_0", com.eat24.app.R.layout.view_matches_text);
      tagToLayoutId.put("layout/view_order_details_0", com.eat24.app.R.layout.view_order_details);
      tagToLayoutId.put("layout/view_order_details_cta_buttons_0", com.eat24.app.R.layout.view_order_details_cta_buttons);
      tagToLayoutId.put("layout/view_order_details_delivery_address_0", com.eat24.app.R.layout.view_order_details_delivery_address);
      tagToLayoutId.put("layout/view_order_details_delivery_map_0", com.eat24.app.R.layout.view_order_details_delivery_map);
      tagToLayoutId.put("layout/view_order_details_items_and_pricing_0", com.eat24.app.R.layout.view_order_details_items_and_pricing);
      tagToLayoutId.put("layout/view_order_details_ordering_instructions_0", com.eat24.app.R.layout.view_order_details_ordering_instructions);
      tagToLayoutId.put("layout/view_order_details_pickup_map_0", com.eat24.app.R.layout.view_order_details_pickup_map);
      tagToLayoutId.put("layout/view_order_details_restaurant_header_0", com.eat24.app.R.layout.view_order_details_restaurant_header);
      tagToLayoutId.put("layout/view_order_information_0", com.eat24.app.R.layout.view_order_information);
      tagToLayoutId.put("layout/view_ordering_instructions_0", com.eat24.app.R.layout.view_ordering_instructions);
      tagToLayoutId.put("layout/view_payment_method_0", com.eat24.app.R.layout.view_payment_method);
      tagToLayoutId.put("layout/view_quick_add_button_0", com.eat24.app.R.layout.view_quick_add_button);
      tagToLayoutId.put("layout/view_receipt_header_0", com.eat24.app.R.layout.view_receipt_header);
      tagToLayoutId.put("layout/view_restaurant_header_0", com.eat24.app.R.layout.view_restaurant_header);
      tagToLayoutId.put("layout/view_rtp_banner_0", com.eat24.app.R.layout.view_rtp_banner);
      tagToLayoutId.put("layout/view_search_card_0", com.eat24.app.R.layout.view_search_card);
      tagToLayoutId.put("layout/view_search_pickup_map_0", com.eat24.app.R.layout.view_search_pickup_map);
      tagToLayoutId.put("layout/view_split_allocated_diner_0", com.eat24.app.R.layout.view_split_allocated_diner);
      tagToLayoutId.put("layout/view_split_autocomplete_result_0", com.eat24.app.R.layout.view_split_autocomplete_result);
      tagToLayoutId.put("layout/view_split_done_footer_0", com.eat24.app.R.layout.view_split_done_footer);
      // Tag for local id 250, the last layout of getDataBinder5.
      tagToLayoutId.put("layout/view_split_listing_0", com.eat24.app.R.layout.view_split_listing);
      // Tags for local ids 251 to 253 resolve to the three layouts built by getDataBinder6.
      tagToLayoutId.put("layout/view_temporarily_unavailable_0", com.eat24.app.R.layout.view_temporarily_unavailable);
      tagToLayoutId.put("layout/view_track_order_error_0", com.eat24.app.R.layout.view_track_order_error);
      // The final key. The table holds 253 entries, one per layout in sLayoutIdMap.
      tagToLayoutId.put("layout/view_track_order_map_info_window_0", com.eat24.app.R.layout.view_track_order_map_info_window);
    }
  }

  /**
   * Nested holder for binding field names. It is built only when convertBrIdToString first reads
   * it.
   */
  private static class BindingFieldNames {
    /**
     * Indexed by binding field id, with 117 names for ids 0 through 116. The 118 passed in is only
     * the initial capacity.
     */
    static final SparseArray<String> idToFieldName = new SparseArray<String>(118);

    static {
      // Id 0 is "_all", the data binding library's id for every property at once. The other ids
      // are not in name order, so bindings depend on each id, not on where a name sits in this
      // list.
      idToFieldName.put(0, "_all");
      idToFieldName.put(1, "nextAvailableTimeVisible");
      idToFieldName.put(2, "orderId");
      idToFieldName.put(3, "allocationDetailsDataBinding");
      idToFieldName.put(4, "mapDataBinding");
      idToFieldName.put(5, "bottomBarVisible");
      idToFieldName.put(6, "reviewRatingStarViewVisible");
      idToFieldName.put(7, "driverLabel");
      idToFieldName.put(8, "password");
      idToFieldName.put(9, "deliveryAddress");
      idToFieldName.put(10, "noticeVisible");
      idToFieldName.put(11, "newEmailBackgroundRes");
      idToFieldName.put(12, "restaurantClosedVisible");
      idToFieldName.put(13, "headerClickable");
      idToFieldName.put(14, "estimateDeliveryTime");
      idToFieldName.put(15, "orderingInstructionsDataBinding");
      idToFieldName.put(16, "buttonDividerVisible");
      idToFieldName.put(17, "passwordBackgroundRes");
      idToFieldName.put(18, "paymentMethodViewState");
      idToFieldName.put(19, "loading");
      idToFieldName.put(20, "estimatedTimeHint");
      idToFieldName.put(21, "topMargin");
      idToFieldName.put(22, "selection");
      idToFieldName.put(23, "phone");
      idToFieldName.put(24, "driverPhoto");
      // Id 25 is "dataBinding". Ids such as 3, 4, 15 and 26 are names that end in DataBinding.
      idToFieldName.put(25, "dataBinding");
      idToFieldName.put(26, "itemsAndPricingDataBinding");
      idToFieldName.put(27, "items");
      idToFieldName.put(28, "dateTime");
      idToFieldName.put(29, "lastName");
      idToFieldName.put(30, "restaurantContactsPhone");
      idToFieldName.put(31, "orderTrackingEnabled");
      idToFieldName.put(32, "addToCartVisible");
      idToFieldName.put(33, "reviewVisible");
      idToFieldName.put(34, "reviewButtonColor");
      idToFieldName.put(35, "ctaButtonLabel");
      idToFieldName.put(36, "tipPercentageHidden");
      idToFieldName.put(37, "email");
      idToFieldName.put(38, "headerDataBinding");
      idToFieldName.put(39, "address");
      idToFieldName.put(40, "saveButtonBackground");
      idToFieldName.put(41, "pickup");
      idToFieldName.put(42, "taxLabel");
      idToFieldName.put(43, "paymentMethodVisible");
      idToFieldName.put(44, "deliveryVisible");
      idToFieldName.put(45, "pickupVisible");
      idToFieldName.put(46, "orderIdVisible");
      idToFieldName.put(47, "firstNameFieldBackgroundRes");
      idToFieldName.put(48, "pastOrderType");
      // Id 49 is "viewState", separate from id 18, "paymentMethodViewState".
      idToFieldName.put(49, "viewState");
      idToFieldName.put(50, "showPassword");
      idToFieldName.put(51, "lastOrderStateTitle");
      idToFieldName.put(52, "noticeText");
      idToFieldName.put(53, "instructions");
      idToFieldName.put(54, "callRestaurantLabelVisible");
      idToFieldName.put(55, "onTheWayDescription");
      idToFieldName.put(56, "listener");
      idToFieldName.put(57, "subHeaderVisible");
      idToFieldName.put(58, "estimatedTimeHintVisible");
      idToFieldName.put(59, "deliveryAddressDataBinding");
      idToFieldName.put(60, "subHeader");
      idToFieldName.put(61, "driverInfoVisible");
      idToFieldName.put(62, "dataLoaded");
      idToFieldName.put(63, "currentTrackState");
      idToFieldName.put(64, "orderVisible");
      idToFieldName.put(65, "pastOrderAddress");
      idToFieldName.put(66, "oldOrderSystemVisible");
      idToFieldName.put(67, "estimatedSalesTaxMessageString");
      idToFieldName.put(68, "allocationDetails");
      idToFieldName.put(69, "contactLabel");
      idToFieldName.put(70, "visible");
      idToFieldName.put(71, "orderingInformationVisible");
      idToFieldName.put(72, "visibility");
      idToFieldName.put(73, "allocationDetailViewStates");
      idToFieldName.put(74, "passwordInputType");
      idToFieldName.put(75, "priceColor");
      idToFieldName.put(76, "firstName");
      idToFieldName.put(77, "estimatedTimeLabel");
      idToFieldName.put(78, "restaurantContactsAddress");
      idToFieldName.put(79, "callRestaurantLabel");
      idToFieldName.put(80, "name");
      // Id 81 is "viewModel". Each id maps to exactly one name, and no name appears twice among
      // the puts.
      idToFieldName.put(81, "viewModel");
      idToFieldName.put(82, "header");
      idToFieldName.put(83, "restaurantImageUrl");
      idToFieldName.put(84, "driverName");
      idToFieldName.put(85, "cartDataModel");
      idToFieldName.put(86, "reorderButtonText");
      idToFieldName.put(87, "requestFocus");
      idToFieldName.put(88, "reviewRatingValue");
      idToFieldName.put(89, "backgroundImage");
      idToFieldName.put(90, "allocationsDetailVisibility");
      idToFieldName.put(91, "nextAvailableTimeDividerVisible");
      idToFieldName.put(92, "restaurantStatus");
      idToFieldName.put(93, "error");
      idToFieldName.put(94, "addressLabel");
      idToFieldName.put(95, "estimatedSalesTaxMessageVisible");
      idToFieldName.put(96, "driverContactVisible");
      idToFieldName.put(97, "ctaButtonsDataBinding");
      idToFieldName.put(98, "restaurantName");
      idToFieldName.put(99, "lastNameFieldBackgroundRes");
      idToFieldName.put(100, "contactVisible");
      idToFieldName.put(101, "activeProgressBottomConstraint");
      idToFieldName.put(102, "orderInformationVisible");
      idToFieldName.put(103, "reviewButtonText");
      idToFieldName.put(104, "driverNameFirstLetter");
      idToFieldName.put(105, "showPasswordContentDescription");
      idToFieldName.put(106, "phoneVisible");
      idToFieldName.put(107, "referFriendEnabled");
      idToFieldName.put(108, "saveButtonBackgroundRes");
      idToFieldName.put(109, "phoneFieldBackgroundRes");
      idToFieldName.put(110, "refreshing");
      idToFieldName.put(111, "reorderButtonContentDescriptionText");
      idToFieldName.put(112, "reviewButtonVisible");
      idToFieldName.put(113, "reviewButtonEnabled");
      idToFieldName.put(114, "nextAvailableTimeText");
      idToFieldName.put(115, "timePlacedText");
      // Id 116, "filterSortCriteria", is the highest id. convertBrIdToString returns null for 117
      // and above.
      idToFieldName.put(116, "filterSortCriteria");
    }
  }
}
