package com.google.android.gms.measurement.final_;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads.identifier.ParcelUtils;
import app.util.arrays.RemoteServiceProxy;

/**
 * Binder client for the measurement service; each method writes its arguments in the order the
 * remote side reads them, then sends a fixed transaction code.
 */
public final class MeasurementServiceProxy extends RemoteServiceProxy implements MeasurementService {
   MeasurementServiceProxy(IBinder binder) {
      // The interface descriptor must match the one the service checks.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final List<coM4> getConditionalUserProperties(String first, String second, String third) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      Parcel reply = this.transactWithReply(17, data);
      ArrayList result = reply.createTypedArrayList(coM4.CREATOR);
      // Reply parcels are recycled once read; returned lists do not depend on them.
      reply.recycle();
      return result;
   }

   @Override
   public final void registerCallback(Nul callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(4, data);
   }

   @Override
   public final String getAppInstanceId(Nul callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, callback);
      Parcel reply = this.transactWithReply(11, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final List<coM4> getConditionalUserPropertiesWithCallback(String first, String second, Nul callback) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, callback);
      Parcel reply = this.transactWithReply(16, data);
      ArrayList result = reply.createTypedArrayList(coM4.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List<lPt3> getUserProperties(String first, String second, String third, boolean flag) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      ParcelUtils.writeBoolean(data, flag);
      Parcel reply = this.transactWithReply(15, data);
      ArrayList result = reply.createTypedArrayList(lPt3.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List<lPt3> getUserPropertiesWithCallback(String first, String second, boolean flag, Nul callback) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeBoolean(data, flag);
      ParcelUtils.writeParcelable(data, callback);
      Parcel reply = this.transactWithReply(14, data);
      ArrayList result = reply.createTypedArrayList(lPt3.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void logEventAtTime(long time, String first, String second, String third) {
      Parcel data = this.obtainParcel();
      data.writeLong(time);
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      this.transactVoid(10, data);
   }

   @Override
   public final void registerEventInterceptor(cOm5 event, Nul callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, event);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(1, data);
   }

   @Override
   public final void setCurrentScreen(cOm5 event, String first, String second) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, event);
      data.writeString(first);
      data.writeString(second);
      this.transactVoid(5, data);
   }

   @Override
   public final void clearConditionalUserProperty(coM4 property) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, property);
      this.transactVoid(13, data);
   }

   @Override
   public final void setConditionalUserPropertyWithCallback(coM4 property, Nul callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, property);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(12, data);
   }

   @Override
   public final void setUserPropertyWithCallback(lPt3 record, Nul callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, record);
      ParcelUtils.writeParcelable(data, callback);
      this.transactVoid(2, data);
   }
}
