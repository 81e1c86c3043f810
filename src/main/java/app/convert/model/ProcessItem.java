/*
 * Holds one conversion job's state (command chain, output path, progress counters, status, display
 * name and id) and carries it across Android Parcel boundaries. All fields are public and mutable,
 * so the adapters read and overwrite them directly. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: info, path, totalSize, progress, name, id, then the
 * status ordinal.
 */
package app.convert.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.converter.shell.CommandChain;

public class ProcessItem implements Parcelable {
    public enum Status {
        SUCCESS, FAIL, NO_LEFT_SPACE_ERROR, CANCEL, RUNNING, PENDING
    }

    /**
     * 进度指示
     */
    public int progress;

    /**
     * 进度大小
     */
    public int totalSize;

    public Status status;

    /**
     * 名称
     */
    public String name;

    /**
     * 文件路径
     */
    public String path;

    public CommandChain info;

    public ProcessItem() {
    }

    protected ProcessItem(Parcel in) {
        info = in.readParcelable(CommandChain.class.getClassLoader());
        path = in.readString();
        totalSize = in.readInt();
        progress = in.readInt();
        name = in.readString();
        // id is declared further down but is still part of the parcel layout and must stay in this
        // position.
        id = in.readInt();
        int tmpStatus = in.readInt();
        // The status is stored by ordinal, so reordering or inserting Status constants changes
        // what existing parcels decode to.
        status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
    }

    /**
     * The copy is shallow: the new item points at the same CommandChain instance as the source,
     * and a null source gives null.
     */
    public static ProcessItem copy(ProcessItem item) {
        if (item == null)
            return null;
        ProcessItem newItem = new ProcessItem();
        newItem.status = item.status;
        newItem.totalSize = item.totalSize;
        newItem.progress = item.progress;
        newItem.id = item.id;
        newItem.info = item.info;
        newItem.path = item.path;
        newItem.name = item.name;
        return newItem;
    }

    /**
     * id, progress and status keep their defaults (0, 0, null) until the caller sets them.
     */
    public static ProcessItem create(CommandChain cmd, String filePath, int totalSize, String name) {
        ProcessItem item = new ProcessItem();
        item.info = cmd;
        item.path = filePath;
        item.totalSize = totalSize;
        item.name = name;
        return item;
    }

    /**
     * ProcessAdapter.updateItem matches rows by this value, so it needs to be unique within one
     * adapter's list.
     */
    public int id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeString(path);
        dest.writeInt(totalSize);
        dest.writeInt(progress);
        dest.writeString(name);
        dest.writeInt(id);
        // -1 marks a null status, and the Parcel constructor maps it back to null.
        dest.writeInt(status == null ? -1 : status.ordinal());
    }

    public static final Creator<ProcessItem> CREATOR = new Creator<ProcessItem>() {
        @Override
        public ProcessItem createFromParcel(Parcel in) {
            return new ProcessItem(in);
        }

        @Override
        public ProcessItem[] newArray(int size) {
            return new ProcessItem[size];
        }
    };
}
