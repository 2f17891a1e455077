/*
 * Maps each error condition the app can report to the Android string resources for a message box:
 * a header, a body text and up to three button labels called positive, negative and neutral. Every
 * constant hands five resource ids to the constructor, which stores them unchanged, and a zero id
 * marks a slot that has no text. The public getters return the raw header and message ids. The
 * protected string getters resolve ids through the application instance each time they are called.
 * No call order is required, but text lookup needs the application instance at call time.
 */
package com.garvotia.dinerapp.android.errors;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

/**
 * The annotation only silences IDE spell-check and unused-member warnings and has no effect at
 * runtime. Constants are listed in declaration order, and that order fixes what values() returns
 * and what ordinal() gives each constant. The comment headings between groups are only visual and
 * carry no meaning for the enum. Several constants share exactly the same five ids: HTTP401,
 * HTTP403 and HTTP429 are one example, and the ADDRESS1 to ZIP invalid codes are another. Text
 * alone cannot tell such codes apart, so code that reacts differently must compare the constant
 * itself.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public enum ErrorCode {
    // This constant comes first, so its ordinal is 0, and it carries the same five ids as
    // ERROR_CODE_UNKNOWN. Every constant uses one of a few button layouts. The most common has
    // only a neutral OK, as here. HTTP404, HTTP408, HTTP461, HTTP500, HTTP503, ADDRESS_UNKNOWN and
    // RESTAURANT_SEARCH_NONE_FOUND use retry as positive and cancel as negative, with no neutral.
    // Others put OK in the positive slot, alone or with cancel. A few, such as UNKNOWN_V2,
    // LOGIN_WRONG_COMBO and the create-account codes, pass 0 for the header.
    // CHECKOUT_INVALID_PROMO_USAGE passes 0 for both header and message, so only its neutral label
    // resolves to text.
    ERROR_CODE_UNUSED(R.string.error_header_unknown, R.string.error_message_unknown, 0, 0, R.string.ok),

    // COMMON
    ERROR_CODE_UNKNOWN(R.string.error_header_unknown, R.string.error_message_unknown, 0, 0, R.string.ok),
    ERROR_CODE_UNKNOWN_V2(0, R.string.error_message_unknown_v2, 0, 0, R.string.ok),
    ERROR_CODE_GENERIC_MISSING_REQUIRED_INPUT(R.string.error_header_missing_required_input, R.string.error_message_missing_required_input, 0, 0, R.string.ok),
    ERROR_CODE_SOMETHING_NOT_FOUND(R.string.error_header_something_not_found, R.string.error_message_something_not_found, 0, 0, R.string.ok),
    ERROR_CODE_HTTP_UNKNOWN_HOST(R.string.error_header_connection, R.string.error_message_unknown_host, 0, 0, R.string.ok),
    ERROR_CODE_HTTP_BAD_CONNECTION(R.string.error_header_connection, R.string.error_message_bad_connection, 0, 0, R.string.ok),
    ERROR_CODE_HTTP_TIMEOUT(R.string.error_header_connection, R.string.error_message_timeout, 0, 0, R.string.ok),
    ERROR_CODE_HTTP401(R.string.error_header_auth_token, R.string.error_message_auth_token, 0, 0, R.string.ok),
    ERROR_CODE_HTTP403(R.string.error_header_auth_token, R.string.error_message_auth_token, 0, 0, R.string.ok),
    ERROR_CODE_HTTP404(R.string.error_header_unknown, R.string.error_message_unknown, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_HTTP408(R.string.error_header_connection, R.string.error_message_timeout, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_HTTP429(R.string.error_header_auth_token, R.string.error_message_auth_token, 0, 0, R.string.ok),
    ERROR_CODE_HTTP461(R.string.error_header_unknown, R.string.error_message_unknown, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_HTTP500(R.string.error_header_unknown, R.string.error_message_unknown, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_HTTP503(R.string.error_header_unknown, R.string.error_message_unknown, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_HTTP557(R.string.error_header_service_offline, R.string.error_message_service_offline, R.string.review_order_call, R.string.cancel, 0),

    // ADDRESS
    ERROR_CODE_ADDRESS_LOOKUP(R.string.error_header_address_lookup, R.string.error_message_address_lookup, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_LOOKUP_ZERO_RESULTS(R.string.error_header_address_lookup_zero_results, R.string.error_message_address_lookup_zero_results, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_NO_SUGGESTIONS(R.string.error_header_address_no_suggestions, R.string.error_message_address_no_suggestions, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_UNKNOWN(R.string.error_header_address_unknown, R.string.error_message_address_unknown, R.string.retry, R.string.cancel, 0),
    ERROR_CODE_CART_MISSING_FULFILLMENT(R.string.error_header_cart_missing_fulfillment, R.string.error_message_cart_missing_fulfillment, 0, 0, R.string.ok),
    ERROR_CODE_CART_REQUIREMENT_MISSING(R.string.error_header_order_requirement_missing, R.string.error_message_order_requirement_missing, 0, 0, R.string.ok),
    ERROR_CODE_CART_ORDER_TYPE_NOT_PERMITTED(R.string.error_header_order_type_not_permitted, R.string.error_message_order_type_not_permitted, 0, 0, R.string.ok),
    ERROR_CODE_CART_ORDER_FROM_MULTIPLE_RESTAURANTS(R.string.error_header_order_from_multiple_restaurants, R.string.error_message_order_from_multiple_restaurants, 0, 0, R.string.ok),
    ERROR_CODE_CART_OUTSIDE_SCHEDULE(R.string.error_header_order_outside_schedule, R.string.error_message_order_outside_schedule, 0, 0, R.string.ok),
    ERROR_CODE_CART_NOT_ENOUGH_ITEMS(R.string.error_header_cart_not_enough_items, R.string.error_message_cart_not_enough_items, 0, 0, R.string.ok),
    ERROR_CODE_CART_MISSING_PICKUP_INFO(R.string.error_header_cart_missing_pickup_info, R.string.error_message_cart_missing_pickup_info, 0, 0, R.string.ok),
    ERROR_CODE_CART_INVALID_MENU_ITEM(R.string.error_header_cart_update_menu_item_unavailable, R.string.error_message_cart_update_menu_item_unavailable, R.string.future_order_update_cart_empty_cart, R.string.future_order_update_cart_keep_time, 0),
    ERROR_CODE_CART_OLO_RESTAURANT(R.string.error_header_unknown, R.string.error_message_is_olo_restaurant, 0, 0, R.string.ok),
    ERROR_CODE_ANONYMOUS_FUTURE_ORDERS_NOT_ALLOWED(R.string.error_header_unknown, R.string.error_message_anonymous_future_orders_not_allowed, 0, 0, R.string.ok),

    // ORDER & FUTURE ORDER
    ERROR_CODE_FUTURE_ORDER_NOT_CANCELABLE(R.string.error_message_future_order_not_cancelable_title, R.string.error_message_future_order_not_cancelable_message, 0, 0, R.string.ok),
    ERROR_CODE_FUTURE_ORDER_AFTER_CUTOFF(R.string.error_message_future_order_after_cutoff_title, R.string.error_message_future_order_after_cutoff_message, 0, 0, R.string.ok),

    // ADDRESS FORM
    ERROR_CODE_ADDRESS_OUT_OF_DELIVERY_AREA(R.string.error_header_address_out_of_delivery_area, R.string.error_message_address_out_of_delivery_area, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_OUT_OF_PICKUP_RADIUS(R.string.error_header_address_out_of_pickup_radius, R.string.error_message_address_out_of_pickup_radius, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_CANNOT_GEOCODE_NONE(R.string.error_header_address_geocode_none, R.string.error_message_address_geocode_none, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_CANNOT_GEOCODE_INVALID(R.string.error_header_address_geocode_invalid, R.string.error_message_address_geocode_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_CANNOT_GEOCODE_MANY(R.string.error_header_address_geocode_many, R.string.error_message_address_geocode_many, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_ADDRESS1_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_ADDRESS2_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_CROSS_STREET_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_CITY_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_STATE_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_ZIP_INVALID(R.string.error_header_address_invalid, R.string.error_message_address_invalid, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_OUT_OF_MARKET(R.string.error_header_unknown, R.string.error_search_no_results, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_MISSING(R.string.error_header_address_missing, R.string.error_message_address_missing, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_INVALID_PHONE(R.string.error_header_address_invalid_phone, R.string.error_message_address_invalid_phone, 0, 0, R.string.ok),
    ERROR_CODE_ADDRESS_MISSING_PHONE(R.string.error_header_address_missing_phone, R.string.error_message_address_missing_phone, 0, 0, R.string.ok),

    // CHECKOUT
    ERROR_CODE_CHECKOUT_INVALID_PROMO_USAGE(0, 0, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_MINIMUM_NOT_MET(R.string.error_header_checkout_minimum_not_met, R.string.error_message_checkout_minimum_not_met, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_ORDER_ALREADY_COMPLETED(R.string.error_header_checkout_order_already_completed, R.string.error_message_checkout_order_already_completed, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_ORDER_ALREADY_FULFILLED(R.string.error_header_checkout_order_already_fulfilled, R.string.error_message_checkout_order_already_fulfilled, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_ORDER_ALREADY_DELETED(R.string.error_header_order_already_deleted, R.string.error_message_order_already_deleted, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_REQUIRED_CROSS_STREET(R.string.error_header_required_cross_street, R.string.error_message_required_cross_street, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_TOTALS_MISMATCH(R.string.error_header_checkout_totals_mismatch, R.string.error_message_checkout_totals_mismatch, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_COST_AMOUNT_EXCEEDED(R.string.error_header_cost_amount_exceeded, R.string.error_message_cost_amount_exceeded, 0, 0, R.string.ok),
    ERROR_CODE_MISSING_MENU_CATEGORY(R.string.error_header_missing_menu_category, R.string.error_message_missing_menu_category, 0, 0, R.string.ok),
    ERROR_CODE_MISSING_MENU_ITEM(R.string.error_header_missing_menu_item, R.string.error_message_missing_menu_item, 0, 0, R.string.ok),

    // GROUP ORDER
    ERROR_CODE_GROUP_ORDER_INDIVIDUAL_NOT_CHECKED(R.string.error_header_group_order_individual_not_checked, R.string.error_message_individual_order_not_checked, 0, 0, R.string.ok),
    ERROR_CODE_GROUP_ORDER_REORDER_NOT_ALLOWED(R.string.error_header_group_order_reorder_not_allowed, R.string.error_message_group_order_reorder_not_allowed, 0, 0, R.string.ok),
    ERROR_CODE_CHECKOUT_GROUP_ORDER_ALREADY_COMPLETED(R.string.error_header_checkout_group_order_already_completed, R.string.error_message_checkout_group_order_already_completed, 0, 0, R.string.ok),

    // PAYMENT
    ERROR_CODE_PAYMENT_FAILED(R.string.error_header_payment_failed, R.string.error_message_payment_failed, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_FAILURE(R.string.error_header_payment_failure, R.string.error_message_payment_failure, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_CASH_LIMIT_EXCEEDED(R.string.error_header_cash_payment_limit_exceeded, R.string.error_message_cash_payment_limit_exceeded, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_NOT_TAKING_TIPS(R.string.error_header_payment_does_not_accept_tips, R.string.error_message_payment_does_not_accept_tips, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_INVALID_TIP(R.string.error_header_payment_invalid_tip, R.string.error_message_payment_invalid_tip, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_CASH_TIP_NOT_ALLOWED(R.string.error_header_cash_tip_not_allowed, R.string.error_message_cash_tip_not_allowed, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_NEGATIVE_TIP(R.string.error_header_negative_tip, R.string.error_message_negative_tip, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_NON_ZERO_CASH_TIP(R.string.error_header_non_zero_cash_tip, R.string.error_message_non_zero_cash_tip, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_INVALID(R.string.error_header_payment_method_not_supported, R.string.error_message_payment_method_not_supported, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_NOT_ACCEPTED(R.string.error_header_payment_method_not_accepted, R.string.error_message_payment_method_not_accepted, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_NOT_AVAILABLE(R.string.error_header_payment_method_not_available, R.string.error_message_payment_method_not_available, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_FRAUD(R.string.error_header_payment_failed, R.string.error_message_payment_failed, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_INSUFFICIENT_FUNDS(R.string.error_header_payment_failed, R.string.error_message_payment_failed, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_INVALID_PAYMENTS_COMBINATION(R.string.error_header_invalid_payments_combination, R.string.error_message_invalid_payments_combination, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_ORDER_TOO_LARGE_FOR_CASH(R.string.error_header_payment_order_toolarge_forcash, R.string.error_message_payment_order_toolarge_forcash, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_PAYMENT_METHOD_UNSELECTED(R.string.error_header_payment_method_not_selected, R.string.error_message_payment_method_not_selected, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_COMBINATION_INVALID(R.string.error_header_payment_combination_invalid, R.string.error_message_payment_combination_invalid, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_COMBINATION_INVALID_CODE(R.string.error_header_payment_combination_invalid_code, R.string.error_message_payment_combination_invalid_code, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_COMBINATION_INVALID_COUPON(R.string.error_header_payment_combination_invalid_coupon, R.string.error_message_payment_combination_invalid_coupon, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_COMBINATION_INVALID_ITEMS_WITH_COUPON(R.string.error_header_payment_combination_invalid_items_with_coupon, R.string.error_message_payment_combination_invalid_items_with_coupon, 0, 0, R.string.ok),
    ERROR_CODE_PAYMENT_COMBINATION_INVALID_CODE_NOT_COMBINABLE(R.string.error_header_payment_combination_invalid_code_not_combinable, R.string.error_message_payment_combination_invalid_code_not_combinable, 0, 0, R.string.ok),

    // COUPON
    ERROR_CODE_COUPON_LIMIT_ONLY_ONE(R.string.error_header_coupon_limit_onlyone, R.string.error_message_coupon_limit_onlyone, 0, 0, R.string.ok),
    ERROR_CODE_COUPON_MINIMUM_NOT_MET(R.string.error_header_coupon_minimum_not_met, R.string.error_message_coupon_minimum_not_met, 0, 0, R.string.ok),
    ERROR_CODE_COUPON_ITEM_MINIMUM_NOT_MET(R.string.error_header_coupon_item_minimum_not_met, R.string.error_message_coupon_item_minimum_not_met, 0, 0, R.string.ok),
    ERROR_CODE_COUPON_NOT_FOUND(R.string.error_header_coupon_not_found, R.string.error_message_coupon_not_found, 0, 0, R.string.ok),
    ERROR_CODE_COUPON_INVALID_FOR_RESTAURANT(R.string.error_header_coupon_invalid_for_restaurant, R.string.error_message_coupon_invalid_for_restaurant, 0, 0, R.string.ok),

    // GIFT CARD
    ERROR_CODE_GIFT_CARD_NO_BALANCE(R.string.error_header_gift_card_no_balance, R.string.error_message_gift_card_no_balance, 0, 0, R.string.ok),
    ERROR_CODE_GIFT_CARD_MAX_USAGE_REACHED(R.string.error_header_gift_card_max_usage_reached, R.string.error_message_gift_card_max_usage_reached, 0, 0, R.string.ok),
    ERROR_CODE_GIFT_CARD_EXPIRED(R.string.error_header_gift_card_expired, R.string.error_message_gift_card_unknown, 0, 0, R.string.ok),
    ERROR_CODE_GIFT_CARD_VAULTED(R.string.error_header_gift_card_vaulted, R.string.error_message_gift_card_vaulted, 0, 0, R.string.ok),
    ERROR_CODE_GIFT_CARD_UNKNOWN(R.string.error_header_gift_card_unknown, R.string.error_message_gift_card_unknown, 0, 0, R.string.ok),

    // PROMO-CODES
    ERROR_CODE_PROMO_CODE_ADD_INVALID(R.string.error_header_promocode_add_invalid, R.string.error_message_promocode_add_invalid, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_REMOVE_INVALID(R.string.error_header_promocode_remove_invalid, R.string.error_message_promocode_remove_invalid, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_FOUND(R.string.error_header_code_not_found, R.string.error_message_code_not_found, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_EXPIRED(R.string.error_header_code_expired, R.string.error_message_code_expired, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_MAX_USAGE_REACHED(R.string.error_header_promo_code_max_usage_reached, R.string.error_message_promo_code_max_usage_reached, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_ORDER_MIN_NOT_MET(R.string.error_header_code_order_min_not_met, R.string.error_message_code_order_min_not_met, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_FIRST_TIME_DINER(R.string.error_header_code_not_first_time_diner, R.string.error_message_code_not_first_time_diner, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_FIRST_TIME_ON_CHANNEL(R.string.error_header_code_not_first_time_on_channel, R.string.error_message_code_not_first_time_on_channel, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_ONE_PER_USER_REACHED(R.string.error_header_code_one_per_user_reached, R.string.error_message_code_one_per_user_reached, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_IN_MARKET(R.string.error_header_code_not_available_in_market, R.string.error_message_code_not_available_in_market, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_ON_APPLICATION(R.string.error_header_code_not_available_on_application, R.string.error_message_code_not_available_on_application, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_FOR_RESTAURANT(R.string.error_header_code_not_available_for_restaurant, R.string.error_message_code_not_available_for_restaurant, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_FOR_FUTURE_ORDER(R.string.error_header_code_not_available_for_future_order, R.string.error_message_code_not_available_for_future_order, 0, 0, R.string.ok),
    ERROR_CODE_PROMO_CODE_UNAVAILABLE(R.string.error_header_code_unavailable, R.string.error_message_code_unavailable, 0, 0, R.string.ok),
    ERROR_CODE_NOT_AVAILABLE_FOR_DINER(R.string.error_header_code_not_available_for_diner, R.string.error_message_code_not_available_for_diner, 0, 0, R.string.ok),
    ERROR_CODE_ONLY_AVAILABLE_ON_DELIVERY_ORDER(R.string.error_header_code_only_available_on_delivery_order, R.string.error_message_code_only_available_on_delivery_order, 0, 0, R.string.ok),
    ERROR_CODE_NOT_FIRST_TIME_AT_RESTAURANT(R.string.error_header_code_not_first_time_at_restaurant, R.string.error_message_code_not_first_time_at_restaurant, 0, 0, R.string.ok),
    ERROR_CODE_NOT_AVAILABLE_TO_ORDER_TYPE(R.string.error_header_code_not_available_to_order_type, R.string.error_message_code_not_available_to_order_type, 0, 0, R.string.ok),
    ERROR_CODE_NOT_AVAILABLE_TO_PAYMENT_TYPE(R.string.error_header_code_not_available_to_payment_type, R.string.error_message_code_not_available_to_payment_type, 0, 0, R.string.ok),

    ERROR_CODE_NOT_FIRST_TIME_APP_USER(0, R.string.error_message_code_not_first_time_app_user, 0, 0, R.string.ok),
    ERROR_CODE_INVALID_FREE_GARVOTIA(R.string.error_header_invalid_free_garvotia, R.string.error_message_invalid_free_garvotia, 0, 0, R.string.ok),
    ERROR_CODE_INVALID_FREE_GARVOTIA_CODE(R.string.error_header_invalid_free_grub_code, R.string.error_message_invalid_free_grub_code, 0, 0, R.string.ok),
    ERROR_CODE_NOT_ENOUGH_FREE_GRUB(R.string.error_header_not_enough_free_grub, R.string.error_message_not_enough_free_grub, 0, 0, R.string.ok),

    // FUTURE-ORDER
    ERROR_CODE_FUTURE_ORDER_PAST_MAX_TIME(R.string.error_header_future_order_past_max_time, R.string.error_message_future_order_past_max_time, 0, 0, R.string.ok),
    ERROR_CODE_FUTURE_ORDER_UPDATE_ASAP(R.string.error_header_future_order_update_asap, R.string.error_message_future_order_update_asap, 0, 0, R.string.ok),
    ERROR_CODE_FUTURE_ORDER_ANONYMOUS_USER(R.string.error_header_future_order_anonymous_user, R.string.error_message_future_order_anonymous_user, 0, 0, R.string.ok),

    // ACCOUNT / LOGIN
    ERROR_CODE_CREATE_ACCOUNT_USERNAME(0, R.string.error_create_account_username, 0, 0, R.string.ok),
    ERROR_CODE_CREATE_ACCOUNT_USERNAME_EXISTS(0, R.string.error_create_account_username_exists, 0, 0, R.string.ok),
    ERROR_CODE_CREATE_ACCOUNT_PASSWORD(0, R.string.error_create_account_password, 0, 0, R.string.ok),
    ERROR_CODE_LOGIN_WRONG_COMBO(0, R.string.error_login_wrong_combo, 0, 0, R.string.ok),
    ERROR_CODE_LOGIN_TOKEN_INVALID(R.string.error_header_unknown, R.string.error_message_unknown, 0, 0, R.string.ok),
    ERROR_CODE_UPDATE_USER_INFO_ALREADY_EXISTS(R.string.error_header_update_user_info_already_exists, R.string.error_message_update_user_info_already_exists, 0, 0, R.string.ok),
    ERROR_CODE_UPDATE_USER_INVALID_PASSWORD(R.string.error_header_update_user_info_wrong_password, R.string.error_message_update_user_info_wrong_password, 0, 0, R.string.ok),
    ERROR_CODE_UPDATE_USER_INFO_PASSWORD(R.string.error_header_update_user_info_password, R.string.error_message_update_user_info_password, 0, 0, R.string.ok),

    // ACCOUNT & PAST-ORDERS
    ERROR_CODE_PAST_ORDERS_SERVICE_UNAVAILABLE(R.string.error_header_past_orders_service_unavailable, R.string.error_message_past_orders_service_unavailable, R.string.ok, 0, 0),

    // BILLING
    ERROR_CODE_CC_CARDHOLDER_NAME_INVALID(R.string.error_header_cc_name, R.string.error_message_cc_name, 0, 0, R.string.ok),
    ERROR_CODE_CC_NUMBER_INVALID(R.string.error_header_cc_number, R.string.error_message_cc_number, 0, 0, R.string.ok),
    ERROR_CODE_CC_CCV_INVALID(R.string.error_header_cc_cvv_invalid, R.string.error_message_cc_ccv_invalid, 0, 0, R.string.ok),
    ERROR_CODE_CC_ZIP_INVALID(R.string.error_header_cc_zip_invalid, R.string.error_message_cc_zip_invalid, 0, 0, R.string.ok),
    ERROR_CODE_CC_EXPIRATION_INVALID(R.string.error_header_cc_expiration_invalid, R.string.error_message_cc_expiration_invalid, 0, 0, R.string.ok),
    ERROR_CODE_CC_INFO_INVALID(R.string.error_header_cc_info_invalid, R.string.error_message_cc_info_invalid, 0, 0, R.string.ok),

    // REVIEW
    ERROR_CODE_REVIEW_SURVEY_INVALID(R.string.error_header_review_survey_invalid, R.string.error_message_review_survey_invalid, R.string.ok, 0, 0),

    // MENU ITEM
    ERROR_CODE_MENU_DATA_TOO_OLD(R.string.error_header_menu_data_too_old, R.string.error_message_menu_data_too_old, 0, 0, R.string.ok),
    ERROR_CODE_MENU_QUANTITY_INVALID(R.string.error_header_menu_quantity_invalid, R.string.error_message_menu_quantity_invalid, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_COUPON_INCOMPATIBLE(R.string.error_header_menu_item_coupon_incompatible, R.string.error_message_menu_item_coupon_incompatible, 0, 0, R.string.ok),
    ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_COUPON_MIN_ORDER(R.string.error_header_menu_quantity_change_drops_below_coupon_min_order, R.string.error_message_menu_quantity_change_drops_below_coupon_min_order, R.string.ok, R.string.cancel, 0),
    ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_RTP_MIN_ORDER(R.string.error_header_menu_quantity_change_drops_below_coupon_min_order, R.string.error_message_menu_quantity_change_drops_below_rtp_min_order, R.string.ok, R.string.cancel, 0),
    ERROR_CODE_MENU_QUANTITY_OUT_OF_RANGE(R.string.error_header_menu_quantity_outof_range, R.string.error_message_menu_quantity_outof_range, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_UNAVAILABLE(R.string.error_header_menu_invalid_menu_item, R.string.error_message_menu_invalid_menu_item, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_OWNED_BY_OTHER(R.string.error_header_menu_item_owned_by_other, R.string.error_message_menu_item_owned_by_other, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_CHOICE_OPTIONS(R.string.error_header_menu_options_invalid, R.string.error_message_menu_options_invalid, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_CHOICE_SUB_OPTIONS(R.string.error_header_menu_suboptions_invalid, R.string.error_message_menu_suboptions_invalid, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_CHOICES_TOO_FEW(R.string.error_header_menu_options_toofew, R.string.error_message_menu_options_toofew, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_CHOICES_TOO_MANY(R.string.error_header_menu_options_toomany, R.string.error_message_menu_options_toomany, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_PRICE_CHANGED(R.string.error_header_cart_menu_item_price_changed, R.string.error_message_cart_menu_item_price_changed, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_ASAP(R.string.error_header_menu_item_invalid_due_to_tier, R.string.error_message_menu_item_invalid_due_to_tier_asap, 0, 0, R.string.ok),
    ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_PREORDER(R.string.error_header_menu_item_invalid_due_to_tier, R.string.error_message_menu_item_invalid_due_to_tier_preorder, 0, 0, R.string.ok),

    // CART
    ERROR_CODE_CART_BAD_ORDER_ID(R.string.error_header_cart_bad_orderid, R.string.error_message_cart_bad_orderid, 0, 0, R.string.ok),
    ERROR_CODE_CART_SOMEONE_ELSES_ORDER_ID(R.string.error_header_cart_bad_orderid, R.string.error_message_cart_bad_orderid, 0, 0, R.string.ok),
    ERROR_CODE_CART_NO_ITEMS(R.string.error_header_cart_no_items, R.string.error_message_cart_no_items, 0, 0, R.string.ok),

    // RTP
    ERROR_CODE_RESTAURANT_CONTENT_NOT_FOUND(R.string.error_header_restaurant_content_not_found, R.string.error_message_restaurant_content_not_found, 0, 0,
            R.string.ok), ERROR_CODE_RESTAURANT_SEARCH_NONE_FOUND(R.string.error_header_restaurant_search_none_found, R.string.error_message_restaurant_search_none_found,
            R.string.retry, R.string.cancel, 0), ERROR_CODE_RESTAURANT_NOT_TAKING_ORDERS(R.string.error_header_restaurant_not_taking_orders, R.string.error_message_restaurant_not_taking_orders,
            0, 0, R.string.ok), ERROR_CODE_RESTAURANT_NOT_TAKING_PICKUP_ORDERS(R.string.error_header_restaurant_not_taking_pickup_orders,
            R.string.error_message_restaurant_not_taking_pickup_orders, 0, 0, R.string.ok), ERROR_CODE_RESTAURANT_NOT_TAKING_PICKUP_ORDERS_CUTOFF(
            R.string.error_header_restaurant_not_taking_pickup_orders, R.string.error_message_restaurant_not_taking_pickup_orders, 0, 0, R.string.ok),
    ERROR_CODE_RESTAURANT_NOT_TAKING_DELIVERY_ORDERS(R.string.error_header_restaurant_not_taking_delivery_orders, R.string.error_message_restaurant_not_taking_delivery_orders, 0,
            0, R.string.ok), ERROR_CODE_RESTAURANT_NOT_TAKING_DELIVERY_ORDERS_CUTOFF(R.string.error_header_restaurant_not_taking_delivery_orders,
            R.string.error_message_restaurant_not_taking_delivery_orders, 0, 0, R.string.ok), ERROR_CODE_RESTAURANT_CONTENT_NOT_PREMIUM_CUSTOMER(
            R.string.error_header_restaurant_content_not_premium_customer, R.string.error_message_restaurant_content_not_premium_customer, 0, 0, R.string.ok),
    ERROR_CODE_RESTAURANT_NOT_TAKING_FUTURE_ORDERS(R.string.error_header_restaurant_not_taking_future_orders, R.string.error_message_restaurant_not_taking_future_orders, 0, 0,
            R.string.ok),

    // SOCIAL-LOGIN
    ERROR_CODE_SOCIAL_LOGIN_CONFLICT(R.string.error_header_social_login_de_auth, R.string.error_message_social_login_de_auth, 0, 0, R.string.ok),

    // LOC
    ERROR_LOC_EXPENSE_CODE_FORMAT_INVALID(R.string.error_loc_expense_code_alias_invalid_title, R.string.error_loc_expense_code_alias_invalid_format_desc, 0, 0, R.string.ok),
    ERROR_LOC_EXPENSE_CODE_EXACT_INVALID(R.string.error_loc_expense_code_alias_invalid_title, R.string.error_loc_expense_code_alias_invalid_exact_desc, 0, 0, R.string.ok),
    ERROR_LOC_EXPENSE_CODE_REQUIRED(R.string.error_loc_billable_number_required_title, R.string.error_loc_billable_number_required_desc, 0, 0, R.string.ok),
    ERROR_LOC_EXPENSE_COMMENTS_REQUIRED(R.string.error_loc_comments_required_title, R.string.error_loc_comments_required_desc, 0, 0, R.string.ok);

    // Header resource id, or 0 when the error has no title. A 0 here makes getHeaderString()
    // return an empty string, and getHeaderResId() returns the 0 as it is. Callers that pass the
    // id straight to Android should check for 0 first, because 0 is not a valid resource id.
    private int mHeaderResId;
    // Body text resource id. Most constants set it, but CHECKOUT_INVALID_PROMO_USAGE stores 0, so
    // its message string resolves to an empty string.
    private int mMessageResId;
    // Label id for the positive button. It is nonzero for the retry/cancel constants (retry), for
    // HTTP557 (the review-order call string) and for the OK-as-positive constants. It is 0 for the
    // plain OK-only constants.
    private int mPositiveButtonResId;
    // Label id for the negative button. Every constant that sets it uses cancel, except
    // CART_INVALID_MENU_ITEM, which uses the keep-time string. No constant sets a negative label
    // without also setting a positive one.
    private int mNegativeButtonResId;
    // Label id for the neutral button, which most constants set to OK. None of the shown constants
    // that set a positive label also set a neutral one, so the two layouts do not mix in the
    // current table.
    private int mNeutralButtonResId;

    // The parameter order is header, message, positive, negative, neutral. All five are plain
    // ints, so the compiler cannot catch swapped arguments. A swapped pair would silently show the
    // wrong text or move a label onto another button. For example, if CART_INVALID_MENU_ITEM
    // listed its third and fourth arguments the other way round, empty-cart and keep-time would
    // trade places. Anyone adding a constant must follow this order exactly.
    ErrorCode(int errorHeaderResId, int errorMessageResId, int errorPositiveButtonResId, int errorNegativeButtonResId, int errorNeutralButtonResId) {
        // The constructor only stores ids and never touches BaseApplication. Because of this,
        // loading the enum class and reading ids work even when no application instance is
        // reachable.
        mHeaderResId = errorHeaderResId;
        mMessageResId = errorMessageResId;
        // The three button ids are kept separately from the header and message ids. They are
        // reachable only through the protected string getters, because no public getter returns a
        // raw button id.
        mPositiveButtonResId = errorPositiveButtonResId;
        mNegativeButtonResId = errorNegativeButtonResId;
        mNeutralButtonResId = errorNeutralButtonResId;
    }

    // Looks up the header text when called rather than once at enum load. As a result, the current
    // resources of the application instance decide the language. For ERROR_CODE_HTTP408 it returns
    // the connection header text; for ERROR_CODE_UNKNOWN_V2 it returns an empty string. Being
    // protected, it can be reached only from this enum and code in the same package.
    protected String getHeaderString() {
        // Passes through getStringForResId, so a missing header gives an empty string rather than
        // a failed lookup.
        return getStringForResId(mHeaderResId);
    }

    // Returns the stored id unchanged, including 0. Unlike getHeaderString(), it does not need the
    // application instance, so it can be called before one is reachable.
    public int getHeaderResId() {
        // The value comes straight from the constructor argument and is not checked or resolved.
        return mHeaderResId;
    }

    // Uses the same lookup path as the header. CHECKOUT_INVALID_PROMO_USAGE is the only constant
    // in the table whose message comes back empty, because it stores 0.
    protected String getMessageString() {
        // An empty result means no message id was given. It is not a sign that the lookup failed.
        return getStringForResId(mMessageResId);
    }

    // Raw message id with no zero check. Callers using it with Android resource calls take on the
    // rule that 0 means no text.
    public int getMessageResId() {
        // Kept separate from getMessageString() so callers can format or resolve the text
        // themselves.
        return mMessageResId;
    }

    // Returns the positive label, or an empty string when the slot is 0. For HTTP408 this gives
    // the retry text, while for ERROR_CODE_UNKNOWN it gives an empty string because that constant
    // sets only a neutral OK. A caller building buttons can skip any label that comes back empty.
    protected String getPositiveButtonString() {
        // Uses the shared lookup, so an unset slot is handled the same way as for header and
        // message.
        return getStringForResId(mPositiveButtonResId);
    }

    // Returns the negative label: cancel for the retry/cancel constants, keep-time for
    // CART_INVALID_MENU_ITEM, and an empty string wherever the id is 0.
    protected String getNegativeButtonString() {
        // Same zero-to-empty rule as the other string getters.
        return getStringForResId(mNegativeButtonResId);
    }

    // Returns the neutral label, which is OK for the large OK-only group. It returns an empty
    // string for constants such as HTTP404, PAST_ORDERS_SERVICE_UNAVAILABLE and
    // REVIEW_SURVEY_INVALID, which put their buttons in other slots.
    protected String getNeutralButtonString() {
        // Together, the three button getters show which slots a constant uses: any slot that
        // returns an empty string was given 0 in the constant's declaration.
        return getStringForResId(mNeutralButtonResId);
    }

    // A resource id of 0 means no text.
    private String getStringForResId(int resId) {
        // The zero check runs first, so a 0 id never reaches getString() and never needs the
        // application instance. A nonzero id is resolved through BaseApplication.getInstance() on
        // every call, and the result is not cached. Text therefore reflects the resources current
        // at call time, but any nonzero string lookup depends on the application instance being
        // reachable then. The raw id getters have no such dependency.
        return (resId != 0) ? BaseApplication.getInstance().getString(resId) : "";
    }
}
