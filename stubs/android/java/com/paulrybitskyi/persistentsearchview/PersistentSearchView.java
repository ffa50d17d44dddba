// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): a search bar (back button, query field, clear button) over a list of suggestions that
// shows while the view is expanded. Confirming the keyboard's search action confirms the query;
// tapping a suggestion picks it, a long press removes it.
package com.paulrybitskyi.persistentsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paulrybitskyi.persistentsearchview.adapters.model.SuggestionItem;
import com.paulrybitskyi.persistentsearchview.listeners.OnSearchConfirmedListener;
import com.paulrybitskyi.persistentsearchview.listeners.OnSearchQueryChangeListener;
import com.paulrybitskyi.persistentsearchview.listeners.OnSuggestionChangeListener;

import java.util.List;

public class PersistentSearchView extends LinearLayout {
    private final ImageView leftButton;
    private final EditText input;
    private final ImageView clearButton;
    private final LinearLayout suggestions;
    private boolean expanded = false;
    private boolean notifyQueryChange = true;
    private String lastQuery = "";
    private OnClickListener clearListener;
    private OnSearchConfirmedListener searchConfirmedListener;
    private OnSearchQueryChangeListener queryChangeListener;
    private OnSuggestionChangeListener suggestionChangeListener;

    public PersistentSearchView(Context context) {
        this(context, null);
    }

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        leftButton = new ImageView(context);
        leftButton.setImageResource(android.R.drawable.ic_media_previous);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        bar.addView(leftButton);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(clearButton);
        addView(bar);
        suggestions = new LinearLayout(context);
        suggestions.setOrientation(VERTICAL);
        suggestions.setVisibility(GONE);
        addView(suggestions);

        clearButton.setOnClickListener(v -> {
            input.setText("");
            if (clearListener != null) clearListener.onClick(v);
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (searchConfirmedListener != null) searchConfirmedListener.onSearchConfirmed(this, getInputQuery());
            return true;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String old = lastQuery;
                lastQuery = s.toString();
                if (notifyQueryChange && queryChangeListener != null && !old.equals(lastQuery)) {
                    queryChangeListener.onSearchQueryChanged(PersistentSearchView.this, old, lastQuery);
                }
            }
        });
    }

    public void setOnLeftBtnClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setOnClearInputBtnClickListener(OnClickListener listener) {
        clearListener = listener;
    }

    public void setOnSearchConfirmedListener(OnSearchConfirmedListener listener) {
        searchConfirmedListener = listener;
    }

    public void setOnSearchQueryChangeListener(OnSearchQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public void setOnSuggestionChangeListener(OnSuggestionChangeListener listener) {
        suggestionChangeListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The animate flag is ignored here and the suggestions appear at once, while the library
     * animates the expansion when asked to.
     */
    public void expand(boolean animate) {
        expanded = true;
        suggestions.setVisibility(VISIBLE);
        input.requestFocus();
    }

    public void collapse() {
        expanded = false;
        suggestions.setVisibility(GONE);
    }

    public boolean isInputQueryEmpty() {
        return getInputQuery().isEmpty();
    }

    public String getInputQuery() {
        return input.getText().toString();
    }

    /** Sets the query without reporting it as typed. */
    public void setInputQuery(String query) {
        notifyQueryChange = false;
        input.setText(query);
        notifyQueryChange = true;
    }

    public void setSuggestions(List<SuggestionItem> items, boolean expandIfNecessary) {
        suggestions.removeAllViews();
        for (SuggestionItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.getItemModel().getText());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                setInputQuery(item.getItemModel().getText());
                collapse();
                if (suggestionChangeListener != null) suggestionChangeListener.onSuggestionPicked(item);
            });
            row.setOnLongClickListener(v -> {
                suggestions.removeView(row);
                if (suggestionChangeListener != null) suggestionChangeListener.onSuggestionRemoved(item);
                return true;
            });
            suggestions.addView(row);
        }
        if (expandIfNecessary && !items.isEmpty()) expand(false);
    }
}
