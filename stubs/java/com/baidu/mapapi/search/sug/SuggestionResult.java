// Stand-in for the Baidu map SDK's SuggestionResult.
package com.baidu.mapapi.search.sug;

import java.util.List;

public class SuggestionResult {

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * @return the suggestions, or null when there are none
     */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        /** The suggested place's name. */
        public String key;
        public String city;
        public String district;
    }
}
