/*
 * Checks that a Program and its campaigns are read from snake_case JSON through the model classes'
 * own adapters, and that a Program made with its builder equals one read from the same values. The
 * gson field is built once per test instance with a factory that hands each model type its own
 * adapter, and both tests read through it.
 */
package com.garvotia.loyalty.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

import org.junit.Test;

/** A loyalty program reads its campaigns (cards) and their progress. */
public class ProgramJsonTest {

    /**
     * Routing by isAssignableFrom also catches subclasses of each model type, while returning null
     * leaves any other type to Gson's default adapters. Each adapter is given the Gson being
     * built, so it can look up nested model types through this same factory.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (Program.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) Program.typeAdapter(gson);
            }
            if (Representation.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) Representation.typeAdapter(gson);
            }
            if (Entitlement.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) Entitlement.typeAdapter(gson);
            }
            if (RewardProgress.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) RewardProgress.typeAdapter(gson);
            }
            return null;
        }
    }).create();

    @Test
    public void programReadsCampaignProgress() {
        Program program = gson.fromJson("{\"program_title\":\"Perks\",\"campaigns\":[{\"title\":\"Visits\","
                + "\"representation_type\":\"VISIT_BASED_LOYALTY\","
                + "\"representation_data\":{\"progress_visit_count\":2,\"required_visit_count\":5}}]}", Program.class);
        assertEquals("Perks", program.getProgramTitle());
        Representation card = program.getCampaigns().get(0);
        assertEquals("Visits", card.getTitle());
        // The wire value VISIT_BASED_LOYALTY maps to the constant VISIT, so the enum is not read
        // by its constant name.
        assertEquals(RepresentationType.VISIT, card.getRepresentationType());
        assertEquals(2, card.getRepresentationData().getProgressVisitCount());
        assertEquals(5, card.getRepresentationData().getRequiredVisitCount());
    }

    @Test
    public void builtProgramEqualsTheSameProgramRead() {
        Program built = Program.builder().setProgramTitle("Perks").setCampaigns(Collections.<Representation>emptyList())
                .setEntitlements(Collections.<Entitlement>emptyList()).build();
        // The built and the read programs are separate objects, so this passes only if equals
        // compares values: the same title and two empty lists.
        assertEquals(built, gson.fromJson("{\"program_title\":\"Perks\",\"campaigns\":[],\"entitlements\":[]}", Program.class));
    }
}
