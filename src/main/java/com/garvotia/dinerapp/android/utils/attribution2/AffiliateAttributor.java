/*
 * Records affiliate and weblet attribution from incoming deep links and later attaches it to an
 * order request. handleDeepLink reads either a classicAffiliateId path or an affiliate id query
 * parameter, and saveAttribution stores one OrderAttributionModel, timestamped now, through
 * setOrderAttribution. putAffiliateData reads the model back through getActiveAttribution, which
 * applies the expiry windows and may mark it used, restart its clock or clear it, so every call
 * can change the stored state. clearAttribution removes the model only when its data matches
 * exactly.
 */
package com.garvotia.dinerapp.android.utils.attribution2;

import android.content.res.Resources;
import android.net.Uri;
import android.net.UrlQuerySanitizer;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.AffiliateDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.OrderAttributionModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkException;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;
import com.garvotia.dinerapp.android.utils.optional.OptionalLink;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.Minutes;

public class AffiliateAttributor{

    /**
     * Supplies the button-affiliation timeout, read as minutes.
     */
    private final FlagResolver preferences;
    private final Resources resources;
    /**
     * Holds the saved attribution plus the two minute counts used as expiry windows.
     */
    private final AppPreferences attributionStore;
    

    AffiliateAttributor(FlagResolver preferences, Resources resources, AppPreferences attributionStorage) {
        this.preferences = preferences;
        this.resources = resources;
        this.attributionStore = attributionStorage;
    }

    /**
     * The request's uri and rootUri are folded into the stored string, and the save time starts
     * the expiry clock.
     */
    public void saveAttribution(AttributionType type, String affiliateId, DeepLinkRequest deepLinkRequest){
        String attributionData = buildAttributionData(type, affiliateId, deepLinkRequest.uri, deepLinkRequest.rootUri);
        OrderAttributionModel model = new OrderAttributionModel(attributionData, new Date().getTime());
        attributionStore.setOrderAttribution(model);
    }

    /**
     * Three windows apply. A button attribution stays active for the flag's minute count from its
     * save time and marks itself used once. An unused non-button one must be read within the
     * minute count from getPageSize(120), and that first read marks it used and restarts its
     * clock. A used one then lasts the minute count from getMaxItems(720) from that read. Example
     * with counts 120 and 720: saved at minute 0 and read at 100, it stays active until 820; still
     * unread at 130, it is cleared.
     */
    private OrderAttributionModel getActiveAttribution() {

        OrderAttributionModel model = attributionStore.getOrderAttribution();
        if(model == null){
            return null;
        }

        Integer unvisitedPageTimeoutInMinutes = attributionStore.getPageSize(120);
        Integer visitedPageTimeoutInMinutes = attributionStore.getMaxItems(720);

        final long unvisitedPageTimeoutInMillis = unvisitedPageTimeoutInMinutes * resources.getInteger(R.integer.minute_milliseconds);
        final long visitedPageTimeoutInMillis = visitedPageTimeoutInMinutes * resources.getInteger(R.integer.minute_milliseconds);

        final long currentTime = new Date().getTime();

        if(isAffiliateButton(model)){
            // A button's clock is never restarted, so every read counts from the save time.
            long timeoutMillis = Minutes.minutes(preferences.getInt(FeatureFlag.BUTTON_AFFILIATION_TIMEOUT_MINUTES)).toStandardDuration().getMillis();
            if(currentTime - model.getAttributionTimeMillis() < timeoutMillis){
                if(!model.isUsed()){
                    model.setUsed(true);
                    attributionStore.setOrderAttribution(model);
                }
                return model;
            }
        }
        else if (!model.isUsed()) {
            if(currentTime - model.getAttributionTimeMillis() < unvisitedPageTimeoutInMillis){
                model.setUsed(true);
                model.setAttributionTimeMillis(currentTime);
                attributionStore.setOrderAttribution(model);
                return model;
            }
        }else{
            if (currentTime - model.getAttributionTimeMillis() < visitedPageTimeoutInMillis) {
                return model;
            }
        }

        // Expired attribution is cleared.
        attributionStore.setOrderAttribution((OrderAttributionModel)null);
        return null;
    }

    private boolean isAffiliateButton(OrderAttributionModel model){
        return model.getAttributionData().contains("affiliate=button");
    }

    /**
     * Calls getActiveAttribution first, so this may consume or clear the stored attribution. When
     * one is active, the map gets an "affiliate" entry holding the full data, the affiliate_data
     * parameter and the label CLASSIC, and that entry replaces any earlier value under the key.
     */
    public void putAffiliateData(Map<String, Object> orderRequest) {
        OrderAttributionModel attributor = getActiveAttribution();
        if(attributor != null){
            final String affiliateId = extractAffiliateData(attributor.getAttributionData());
            orderRequest.put("affiliate", new AffiliateDataModel(attributor.getAttributionData(), affiliateId, "CLASSIC"));
        }
    }

