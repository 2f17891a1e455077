/*
 * Fetches single Contentful entries through the CDA client's reactive API and turns each one into
 * a typed content model. Every public fetch goes through queryEntry, which asks for one entry by
 * id with linked entries resolved up to ten levels deep. Each fetch then takes the first emitted
 * entry, or fails if none arrives. The donate fetch also writes its converted content into
 * DonateStore, and getDonateContent reads that stored copy back without a network call.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import com.contentful.java.cda.CDAClient;
import com.contentful.java.cda.CDAEntry;
import com.garvotia.dinerapp.android.dataServices.cart2.DonateStore;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.MarketingInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;

import io.reactivex.Single;

public class ContentfulRepository {

    private final CDAClient client;
    private final DonateStore donateStore;

    ContentfulRepository(CDAClient client, DonateStore donateStore) {
        this.client = client;
        this.donateStore = donateStore;
    }

    /**
     * The entry argument is the Contentful entry id passed to queryEntry, and firstOrError makes
     * an empty response fail the Single.
     */
    public Single<IMFInterstitialContentType> fetchImfInterstitial(String entry) {
        return queryEntry(entry).firstOrError().map(IMFInterstitialContentType::createWithCDAEntry);
    }

    public Single<MarketingInterstitialContentType> fetchMarketingInterstitial(String entry) {
        return queryEntry(entry).firstOrError().map(MarketingInterstitialContentType::createWithCDAEntry);
    }

    public Single<IMFBannerContentType> fetchImfBanner(String entry) {
        return queryEntry(entry).firstOrError().map(IMFBannerContentType::createWithCDAEntry);
    }

    public Single<IMFNotificationContentType> fetchImfNotification(String entry) {
        return queryEntry(entry).firstOrError().map(IMFNotificationContentType::createWithCDAEntry);
    }

    // store the result as a side effect
    public Single<DonateContentType> fetchDonateContent(String entry) {
        // The entry is mapped before doOnNext, so the store receives the converted
        // DonateContentType rather than the raw entry. The store write happens as the value passes
        // through, before firstOrError completes the Single.
        return queryEntry(entry).map(DonateContentType::createWithCDAEntry).doOnNext(donateStore::setDonateContent).firstOrError();
    }

    /**
     * Reads only the stored copy, so it reflects the most recent successful fetchDonateContent.
     */
    public DonateContentType getDonateContent() {
        return donateStore.getDonateContent();
    }

    private io.reactivex.Flowable<CDAEntry> queryEntry(String entry) {
        return client.observe(CDAEntry.class)
                .include(10)
                .one(entry);
    }
}
