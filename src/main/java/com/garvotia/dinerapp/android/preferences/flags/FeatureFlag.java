/*
 * Defines every configurable flag as a constant that pairs an Android string resource id, used as
 * the local preference key, with a RemoteSource category, a remote key name and a default value.
 * Constants are grouped by source: NONE entries with an empty remote key come first, then
 * EXPERIMENT entries, then FEATURE_TOGGLE entries. The three-argument constructor delegates to the
 * four-argument one with false, so any constant without an explicit default is a boolean that
 * defaults to false. Because defaultValue is an Object, literals are autoboxed, and their runtime
 * type (Boolean, Integer, Long or String) is what readers of a flag receive.
 */
package com.garvotia.dinerapp.android.preferences.flags;

import com.eat24.app.R;

import java.util.concurrent.TimeUnit;

/**
 * Enum of keys used for remote configuration
 */
public enum FeatureFlag {

    // keys without a remote source
    REMOTE(R.string.preference_key_use_remote, RemoteSource.NONE, "", true),
    /**
     * Uses the three-argument constructor, so its default is Boolean false, the same as writing
     * false explicitly as later entries do.
     */
    SEVERITY_ONE_NOTIFICATIONS(R.string.preference_key_severity_one, RemoteSource.NONE, ""),
    NPS_SURVEY(R.string.preference_key_nps_survey, RemoteSource.NONE, ""),
    /**
     * Explicit true makes this visibility flag on by default, unlike the preceding NPS_SURVEY
     * entry, which defaults to false.
     */
    NPS_SURVEY_VISIBILITY(R.string.preference_key_nps_survey_visibility, RemoteSource.NONE, "", true),
    TRACK_ORDER_WEBVIEW(R.string.preference_key_track_order_webview, RemoteSource.NONE, "", false),
    RESTRICTED_ADDRESS(R.string.preference_key_restricted_address, RemoteSource.NONE, "", false),
    CHECKOUT_V2(R.string.preference_key_checkout_v2, RemoteSource.NONE, "", false),
    ORDER_DETAILS(R.string.preference_key_restaurant_order_details, RemoteSource.NONE, "", false),
    /**
     * Both sunset mock entries default to false, the same value the three-argument form would
     * give.
     */
    EAT24_SUNSET_API_MOCK(R.string.preference_key_eat24_sunset_response_mock, RemoteSource.NONE, "", false),
    EAT24_SUNSET_API_MOCK_ACCOUNT_WORKS_ON_GARVOTIA(R.string.preference_key_eat24_sunset_response_mock_account_works_on_garvotia, RemoteSource.NONE, "", false),
    IMF(R.string.preference_key_imf, RemoteSource.NONE, "", true),
    /**
     * toMinutes returns a long, so the int cast makes the default an Integer of 1440 (24 hours
     * times 60); dropping the cast would box it as a Long instead.
     */
    IMF_GRACE_PERIOD_MINUTES(R.string.preference_key_imf_grace_period_minutes, RemoteSource.NONE, "", (int) TimeUnit.HOURS.toMinutes(24)),
    /**
     * No cast here, so the default is a Long of 86,400,000 (24 × 60 × 60 × 1000 milliseconds), a
     * different boxed type from the minute-based entries around it.
     */
    GATEWAY_GRACE_PERIOD_MILLIS(R.string.preference_key_gateway_grace_period_millis, RemoteSource.NONE, "", TimeUnit.HOURS.toMillis(24)),
    APP_RATER_DIALOG(R.string.preference_key_app_rater_dialog, RemoteSource.NONE, "", true),
    RESTAURANT_LOYALTY_MOCK(R.string.preference_key_restaurant_loyalty_mock, RemoteSource.NONE, "", false),
    /**
     * Same pattern as the IMF grace period: an Integer of 1440 minutes, which is 24 hours.
     */
    BUTTON_AFFILIATION_TIMEOUT_MINUTES(R.string.preference_key_button_affiliation_timeout_minutes, RemoteSource.NONE, "", (int) TimeUnit.HOURS.toMinutes(24)),



