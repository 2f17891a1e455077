package com.garvotia.dinerapp.android.dataServices.dto;

public class GHSCreateOrderReviewDataModel {

    public enum GHSInteractionType {
    }

    public enum GHSLocationType {
    }

    public static class GHSAnswerDataModel {
    }
}
