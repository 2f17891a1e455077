/*
 * Loads a loyalty Program for a given user id. It first reads an Option from the auth provider's
 * observeUdid, then either fetches the program from the loyalty service or fails with an exception
 * when that Option is empty.
 */
package com.garvotia.dinerapp.android.loyalty.data2;

import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import polanski.option.Option;

public class RewardsLoader implements ParamSingleUseCase<String, Program> {

    private final UserAuthProvider receiptRepository;
    private final LoyaltyService   loyaltyRepository;

    RewardsLoader(UserAuthProvider receiptRepository, LoyaltyService loyaltyRepository) {
        this.receiptRepository = receiptRepository;
        this.loyaltyRepository = loyaltyRepository;
    }

    @Override
    public Single<Program> execute(String userId) {
        // The fetch starts only after observeUdid emits. An error from observeUdid skips
        // loadRewardsForUser and goes straight to the caller.
        return receiptRepository.observeUdid()
            .flatMap(udid -> loadRewardsForUser(userId, udid));
    }

    // The program is only fetched once the user id is present.
    private SingleSource loadRewardsForUser(String userId, Option udid) throws Exception {
        // Only the presence of udid decides the branch, and userId is passed through unchanged.
        // For example, an empty Option yields an error Single whatever userId holds.
        return udid.isSome()
            ? loyaltyRepository.fetchLoyaltyProgram(userId, false)
            : Single.error(new Exception("User ID not set"));
    }
}
