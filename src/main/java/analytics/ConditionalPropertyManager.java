/*
 * Mirrors a requested list of conditional user properties, given as maps, onto the analytics SDK
 * reached through the connector. getConditionalProperties reads what the SDK currently holds and
 * turns each bundle into a ConditionalUserProperty. syncConditionalProperties compares that
 * snapshot with the request by origin and name, clears the extras, then sets the missing ones
 * while keeping the SDK's count below its maximum. The maximum is fetched once and cached in
 * cachedLimit for the life of the manager. The handle is fetched again from connectorProvider for
 * every SDK call, and a sync checks it for null before touching the SDK.
 */
package analytics;

import app.core.util.BundleValues;

import android.os.Bundle;

import app.download.ConditionalPropertyValidator;

import connector.ConditionalUserProperty;
import connector.DefaultAnalyticsHandle;

import com.bumptech.glide.d_2;

import inject.ConnectorHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public final class ConditionalPropertyManager {
  /**
   * Supplies the DefaultAnalyticsHandle on every call; a null result makes
   * syncConditionalProperties throw AnalyticsSdkException.
   */
  public final ConnectorHolder connectorProvider;
  /**
   * The SDK's maximum count of user properties. It stays null until the first sync with a
   * non-empty list asks the SDK, and is reused after that without asking again.
   */
  public Integer cachedLimit;

  public ConditionalPropertyManager(ConnectorHolder connectorProvider) {
    this.connectorProvider = connectorProvider;
    this.cachedLimit = null;
  }

  /**
   * Matches on origin and name only, so an entry whose value or trigger settings differ still
   * counts as present. The scan is linear, so one full diff costs the current size times the new
   * size in comparisons.
   */
  public static boolean containsProperty(
      ArrayList<ConditionalProperty> properties, ConditionalProperty property) {
    String origin = property.getOrigin();
    String name = property.getName();
    for (ConditionalProperty current : properties) {
      if (current.getOrigin().equals(origin) && current.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a new list on each call from the SDK's bundles. Missing numeric fields read as 0 and a
   * missing active flag reads as false, while missing strings, values and event-param bundles stay
   * null. The handle is cast without a null check, so callers check connectorProvider.get() first,
   * as syncConditionalProperties does.
   */
  public final ArrayList<ConditionalUserProperty> getConditionalProperties() {
    DefaultAnalyticsHandle handle = (DefaultAnalyticsHandle) connectorProvider.get();
    ArrayList<ConditionalUserProperty> properties = new ArrayList<>();
    for (Bundle bundle : (List<Bundle>) handle.sdk.listConditionalUserProperties()) {
      d_2.o(bundle);
      ConditionalUserProperty property = new ConditionalUserProperty();
      String origin = (String) BundleValues.getValue(bundle, "origin", String.class, null);
      d_2.o(origin);
      property.origin = origin;
      String name = (String) BundleValues.getValue(bundle, "name", String.class, null);
      d_2.o(name);
      property.name = name;
      property.value = BundleValues.getValue(bundle, "value", Object.class, null);
      property.triggerEventName =
          (String) BundleValues.getValue(bundle, "trigger_event_name", String.class, null);
      Long zero = 0L;
      property.triggerTimeout =
          (Long) BundleValues.getValue(bundle, "trigger_timeout", Long.class, zero);
      property.timedOutEventName =
          (String) BundleValues.getValue(bundle, "timed_out_event_name", String.class, null);
      property.timedOutEventParams =
          (Bundle) BundleValues.getValue(bundle, "timed_out_event_params", Bundle.class, null);
      property.triggeredEventName =
          (String) BundleValues.getValue(bundle, "triggered_event_name", String.class, null);
      property.triggeredEventParams =
          (Bundle) BundleValues.getValue(bundle, "triggered_event_params", Bundle.class, null);
      property.timeToLive = (Long) BundleValues.getValue(bundle, "time_to_live", Long.class, zero);
      property.expiredEventName =
          (String) BundleValues.getValue(bundle, "expired_event_name", String.class, null);
      property.expiredEventParams =
          (Bundle) BundleValues.getValue(bundle, "expired_event_params", Bundle.class, null);
      property.active =
          (Boolean) BundleValues.getValue(bundle, "active", Boolean.class, Boolean.FALSE);
      property.creationTimestamp =
          (Long) BundleValues.getValue(bundle, "creation_timestamp", Long.class, zero);
      property.triggeredTimestamp =
          (Long) BundleValues.getValue(bundle, "triggered_timestamp", Long.class, zero);
      properties.add(property);
    }
    return properties;
  }

  /**
   * Synchronizes the conditional user properties held by the analytics connector with the given
   * list of conditional properties.
   *
   * <p>This method compares the provided conditional properties with the currently set ones,
   * removing any that are not in the given list, then adding any new ones.
   *
   * <p>If the size of the provided list exceeds the limit (set at runtime and retrieved via
   * {@code getMaxUserProperties()}), it will remove iteratively from the oldest property until the
   * resulting list size is under the limit.
   *
   * @param conditionalPropertiesList The new list of conditional properties
   * @throws AnalyticsSdkException If the connector is not available
   */
  public final void syncConditionalProperties(ArrayList conditionalPropertiesList)
      throws AnalyticsSdkException {
    // Fails before any input is converted; each map in the list must be convertible by
    // ConditionalProperty.fromMap.
    if (connectorProvider.get() == null) {
      throw new AnalyticsSdkException();
    }

    ArrayList<ConditionalProperty> newProperties = new ArrayList<>();
    for (Map map : (ArrayList<Map>) conditionalPropertiesList) {
      newProperties.add(ConditionalProperty.fromMap(map));
    }

    // An empty request means no conditional property should remain, so every one the SDK lists is
    // cleared by name.
    if (newProperties.isEmpty()) {
      if (connectorProvider.get() == null) {
        throw new AnalyticsSdkException();
      }
      ArrayList<ConditionalUserProperty> allExisting = getConditionalProperties();
      for (ConditionalUserProperty property : allExisting) {
        ((DefaultAnalyticsHandle) connectorProvider.get())
            .sdk.clearConditionalUserProperty(property.name);
      }
    } else {
      if (connectorProvider.get() == null) {
        throw new AnalyticsSdkException();
      }
      ArrayList<ConditionalUserProperty> currentConditionalProperties =
          getConditionalProperties();

      // Converted to ConditionalProperty so both sides can be compared with containsProperty.
      ArrayList<ConditionalProperty> currentProperties = new ArrayList<>();
      for (ConditionalUserProperty property : currentConditionalProperties) {
        currentProperties.add(ConditionalProperty.fromConditionalUserProperty(property));
      }

      ArrayList<ConditionalUserProperty> propertiesToRemove = new ArrayList<>();
      for (ConditionalProperty property : currentProperties) {
        if (!containsProperty(newProperties, property)) {
          propertiesToRemove.add(property.toConditionalUserProperty());
        }
      }
      // Clearing happens before the active queue is read, so removed entries free their slots
      // under the limit.
      for (ConditionalUserProperty property : propertiesToRemove) {
        ((DefaultAnalyticsHandle) connectorProvider.get())
            .sdk.clearConditionalUserProperty(property.name);
      }

      ArrayList<ConditionalProperty> propertiesToAdd = new ArrayList<>();
      for (ConditionalProperty property : newProperties) {
        if (!containsProperty(currentProperties, property)) {
          propertiesToAdd.add(property);
        }
      }

      // Read again after the removals, so the queue holds only what is still set. Its head is the
      // first entry in the SDK's listing order, and it is the first to be evicted.
      Deque<ConditionalUserProperty> activeQueue =
          new ArrayDeque<>(getConditionalProperties());

      if (cachedLimit == null) {
        int max = ((DefaultAnalyticsHandle) connectorProvider.get()).sdk.getMaxUserProperties();
        cachedLimit = max;
      }
      // For example, with a limit of 25 and 25 entries queued, adding two properties evicts the
      // head, sets the first, evicts the next head, then sets the second, which leaves 25.
      int DYNAMIC_MAX_USER_PROPERTIES = cachedLimit;

      for (ConditionalProperty property : propertiesToAdd) {
        // Loops rather than evicting once, so the queue is trimmed below the limit before each
        // addition.
        while (activeQueue.size() >= DYNAMIC_MAX_USER_PROPERTIES) {
          ConditionalUserProperty oldest = activeQueue.pollFirst();
          ((DefaultAnalyticsHandle) connectorProvider.get())
              .sdk.clearConditionalUserProperty(oldest.name);
        }

        ConditionalUserProperty cup = property.toConditionalUserProperty();
        DefaultAnalyticsHandle handle = (DefaultAnalyticsHandle) connectorProvider.get();
        // Properties the validator rejects are not sent to the SDK.
        if (ConditionalPropertyValidator.isValid(cup)) {
          // Null fields are left out of the bundle, while the long fields and active are always
          // written.
          Bundle bundle = new Bundle();
          if (cup.origin != null) {
            bundle.putString("origin", cup.origin);
          }
          if (cup.name != null) {
            bundle.putString("name", cup.name);
          }
          if (cup.value != null) {
            BundleValues.putValue(bundle, cup.value);
          }
          if (cup.triggerEventName != null) {
            bundle.putString("trigger_event_name", cup.triggerEventName);
          }
          bundle.putLong("trigger_timeout", cup.triggerTimeout);
          if (cup.timedOutEventName != null) {
            bundle.putString("timed_out_event_name", cup.timedOutEventName);
          }
          if (cup.timedOutEventParams != null) {
            bundle.putBundle("timed_out_event_params", cup.timedOutEventParams);
          }
          if (cup.triggeredEventName != null) {
            bundle.putString("triggered_event_name", cup.triggeredEventName);
          }
          if (cup.triggeredEventParams != null) {
            bundle.putBundle("triggered_event_params", cup.triggeredEventParams);
          }
          bundle.putLong("time_to_live", cup.timeToLive);
          if (cup.expiredEventName != null) {
            bundle.putString("expired_event_name", cup.expiredEventName);
          }
          if (cup.expiredEventParams != null) {
            bundle.putBundle("expired_event_params", cup.expiredEventParams);
          }
          bundle.putLong("creation_timestamp", cup.creationTimestamp);
          bundle.putBoolean("active", cup.active);
          bundle.putLong("triggered_timestamp", cup.triggeredTimestamp);
          handle.sdk.setConditionalUserProperty(bundle);
        }
        // Queued whether or not it passed validation, so it still counts toward the limit for
        // later additions in this sync.
        activeQueue.offer(cup);
      }
    }
  }
}
