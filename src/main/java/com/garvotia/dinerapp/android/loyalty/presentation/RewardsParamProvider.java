/*
 * Reads the serialized program from the activity's intent extra and turns it into a Program with
 * the supplied Gson.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import com.google.gson.Gson;
import com.garvotia.loyalty.model.Program;

public class RewardsParamProvider {

    private final RewardsActivity activity;

    public RewardsParamProvider(RewardsActivity activity) {
        this.activity = activity;
    }

    public Program parseRewards(Gson gson) {
        // The extra is read on each call, so the result reflects the activity's current intent.
        String param = activity.getIntent().getStringExtra("REWARDS_PARAM");
        return gson.fromJson(param, Program.class);
    }
}
