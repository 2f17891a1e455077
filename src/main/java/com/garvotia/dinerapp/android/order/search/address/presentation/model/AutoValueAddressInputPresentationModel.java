/*
 * Concrete immutable AddressInputPresentationModel with its builder. The builder keeps each
 * property in a field that stays null until set, so build() can report every unset property at
 * once. toBuilder() fills a builder from an existing model so that one or two properties can
 * change. The model's constructor does no checks of its own and relies on the builder setters and
 * build() to keep every reference non-null. equals and hashCode need this, because they call
 * methods on those fields directly.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;

import java.util.List;

/**
 * Final and package-private, so instances come only from the builder.
 */
final class AutoValueAddressInputPresentationModel extends AddressInputPresentationModel {

  /**
   * Both lists are stored as passed, with no copy in this class or its builder. Later changes to a
   * list, including to a saved item's selected flag, show in this model and in its equals and
   * hashCode.
   */
  private final List<AddressInputSavedAddressSelectionModel> savedAddresses;
  private final int savedAddressesVisibility;
  private final int dividerVisibility;
  private final String currentAddressString;
  private final AddressInputOptionsToggleView.ToggleMode toggleMode;
  private final AddressInputOptionsToggleView.ToggleState toggleState;
  private final List<AddressInputSearchResultPresentationModel> addressSearchResults;
  private final boolean isSearching;
  private final int currentLocationVisibility;
  private final int doneButtonVisibility;
  private final boolean noResults;
  private final int addressSecondLineVisibility;
  private final int mapVisibility;

  /**
   * Private and reached only through build(), which has already checked that no property is
   * missing, so every field here is set.
   */
  private AutoValueAddressInputPresentationModel(
      List<AddressInputSavedAddressSelectionModel> savedAddresses,
      int savedAddressesVisibility,
      int dividerVisibility,
      String currentAddressString,
      AddressInputOptionsToggleView.ToggleMode toggleMode,
      AddressInputOptionsToggleView.ToggleState toggleState,
      List<AddressInputSearchResultPresentationModel> addressSearchResults,
      boolean isSearching,
      int currentLocationVisibility,
      int doneButtonVisibility,
      boolean noResults,
      int addressSecondLineVisibility,
      int mapVisibility) {
    this.savedAddresses = savedAddresses;
    this.savedAddressesVisibility = savedAddressesVisibility;
    this.dividerVisibility = dividerVisibility;
    this.currentAddressString = currentAddressString;
    this.toggleMode = toggleMode;
    this.toggleState = toggleState;
    this.addressSearchResults = addressSearchResults;
    this.isSearching = isSearching;
    this.currentLocationVisibility = currentLocationVisibility;
    this.doneButtonVisibility = doneButtonVisibility;
    this.noResults = noResults;
    this.addressSecondLineVisibility = addressSecondLineVisibility;
    this.mapVisibility = mapVisibility;
  }

  @Override
  public List<AddressInputSavedAddressSelectionModel> getSavedAddresses() {
    return savedAddresses;
  }

  @Override
  public int getSavedAddressesVisibility() {
    return savedAddressesVisibility;
  }

  @Override
  public int getDividerVisibility() {
    return dividerVisibility;
  }

  @Override
  public String getCurrentAddressString() {
    return currentAddressString;
  }

  @Override
  public AddressInputOptionsToggleView.ToggleMode getToggleMode() {
    return toggleMode;
  }

  @Override
  public AddressInputOptionsToggleView.ToggleState getToggleState() {
    return toggleState;
  }

  @Override
  public List<AddressInputSearchResultPresentationModel> getAddressSearchResults() {
    return addressSearchResults;
  }

  @Override
  public boolean isSearching() {
    return isSearching;
  }

  @Override
  public int getCurrentLocationVisibility() {
    return currentLocationVisibility;
  }

  @Override
  public int getDoneButtonVisibility() {
    return doneButtonVisibility;
  }

  @Override
  public boolean isNoResults() {
    return noResults;
  }

  @Override
  public int getAddressSecondLineVisibility() {
    return addressSecondLineVisibility;
  }

  @Override
  public int getMapVisibility() {
    return mapVisibility;
  }

