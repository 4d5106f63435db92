/*
 * Gathers static helpers, shared constant tables and an instance that serves as both a task
 * continuation and a module listener. The static helpers expose a mutable shared flow as a
 * read-only flow, build a coroutine scope that always carries a Job, translate names between two
 * index-aligned reserved-name tables through StringUtils, escape byte strings the way C string
 * literals are escaped, and store a value in an AtomicReference only once. An instance returns a
 * version number read from the service locator, an already-completed task holding true, and a
 * fixed catalog of explorer entries keyed 1 to 7. The attribute-id arrays and name tables are
 * public static fields shared by every caller.
 */
package app.perf;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import com.teltavel.minecraft.mods.roleplay.R;

import config.ConfigProvider;

import services.ServiceLocator;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.collections.MapsKt;

import modules.ModuleListener;
import modules.ModuleDescriptor;
import modules.ModuleRegistry;

import kotlin.Pair;

import kotlinx.coroutines.internal.ContextScope;

import strings.StringUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.collections.CollectionsKt;

import com.google.protobuf.ByteString;

import kotlin.coroutines.CoroutineContext;

import model.Explorer;

public class PerfConstants implements SuccessContinuation, ModuleListener {
  public static PerfConstants current;
  /**
   * Filled lazily by the PerfLogger constructor while it holds the PerfConstants class lock, so
   * every logger shares this one instance.
   */
  public static PerfConstants instance;

  public PerfConstants() {}

  public PerfConstants(ConfigProvider configProvider) {}

  /**
   * Reads a long from the service locator's holder and narrows it to int, which keeps only the low
   * 32 bits, so 4294967297L becomes 1; the int is boxed because the return type is Object.
   */
  @Override
  public Object getVersion() {
    ModuleDescriptor descriptor = ModuleRegistry.descriptor;
    return (int) ServiceLocator.instance.get().longValue();
  }

  /**
   * Callers of the returned flow can collect it but cannot emit into it; emitting still goes
   * through the MutableSharedFlow passed in.
   */
  public static final Flow createChannel(MutableSharedFlow config) {
    return FlowKt.asSharedFlow(config);
  }

  /**
   * A context with no Job gets a new Job that has no parent, so cancelling the scope cancels all
   * of its children together; a context that already has a Job is used unchanged, so cancellation
   * follows that Job.
   */
  public static final CoroutineScope createScope(CoroutineContext context) {
    CoroutineContext scopeContext = context.get(Job.Key) == null
        ? context.plus(JobKt.Job((Job) null))
        : context;
    return new ContextScope(scopeContext);
  }

  /**
   * Passes reservedParams before reservedEvents, the reverse of toReservedName; the two tables
   * both have 33 entries and line up by index, for example first_open and _f both sit at index 18.
   */
  public static String toAnalyticsName(String name) {
    return StringUtils.translate(name, reservedParams, reservedEvents);
  }

  public static String toReservedName(String name) {
    return StringUtils.translate(name, reservedEvents, reservedParams);
  }

