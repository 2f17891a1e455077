/*
 * Holds an immutable set of thirteen values for the current-location row: ten ints, two strings
 * and one boolean, with equals, hashCode and toString all based on those values. Instances come
 * only from the nested Builder. Callers set properties through its setX methods, and build()
 * checks that every property except the address was supplied before it calls the private
 * constructor. toBuilder() copies an existing state into a fresh Builder, so a changed state is
 * made by copying, editing and building again rather than by mutating.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

/**
 * All fields are final and set once in the constructor, so an instance never changes after build()
 * returns it.
 */
final class AutoValue_AddressInputCurrentLocationViewState extends AddressInputCurrentLocationViewState {
    private final int disallowedPermissionIconVisibility;
    private final int currentLocationIconVisibility;
    /**
     * Never null, because setFirstText rejects null and build() refuses an unset value; equals and
     * hashCode rely on this and call methods on it directly.
     */
    private final String currentLocationHeaderText;
    private final int currentLocationHeaderTextColor;
    private final String currentLocationAddress;
    private final int currentLocationAddressVisibility;
    private final int currentLocationRadioVisibility;
    private final boolean currentLocationRadioSelected;
    private final int currentLocationFindingTextVisibility;
    private final int currentLocationFindingIconVisibility;
    private final int currentLocationRetryVisibility;
    private final int enableLocationPermissionVisibility;
    private final int viewSettingsVisibility;

    /**
     * Private and called only from Builder.build(), which has already checked every value except
     * the address, so no checks are repeated here.
     */
    private AutoValue_AddressInputCurrentLocationViewState(int disallowedPermissionIconVisibility,
                                                           int currentLocationIconVisibility,
                                                           String currentLocationHeaderText,
                                                           int currentLocationHeaderTextColor,
                                                           String currentLocationAddress,
                                                           int currentLocationAddressVisibility,
                                                           int currentLocationRadioVisibility,
                                                           boolean currentLocationRadioSelected,
                                                           int currentLocationFindingTextVisibility,
                                                           int currentLocationFindingIconVisibility,
                                                           int currentLocationRetryVisibility,
                                                           int enableLocationPermissionVisibility,
                                                           int viewSettingsVisibility) {
        this.disallowedPermissionIconVisibility = disallowedPermissionIconVisibility;
        this.currentLocationIconVisibility = currentLocationIconVisibility;
        this.currentLocationHeaderText = currentLocationHeaderText;
        this.currentLocationHeaderTextColor = currentLocationHeaderTextColor;
        this.currentLocationAddress = currentLocationAddress;
        this.currentLocationAddressVisibility = currentLocationAddressVisibility;
        this.currentLocationRadioVisibility = currentLocationRadioVisibility;
        this.currentLocationRadioSelected = currentLocationRadioSelected;
        this.currentLocationFindingTextVisibility = currentLocationFindingTextVisibility;
        this.currentLocationFindingIconVisibility = currentLocationFindingIconVisibility;
        this.currentLocationRetryVisibility = currentLocationRetryVisibility;
        this.enableLocationPermissionVisibility = enableLocationPermissionVisibility;
        this.viewSettingsVisibility = viewSettingsVisibility;
    }

    /**
     * Accessors return the stored values unchanged; equals and the copying Builder constructor
     * read the other state through these accessors rather than through its fields.
     */
    @Override
    public int disallowedPermissionIconVisibility() {
        return disallowedPermissionIconVisibility;
    }

    @Override
    public int currentLocationIconVisibility() {
        return currentLocationIconVisibility;
    }

    @Override
    public String currentLocationHeaderText() {
        return currentLocationHeaderText;
    }

    @Override
    public int currentLocationHeaderTextColor() {
        return currentLocationHeaderTextColor;
    }

    @Override
    public String currentLocationAddress() {
        return currentLocationAddress;
    }

    @Override
    public int currentLocationAddressVisibility() {
        return currentLocationAddressVisibility;
    }

    @Override
    public int currentLocationRadioVisibility() {
        return currentLocationRadioVisibility;
    }

    @Override
    public boolean currentLocationRadioSelected() {
        return currentLocationRadioSelected;
    }

    @Override
    public int currentLocationFindingTextVisibility() {
        return currentLocationFindingTextVisibility;
    }

    @Override
    public int currentLocationFindingIconVisibility() {
        return currentLocationFindingIconVisibility;
    }

    @Override
    public int currentLocationRetryVisibility() {
        return currentLocationRetryVisibility;
    }