    // remote config experiments
    CURRENT_LOCATION_PICKUP(R.string.preference_key_pickup_current_location, RemoteSource.EXPERIMENT, "pickup_current_location"),
    /**
     * The int literal 7 is boxed as an Integer, so this experiment's default is a number rather
     * than a boolean.
     */
    GEOLOCATION_MODAL_DELAY_DAYS(R.string.preference_key_geolocation_modal_delay_days, RemoteSource.EXPERIMENT, "geolocation_modal_delay_days", 7),
    /**
     * Remote keys are stored exactly as written, including this camelCase form among snake_case
     * neighbours.
     */
    HIDE_ORDER_MIN_IN_SEARCH_CARD(R.string.preference_key_hide_order_min_in_search_card, RemoteSource.EXPERIMENT, "hideMinimumsInSearchCards"),
    ICON_BUTTON_CHECKBOXES(R.string.preference_key_icon_button_checkboxes, RemoteSource.EXPERIMENT, "icon_button_checkboxes", true),
    DELIVERY_AND_SMALL_ORDER_FEES_IN_BAG(R.string.preference_key_fees_in_cart, RemoteSource.EXPERIMENT, "fees_in_cart", false),
    COMBINE_TAX_AND_FEES(R.string.preference_key_combine_tax_and_fees, RemoteSource.EXPERIMENT, "combine_tax_and_fees"),
    HIDE_FEES_IN_ORDER_SETTINGS(R.string.preference_key_hide_fees_in_order_settings, RemoteSource.EXPERIMENT, "hide_fees_in_order_settings"),
    CONSOLIDATE_CHAINS(R.string.preference_key_consolidate_chains, RemoteSource.EXPERIMENT, "consolidate_chains"),
    CLEANUP_SEARCH_EMPTY_STATES(R.string.preference_key_cleanup_search_empty_states, RemoteSource.EXPERIMENT, "cleanup_search_empty_states"),
    /**
     * Integer default of 10, while the adjacent variation id uses a String default, so each flag's
     * reader has to expect its own type.
     */
    AUTOCOMPLETE_RESULT_COUNT(R.string.preference_key_autocomplete_result_count, RemoteSource.EXPERIMENT, "search_autocomplete_result_count", 10),
    AUTOCOMPLETE_VARIATION_ID(R.string.preference_key_autocomplete_variation_id, RemoteSource.EXPERIMENT, "search_autocomplete_variation_id", ""),
    AUTOCOMPLETE_PREDICTIVE_RESTAURANT_SUGGESTIONS(R.string.preference_key_autocomplete_predictive_restaurant_suggestions, RemoteSource.EXPERIMENT, "search_autocomplete_predictive_restaurant_suggestions", false),
    /**
     * This entry is a boolean switch defaulting to false; the ratio itself lives in the next entry
     * as the String "0.66", not as a number, so it needs parsing before any numeric use.
     */
    AUTOCOMPLETE_RESULT_DISH_RESTAURANT_RATIO(R.string.preference_key_autocomplete_result_dish_restaurant_ratio, RemoteSource.EXPERIMENT, "search_autocomplete_result_dish_restaurant_ratio", false),
    AUTOCOMPLETE_RESULT_DISH_RESTAURANT_RATIO_VALUE(R.string.preference_key_autocomplete_result_dish_restaurant_ratio_value, RemoteSource.EXPERIMENT, "search_autocomplete_result_dish_restaurant_ratio_value", "0.66"),
    NEW_SPLASH_SCREEN(R.string.preference_key_new_splash_screen, RemoteSource.EXPERIMENT, "new_splash_screen"),
    RESTAURANT_TARGETED_PROMOTIONS_SEARCH_VARIATION(R.string.preference_key_restaurant_targeted_promotions_search_variation, RemoteSource.EXPERIMENT, "restaurant_targeted_promotions_search_variation", "default"),
    /**
     * Integer default of 3; the title and search-position entries below default to a String and to
     * an Integer of 4.
     */
    RESTAURANT_TARGETED_PROMOTIONS_MAX_ITEMS(R.string.preference_key_restaurant_targeted_promotions_max_items, RemoteSource.EXPERIMENT, "restaurant_targeted_promotions_max_items", 3),
    RESTAURANT_TARGETED_PROMOTIONS_TITLE(R.string.preference_key_restaurant_targeted_promotions_title, RemoteSource.EXPERIMENT, "restaurant_targeted_promotions_title", "Trending offers near you"),
    RESTAURANT_TARGETED_PROMOTIONS_SEARCH_POSITION(R.string.preference_key_restaurant_targeted_promotions_search_position, RemoteSource.EXPERIMENT, "rtp_search_position", 4),
    USER_REVIEW_ON_TOP(R.string.preference_key_user_review_on_top, RemoteSource.EXPERIMENT, "user_review_on_top"),
    DINER_BADGES_TOP_REVIEWER(R.string.preference_key_diner_review_badges_top_reviewer, RemoteSource.EXPERIMENT, "diner_review_badges_top_reviewer", 0),
    DINER_REVIEW_BADGES_NEW_REGULAR(R.string.preference_key_diner_review_badges_new_regular, RemoteSource.EXPERIMENT, "diner_review_badges_new_regular"),
    /**
     * The default is the String "{}", an empty JSON object literal, not a parsed structure.
     */
    SPONSORED_SEARCH_RESULTS_PAYLOAD(R.string.preference_key_sponsored_search_results_payload, RemoteSource.EXPERIMENT, "sponsored_search_results_payload", "{}"),
    /**
     * Although it looks numeric, "0.1" is a String default, matching the String type of the other
     * variation-id entries.
     */
    MENU_ITEM_CROSS_SELL_VARIATION_ID(R.string.preference_key_cross_sell_menu_item_variation_id, RemoteSource.EXPERIMENT, "cross_sell_menu_item_variation_id", "0.1"),
    RESTAURANT_MENU_CONTENT_VARIATION_ID(R.string.preference_key_restaurant_menu_content_variation_id, RemoteSource.EXPERIMENT, "content_VariationId", "default"),
    ORDER_TRACKING_DRIVER_CONTACT(R.string.preference_key_order_tracking_driver_contact, RemoteSource.EXPERIMENT, "order_tracking_driver_contact", false),
    RTP_NEW_BANNER(R.string.preference_key_rtp_banner, RemoteSource.EXPERIMENT, "rtp_banner"),
    CART_TIP_MINIMIZED(R.string.preference_key_cart_tip_minimized, RemoteSource.EXPERIMENT, "cart_tip_minimized"),
    GHD_TIP_PERCENTAGE(R.string.preference_key_ghd_tip_percentage, RemoteSource.EXPERIMENT, "ghd_tip_percentage", ""),
    EMPTY_CART_CTA(R.string.preference_empty_cart_cta, RemoteSource.EXPERIMENT, "empty_cart_cta_warsaw"),
    CAROUSELS_ORDERING(R.string.preference_key_carousels_ordering, RemoteSource.EXPERIMENT, "mygh_carousels_ordering", ""),
    RECOMMENDATION_CAROUSELS(R.string.preference_key_recommendation_carousels, RemoteSource.EXPERIMENT, "recommendation_carousels_in_mygh"),
    DISCOVERY_CAROUSELS(R.string.preference_key_discovery_carousels, RemoteSource.EXPERIMENT, "discovery_carousels"),
    DEALS_CAROUSEL(R.string.preference_key_deals_carousel, RemoteSource.EXPERIMENT, "deals_carousel"),
    NEW_PAST_ORDERS(R.string.preference_key_new_past_orders, RemoteSource.EXPERIMENT, "new_past_orders"),
    SEARCH_SORT_SET_ID(R.string.preference_key_search_sort_set_id, RemoteSource.EXPERIMENT, "search_sort_set_id", "mobile"),
    PICKUP_MAP_SEARCH(R.string.preference_key_pickup_map_search, RemoteSource.EXPERIMENT, "pickup_map_search"),
    SEARCH_ADS_TO_BOTTOM(R.string.preference_key_search_ads_to_bottom, RemoteSource.EXPERIMENT, "search_ads_to_bottom"),
    ADDRESS_TOOLTIP_RADIUS(R.string.preference_key_address_tooltip_radius, RemoteSource.EXPERIMENT, "address_tooltip_radius", 0),
    DISPLAY_SOFT_CUTOVER_DIALOG_INCENTIVE_MESSAGE(R.string.preference_key_display_soft_cutover_incentive_messaging, RemoteSource.EXPERIMENT, "display_soft_cutover_incentive_messaging", false),
    /**
     * Integer default of 1, paired with the boolean messaging flag on the previous entry.
     */
    DISPLAY_SOFT_CUTOVER_DIALOG_INCENTIVE_PHASE(R.string.preference_key_soft_cutover_incentive_phase, RemoteSource.EXPERIMENT, "soft_cutover_incentive_phase", 1),
    CLICK_ITEMS_CART(R.string.preference_key_click_items_cart, RemoteSource.EXPERIMENT, "click_items_cart",  false),
    MENU_SEARCH_WITHOUT_KEYBOARD_FOCUS(R.string.preference_key_menu_search_without_keyboard_focus, RemoteSource.EXPERIMENT, "menu_search_without_keyboard_focus", false),
    RESKINNED_INFO_COLLECTION(R.string.preference_key_reskinned_info_collection, RemoteSource.EXPERIMENT, "reskinned_info_collection", false),
    RESKINNED_INFO_COLLECTION_FLOAT_CTA(R.string.preference_key_reskinned_info_collection_float_cta, RemoteSource.EXPERIMENT, "reskinned_precheckout_floatCTA", false),
    LOADING_VIEW_FLIPPER_CRASH_EXPERIMENT(R.string.preference_key_loading_view_flipper_crash, RemoteSource.EXPERIMENT, "loading_view_flipper_crash", false),
    /**
     * Integer default of 300, another int-literal experiment boxed as Integer rather than Boolean.
     */
    AUTO_APPLY_LOC_RADIUS_METERS(R.string.preference_key_auto_apply_loc_radius_meters, RemoteSource.EXPERIMENT, "auto_apply_loc_radius_meters", 300),
    WAIT_FOR_LOYALTY_RESPONSE(R.string.preference_key_wait_for_loyalty_response, RemoteSource.EXPERIMENT, "wait_for_loyalty_response", false),
    REWARDS_APPLY_AT_CHECKOUT(R.string.preference_key_restaurant_loyalty_apply_checkout, RemoteSource.EXPERIMENT, "rewards_apply_on_checkout", false),
    REWARDS_APPLY_AT_CART(R.string.preference_key_restaurant_loyalty_apply_cart, RemoteSource.EXPERIMENT, "rewards_apply_on_cart", false),
    /**
     * String default "default", the same text used by the targeted-promotions search and
     * menu-content variation entries.
     */
    REWARDS_VARIATION_ID(R.string.preference_key_rewards_variation_id, RemoteSource.EXPERIMENT, "rewardsVariationId", "default"),
    DELIVERY_MINIMUM_CTA(R.string.preference_key_delivery_minimum_cta, RemoteSource.EXPERIMENT, "delivery_minimum_cta", false),
    OPEN_TO_ORDER_TRACKING_ON_ACTIVE_ORDER(R.string.preference_key_open_to_order_tracking_on_active_order, RemoteSource.EXPERIMENT, "open_to_order_tracking_experiment", false),
    /**
     * The 0L literal boxes to a Long, not an Integer, so a caller that casts this default must
     * cast to Long.
     */
    OPEN_TO_ORDER_TRACKING_ON_ACTIVE_ORDER_ETA_ADDON(R.string.preference_key_open_to_order_tracking_on_active_order_eta_addon, RemoteSource.EXPERIMENT, "open_to_order_tracking_experiment_eta_addon", 0L),
    REMOVE_PRICE_FROM_CART_CTA(R.string.preference_key_remove_price_from_cart_cta, RemoteSource.EXPERIMENT, "remove_price_from_cart_cta_experiment", false),
    /**
     * This String default and the Integer 86400 on the next entry (24 × 3600 seconds) describe the
     * same 24-hour period but are independent values, so changing one does not update the other.
     */
    CHECKOUT_SALES_TAX_UPDATED_WITHIN_STRING(R.string.preference_key_time_period_string, RemoteSource.EXPERIMENT, "time_period_string", "24 hours"),
    CHECKOUT_SALES_TAX_UPDATED_WITHIN_SECONDS(R.string.preference_key_time_period_seconds, RemoteSource.EXPERIMENT, "time_period_seconds", 86400),
    INTERCEPT_HELP_TO_TRACKING(R.string.preference_key_intercept_help_to_tracking, RemoteSource.EXPERIMENT, "intercept_help_to_tracking_experiment", false),
    INFER_PHONE_NUMBER(R.string.preference_key_infer_phone_number, RemoteSource.EXPERIMENT, "infer_phone_number", false),
    SEARCH_VARIATION_ID(R.string.preference_key_search_variationId, RemoteSource.EXPERIMENT, "search_VariationId", ""),
    COMMINGLE(R.string.preference_key_commingle, RemoteSource.EXPERIMENT, "commingle", false),
    RESTAURANT_LOYALTY(R.string.preference_key_restaurant_loyalty, RemoteSource.EXPERIMENT, "restaurant_loyalty_experiment", false),
    BUSINESS_PLACES_AUTOCOMPLETE(R.string.preference_key_business_places_autocomplete, RemoteSource.EXPERIMENT, "business_places_autocomplete", false),
    TRACEUR_LOGGING(R.string.preference_key_traceur_logging, RemoteSource.EXPERIMENT, "traceur_logging", false),
    /**
     * Integer 0 default, unlike the boolean false defaults that surround it.
     */
    ADDRESS_AUTOCOMPLETE_DELAY(R.string.preference_key_address_autocomplete_delay, RemoteSource.EXPERIMENT, "address_autocomplete_delay", 0),
    REMOVE_RESTAURANT_HEADER_IMAGE(R.string.preference_key_remove_restaurant_header_image, RemoteSource.EXPERIMENT, "remove_restaurant_header_image", false),
    SUGGESTED_SEARCH_IMAGE(R.string.preference_key_suggested_search_image, RemoteSource.EXPERIMENT, "suggested_search_image", false),

