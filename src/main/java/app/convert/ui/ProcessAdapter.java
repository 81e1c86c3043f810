/*
 * Shows a list of conversion jobs in an AdapterView and keeps them in a private copy of the
 * caller's list. setItems, addItems and updateItem change that copy while holding lock, then call
 * notifyDataSetChanged. getView reuses rows through ProcessViewHolder, which sets each row's
 * colours, texts and buttons from the item's status. Taps on open, share or cancel reach the
 * ProcessActionListener given to setListener, through one ActionClickListener per button.
 */
package app.convert.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.convert.model.ProcessItem;

import app.convert.core.ColorIds;
import app.convert.core.LayoutIds;
import app.convert.core.StringIds;
import app.convert.core.ViewIds;
import extends_.final_.final_.logging.LogUtils;
import extends_.final_.final_.media.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProcessAdapter extends BaseAdapter {
    private List<ProcessItem> items;
    private LayoutInflater inflater;
    private ProcessActionListener listener;
    private final Object lock = new Object();

    public ProcessAdapter(Context context, List<ProcessItem> items) {
        inflater = LayoutInflater.from(context);
        if (items == null)
            items = new ArrayList<>();
        // Copies the list so later changes to the caller's list don't change the rows. The
        // ProcessItem objects themselves are still shared, and updateItem changes them in place.
        this.items = new ArrayList<>(items);
    }

    public void setItems(List<ProcessItem> items) {
        synchronized (lock) {
            // A null list empties the current copy instead of replacing it.
            if (items == null)
                this.items.clear();
            else
                this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ProcessItem getItem(int position) {
        synchronized (lock) {
            // An out-of-range position gives null, and bind then skips the row and leaves whatever
            // a reused view showed before.
            if (position < 0 || position >= items.size())
                return null;
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        synchronized (lock) {
            if (position < 0 || position >= items.size())
                return -1;
            // The returned id is the position, not ProcessItem.id.
            return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessViewHolder holder;
        // The view holder is inflated once per new row and stored as the tag, so reused rows skip
        // the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.ffmpeg_process_item, parent, false);
            holder = new ProcessViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProcessViewHolder) convertView.getTag();
        }

        // Binding runs on every call because a reused view still shows the previous row's item.
        holder.bind(getItem(position));
        return convertView;
    }

    private class ProcessViewHolder {
        private View rootView;
        private AppCompatTextView title;
        private AppCompatTextView statusText;
        private AppCompatImageView symbol;

        private LinearLayout successOptions;
        private FrameLayout cancelContent;
        private FrameLayout actionsLayout;

        private Button openButton;
        private Button shareButton;

        private Button cancelButton;

        /**
         * With a null root every view field stays null, and bind guards against that by checking
         * rootView.
         */
        ProcessViewHolder(View rootView) {
            if (rootView == null)
                return;
            this.rootView = rootView;

            this.title = rootView.findViewById(ViewIds.process_title);
            this.statusText = rootView.findViewById(ViewIds.finish_process_status);

            this.actionsLayout = rootView.findViewById(ViewIds.process_actions);
            this.successOptions = rootView.findViewById(ViewIds.success_options);
            this.cancelContent = rootView.findViewById(ViewIds.cancel_content);

            this.cancelButton = rootView.findViewById(ViewIds.btn_cancel);

            this.shareButton = rootView.findViewById(ViewIds.btn_share);
            this.openButton = rootView.findViewById(ViewIds.btn_open);

            this.symbol = rootView.findViewById(ViewIds.current_symbol);
        }

        void bind(final ProcessItem item) {
            if (item == null || rootView == null)
                return;

            // New listeners are set on each bind so a reused row reports its current item, not the
            // one it showed earlier.
            this.openButton.setOnClickListener(new ActionClickListener(item));
            this.shareButton.setOnClickListener(new ActionClickListener(item));
            this.cancelButton.setOnClickListener(new ActionClickListener(item));

            Context context = rootView.getContext();
            this.title.setText(item.name);

            ProcessItem.Status status = item.status;
            // Reset first because a reused row may have had cancel disabled by the RUNNING branch.
            cancelButton.setEnabled(true);

            // Hidden by default, and only the RUNNING branch shows it again.
            this.symbol.setVisibility(View.GONE);
            switch (status) {
                case SUCCESS:
                    this.statusText.setText(null);
                    this.statusText.setVisibility(View.INVISIBLE);
                    this.title.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            ColorIds.fmc_multi_processing_process_completed_txt_color));
                    this.cancelContent.setVisibility(View.GONE);
                    this.successOptions.setVisibility(View.VISIBLE);

                    actionsLayout.setVisibility(View.VISIBLE);
                    break;
                // CANCEL and the failure cases hide the whole actions layout, so the cancel and
                // success groups inside it need no changes here.
                case CANCEL:
                    this.statusText.setText(context.getString(
                            StringIds.fmc_multi_process_cancelled
                    ));
                    this.actionsLayout.setVisibility(View.GONE);
                    this.statusText.setVisibility(View.VISIBLE);
                    this.title.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            ColorIds.fmc_multi_processing_process_failed_txt_color));
                    break;
                case FAIL:
                // A no-space error is shown exactly like a plain failure.
                case NO_LEFT_SPACE_ERROR:
                    this.statusText.setText(context.getString(
                            StringIds.fmc_multi_process_failed
                    ));
                    this.statusText.setVisibility(View.VISIBLE);
                    this.title.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            ColorIds.fmc_multi_processing_process_failed_txt_color));
                    actionsLayout.setVisibility(View.GONE);
                    break;
                case RUNNING:
                    this.symbol.setVisibility(View.VISIBLE);
                    this.statusText.setVisibility(View.INVISIBLE);
                    this.actionsLayout.setVisibility(View.VISIBLE);
                    this.cancelContent.setVisibility(View.VISIBLE);
                    this.successOptions.setVisibility(View.GONE);
                    this.title.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            ColorIds.fmc_multi_pending_processing_txt_color));
                    // 禁用取消按钮
                    int p = item.totalSize > 0 ? (int) (((float) item.progress) / item.totalSize * 100) : 0;
                    // Progress is taken as a whole percentage, and cancel is disabled once it
                    // reaches 100. For example 50 of 200 gives 25 and leaves cancel enabled, while
                    // 200 of 200 gives 100 and disables it; a totalSize of 0 counts as 0.
                    if (p >= 100) {
                        cancelButton.setEnabled(false);
                    } else {
                        cancelButton.setEnabled(true);
                    }
                    break;
                // Same layout as RUNNING, but without the symbol, and cancel stays enabled from
                // the reset above.
                case PENDING:
                    this.statusText.setVisibility(View.INVISIBLE);
                    this.actionsLayout.setVisibility(View.VISIBLE);
                    this.cancelContent.setVisibility(View.VISIBLE);
                    this.successOptions.setVisibility(View.GONE);
                    this.title.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            ColorIds.fmc_multi_pending_processing_txt_color));
                    break;
            }

        }
    }

    /**
     * One class serves all three buttons and picks the callback by the clicked view's id. Nothing
     * is called when no listener is set.
     */
    private class ActionClickListener extends DebouncedClickListener {
        @SuppressWarnings({"unused", "RedundantSuppression"})
        private ProcessItem item;

        private ActionClickListener(ProcessItem item) {
            this.item = item;
        }

        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == ViewIds.btn_cancel) {
                if (listener != null)
                    listener.onCancel(this.item);

            } else if (id == ViewIds.btn_share) {
                if (listener != null)
                    listener.onShare(this.item);
            } else if (id == ViewIds.btn_open) {
                if (listener != null)
                    listener.onOpen(this.item);
            }
        }
    }

    /**
     * Returns the first RUNNING item in list order, or null when there is none.
     */
    public ProcessItem getRunningItem() {
        for (ProcessItem item : items) {
            if (item.status == ProcessItem.Status.RUNNING) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the first item whose id matches and copies the other fields into it, so the object's
     * identity in the list stays the same. The view is notified even when no id matches.
     */
    public void updateItem(ProcessItem item) {
        synchronized (lock) {
            if (item == null) {
                return;
            }
            for (ProcessItem pi : items) {
                if (pi == null)
                    continue;
                if (pi.id == item.id) {
                    LogUtils.info("MultiConvertActivity", "updateProgress updated.id = " + item.id);
                    pi.totalSize = item.totalSize;
                    pi.progress = item.progress;
                    pi.status = item.status;
                    pi.name = item.name;
                    pi.path = item.path;
                    pi.info = item.info;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(ProcessActionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the end without checking for items that are already present.
     */
    public void addItems(List<ProcessItem> items) {
        synchronized (lock) {
            if (items == null)
                return;
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Each callback receives the item bound to the row whose button was tapped.
     */
    public interface ProcessActionListener {
        @SuppressWarnings("UnusedParameters")
        void onOpen(ProcessItem item);

        @SuppressWarnings("UnusedParameters")
        void onCancel(ProcessItem item);

        @SuppressWarnings("UnusedParameters")
        void onShare(ProcessItem item);
    }
}
