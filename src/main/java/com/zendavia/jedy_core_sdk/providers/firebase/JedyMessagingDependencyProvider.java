/*
 * Supplies one of two dependencies for a JedyMessagingService when invoked, chosen by the type
 * fixed at construction.
 */
package com.zendavia.jedy_core_sdk.providers.firebase;

import com.zendavia.jedy_core_sdk.data.sources.local.datastore.PreferencesDataStoreKt;
import com.zendavia.jedy_core_sdk.utils.NotificationsManager;

import kotlin.jvm.functions.Function0;

public final class JedyMessagingDependencyProvider implements Function0 {
    public final int type;
    public final JedyMessagingService service;

    public JedyMessagingDependencyProvider(JedyMessagingService jedyMessagingService, int type) {
        this.type = type;
        this.service = jedyMessagingService;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 yields the preferences data store for the service. Any other value builds a new
        // NotificationsManager on every invoke, so callers that want a single instance must cache
        // the result.
        switch (this.type) {
            case 0:
                return PreferencesDataStoreKt.getZendaViaPreferences(this.service);
            default:
                return new NotificationsManager(this.service);
        }
    }
}
