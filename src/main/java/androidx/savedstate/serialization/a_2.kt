/*
 * Implements one-argument functions whose behaviour is picked by an integer action code fixed at
 * construction, so one class can serve as many small callbacks. invoke casts its untyped argument
 * to the type each branch expects and returns that branch's result, or Unit where the branch only
 * has side effects. The branches cover restoring saved tabs from a Bundle, building a five-item
 * suggestion list, writing files, routing an activity on creation, and building
 * kotlinx.serialization serializers and descriptors. Branch 27 nests a second instance with code
 * 28 to describe its list element.
 */
package androidx.savedstate.serialization

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.SdkCallbacks
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.utils.GeneralUtil
import com.prinodor.allvideodownloader.App
import com.prinodor.allvideodownloader.browser.core.TabsManager
import com.prinodor.allvideodownloader.browser.database.Bookmark
import com.prinodor.allvideodownloader.browser.database.allowlist.AllowListEntry
import java.io.File
import java.io.FileWriter
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import me.ads.akads.AdsConfig

class a_2(private val actionId: Int) : Function1<Any?, Any?> {

    /**
     * Building the function from a tab manager selects action 8, the saved-tab parser; the manager
     * itself is not kept.
     */
    constructor(manager: TabsManager) : this(8)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(p: Any?): Any? {
        return when (actionId) {
            6 -> {
                val savedAt = p as Long
                App.initialFlag
                savedAt == 0L
            }
            5 -> {
                val e = p as Throwable?
                App.initialFlag
                Unit
            }
            4 -> {
                val config = p as AdsConfig
                App.initialFlag
                Unit
            }
            11 -> p as List<*>
            12 -> p as Bookmark.Entry
            14 -> {
                // Merges three lists into at most five items. History gets at most one slot and
                // the second list at most two, and slots a shorter list leaves empty pass to the
                // lists after it. For example, sizes 10, 1 and 3 give counts 3, 1 and 1, while
                // sizes 1, 0 and 5 give 1, 0 and 4.
                val (topFold, bookmarksAndFolder, histories) = p as Triple<List<*>, List<*>, List<*>>
                val bookmarksAndFolderCount = minOf(2, bookmarksAndFolder.size)
                val foldCount = minOf(1, histories.size)
                val topFoldCount = 5 - bookmarksAndFolderCount - foldCount
                val secondFoldCount = 5 - minOf(topFoldCount, topFold.size) - foldCount
                val thirdFoldCount = 5 - minOf(topFoldCount, topFold.size) -
                    minOf(secondFoldCount, bookmarksAndFolder.size)
                (topFold.take(topFoldCount) +
                    bookmarksAndFolder.take(secondFoldCount) +
                    histories.take(thirdFoldCount))
            }
            13 -> {
                val query = p as CharSequence
                // Lower-cases with the default locale and trims, so queries that differ only in
                // case or surrounding spaces give the same string.
                query.toString().lowercase(Locale.getDefault()).trim()
            }
            17, 19, 21 -> {
                val (file, _) = p as Pair<File, *>
                android.support.v4.media.a_2.k(file, "file://")
            }
            18, 20, 16 -> {
                val (file, data) = p as Pair<File, String>
                // Append is false, so the file is truncated and data replaces its contents; use
                // closes the writer even if write throws.
                FileWriter(file, false).use {
                    it.write(data)
                }
            }
            15 -> {
                val file = p as File?
                Unit
            }
            8 -> {
                val bundle = p as Bundle
                // Each saved tab is stored as a "WEBVIEW_<id>" bundle with a matching "TITLE_<id>" string.
                bundle.keySet()
                    .filter { it!!.startsWith("WEBVIEW_") }
                    .mapNotNull { key ->
                        bundle.getBundle(key)?.let { state ->
                            Pair(state, bundle.getString("TITLE_" + key!!.substringAfter('_', "")))
                        }
                    }
            }
            9 -> (p as List<Iterable<*>>).flatten()
            10 -> (p as List<*>).filterIsInstance<Bookmark.Folder.Entry>()
            2 -> {
                // A null argument clears the reference, and the weak reference does not keep the
                // fragment alive.
                ZendaViaSDK.splashActivityRef = (p as Fragment?)?.let { WeakReference(it) }
                Unit
            }
            1 -> {
                val activity = p as Activity
                ZendaViaSDK.activityRef = WeakReference(activity) // <-- Save activity

                // Only route while the SDK is not initialized and the activity has just been created.
                if (!ZendaViaSDK.isInitialized && activity is AppCompatActivity &&
                    activity.lifecycle.currentState == Lifecycle.State.CREATED
                ) {
                    Router.prepare(activity)

                    // given activity lifecycle is ok, execute the router.
                    val topActivityName = GeneralUtil.getTopActivityName(activity)
                    val handledByRouter = Router.handleRoute(activity, topActivityName)

                    // The splash handler runs even when routing already succeeded.
                    val handledBySplash = Router.handleSplash(activity)
                    // Consent is requested only when neither handler reports that it handled the
                    // activity.
                    if (!handledByRouter && !handledBySplash) {
                        AdManager.requestConsent(activity, SdkCallbacks(0))
                    }
                }
                Unit
            }
            22 -> p == null
            23 -> throw NullPointerException()
            // Duplicate hosts collapse into a single set entry.
            7 -> (p as List<AllowListEntry>).map { it.host }.toHashSet()
            // Uses only the first serializer in the list; an empty list makes first throw
            // NoSuchElementException.
            0 -> SparseArraySerializer((p as List<KSerializer<Any?>>).first())
            24 -> {
                val kClass = p as KClass<Any>
                // Falls back to a polymorphic serializer only for interfaces; other classes with
                // no serializer give null.
                kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            25 -> {
                val kClass = p as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Same lookup as code 24, but the result also accepts null values; it stays null
                // when no serializer is found.
                serializer?.nullable
            }
            26 -> {
                p as ClassSerialDescriptorBuilder
                Unit
            }

            28 -> (p as ClassSerialDescriptorBuilder).element("0", Byte.serializer().descriptor)

            3 -> {
                // Throws NullPointerException on null; otherwise returns the string unchanged.
                val model = p as String?
                model!!
            }

            27 -> {
                p as ClassSerialDescriptorBuilder
                // Describes a pair made of a string type name and a list whose element descriptor
                // comes from action 28.
                p.element("type", PrimitiveSerialDescriptor("typeDescriptor", PrimitiveKind.STRING))
                p.element(
                    "value",
                    buildSerialDescriptor("valueDescriptor", StructureKind.LIST) { a_2(28).invoke(this) },
                )
            }

            else -> {
                p as PreferenceActivity.Header
                // True only when the header's title resource equals this fixed id.
                p.titleRes == 2132017306
            }
        }
    }
}