    @Override
    public int enableLocationPermissionVisibility() {
        return enableLocationPermissionVisibility;
    }

    @Override
    public int viewSettingsVisibility() {
        return viewSettingsVisibility;
    }

    @Override
    public String toString() {
        // Lists all thirteen properties in declaration order; a null address prints as the word
        // null through string concatenation.
        return "AddressInputCurrentLocationViewState{disallowedPermissionIconVisibility=" + disallowedPermissionIconVisibility
                + ", currentLocationIconVisibility=" + currentLocationIconVisibility
                + ", currentLocationHeaderText=" + currentLocationHeaderText
                + ", currentLocationHeaderTextColor=" + currentLocationHeaderTextColor
                + ", currentLocationAddress=" + currentLocationAddress
                + ", currentLocationAddressVisibility=" + currentLocationAddressVisibility
                + ", currentLocationRadioVisibility=" + currentLocationRadioVisibility
                + ", currentLocationRadioSelected=" + currentLocationRadioSelected
                + ", currentLocationFindingTextVisibility=" + currentLocationFindingTextVisibility
                + ", currentLocationFindingIconVisibility=" + currentLocationFindingIconVisibility
                + ", currentLocationRetryVisibility=" + currentLocationRetryVisibility
                + ", enableLocationPermissionVisibility=" + enableLocationPermissionVisibility
                + ", viewSettingsVisibility=" + viewSettingsVisibility + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all property comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Accepts any AddressInputCurrentLocationViewState, not only this class, and reads the
        // other side through its accessors, so another implementation holding the same values
        // compares equal.
        if (o instanceof AddressInputCurrentLocationViewState) {
            AddressInputCurrentLocationViewState that = (AddressInputCurrentLocationViewState) o;
            // the address is the only property that may be null
            return disallowedPermissionIconVisibility == that.disallowedPermissionIconVisibility()
                    && currentLocationIconVisibility == that.currentLocationIconVisibility()
                    && currentLocationHeaderText.equals(that.currentLocationHeaderText())
                    && currentLocationHeaderTextColor == that.currentLocationHeaderTextColor()
                    && (currentLocationAddress == null
                        ? that.currentLocationAddress() == null
                        : currentLocationAddress.equals(that.currentLocationAddress()))
                    && currentLocationAddressVisibility == that.currentLocationAddressVisibility()
                    && currentLocationRadioVisibility == that.currentLocationRadioVisibility()
                    && currentLocationRadioSelected == that.currentLocationRadioSelected()
                    && currentLocationFindingTextVisibility == that.currentLocationFindingTextVisibility()
                    && currentLocationFindingIconVisibility == that.currentLocationFindingIconVisibility()
                    && currentLocationRetryVisibility == that.currentLocationRetryVisibility()
                    && enableLocationPermissionVisibility == that.enableLocationPermissionVisibility()
                    && viewSettingsVisibility == that.viewSettingsVisibility();
        }
        // Anything that is not a state of this type, including null, is unequal, because
        // instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each property in the same order equals compares them: multiply the running value
        // by 1000003, then XOR in that property's hash. Example: starting from 1 with
        // disallowedPermissionIconVisibility 4, hash becomes 1 * 1000003 = 1000003, then 1000003 ^
        // 4 = 1000007. Later multiplications overflow and wrap silently, which int arithmetic
        // allows.
        int hash = 1;
        hash *= 1000003;
        hash ^= disallowedPermissionIconVisibility;
        hash *= 1000003;
        hash ^= currentLocationIconVisibility;
        hash *= 1000003;
        // Header text is dereferenced without a check because build() guarantees it is non-null.
        hash ^= currentLocationHeaderText.hashCode();
        hash *= 1000003;
        hash ^= currentLocationHeaderTextColor;
        hash *= 1000003;
        // A null address contributes 0, which matches equals treating two null addresses as equal.
        hash ^= (currentLocationAddress == null) ? 0 : currentLocationAddress.hashCode();
        hash *= 1000003;
        hash ^= currentLocationAddressVisibility;
        hash *= 1000003;
        hash ^= currentLocationRadioVisibility;
        hash *= 1000003;
        // The boolean folds in as 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        hash ^= currentLocationRadioSelected ? 1231 : 1237;
        hash *= 1000003;
        hash ^= currentLocationFindingTextVisibility;
        hash *= 1000003;
        hash ^= currentLocationFindingIconVisibility;
        hash *= 1000003;
        hash ^= currentLocationRetryVisibility;
        hash *= 1000003;
        hash ^= enableLocationPermissionVisibility;
        hash *= 1000003;
        hash ^= viewSettingsVisibility;
        return hash;
    }