    // feature toggles
    USE_V3_API(R.string.preference_key_use_v3, RemoteSource.FEATURE_TOGGLE, "useV3", false),
    /**
     * Feature toggles start with USE_V3_API just above; like it, this one defaults to false and
     * uses a camelCase remote key.
     */
    USE_CONTENT_V4_API(R.string.preference_key_use_v4, RemoteSource.FEATURE_TOGGLE, "useContentV4", false),
    DISPLAY_SOFT_CUTOVER_DIALOG(R.string.preference_key_display_soft_cutover_dialog, RemoteSource.FEATURE_TOGGLE, "display_soft_cutover_dialog", false),
    EAT24_REORDER_BANNER(R.string.preference_key_eat24_reorder_banner, RemoteSource.FEATURE_TOGGLE, "eat24_reorder_banner", false),
    /**
     * One of the toggles that default to true, along with the sign-in, Google Pay and
     * line-of-credit entries below.
     */
    AMEX_EXPRESS_CHECKOUT(R.string.preference_key_amex, RemoteSource.FEATURE_TOGGLE, "amex_ec_flag", true),
    VENMO_PAY(R.string.preference_key_venmo_pay_all_brands, RemoteSource.FEATURE_TOGGLE, "venmo_pay_all_brands", false),
    VENMO_PROMO_INTERSTITIAL(R.string.preference_key_venmo_promo_interstitial, RemoteSource.FEATURE_TOGGLE, "enableVenmoInterstitial", false),
    FACEBOOK_SIGN_IN(R.string.preference_key_facebook_sign_in, RemoteSource.FEATURE_TOGGLE, "facebook_sign_in_flag", true),
    GOOGLE_SIGN_IN(R.string.preference_key_google_sign_in, RemoteSource.FEATURE_TOGGLE, "google_sign_in_flag", true),
    GOOGLE_PAY(R.string.preference_key_android_pay, RemoteSource.FEATURE_TOGGLE, "android_pay_flag", true),
    /**
     * Three-argument form, so despite sitting in the toggle group it defaults to Boolean false.
     */
    PREORDER_CANCEL_CONFIRMATION(R.string.preference_key_preorder_cancel_confirmation, RemoteSource.FEATURE_TOGGLE, "preorder_cancel_confirmation_flag"),
    CORPORATE_LINE_OF_CREDIT(R.string.preference_key_corp_credit, RemoteSource.FEATURE_TOGGLE, "line_of_credit_flag", true),
    AMEX_PAY_WITH_POINTS(R.string.preference_key_amex_pwp, RemoteSource.FEATURE_TOGGLE, "amex_pay_with_points", false),
    REFER_A_FRIEND(R.string.preference_key_refer_a_friend, RemoteSource.FEATURE_TOGGLE, "refer_a_friend", false),
    NATIVE_ZENDESK_CHAT(R.string.preference_key_native_zendesk_chat, RemoteSource.FEATURE_TOGGLE, "native_zendesk_chat", false),
    UPDATE_TERMS_OF_USE(R.string.preference_key_terms_of_use, RemoteSource.FEATURE_TOGGLE, "terms_of_use", false),
    PREORDER_CONFIRMATION_TIME(R.string.preference_key_confirmation_window_times, RemoteSource.FEATURE_TOGGLE, "confirmation_window_times", false),
    CHANGE_CHAIN_LOCATION(R.string.preference_key_change_chain_location, RemoteSource.FEATURE_TOGGLE, "change_chain_location", false),
    CORPORATE_LOC_ALLOCATIONS(R.string.preference_key_corporate_loc_allocations, RemoteSource.FEATURE_TOGGLE, "corporate_loc_allocations", false),
    ETA_SMOOTHING(R.string.preference_key_eta_smoothing, RemoteSource.FEATURE_TOGGLE, "enableETASmoothing", false),
    DONATE_THE_CHANGE_TERMS_OF_USE(R.string.preference_key_donate_the_change_terms_of_use, RemoteSource.FEATURE_TOGGLE, "donate_the_change_terms_of_use", false),
    /**
     * The semicolon ends the constant list; Java requires enum constants to come before the nested
     * type, fields and constructors that follow.
     */
    USE_TIME_PICKER_API(R.string.preference_key_use_time_picker_api, RemoteSource.FEATURE_TOGGLE, "use_time_picker_api", false);

