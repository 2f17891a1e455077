/*
 * Turns a key-to-label map into an ordered list of LabeledChoice options plus a key-to-index
 * lookup, and tracks which option is selected. Option order follows the map's key iteration order.
 * selectedIndex stays -1 until a selection is made on a non-empty selector.
 */
package com.garvotia.dinerapp.android.model.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionSelector {
    private HashMap<String, Integer> indexByKey;
    private List<LabeledChoice> options;
    private int selectedIndex = -1;

    public OptionSelector(Map<String, String> possibleOptions) {
        // An empty map leaves options and indexByKey null. hasOptions is then false, getOptions
        // returns null, and every selection call leaves selectedIndex at -1.
        if (!possibleOptions.isEmpty()) {
            options = new ArrayList<>();
            for (String key : possibleOptions.keySet()) {
                LabeledChoice sortOption = new LabeledChoice(possibleOptions.get(key), key);
                options.add(sortOption);
            }
            indexByKey = new HashMap<>(options.size());
            for (int i = 0; i < options.size(); ++i) {
                indexByKey.put(options.get(i).getKey(), i);
            }
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        if (!hasOptions()) {
            return;
        }
        // an out-of-range index falls back to the first option
        if (selectedIndex < 0 || selectedIndex >= options.size()) {
            selectedIndex = 0;
        }
        this.selectedIndex = selectedIndex;
    }

    public void selectByKey(String key) {
        if (indexByKey != null && indexByKey.containsKey(key)) {
            int index = indexByKey.get(key);
            setSelectedIndex(index);
        } else {
            // An unknown key selects the first option; with keys a and b, selectByKey("c") sets
            // index 0.
            setSelectedIndex(0);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean hasOptions() {
        return options != null && !options.isEmpty();
    }

    public List<LabeledChoice> getOptions() {
        return options;
    }
}