    @Override
    public AddressInputCurrentLocationViewState.Builder toBuilder() {
        // Returns a Builder pre-filled with every value from this instance, so a caller can change
        // a few properties and build a new state; this instance stays as it was.
        return new Builder(this);
    }

    /**
     * Collects property values before a state is created; the fields are boxed so that null means
     * a property has not been set yet, which is how build() detects omissions.
     */
    static final class Builder extends AddressInputCurrentLocationViewState.Builder {
        private Integer disallowedPermissionIconVisibility;
        private Integer currentLocationIconVisibility;
        private String currentLocationHeaderText;
        private Integer currentLocationHeaderTextColor;
        private String currentLocationAddress;
        private Integer currentLocationAddressVisibility;
        private Integer currentLocationRadioVisibility;
        private Boolean currentLocationRadioSelected;
        private Integer currentLocationFindingTextVisibility;
        private Integer currentLocationFindingIconVisibility;
        private Integer currentLocationRetryVisibility;
        private Integer enableLocationPermissionVisibility;
        private Integer viewSettingsVisibility;

        /**
         * An empty Builder starts with every property unset, so build() fails until all required
         * properties are supplied.
         */
        Builder() {}

        /**
         * Copies every property from the source, boxing the primitives, so a Builder made by
         * toBuilder() can be built at once without calling any setter.
         */
        private Builder(AddressInputCurrentLocationViewState source) {
            this.disallowedPermissionIconVisibility = source.disallowedPermissionIconVisibility();
            this.currentLocationIconVisibility = source.currentLocationIconVisibility();
            this.currentLocationHeaderText = source.currentLocationHeaderText();
            this.currentLocationHeaderTextColor = source.currentLocationHeaderTextColor();
            this.currentLocationAddress = source.currentLocationAddress();
            this.currentLocationAddressVisibility = source.currentLocationAddressVisibility();
            this.currentLocationRadioVisibility = source.currentLocationRadioVisibility();
            this.currentLocationRadioSelected = source.currentLocationRadioSelected();
            this.currentLocationFindingTextVisibility = source.currentLocationFindingTextVisibility();
            this.currentLocationFindingIconVisibility = source.currentLocationFindingIconVisibility();
            this.currentLocationRetryVisibility = source.currentLocationRetryVisibility();
            this.enableLocationPermissionVisibility = source.enableLocationPermissionVisibility();
            this.viewSettingsVisibility = source.viewSettingsVisibility();
        }

        // Disallowed Permission Icon
        @Override
        public AddressInputCurrentLocationViewState.Builder setFirstVisibility(int disallowedPermissionIconVisibility) {
            // Each setter stores its value and returns this Builder so calls can be chained; a
            // later call for the same property overwrites the earlier value.
            this.disallowedPermissionIconVisibility = disallowedPermissionIconVisibility;
            return this;
        }

        // Current Location Icon
        @Override
        public AddressInputCurrentLocationViewState.Builder setSecondVisibility(int currentLocationIconVisibility) {
            this.currentLocationIconVisibility = currentLocationIconVisibility;
            return this;
        }

        // Current Location Header
        @Override
        public AddressInputCurrentLocationViewState.Builder setFirstText(String currentLocationHeaderText) {
            // Rejects null header text immediately with a NullPointerException that names the
            // property, instead of waiting for build().
            if (currentLocationHeaderText == null) {
                throw new NullPointerException("Null currentLocationHeaderText");
            }
            this.currentLocationHeaderText = currentLocationHeaderText;
            return this;
        }

        @Override
        public AddressInputCurrentLocationViewState.Builder setFirstTextColor(int currentLocationHeaderTextColor) {
            this.currentLocationHeaderTextColor = currentLocationHeaderTextColor;
            return this;
        }

        // Current Location Address
        @Override
        public AddressInputCurrentLocationViewState.Builder setSecondText(String currentLocationAddress) {
            // The address setter accepts null and build() does not require this value, so a state
            // may carry no address.
            this.currentLocationAddress = currentLocationAddress;
            return this;
        }

        @Override
        public AddressInputCurrentLocationViewState.Builder setThirdVisibility(int currentLocationAddressVisibility) {
            this.currentLocationAddressVisibility = currentLocationAddressVisibility;
            return this;
        }