  // Escapes bytes like a C string literal; non-printable bytes become three-digit octal escapes.
  public static String escapeString(ByteString bytes) {
    // The byte count is only the shortest possible output length; the builder grows whenever an
    // escape adds characters.
    StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); ++i) {
      // byteAt returns a signed byte, so bytes 0x80 to 0xFF arrive here as -128 to -1 and fall
      // into the octal branch because value < 32.
      int value = bytes.byteAt(i);
      // The ASCII double quote (34), single quote (39) and backslash (92) are checked first so
      // that each of them gets a backslash escape.
      if (value != 34) {
        if (value != 39) {
          if (value != 92) {
            // The position of default in a switch does not change matching, so bytes 7 to 13 take
            // their named escapes and every other byte reaches default.
            switch (value) {
              default:
                    // Prints three octal digits: 27 gives 0, 3, 3, so the output is \033; -1 gives
                    // 3, 7, 7, which is \377, because the mask 0x3 on the top digit removes the
                    // sign-extended bits.
                    if (value < 32 || value > 126) {
                      builder.append('\\');
                      builder.append((char) ((value >>> 6 & 0x3) + 48));
                      builder.append((char) ((value >>> 3 & 0x7) + 48));
                      builder.append((char) ((value & 0x7) + 48));
                    } else {
                      builder.append((char) value);
                    }
                  break;
              case 13: 
                builder.append("\\r");
                break;
              case 12: 
                builder.append("\\f");
                break;
              case 11: 
                builder.append("\\v");
                break;
              case 10: 
                builder.append("\\n");
                break;
              case 9: 
                builder.append("\\t");
                break;
              case 8: 
                builder.append("\\b");
                break;
              case 7: 
                builder.append("\\a");
                break;
            }
          } else {
            builder.append("\\\\");
          }
        } else {
          builder.append("\\'");
        }
      } else {
        builder.append("\\\"");
      }
    }
    return builder.toString();
  }

  // Sets the value only while the reference is still empty; retries a failed swap until another value appears.
  public static boolean setIfAbsent(AtomicReference reference, Object value) {
    // compareAndSet fails only when the value is already non-null, so the loop returns false at
    // once in that case; passing null as the value succeeds and returns true while leaving the
    // reference empty.
    while (!reference.compareAndSet(null, value)) {
      if (reference.get() != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Ignores its input and returns a task that has already completed with TRUE, so this
   * continuation always succeeds.
   */
  @Override
  public Task then(Object input) {
    return Tasks.forResult(Boolean.TRUE);
  }

  /**
   * Holds 11 attribute ids, with the platform id first; the order of entries fixes the index of
   * each attribute.
   */
  public static final int[] navGraphAttrs = { android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState };
  public static final int[] navArgumentAttrs = { android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable };
  public static final int[] navDeepLinkAttrs = { android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri };
  public static final int[] navStartAttrs = { R.attr.startDestination };
  public static final int[] navRouteAttrs = { android.R.attr.label, android.R.attr.id, R.attr.route };
  /**
   * A separate instance from the lazily created instance field; the PerfLogger constructor does
   * not use it.
   */
  public static final PerfConstants DEFAULT = new PerfConstants();
  public static final String[] reservedEvents = { "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign" };
  /**
   * Contains only ad_impression, the same string found at index 29 of reservedEvents.
   */
  public static final String[] adImpressionEvent = { "ad_impression" };
  public static final String[] reservedParams = { "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp" };
  public static final String[] ecommerceEvents = { "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results" };
  /**
   * Holds 13 attribute ids: the two platform size attributes come first, followed by the app's
   * card attributes.
   */
  public static final int[] cardViewAttrs = { android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop };

  /**
   * Builds new Explorer objects and a new read-only map on every call; each key matches the id
   * given to its Explorer. Entries 1 to 5 list four drawables and entries 6 and 7 list three. In
   * each Explorer, the file-name map and the label map use the same keys, so file 1 pairs with
   * label 1. Entries 2, 6 and 7 carry two files each.
   */
  public Map<Integer, Explorer> getExplorers() {
  return MapsKt.mapOf(
            new Pair<>(1, new Explorer(1, CollectionsKt.listOf(
                      new Integer[] { R.drawable.explorer_1_0, R.drawable.explorer_1_1, R.drawable.explorer_1_2, R.drawable.explorer_1_3 }
                      ), R.string.explorerVersion1, R.string.explorerName1, R.string.explorerDescription1,
                MapsKt.mapOf(
                  new Pair<>(1, "2944_Bedrock_2.0.mcaddon")
                  ),
                MapsKt.mapOf(
                  new Pair<>(1, R.string.addon))
                )
              ),
            new Pair<>(2, new Explorer(2, CollectionsKt.listOf(
                        new Integer[] { R.drawable.explorer_2_0, R.drawable.explorer_2_1, R.drawable.explorer_2_2, R.drawable.explorer_2_3 }
                      ), R.string.explorerVersion2, R.string.explorerName2, R.string.explorerDescription2,
                MapsKt.mapOf(
                  new Pair<>(1, "mecha_bv1_0_0.mcpack"), new Pair<>(2, "mecha_rv1_0_0.mcpack")
                  ),
                  MapsKt.mapOf(
                    new Pair<>(1, R.string.resourcePack), new Pair<>(2, R.string.resourcePack)
                  )
                )
          ),
         new Pair<>(3, new Explorer(3, CollectionsKt.listOf(
                    new Integer[] { R.drawable.explorer_3_0, R.drawable.explorer_3_1, R.drawable.explorer_3_2, R.drawable.explorer_3_3 }
                    ), R.string.explorerVersion3, R.string.explorerName3, R.string.explorerDescription3,
                MapsKt.mapOf(
                  new Pair<>(1, "mega-dropper-2-updated.mcworld")
                ),
               MapsKt.mapOf(new Pair<>(1, R.string.addon))
               )
            ),
        new Pair<>(4, new Explorer(4, CollectionsKt.listOf(
                  new Integer[] { R.drawable.explorer_4_0, R.drawable.explorer_4_1, R.drawable.explorer_4_2, R.drawable.explorer_4_3 }
               ), R.string.explorerVersion4, R.string.explorerName4, R.string.explorerDescription4,
               MapsKt.mapOf(
                  new Pair<>(1, "One Block 1.18.12.mcworld")
                ),
                MapsKt.mapOf(new Pair<>(1, R.string.addon))
            )
        ),
        new Pair<>(5, new Explorer(5, CollectionsKt.listOf(
                  new Integer[] { R.drawable.explorer_5_0, R.drawable.explorer_5_1, R.drawable.explorer_5_2, R.drawable.explorer_5_3 }
                 ), R.string.explorerVersion5, R.string.explorerName5, R.string.explorerDescription5,
               MapsKt.mapOf(
                 new Pair<>(1, "3216_Treasure.mcaddon")
               ),
               MapsKt.mapOf(new Pair<>(1, R.string.addon))
            )
         ),
        new Pair<>(6, new Explorer(6, CollectionsKt.listOf(
                  new Integer[] { R.drawable.explorer_6_0, R.drawable.explorer_6_1, R.drawable.explorer_6_2 }
                ), R.string.explorerVersion6, R.string.explorerName6, R.string.explorerDescription6,
                MapsKt.mapOf(
                  new Pair<>(1, "more-enchantments-addon-r.mcpack"), new Pair<>(2, "more-enchantments-addon-b.mcpack")
                ),
                MapsKt.mapOf(
                  new Pair<>(1, R.string.resourcePack), new Pair<>(2, R.string.resourcePack)
                )
            )
        ),
        new Pair<>(7, new Explorer(7, CollectionsKt.listOf(
                  new Integer[] { R.drawable.explorer_7_0, R.drawable.explorer_7_1, R.drawable.explorer_7_2 }
                 ), R.string.explorerVersion7, R.string.explorerName7, R.string.explorerDescription7,
                MapsKt.mapOf(
                  new Pair<>(1, "waypointsr21.mcaddon"), new Pair<>(2, "waypointsb21.mcaddon")
                ),
                MapsKt.mapOf(
                  new Pair<>(1, R.string.addon), new Pair<>(2, R.string.addon)
                )
            )
        )
      );
    }
}
