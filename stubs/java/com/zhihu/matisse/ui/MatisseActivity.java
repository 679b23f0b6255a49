// Stand-in for Matisse (com.zhihu.matisse), not served by any registry.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: a grid of the media store's images of the chosen types. A tap selects or
 * unselects (within the maximum and the filters); the confirm button returns the selection.
 */
public class MatisseActivity extends Activity {
    private final List<Item> items = new ArrayList<>();
    private final ArrayList<Item> selected = new ArrayList<>();
    private SelectionCreator spec;
    private TextView applyButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.current;
        if (spec != null && spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec == null) {
            finish();
            return;
        }
        setRequestedOrientation(spec.orientation);
        loadItems();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        applyButton = new TextView(this);
        applyButton.setGravity(Gravity.CENTER);
        applyButton.setPadding(0, 30, 0, 30);
        applyButton.setOnClickListener(v -> {
            if (!selected.isEmpty()) finishWithSelection();
        });
        root.addView(applyButton);
        setContentView(root);
        updateApplyButton();
    }

    private void loadItems() {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) {
            if (where.length() > 0) where.append(" OR ");
            where.append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
            args.add(type.toString());
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                where.toString(), args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            selectionChanged();
            return;
        }
        if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 张", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                // Always a toast here, whatever cause.form says; the library shows a dialog when
                // the form is DIALOG.
                Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        selected.add(item);
        selectionChanged();
    }

    private void selectionChanged() {
        adapter.notifyDataSetChanged();
        updateApplyButton();
        if (spec.onSelectedListener != null) spec.onSelectedListener.onSelected(uris(), paths());
    }

    private void updateApplyButton() {
        applyButton.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
        applyButton.setEnabled(!selected.isEmpty());
    }

    private ArrayList<Uri> uris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : selected) uris.add(item.getContentUri());
        return uris;
    }

    private ArrayList<String> paths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) paths.add(item.path);
        return paths;
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris());
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths());
        setResult(RESULT_OK, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.addView(new ImageView(MatisseActivity.this), new FrameLayout.LayoutParams(size, size));
                TextView mark = new TextView(MatisseActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF1E8AE8);
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            Item item = items.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (spec.imageEngine != null) {
                int resize = (int) (size * spec.thumbnailScale);
                if (MimeType.GIF.toString().equals(item.mimeType)) {
                    spec.imageEngine.loadGifThumbnail(MatisseActivity.this, resize, null, image, item.getContentUri());
                } else {
                    spec.imageEngine.loadThumbnail(MatisseActivity.this, resize, null, image, item.getContentUri());
                }
            }
            TextView mark = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(item);
            mark.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            mark.setText(spec.countable ? String.valueOf(index + 1) : "✓");
            return cell;
        }
    }
}
