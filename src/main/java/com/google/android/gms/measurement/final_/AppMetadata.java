/*
 * Holds eighteen app fields in an immutable Parcelable record and writes them to a Parcel through
 * SafeParcelWriter as numbered fields 2 through 19, all inside one object header. There are two
 * package-private constructors. The first checks appId and turns an empty extends__2 into null.
 * The second stores every argument as given, and its parameter order follows the field numbers.
 * writeToParcel brackets the field writes between beginObjectHeader and finishObjectHeader.
 * Reading a record back goes through CREATOR, which is an AppMetadataCreator.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable record; field numbers in writeToParcel must stay in step with AppMetadataCreator.
 */
public final class AppMetadata
extends com.google.android.gms.common.internal.const_.AbstractSafeParcelable {
    /**
     * Android rebuilds Parcelable instances through a public static field named CREATOR, so this
     * field must keep its name and stay static.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();
    /**
     * Never empty when built by the first constructor. The second constructor does not check it.
     */
    public final String appId;
    /**
     * After the first constructor this is never the empty string: an argument of "" is stored as
     * null, so empty and absent read the same.
     */
    public final String extends__2;
    public final String short_;
    public final long static_;
    public final String new_;
    public final long case_;
    public final long else_;
    public final String this_;
    public final boolean volatile_;
    public final boolean float_;
    public final String implements_;
    public final long default_;
    public final long continue_;
    public final int synchronized_;
    public final boolean super_;
    public final boolean catch_;
    public final boolean throws_;
    public final String byte_;

    /**
     * Preconditions.checkNotEmpty rejects a null or empty appId before any field is set. In this
     * overload the long static_ is the fourth parameter.
     */
    AppMetadata(String appId, String extends__2, String short_, long static_, String new_, long case_, long else_, String this_, boolean volatile_, boolean float_, String implements_, long default_, long continue_, int synchronized_, boolean super_, boolean catch_, boolean throws_, String byte_) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Example: extends__2 of "" or null stores null, while "abc" stores "abc".
        this.extends__2 = TextUtils.isEmpty(extends__2) ? null : extends__2;
        this.short_ = short_;
        this.static_ = static_;
        this.new_ = new_;
        this.case_ = case_;
        this.else_ = else_;
        this.this_ = this_;
        this.volatile_ = volatile_;
        this.float_ = float_;
        this.implements_ = implements_;
        this.default_ = default_;
        this.continue_ = continue_;
        this.synchronized_ = synchronized_;
        this.super_ = super_;
        this.catch_ = catch_;
        this.throws_ = throws_;
        this.byte_ = byte_;
    }

    /**
     * The parameters here come in field-number order, appId through byte_, which matches ids 2 to
     * 19 in writeToParcel. That is why static_ sits tenth, matching its id of 11. The two
     * overloads differ only in where static_ falls, so check which one a call site resolves to
     * when changing arguments. This constructor neither checks nor normalizes its values.
     */
    AppMetadata(String appId, String extends__2, String short_, String new_, long case_, long else_, String this_, boolean volatile_, boolean float_, long static_, String implements_, long default_, long continue_, int synchronized_, boolean super_, boolean catch_, boolean throws_, String byte_) {
        this.appId = appId;
        this.extends__2 = extends__2;
        this.short_ = short_;
        this.static_ = static_;
        this.new_ = new_;
        this.case_ = case_;
        this.else_ = else_;
        this.this_ = this_;
        this.volatile_ = volatile_;
        this.float_ = float_;
        this.implements_ = implements_;
        this.default_ = default_;
        this.continue_ = continue_;
        this.synchronized_ = synchronized_;
        this.super_ = super_;
        this.catch_ = catch_;
        this.throws_ = throws_;
        this.byte_ = byte_;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here has to reach finishObjectHeader below, which closes the
        // object around every field written in between.
        int headerPosition = com.google.android.gms.common.internal.const_.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 3, this.extends__2, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 4, this.short_, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 5, this.new_, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(parcel, 6, this.case_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(parcel, 7, this.else_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 8, this.this_, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(parcel, 9, this.volatile_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(parcel, 10, this.float_);
        // static_ is written as field 11, between the booleans at 10 and the string at 12, not at
        // its declared position. Moving it means renumbering both here and on the reading side.
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(parcel, 11, this.static_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 12, this.implements_, false);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(parcel, 13, this.default_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(parcel, 14, this.continue_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeInt(parcel, 15, this.synchronized_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(parcel, 16, this.super_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(parcel, 17, this.catch_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(parcel, 18, this.throws_);
        com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(parcel, 19, this.byte_, false);
        // Must come after the last field write, or later fields fall outside the object the header
        // describes.
        com.google.android.gms.common.internal.const_.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
