/*
 * Records taps on push notifications: an unseen google.message_id extra becomes one captured event
 * carrying the intent extras, and repeats are skipped. A message counts as seen when it matches
 * the last id held in PushState or, with persistence on, one of up to five ids kept as a
 * newline-joined string under pushOpenedMessageIds in the config's storage. The check and the id
 * updates share PushState.lock.
 */
package app.util;

import android.content.Intent;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import o9.EventClient;

import app.common.StaticHelpers;

import telemetry.ExporterConfig;

import r9.PushState;

import y9.KeyValueStore;

public abstract class PushOpenedHandler {

   public static void addOpenedMessageId(ExporterConfig exporterConfig, String messageId) {
      // The new id goes first, toMutableSet drops duplicates while keeping order, and take keeps
      // five, so stored b,c,d,e,f plus a becomes a,b,c,d,e and the oldest id falls off.
      List list = CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(CollectionsKt.listOf(messageId), getOpenedMessageIds(exporterConfig)))), 5);
      KeyValueStore store = exporterConfig.storage;
      // Without storage nothing is saved.
      if (store != null) {
         store.put("pushOpenedMessageIds", CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
      }
   }

   public static void handleNotificationOpened(Intent intent, EventClient client, ExporterConfig exporterConfig, boolean persistIds) {
      // A null intent or config throws NullPointerException here, before the try.
      intent.getClass();
      exporterConfig.getClass();
      if (client != null) {
         try {
            if (!client.isDisabled()) {
               String stringExtra = intent.getStringExtra("google.message_id");
               if (stringExtra != null) {
                  Map map;
                  // Holding the lock across the duplicate check and the id updates stops two
                  // openings of one message from both passing the check.
                  synchronized (PushState.lock) {
                     List openedMessageIds;
                     if (persistIds) {
                        openedMessageIds = getOpenedMessageIds(exporterConfig);
                     } else {
                        openedMessageIds = CollectionsKt.emptyList();
                     }
                     // A repeat still refreshes the last id and back-fills the stored list, but
                     // returns without capturing.
                     if (stringExtra.equals(PushState.lastMessageId) || openedMessageIds.contains(stringExtra)) {
                        PushState.lastMessageId = stringExtra;
                        if (persistIds && !openedMessageIds.contains(stringExtra)) {
                           addOpenedMessageId(exporterConfig, stringExtra);
                        }
                        return;
                     }
                     BaseBundle extras = intent.getExtras();
                     if (extras != null) {
                        map = new LinkedHashMap<>();
                        for (String key : extras.keySet()) {
                           map.put(key, extras.get(key));
                        }
                     } else {
                        map = null;
                     }
                     PushState.lastMessageId = stringExtra;
                     if (persistIds) {
                        addOpenedMessageId(exporterConfig, stringExtra);
                     }
                  }
                  // Capture runs outside the lock; any failure in the block is logged rather than
                  // thrown.
                  client.capture(null, null, map, null);
               }
            }
         } catch (Throwable throwable) {
            StaticHelpers.logErrorMessage("Failed to capture push notification opened: ", throwable, '.', exporterConfig.logger);
         }
      }
   }

   /**
    * Empty segments are dropped, so "a\n\nb" yields [a, b]. Missing storage or a non-String value
    * yields an empty list.
    */
   public static List getOpenedMessageIds(ExporterConfig exporterConfig) {
      String stored;
      KeyValueStore store = exporterConfig.storage;
      Object value = null;
      if (store != null) {
         value = store.get("pushOpenedMessageIds", null);
      }
      boolean isString = value instanceof String;
      if (isString) {
         stored = (String) value;
      } else {
         stored = null;
      }
      if (stored != null) {
         Iterable parts = kotlin.text.StringsKt.split(stored, new String[]{"\n"}, false, 0);
         ArrayList arrayList = new ArrayList<>();
         for (Object part : parts) {
            if (((String) part).length() > 0) {
               arrayList.add(part);
            }
         }
         return arrayList;
      } else {
         return CollectionsKt.emptyList();
      }
   }
}
