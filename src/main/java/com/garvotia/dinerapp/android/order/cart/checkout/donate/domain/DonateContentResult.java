/*
 * Immutable value holding the four fields of a donate content result: opt-in state, charity name,
 * URL and body copy. It implements DonateContentUseCase.Result with null-tolerant equals, hashCode
 * and toString.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.domain;

final class DonateContentResult extends DonateContentUseCase.Result {
    private final boolean charityOptIn;
    private final String charityName;
    private final String charityUrl;
    private final String body;

    DonateContentResult(
        boolean charityOptIn,
        String charityName,
        String charityUrl,
        String body) {
      this.charityOptIn = charityOptIn;
      this.charityName = charityName;
      this.charityUrl = charityUrl;
      this.body = body;
    }

    @Override
    public boolean isCharityOptIn() {
      return charityOptIn;
    }

    @Override
    public String charityName() {
      return charityName;
    }

    @Override
    public String charityUrl() {
      return charityUrl;
    }

    @Override
    public String body() {
      return body;
    }

    @Override
    public String toString() {
      return "Result{"
          + "charityOptIn=" + charityOptIn + ", "
          + "charityName=" + charityName + ", "
          + "charityUrl=" + charityUrl + ", "
          + "body=" + body
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Accepts any Result implementation and compares through its accessors, so a different
      // subclass with equal values counts as equal.
      if (o instanceof DonateContentUseCase.Result) {
        DonateContentUseCase.Result that = (DonateContentUseCase.Result) o;
        // Each string is compared null-safely; two nulls match, and a null never matches a
        // non-null.
        return this.charityOptIn == that.isCharityOptIn()
            && (this.charityName == null ? that.charityName() == null : this.charityName.equals(that.charityName()))
            && (this.charityUrl == null ? that.charityUrl() == null : this.charityUrl.equals(that.charityUrl()))
            && (this.body == null ? that.body() == null : this.body.equals(that.body()));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 then XORs in the field hash.
      // Example for the first field when opted in: 1 × 1000003 = 1000003, and 1000003 ^ 1231 =
      // 1001100.
      int h$ = 1;
      h$ *= 1000003;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      h$ ^= charityOptIn ? 1231 : 1237;
      h$ *= 1000003;
      // A null field contributes 0, which keeps hashCode consistent with the null handling in
      // equals.
      h$ ^= (charityName == null) ? 0 : charityName.hashCode();
      h$ *= 1000003;
      h$ ^= (charityUrl == null) ? 0 : charityUrl.hashCode();
      h$ *= 1000003;
      h$ ^= (body == null) ? 0 : body.hashCode();
      return h$;
    }
  }
