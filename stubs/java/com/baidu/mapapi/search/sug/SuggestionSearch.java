// Stand-in for the Baidu map SDK's SuggestionSearch (a map search service that is not rebuilt).
// Every search answers its listener with a result that holds no suggestions.
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once, with no suggestions; a destroyed search answers nothing.
     */
    public void requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || listener == null) {
            return;
        }
        listener.onGetSuggestionResult(new SuggestionResult(null));
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
