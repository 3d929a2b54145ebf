/*
 * Turns measurement-service calls into Binder transactions on the wrapped IBinder, one transaction
 * code per method. Each method fills the parcel obtained from s with its arguments in a fixed
 * order and passes it on with its code. Calls with no result go through m0. Calls with a result go
 * through C, read the parcel it returns, recycle that parcel and return the value. The write order
 * and the codes must match what the remote IMeasurementService implementation reads.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;

import java.util.ArrayList;
import java.util.List;

// Binder proxy that forwards calls to the remote IMeasurementService by transaction code.
public final class MeasurementServiceProxy extends i0_2 implements MeasurementServiceInterface
{
	/**
	 * The descriptor string given to the superclass has to equal the remote interface name, or the
	 * far side of the binder will not accept the calls.
	 */
	public MeasurementServiceProxy( IBinder iBinder )
	{
		super( iBinder, "com.google.android.gms.measurement.internal.IMeasurementService" );
	}

	@Override
	public final void sendTimestampedEvent( long eventTimestamp, String origin, String eventType, String eventData )
	{
		// The arguments are written in declaration order, long first and then three strings. The
		// remote side reads them back in the same order, so reordering these writes would shift
		// every field.
		Parcel parcel = s();
		parcel.writeLong( eventTimestamp );
		parcel.writeString( origin );
		parcel.writeString( eventType );
		parcel.writeString( eventData );
		// Transaction code 10 selects the remote method. Changing it would route the data to a
		// different handler.
		m0( parcel, 10 );
	}

	@Override
	public final void resetAnalytics( AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, app );
		m0( parcel, 20 );
	}

	@Override
	public final void setConditionalUserProperty( ConditionalUserPropertyParcel c, AppMetadataParcel app )
	{
		Parcel parcel = s();
		// The conditional property goes before the app metadata, so the remote side unmarshals
		// them in that order.
		k0_2.c( parcel, c );
		k0_2.c( parcel, app );
		m0( parcel, 12 );
	}

	@Override
	public final void setDefaultEventParameters( Bundle params, AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, params );
		k0_2.c( parcel, app );
		m0( parcel, 19 );
	}

	@Override
	public final List getUserPropertiesAcrossApps( String userIdentifier, String category, String anotherCategory, boolean isConditional )
	{
		Parcel parcel = s();
		parcel.writeString( null );
		parcel.writeString( category );
		parcel.writeString( anotherCategory );
		// The boolean travels as an int, 1 for true and 0 for false, so the remote side must read
		// it as an int.
		parcel.writeInt( isConditional ? 1 : 0 );
		parcel = C( parcel, 15 );
		// The reply is read as a typed list of UserAttributeParcel, so the remote side must write
		// elements of that type.
		ArrayList<UserAttributeParcel> result = parcel.createTypedArrayList( UserAttributeParcel.CREATOR );
		// The reply parcel is recycled only after the list has been built from it, because a
		// recycled parcel may not be read again.
		parcel.recycle();
		return result;
	}

	@Override
	public final void onAppInstalled( AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, app );
		m0( parcel, 18 );
	}

	@Override
	public final byte[] computeEventBytes( EventParcel event, String eventData )
	{
		Parcel parcel = s();
		k0_2.c( parcel, event );
		parcel.writeString( eventData );
		parcel = C( parcel, 9 );
		// Parcel.createByteArray returns null when the remote side wrote a null array, so callers
		// can receive null here.
		byte[] array = parcel.createByteArray();
		parcel.recycle();
		return array;
	}

	@Override
	public final void setUserAttribute( UserAttributeParcel userAttr, AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, userAttr );
		k0_2.c( parcel, app );
		m0( parcel, 2 );
	}

	@Override
	public final String getAppInstanceId( AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, app );
		parcel = C( parcel, 11 );
		// The reply may carry a null string, and this method passes it through unchanged.
		String str = parcel.readString();
		parcel.recycle();
		return str;
	}

	@Override
	public final List getConditionalUserProperties( String userIdentifier, String category, AppMetadataParcel app )
	{
		Parcel parcel = s();
		parcel.writeString( userIdentifier );
		parcel.writeString( category );
		k0_2.c( parcel, app );
		parcel = C( parcel, 16 );
		// The conditional-property list is built from the reply before it is recycled, using that
		// type's CREATOR.
		ArrayList<ConditionalUserPropertyParcel> result = parcel.createTypedArrayList( ConditionalUserPropertyParcel.CREATOR );
		parcel.recycle();
		return result;
	}

	@Override
	public final List getUserProperties( String userIdentifier, String category, boolean isConditional, AppMetadataParcel app )
	{
		Parcel parcel = s();
		parcel.writeString( userIdentifier );
		parcel.writeString( category );
		// The flag sits between the strings and the metadata, and that position is part of the
		// wire layout for code 14.
		parcel.writeInt( isConditional ? 1 : 0 );
		k0_2.c( parcel, app );
		parcel = C( parcel, 14 );
		ArrayList<UserAttributeParcel> result = parcel.createTypedArrayList( UserAttributeParcel.CREATOR );
		parcel.recycle();
		return result;
	}

	@Override
	public final void beginSession( AppMetadataParcel metadata )
	{
		Parcel parcel = s();
		k0_2.c( parcel, metadata );
		// Transaction code 6 carries only the metadata parcelable.
		m0( parcel, 6 );
	}

	@Override
	public final void logEvent( EventParcel event, AppMetadataParcel app )
	{
		Parcel parcel = s();
		k0_2.c( parcel, event );
		k0_2.c( parcel, app );
		m0( parcel, 1 );
	}

	@Override
	public final void endSession( AppMetadataParcel metadata )
	{
		Parcel parcel = s();
		k0_2.c( parcel, metadata );
		m0( parcel, 4 );
	}

	@Override
	public final List getConditionalUserPropertiesAcrossApps( String userIdentifier, String category, String anotherCategory )
	{
		Parcel parcel = s();
		parcel.writeString( null );
		parcel.writeString( category );
		parcel.writeString( anotherCategory );
		parcel = C( parcel, 17 );
		// This is the same reply handling as code 16, but the request carries a third string
		// instead of app metadata.
		ArrayList<ConditionalUserPropertyParcel> result = parcel.createTypedArrayList( ConditionalUserPropertyParcel.CREATOR );
		parcel.recycle();
		return result;
	}
}