  /**
   * Prints under the abstract type's name and lists every property in declaration order.
   */
  @Override
  public String toString() {
    return "AddressInputPresentationModel{"
        + "savedAddresses=" + savedAddresses
        + ", savedAddressesVisibility=" + savedAddressesVisibility
        + ", dividerVisibility=" + dividerVisibility
        + ", currentAddressString=" + currentAddressString
        + ", toggleMode=" + toggleMode
        + ", toggleState=" + toggleState
        + ", addressSearchResults=" + addressSearchResults
        + ", isSearching=" + isSearching
        + ", currentLocationVisibility=" + currentLocationVisibility
        + ", doneButtonVisibility=" + doneButtonVisibility
        + ", noResults=" + noResults
        + ", addressSecondLineVisibility=" + addressSecondLineVisibility
        + ", mapVisibility=" + mapVisibility
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AddressInputPresentationModel, not only this class, and compares all thirteen
    // properties: lists, strings and enums with equals, numbers and flags with ==.
    if (o instanceof AddressInputPresentationModel) {
      AddressInputPresentationModel that = (AddressInputPresentationModel) o;
      // List equality includes each saved item's selected flag, so two models that differ only in
      // which saved address is selected are not equal.
      return (this.savedAddresses.equals(that.getSavedAddresses()))
           && (this.savedAddressesVisibility == that.getSavedAddressesVisibility())
           && (this.dividerVisibility == that.getDividerVisibility())
           && (this.currentAddressString.equals(that.getCurrentAddressString()))
           && (this.toggleMode.equals(that.getToggleMode()))
           && (this.toggleState.equals(that.getToggleState()))
           && (this.addressSearchResults.equals(that.getAddressSearchResults()))
           && (this.isSearching == that.isSearching())
           && (this.currentLocationVisibility == that.getCurrentLocationVisibility())
           && (this.doneButtonVisibility == that.getDoneButtonVisibility())
           && (this.noResults == that.isNoResults())
           && (this.addressSecondLineVisibility == that.getAddressSecondLineVisibility())
           && (this.mapVisibility == that.getMapVisibility());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in declaration order: multiply the running value by 1000003, then XOR in
    // the property's hash. For example, the first step gives 1000003 XOR
    // savedAddresses.hashCode(). The int products may overflow and wrap, which still gives the
    // same result for equal models.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= savedAddresses.hashCode();
    h$ *= 1000003;
    h$ ^= savedAddressesVisibility;
    h$ *= 1000003;
    h$ ^= dividerVisibility;
    h$ *= 1000003;
    h$ ^= currentAddressString.hashCode();
    h$ *= 1000003;
    h$ ^= toggleMode.hashCode();
    h$ *= 1000003;
    h$ ^= toggleState.hashCode();
    h$ *= 1000003;
    h$ ^= addressSearchResults.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= isSearching ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= currentLocationVisibility;
    h$ *= 1000003;
    h$ ^= doneButtonVisibility;
    h$ *= 1000003;
    h$ ^= noResults ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= addressSecondLineVisibility;
    h$ *= 1000003;
    h$ ^= mapVisibility;
    return h$;
  }

  @Override
  public AddressInputPresentationModelBuilder toBuilder() {
    // Copies this model's values into a new builder; the lists are shared with the builder, not
    // copied.
    return new AutoValueAddressInputPresentationModelBuilder(this);
  }

  /**
   * Uses wrappers (Integer, Boolean) instead of primitives so that an unset property stays null
   * and can be told apart from 0 or false.
   */
  static final class AutoValueAddressInputPresentationModelBuilder extends AddressInputPresentationModelBuilder {
    private List<AddressInputSavedAddressSelectionModel> savedAddresses;
    private Integer savedAddressesVisibility;
    private Integer dividerVisibility;
    private String currentAddressString;
    private AddressInputOptionsToggleView.ToggleMode toggleMode;
    private AddressInputOptionsToggleView.ToggleState toggleState;
    private List<AddressInputSearchResultPresentationModel> addressSearchResults;
    private Boolean isSearching;
    private Integer currentLocationVisibility;
    private Integer doneButtonVisibility;
    private Boolean noResults;
    private Integer addressSecondLineVisibility;
    private Integer mapVisibility;
    /**
     * Starts with every property unset; AddressInputPresentationModel.builder() uses this
     * constructor.
     */
    AutoValueAddressInputPresentationModelBuilder() {
    }
    /**
     * Copies all thirteen properties and boxes the primitives, so build() can succeed right away
     * without calling any setter.
     */
    private AutoValueAddressInputPresentationModelBuilder(AddressInputPresentationModel source) {
      this.savedAddresses = source.getSavedAddresses();
      this.savedAddressesVisibility = source.getSavedAddressesVisibility();
      this.dividerVisibility = source.getDividerVisibility();
      this.currentAddressString = source.getCurrentAddressString();
      this.toggleMode = source.getToggleMode();
      this.toggleState = source.getToggleState();
      this.addressSearchResults = source.getAddressSearchResults();
      this.isSearching = source.isSearching();
      this.currentLocationVisibility = source.getCurrentLocationVisibility();
      this.doneButtonVisibility = source.getDoneButtonVisibility();
      this.noResults = source.isNoResults();
      this.addressSecondLineVisibility = source.getAddressSecondLineVisibility();
      this.mapVisibility = source.getMapVisibility();
    }
    @Override
    public AddressInputPresentationModelBuilder setSavedAddresses(List<AddressInputSavedAddressSelectionModel> savedAddresses) {
      // Reference properties are checked for null when set, so a null is reported at the call that
      // passed it rather than later in build().
      if (savedAddresses == null) {
        throw new NullPointerException("Null savedAddresses");
      }
      this.savedAddresses = savedAddresses;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setSavedAddressesVisibility(int savedAddressesVisibility) {
      // Primitive setters need no check; the boxed int marks the property as set.
      this.savedAddressesVisibility = savedAddressesVisibility;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setDividerVisibility(int dividerVisibility) {
      this.dividerVisibility = dividerVisibility;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setCurrentAddressString(String currentAddressString) {
      if (currentAddressString == null) {
        throw new NullPointerException("Null currentAddressString");
      }
      this.currentAddressString = currentAddressString;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setToggleMode(AddressInputOptionsToggleView.ToggleMode toggleMode) {
      if (toggleMode == null) {
        throw new NullPointerException("Null toggleMode");
      }
      this.toggleMode = toggleMode;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setToggleState(AddressInputOptionsToggleView.ToggleState toggleState) {
      if (toggleState == null) {
        throw new NullPointerException("Null toggleState");
      }
      this.toggleState = toggleState;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setAddressSearchResults(List<AddressInputSearchResultPresentationModel> addressSearchResults) {
      if (addressSearchResults == null) {
        throw new NullPointerException("Null addressSearchResults");
      }
      this.addressSearchResults = addressSearchResults;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setSearching(boolean isSearching) {
      this.isSearching = isSearching;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setCurrentLocationVisibility(int currentLocationVisibility) {
      this.currentLocationVisibility = currentLocationVisibility;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setDoneButtonVisibility(int doneButtonVisibility) {
      this.doneButtonVisibility = doneButtonVisibility;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setNoResults(boolean noResults) {
      this.noResults = noResults;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setAddressSecondLineVisibility(int addressSecondLineVisibility) {
      this.addressSecondLineVisibility = addressSecondLineVisibility;
      return this;
    }
    @Override
    public AddressInputPresentationModelBuilder setMapVisibility(int mapVisibility) {
      this.mapVisibility = mapVisibility;
      return this;
    }
    /**
     * Can be called more than once on the same builder, and each call makes a new model from the
     * values held at that moment.
     */
    @Override
    public AddressInputPresentationModel build() {
      // Appends the name of each unset property with a leading space, so several gaps are reported
      // together. For example, if only toggleMode and mapVisibility were never set, the message is
      // "Missing required properties: toggleMode mapVisibility".
      String missing = "";
      if (this.savedAddresses == null) {
        missing += " savedAddresses";
      }
      if (this.savedAddressesVisibility == null) {
        missing += " savedAddressesVisibility";
      }
      if (this.dividerVisibility == null) {
        missing += " dividerVisibility";
      }
      if (this.currentAddressString == null) {
        missing += " currentAddressString";
      }
      if (this.toggleMode == null) {
        missing += " toggleMode";
      }
      if (this.toggleState == null) {
        missing += " toggleState";
      }
      if (this.addressSearchResults == null) {
        missing += " addressSearchResults";
      }
      if (this.isSearching == null) {
        missing += " isSearching";
      }
      if (this.currentLocationVisibility == null) {
        missing += " currentLocationVisibility";
      }
      if (this.doneButtonVisibility == null) {
        missing += " doneButtonVisibility";
      }
      if (this.noResults == null) {
        missing += " noResults";
      }
      if (this.addressSecondLineVisibility == null) {
        missing += " addressSecondLineVisibility";
      }
      if (this.mapVisibility == null) {
        missing += " mapVisibility";
      }
      // Throws IllegalStateException before construction, so a partly filled model is never
      // created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here; the checks above guarantee that none is null, so
      // unboxing cannot throw.
      return new AutoValueAddressInputPresentationModel(
          this.savedAddresses,
          this.savedAddressesVisibility,
          this.dividerVisibility,
          this.currentAddressString,
          this.toggleMode,
          this.toggleState,
          this.addressSearchResults,
          this.isSearching,
          this.currentLocationVisibility,
          this.doneButtonVisibility,
          this.noResults,
          this.addressSecondLineVisibility,
          this.mapVisibility);
    }
  }

}
