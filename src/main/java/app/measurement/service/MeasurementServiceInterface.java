/*
 * Declares the measurement calls that are forwarded to a remote service: logging events and user
 * attributes, beginning and ending sessions, reading and setting plain and conditional user
 * properties, default event parameters, and reset. Most calls take an AppMetadataParcel naming the
 * calling app.
 */
package app.measurement.service;

import android.os.Bundle;

import java.util.List;

/**
 * The calls of the remote measurement service that MeasurementServiceProxy forwards.
 */
public interface MeasurementServiceInterface {
    void logEvent(EventParcel event, AppMetadataParcel app);

    void setUserAttribute(UserAttributeParcel userAttr, AppMetadataParcel app);

    void endSession(AppMetadataParcel metadata);

    void beginSession(AppMetadataParcel metadata);

    /**
     * The only call that returns bytes; it takes the event and a string rather than app metadata.
     */
    byte[] computeEventBytes(EventParcel event, String eventData);

    void sendTimestampedEvent(long eventTimestamp, String origin, String eventType, String eventData);

    String getAppInstanceId(AppMetadataParcel app);

    void setConditionalUserProperty(ConditionalUserPropertyParcel c, AppMetadataParcel app);

    List getUserProperties(String userIdentifier, String category, boolean isConditional, AppMetadataParcel app);

    /**
     * The across-apps queries take a second category string and no AppMetadataParcel.
     */
    List getUserPropertiesAcrossApps(String userIdentifier, String category, String anotherCategory, boolean isConditional);

    List getConditionalUserProperties(String userIdentifier, String category, AppMetadataParcel app);

    List getConditionalUserPropertiesAcrossApps(String userIdentifier, String category, String anotherCategory);

    void onAppInstalled(AppMetadataParcel app);

    void setDefaultEventParameters(Bundle params, AppMetadataParcel app);

    void resetAnalytics(AppMetadataParcel app);
}
