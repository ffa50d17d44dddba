// Stand-in for org.michaelbel.bottomsheet (not served by any registry): a bottom sheet with a title
// and the items of a menu resource, only the members the app calls. Tapping an item hands its
// index to the listener.
package org.michaelbel.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheet extends BottomSheetDialog {

    public BottomSheet(Context context) {
        super(context);
    }

    public static class Builder {
        private final BottomSheet sheet;
        private final LinearLayout content;

        public Builder(Context context) {
            sheet = new BottomSheet(context);
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            sheet.setContentView(content);
        }

        public Builder setTitle(CharSequence title) {
            content.addView(row(title), 0);
            return this;
        }

        public Builder setMenu(int menuRes, DialogInterface.OnClickListener listener) {
            Menu menu = new PopupMenu(sheet.getContext(), content).getMenu();
            new android.view.MenuInflater(sheet.getContext()).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                final int which = i;
                TextView item = row(menu.getItem(i).getTitle());
                item.setOnClickListener(v -> listener.onClick(sheet, which));
                content.addView(item);
            }
            return this;
        }

        public BottomSheet show() {
            sheet.show();
            return sheet;
        }

        public void dismiss() {
            sheet.dismiss();
        }

        private TextView row(CharSequence text) {
            TextView row = new TextView(sheet.getContext());
            int padding = (int) (16 * sheet.getContext().getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setText(text);
            return row;
        }
    }
}
