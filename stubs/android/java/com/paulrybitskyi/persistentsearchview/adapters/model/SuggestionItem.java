// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): one suggestion row, holding its text.
package com.paulrybitskyi.persistentsearchview.adapters.model;

public class SuggestionItem {
    private final Model itemModel;

    public SuggestionItem(String text) {
        itemModel = new Model(text);
    }

    public Model getItemModel() {
        return itemModel;
    }

    public static class Model {
        private final String text;

        Model(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
