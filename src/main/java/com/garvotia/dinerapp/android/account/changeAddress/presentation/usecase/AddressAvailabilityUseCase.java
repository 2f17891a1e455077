/*
 * Answers whether one restaurant delivers to one address. execute unpacks the Params and queries
 * RestaurantDataService with the restaurant id plus the address's latitude, longitude and zip. It
 * then maps the returned availability model to a single Boolean.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class AddressAvailabilityUseCase
    implements ParamSingleUseCase<AddressAvailabilityUseCase.Params, Boolean> {

    private final RestaurantDataService availabilityRepository;

    AddressAvailabilityUseCase(
        RestaurantDataService availabilityRepository) {
        this.availabilityRepository = availabilityRepository;
    }

    @Override
    public Single<Boolean> execute(Params params) {
        // params is dereferenced as soon as execute is called, not on subscription. A null params
        // therefore throws from this call instead of arriving through the Single.
        GHSIAddressDataModel model = params.addressDataModel();

        return availabilityRepository.getAvailabilityForQuery(
            params.restaurantId(),
            model.getLatitude(),
            model.getLongitude(),
            model.getZip())
                                     .map(res -> offersDelivery(params, res));
    }

    private static Boolean offersDelivery(Params params, GHSIRestaurantAvailabilityDataModel res)
        throws Exception {

        // Looks up the summary for the same restaurant id that was queried and returns its
        // delivery flag. An exception thrown here reaches subscribers as an error through map.
        return res.getSummary(params.restaurantId()).offersDeliveryToDinerLocation();
    }

    public static abstract class Params {
        public static Params of(String restaurantId, GHSIAddressDataModel addressDataModel) {
            return new AddressAvailabilityParams(restaurantId, addressDataModel);
        }

        public abstract String restaurantId();
        public abstract GHSIAddressDataModel addressDataModel();
    }
}