    /**
     * Category telling where a flag's remote value comes from; every NONE entry in this enum pairs
     * it with an empty remoteSourceKey.
     */
    public enum RemoteSource {
        NONE,
        EXPERIMENT,
        FEATURE_TOGGLE
    }

    /**
     * Android string resource id, not the key text itself, so it has to be resolved through
     * resources before use as a preference key.
     */
    public final int key;
    /**
     * Name looked up in the remote source; empty for every NONE entry.
     */
    public final String remoteSourceKey;
    public final RemoteSource remoteSource;
    /**
     * Boxed default whose runtime type follows the literal passed: Boolean, Integer, Long or
     * String.
     */
    public final Object defaultValue;


    /**
     * Delegates with false, giving every three-argument constant a Boolean false default.
     */
    FeatureFlag(int key, RemoteSource remoteSource, String remoteSourceKey) {
        this(key, remoteSource, remoteSourceKey, false);
    }

    /**
     * Parameters arrive as key, source, remote key, default, while the fields declare the remote
     * key before the source; assignments go by name, so the order difference has no effect.
     */
    FeatureFlag(int key, RemoteSource remoteSource, String remoteSourceKey, Object defaultValue) {
        this.key = key;
        this.remoteSourceKey = remoteSourceKey;
        this.remoteSource = remoteSource;
        this.defaultValue = defaultValue;
    }

}