        // Current Location Radio Button
        @Override
        public AddressInputCurrentLocationViewState.Builder setFourthVisibility(int currentLocationRadioVisibility) {
            this.currentLocationRadioVisibility = currentLocationRadioVisibility;
            return this;
        }

        @Override
        public AddressInputCurrentLocationViewState.Builder setChecked(boolean currentLocationRadioSelected) {
            // Because the field is a Boolean, setting false still counts as set when build()
            // checks for missing properties.
            this.currentLocationRadioSelected = currentLocationRadioSelected;
            return this;
        }

        // Current Location Finding Text
        @Override
        public AddressInputCurrentLocationViewState.Builder setFifthVisibility(int currentLocationFindingTextVisibility) {
            this.currentLocationFindingTextVisibility = currentLocationFindingTextVisibility;
            return this;
        }

        // Current Location Finding Icon
        @Override
        public AddressInputCurrentLocationViewState.Builder setSixthVisibility(int currentLocationFindingIconVisibility) {
            this.currentLocationFindingIconVisibility = currentLocationFindingIconVisibility;
            return this;
        }

        // Retry View
        @Override
        public AddressInputCurrentLocationViewState.Builder setSeventhVisibility(int currentLocationRetryVisibility) {
            this.currentLocationRetryVisibility = currentLocationRetryVisibility;
            return this;
        }

        // Location Permissions
        @Override
        public AddressInputCurrentLocationViewState.Builder setEighthVisibility(int enableLocationPermissionVisibility) {
            this.enableLocationPermissionVisibility = enableLocationPermissionVisibility;
            return this;
        }

        @Override
        public AddressInputCurrentLocationViewState.Builder setNinthVisibility(int viewSettingsVisibility) {
            this.viewSettingsVisibility = viewSettingsVisibility;
            return this;
        }

        @Override
        public AddressInputCurrentLocationViewState build() {
            // every property except the address is required
            String missing = "";
            // Each unset required property appends a space and its name, so every omission is
            // reported together instead of failing on the first.
            if (this.disallowedPermissionIconVisibility == null) {
                missing += " disallowedPermissionIconVisibility";
            }
            if (this.currentLocationIconVisibility == null) {
                missing += " currentLocationIconVisibility";
            }
            if (this.currentLocationHeaderText == null) {
                missing += " currentLocationHeaderText";
            }
            if (this.currentLocationHeaderTextColor == null) {
                missing += " currentLocationHeaderTextColor";
            }
            if (this.currentLocationAddressVisibility == null) {
                missing += " currentLocationAddressVisibility";
            }
            if (this.currentLocationRadioVisibility == null) {
                missing += " currentLocationRadioVisibility";
            }
            if (this.currentLocationRadioSelected == null) {
                missing += " currentLocationRadioSelected";
            }
            if (this.currentLocationFindingTextVisibility == null) {
                missing += " currentLocationFindingTextVisibility";
            }
            if (this.currentLocationFindingIconVisibility == null) {
                missing += " currentLocationFindingIconVisibility";
            }
            if (this.currentLocationRetryVisibility == null) {
                missing += " currentLocationRetryVisibility";
            }
            if (this.enableLocationPermissionVisibility == null) {
                missing += " enableLocationPermissionVisibility";
            }
            if (this.viewSettingsVisibility == null) {
                missing += " viewSettingsVisibility";
            }
            // Example: if only currentLocationRetryVisibility and viewSettingsVisibility were
            // never set, the exception message reads "Missing required properties:
            // currentLocationRetryVisibility viewSettingsVisibility"; if nothing was appended,
            // building goes ahead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing into the constructor's primitive parameters cannot throw here, because the
            // checks above ruled out null for each of them; the address is passed as it is and may
            // be null.
            return new AutoValue_AddressInputCurrentLocationViewState(
                    this.disallowedPermissionIconVisibility,
                    this.currentLocationIconVisibility,
                    this.currentLocationHeaderText,
                    this.currentLocationHeaderTextColor,
                    this.currentLocationAddress,
                    this.currentLocationAddressVisibility,
                    this.currentLocationRadioVisibility,
                    this.currentLocationRadioSelected,
                    this.currentLocationFindingTextVisibility,
                    this.currentLocationFindingIconVisibility,
                    this.currentLocationRetryVisibility,
                    this.enableLocationPermissionVisibility,
                    this.viewSettingsVisibility);
        }
    }
}
