/*
 * Immutable value for the change-address screen state: two lists, an int visibility, a searching
 * flag, the current address string and a no-results flag. Outside code gets an instance only from
 * Builder.build, which refuses to build until all six values are set. toBuilder copies an existing
 * value into a new Builder, so a caller can change a few fields and build again. equals and
 * hashCode use the same six values, so equal models hash alike.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;

import java.util.List;

/**
 * Value implementation of ChangeAddressPresentationModel. The lists and the address string are
 * required; equals and hashCode cover all six fields.
 */
final class AutoValue_ChangeAddressPresentationModel extends ChangeAddressPresentationModel {

  /**
   * The list references are kept as passed in, so a list changed after build also changes what
   * equals and hashCode see.
   */
  private final List<AddressInputSavedAddressSelectionModel> savedAddresses;
  private final List<AddressInputSearchResultPresentationModel> addressSearchResults;
  private final int savedAddressesVisibility;
  private final boolean isSearching;
  private final String currentAddressString;
  private final boolean noResults;

  /**
   * Private: Builder.build is the only caller, and it calls this only after every field has been
   * checked for null.
   */
  private AutoValue_ChangeAddressPresentationModel(
      List<AddressInputSavedAddressSelectionModel> savedAddresses,
      List<AddressInputSearchResultPresentationModel> addressSearchResults,
      int savedAddressesVisibility,
      boolean isSearching,
      String currentAddressString,
      boolean noResults) {
    this.savedAddresses = savedAddresses;
    this.addressSearchResults = addressSearchResults;
    this.savedAddressesVisibility = savedAddressesVisibility;
    this.isSearching = isSearching;
    this.currentAddressString = currentAddressString;
    this.noResults = noResults;
  }

  @Override
  public List<AddressInputSavedAddressSelectionModel> savedAddresses() {
    return savedAddresses;
  }

  @Override
  public List<AddressInputSearchResultPresentationModel> addressSearchResults() {
    return addressSearchResults;
  }

  @Override
  public int savedAddressesVisibility() {
    return savedAddressesVisibility;
  }

  @Override
  public boolean isSearching() {
    return isSearching;
  }

  @Override
  public String currentAddressString() {
    return currentAddressString;
  }

  @Override
  public boolean noResults() {
    return noResults;
  }

  @Override
  public String toString() {
    return "ChangeAddressPresentationModel{"
        + "savedAddresses=" + savedAddresses + ", "
        + "addressSearchResults=" + addressSearchResults + ", "
        + "savedAddressesVisibility=" + savedAddressesVisibility + ", "
        + "isSearching=" + isSearching + ", "
        + "currentAddressString=" + currentAddressString + ", "
        + "noResults=" + noResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChangeAddressPresentationModel and reads it through its accessors, so another
    // implementation holding the same six values is equal too.
    if (o instanceof ChangeAddressPresentationModel) {
      ChangeAddressPresentationModel that = (ChangeAddressPresentationModel) o;
      // The fields can be compared with equals directly because build never lets a null list or
      // string in.
      return savedAddresses.equals(that.savedAddresses())
          && addressSearchResults.equals(that.addressSearchResults())
          && savedAddressesVisibility == that.savedAddressesVisibility()
          && isSearching == that.isSearching()
          && currentAddressString.equals(that.currentAddressString())
          && noResults == that.noResults();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order equals uses: multiply by 1000003, then XOR in the next field's
    // hash. Booleans give 1231 for true and 1237 for false, and overflow simply wraps. For
    // example, after the first multiply h is 1000003, and then savedAddresses' hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= savedAddresses.hashCode();
    h *= 1000003;
    h ^= addressSearchResults.hashCode();
    h *= 1000003;
    h ^= savedAddressesVisibility;
    h *= 1000003;
    h ^= isSearching ? 1231 : 1237;
    h *= 1000003;
    h ^= currentAddressString.hashCode();
    h *= 1000003;
    h ^= noResults ? 1231 : 1237;
    return h;
  }

  @Override
  public ChangeAddressPresentationModelBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * The primitive properties are boxed here so that null can mean not yet set, which build checks.
   */
  static final class Builder extends ChangeAddressPresentationModelBuilder {
    private List<AddressInputSavedAddressSelectionModel> savedAddresses;
    private List<AddressInputSearchResultPresentationModel> addressSearchResults;
    private Integer savedAddressesVisibility;
    private Boolean isSearching;
    private String currentAddressString;
    private Boolean noResults;

    Builder() {
    }

    /**
     * Copies all six values, so a builder from toBuilder can build at once without calling any
     * setter.
     */
    private Builder(ChangeAddressPresentationModel source) {
      this.savedAddresses = source.savedAddresses();
      this.addressSearchResults = source.addressSearchResults();
      this.savedAddressesVisibility = source.savedAddressesVisibility();
      this.isSearching = source.isSearching();
      this.currentAddressString = source.currentAddressString();
      this.noResults = source.noResults();
    }

    @Override
    public ChangeAddressPresentationModelBuilder setSavedAddresses(List<AddressInputSavedAddressSelectionModel> savedAddresses) {
      // Reference properties fail fast: a null argument throws here and names the property,
      // instead of waiting for build.
      if (savedAddresses == null) {
        throw new NullPointerException("Null savedAddresses");
      }
      this.savedAddresses = savedAddresses;
      return this;
    }

    @Override
    public ChangeAddressPresentationModelBuilder setAddressSearchResults(List<AddressInputSearchResultPresentationModel> addressSearchResults) {
      if (addressSearchResults == null) {
        throw new NullPointerException("Null addressSearchResults");
      }
      this.addressSearchResults = addressSearchResults;
      return this;
    }

    @Override
    public ChangeAddressPresentationModelBuilder setSavedAddressesVisibility(int savedAddressesVisibility) {
      this.savedAddressesVisibility = savedAddressesVisibility;
      return this;
    }

    @Override
    public ChangeAddressPresentationModelBuilder setIsSearching(boolean isSearching) {
      this.isSearching = isSearching;
      return this;
    }

    @Override
    public ChangeAddressPresentationModelBuilder setCurrentAddressString(String currentAddressString) {
      if (currentAddressString == null) {
        throw new NullPointerException("Null currentAddressString");
      }
      this.currentAddressString = currentAddressString;
      return this;
    }

    @Override
    public ChangeAddressPresentationModelBuilder setNoResults(boolean noResults) {
      this.noResults = noResults;
      return this;
    }

    @Override
    public ChangeAddressPresentationModel build() {
      // Collects the names of every unset property before failing. For example, a new Builder
      // given only setIsSearching(true) throws "Missing required properties: savedAddresses
      // addressSearchResults savedAddressesVisibility currentAddressString noResults".
      String missing = "";
      if (savedAddresses == null) {
        missing += " savedAddresses";
      }
      if (addressSearchResults == null) {
        missing += " addressSearchResults";
      }
      if (savedAddressesVisibility == null) {
        missing += " savedAddressesVisibility";
      }
      if (isSearching == null) {
        missing += " isSearching";
      }
      if (currentAddressString == null) {
        missing += " currentAddressString";
      }
      if (noResults == null) {
        missing += " noResults";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Integer and Booleans are unboxed into the constructor; the checks above
      // guarantee none of them is null at this point.
      return new AutoValue_ChangeAddressPresentationModel(
          savedAddresses,
          addressSearchResults,
          savedAddressesVisibility,
          isSearching,
          currentAddressString,
          noResults);
    }
  }
}
