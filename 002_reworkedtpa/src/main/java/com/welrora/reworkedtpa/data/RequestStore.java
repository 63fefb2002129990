/*
 * Holds pending teleport requests in a concurrent map from sender to target, so each sender has at
 * most one request while a target may have several. Lookups by target scan the entries, and both
 * accept and deny remove the first match found.
 */
package com.welrora.reworkedtpa.data;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RequestStore {

    // sender → target
    private final Map<UUID, UUID> requests = new ConcurrentHashMap<>();

    public void createRequest(UUID sender, UUID target) {
        requests.put(sender, target);
    }

    public UUID accept(UUID target) {
        UUID sender = findSenderByTarget(target);
        if (sender != null) {
            requests.remove(sender);
        }
        return sender;
    }

    public UUID deny(UUID target) {
        UUID sender = findSenderByTarget(target);
        if (sender != null) {
            requests.remove(sender);
        }
        return sender;
    }

    public boolean hasRequest(UUID target) {
        return requests.containsValue(target);
    }

    public UUID getSender(UUID target) {
        return findSenderByTarget(target);
    }

    /**
     * With several senders aiming at one target, the sender returned follows the map's iteration
     * order, not request order. Example: A and B both request C; accept(C) removes one of them,
     * and a second accept(C) removes the other.
     */
    private UUID findSenderByTarget(UUID target) {
        for (Map.Entry<UUID, UUID> entry : requests.entrySet()) {
            if (entry.getValue().equals(target)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
