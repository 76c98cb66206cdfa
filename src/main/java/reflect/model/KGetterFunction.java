package reflect.model;

import events.AdEventData;

/**
 * Return type of KReadableProperty.getGetter; joins KFunctionMarker and AdEventData.
 */
public interface KGetterFunction extends KFunctionMarker, AdEventData {
}
