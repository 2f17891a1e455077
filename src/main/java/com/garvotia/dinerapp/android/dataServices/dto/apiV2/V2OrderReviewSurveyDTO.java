/*
 * Holds one node of an order-review survey and exposes it through the GHSI data-model interfaces.
 * A node has a type string, an optional skip setting, a list of questions and a list of rules.
 * Each question carries answer options and validation limits. Answer options and the skip setting
 * carry next_node numbers that refer to other nodes by their node number. Type strings are mapped
 * to enum values, with UNKNOWN as the fallback. Every class here is Parcelable: its private
 * constructor reads fields in exactly the order writeToParcel writes them, and its static CREATOR
 * calls that constructor.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

import java.util.ArrayList;

public class V2OrderReviewSurveyDTO implements GHSIOrderReviewSurveyDataModel {

    /**
     * Boxed Integer so an absent node number can stay null; it is written with writeValue because
     * writeInt cannot carry null.
     */
    private Integer node;
    private String type;
    private V2SkipDTO skip;
    /**
     * Held as concrete DTO lists; getQuestions and getRules re-type them to the interface element
     * types on the way out.
     */
    private ArrayList<V2QuestionDTO> content;
    private ArrayList<V2RulesDTO> rules;

    public V2OrderReviewSurveyDTO() {
    }

    private V2OrderReviewSurveyDTO(Parcel in) {
        // The read order here (node, type, skip, content, rules) must match writeToParcel field
        // for field, since a Parcel has no field names and any mismatch shifts every later read.
        this.node = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.skip = in.readParcelable(V2SkipDTO.class.getClassLoader());
        // readList appends into an existing list rather than returning one, so a fresh list is
        // created before each read.
        this.content = new ArrayList<>();
        in.readList(this.content, V2QuestionDTO.class.getClassLoader());
        this.rules = new ArrayList<>();
        in.readList(this.rules, V2RulesDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.node);
        dest.writeString(this.type);
        // writeParcelable records the class name alongside the data, which lets readParcelable
        // rebuild a V2SkipDTO with the class loader given in the constructor.
        dest.writeParcelable(this.skip, flags);
        dest.writeList(this.content);
        dest.writeList(this.rules);
    }

    @Override
    public int describeContents() {
        // Zero means none of these objects carry file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, including ones
     * nested in lists and other parcels.
     */
    public static final Creator<V2OrderReviewSurveyDTO> CREATOR = new Creator<V2OrderReviewSurveyDTO>() {
        public V2OrderReviewSurveyDTO createFromParcel(Parcel source) {
            return new V2OrderReviewSurveyDTO(source);
        }

        public V2OrderReviewSurveyDTO[] newArray(int size) {
            return new V2OrderReviewSurveyDTO[size];
        }
    };

    // Interface APIs

    @Override
    public Integer getNodeNumber() {
        return node;
    }

    @Override
    public GHSSurveyType getType() {
        // Switching on a null String throws NullPointerException, hence the guard. Matching is
        // exact and case-sensitive, so "rating_review" falls through to UNKNOWN.
        if (type != null) {
            switch (type) {
                case "RATING_REVIEW":
                    return GHSSurveyType.RATING_REVIEW;
                case "SINGLE":
                    return GHSSurveyType.SINGLE;
            }
        }
        return GHSSurveyType.UNKNOWN;
    }

    @Override
    public boolean isSkippable() {
        // Boolean.TRUE.equals treats a null skippable as false. A skip object of {skippable: null}
        // therefore gives false, just as a missing skip object does.
        return skip != null && Boolean.TRUE.equals(skip.skippable);
    }

    @Override
    public Integer getSkipNextNodeNumber() {
        // Null either when there is no skip object or when it has no next_node, so callers cannot
        // tell those two cases apart from this value.
        return skip != null ? skip.next_node : null;
    }

    @Override
    public ArrayList<GHSIQuestionDataModel> getQuestions() {
        // ArrayList<V2QuestionDTO> is not assignable to ArrayList<GHSIQuestionDataModel>, so the
        // elements are copied into a new list of the interface type. Adding to or removing from
        // the result leaves content untouched, but the question objects themselves are shared.
        return content != null ? new ArrayList<GHSIQuestionDataModel>(content) : null;
    }

    @Override
    public ArrayList<GHSIRulesDataModel> getRules() {
        return rules != null ? new ArrayList<GHSIRulesDataModel>(rules) : null;
    }

    // V2 Models

    public static class V2QuestionDTO implements GHSIQuestionDataModel {

        private String question_id;
        private String display_text;
        private String facet;
        private String answer_type;
        private ArrayList<V2AnswerOptionDTO> answer_options;
        private V2AnswerValidationDTO answer_validations;

        public V2QuestionDTO() {
        }

        private V2QuestionDTO(Parcel in) {
            this.question_id = in.readString();
            this.display_text = in.readString();
            this.facet = in.readString();
            this.answer_type = in.readString();
            this.answer_options = new ArrayList<>();
            in.readList(this.answer_options, V2AnswerOptionDTO.class.getClassLoader());
            // Validations are read after the option list, matching the order in which
            // writeToParcel writes them.
            this.answer_validations = in.readParcelable(V2AnswerValidationDTO.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question_id);
            dest.writeString(this.display_text);
            dest.writeString(this.facet);
            dest.writeString(this.answer_type);
            dest.writeList(this.answer_options);
            dest.writeParcelable(this.answer_validations, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2QuestionDTO> CREATOR = new Creator<V2QuestionDTO>() {
            public V2QuestionDTO createFromParcel(Parcel source) {
                return new V2QuestionDTO(source);
            }

            public V2QuestionDTO[] newArray(int size) {
                return new V2QuestionDTO[size];
            }
        };

        @Override
        public String getQuestionId() {
            return question_id;
        }

        @Override
        public String getDisplayText() {
            return display_text;
        }

        @Override
        public String getFacet() {
            return facet;
        }

        @Override
        public GHSAnswerType getAnswerType() {
            // Same exact-match scheme as getType: "RANGE", "MULTI" and "FREE_TEXT" map to enum
            // values, and anything else, including null, gives UNKNOWN.
            if (answer_type != null) {
                switch (answer_type) {
                    case "RANGE":
                        return GHSAnswerType.RANGE;
                    case "MULTI":
                        return GHSAnswerType.MULTI;
                    case "FREE_TEXT":
                        return GHSAnswerType.FREE_TEXT;
                }
            }
            return GHSAnswerType.UNKNOWN;
        }

        @Override
        public ArrayList<GHSIAnswerOptionDataModel> getAnswerOptions() {
            // Copies into an interface-typed list for the same reason as getQuestions; a null
            // field gives null, not an empty list.
            return answer_options != null ? new ArrayList<GHSIAnswerOptionDataModel>(answer_options) : null;
        }

        @Override
        public GHSIAnswerValidationDataModel getAnswerValidations() {
            return answer_validations;
        }
    }

    public static class V2AnswerOptionDTO implements GHSIAnswerOptionDataModel {

        private String answer_id;
        private String display_text;
        private String value;
        /**
         * Node number reached when this option is chosen; it may be null and travels through
         * writeValue/readValue so that null survives parcelling.
         */
        private Integer next_node;

        public V2AnswerOptionDTO() {
        }

        private V2AnswerOptionDTO(Parcel in) {
            this.answer_id = in.readString();
            this.display_text = in.readString();
            this.value = in.readString();
            this.next_node = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.answer_id);
            dest.writeString(this.display_text);
            dest.writeString(this.value);
            dest.writeValue(this.next_node);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2AnswerOptionDTO> CREATOR = new Creator<V2AnswerOptionDTO>() {
            public V2AnswerOptionDTO createFromParcel(Parcel source) {
                return new V2AnswerOptionDTO(source);
            }

            public V2AnswerOptionDTO[] newArray(int size) {
                return new V2AnswerOptionDTO[size];
            }
        };

        @Override
        public String getAnswerId() {
            return answer_id;
        }

        @Override
        public String getDisplayText() {
            return display_text;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public Integer getNextNodeNumber() {
            return next_node;
        }
    }

    // Misc models

    public static class V2SkipDTO implements Parcelable {

        /**
         * Read directly by the outer class through isSkippable and getSkipNextNodeNumber, which a
         * nested class's private fields allow; this class implements only Parcelable and has no
         * getters of its own.
         */
        private Boolean skippable;
        private Integer next_node;

        public V2SkipDTO() {
        }

        private V2SkipDTO(Parcel in) {
            // Both fields go through readValue so that a null Boolean or Integer round-trips;
            // readValue returns Object, hence the casts.
            this.skippable = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.next_node = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.skippable);
            dest.writeValue(this.next_node);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2SkipDTO> CREATOR = new Creator<V2SkipDTO>() {
            public V2SkipDTO createFromParcel(Parcel source) {
                return new V2SkipDTO(source);
            }

            public V2SkipDTO[] newArray(int size) {
                return new V2SkipDTO[size];
            }
        };
    }

    public static class V2AnswerValidationDTO implements GHSIAnswerValidationDataModel {

        /**
         * Each limit is a nullable Integer, so a question can set only the limits it needs, for
         * example a range with no word count.
         */
        private Integer min_range_value;
        private Integer max_range_value;
        private Integer min_word_count;

        public V2AnswerValidationDTO() {
        }

        private V2AnswerValidationDTO(Parcel in) {
            // Read in write order: min range, max range, then minimum word count.
            this.min_range_value = (Integer) in.readValue(Integer.class.getClassLoader());
            this.max_range_value = (Integer) in.readValue(Integer.class.getClassLoader());
            this.min_word_count = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.min_range_value);
            dest.writeValue(this.max_range_value);
            dest.writeValue(this.min_word_count);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2AnswerValidationDTO> CREATOR = new Creator<V2AnswerValidationDTO>() {
            public V2AnswerValidationDTO createFromParcel(Parcel source) {
                return new V2AnswerValidationDTO(source);
            }

            public V2AnswerValidationDTO[] newArray(int size) {
                return new V2AnswerValidationDTO[size];
            }
        };

        @Override
        public Integer getMinRangeValue() {
            return min_range_value;
        }

        @Override
        public Integer getMaxRangeValue() {
            return max_range_value;
        }

        @Override
        public Integer getMinWordCount() {
            return min_word_count;
        }
    }

    public static class V2RulesDTO implements GHSIRulesDataModel {

        /**
         * Holds the id of the question this rule applies to; it is exposed through getQuestionId.
         */
        private String question;
        private ArrayList<String> preconditions;

        public V2RulesDTO() {
        }

        private V2RulesDTO(Parcel in) {
            this.question = in.readString();
            this.preconditions = new ArrayList<>();
            // Strings need no special loader; passing String's class loader just satisfies
            // readList's signature.
            in.readList(this.preconditions, String.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeList(this.preconditions);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2RulesDTO> CREATOR = new Creator<V2RulesDTO>() {
            public V2RulesDTO createFromParcel(Parcel source) {
                return new V2RulesDTO(source);
            }

            public V2RulesDTO[] newArray(int size) {
                return new V2RulesDTO[size];
            }
        };

        @Override
        public String getQuestionId() {
            return question;
        }

        @Override
        public ArrayList<String> getPreconditions() {
            // Unlike the other list getters, this returns the field itself, so changes a caller
            // makes to the list change this rule.
            return preconditions;
        }
    }

}
