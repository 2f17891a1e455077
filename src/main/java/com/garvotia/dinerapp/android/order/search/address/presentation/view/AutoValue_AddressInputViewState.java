/*
 * Implements AddressInputViewState as a value of thirteen fields: nine visibility ints, two
 * required texts, a text color int and a checked flag. The nested Builder collects values in boxed
 * fields, and build reports every unset property in one IllegalStateException before it calls the
 * constructor. toBuilder starts a Builder from an existing state's values. equals and hashCode
 * cover all thirteen fields, so two states built from the same values compare equal and hash
 * alike.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;


/**
 * Value class for AddressInputViewState, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_AddressInputViewState extends AddressInputViewState {
    private final int firstVisibility;
    private final int secondVisibility;
    private final String firstText;
    private final int firstTextColor;
    private final String secondText;
    private final int thirdVisibility;
    private final int fourthVisibility;
    private final boolean checked;
    private final int fifthVisibility;
    private final int sixthVisibility;
    private final int seventhVisibility;
    private final int eighthVisibility;
    private final int ninthVisibility;

    /**
     * Only the two Strings are checked for null here. The ints and boolean are primitives, and the
     * Builder has already unboxed them by the time they arrive.
     */
    AutoValue_AddressInputViewState(int firstVisibility, int secondVisibility, String firstText, int firstTextColor, String secondText, int thirdVisibility, int fourthVisibility, boolean checked, int fifthVisibility, int sixthVisibility, int seventhVisibility, int eighthVisibility, int ninthVisibility) {
        this.firstVisibility = firstVisibility;
        this.secondVisibility = secondVisibility;
        if (firstText == null) {
            throw new NullPointerException("Null firstText");
        }
        this.firstText = firstText;
        this.firstTextColor = firstTextColor;
        if (secondText == null) {
            throw new NullPointerException("Null secondText");
        }
        this.secondText = secondText;
        this.thirdVisibility = thirdVisibility;
        this.fourthVisibility = fourthVisibility;
        this.checked = checked;
        this.fifthVisibility = fifthVisibility;
        this.sixthVisibility = sixthVisibility;
        this.seventhVisibility = seventhVisibility;
        this.eighthVisibility = eighthVisibility;
        this.ninthVisibility = ninthVisibility;
    }

    @Override
    public int firstVisibility() {
        return firstVisibility;
    }

    @Override
    public int secondVisibility() {
        return secondVisibility;
    }

    @Override
    public String firstText() {
        return firstText;
    }

    @Override
    public int firstTextColor() {
        return firstTextColor;
    }

    @Override
    public String secondText() {
        return secondText;
    }

    @Override
    public int thirdVisibility() {
        return thirdVisibility;
    }

    @Override
    public int fourthVisibility() {
        return fourthVisibility;
    }

    @Override
    public boolean checked() {
        return checked;
    }

    @Override
    public int fifthVisibility() {
        return fifthVisibility;
    }

    @Override
    public int sixthVisibility() {
        return sixthVisibility;
    }

    @Override
    public int seventhVisibility() {
        return seventhVisibility;
    }

    @Override
    public int eighthVisibility() {
        return eighthVisibility;
    }

    @Override
    public int ninthVisibility() {
        return ninthVisibility;
    }

    @Override
    public String toString() {
        return "AddressInputViewState{"
            + "firstVisibility=" + firstVisibility + ", "
            + "secondVisibility=" + secondVisibility + ", "
            + "firstText=" + firstText + ", "
            + "firstTextColor=" + firstTextColor + ", "
            + "secondText=" + secondText + ", "
            + "thirdVisibility=" + thirdVisibility + ", "
            + "fourthVisibility=" + fourthVisibility + ", "
            + "checked=" + checked + ", "
            + "fifthVisibility=" + fifthVisibility + ", "
            + "sixthVisibility=" + sixthVisibility + ", "
            + "seventhVisibility=" + seventhVisibility + ", "
            + "eighthVisibility=" + eighthVisibility + ", "
            + "ninthVisibility=" + ninthVisibility
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddressInputViewState) {
            AddressInputViewState that = (AddressInputViewState) o;
            // Primitives compare with == and the Strings with equals. The other side may be any
            // AddressInputViewState and is read through its accessors.
            return this.firstVisibility == that.firstVisibility()
                && this.secondVisibility == that.secondVisibility()
                && this.firstText.equals(that.firstText())
                && this.firstTextColor == that.firstTextColor()
                && this.secondText.equals(that.secondText())
                && this.thirdVisibility == that.thirdVisibility()
                && this.fourthVisibility == that.fourthVisibility()
                && this.checked == that.checked()
                && this.fifthVisibility == that.fifthVisibility()
                && this.sixthVisibility == that.sixthVisibility()
                && this.seventhVisibility == that.seventhVisibility()
                && this.eighthVisibility == that.eighthVisibility()
                && this.ninthVisibility == that.ninthVisibility();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then xor the field's hash,
        // where an int field is its own hash. For example, with firstVisibility 0, h is 1000003
        // after the first field. The next multiply by 1000003 exceeds the int range and wraps,
        // which Java defines, so the result stays deterministic.
        int h = 1;
        h *= 1000003;
        h ^= firstVisibility;
        h *= 1000003;
        h ^= secondVisibility;
        h *= 1000003;
        h ^= firstText.hashCode();
        h *= 1000003;
        h ^= firstTextColor;
        h *= 1000003;
        h ^= secondText.hashCode();
        h *= 1000003;
        h ^= thirdVisibility;
        h *= 1000003;
        h ^= fourthVisibility;
        h *= 1000003;
        // The boolean maps to 1231 or 1237, the same values Boolean.hashCode uses.
        h ^= checked ? 1231 : 1237;
        h *= 1000003;
        h ^= fifthVisibility;
        h *= 1000003;
        h ^= sixthVisibility;
        h *= 1000003;
        h ^= seventhVisibility;
        h *= 1000003;
        h ^= eighthVisibility;
        h *= 1000003;
        h ^= ninthVisibility;
        return h;
    }

    @Override
    public AddressInputViewState.AddressInputViewStateBuilder toBuilder() {
        // The new Builder carries all thirteen current values, so build on it succeeds at once.
        // Calling one setter first yields a copy that differs only in that property.
        return new Builder(this);
    }

    static final class Builder extends AddressInputViewState.AddressInputViewStateBuilder {
        /**
         * These fields are boxed so that null means the property was never set. build relies on
         * this to find missing properties, which a primitive default such as 0 or false would
         * hide.
         */
        private Integer firstVisibility;
        private Integer secondVisibility;
        private String firstText;
        private Integer firstTextColor;
        private String secondText;
        private Integer thirdVisibility;
        private Integer fourthVisibility;
        private Boolean checked;
        private Integer fifthVisibility;
        private Integer sixthVisibility;
        private Integer seventhVisibility;
        private Integer eighthVisibility;
        private Integer ninthVisibility;

        /**
         * Starts with every property null, so each of the thirteen setters must be called before
         * build.
         */
        Builder() {
        }

        /**
         * Copies through the accessors, boxing each primitive, so no property counts as missing
         * afterwards.
         */
        private Builder(AddressInputViewState source) {
            this.firstVisibility = source.firstVisibility();
            this.secondVisibility = source.secondVisibility();
            this.firstText = source.firstText();
            this.firstTextColor = source.firstTextColor();
            this.secondText = source.secondText();
            this.thirdVisibility = source.thirdVisibility();
            this.fourthVisibility = source.fourthVisibility();
            this.checked = source.checked();
            this.fifthVisibility = source.fifthVisibility();
            this.sixthVisibility = source.sixthVisibility();
            this.seventhVisibility = source.seventhVisibility();
            this.eighthVisibility = source.eighthVisibility();
            this.ninthVisibility = source.ninthVisibility();
        }

        /**
         * Setters may be called in any order and repeated, and the last value wins. Each returns
         * this for chaining.
         */
        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setFirstVisibility(int firstVisibility) {
            this.firstVisibility = firstVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setFirstText(String firstText) {
            // A null text is rejected here at once. In build, a null firstText can therefore only
            // mean setFirstText was never called.
            if (firstText == null) {
                throw new NullPointerException("Null firstText");
            }
            this.firstText = firstText;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setSecondVisibility(int secondVisibility) {
            this.secondVisibility = secondVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setSecondText(String secondText) {
            if (secondText == null) {
                throw new NullPointerException("Null secondText");
            }
            this.secondText = secondText;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setThirdVisibility(int thirdVisibility) {
            this.thirdVisibility = thirdVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setFirstTextColor(int firstTextColor) {
            this.firstTextColor = firstTextColor;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setFourthVisibility(int fourthVisibility) {
            this.fourthVisibility = fourthVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setFifthVisibility(int fifthVisibility) {
            this.fifthVisibility = fifthVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setSixthVisibility(int sixthVisibility) {
            this.sixthVisibility = sixthVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setSeventhVisibility(int seventhVisibility) {
            this.seventhVisibility = seventhVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setEighthVisibility(int eighthVisibility) {
            this.eighthVisibility = eighthVisibility;
            return this;
        }

        @Override
        public AddressInputViewState.AddressInputViewStateBuilder setNinthVisibility(int ninthVisibility) {
            this.ninthVisibility = ninthVisibility;
            return this;
        }

        @Override
        public AddressInputViewState build() {
            // Names of unset properties are appended in declaration order, each with a leading
            // space. For example, with firstText and checked unset the message is "Missing
            // required properties: firstText checked".
            String missing = "";
            if (this.firstVisibility == null) {
                missing += " firstVisibility";
            }
            if (this.secondVisibility == null) {
                missing += " secondVisibility";
            }
            if (this.firstText == null) {
                missing += " firstText";
            }
            if (this.firstTextColor == null) {
                missing += " firstTextColor";
            }
            if (this.secondText == null) {
                missing += " secondText";
            }
            if (this.thirdVisibility == null) {
                missing += " thirdVisibility";
            }
            if (this.fourthVisibility == null) {
                missing += " fourthVisibility";
            }
            if (this.checked == null) {
                missing += " checked";
            }
            if (this.fifthVisibility == null) {
                missing += " fifthVisibility";
            }
            if (this.sixthVisibility == null) {
                missing += " sixthVisibility";
            }
            if (this.seventhVisibility == null) {
                missing += " seventhVisibility";
            }
            if (this.eighthVisibility == null) {
                missing += " eighthVisibility";
            }
            if (this.ninthVisibility == null) {
                missing += " ninthVisibility";
            }
            // Throws only after all thirteen checks, so a single failure lists every unset
            // property and not just the first.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot meet a null because every field passed the checks above. The
            // Builder keeps its values, so calling build again returns an equal state.
            return new AutoValue_AddressInputViewState(this.firstVisibility,
                this.secondVisibility,
                this.firstText,
                this.firstTextColor,
                this.secondText,
                this.thirdVisibility,
                this.fourthVisibility,
                this.checked,
                this.fifthVisibility,
                this.sixthVisibility,
                this.seventhVisibility,
                this.eighthVisibility,
                this.ninthVisibility);
        }
    }
}