    /**
     * Uses exact string equality, so only the attribution that produced this data is removed; a
     * null argument or a different stored value leaves the store untouched.
     */
    public void clearAttribution(String attributionData) {
        if(attributionData != null){
            OrderAttributionModel attributor = attributionStore.getOrderAttribution();
            if( attributor != null && attributor.getAttributionData() != null && attributor.getAttributionData().equals(attributionData)){
                attributionStore.setOrderAttribution((OrderAttributionModel)null);
            }
        }
    }


    /**
     * A classicAffiliateId parameter takes precedence over the affId, a and affiliate keys.
     * Android's Uri query methods throw UnsupportedOperationException for non-hierarchical URIs,
     * and that exception is reported as a DeepLinkException for the same URI.
     */
    public void handleDeepLink(DeepLinkRequest request) throws DeepLinkException {
        try {
            if(request.uri.getQueryParameterNames().contains("classicAffiliateId")){
                String affiliateId = request.uri.getQueryParameter("classicAffiliateId");
                handleAffiliatePath(affiliateId, request);
            }else{
                OptionalLink link = parseAffiliateLink(request);
                if (link.present) {
                    saveAttribution(link.target, link.path, link.params);
                }
            }
        }
        catch (UnsupportedOperationException e) {
            throw new DeepLinkException(request.uri);
        }
    }

    /**
     * Example: "/r/a/123/menu" splits into "", "r", "a", "123" and "menu", so the id is element 3,
     * "123". "/r/a/" splits into three elements because Java drops trailing empties, so nothing is
     * saved. Prefixes other than /r/a/ and /r/w/ are ignored.
     */
    private void handleAffiliatePath(String path, DeepLinkRequest deepLinkRequest) {
        if(path == null){
            return;
        }

        AttributionType type;
        if(path.startsWith("/r/a/")){
            type = AttributionType.AFFILIATE;
        } else if(path.startsWith("/r/w/")){
            type = AttributionType.WEBLET;
        }else{
            return;
        }

        String[] array = path.split("/");

        if(array.length >= 4){
            String affiliateId  = array[3];
            saveAttribution(type, affiliateId, deepLinkRequest);
        }
    }

    private OptionalLink parseAffiliateLink(DeepLinkRequest request) {
        String affiliateId = extractAffiliateId(request.uri);
        if (affiliateId.isEmpty()) {
            return OptionalLink.absent();
        }
        return new OptionalLink( AttributionType.AFFILIATE, affiliateId, request);
    }

    protected String extractAffiliateData(String attributionData ) {
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer( attributionData );
        // The "##GARVOTIA##" marker added by buildAttributionData is removed from the value. A
        // missing parameter gives "".
        String value = sanitizer.getValue("affiliate_data");
        if(value != null){
            if(value.contains("##GARVOTIA##")){
                value = value.replace("##GARVOTIA##", "");
            }
        }
        else{
            value = "";
        }
        return value;
    }

    private String extractAffiliateId(Uri uri){
        // Keys are tried in this order, and the first present key with a non-null value wins even
        // when that value is empty, which makes parseAffiliateLink return an absent link.
        List<String> keys = Arrays.asList("affId", "a", "affiliate");
        for(String key : keys){
            if(uri.getQueryParameterNames().contains(key)){
                String value = uri.getQueryParameter(key);
                if(value != null){
                    return value;
                }
            }
        }

        return "";
    }

    // Builds "/r/<type>/<id>/<path>?<query>##GARVOTIA##<rootUri>".
    protected String buildAttributionData(AttributionType type, String id, Uri uri, Uri rootUri) {
        StringBuilder builder = new StringBuilder("/r/");
        if(type == null){
            builder.append(AttributionType.AFFILIATE.getType());
        }else{
            builder.append(type.getType());
        }
        builder.append("/");
        builder.append(id);
        builder.append("/");

        // Example: AFFILIATE and id "123" give the prefix "/r/a/123/". A path of "/r/a/123/menu"
        // is cut to "menu" so the prefix is not repeated. With query "x=1" and no root URI, the
        // result is "/r/a/123/menu?x=1##GARVOTIA##".
        String pathWithFilteredAffiliate = builder.toString();

        String uriPath = uri.getPath();
        if(uriPath != null && uriPath.startsWith(pathWithFilteredAffiliate)){
            uriPath = uriPath.substring(pathWithFilteredAffiliate.length(), uriPath.length());
        }

        // After the prefix is cut, one leading slash is dropped so the path joins the prefix
        // without a double slash. For example, WEBLET with id "7", path "/menu" and no query or
        // root gives "/r/w/7/menu##GARVOTIA##".
        builder.append(uriPath != null && uriPath.startsWith("/") ? uriPath.substring(1, uriPath.length()) : uriPath);

        String query = uri.getQuery();
        if(query!= null){
            builder.append("?");
            builder.append(query);
        }
        builder.append("##GARVOTIA##");
        if(rootUri != null) {
            builder.append(rootUri.toString());
        }
        
        return builder.toString();
    }

}
