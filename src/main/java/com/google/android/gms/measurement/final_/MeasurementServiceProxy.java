/*
 * Client-side Binder stub for the measurement service. Each method packs its arguments into a
 * Parcel and sends it under its own transaction code. Calls that return data read the reply Parcel
 * and recycle it. Argument order and codes must match the service side exactly, because a Parcel
 * carries no field names.
 */
package com.google.android.gms.measurement.final_;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads.identifier.ParcelUtils;
import app.util.arrays.RemoteServiceProxy;

public final class MeasurementServiceProxy extends RemoteServiceProxy implements MeasurementService {
   MeasurementServiceProxy(IBinder binder) {
      // The descriptor names the remote interface that this proxy's transactions are addressed to.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final List<ConditionalUserPropertyParcel> getConditionalUserProperties(String first, String second, String third) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      // The three strings go in parameter order. The returned reply Parcel belongs to this method,
      // which recycles it once the list is read.
      Parcel reply = this.transactWithReply(17, data);
      // createTypedArrayList rebuilds each element through ConditionalUserPropertyParcel.CREATOR,
      // so the service must have written the list as a typed list.
      ArrayList result = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void registerCallback(AppMetadata callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, callback);
      // One-way style call: only request data is written, and no reply is read here.
      this.transactVoid(4, data);
   }

   @Override
   public final String getAppInstanceId(AppMetadata callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, callback);
      Parcel reply = this.transactWithReply(11, data);
      // Reads back a single string, which is null if the service wrote null.
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final List<ConditionalUserPropertyParcel> getConditionalUserPropertiesWithCallback(String first, String second, AppMetadata callback) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, callback);
      // Same reply handling as the three-string query, but the third argument is app metadata and
      // the transaction code differs.
      Parcel reply = this.transactWithReply(16, data);
      ArrayList result = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List<UserAttributeParcel> getUserProperties(String first, String second, String third, boolean flag) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      // The boolean follows all three strings here. In the callback variant it sits between the
      // strings and the metadata, matching each code's layout.
      ParcelUtils.writeBoolean(data, flag);
      Parcel reply = this.transactWithReply(15, data);
      ArrayList result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List<UserAttributeParcel> getUserPropertiesWithCallback(String first, String second, boolean flag, AppMetadata callback) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeBoolean(data, flag);
      ParcelUtils.writeParcelable(data, callback);
      Parcel reply = this.transactWithReply(14, data);
      ArrayList result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void logEventAtTime(long time, String first, String second, String third) {
      Parcel data = this.obtainParcel();
      // The time is written first, ahead of the three strings, and the service must read it in
      // that order.
      data.writeLong(time);
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      this.transactVoid(10, data);
   }

   @Override
   public final void registerEventInterceptor(EventParcel event, AppMetadata callback) {
      Parcel data = this.obtainParcel();
      // The event is written before the metadata. Swapping them would make the service read each
      // as the other type.
      ParcelUtils.writeParcelable(data, event);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(1, data);
   }

   @Override
   public final void setCurrentScreen(EventParcel event, String first, String second) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, event);
      data.writeString(first);
      data.writeString(second);
      this.transactVoid(5, data);
   }

   @Override
   public final void clearConditionalUserProperty(ConditionalUserPropertyParcel property) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, property);
      // Only the property is sent. Unlike the setter variant, no app metadata follows it.
      this.transactVoid(13, data);
   }

   @Override
   public final void setConditionalUserPropertyWithCallback(ConditionalUserPropertyParcel property, AppMetadata callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, property);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(12, data);
   }

   @Override
   public final void setUserPropertyWithCallback(UserAttributeParcel record, AppMetadata callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, record);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(2, data);
   }
}
