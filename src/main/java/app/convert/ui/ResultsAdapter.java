/*
 * Shows finished conversion jobs in a RecyclerView, reading straight from the list passed to the
 * constructor. Each row takes its title from the file name in the item's path. The row is drawn in
 * one of three ways: SUCCESS shows the actions, CANCEL shows a cancelled note, and any other
 * status shows a failed note. Open and share taps reach the ResultsListener given to setListener.
 */
package app.convert.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.model.ProcessItem;

import app.convert.core.ColorIds;
import app.convert.core.LayoutIds;
import app.convert.core.StringIds;
import app.convert.core.ViewIds;
import extends_.final_.final_.media.DebouncedClickListener;
import app.common.util.file.FileUtils;

import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {
    private List<ProcessItem> items;
    private ResultsListener listener;

    public ResultsAdapter(List<ProcessItem> items) {
        // The caller's list itself is kept, not a copy, so the caller must notify this adapter
        // after changing that list.
        this.items = items;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                              .inflate(LayoutIds.fmc_results_item, parent, false);
        return new ResultViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // Binding is by position only, and bindItem looks the item up in items.
        holder.bindItem(position);
    }

    public void setListener(ResultsListener listener) {
        this.listener = listener;
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout actionsLayout;
        Button shareButton;
        Button openButton;
        TextView statusText;

        ResultViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(ViewIds.process_title);
            this.actionsLayout = itemView.findViewById(ViewIds.process_actions);
            this.shareButton = itemView.findViewById(ViewIds.btn_share);
            this.openButton = itemView.findViewById(ViewIds.btn_open);
            this.statusText = itemView.findViewById(ViewIds.finish_process_status);
        }

        private void bindItem(int position) {
            // Out-of-range positions leave the holder showing what it had before.
            if (items == null || position < 0 || position >= items.size())
                return;
            ProcessItem item = items.get(position);
            boolean isSuccess = item.status == ProcessItem.Status.SUCCESS;
            boolean isCancel = item.status == ProcessItem.Status.CANCEL;
            // The title comes from the path's file name, not the item's name field.
            String name = FileUtils.getFileName(item.path);

            Context context = itemView.getContext();

            this.title.setText(name);
            if (isSuccess) {
                this.statusText.setText(null);
                this.statusText.setVisibility(View.INVISIBLE);
                this.title.setTextColor(ContextCompat.getColor(context,
                        ColorIds.fmc_multi_processing_process_completed_txt_color));
                this.actionsLayout.setVisibility(View.VISIBLE);
            } else {
                if (isCancel) {
                    this.statusText.setText(context.getString(
                            StringIds.fmc_multi_process_cancelled));
                    this.statusText.setVisibility(View.VISIBLE);
                    this.actionsLayout.setVisibility(View.GONE);
                    this.title.setTextColor(ContextCompat.getColor(context,
                            ColorIds.fmc_multi_processing_process_failed_txt_color));
                } else {
                    this.statusText.setText(context.getString(
                            StringIds.fmc_multi_process_failed));
                    this.statusText.setVisibility(View.VISIBLE);
                    this.title.setTextColor(ContextCompat.getColor(context,
                            ColorIds.fmc_multi_processing_process_failed_txt_color));
                    this.actionsLayout.setVisibility(View.GONE);

                }

            }
            // Listeners are set again on each bind because holders are reused for other positions.
            this.openButton.setOnClickListener(new ResultClickListener(item));
            this.shareButton.setOnClickListener(new ResultClickListener(item));

        }
    }

    /**
     * Only share and open are handled, because result rows have no cancel button.
     */
    private class ResultClickListener extends DebouncedClickListener {
        private ProcessItem item;

        private ResultClickListener(ProcessItem item) {
            this.item = item;
        }

        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == ViewIds.btn_share) {
                if (listener != null) {
                    listener.onShare(item);
                }
            } else if (id == ViewIds.btn_open) {
                if (listener != null) {
                    listener.onOpen(item);
                }
            }

        }
    }

    public interface ResultsListener {
        void onOpen(ProcessItem item);

        void onShare(ProcessItem item);
    }

}
