/*
 * Flattens the grouped auto-complete results into one list: getAutoCompleteResults walks each
 * AutoResult in order and keeps its completion values with non-blank text, leaving out result_type
 * and count.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAutoCompleteDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for parsing the response from the auto-complete search endpoint.
 */
public class GHSSearchAutoCompleteDataModel implements GHSIAutoCompleteDataModel {

    private List<AutoResult> result_list;

    public class AutoResult {

        String result_type;
        List<GHSSearchAutoValueDataModel> completion_list;
        int count;

        private List<GHSSearchAutoValueDataModel> getCompletionList() {
            return completion_list;
        }

        public String getResultType() {
            return result_type;
        }
    }

    public ArrayList<GHSSearchAutoValueDataModel> getAutoCompleteResults() {
        final ArrayList<GHSSearchAutoValueDataModel> list = new ArrayList<>();

        // Group order and value order are kept, so results appear group by group.
        for (AutoResult result : result_list) {
            for (GHSSearchAutoValueDataModel value : result.getCompletionList()) {
                // Values whose text StringUtils reports as blank are skipped; for example, a group
                // with "pizza", " " and "pasta" gives pizza and then pasta.
                if (StringUtils.isNotBlank(value.getValue())) {
                    list.add(value);
                }
            }
        }
        return list;
    }
}
