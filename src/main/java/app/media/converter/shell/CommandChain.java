/*
 * Builds an ordered list of ffmpeg command-line arguments and carries it between Android
 * components as a Parcelable. CommandChainBuilder appends trimmed arguments and puts a leading
 * dash on flags and options. build() then hands its own list to the chain, and
 * FfmpegManager.runCommandChain later puts the binary path in front of it and runs it.
 */
package app.media.converter.shell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommandChain implements Parcelable {
    private List<String> commands;

    /**
     * Stores the builder's list as is, without copying it, so later builder calls also change this
     * chain.
     */
    private CommandChain(List<String> commands) {
        this.commands = commands;
    }

    /**
     * Rebuilds the list in the same order that writeToParcel wrote it.
     */
    protected CommandChain(Parcel in) {
        commands = in.createStringArrayList();
    }

    public static final Creator<CommandChain> CREATOR = new Creator<CommandChain>() {
        @Override
        public CommandChain createFromParcel(Parcel in) {
            return new CommandChain(in);
        }

        @Override
        public CommandChain[] newArray(int size) {
            return new CommandChain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live list, not a copy, and runCommandChain edits it in place.
     */
    public List<String> getCommands() {
        return commands;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(commands);
    }

    public static class CommandChainBuilder {
        private List<String> args = new ArrayList<>();

        /**
         * Adds "-y" and "-threads N", where N is the number of cores, e.g. "-threads 8" on an
         * eight-core device.
         */
        public CommandChainBuilder addDefaults() {
            int cpuCount = Runtime.getRuntime().availableProcessors();
            addFlag("-y");
            addOption("-threads", "" + cpuCount);

            return this;
        }

        public CommandChainBuilder addArg(String arg) {
            if (arg != null) {
                args.add(arg.trim());
            }
            return this;
        }

        public CommandChainBuilder addFlag(String flag) {
            if (flag != null) {
                flag = flag.startsWith("-") ? flag : "-" + flag;
                args.add(flag.trim());
            }
            return this;
        }

        /**
         * A dash is added when it is missing, so "i" becomes "-i". The value entry is added even
         * when it is null, so each option keeps its value slot right after it.
         */
        public CommandChainBuilder addOption(String option, String value) {
            if (option != null) {
                option = option.startsWith("-") ? option : "-" + option;
                args.add(option.trim());
                args.add(value == null ? null : value.trim());
            }
            return this;
        }

        public CommandChainBuilder addStrictArg(String arg, boolean experimental) {
            if (experimental) {
                addOption("-strict", "experimental");
            }
            addArg(arg);
            return this;
        }

        public CommandChain build() {
            return new CommandChain(args);
        }
    }
}
