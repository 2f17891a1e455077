package com.garvotia.dinerapp.android.order.cart.checkout.donate.domain;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Combines the user's current opt-in state with the charity content copy.
 */
public class DonateContentUseCase implements SingleUseCase<DonateContentUseCase.Result> {

  private final ContentfulRepository contentfulRepository;
  private final ReceiptRepository receiptRepository;

  DonateContentUseCase(ContentfulRepository contentfulRepository, ReceiptRepository receiptRepository) {
    this.contentfulRepository = contentfulRepository;
    this.receiptRepository = receiptRepository;
  }

  @Override
  public Single<Result> execute() {
    // zip emits only after both sources succeed. A failed content fetch is replaced by
    // DonateContentType.EMPTY, so the opt-in state still reaches the presenter. The content call
    // runs only on subscription.
    return Single.zip(
        receiptRepository.observeCharityOptIn().first(false),
        Single.fromCallable((Callable<DonateContentType>) contentfulRepository::getDonateContent)
            .onErrorReturnItem(DonateContentType.EMPTY),
        DonateContentUseCase::toResult);
  }

  public abstract static class Result {

    /**
     * @param optedIn whether the user has opted in to the donate the change program
     * @return the result
     */
    static Result create(boolean optedIn, String charityName, String charityUrl, String bodyCopy) {
      return new DonateContentResult(optedIn, charityName, charityUrl, bodyCopy);
    }

    /**
     * @return Whether the user is already opting in to the donate the change program or not
     */
    public abstract boolean isCharityOptIn();

    /**
     * @return the name of the charity participating in the program
     */
    public abstract String charityName();

    /**
     * @return the URL of the charity's page, from which more information can be found
     */
    public abstract String charityUrl();

    /**
     * @return the copy that should be displayed to the user in the dialog
     */
    public abstract String body();
  }

  /**
   * The body copy depends on the current state: opted-in users get the opt-out text and everyone
   * else gets the opt-in text. Charity name and URL pass through unchanged.
   */
  private static Result toResult(Boolean aBoolean, DonateContentType donateContentType) throws Exception {
    return Result.create(aBoolean, donateContentType.charityName(),  donateContentType.charityUrl(),
        aBoolean ? donateContentType.optOutDialogBodyCopy() : donateContentType.optInDialogBodyCopy());
  }
}
